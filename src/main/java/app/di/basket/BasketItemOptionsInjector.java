package app.di.basket;

import app.SingleVMViewModelFactory;

import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment;

/**
 * Stores the BasketLoginViewModel factory in the fragment's vmFactory field.
 */
public final class BasketItemOptionsInjector {

    public static void injectPresenter(BasketItemOptionsBottomSheetFragment instance, SingleVMViewModelFactory<BasketLoginViewModel> presenter) {
        instance.vmFactory = presenter;
    }
}
