/*
 * Supplies a MutableLiveData<String> from the module's createCurrentPasswordErrorMessage and holds
 * only the module, so each get() triggers a fresh module call.
 */
package app.changepassword3;

import androidx.lifecycle.MutableLiveData;

public final class TitleLiveDataFactory implements dagger.internal.Factory<MutableLiveData<String>> {
  private final ChangePasswordModule module;

  public TitleLiveDataFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static TitleLiveDataFactory create(ChangePasswordModule module) {
    return new TitleLiveDataFactory(module);
  }

  /**
   * A null from the module throws NullPointerException instead of being injected.
   */
  public static MutableLiveData<String> provideTitleLiveData(ChangePasswordModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createCurrentPasswordErrorMessage());
  }

  @Override
  public MutableLiveData<String> get() {
    return provideTitleLiveData(module);
  }
}
