/*
 * Writes Dagger-supplied dependencies into fields of a CollectionDetailFragment, one field per
 * method.
 */
package collection.detail;

import com.v2.collections.detail.CollectionDetailFragment;

import app.SingleVMViewModelFactory;

import app.provider.simple.CollectionReporter;

public final class CollectionDetailMembersInjector {

  public static void injectAdapterHelper(CollectionDetailFragment fragment,
      CollectionReporter helper) {
    fragment.analyticsHelper = helper;
  }

  public static void injectPresenter(CollectionDetailFragment fragment,
      SingleVMViewModelFactory<CollectionDetailViewModel> presenter) {
    fragment.collectionDetailVMFactory = presenter;
  }

  /**
   * Takes the same CollectionReporter type as injectAdapterHelper but fills
   * collectionsAnalyticsHelper, not analyticsHelper. Swapping the two calls changes which field
   * gets which reporter.
   */
  public static void injectController(CollectionDetailFragment fragment,
      CollectionReporter controller) {
    fragment.collectionsAnalyticsHelper = controller;
  }
}
