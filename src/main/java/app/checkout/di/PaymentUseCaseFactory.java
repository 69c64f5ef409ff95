/*
 * Creates a CardInputViewModel from a CardRepository, a CardValidator, a dialog builder source,
 * ContextResources and a ThreeDSecureRepository. Four dependencies are fetched at get time. The
 * MaterialAlertDialogBuilder provider is handed over itself, so the view model decides when, and
 * how often, to obtain a builder.
 */
package app.checkout.di;

import app.ContextResources;
import app.provider.module.CardValidator;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCaseFactory implements Factory<CardInputViewModel> {
  private final Provider<CardRepository> moduleProvider;

  private final Provider<CardValidator> clientProvider;

  /**
   * Kept as a Provider and passed on unchanged; a builder is obtained only when the view model
   * calls get on it.
   */
  private final Provider<MaterialAlertDialogBuilder> cacheProvider;

  private final Provider<ContextResources> schedulerProvider;

  private final Provider<ThreeDSecureRepository> mapperProvider;

  public PaymentUseCaseFactory(Provider<CardRepository> moduleProvider,
      Provider<CardValidator> clientProvider, Provider<MaterialAlertDialogBuilder> cacheProvider,
      Provider<ContextResources> schedulerProvider, Provider<ThreeDSecureRepository> mapperProvider) {
    this.moduleProvider = moduleProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PaymentUseCaseFactory create(Provider<CardRepository> moduleProvider,
      Provider<CardValidator> clientProvider, Provider<MaterialAlertDialogBuilder> cacheProvider,
      Provider<ContextResources> schedulerProvider,
      Provider<ThreeDSecureRepository> mapperProvider) {
    return new PaymentUseCaseFactory(moduleProvider,clientProvider,cacheProvider,schedulerProvider,mapperProvider);
  }

  /**
   * Unlike the other parameters, cache is a Provider, so direct callers must pass a provider
   * rather than a built dialog builder.
   */
  public static CardInputViewModel newInstance(CardRepository module, CardValidator client,
      Provider<MaterialAlertDialogBuilder> cache, ContextResources scheduler,
      ThreeDSecureRepository mapper) {
    return new CardInputViewModel(module, client, cache, scheduler, mapper);
  }

  @Override
  public CardInputViewModel get() {
    // There is no get call on cacheProvider here, so any dialog builder lookup happens after
    // construction.
    return newInstance(moduleProvider.get(), clientProvider.get(), cacheProvider, schedulerProvider.get(), mapperProvider.get());
  }
}
