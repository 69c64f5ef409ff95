/*
 * Produces a MessagingComponentFactory by passing MessagingModule.createMessagingPresenter five
 * things: the conversation type, the MessagingFragment, the ConversationListViewModel, the
 * ConversationRepository and the SelectionManager. Each is stored as a Provider and resolved again
 * on every get(), in that order, before the module is called. newInstance then rejects a null
 * result. Whether two calls share a view model, repository or selection manager depends on how
 * those providers are scoped, not on this class.
 */
package app.messaging2;

import com.v2.model.MessagingModels;
import com.v2.ui.profile.messaging.MessagingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingPresenterFactory implements Factory<MessagingComponentFactory> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  private final Provider<MessagingFragment> fragment;

  private final Provider<ConversationListViewModel> conversationListViewModel;

  private final Provider<ConversationRepository> conversationRepository;

  private final Provider<SelectionManager> selectionManager;

  public MessagingPresenterFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<MessagingFragment> fragment,
      Provider<ConversationListViewModel> conversationListViewModel,
      Provider<ConversationRepository> conversationRepository,
      Provider<SelectionManager> selectionManager) {
    this.module = module;
    this.conversationType = conversationType;
    this.fragment = fragment;
    this.conversationListViewModel = conversationListViewModel;
    this.conversationRepository = conversationRepository;
    this.selectionManager = selectionManager;
  }

  public static MessagingPresenterFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<MessagingFragment> fragment,
      Provider<ConversationListViewModel> conversationListViewModel,
      Provider<ConversationRepository> conversationRepository,
      Provider<SelectionManager> selectionManager) {
    return new MessagingPresenterFactory(module, conversationType, fragment, conversationListViewModel, conversationRepository, selectionManager);
  }

  /**
   * Can be called directly with resolved objects, and the arguments reach the module in the same
   * order as the parameters.
   */
  public static MessagingComponentFactory newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType, MessagingFragment fragment,
      ConversationListViewModel conversationListViewModel,
      ConversationRepository conversationRepository, SelectionManager selectionManager) {
    // checkNotNull reports a null presenter as a NullPointerException at construction time.
    return Preconditions.checkNotNull(instance.createMessagingPresenter(conversationType, fragment, conversationListViewModel, conversationRepository, selectionManager));
  }

  @Override
  public MessagingComponentFactory get() {
    return newInstance(module, conversationType.get(), fragment.get(), conversationListViewModel.get(), conversationRepository.get(), selectionManager.get());
  }
}
