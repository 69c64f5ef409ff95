/*
 * Assigns dependencies directly into fields of a PaymentContractDetailFragment, one static method
 * per field. Neither method checks its argument, so a null is stored as is.
 */
package app.payment.contractdetail;

import app.SingleVMViewModelFactory;
import app.payment.inject2.PaymentErrorHandler;
import com.v2.payment.v2.contract.detail.PaymentContractDetailFragment;

public final class ContractDetailInjector {

    public static void injectViewModel(
            PaymentContractDetailFragment fragment, SingleVMViewModelFactory<PaymentContractDetailViewModel> vmFactory) {
        fragment.factory = vmFactory;
    }

    /**
     * Despite the name, this only stores the PaymentErrorHandler in the fragment's
     * paymentErrorDialogController field.
     */
    public static void injectRouter(
            PaymentContractDetailFragment fragment,
            PaymentErrorHandler paymentErrorDialogController
    ) {
        fragment.paymentErrorDialogController = paymentErrorDialogController;
    }
}
