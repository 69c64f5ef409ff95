/*
 * Creates PaymentMasterpassViewModel instances for Dagger in two steps: constructor injection of
 * ten dependencies, then member injection of a NavigationManager through
 * Injector.injectNavigationManager. All eleven providers are held unresolved and each is read once
 * per get call, so every call builds a new view model. newInstance covers only the constructor
 * step, so code that calls it directly gets a view model on which this factory has not set the
 * navigation manager.
 */
package app.injection.payment;

import app.NavigationManager;
import app.base.Injector;
import app.checkout.di2.PaymentParams;
import app.cards.di.MasterPassCardsMapper;
import app.di.cache.MasterpassTracker;
import app.masterpass2.MasterpassAccountStatusUseCase;
import app.masterpass2.MasterpassGetCardsUseCase;
import app.masterpass2.MasterpassGetTokenUseCase;
import app.masterpass2.MasterpassLinkCardsUseCase;
import app.masterpass2.MasterpassUserUpdater;
import app.payment.inject2.PaymentStepNavigator;

import com.v2.payment.v2.data.PaymentResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import masterpass.MasterpassState;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentViewModelFactory implements Factory<PaymentMasterpassViewModel> {
  /**
   * The ten providers from gateway through resourceProvider map by position onto the
   * PaymentMasterpassViewModel constructor, so reordering fields or parameters here changes which
   * dependency each argument receives.
   */
  private final Provider<MasterpassGetTokenUseCase> gateway;

  private final Provider<MasterpassAccountStatusUseCase> paymentState;

  private final Provider<MasterpassLinkCardsUseCase> cardManager;

  private final Provider<MasterpassGetCardsUseCase> validator;

  private final Provider<MasterpassUserUpdater> tokenizer;

  private final Provider<MasterpassState> eventHandler;

  private final Provider<UseCaseController<PaymentParams, PaymentResponse>> responseMapper;

  private final Provider<PaymentStepNavigator> saveCardRepository;

  private final Provider<MasterPassCardsMapper> analytics;

  private final Provider<MasterpassTracker> resourceProvider;

  /**
   * Unlike the other ten providers, this one is not a constructor argument; get uses it only after
   * the view model exists, for the member-injection step.
   */
  private final Provider<NavigationManager> membersInjector;

  public PaymentViewModelFactory(Provider<MasterpassGetTokenUseCase> gateway,
      Provider<MasterpassAccountStatusUseCase> paymentState,
      Provider<MasterpassLinkCardsUseCase> cardManager,
      Provider<MasterpassGetCardsUseCase> validator,
      Provider<MasterpassUserUpdater> tokenizer, Provider<MasterpassState> eventHandler,
      Provider<UseCaseController<PaymentParams, PaymentResponse>> responseMapper,
      Provider<PaymentStepNavigator> saveCardRepository,
      Provider<MasterPassCardsMapper> analytics,
      Provider<MasterpassTracker> resourceProvider,
      Provider<NavigationManager> membersInjector) {
    this.gateway = gateway;
    this.paymentState = paymentState;
    this.cardManager = cardManager;
    this.validator = validator;
    this.tokenizer = tokenizer;
    this.eventHandler = eventHandler;
    this.responseMapper = responseMapper;
    this.saveCardRepository = saveCardRepository;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
    this.membersInjector = membersInjector;
  }

  public static PaymentViewModelFactory create(Provider<MasterpassGetTokenUseCase> gateway,
      Provider<MasterpassAccountStatusUseCase> paymentState,
      Provider<MasterpassLinkCardsUseCase> cardManager,
      Provider<MasterpassGetCardsUseCase> validator,
      Provider<MasterpassUserUpdater> tokenizer, Provider<MasterpassState> eventHandler,
      Provider<UseCaseController<PaymentParams, PaymentResponse>> responseMapper,
      Provider<PaymentStepNavigator> saveCardRepository,
      Provider<MasterPassCardsMapper> analytics,
      Provider<MasterpassTracker> resourceProvider,
      Provider<NavigationManager> membersInjector) {
    // Arguments keep the constructor's positional order, which newInstance preserves as well.
    return new PaymentViewModelFactory(gateway, paymentState, cardManager, validator, tokenizer, eventHandler, responseMapper, saveCardRepository, analytics, resourceProvider, membersInjector);
  }

  public static PaymentMasterpassViewModel newInstance(MasterpassGetTokenUseCase gateway,
      MasterpassAccountStatusUseCase paymentState, MasterpassLinkCardsUseCase cardManager,
      MasterpassGetCardsUseCase validator, MasterpassUserUpdater tokenizer,
      MasterpassState eventHandler,
      UseCaseController<PaymentParams, PaymentResponse> responseMapper,
      PaymentStepNavigator saveCardRepository, MasterPassCardsMapper analytics,
      MasterpassTracker resourceProvider) {
    // A plain constructor call with no null check, unlike the module-backed factories; the values
    // are passed through as given.
    return new PaymentMasterpassViewModel(gateway, paymentState, cardManager, validator, tokenizer, eventHandler, responseMapper, saveCardRepository, analytics, resourceProvider);
  }

  @Override
  public PaymentMasterpassViewModel get() {
    // All ten constructor providers are resolved on each call, before any member injection
    // happens.
    PaymentMasterpassViewModel instance = newInstance(gateway.get(), paymentState.get(), cardManager.get(), validator.get(), tokenizer.get(), eventHandler.get(), responseMapper.get(), saveCardRepository.get(), analytics.get(), resourceProvider.get());
    // Member injection has to come after construction because it needs the instance; returning
    // before this line would leave the navigation manager unset on the view model.
    Injector.injectNavigationManager(instance, membersInjector.get());
    return instance;
  }
}
