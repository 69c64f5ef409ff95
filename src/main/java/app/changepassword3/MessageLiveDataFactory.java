package app.changepassword3;

import androidx.lifecycle.y_2;

/**
 * Supplies the message stream from createFirstPasswordErrorMessage. The module is asked again on
 * every call.
 */
public final class MessageLiveDataFactory implements gz.d_2<y_2<String>> {
  private final ChangePasswordModule module;

  public MessageLiveDataFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static MessageLiveDataFactory create(ChangePasswordModule module) {
    return new MessageLiveDataFactory(module);
  }

  public static y_2<String> provideMessageLiveData(ChangePasswordModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createFirstPasswordErrorMessage());
  }

  @Override
  public y_2<String> get() {
    return provideMessageLiveData(module);
  }
}
