/*
 * Static helpers that each write one field of OrderRefundDetailFragment, for the error handler,
 * navigator and view model. The fragment gets exactly the instance passed, including null.
 */
package order.refund.detail;

import com.v2.order.refund.detail.OrderRefundDetailFragment;

public final class RefundDetailInjector {

    public static void injectDependency(OrderRefundDetailFragment fragment, ErrorHandler dependency) {
        fragment.errorHandler = dependency;
    }

    public static void injectNavigator(OrderRefundDetailFragment fragment, OrderRefundDetailNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectViewModel(OrderRefundDetailFragment fragment, RefundDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
