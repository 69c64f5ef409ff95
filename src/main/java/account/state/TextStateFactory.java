package account.state;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddressField on each get(). Every field factory here takes the same MutableLiveData and
 * FieldState types, so a mixed-up binding still compiles.
 */
public final class TextStateFactory implements Factory<AddressField> {
  private final Provider<MutableLiveData<String>> liveText;

  private final Provider<FieldState<String>> events;

  public TextStateFactory(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static TextStateFactory create(Provider<MutableLiveData<String>> liveText,
      Provider<FieldState<String>> events) {
    return new TextStateFactory(liveText, events);
  }

  /**
   * The MutableLiveData text source goes first, the field state second.
   */
  public static AddressField provide(MutableLiveData<String> liveText, FieldState<String> events) {
    return new AddressField(liveText, events);
  }

  @Override
  public AddressField get() {
    return provide(liveText.get(), events.get());
  }
}
