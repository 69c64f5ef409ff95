/*
 * Produces a ConversationListViewModel by delegating to MessagingModule.createMessagingViewModel
 * with seven dependencies: ContextResources, four use cases, a SelectionManager and a
 * ConversationRepository. The module is held as a plain object, while each dependency is held as a
 * Provider. get() resolves all seven in declaration order on every call and forwards them to
 * newInstance, which rejects a null result.
 */
package app.messaging2;

import app.ContextResources;

import app.messaging.usecase.DeleteConversationUseCase;
import app.messaging.usecase.DeleteConversationsUseCase;
import app.messaging.usecase.GetConversationsUseCase;
import app.messaging.usecase.MarkAsReadUnreadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<ConversationListViewModel> {
  /**
   * Held directly rather than through a Provider, because every get() calls the module's factory
   * method on this same instance.
   */
  private final MessagingModule module;

  private final Provider<ContextResources> contextResources;

  private final Provider<GetConversationsUseCase> getConversationsUseCase;

  private final Provider<DeleteConversationUseCase> deleteConversationUseCase;

  private final Provider<DeleteConversationsUseCase> deleteConversationsUseCase;

  private final Provider<MarkAsReadUnreadUseCase> markAsReadUnreadUseCase;

  private final Provider<SelectionManager> selectionManager;

  private final Provider<ConversationRepository> conversationRepository;

  public ControllerFactory(MessagingModule module, Provider<ContextResources> contextResources,
      Provider<GetConversationsUseCase> getConversationsUseCase,
      Provider<DeleteConversationUseCase> deleteConversationUseCase,
      Provider<DeleteConversationsUseCase> deleteConversationsUseCase,
      Provider<MarkAsReadUnreadUseCase> markAsReadUnreadUseCase,
      Provider<SelectionManager> selectionManager,
      Provider<ConversationRepository> conversationRepository) {
    this.module = module;
    this.contextResources = contextResources;
    this.getConversationsUseCase = getConversationsUseCase;
    this.deleteConversationUseCase = deleteConversationUseCase;
    this.deleteConversationsUseCase = deleteConversationsUseCase;
    this.markAsReadUnreadUseCase = markAsReadUnreadUseCase;
    this.selectionManager = selectionManager;
    this.conversationRepository = conversationRepository;
  }

  public static ControllerFactory create(MessagingModule module,
      Provider<ContextResources> contextResources,
      Provider<GetConversationsUseCase> getConversationsUseCase,
      Provider<DeleteConversationUseCase> deleteConversationUseCase,
      Provider<DeleteConversationsUseCase> deleteConversationsUseCase,
      Provider<MarkAsReadUnreadUseCase> markAsReadUnreadUseCase,
      Provider<SelectionManager> selectionManager,
      Provider<ConversationRepository> conversationRepository) {
    return new ControllerFactory(module, contextResources, getConversationsUseCase, deleteConversationUseCase, deleteConversationsUseCase, markAsReadUnreadUseCase, selectionManager, conversationRepository);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without Provider
   * wrappers. The arguments pass through to the module in the same order as the parameters.
   */
  public static ConversationListViewModel newInstance(MessagingModule instance,
      ContextResources contextResources, GetConversationsUseCase getConversationsUseCase,
      DeleteConversationUseCase deleteConversationUseCase,
      DeleteConversationsUseCase deleteConversationsUseCase,
      MarkAsReadUnreadUseCase markAsReadUnreadUseCase, SelectionManager selectionManager,
      ConversationRepository conversationRepository) {
    // Preconditions.checkNotNull makes a null from the module fail here with a
    // NullPointerException, rather than later where the view model is used.
    return Preconditions.checkNotNull(instance.createMessagingViewModel(contextResources, getConversationsUseCase, deleteConversationUseCase, deleteConversationsUseCase, markAsReadUnreadUseCase, selectionManager, conversationRepository));
  }

  @Override
  public ConversationListViewModel get() {
    // Every call resolves all seven providers before the module is reached, so an exception from
    // any provider stops creation. No view model is cached, and whether one is shared depends on
    // the module and the scope of the providers.
    return newInstance(module, contextResources.get(), getConversationsUseCase.get(), deleteConversationUseCase.get(), deleteConversationsUseCase.get(), markAsReadUnreadUseCase.get(), selectionManager.get(), conversationRepository.get());
  }
}
