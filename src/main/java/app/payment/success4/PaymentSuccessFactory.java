/*
 * Builds a PaymentSuccessProductsViewModel from a LiveData of PaymentItemInfo and a
 * PaymentSuccessProductMapper, then gives it a NavigationManager through Injector.inject. The
 * NavigationManager is not a constructor argument, so it reaches the view model only through get,
 * never through newInstance.
 */
package app.payment.success4;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.data.PaymentItemInfo;

import app.NavigationManager;

import app.base.Injector;

import app.payment.singleton.PaymentSuccessProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessFactory implements Factory<PaymentSuccessProductsViewModel> {
    private final Provider<LiveData<PaymentItemInfo>> dataProvider;
    private final Provider<PaymentSuccessProductMapper> itemInfoProvider;
    /**
     * Used only by the injection step in get, not by the constructor.
     */
    private final Provider<NavigationManager> presenterProvider;

    public PaymentSuccessFactory(Provider<LiveData<PaymentItemInfo>> dataProvider, Provider<PaymentSuccessProductMapper> itemInfoProvider, Provider<NavigationManager> presenterProvider) {
        this.dataProvider = dataProvider;
        this.itemInfoProvider = itemInfoProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PaymentSuccessFactory create(Provider<LiveData<PaymentItemInfo>> dataProvider, Provider<PaymentSuccessProductMapper> itemInfoProvider, Provider<NavigationManager> presenterProvider) {
        return new PaymentSuccessFactory(dataProvider, itemInfoProvider, presenterProvider);
    }

    public static PaymentSuccessProductsViewModel newInstance(LiveData<PaymentItemInfo> liveData, PaymentSuccessProductMapper paymentSuccessProductMapper) {
        return new PaymentSuccessProductsViewModel(liveData, paymentSuccessProductMapper);
    }

    @Override
    public PaymentSuccessProductsViewModel get() {
        PaymentSuccessProductsViewModel newInstance = newInstance(this.dataProvider.get(), this.itemInfoProvider.get());
        // Injection happens after the constructor returns, so the NavigationManager is not
        // available while the view model is being constructed; presenterProvider is resolved only
        // after the other two.
        Injector.inject(newInstance, this.presenterProvider.get());
        return newInstance;
    }
}
