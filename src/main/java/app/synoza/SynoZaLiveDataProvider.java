/*
 * Turns a use-case controller for GetRateableSaleRequest and SynoZaResponse into a
 * LiveData<SynoZaResponse> through SynoZaDataSourceFactory.toLiveData. The helper is one object
 * shared across calls. The controller is resolved on each get(); it is the same type that
 * SynoZaRequestProvider produces.
 */
package app.synoza;

import androidx.lifecycle.LiveData;

import app.config2.GetRateableSaleRequest;

import com.v2.synoza.data.SynoZaResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

public final class SynoZaLiveDataProvider implements Factory<LiveData<SynoZaResponse>> {

  private final SynoZaDataSourceFactory helper;

  private final Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider;

  public SynoZaLiveDataProvider(SynoZaDataSourceFactory helper,
      Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider) {
    this.helper = helper;
    this.requestProvider = requestProvider;
  }

  public static SynoZaLiveDataProvider create(SynoZaDataSourceFactory helper,
      Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider) {
    return new SynoZaLiveDataProvider(helper, requestProvider);
  }

  public static LiveData<SynoZaResponse> newInstance(SynoZaDataSourceFactory helper,
      UseCaseController<GetRateableSaleRequest, SynoZaResponse> request) {
    // If toLiveData returns null, this throws a NullPointerException, so no null LiveData reaches
    // the graph.
    return Preconditions
        .checkNotNullFromProvides(helper.toLiveData(request));
  }

  @Override
  public LiveData<SynoZaResponse> get() {
    return newInstance(helper, requestProvider.get());
  }

}
