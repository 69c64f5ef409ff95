/*
 * Derives the MessagingModels.ConversationType by asking MessagingModule.getConversationType to
 * compute it from a MessagingFragment. get() resolves the fragment on each call, and newInstance
 * turns a null result into a NullPointerException through checkNotNull.
 */
package app.messaging2;

import com.v2.model.MessagingModels;
import com.v2.ui.profile.messaging.MessagingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationTypeFactory implements Factory<MessagingModels.ConversationType> {
  private final MessagingModule module;

  /**
   * Resolved on every get(), so the conversation type can be obtained only once this provider can
   * supply a fragment.
   */
  private final Provider<MessagingFragment> fragmentProvider;

  public ConversationTypeFactory(MessagingModule module,
      Provider<MessagingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ConversationTypeFactory create(MessagingModule module,
      Provider<MessagingFragment> fragmentProvider) {
    return new ConversationTypeFactory(module, fragmentProvider);
  }

  public static MessagingModels.ConversationType newInstance(MessagingModule instance,
      MessagingFragment fragment) {
    return Preconditions.checkNotNull(instance.getConversationType(fragment));
  }

  @Override
  public MessagingModels.ConversationType get() {
    return newInstance(module, fragmentProvider.get());
  }
}
