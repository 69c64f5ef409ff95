/*
 * Dagger Factory for SurnameField, the second field AccountViewModelFactory passes into
 * PersonalInfoFormState. get() resolves the MutableLiveData<String> provider and the
 * FieldState<String> provider and forwards the pair to provide, which constructs the field.
 */
package account.state;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<SurnameField> {
  private final Provider<MutableLiveData<String>> liveText;

  private final Provider<FieldState<String>> events;

  public SessionStateFactory(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static SessionStateFactory create(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    return new SessionStateFactory(liveText, events);
  }

  /**
   * The MutableLiveData text source goes first, the field state second.
   */
  public static SurnameField provide(MutableLiveData<String> liveText, FieldState<String> events) {
    return new SurnameField(liveText, events);
  }

  @Override
  public SurnameField get() {
    // Each get() constructs a fresh SurnameField from whatever the two providers return at that
    // moment.
    return provide(liveText.get(), events.get());
  }
}
