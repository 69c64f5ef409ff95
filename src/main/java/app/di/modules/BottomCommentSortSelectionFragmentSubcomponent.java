/*
 * Dagger-Android injector for BottomCommentSortSelectionFragment; its nested Builder factory takes
 * the fragment instance and returns the injector that fills its dependencies.
 */
package app.di.modules;

import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment;

import dagger.android.AndroidInjector;

public interface BottomCommentSortSelectionFragmentSubcomponent extends AndroidInjector<BottomCommentSortSelectionFragment> {
  interface Builder extends AndroidInjector.Factory<BottomCommentSortSelectionFragment>{}
}
