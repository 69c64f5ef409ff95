/*
 * Creates a LoyaltyStatusViewModel around a MutableLiveData of PaymentSuccessLoyaltyStatus, then
 * passes it with a NavigationManager to Injector.inject before returning it. The constructor needs
 * only the LiveData, so newInstance takes just that, and the NavigationManager provider is
 * resolved only in get, after construction. Each get returns a new view model, while a direct
 * newInstance call skips the injection.
 */
package payment.success2;

import androidx.lifecycle.MutableLiveData;
import app.NavigationManager;
import app.base.Injector;
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyStatusFactory implements Factory<LoyaltyStatusViewModel> {
    /**
     * The LiveData is resolved per call, so whether successive view models observe one LiveData
     * depends on how the provider is scoped.
     */
    private final Provider<MutableLiveData<PaymentSuccessLoyaltyStatus>> loyaltyStatusSource;
    private final Provider<NavigationManager> eventTrackerSource;

    public LoyaltyStatusFactory(
            Provider<MutableLiveData<PaymentSuccessLoyaltyStatus>> loyaltyStatusSource,
            Provider<NavigationManager> eventTrackerSource
    ) {
        this.loyaltyStatusSource = loyaltyStatusSource;
        this.eventTrackerSource = eventTrackerSource;
    }

    public static LoyaltyStatusFactory create(
            Provider<MutableLiveData<PaymentSuccessLoyaltyStatus>> loyaltyStatusSource,
            Provider<NavigationManager> eventTrackerSource
    ) {
        return new LoyaltyStatusFactory(loyaltyStatusSource, eventTrackerSource);
    }

    public static LoyaltyStatusViewModel newInstance(MutableLiveData<PaymentSuccessLoyaltyStatus> loyaltyStatusSource) {
        return new LoyaltyStatusViewModel(loyaltyStatusSource);
    }

    @Override
    public LoyaltyStatusViewModel get() {
        LoyaltyStatusViewModel loyaltyStatusViewModel = newInstance(loyaltyStatusSource.get());
        Injector.inject(
                loyaltyStatusViewModel,
                eventTrackerSource.get()
        );
        return loyaltyStatusViewModel;
    }
}
