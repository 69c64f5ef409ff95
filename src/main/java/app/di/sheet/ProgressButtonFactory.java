package app.di.sheet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.ui.commonviews.GGProgressButton;

import dagger.internal.Factory;

/**
 * Creates ConfirmOrderViewModel from progress LiveData, the confirming view model and a button-state
 * holder, passed in that order.
 */
public final class ProgressButtonFactory implements Factory<ConfirmOrderViewModel> {

    public static ConfirmOrderViewModel newInstance(LiveData<Boolean> orderProgressLiveData, app.factory.checkout.ConfirmOrderViewModel confirmOrderHandler, MutableLiveData<GGProgressButton.ButtonState> navigationBarManager) {
        return new ConfirmOrderViewModel(orderProgressLiveData, confirmOrderHandler, navigationBarManager);
    }
}
