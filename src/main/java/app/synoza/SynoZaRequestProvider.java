/*
 * Builds the use-case controller for GetRateableSaleRequest and SynoZaResponse by giving
 * SynoZaDataSourceFactory.createDataSource a SynoZaUseCase and a page size. The helper is fixed at
 * construction, while the use case and page size are resolved on every get().
 */
package app.synoza;

import app.weldador.SynoZaUseCase;
import app.config2.GetRateableSaleRequest;

import com.v2.synoza.data.SynoZaResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

public final class SynoZaRequestProvider implements Factory<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> {

  private final SynoZaDataSourceFactory factoryHelper;

  private final Provider<SynoZaUseCase> clientProvider;

  private final Provider<Integer> pageSizeProvider;

  public SynoZaRequestProvider(SynoZaDataSourceFactory factoryHelper,
      Provider<SynoZaUseCase> clientProvider,
      Provider<Integer> pageSizeProvider) {
    this.factoryHelper = factoryHelper;
    this.clientProvider = clientProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  public static SynoZaRequestProvider create(SynoZaDataSourceFactory factoryHelper,
      Provider<SynoZaUseCase> clientProvider,
      Provider<Integer> pageSizeProvider) {
    return new SynoZaRequestProvider(factoryHelper, clientProvider, pageSizeProvider);
  }

  /**
   * Takes pageSize as a primitive int; get() unboxes the Integer from its provider before this
   * method runs.
   */
  public static UseCaseController<GetRateableSaleRequest, SynoZaResponse> newInstance(
      SynoZaDataSourceFactory factoryHelper, SynoZaUseCase client, int pageSize) {
    return Preconditions
        .checkNotNullFromProvides(factoryHelper.createDataSource(client, pageSize));
  }

  @Override
  public UseCaseController<GetRateableSaleRequest, SynoZaResponse> get() {
    // intValue() throws a NullPointerException if the page-size provider returns null, before
    // createDataSource is reached.
    return newInstance(factoryHelper, clientProvider.get(), pageSizeProvider.get().intValue());
  }

}
