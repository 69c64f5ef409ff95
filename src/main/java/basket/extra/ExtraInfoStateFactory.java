/*
 * Dagger factory that constructs a BasketInfoViewModel around the ExtraInfo LiveData and then sets
 * its NavigationManager through Injector.injectNavigationManager. As a result, get() returns a
 * view model with both already set, on every call.
 */
package basket.extra;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import com.v2.payment.basket.model.ExtraInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraInfoStateFactory implements Factory<BasketInfoViewModel> {
    private final Provider<LiveData<ExtraInfo>> extraInfoSource;

    private final Provider<NavigationManager> serviceSource;

    public ExtraInfoStateFactory(Provider<LiveData<ExtraInfo>> extraInfoSource,
            Provider<NavigationManager> serviceSource) {
        this.extraInfoSource = extraInfoSource;
        this.serviceSource = serviceSource;
    }

    public static ExtraInfoStateFactory create(Provider<LiveData<ExtraInfo>> extraInfoSource,
            Provider<NavigationManager> serviceSource) {
        return new ExtraInfoStateFactory(extraInfoSource, serviceSource);
    }

    /**
     * Returns the view model before member injection, so this method does not set its
     * NavigationManager.
     */
    public static BasketInfoViewModel provideExtraInfoState(LiveData<ExtraInfo> extraInfoSource) {

        return new BasketInfoViewModel(extraInfoSource);
    }

    @Override
    public BasketInfoViewModel get() {
        BasketInfoViewModel instance = provideExtraInfoState(extraInfoSource.get());
        // This runs after construction, so the NavigationManager is not available inside the
        // BasketInfoViewModel constructor.
        Injector.injectNavigationManager(instance, serviceSource.get());
        return instance;
    }
}
