package app.changeemail;

import dagger.internal.Factory;

/**
 * One shared factory instance, created lazily by the holder class; each get() still returns a new
 * ChangeEmailResultMapper.
 */
public final class NoArgsFactory implements Factory<ChangeEmailResultMapper> {
  public static NoArgsFactory create() {
    return Holder.INSTANCE;
  }

  public static ChangeEmailResultMapper provideInstance() {
    return new ChangeEmailResultMapper();
  }

  @Override
  public ChangeEmailResultMapper get() {
    return provideInstance();
  }

  private static final class Holder {
    private static final NoArgsFactory INSTANCE = new NoArgsFactory();
  }
}
