/*
 * Dagger Factory for NameField, the first input AccountViewModelFactory passes into
 * PersonalInfoFormState. get() resolves the MutableLiveData<String> and FieldState<String>
 * providers and forwards them to provide. A NameField made by injection and one made by calling
 * provide directly are therefore built the same way.
 */
package account.state;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageStateFactory implements Factory<NameField> {
  private final Provider<MutableLiveData<String>> liveText;

  private final Provider<FieldState<String>> events;

  public MessageStateFactory(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static MessageStateFactory create(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    return new MessageStateFactory(liveText, events);
  }

  /**
   * The MutableLiveData text source goes first, the field state second.
   */
  public static NameField provide(MutableLiveData<String> liveText, FieldState<String> events) {
    return new NameField(liveText, events);
  }

  @Override
  public NameField get() {
    // Each call yields a new NameField, even when the providers return shared inputs.
    return provide(liveText.get(), events.get());
  }
}
