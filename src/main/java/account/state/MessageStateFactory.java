package account.state;

import androidx.lifecycle.y_2;

import app.config.FieldState;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new NameField on each get(). The sibling field factories share these exact argument
 * types, so a wrong binding still compiles.
 */
public final class MessageStateFactory implements d_2<NameField> {
  private final a_2<y_2<String>> liveText;

  private final a_2<FieldState<String>> events;

  public MessageStateFactory(a_2<y_2<String>> liveText,
      a_2<FieldState<String>> events) {
    this.liveText = liveText;
    this.events = events;
  }

  public static MessageStateFactory create(a_2<y_2<String>> liveText,
      a_2<FieldState<String>> events) {
    return new MessageStateFactory(liveText, events);
  }

  /**
   * The y_2 text source goes first, the field state second.
   */
  public static NameField provide(y_2<String> liveText, FieldState<String> events) {
    return new NameField(liveText, events);
  }

  @Override
  public NameField get() {
    return provide(liveText.get(), events.get());
  }
}
