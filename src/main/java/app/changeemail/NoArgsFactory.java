package app.changeemail;

import gz.d_2;

/**
 * One shared factory instance, created lazily by the holder class; each get() still returns a new
 * ChangeEmailModel.
 */
public final class NoArgsFactory implements d_2<ChangeEmailModel> {
  public static NoArgsFactory create() {
    return Holder.INSTANCE;
  }

  public static ChangeEmailModel provideInstance() {
    return new ChangeEmailModel();
  }

  @Override
  public ChangeEmailModel get() {
    return provideInstance();
  }

  private static final class Holder {
    private static final NoArgsFactory INSTANCE = new NoArgsFactory();
  }
}
