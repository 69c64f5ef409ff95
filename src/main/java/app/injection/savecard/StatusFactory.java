/*
 * Provides a ContentStream of SaveCardError values built by
 * SaveCardVerifyProvider.mapSaveCardError from the save-card UseCaseController. The controller
 * provider is read on each get, and the SaveCardVerifyProvider instance is held for the factory's
 * lifetime.
 */
package app.injection.savecard;

import app.checkout.SaveCardError;
import app.checkout.SaveCardRequest;

import com.obvevex.connection.responseclasses.BaseResponse;

import datasource.ContentStream;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StatusFactory implements Factory<ContentStream<SaveCardError>> {
  private final SaveCardVerifyProvider service;

  /**
   * Has the same controller type that ResponseHandlerFactory provides and that LiveDataFlagFactory
   * and ErrorMessageFactory also consume.
   */
  private final Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler;

  public StatusFactory(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler) {
    this.service = service;
    this.handler = handler;
  }

  public static StatusFactory create(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler) {
    return new StatusFactory(service, handler);
  }

  public static ContentStream<SaveCardError> newInstance(SaveCardVerifyProvider service,
      UseCaseController<SaveCardRequest, BaseResponse> handler) {
    // A null stream from mapSaveCardError is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(service.mapSaveCardError(handler));
  }

  @Override
  public ContentStream<SaveCardError> get() {
    return newInstance(service, handler.get());
  }
}
