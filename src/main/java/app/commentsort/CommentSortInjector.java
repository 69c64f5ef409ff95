/*
 * Sets the viewModel field of a BottomCommentSortSelectionFragment to the given
 * CommentSortViewModel, overwriting any earlier value.
 */
package app.commentsort;

import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment;

public final class CommentSortInjector {
  public static void injectSelector(BottomCommentSortSelectionFragment injectInstance,
      CommentSortViewModel selector) {
    injectInstance.viewModel = selector;
  }
}
