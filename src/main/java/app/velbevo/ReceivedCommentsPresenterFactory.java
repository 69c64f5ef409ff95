/*
 * Supplies a CommentDialogListener built from a SellerReceivedCommentsDialogFragment and a
 * CommentsViewModel, both resolved on each get().
 * SellerReceivedCommentsMembersInjector.injectPresenter writes a listener of this type into a
 * fragment's retryListener field. When both come from one fragment, the fragment and the listener
 * refer to each other.
 */
package app.velbevo;

import app.profile2.CommentsViewModel;

import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedCommentsPresenterFactory implements Factory<CommentDialogListener> {
  private final Provider<SellerReceivedCommentsDialogFragment> fragmentProvider;

  private final Provider<CommentsViewModel> trackerProvider;

  public ReceivedCommentsPresenterFactory(
      Provider<SellerReceivedCommentsDialogFragment> fragmentProvider,
      Provider<CommentsViewModel> trackerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CommentDialogListener get() {
    // Each call builds a new listener with `new`, so two calls never return the same object.
    return newInstance(fragmentProvider.get(), trackerProvider.get());
  }

  public static ReceivedCommentsPresenterFactory create(
      Provider<SellerReceivedCommentsDialogFragment> fragmentProvider,
      Provider<CommentsViewModel> trackerProvider) {
    return new ReceivedCommentsPresenterFactory(fragmentProvider, trackerProvider);
  }

  /**
   * The fragment comes first and the view model second. The two types differ, so the compiler
   * checks the order.
   */
  public static CommentDialogListener newInstance(SellerReceivedCommentsDialogFragment fragment,
      CommentsViewModel tracker) {
    return new CommentDialogListener(fragment, tracker);
  }
}
