package app.di.sheet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.factory.checkout.ConfirmOrderHandler;

import com.v2.ui.commonviews.GGProgressButton;

import gz.d_2;

/**
 * Creates ConfirmOrderViewModel from progress LiveData, a ConfirmOrderHandler and a button-state
 * holder, passed in that order.
 */
public final class ProgressButtonFactory implements d_2<ConfirmOrderViewModel> {

    public static ConfirmOrderViewModel newInstance(LiveData<Boolean> orderProgressLiveData, ConfirmOrderHandler confirmOrderHandler, MutableLiveData<GGProgressButton.ButtonState> navigationBarManager) {
        return new ConfirmOrderViewModel(orderProgressLiveData, confirmOrderHandler, navigationBarManager);
    }
}
