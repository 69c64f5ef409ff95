/*
 * Dagger Factory for PhoneField, the third input of PersonalInfoFormState in
 * AccountViewModelFactory. Both providers are stored untouched and read only inside get(), which
 * passes a MutableLiveData<String> and a FieldState<String> to provide.
 */
package account.state;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStateFactory implements Factory<PhoneField> {
  private final Provider<MutableLiveData<String>> liveText;

  private final Provider<FieldState<String>> events;

  public TokenStateFactory(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static TokenStateFactory create(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    return new TokenStateFactory(liveText, events);
  }

  /**
   * The MutableLiveData text source goes first, the field state second.
   */
  public static PhoneField provide(MutableLiveData<String> liveText, FieldState<String> events) {
    return new PhoneField(liveText, events);
  }

  @Override
  public PhoneField get() {
    // A new PhoneField per call; its inputs are shared only if the bindings behind the providers
    // share them.
    return provide(liveText.get(), events.get());
  }
}
