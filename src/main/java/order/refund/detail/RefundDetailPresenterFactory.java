/*
 * Dagger factory that builds RefundDetailRepository from a LiveData of refund detail responses, a
 * BasketInfoCellMapper and ContextResources. Each get call pulls one value from every provider and
 * builds a new repository through newInstance, so any sharing of instances depends on the
 * providers. create only wraps the providers, while newInstance builds from ready values.
 */
package order.refund.detail;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.detail.model.OrderRefundDetailResponse;

import app.ContextResources;
import dagger.internal.Factory;
import payment.basket.infocell.BasketInfoCellMapper;

public final class RefundDetailPresenterFactory implements Factory<RefundDetailRepository> {

    private final javax.inject.Provider<LiveData<OrderRefundDetailResponse>> responseProvider;
    private final javax.inject.Provider<BasketInfoCellMapper> helperProvider;
    private final javax.inject.Provider<ContextResources> serviceProvider;

    public RefundDetailPresenterFactory(javax.inject.Provider<LiveData<OrderRefundDetailResponse>> responseProvider, javax.inject.Provider<BasketInfoCellMapper> helperProvider, javax.inject.Provider<ContextResources> serviceProvider) {
        this.responseProvider = responseProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RefundDetailRepository get() {
        // Providers are queried in constructor argument order: response, mapper, then resources.
        return newInstance(responseProvider.get(), helperProvider.get(), serviceProvider.get());
    }

    public static RefundDetailPresenterFactory create(javax.inject.Provider<LiveData<OrderRefundDetailResponse>> responseProvider, javax.inject.Provider<BasketInfoCellMapper> helperProvider, javax.inject.Provider<ContextResources> serviceProvider) {
        return new RefundDetailPresenterFactory(responseProvider, helperProvider, serviceProvider);
    }

    /**
     * Passes its arguments straight to the repository constructor, with no caching.
     */
    public static RefundDetailRepository newInstance(LiveData<OrderRefundDetailResponse> response, BasketInfoCellMapper helper, ContextResources service) {
        return new RefundDetailRepository(response, helper, service);
    }
}
