package app.di.loyalty;

import com.v2.payment.loyalty.repository.service.MelsaVikResponse;
import com.v2.ui.loyalty.model.LoyaltyBillingInfo;

import datasource.ErrorMessageMapper;
import datasource.UseCaseController;

import gz.d_2;

import java.math.BigDecimal;

import melsavik.MelsaVikRequest;

import o00.a_2;

/**
 * Builds a new MelsaVikViewModel on each get(), taking one value from each of the five
 * providers.
 */
public final class MelsaVikViewModelFactory implements d_2<MelsaVikViewModel> {

    private final a_2<CreditCardForm> paymentRepositoryProvider;

    private final a_2<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider;

    private final a_2<LoyaltyBillingInfo> billingInfoProvider;

    private final a_2<ErrorMessageMapper> loyaltyRepositoryProvider;

    private final a_2<BigDecimal> amountProvider;

    public MelsaVikViewModelFactory(a_2<CreditCardForm> paymentRepositoryProvider, a_2<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider, a_2<LoyaltyBillingInfo> billingInfoProvider, a_2<ErrorMessageMapper> loyaltyRepositoryProvider, a_2<BigDecimal> amountProvider) {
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

    public static MelsaVikViewModelFactory create(a_2<CreditCardForm> paymentRepositoryProvider, a_2<UseCaseController<MelsaVikRequest, MelsaVikResponse>> paymentServiceProvider, a_2<LoyaltyBillingInfo> billingInfoProvider, a_2<ErrorMessageMapper> loyaltyRepositoryProvider, a_2<BigDecimal> amountProvider) {
        return new MelsaVikViewModelFactory(paymentRepositoryProvider, paymentServiceProvider, billingInfoProvider, loyaltyRepositoryProvider, amountProvider);
    }

    public static MelsaVikViewModel newInstance(CreditCardForm paymentRepository, UseCaseController<MelsaVikRequest, MelsaVikResponse> paymentService, LoyaltyBillingInfo billingInfo, ErrorMessageMapper loyaltyRepository, BigDecimal amount) {
        return new MelsaVikViewModel(paymentRepository, paymentService, billingInfo, loyaltyRepository, amount);
    }
}
