package app.checkout.di;

import app.ContextResources;
import app.provider.module.CardValidator;

import dialog.AlertDialogBuilder;

import gz.d_2;

import o00.a_2;

/**
 * Builds a CardInputViewModel. Four dependencies are resolved per call, and one is passed through
 * unresolved.
 */
public final class PaymentUseCaseFactory implements d_2<CardInputViewModel> {
  private final a_2<CardRepository> moduleProvider;

  private final a_2<CardValidator> clientProvider;

  private final a_2<AlertDialogBuilder> cacheProvider;

  private final a_2<ContextResources> schedulerProvider;

  private final a_2<ThreeDSecureRepository> mapperProvider;

  public PaymentUseCaseFactory(a_2<CardRepository> moduleProvider,
      a_2<CardValidator> clientProvider, a_2<AlertDialogBuilder> cacheProvider,
      a_2<ContextResources> schedulerProvider, a_2<ThreeDSecureRepository> mapperProvider) {
    this.moduleProvider = moduleProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PaymentUseCaseFactory create(a_2<CardRepository> moduleProvider,
      a_2<CardValidator> clientProvider, a_2<AlertDialogBuilder> cacheProvider,
      a_2<ContextResources> schedulerProvider,
      a_2<ThreeDSecureRepository> mapperProvider) {
    return new PaymentUseCaseFactory(moduleProvider,clientProvider,cacheProvider,schedulerProvider,mapperProvider);
  }

  /**
   * Takes the AlertDialogBuilder source itself rather than a built instance. The view model
   * receives it as it is, and no AlertDialogBuilder is obtained while the view model is
   * constructed.
   */
  public static CardInputViewModel newInstance(CardRepository module, CardValidator client,
      a_2<AlertDialogBuilder> cache, ContextResources scheduler,
      ThreeDSecureRepository mapper) {
    return new CardInputViewModel(module, client, cache, scheduler, mapper);
  }

  @Override
  public CardInputViewModel get() {
    return newInstance(moduleProvider.get(), clientProvider.get(), cacheProvider, schedulerProvider.get(), mapperProvider.get());
  }
}
