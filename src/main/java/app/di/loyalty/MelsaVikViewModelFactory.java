/*
 * create() wraps the five providers, and get() reads them and delegates to newInstance. Code that
 * already holds the five values can call newInstance directly. No value is cached between calls,
 * so the factory keeps no state beyond its providers.
 */
package app.di.loyalty;

import com.v2.payment.loyalty.repository.service.MelsaVikResponse;
import com.v2.ui.loyalty.model.LoyaltyBillingInfo;

import datasource.ErrorMessageMapper;
import datasource.UseCaseController;

import dagger.internal.Factory;

import java.math.BigDecimal;

import melsavik.MelsaVikRequest;

import javax.inject.Provider;

/**
 * Builds a new MelsaVikViewModel on each get(), taking one value from each of the five
 * providers.
 */
public final class MelsaVikViewModelFactory implements Factory<MelsaVikViewModel> {

    /**
     * Supplies the CreditCardForm, which is the first constructor argument.
     */
    private final Provider<CreditCardForm> paymentRepositoryProvider;

    /**
     * Supplies the use-case controller that takes a MelsaVikRequest and yields a MelsaVikResponse.
     */
    private final Provider<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider;

    private final Provider<LoyaltyBillingInfo> billingInfoProvider;

    /**
     * Supplies the ErrorMessageMapper, which is passed fourth.
     */
    private final Provider<ErrorMessageMapper> loyaltyRepositoryProvider;

    private final Provider<BigDecimal> amountProvider;

    public MelsaVikViewModelFactory(Provider<CreditCardForm> paymentRepositoryProvider, Provider<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider, Provider<LoyaltyBillingInfo> billingInfoProvider, Provider<ErrorMessageMapper> loyaltyRepositoryProvider, Provider<BigDecimal> amountProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.billingInfoProvider = billingInfoProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.amountProvider = amountProvider;
    }

    @Override
    public MelsaVikViewModel get() {

        // Argument order follows the MelsaVikViewModel constructor: form, payment use-case
        // controller, billing info, error mapper, amount. The amount is whatever amountProvider
        // returns at this moment, not a value fixed when the factory was made.
        MelsaVikViewModel instance = newInstance(paymentRepositoryProvider.get(), paymentServiceProvider.get(), billingInfoProvider.get(), loyaltyRepositoryProvider.get(), amountProvider.get());

        return instance;
    }

    /**
     * Returns a new factory on every call, unlike SingletonInstanceProvider in this package, which
     * shares one.
     */
    public static MelsaVikViewModelFactory create(Provider<CreditCardForm> paymentRepositoryProvider, Provider<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider, Provider<LoyaltyBillingInfo> billingInfoProvider, Provider<ErrorMessageMapper> loyaltyRepositoryProvider, Provider<BigDecimal> amountProvider) {
        return new MelsaVikViewModelFactory(paymentRepositoryProvider, paymentServiceProvider, billingInfoProvider, loyaltyRepositoryProvider, amountProvider);
    }

    /**
     * Passes the five arguments straight to the MelsaVikViewModel constructor in the same order.
     * No argument is checked here, so a null from a provider reaches the constructor unchanged.
     */
    public static MelsaVikViewModel newInstance(CreditCardForm paymentRepository, UseCaseController<MelsaVikRequest, MelsaVikResponse> paymentService, LoyaltyBillingInfo billingInfo, ErrorMessageMapper loyaltyRepository, BigDecimal amount) {
        return new MelsaVikViewModel(paymentRepository, paymentService, billingInfo, loyaltyRepository, amount);
    }
}
