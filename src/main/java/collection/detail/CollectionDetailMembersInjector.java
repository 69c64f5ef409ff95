package collection.detail;

import com.v2.collections.detail.CollectionDetailFragment;

import app.ViewModelFactoryProvider;

import app.provider.simple.CollectionReporter;

/**
 * Writes injected dependencies straight into fragment fields, without null checks.
 */
public final class CollectionDetailMembersInjector {

  public static void injectAdapterHelper(CollectionDetailFragment fragment,
      CollectionReporter helper) {
    fragment.adapterHelper = helper;
  }

  public static void injectPresenter(CollectionDetailFragment fragment,
      ViewModelFactoryProvider<CollectionDetailViewModel> presenter) {
    fragment.viewModelFactory = presenter;
  }

  /**
   * Two fields take the same CollectionReporter type, so the method called alone decides which
   * field is set.
   */
  public static void injectController(CollectionDetailFragment fragment,
      CollectionReporter controller) {
    fragment.controller = controller;
  }
}
