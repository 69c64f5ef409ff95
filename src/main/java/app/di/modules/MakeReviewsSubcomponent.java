/*
 * Dagger-Android injector for MakeReviewsFragment; Builder takes the fragment instance and returns
 * the injector for it.
 */
package app.di.modules;

import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment;

import dagger.android.AndroidInjector;

public interface MakeReviewsSubcomponent extends AndroidInjector<MakeReviewsFragment> {
  interface Builder extends AndroidInjector.Factory<MakeReviewsFragment>{}
}
