/*
 * Attaches a PaymentMethodSwitcher to a CardSelectionViewModel after it has been constructed.
 */
package app.installment;

import app.payment.prepayment.PaymentMethodSwitcher;

public final class CheckoutInjector {
    public static void inject(CardSelectionViewModel viewModel, PaymentMethodSwitcher switcher) {
        viewModel.attachSelectionManager(switcher);
    }
}
