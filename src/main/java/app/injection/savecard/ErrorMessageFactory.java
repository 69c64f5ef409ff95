/*
 * Provides a ContentStream of strings by passing the save-card UseCaseController and
 * ContextResources to SaveCardVerifyProvider.mapSaveCardSuccessMessage. Both inputs come from
 * providers read on each get call, while the SaveCardVerifyProvider instance is held directly and
 * reused across calls.
 */
package app.injection.savecard;

import app.ContextResources;

import app.checkout.SaveCardRequest;

import com.obvevex.connection.responseclasses.BaseResponse;

import datasource.ContentStream;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ErrorMessageFactory implements Factory<ContentStream<String>> {
  private final SaveCardVerifyProvider service;

  /**
   * Has the same type that ResponseHandlerFactory.get returns.
   */
  private final Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseMapper;

  private final Provider<ContextResources> request;

  public ErrorMessageFactory(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseMapper,
      Provider<ContextResources> request) {
    this.service = service;
    this.responseMapper = responseMapper;
    this.request = request;
  }

  public static ErrorMessageFactory create(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseMapper,
      Provider<ContextResources> request) {
    return new ErrorMessageFactory(service, responseMapper, request);
  }

  public static ContentStream<String> newInstance(SaveCardVerifyProvider service,
      UseCaseController<SaveCardRequest, BaseResponse> responseMapper, ContextResources request) {
    // checkNotNullFromProvides throws a NullPointerException when the mapper returns null, so the
    // stream binding is never null.
    return Preconditions.checkNotNullFromProvides(service.mapSaveCardSuccessMessage(responseMapper, request));
  }

  @Override
  public ContentStream<String> get() {
    return newInstance(service, responseMapper.get(), request.get());
  }
}
