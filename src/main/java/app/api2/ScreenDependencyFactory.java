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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenDependencyFactory implements Factory<ApiFacade> {

    /**
     * Each provider field is known by its generic type rather than its name: this one supplies
     * AuthApi, headerProvider HomeApi, footerProvider CargoApi, and so on down to summaryProvider
     * for GGLoginApi.
     */
    private final Provider<AuthApi> campaignFactory;

    private final Provider<HomeApi> headerProvider;

    private final Provider<CargoApi> footerProvider;

    private final Provider<ProductApi> cartProvider;

    private final Provider<SearchApi> addressProvider;

    private final Provider<MessagingApi> paymentProvider;

    private final Provider<GuestApi> discountProvider;

    private final Provider<PaymentApi> installmentProvider;

    private final Provider<ProfileApi> shippingProvider;

    private final Provider<GGLoginApi> summaryProvider;

    public ScreenDependencyFactory(Provider<AuthApi> campaignFactory,
                                   Provider<HomeApi> headerProvider,
                                   Provider<CargoApi> footerProvider,
                                   Provider<ProductApi> cartProvider,
                                   Provider<SearchApi> addressProvider,
                                   Provider<MessagingApi> paymentProvider,
                                   Provider<GuestApi> discountProvider,
                                   Provider<PaymentApi> installmentProvider,
                                   Provider<ProfileApi> shippingProvider,
                                   Provider<GGLoginApi> summaryProvider) {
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

    /**
     * Same as calling the constructor; it only stores the providers and calls none of them, so no
     * API client is created until get() runs.
     */
    public static ScreenDependencyFactory create(Provider<AuthApi> campaignFactory,
                                                 Provider<HomeApi> headerProvider,
                                                 Provider<CargoApi> footerProvider,
                                                 Provider<ProductApi> cartProvider,
                                                 Provider<SearchApi> addressProvider,
                                                 Provider<MessagingApi> paymentProvider,
                                                 Provider<GuestApi> discountProvider,
                                                 Provider<PaymentApi> installmentProvider,
                                                 Provider<ProfileApi> shippingProvider,
                                                 Provider<GGLoginApi> summaryProvider) {
        return new ScreenDependencyFactory(campaignFactory, headerProvider, footerProvider,
                cartProvider, addressProvider, paymentProvider, discountProvider,
                installmentProvider, shippingProvider, summaryProvider);
    }

    /**
     * Takes finished clients rather than providers and passes them by position to the ApiFacade
     * constructor, in the same AuthApi-first, GGLoginApi-last order as the fields.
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

    /**
     * Each call builds a new ApiFacade and calls every provider's get() once, left to right.
     * Whether the ten clients are fresh or shared between calls depends on the providers passed
     * in, not on this class. An exception from any provider ends the call before ApiFacade is
     * built.
     */
    @Override
    public ApiFacade get() {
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
