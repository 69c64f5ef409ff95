/*
 * Dagger Factory for AddressNameField, one of the two field inputs CheckoutFactory passes into
 * AddressFormState. The constructor only stores the MutableLiveData<String> and FieldState<String>
 * providers. get() resolves them on each call and forwards them to provide, which constructs the
 * field.
 */
package account.state;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStateFactory implements Factory<AddressNameField> {
  private final Provider<MutableLiveData<String>> liveText;

  private final Provider<FieldState<String>> events;

  public SearchStateFactory(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static SearchStateFactory create(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    return new SearchStateFactory(liveText, events);
  }

  /**
   * The MutableLiveData text source goes first, the field state second.
   */
  public static AddressNameField provide(MutableLiveData<String> liveText, FieldState<String> events) {
    return new AddressNameField(liveText, events);
  }

  @Override
  public AddressNameField get() {
    // Returns a new AddressNameField per call, built from whatever the two providers return at
    // that moment.
    return provide(liveText.get(), events.get());
  }
}
