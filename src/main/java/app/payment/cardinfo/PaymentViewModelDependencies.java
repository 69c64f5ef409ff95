/*
 * Builds a RegisteredCardActions for Dagger from five providers: a LiveData of RegisteredCardInfo,
 * a NewCreditCardRepository, a PaymentStepNavigator, a CardSelectionController and a
 * PaymentMethodSelector. get() resolves them in that order and passes them to newInstance, which
 * calls the RegisteredCardActions constructor with the same order. Nothing is cached, so each
 * get() builds a new object.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

import app.checkout.di2.RegisteredCardInfo;

import app.payment.inject2.PaymentMethodSelector;
import app.payment.inject2.PaymentStepNavigator;

import card.payment.model.NewCreditCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelDependencies implements Factory<RegisteredCardActions> {
    private final Provider<CardSelectionController> errorProvider;

    private final Provider<PaymentStepNavigator> cardProvider;

    private final Provider<PaymentMethodSelector> analyticsProvider;

    private final Provider<LiveData<RegisteredCardInfo>> stateLiveDataProvider;

    private final Provider<NewCreditCardRepository> mapperProvider;

    /**
     * The constructor takes stateLiveData, mapper, card, error and analytics in that order, and
     * create and newInstance repeat it. The fields are declared in a different order, so rely on
     * the parameter types when changing the wiring.
     */
    public PaymentViewModelDependencies(Provider<LiveData<RegisteredCardInfo>> stateLiveDataProvider, Provider<NewCreditCardRepository> mapperProvider, Provider<PaymentStepNavigator> cardProvider, Provider<CardSelectionController> errorProvider, Provider<PaymentMethodSelector> analyticsProvider) {
        this.stateLiveDataProvider = stateLiveDataProvider;
        this.mapperProvider = mapperProvider;
        this.cardProvider = cardProvider;
        this.errorProvider = errorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PaymentViewModelDependencies create(Provider<LiveData<RegisteredCardInfo>> stateLiveDataProvider, Provider<NewCreditCardRepository> mapperProvider, Provider<PaymentStepNavigator> cardProvider, Provider<CardSelectionController> errorProvider, Provider<PaymentMethodSelector> analyticsProvider) {
        return new PaymentViewModelDependencies(stateLiveDataProvider, mapperProvider, cardProvider, errorProvider, analyticsProvider);
    }

    public static RegisteredCardActions newInstance(LiveData<RegisteredCardInfo> stateLiveData, NewCreditCardRepository mapper, PaymentStepNavigator card, CardSelectionController error, PaymentMethodSelector analytics) {
        return new RegisteredCardActions(stateLiveData, mapper, card, error, analytics);
    }

    @Override
    public RegisteredCardActions get() {
        // The RegisteredCardInfo stream is fetched first and the PaymentMethodSelector last, in
        // argument order.
        return newInstance(stateLiveDataProvider.get(), mapperProvider.get(), cardProvider.get(), errorProvider.get(), analyticsProvider.get());
    }
}
