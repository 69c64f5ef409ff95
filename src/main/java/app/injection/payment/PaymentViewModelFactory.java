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

import gz.d_2;

import masterpass.MasterpassState;

import o00.a_2;

/**
 * Eleven providers: ten feed the constructor, and membersInjector only supplies the
 * NavigationManager injected after construction.
 */
@SuppressWarnings("all")
public final class PaymentViewModelFactory implements d_2<PaymentMasterpassViewModel> {
  private final a_2<MasterpassGetTokenUseCase> gateway;

  private final a_2<MasterpassAccountStatusUseCase> paymentState;

  private final a_2<MasterpassLinkCardsUseCase> cardManager;

  private final a_2<MasterpassGetCardsUseCase> validator;

  private final a_2<MasterpassUserUpdater> tokenizer;

  private final a_2<MasterpassState> eventHandler;

  private final a_2<UseCaseController<PaymentParams, PaymentResponse>> responseMapper;

  private final a_2<PaymentStepNavigator> saveCardRepository;

  private final a_2<MasterPassCardsMapper> analytics;

  private final a_2<MasterpassTracker> resourceProvider;

  private final a_2<NavigationManager> membersInjector;

  /**
   * Each field's type, not its name, says what it supplies. For example, membersInjector yields
   * the NavigationManager and gateway the token use case.
   */
  public PaymentViewModelFactory(a_2<MasterpassGetTokenUseCase> gateway,
      a_2<MasterpassAccountStatusUseCase> paymentState,
      a_2<MasterpassLinkCardsUseCase> cardManager,
      a_2<MasterpassGetCardsUseCase> validator,
      a_2<MasterpassUserUpdater> tokenizer, a_2<MasterpassState> eventHandler,
      a_2<UseCaseController<PaymentParams, PaymentResponse>> responseMapper,
      a_2<PaymentStepNavigator> saveCardRepository,
      a_2<MasterPassCardsMapper> analytics,
      a_2<MasterpassTracker> resourceProvider,
      a_2<NavigationManager> membersInjector) {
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

  public static PaymentViewModelFactory create(a_2<MasterpassGetTokenUseCase> gateway,
      a_2<MasterpassAccountStatusUseCase> paymentState,
      a_2<MasterpassLinkCardsUseCase> cardManager,
      a_2<MasterpassGetCardsUseCase> validator,
      a_2<MasterpassUserUpdater> tokenizer, a_2<MasterpassState> eventHandler,
      a_2<UseCaseController<PaymentParams, PaymentResponse>> responseMapper,
      a_2<PaymentStepNavigator> saveCardRepository,
      a_2<MasterPassCardsMapper> analytics,
      a_2<MasterpassTracker> resourceProvider,
      a_2<NavigationManager> membersInjector) {
    return new PaymentViewModelFactory(gateway, paymentState, cardManager, validator, tokenizer, eventHandler, responseMapper, saveCardRepository, analytics, resourceProvider, membersInjector);
  }

  /**
   * Takes ten arguments, not eleven. The result has no NavigationManager, so callers using this
   * directly must inject one through Injector.injectNavigationManager.
   */
  public static PaymentMasterpassViewModel newInstance(MasterpassGetTokenUseCase gateway,
      MasterpassAccountStatusUseCase paymentState, MasterpassLinkCardsUseCase cardManager,
      MasterpassGetCardsUseCase validator, MasterpassUserUpdater tokenizer,
      MasterpassState eventHandler,
      UseCaseController<PaymentParams, PaymentResponse> responseMapper,
      PaymentStepNavigator saveCardRepository, MasterPassCardsMapper analytics,
      MasterpassTracker resourceProvider) {
    return new PaymentMasterpassViewModel(gateway, paymentState, cardManager, validator, tokenizer, eventHandler, responseMapper, saveCardRepository, analytics, resourceProvider);
  }

  /**
   * The ten constructor providers are resolved left to right before construction. The
   * NavigationManager is resolved and injected only afterward, because injection needs the
   * instance.
   */
  @Override
  public PaymentMasterpassViewModel get() {
    PaymentMasterpassViewModel instance = newInstance(gateway.get(), paymentState.get(), cardManager.get(), validator.get(), tokenizer.get(), eventHandler.get(), responseMapper.get(), saveCardRepository.get(), analytics.get(), resourceProvider.get());
    Injector.injectNavigationManager(instance, membersInjector.get());
    return instance;
  }
}
