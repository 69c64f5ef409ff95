package app.di.basket;

import app.SingleVMViewModelFactory;

import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment;

/**
 * Stores the BasketLoginViewModel factory in the fragment's viewModelFactory3 field.
 */
public final class BasketItemOptionsInjector {

    public static void injectPresenter(BasketItemOptionsBottomSheetFragment instance, SingleVMViewModelFactory<BasketLoginViewModel> presenter) {
        instance.viewModelFactory3 = presenter;
    }
}
