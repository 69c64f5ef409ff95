/*
 * Builds a MasterPassManager for Dagger by reading a Context and a FetchMasterpassTokenUseCase
 * from their providers and passing both to PaymentModule.createMasterpassManager. The providers
 * are read on every get call and the factory stores nothing it produces, so each call asks the
 * module for a manager again.
 */
package app.injection.payment;

import android.content.Context;

import app.masterpass2.FetchMasterpassTokenUseCase;
import app.masterpass3.MasterPassManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentRepositoryFactory implements Factory<MasterPassManager> {
  private final PaymentModule module;

  /**
   * Read lazily: context.get() runs only when get is called, not when the factory is constructed.
   */
  private final Provider<Context> context;

  private final Provider<FetchMasterpassTokenUseCase> apiClient;

  public PaymentRepositoryFactory(PaymentModule module, Provider<Context> context,
      Provider<FetchMasterpassTokenUseCase> apiClient) {
    this.module = module;
    this.context = context;
    this.apiClient = apiClient;
  }

  public static PaymentRepositoryFactory create(PaymentModule module, Provider<Context> context,
      Provider<FetchMasterpassTokenUseCase> apiClient) {
    return new PaymentRepositoryFactory(module, context, apiClient);
  }

  public static MasterPassManager newInstance(PaymentModule module, Context context,
      FetchMasterpassTokenUseCase apiClient) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createMasterpassManager(context, apiClient));
  }

  @Override
  public MasterPassManager get() {
    return newInstance(module, context.get(), apiClient.get());
  }
}
