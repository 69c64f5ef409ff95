/*
 * Builds a BasketProductWatchRepository around a BasketApi: get() resolves the BasketApi provider
 * and passes the result to the static newInstance, which yields a new repository on each call.
 * StoreFactory in this package takes a provider of these repositories as one of its inputs.
 */
package quavovex;

import basket3.BasketApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHandlerFactory implements Factory<BasketProductWatchRepository> {

    private final Provider<BasketApi> serviceProvider;

    public RequestHandlerFactory(Provider<BasketApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static RequestHandlerFactory create(Provider<BasketApi> serviceProvider) {
        return new RequestHandlerFactory(serviceProvider);
    }

    public static BasketProductWatchRepository newInstance(BasketApi service) {
        return new BasketProductWatchRepository(service);
    }

    @Override
    public BasketProductWatchRepository get() {
        return newInstance(serviceProvider.get());
    }
}
