/*
 * Static setters that fill five fields of a SellerReceivedCommentsDialogFragment. Four take the
 * analytic helper, the VelbeVoWarningPresenter, the LoadingStateObserver and the
 * CommentDialogListener, types built by the factories in this package. The fifth takes a
 * CommentsViewModel. Each setter only assigns, with no null check, so a field that no setter
 * touches keeps its earlier value.
 */
package app.velbevo;

import app.profile2.CommentsViewModel;

import com.v2.ui.profile.seller.comment.analytic.SellerReceivedCommentsDialogAnalyticHelper;

import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

public final class SellerReceivedCommentsMembersInjector {
  public static void injectAnalyticHelper(SellerReceivedCommentsDialogFragment instance,
      SellerReceivedCommentsDialogAnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectCommentsHelper(SellerReceivedCommentsDialogFragment instance,
      VelbeVoWarningPresenter commentsHelper) {
    // A VelbeVoWarningPresenter, as built by SellerReceivedCommentsFactory, goes into
    // emptyListMessageHandler.
    instance.emptyListMessageHandler = commentsHelper;
  }

  public static void injectListAdapter(SellerReceivedCommentsDialogFragment instance,
      LoadingStateObserver listAdapter) {
    // A LoadingStateObserver, the type ReceivedCommentsAdapterFactory builds, goes into
    // progressHandler.
    instance.progressHandler = listAdapter;
  }

  public static void injectPresenter(SellerReceivedCommentsDialogFragment instance,
      CommentDialogListener presenter) {
    // A CommentDialogListener, the type ReceivedCommentsPresenterFactory builds, goes into
    // retryListener.
    instance.retryListener = presenter;
  }

  public static void injectTracker(SellerReceivedCommentsDialogFragment instance,
      CommentsViewModel tracker) {
    // Sets viewModel; CommentDialogListener also receives a CommentsViewModel through its
    // constructor.
    instance.viewModel = tracker;
  }
}
