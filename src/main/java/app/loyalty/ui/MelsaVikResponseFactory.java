/*
 * Supplies the controller for MelsaVik payment calls. get() obtains a MelsaVikUseCase and passes
 * it, with the stored MelsaVikProvider, to the static provideResponseLiveData, which delegates to
 * createPaymentCall.
 */
package app.loyalty.ui;

import app.di.loyalty.MelsaVikUseCase;
import com.v2.payment.loyalty.repository.service.MelsaVikResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import melsavik.MelsaVikRequest;
import javax.inject.Provider;

/**
 * Provides the UseCaseController typed on MelsaVikRequest and MelsaVikResponse, made
 * by createPaymentCall. provideResponseLiveData returns this controller itself, not a LiveData.
 */
public final class MelsaVikResponseFactory implements Factory<UseCaseController<MelsaVikRequest, MelsaVikResponse>> {
  /**
   * Fixed at construction and shared by every get().
   */
  private final MelsaVikProvider melsaVikProvider;

  /**
   * Consulted once per get(), so each call may receive a different use case.
   */
  private final Provider<MelsaVikUseCase> melsaVikUseCaseProvider;

  public MelsaVikResponseFactory(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikUseCase> melsaVikUseCaseProvider) {
    this.melsaVikProvider = melsaVikProvider;
    this.melsaVikUseCaseProvider = melsaVikUseCaseProvider;
  }

  public static MelsaVikResponseFactory create(
      MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikUseCase> melsaVikUseCaseProvider) {
    return new MelsaVikResponseFactory(melsaVikProvider, melsaVikUseCaseProvider);
  }

  public static UseCaseController<MelsaVikRequest, MelsaVikResponse> provideResponseLiveData(
      MelsaVikProvider melsaVikProvider, MelsaVikUseCase melsaVikUseCase) {
    // A null from createPaymentCall is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(melsaVikProvider.createPaymentCall(melsaVikUseCase));
  }

  @Override
  public UseCaseController<MelsaVikRequest, MelsaVikResponse> get() {
    // createPaymentCall runs again on each call; nothing is cached here.
    return provideResponseLiveData(melsaVikProvider, melsaVikUseCaseProvider.get());
  }
}
