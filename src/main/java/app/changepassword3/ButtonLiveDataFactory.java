package app.changepassword3;

import androidx.lifecycle.y_2;

/**
 * Supplies the button stream from createSecondPasswordErrorMessage. The module is asked again on
 * every call.
 */
public final class ButtonLiveDataFactory implements gz.d_2<y_2<String>> {
  private final ChangePasswordModule module;

  public ButtonLiveDataFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static ButtonLiveDataFactory create(ChangePasswordModule module) {
    return new ButtonLiveDataFactory(module);
  }

  public static y_2<String> provideButtonLiveData(ChangePasswordModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSecondPasswordErrorMessage());
  }

  @Override
  public y_2<String> get() {
    return provideButtonLiveData(module);
  }
}
