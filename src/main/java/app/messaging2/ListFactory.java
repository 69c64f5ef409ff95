/*
 * Supplies the SingleVMViewModelFactory for ConversationListViewModel by handing the unresolved
 * view-model provider to MessagingModule.provideMessagingViewModelProvider. Because the provider
 * is passed on rather than resolved, calling get() here builds no view model.
 */
package app.messaging2;

import app.SingleVMViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListFactory implements Factory<SingleVMViewModelFactory<ConversationListViewModel>> {
  private final MessagingModule module;

  private final Provider<ConversationListViewModel> viewModelProvider;

  public ListFactory(MessagingModule module,
      Provider<ConversationListViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ListFactory create(MessagingModule module,
      Provider<ConversationListViewModel> viewModelProvider) {
    return new ListFactory(module, viewModelProvider);
  }

  public static SingleVMViewModelFactory<ConversationListViewModel> newInstance(
      MessagingModule instance, Provider<ConversationListViewModel> viewModelProvider) {
    // checkNotNull raises a NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(instance.provideMessagingViewModelProvider(viewModelProvider));
  }

  @Override
  public SingleVMViewModelFactory<ConversationListViewModel> get() {
    return newInstance(module, viewModelProvider);
  }
}
