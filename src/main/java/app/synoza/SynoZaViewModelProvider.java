package app.synoza;

import androidx.lifecycle.LiveData;

import app.ContextResources;

import app.weldador.SynoZaSubmitUseCase;

import app.sellerio.SynoZaViewModel;

import com.v2.synoza.data.SynoZaResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import payment.v2.token.SynoZaFormState;

/**
 * Builds the SynoZaViewModel through the module's createSynoZaPresenter from four inputs
 * that are resolved fresh on every get().
 */
public final class SynoZaViewModelProvider implements Factory<SynoZaViewModel> {

  private final SynoZaModule synoZaModule;

  private final Provider<LiveData<SynoZaResponse>> responseProvider;

  private final Provider<SynoZaSubmitUseCase> configProvider;

  private final Provider<ContextResources> contextProvider;

  private final Provider<SynoZaFormState> resultProvider;

  public SynoZaViewModelProvider(SynoZaModule synoZaModule,
      Provider<LiveData<SynoZaResponse>> responseProvider,
      Provider<SynoZaSubmitUseCase> configProvider,
      Provider<ContextResources> contextProvider,
      Provider<SynoZaFormState> resultProvider) {
    this.synoZaModule = synoZaModule;
    this.responseProvider = responseProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.resultProvider = resultProvider;
  }

  public static SynoZaViewModelProvider create(SynoZaModule synoZaModule,
      Provider<LiveData<SynoZaResponse>> responseProvider,
      Provider<SynoZaSubmitUseCase> configProvider,
      Provider<ContextResources> contextProvider,
      Provider<SynoZaFormState> resultProvider) {
    return new SynoZaViewModelProvider(synoZaModule, responseProvider, configProvider,
        contextProvider, resultProvider);
  }

  /**
   * The argument order (response, submit use case, context, form state) must match
   * createSynoZaPresenter. Swapping two inputs of different types would not compile, but
   * reordering the module method would need the same change here.
   */
  public static SynoZaViewModel newInstance(SynoZaModule synoZaModule,
      LiveData<SynoZaResponse> response, SynoZaSubmitUseCase config,
      ContextResources context, SynoZaFormState result) {
    return Preconditions.checkNotNullFromProvides(synoZaModule.createSynoZaPresenter(response, config, context,
        result));
  }

  @Override
  public SynoZaViewModel get() {
    // All four providers are resolved per call, so each view model gets the values current at that
    // moment.
    return newInstance(synoZaModule, responseProvider.get(), configProvider.get(),
        contextProvider.get(), resultProvider.get());
  }

}
