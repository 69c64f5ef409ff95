/*
 * Builds a UseCaseController<SaveCardRequest, BaseResponse>, the type that ErrorMessageFactory,
 * LiveDataFlagFactory and StatusFactory accept through a provider, by passing a SaveCardUseCase
 * from its provider to SaveCardVerifyProvider.createSaveCardDataSource. Each get call invokes
 * createSaveCardDataSource again.
 */
package app.injection.savecard;

import app.checkout.SaveCardUseCase;

import com.obvevex.connection.responseclasses.BaseResponse;

import datasource.UseCaseController;

import app.checkout.SaveCardRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResponseHandlerFactory implements Factory<UseCaseController<SaveCardRequest, BaseResponse>> {
  private final SaveCardVerifyProvider service;

  private final Provider<SaveCardUseCase> client;

  public ResponseHandlerFactory(SaveCardVerifyProvider service, Provider<SaveCardUseCase> client) {
    this.service = service;
    this.client = client;
  }

  public static ResponseHandlerFactory create(SaveCardVerifyProvider service,
      Provider<SaveCardUseCase> client) {
    return new ResponseHandlerFactory(service, client);
  }

  public static UseCaseController<SaveCardRequest, BaseResponse> newInstance(
      SaveCardVerifyProvider service, SaveCardUseCase client) {
    // A null controller is rejected with a NullPointerException before it can reach those
    // factories.
    return Preconditions.checkNotNullFromProvides(service.createSaveCardDataSource(client));
  }

  @Override
  public UseCaseController<SaveCardRequest, BaseResponse> get() {
    return newInstance(service, client.get());
  }
}
