package app.api2;

import api.AuthApi;
import api.CargoApi;
import api.GGLoginApi;
import api.GuestApi;
import api.HomeApi;
import api.MessagingApi;
import api.PaymentApi;
import api.ProductApi;
import api.ProfileApi;
import api.SearchApi;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new ApiFacade from ten API dependencies on every get(). The field names do not describe
 * what each provider supplies; go by the type parameter instead.
 */
public final class ScreenDependencyFactory implements d_2<ApiFacade> {

    /**
     * This provider supplies AuthApi. Likewise, headerProvider gives HomeApi, footerProvider gives
     * CargoApi, cartProvider gives ProductApi, addressProvider gives SearchApi, paymentProvider
     * gives MessagingApi, discountProvider gives GuestApi, installmentProvider gives PaymentApi,
     * shippingProvider gives ProfileApi and summaryProvider gives GGLoginApi.
     */
    private final a_2<AuthApi> campaignFactory;

    private final a_2<HomeApi> headerProvider;

    private final a_2<CargoApi> footerProvider;

    private final a_2<ProductApi> cartProvider;

    private final a_2<SearchApi> addressProvider;

    private final a_2<MessagingApi> paymentProvider;

    private final a_2<GuestApi> discountProvider;

    private final a_2<PaymentApi> installmentProvider;

    private final a_2<ProfileApi> shippingProvider;

    private final a_2<GGLoginApi> summaryProvider;

    public ScreenDependencyFactory(a_2<AuthApi> campaignFactory,
                                   a_2<HomeApi> headerProvider,
                                   a_2<CargoApi> footerProvider,
                                   a_2<ProductApi> cartProvider,
                                   a_2<SearchApi> addressProvider,
                                   a_2<MessagingApi> paymentProvider,
                                   a_2<GuestApi> discountProvider,
                                   a_2<PaymentApi> installmentProvider,
                                   a_2<ProfileApi> shippingProvider,
                                   a_2<GGLoginApi> summaryProvider) {
        this.campaignFactory = campaignFactory;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.cartProvider = cartProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.discountProvider = discountProvider;
        this.installmentProvider = installmentProvider;
        this.shippingProvider = shippingProvider;
        this.summaryProvider = summaryProvider;
    }

    public static ScreenDependencyFactory create(a_2<AuthApi> campaignFactory,
                                                 a_2<HomeApi> headerProvider,
                                                 a_2<CargoApi> footerProvider,
                                                 a_2<ProductApi> cartProvider,
                                                 a_2<SearchApi> addressProvider,
                                                 a_2<MessagingApi> paymentProvider,
                                                 a_2<GuestApi> discountProvider,
                                                 a_2<PaymentApi> installmentProvider,
                                                 a_2<ProfileApi> shippingProvider,
                                                 a_2<GGLoginApi> summaryProvider) {
        return new ScreenDependencyFactory(campaignFactory, headerProvider, footerProvider,
                cartProvider, addressProvider, paymentProvider, discountProvider,
                installmentProvider, shippingProvider, summaryProvider);
    }

    /**
     * Arguments are positional and follow the ApiFacade constructor order. All ten types differ,
     * so swapping two arguments stops the code compiling rather than wiring the wrong API.
     */
    public static ApiFacade newInstance(AuthApi campaignFactory,
                                        HomeApi headerProvider,
                                        CargoApi footerProvider,
                                        ProductApi cartProvider,
                                        SearchApi addressProvider,
                                        MessagingApi paymentProvider,
                                        GuestApi discountProvider,
                                        PaymentApi installmentProvider,
                                        ProfileApi shippingProvider,
                                        GGLoginApi summaryProvider) {
        return new ApiFacade(campaignFactory, headerProvider, footerProvider, cartProvider,
                addressProvider, paymentProvider, discountProvider, installmentProvider,
                shippingProvider, summaryProvider);
    }

    @Override
    public ApiFacade get() {
        // All ten providers are resolved in argument order before the facade is built. If any one
        // of them throws, no facade is created.
        return newInstance(
                campaignFactory.get(),
                headerProvider.get(),
                footerProvider.get(),
                cartProvider.get(),
                addressProvider.get(),
                paymentProvider.get(),
                discountProvider.get(),
                installmentProvider.get(),
                shippingProvider.get(),
                summaryProvider.get());
    }
}
