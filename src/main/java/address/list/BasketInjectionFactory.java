/*
 * Dagger factory that builds a GetAddressListUseCase from an AddressApi and then sets two more
 * members on it through RequestResponseInjector: an InitUseCase and a NavigationManager. Each
 * get() asks all three providers again, so whether the use case is shared depends on how those
 * providers are scoped.
 */
package address.list;

import api.AddressApi;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketInjectionFactory implements Factory<GetAddressListUseCase> {
    private final Provider<AddressApi> dataSource;

    private final Provider<InitUseCase> gatewaySource;

    private final Provider<NavigationManager> serviceSource;

    public BasketInjectionFactory(Provider<AddressApi> dataSource, Provider<InitUseCase> gatewaySource,
            Provider<NavigationManager> serviceSource) {
        this.dataSource = dataSource;
        this.gatewaySource = gatewaySource;
        this.serviceSource = serviceSource;
    }

    public static BasketInjectionFactory create(Provider<AddressApi> dataSource,
            Provider<InitUseCase> gatewaySource, Provider<NavigationManager> serviceSource) {
        return new BasketInjectionFactory(dataSource, gatewaySource, serviceSource);
    }

    public static GetAddressListUseCase provideBasketInjection(AddressApi dataSource) {

        return new GetAddressListUseCase(dataSource);
    }

    @Override
    public GetAddressListUseCase get() {
        GetAddressListUseCase instance = provideBasketInjection(dataSource.get());
        // Both injections run after construction, so the constructor never sees the InitUseCase or
        // NavigationManager, and provideBasketInjection on its own returns an instance without
        // them.
        RequestResponseInjector.injectRequest(instance, gatewaySource.get());
        RequestResponseInjector.injectDispatcher(instance, serviceSource.get());
        return instance;
    }
}
