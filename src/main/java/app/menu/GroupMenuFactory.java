/*
 * Builds MenuItemListBuilder objects for Dagger. It pulls a ContextResources, a GroupMenuDetail
 * and a String-to-AccountItemOptionClickHandler function from three providers and passes them, in
 * that order, to the builder's constructor.
 */
package app.menu;

import kotlin.jvm.functions.Function1;

import accountoption.AccountItemOptionClickHandler;

import app.ContextResources;

import com.v2.profile.menu.GroupMenuDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link MenuItemListBuilder} instances from injected providers.
 */
public final class GroupMenuFactory implements Factory<MenuItemListBuilder> {
  private final Provider<ContextResources> repositoryProvider;
  private final Provider<GroupMenuDetail> detailProvider;
  /**
   * Supplies a function that maps a String to an AccountItemOptionClickHandler. The builder
   * receives the function itself, not a handler.
   */
  private final Provider<Function1<String, AccountItemOptionClickHandler>> itemsProvider;

  public GroupMenuFactory(
      Provider<ContextResources> repositoryProvider,
      Provider<GroupMenuDetail> detailProvider,
      Provider<Function1<String, AccountItemOptionClickHandler>> itemsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailProvider = detailProvider;
    this.itemsProvider = itemsProvider;
  }

  public static GroupMenuFactory create(
      Provider<ContextResources> repositoryProvider,
      Provider<GroupMenuDetail> detailProvider,
      Provider<Function1<String, AccountItemOptionClickHandler>> itemsProvider) {
    return new GroupMenuFactory(repositoryProvider, detailProvider, itemsProvider);
  }

  public static MenuItemListBuilder newInstance(
      ContextResources stringProvider,
      GroupMenuDetail listFetcher,
      Function1<String, AccountItemOptionClickHandler> factory) {
    return new MenuItemListBuilder(stringProvider, listFetcher, factory);
  }

  @Override
  public MenuItemListBuilder get() {
    // All three providers are queried on every call, so each get() returns a new
    // MenuItemListBuilder. Whether its dependencies are shared depends on how the providers are
    // scoped.
    return newInstance(
        repositoryProvider.get(), detailProvider.get(), itemsProvider.get());
  }
}
