/*
 * Supplies a String binding from MessagingModule.getTabTitle, given the conversation type and
 * ContextResources. get() resolves both providers on every call, the conversation type first.
 * newInstance rejects a null title with a NullPointerException, so users of this String binding
 * never receive null.
 */
package app.messaging2;

import com.v2.model.MessagingModels;

import app.ContextResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitleFactory implements Factory<String> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  private final Provider<ContextResources> contextResources;

  public TitleFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<ContextResources> contextResources) {
    this.module = module;
    this.conversationType = conversationType;
    this.contextResources = contextResources;
  }

  public static TitleFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<ContextResources> contextResources) {
    return new TitleFactory(module, conversationType, contextResources);
  }

  /**
   * Can be called directly with resolved values, which pass through to the module in parameter
   * order.
   */
  public static String newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType, ContextResources contextResources) {
    return Preconditions.checkNotNull(instance.getTabTitle(conversationType, contextResources));
  }

  @Override
  public String get() {
    return newInstance(module, conversationType.get(), contextResources.get());
  }
}
