/*
 * Builds the network service interfaces that the rest of the app injects. Two Retrofit instances
 * are made from the injected OkHttpClient with the same base URL from ApiBaseUrl and the same
 * Gson-backed converter, and they differ only in call adapter: one returns RxJava 2 types that
 * subscribe on the io scheduler, the other uses NetworkCallAdapterFactory. Each interface provider
 * passes one of these to retrofit.create to get a proxy. One more provider supplies a function
 * that pulls a message out of a ResultState of a BaseResponse.
 */
package app.di2

import api.AddressApi
import api.AuthApi
import api.BankInformationApi
import api.CargoApi
import api.CategoryApi
import api.CityApi
import api.CouponApi
import api.DeviceApi
import api.GuestApi
import api.HomeApi
import api.GGLoginApi
import api.LoyaltyApi
import api.LoyaltyApi2
import api.MasterpassApi
import api.MessagingApi
import api.OrderApi
import api.PaymentApi
import api.ProductApi
import api.ProfileApi
import api.ResourceApi
import api.SearchApi
import api.SellerApi
import api.SellerRatingApi
import ads.AdEventApi
import app.bankaccount.BankAccountApi
import app.campaign2.CampaignsApi
import app.di.favorites.WatchListService
import app.email.ChangeUserEmailApi
import app.flow.provider.LoyaltyMembershipApi
import app.payment.inject2.PaymentService
import app.savedcards.CreditCardApi
import adapter2.CollectionsApi
import auth2.AuthAPI
import basket3.BasketApi
import com.obvevex.connection.responseclasses.BaseResponse
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import json.config.GsonProvider
import io.reactivex.schedulers.Schedulers
import converter.ConverterFactoryUtil
import network.NetworkCallAdapterFactory
import notificationsettings4.NotificationSettingsApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.ResultState
import app.api.ApiBaseUrl

/**
 * No provider here carries a scope annotation, so Dagger runs a provider on every request: each
 * injection of an API interface builds a new Retrofit, with a new Gson, before creating the proxy.
 */
@Module
class ApiModule {

    /**
     * The unqualified Retrofit (provideRetrofit) decides the call adapter for every interface
     * created below, except MasterpassApi, which takes the one named "retrofitWithConverter".
     */
    @Provides
    fun provideSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    /**
     * Dagger binds by return type, so consumers inject SellerApi and the method name itself is
     * never referenced.
     */
    @Provides
    fun provideSellerProfileApi(retrofit: Retrofit): SellerApi = retrofit.create(SellerApi::class.java)


    // Yields the error message of a failed call, or of a response whose error code is not 0; otherwise null.
    @Provides
    fun provideErrorMessageMapperFunction(): (ResultState<out BaseResponse>) -> String? = { result ->
        when (result) {
            is ResultState.Error -> result.throwable.message
            is ResultState.Success -> {
                // An err of 0 marks success and yields null; err 3 with msg set yields that msg.
                // Any ResultState that is neither Error nor Success also yields null, as does an
                // Error whose throwable has no message.
                if (result.data.err == 0) null else result.data.msg
            }
            else -> null
        }
    }

    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    /**
     * PaymentService here and PaymentApi further down are separate bindings; injecting one never
     * supplies the other.
     */
    @Provides
    fun providePaymentApi(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)

    @Provides
    fun provideResidenceApi(retrofit: Retrofit): CityApi = retrofit.create(CityApi::class.java)

