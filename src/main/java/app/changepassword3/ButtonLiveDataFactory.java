/*
 * Supplies a MutableLiveData<String> for injection by delegating to the module's
 * createSecondPasswordErrorMessage; it holds only the module and caches nothing, so each get()
 * asks the module again.
 */
package app.changepassword3;

import androidx.lifecycle.MutableLiveData;

public final class ButtonLiveDataFactory implements dagger.internal.Factory<MutableLiveData<String>> {
  private final ChangePasswordModule module;

  public ButtonLiveDataFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static ButtonLiveDataFactory create(ChangePasswordModule module) {
    return new ButtonLiveDataFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException here instead of being injected.
   */
  public static MutableLiveData<String> provideButtonLiveData(ChangePasswordModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSecondPasswordErrorMessage());
  }

  @Override
  public MutableLiveData<String> get() {
    return provideButtonLiveData(module);
  }
}
