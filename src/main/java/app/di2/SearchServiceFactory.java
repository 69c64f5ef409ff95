/*
 * Supplies a CreditCardApi created by ApiModule.provideSavedCreditCardsApi from a Retrofit
 * resolved on each get(). The create method and the static method let callers reach the same
 * result with or without a factory instance.
 */
package app.di2;

import app.savedcards.CreditCardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchServiceFactory implements Factory<CreditCardApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardApi get() {
    // No instance is kept; the provider is asked for Retrofit each time.
    return provideSearchService(module, retrofitProvider.get());
  }

  public static SearchServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchServiceFactory(module, retrofitProvider);
  }

  public static CreditCardApi provideSearchService(ApiModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedCreditCardsApi(retrofit));
  }
}
