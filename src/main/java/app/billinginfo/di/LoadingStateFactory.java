/*
 * Combines the five billing-info use-case controllers (update, load, cities, counties and
 * neighbourhoods) into one LiveData of Boolean through BillingInfoModule.provideProgressLiveData.
 * Each controller arrives through its own provider, and get() resolves all five before calling the
 * module, so the module receives every controller at once. The result has the same type as the
 * LiveData of Boolean that ViewModelFactory takes through its loadingProvider.
 */
package app.billinginfo.di;

import androidx.lifecycle.LiveData;
import app.billing2.UpdateBillingInfoRequest;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obvevex.connection.responseclasses.BaseResponse;
import com.v2.model.CityResponse;
import com.v2.model.CountyResponse;
import com.v2.model.NeighbourhoodResponse;
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse;
import kotlin.Unit;

public final class LoadingStateFactory implements Factory<LiveData<Boolean>> {
  private final BillingInfoModule module;

  /**
   * This is the same controller type that ResponseResultFactory produces and ResultLiveDataFactory
   * consumes.
   */
  private final Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> responseProvider;

  private final Provider<UseCaseController<Unit, BillingInfoResponse>> billingProvider;

  private final Provider<UseCaseController<Unit, CityResponse>> cityProvider;

  /**
   * The county and neighbourhood controllers take an Integer input, while the city and billing
   * controllers take Unit.
   */
  private final Provider<UseCaseController<Integer, CountyResponse>> countyProvider;

  private final Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodProvider;

  public LoadingStateFactory(BillingInfoModule module,
      Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> responseProvider,
      Provider<UseCaseController<Unit, BillingInfoResponse>> billingProvider,
      Provider<UseCaseController<Unit, CityResponse>> cityProvider,
      Provider<UseCaseController<Integer, CountyResponse>> countyProvider,
      Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.billingProvider = billingProvider;
    this.cityProvider = cityProvider;
    this.countyProvider = countyProvider;
    this.neighbourhoodProvider = neighbourhoodProvider;
  }

  public static LoadingStateFactory create(BillingInfoModule module,
      Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> responseProvider,
      Provider<UseCaseController<Unit, BillingInfoResponse>> billingProvider,
      Provider<UseCaseController<Unit, CityResponse>> cityProvider,
      Provider<UseCaseController<Integer, CountyResponse>> countyProvider,
      Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodProvider) {
    return new LoadingStateFactory(module, responseProvider, billingProvider, cityProvider, countyProvider, neighbourhoodProvider);
  }

  public static LiveData<Boolean> provide(BillingInfoModule module,
      UseCaseController<UpdateBillingInfoRequest, BaseResponse> updateBillingInfoDataSource,
      UseCaseController<Unit, BillingInfoResponse> billingInfoDataSource,
      UseCaseController<Unit, CityResponse> getCitiesDataSource,
      UseCaseController<Integer, CountyResponse> getCountiesDataSource,
      UseCaseController<Integer, NeighbourhoodResponse> getNeighbourhoodsDataSource) {
    // A null LiveData from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProgressLiveData(updateBillingInfoDataSource, billingInfoDataSource, getCitiesDataSource, getCountiesDataSource, getNeighbourhoodsDataSource));
  }

  @Override
  public LiveData<Boolean> get() {
    // Providers are resolved left to right in parameter order. Any unscoped provider builds a
    // fresh controller on every get(), so repeated calls can yield LiveData bound to different
    // controllers.
    return provide(module, responseProvider.get(), billingProvider.get(), cityProvider.get(), countyProvider.get(), neighbourhoodProvider.get());
  }
}
