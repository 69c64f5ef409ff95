/*
 * Dagger factory that builds a MasterpassPaymentViewModel from ten dependencies and then injects a
 * NavigationManager through Injector. The dependencies are a MasterpassState, two string
 * FieldStates, MutableLiveData holders for a form error and a flag, and the card, step, method,
 * card-selection and tracker objects. get resolves all eleven providers on every call, so any
 * sharing of instances depends on how those providers are scoped. An instance from newInstance
 * alone has no NavigationManager injected.
 */
package masterpass;

import androidx.lifecycle.MutableLiveData;

import app.NavigationManager;

import app.base.Injector;

import app.cards.di.CardSelectionController;

import app.config.FieldState;

import app.di.cache.MasterpassTracker;

import app.di.state.PaymentCardViewModel;

import app.payment.inject2.PaymentFormValidator;
import app.payment.inject2.PaymentMethodSelector;
import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CargoScreenFactory implements Factory<MasterpassPaymentViewModel> {
  private final Provider<MasterpassState> viewModel;

  /**
   * titleText and subtitleText share the type FieldState<String>, so they are matched only by
   * position: swapping the two arguments still compiles but silently swaps the texts.
   */
  private final Provider<FieldState<String>> titleText;

  private final Provider<FieldState<String>> subtitleText;

  private final Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> statusData;

  private final Provider<MutableLiveData<Boolean>> flagData;

  private final Provider<PaymentCardViewModel> repository;

  private final Provider<PaymentStepNavigator> useCase;

  private final Provider<PaymentMethodSelector> navigator;

  private final Provider<CardSelectionController> analytics;

  private final Provider<MasterpassTracker> resources;

  private final Provider<NavigationManager> eventBus;

  /**
   * The parameter order must match newInstance and the view model constructor. eventBusProvider
   * comes last because it feeds member injection, not the constructor.
   */
  public CargoScreenFactory(Provider<MasterpassState> viewModelProvider,
      Provider<FieldState<String>> titleTextProvider,
      Provider<FieldState<String>> subtitleTextProvider,
      Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> statusDataProvider,
      Provider<MutableLiveData<Boolean>> flagDataProvider, Provider<PaymentCardViewModel> repositoryProvider,
      Provider<PaymentStepNavigator> useCaseProvider,
      Provider<PaymentMethodSelector> navigatorProvider,
      Provider<CardSelectionController> analyticsProvider,
      Provider<MasterpassTracker> resourcesProvider, Provider<NavigationManager> eventBusProvider) {
    this.viewModel = viewModelProvider;
    this.titleText = titleTextProvider;
    this.subtitleText = subtitleTextProvider;
    this.statusData = statusDataProvider;
    this.flagData = flagDataProvider;
    this.repository = repositoryProvider;
    this.useCase = useCaseProvider;
    this.navigator = navigatorProvider;
    this.analytics = analyticsProvider;
    this.resources = resourcesProvider;
    this.eventBus = eventBusProvider;
  }

  public static CargoScreenFactory create(Provider<MasterpassState> viewModelProvider,
      Provider<FieldState<String>> titleTextProvider,
      Provider<FieldState<String>> subtitleTextProvider,
      Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> statusDataProvider,
      Provider<MutableLiveData<Boolean>> flagDataProvider, Provider<PaymentCardViewModel> repositoryProvider,
      Provider<PaymentStepNavigator> useCaseProvider,
      Provider<PaymentMethodSelector> navigatorProvider,
      Provider<CardSelectionController> analyticsProvider,
      Provider<MasterpassTracker> resourcesProvider, Provider<NavigationManager> eventBusProvider) {
    return new CargoScreenFactory(viewModelProvider, titleTextProvider, subtitleTextProvider, statusDataProvider, flagDataProvider, repositoryProvider, useCaseProvider, navigatorProvider, analyticsProvider, resourcesProvider, eventBusProvider);
  }

  public static MasterpassPaymentViewModel newInstance(MasterpassState viewModel,
      FieldState<String> titleText, FieldState<String> subtitleText,
      MutableLiveData<PaymentFormValidator.PaymentFormError> statusData, MutableLiveData<Boolean> flagData,
      PaymentCardViewModel repository, PaymentStepNavigator useCase, PaymentMethodSelector navigator,
      CardSelectionController analytics, MasterpassTracker resources) {
    return new MasterpassPaymentViewModel(viewModel, titleText, subtitleText, statusData, flagData, repository, useCase, navigator, analytics, resources);
  }

  @Override
  public MasterpassPaymentViewModel get() {
    // Providers are resolved left to right in constructor order, and eventBus is fetched only
    // after this line. A failure in any earlier provider therefore leaves no half-injected object
    // behind.
    MasterpassPaymentViewModel instance = newInstance(viewModel.get(), titleText.get(), subtitleText.get(), statusData.get(), flagData.get(), repository.get(), useCase.get(), navigator.get(), analytics.get(), resources.get());
    // Member injection follows construction, so the view model's constructor cannot use the
    // NavigationManager.
    Injector.inject(instance, eventBus.get());
    return instance;
  }
}
