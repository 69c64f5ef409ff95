/*
 * Supplies RequestState objects, which need no inputs. The factory itself is one shared instance,
 * but get() and create() build a new RequestState on every call.
 */
package app.di.core2;

/**
 * Factory for RequestState instances.
 */
@SuppressWarnings("all")
public final class DefaultFactory implements dagger.internal.Factory<RequestState> {
  public static DefaultFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static RequestState create() {
    return new RequestState();
  }

  @Override
  public RequestState get() {
    return create();
  }

  /**
   * Holds the shared DefaultFactory instance.
   */
  @SuppressWarnings("all")
  private static final class InstanceHolder {
    /**
     * Created only once, when the JVM first initializes InstanceHolder on the first use of
     * getInstance.
     */
    private static final DefaultFactory instance = new DefaultFactory();

    static DefaultFactory getInstance() {
      return instance;
    }
  }
}
