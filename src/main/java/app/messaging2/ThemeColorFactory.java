/*
 * Supplies an Integer binding whose value comes from MessagingModule.getConversationTypeIndex for
 * the current conversation type.
 */
package app.messaging2;

import com.v2.model.MessagingModels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeColorFactory implements Factory<Integer> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  public ThemeColorFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType) {
    this.module = module;
    this.conversationType = conversationType;
  }

  public static ThemeColorFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType) {
    return new ThemeColorFactory(module, conversationType);
  }

  /**
   * Returns a primitive int, so no null check applies. get() boxes the value into the Integer that
   * the Factory type requires.
   */
  public static int newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType) {
    return instance.getConversationTypeIndex(conversationType);
  }

  @Override
  public Integer get() {
    // The conversation type is resolved again on each call.
    return newInstance(module, conversationType.get());
  }
}
