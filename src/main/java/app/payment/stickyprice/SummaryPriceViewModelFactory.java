/*
 * Supplies a StickyPriceRepository built around a LiveData<SummaryPriceInfo>, as a Dagger Factory.
 * get() resolves that LiveData, and newInstance passes it to the repository constructor.
 */
package app.payment.stickyprice;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.SummaryPriceInfo;

public final class SummaryPriceViewModelFactory implements dagger.internal.Factory<StickyPriceRepository> {
    private final javax.inject.Provider<LiveData<SummaryPriceInfo>> summaryPrice;

    public SummaryPriceViewModelFactory(javax.inject.Provider<LiveData<SummaryPriceInfo>> provider) {
        this.summaryPrice = provider;
    }

    @Override
    public StickyPriceRepository get() {
        // Each get() makes a new repository; whether each one sees the same LiveData depends on
        // what the provider returns.
        return newInstance(this.summaryPrice.get());
    }

    public static SummaryPriceViewModelFactory create(javax.inject.Provider<LiveData<SummaryPriceInfo>> provider) {
        return new SummaryPriceViewModelFactory(provider);
    }

    public static StickyPriceRepository newInstance(LiveData<SummaryPriceInfo> liveData) {
        return new StickyPriceRepository(liveData);
    }
}
