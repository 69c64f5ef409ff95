/*
 * Gathers everything the seller profile's SellerProfileViewModel needs and passes it to
 * SellerProfileModule.createSellerProfilePresenter. The four LiveData inputs have the types
 * produced by the rating, profile, questions and scores LiveData factories in this package. The
 * add and delete favorite use cases, the navigator, the fragment, the GetSellerProfile use case
 * and the seller id come from further Providers. Construction only stores the Providers; get()
 * resolves all ten and builds a new view model on each call.
 */
package app.sellerprofile;

import androidx.lifecycle.LiveData;

import app.factory.AddSellerFavorite;
import app.factory.DeleteSellerFavorite;
import app.factory.GetSellerProfile;

import app.di.seller.SellerProfileViewModel;

import app.seller.navigation.SellerActionNavigator;

import com.v2.sellerprofile.data.SellerProfileResponse;
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse;
import com.v2.sellerprofile.data.SellerRatingResponse;
import com.v2.sellerprofile.data.SellerRatingScoresResponse;
import com.v2.sellerprofile.view.SellerProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerProfileModelFactory implements Factory<SellerProfileViewModel> {
  private final SellerProfileModule module;

  private final Provider<LiveData<SellerRatingResponse>> ratingSource;

  private final Provider<LiveData<SellerProfileResponse>> profileSource;

  private final Provider<LiveData<SellerRatingQuestionsResponse>> questionsSource;

  private final Provider<LiveData<SellerRatingScoresResponse>> scoresSource;

  /**
   * Named profileApi, but it holds the AddSellerFavorite Provider, which feeds the fifth argument
   * of createSellerProfilePresenter.
   */
  private final Provider<AddSellerFavorite> profileApi;

  /**
   * Named ratingApi, but it holds the DeleteSellerFavorite Provider, which is passed right after
   * profileApi.
   */
  private final Provider<DeleteSellerFavorite> ratingApi;

  /**
   * Despite its name, this holds the SellerActionNavigator Provider.
   */
  private final Provider<SellerActionNavigator> resources;

  private final Provider<SellerProfileFragment> fragment;

  /**
   * The GetSellerProfile use case reaches the view model directly, alongside the profile data
   * already wrapped in the profileSource LiveData.
   */
  private final Provider<GetSellerProfile> request;

  /**
   * Has the same String type that the Key, Tag and Path factories produce, so only the binding
   * decides which of those values arrives here.
   */
  private final Provider<String> sellerId;

  /**
   * Constructor parameters follow the order of provide(). The four LiveData types are distinct, so
   * a misordered LiveData argument fails to compile.
   */
  public SellerProfileModelFactory(SellerProfileModule sellerProfileModule,
      Provider<LiveData<SellerRatingResponse>> provider,
      Provider<LiveData<SellerProfileResponse>> provider2,
      Provider<LiveData<SellerRatingQuestionsResponse>> provider3,
      Provider<LiveData<SellerRatingScoresResponse>> provider4,
      Provider<AddSellerFavorite> provider5, Provider<DeleteSellerFavorite> provider6,
      Provider<SellerActionNavigator> provider7, Provider<SellerProfileFragment> provider8,
      Provider<GetSellerProfile> provider9, Provider<String> provider10) {
    this.module = sellerProfileModule;
    this.ratingSource = provider;
    this.profileSource = provider2;
    this.questionsSource = provider3;
    this.scoresSource = provider4;
    this.profileApi = provider5;
    this.ratingApi = provider6;
    this.resources = provider7;
    this.fragment = provider8;
    this.request = provider9;
    this.sellerId = provider10;
  }

  public static SellerProfileModelFactory create(SellerProfileModule sellerProfileModule,
      Provider<LiveData<SellerRatingResponse>> provider,
      Provider<LiveData<SellerProfileResponse>> provider2,
      Provider<LiveData<SellerRatingQuestionsResponse>> provider3,
      Provider<LiveData<SellerRatingScoresResponse>> provider4,
      Provider<AddSellerFavorite> provider5, Provider<DeleteSellerFavorite> provider6,
      Provider<SellerActionNavigator> provider7, Provider<SellerProfileFragment> provider8,
      Provider<GetSellerProfile> provider9, Provider<String> provider10) {
    return new SellerProfileModelFactory(sellerProfileModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
  }

  /**
   * The LiveData order is rating, profile, questions, scores, with rating before profile. It must
   * match createSellerProfilePresenter. The only String here is the seller id, and the result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static SellerProfileViewModel provide(SellerProfileModule sellerProfileModule,
      LiveData<SellerRatingResponse> liveData, LiveData<SellerProfileResponse> liveData2,
      LiveData<SellerRatingQuestionsResponse> liveData3,
      LiveData<SellerRatingScoresResponse> liveData4, AddSellerFavorite addSellerFavorite,
      DeleteSellerFavorite deleteSellerFavorite, SellerActionNavigator sellerActionNavigator,
      SellerProfileFragment sellerProfileFragment, GetSellerProfile getSellerProfile, String str) {
    return Preconditions.checkNotNullFromProvides(sellerProfileModule.createSellerProfilePresenter(liveData, liveData2, liveData3, liveData4, addSellerFavorite, deleteSellerFavorite, sellerActionNavigator, sellerProfileFragment, getSellerProfile, str));
  }

  @Override
  public SellerProfileViewModel get() {
    // Each Provider is queried once per call, left to right. A failure in any of them, such as a
    // null check in an upstream factory, stops the view model from being built.
    return provide(module, ratingSource.get(), profileSource.get(), questionsSource.get(), scoresSource.get(), profileApi.get(), ratingApi.get(), resources.get(), fragment.get(), request.get(), sellerId.get());
  }
}
