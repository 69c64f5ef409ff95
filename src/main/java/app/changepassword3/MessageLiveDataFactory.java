/*
 * Supplies a MutableLiveData<String> by delegating to the module's
 * createFirstPasswordErrorMessage, keeping no state besides the module; each get() calls the
 * module again.
 */
package app.changepassword3;

import androidx.lifecycle.MutableLiveData;

public final class MessageLiveDataFactory implements dagger.internal.Factory<MutableLiveData<String>> {
  private final ChangePasswordModule module;

  public MessageLiveDataFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static MessageLiveDataFactory create(ChangePasswordModule module) {
    return new MessageLiveDataFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static MutableLiveData<String> provideMessageLiveData(ChangePasswordModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createFirstPasswordErrorMessage());
  }

  @Override
  public MutableLiveData<String> get() {
    return provideMessageLiveData(module);
  }
}
