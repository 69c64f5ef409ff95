/*
 * Builds a StickyPriceViewModel from a StickyPriceRepository and a LiveData<String>, then hands it
 * with a NavigationManager to Injector.inject before returning it. The two inputs match the types
 * supplied by SummaryPriceViewModelFactory and SummaryTextLiveDataFactory. All three dependencies
 * are resolved through providers on each get().
 */
package app.payment.stickyprice;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;

public final class SummaryViewModelFactory implements dagger.internal.Factory<StickyPriceViewModel> {
    private final javax.inject.Provider<StickyPriceRepository> stickyPriceRepository;
    private final javax.inject.Provider<LiveData<String>> payButtonText;
    private final javax.inject.Provider<NavigationManager> navigationManager;

    public SummaryViewModelFactory(javax.inject.Provider<StickyPriceRepository> stickyPriceRepositoryProvider, javax.inject.Provider<LiveData<String>> payButtonTextProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        this.stickyPriceRepository = stickyPriceRepositoryProvider;
        this.payButtonText = payButtonTextProvider;
        this.navigationManager = navigationManagerProvider;
    }

    @Override
    public StickyPriceViewModel get() {
        // The repository provider is called before the text provider, and both before
        // NavigationManager, so the view model exists before Injector.inject runs; if either
        // provider throws, nothing is built.
        StickyPriceViewModel newInstance = newInstance(this.stickyPriceRepository.get(), this.payButtonText.get());
        Injector.inject(newInstance, this.navigationManager.get());
        return newInstance;
    }

    public static SummaryViewModelFactory create(javax.inject.Provider<StickyPriceRepository> stickyPriceRepositoryProvider, javax.inject.Provider<LiveData<String>> payButtonTextProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        return new SummaryViewModelFactory(stickyPriceRepositoryProvider, payButtonTextProvider, navigationManagerProvider);
    }

    /**
     * Used directly, this skips Injector.inject, so the returned view model has not received a
     * NavigationManager from this factory.
     */
    public static StickyPriceViewModel newInstance(StickyPriceRepository stickyPriceRepository, LiveData<String> liveData) {
        return new StickyPriceViewModel(stickyPriceRepository, liveData);
    }
}
