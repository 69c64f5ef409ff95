/*
 * Dagger factory that builds a MasterpassPaymentRequestFactory from five inputs: the payment
 * fragment data, the address repository, the promotion selection repository, the installment
 * selection manager and the payment request. Its get() resolves all five providers on each call
 * and passes them to the constructor in that fixed order, so every call produces a new
 * MasterpassPaymentRequestFactory. No member injection follows construction.
 */
package payment.masterpass;

import app.checkout.di2.PaymentRequest;
import app.wallet.InstallmentSelectionManager;
import com.v2.payment.v2.PaymentFragmentData;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.address.PaymentAddressRepository;
import payment.checkout2.PaymentPromotionSelectionRepository;

public final class PaymentStateFactory implements Factory<MasterpassPaymentRequestFactory> {
    private final Provider<PaymentFragmentData> fragmentDataSource;

    /**
     * Supplies the PaymentAddressRepository, passed as the second constructor argument.
     */
    private final Provider<PaymentAddressRepository> stateSource;

    /**
     * Supplies the PaymentPromotionSelectionRepository, passed third.
     */
    private final Provider<PaymentPromotionSelectionRepository> cardSource;

    /**
     * Supplies the InstallmentSelectionManager, passed fourth.
     */
    private final Provider<InstallmentSelectionManager> sessionSource;

    /**
     * Supplies the PaymentRequest, passed last.
     */
    private final Provider<PaymentRequest> tokenSource;

    public PaymentStateFactory(Provider<PaymentFragmentData> fragmentDataSource,
            Provider<PaymentAddressRepository> stateSource, Provider<PaymentPromotionSelectionRepository> cardSource,
            Provider<InstallmentSelectionManager> sessionSource, Provider<PaymentRequest> tokenSource) {
        this.fragmentDataSource = fragmentDataSource;
        this.stateSource = stateSource;
        this.cardSource = cardSource;
        this.sessionSource = sessionSource;
        this.tokenSource = tokenSource;
    }

    public static PaymentStateFactory create(Provider<PaymentFragmentData> fragmentDataSource,
            Provider<PaymentAddressRepository> stateSource, Provider<PaymentPromotionSelectionRepository> cardSource,
            Provider<InstallmentSelectionManager> sessionSource, Provider<PaymentRequest> tokenSource) {
        return new PaymentStateFactory(fragmentDataSource, stateSource, cardSource, sessionSource, tokenSource);
    }

    public static MasterpassPaymentRequestFactory providePaymentState(PaymentFragmentData fragmentDataSource,
            PaymentAddressRepository stateSource, PaymentPromotionSelectionRepository cardSource,
            InstallmentSelectionManager sessionSource, PaymentRequest tokenSource) {

        // The values go straight into the constructor with no null check, unlike the basket
        // factories, which wrap their results in checkNotNullFromProvides.
        return new MasterpassPaymentRequestFactory(fragmentDataSource, stateSource, cardSource, sessionSource,
                tokenSource);
    }

    @Override
    public MasterpassPaymentRequestFactory get() {
        return providePaymentState(fragmentDataSource.get(), stateSource.get(), cardSource.get(), sessionSource.get(),
                tokenSource.get());
    }
}
