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

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Assembles SellerProfileViewModel through module.createSellerProfilePresenter. The inputs are
 * four LiveData streams, the favourite add and delete use cases, the navigator, the fragment, the
 * profile use case and the seller id.
 */
public final class SellerProfileModelFactory implements d_2<SellerProfileViewModel> {
  private final SellerProfileModule module;

  private final a_2<LiveData<SellerRatingResponse>> ratingSource;

  private final a_2<LiveData<SellerProfileResponse>> profileSource;

  private final a_2<LiveData<SellerRatingQuestionsResponse>> questionsSource;

  private final a_2<LiveData<SellerRatingScoresResponse>> scoresSource;

  private final a_2<AddSellerFavorite> profileApi;

  private final a_2<DeleteSellerFavorite> ratingApi;

  private final a_2<SellerActionNavigator> resources;

  private final a_2<SellerProfileFragment> fragment;

  private final a_2<GetSellerProfile> request;

  private final a_2<String> sellerId;

  /**
   * Go by the types when rewiring. profileApi holds AddSellerFavorite, ratingApi holds
   * DeleteSellerFavorite, and resources holds SellerActionNavigator.
   */
  public SellerProfileModelFactory(SellerProfileModule sellerProfileModule,
      a_2<LiveData<SellerRatingResponse>> provider,
      a_2<LiveData<SellerProfileResponse>> provider2,
      a_2<LiveData<SellerRatingQuestionsResponse>> provider3,
      a_2<LiveData<SellerRatingScoresResponse>> provider4,
      a_2<AddSellerFavorite> provider5, a_2<DeleteSellerFavorite> provider6,
      a_2<SellerActionNavigator> provider7, a_2<SellerProfileFragment> provider8,
      a_2<GetSellerProfile> provider9, a_2<String> provider10) {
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
      a_2<LiveData<SellerRatingResponse>> provider,
      a_2<LiveData<SellerProfileResponse>> provider2,
      a_2<LiveData<SellerRatingQuestionsResponse>> provider3,
      a_2<LiveData<SellerRatingScoresResponse>> provider4,
      a_2<AddSellerFavorite> provider5, a_2<DeleteSellerFavorite> provider6,
      a_2<SellerActionNavigator> provider7, a_2<SellerProfileFragment> provider8,
      a_2<GetSellerProfile> provider9, a_2<String> provider10) {
    return new SellerProfileModelFactory(sellerProfileModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
  }

  /**
   * The LiveData order is rating, profile, questions, scores, with rating before profile. It must
   * match createSellerProfilePresenter. The only String here is the seller id, and the result
   * passes through g_2.e.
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
    // Every dependency is fetched through get(), and createSellerProfilePresenter is invoked again
    // on each call.
    return provide(module, ratingSource.get(), profileSource.get(), questionsSource.get(), scoresSource.get(), profileApi.get(), ratingApi.get(), resources.get(), fragment.get(), request.get(), sellerId.get());
  }
}