    /**
     * Every provider except the MasterpassApi one uses this unqualified binding.
     * createWithScheduler makes each Rx type these interfaces return subscribe on Schedulers.io(),
     * so callers still need their own observeOn to get results on the main thread. Retrofit
     * rejects any method whose return type no registered adapter can handle.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiBaseUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ConverterFactoryUtil.create(GsonProvider.createGson()))
            .build()

    @Provides
    @Named("retrofitWithConverter")
    fun provideRetrofitWithConverter(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiBaseUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(ConverterFactoryUtil.create(GsonProvider.createGson()))
            .build()


    @Provides
    fun provideSavedCreditCardsApi(retrofit: Retrofit): CreditCardApi = retrofit.create(CreditCardApi::class.java)

    @Provides
    fun provideChangeUserEmailApi(retrofit: Retrofit): ChangeUserEmailApi = retrofit.create(ChangeUserEmailApi::class.java)

    @Provides
    fun provideBankAccountApi(retrofit: Retrofit): BankAccountApi = retrofit.create(BankAccountApi::class.java)

    @Provides
    fun provideCampaignsApi(retrofit: Retrofit): CampaignsApi = retrofit.create(CampaignsApi::class.java)

    @Provides
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    @Provides
    fun provideFavoriteProductApi(retrofit: Retrofit): WatchListService = retrofit.create(WatchListService::class.java)

    @Provides
    fun provideAdEventsApi(retrofit: Retrofit): AdEventApi = retrofit.create(AdEventApi::class.java)

    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)

    /**
     * AuthApi here and AuthAPI in the next provider are distinct types from different packages
     * whose names differ only in case, so each has its own binding.
     */
    @Provides
    fun provideGgApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthAPI = retrofit.create(AuthAPI::class.java)

    @Provides
    fun provideBasketApi(retrofit: Retrofit): BasketApi = retrofit.create(BasketApi::class.java)

    @Provides
    fun provideCargoApi(retrofit: Retrofit): CargoApi = retrofit.create(CargoApi::class.java)

    @Provides
    fun provideCategoriesApi(retrofit: Retrofit): CategoryApi = retrofit.create(CategoryApi::class.java)

    @Provides
    fun provideCollectionsApi(retrofit: Retrofit): CollectionsApi = retrofit.create(CollectionsApi::class.java)

    @Provides
    fun provideGuestApi(retrofit: Retrofit): GuestApi = retrofit.create(GuestApi::class.java)

    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideLoginApi(retrofit: Retrofit): GGLoginApi = retrofit.create(GGLoginApi::class.java)

    @Provides
    fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)

    @Provides
    fun provideSpecialSalesApi(retrofit: Retrofit): LoyaltyApi2 = retrofit.create(LoyaltyApi2::class.java)

    @Provides
    fun provideLoyaltyMembershipApi(retrofit: Retrofit): LoyaltyMembershipApi = retrofit.create(LoyaltyMembershipApi::class.java)

    /**
     * The qualifier routes this interface to the NetworkCallAdapterFactory instance; without it
     * MasterpassApi would be built with the RxJava adapter.
     */
    @Provides
    fun provideMasterpassApi(@Named("retrofitWithConverter") retrofit: Retrofit): MasterpassApi = retrofit.create(MasterpassApi::class.java)

    @Provides
    fun provideMessagingApi(retrofit: Retrofit): MessagingApi = retrofit.create(MessagingApi::class.java)

    @Provides
    fun provideBankInformationApi(retrofit: Retrofit): BankInformationApi =
        retrofit.create(BankInformationApi::class.java)

    @Provides
    fun provideNotificationSettingsApi(retrofit: Retrofit): NotificationSettingsApi =
        retrofit.create(NotificationSettingsApi::class.java)

    @Provides
    fun provideGgPaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    @Provides
    fun provideProductApi(retrofit: Retrofit): ProductApi = retrofit.create(ProductApi::class.java)

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    fun provideUtilityApi(retrofit: Retrofit): ResourceApi = retrofit.create(ResourceApi::class.java)

    @Provides
    fun providePromotionApi(retrofit: Retrofit): CouponApi = retrofit.create(CouponApi::class.java)

    @Provides
    fun provideSynoZaApi(retrofit: Retrofit): SellerRatingApi = retrofit.create(SellerRatingApi::class.java)

    companion object
}
