/*
 * Supplies ResultLogMapper objects that need no inputs. get() and create() return a new mapper on
 * every call, while instance() always hands back one shared factory.
 */
package app.masterpass3;

public final class MemberProvider implements dagger.internal.Factory<ResultLogMapper> {
  public static MemberProvider instance() {
    return Holder.getInstance();
  }

  public static ResultLogMapper create() {
    return new ResultLogMapper();
  }

  @Override
  public ResultLogMapper get() {
    return create();
  }

  /**
   * The JVM initializes this holder on first use, creating the single shared factory without
   * explicit locking.
   */
  private static final class Holder {
    private static final MemberProvider INSTANCE = new MemberProvider();

    static MemberProvider getInstance() {
      return INSTANCE;
    }
  }
}
