/*
 * Injector for SellerReceivedCommentsDialogFragment; its nested Builder is the AndroidInjector
 * factory Dagger uses to create one for each dialog fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

import dagger.android.AndroidInjector;

public interface SellerReceivedCommentsDialogFragmentSubcomponent extends AndroidInjector<SellerReceivedCommentsDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<SellerReceivedCommentsDialogFragment> {}
}
