/*
 * Supplies a MutableLiveData of String tied to a BottomCommentSortSelectionFragment by passing the
 * fragment to CommentSortLiveDataProvider.createCommentSortLiveData. get() asks the fragment
 * provider for its instance on each call, so the live data comes from whichever fragment that
 * provider returns.
 */
package commentfilter;

import androidx.lifecycle.MutableLiveData;

import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentSortSelectionFactory implements Factory<MutableLiveData<String>> {
   private final Provider<BottomCommentSortSelectionFragment> fragmentProvider;

   public CommentSortSelectionFactory(Provider<BottomCommentSortSelectionFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   public static CommentSortSelectionFactory create(Provider<BottomCommentSortSelectionFragment> fragmentProvider) {
      return new CommentSortSelectionFactory(fragmentProvider);
   }

   /**
    * Static so it can run without a factory; the fragment goes to CommentSortLiveDataProvider and
    * the result passes through Preconditions.checkNotNullFromProvides.
    */
   public static MutableLiveData<String> provideSortSelection(BottomCommentSortSelectionFragment fragment) {
      return Preconditions.checkNotNullFromProvides(CommentSortLiveDataProvider.INSTANCE.createCommentSortLiveData(fragment));
   }

   @Override
   public MutableLiveData<String> get() {
      // No instance is kept here; whether repeated calls share one live data object depends on
      // createCommentSortLiveData.
      return provideSortSelection(this.fragmentProvider.get());
   }
}
