/*
 * Creates PaymentCardViewModel instances from six dependencies: a new credit card repository, a
 * card selection controller, and a read-only Boolean LiveData. The other three are writable
 * Boolean and String MutableLiveData holders and registered card actions. Every get call queries
 * all six providers and constructs a new view model, with no setup after construction. Whether the
 * LiveData objects are shared with other code depends only on what the providers return.
 */
package app.di.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cards.di.CardSelectionController;
import app.payment.cardinfo.RegisteredCardActions;

import card.payment.model.NewCreditCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateViewModelFactoryProvider implements Factory<PaymentCardViewModel> {
	private final Provider<NewCreditCardRepository> newCreditCardRepositoryProvider;

	private final Provider<CardSelectionController> cardSelectionControllerProvider;

	/**
	 * Unlike the two MutableLiveData providers, this one can be mixed up silently with
	 * boolStateProvider: a MutableLiveData<Boolean> fits the LiveData<Boolean> parameter, so
	 * passing it in the liveData slot still compiles, and their order must be checked by hand.
	 */
	private final Provider<LiveData<Boolean>> liveDataProvider;

	/**
	 * The two MutableLiveData providers differ only in type argument, so swapping them in newInstance fails to
	 * compile.
	 */
	private final Provider<MutableLiveData<Boolean>> boolStateProvider;

	private final Provider<MutableLiveData<String>> stringStateProvider;

	private final Provider<RegisteredCardActions> registeredCardActionsProvider;

	public StateViewModelFactoryProvider(
			Provider<NewCreditCardRepository> newCreditCardRepositoryProvider,
			Provider<CardSelectionController> cardSelectionControllerProvider,
			Provider<LiveData<Boolean>> liveDataProvider,
			Provider<MutableLiveData<Boolean>> boolStateProvider,
			Provider<MutableLiveData<String>> stringStateProvider,
			Provider<RegisteredCardActions> registeredCardActionsProvider) {
		this.newCreditCardRepositoryProvider = newCreditCardRepositoryProvider;
		this.cardSelectionControllerProvider = cardSelectionControllerProvider;
		this.liveDataProvider = liveDataProvider;
		this.boolStateProvider = boolStateProvider;
		this.stringStateProvider = stringStateProvider;
		this.registeredCardActionsProvider = registeredCardActionsProvider;
	}

	public static StateViewModelFactoryProvider create(
			Provider<NewCreditCardRepository> newCreditCardRepositoryProvider,
			Provider<CardSelectionController> cardSelectionControllerProvider,
			Provider<LiveData<Boolean>> liveDataProvider,
			Provider<MutableLiveData<Boolean>> boolStateProvider,
			Provider<MutableLiveData<String>> stringStateProvider,
			Provider<RegisteredCardActions> registeredCardActionsProvider) {
		return new StateViewModelFactoryProvider(newCreditCardRepositoryProvider, cardSelectionControllerProvider, liveDataProvider, boolStateProvider, stringStateProvider, registeredCardActionsProvider);
	}

	public static PaymentCardViewModel newInstance(
			NewCreditCardRepository newCreditCardRepository,
			CardSelectionController cardSelectionController,
			LiveData<Boolean> liveData,
			MutableLiveData<Boolean> boolState,
			MutableLiveData<String> stringState,
			RegisteredCardActions registeredCardActions) {
		// The constructor takes the arguments by position in the order declared here; newInstance
		// adds no checks or wiring of its own.
		return new PaymentCardViewModel(newCreditCardRepository, cardSelectionController, liveData, boolState, stringState, registeredCardActions);
	}

	@Override
	public PaymentCardViewModel get() {
		// Providers are read in parameter order, each exactly once per call.
		return newInstance(newCreditCardRepositoryProvider.get(), cardSelectionControllerProvider.get(), liveDataProvider.get(), boolStateProvider.get(), stringStateProvider.get(), registeredCardActionsProvider.get());
	}
}
