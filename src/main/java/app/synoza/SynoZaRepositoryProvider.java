/*
 * Combines the use-case controller and ContextResources through the module, resolving both inputs
 * on each get(). The module itself is fixed at construction.
 */
package app.synoza;

import app.ContextResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

import payment.v2.token.SynoZaErrorMessages;

import app.config2.GetRateableSaleRequest;

import com.v2.synoza.data.SynoZaResponse;

/**
 * The Provider-style name aside, this produces SynoZaErrorMessages by calling
 * createSynoZaRepository on the module.
 */
public final class SynoZaRepositoryProvider implements Factory<SynoZaErrorMessages> {

  private final SynoZaModule synoZaModule;

  /**
   * The same controller type that SynoZaRequestProvider builds and SynoZaLiveDataProvider
   * consumes. Each get() resolves it again, so whether it is the very instance behind that
   * LiveData depends on how this provider is scoped.
   */
  private final Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider;

  private final Provider<ContextResources> contextProvider;

  public SynoZaRepositoryProvider(SynoZaModule synoZaModule,
      Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider,
      Provider<ContextResources> contextProvider) {
    this.synoZaModule = synoZaModule;
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
  }

  public static SynoZaRepositoryProvider create(SynoZaModule synoZaModule,
      Provider<UseCaseController<GetRateableSaleRequest, SynoZaResponse>> requestProvider,
      Provider<ContextResources> contextProvider) {
    return new SynoZaRepositoryProvider(synoZaModule, requestProvider, contextProvider);
  }

  public static SynoZaErrorMessages newInstance(SynoZaModule synoZaModule,
      UseCaseController<GetRateableSaleRequest, SynoZaResponse> request,
      ContextResources context) {
    // Arguments go in the order request, then context. A null from the module is turned into a
    // NullPointerException here.
    return Preconditions
        .checkNotNullFromProvides(synoZaModule.createSynoZaRepository(request, context));
  }

  @Override
  public SynoZaErrorMessages get() {
    // The providers are read left to right: the controller first, then the resources.
    return newInstance(synoZaModule, requestProvider.get(), contextProvider.get());
  }

}
