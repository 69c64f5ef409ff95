package payment.submit.di;

import app.checkout.di.CreditCardColorViewModel;
import app.installment.CardInstallmentViewModel;
import app.payment.installment.InstallmentViewModelHolder;

import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;

/**
 * Field setters for CreditCardPaymentSubmitFragment. The fragment is in another package, so the
 * assigned fields must stay public for these writes to compile.
 */
public final class SubmitFragmentInjector {
    /**
     * Method names do not match the fields they set. This one sets creditCardSelectionLiveDataHolder.
     */
    public static void injectController(CreditCardPaymentSubmitFragment fragment, CardInstallmentViewModel installmentViewModel) {
        fragment.creditCardSelectionLiveDataHolder = installmentViewModel;
    }

    public static void injectPresenter(CreditCardPaymentSubmitFragment fragment, CreditCardColorViewModel presenter) {
        fragment.creditCardInputContainerViewModel = presenter;
    }

    public static void injectRouter(CreditCardPaymentSubmitFragment fragment, InstallmentViewModelHolder installmentViewModelHolder) {
        fragment.bankPointLiveDataHolder = installmentViewModelHolder;
    }

    /**
     * Sets creditCardPaymentFragmentBindingWrapper. All four setters must run before the fragment reads these
     * fields.
     */
    public static void injectViewModel(CreditCardPaymentSubmitFragment fragment, PaymentSubmitViewProvider paymentSubmitViewProvider) {
        fragment.creditCardPaymentFragmentBindingWrapper = paymentSubmitViewProvider;
    }
}
