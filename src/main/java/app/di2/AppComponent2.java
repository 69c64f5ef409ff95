package app.di2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.elrino.base.GGMainApplication;
import com.elrino.view.DeepLinkingActivity;
import com.elrino.view.GGMainActivity;
import com.elrino.view.GGMainActivityMembersInjector;
import com.elrino.view.GGPushActivity;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.v2.auth.dialogtabs.ui.LoginItemFragment;
import com.v2.auth.dialogtabs.ui.RegisterItemFragment;
import com.v2.base.GGBaseActivity;
import com.v2.base.GGDaggerBaseFragment;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import analytics.auth.LoginSignupReporter;
import app.ContextResources;
import app.KeyboardHelper;
import app.LoginHandler;
import app.NavigationManager;
import app.AnalyticsFactory;
import app.SingleVMViewModelFactory;
import app.config.PasswordRequiredValidator;
import app.config.UsernameRequiredValidator;
import app.di.fragment.AuthTabFragmentInjector;
import app.di.fragment.FacebookGoogleLoginViewModel;
import app.di.fragment.LoginItemFragmentInjector;
import app.di.fragment.LoginNavigationViewModel;
import app.di.fragment.RegisterItemFragmentInjector;
import app.login.LoginModule;
import app.payment.factory.FacebookLoginUseCase;
import app.payment.factory.GoogleLoginUseCase;
import auth2.AuthRepository;
import app.ActivityFactory;
import app.bankaccount.selection.BankAccountFormViewModel;
import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;
import app.bankaccount.selection.BankSelectionViewModel;
import app.validation.account.AccountOwnerValidator;
import app.validation.account.IbanValidator;
import bankaccount.NewBankAccountFragmentInjector;
import bankaccount2.AddBankAccountCallFactory;
import bankaccount2.AddBankAccountServiceFactory;
import bankaccount2.AlternateIntegerValueFactory;
import bankaccount2.BankAccountFragmentArgFactory;
import bankaccount2.BankAccountInteractorFactory;
import bankaccount2.BankAccountPresenterFactory;
import bankaccount2.BankCitiesCallFactory;
import bankaccount2.BankCitiesInteractorFactory;
import bankaccount2.BankCitiesServiceFactory;
import bankaccount2.BankOfficesCallFactory;
import bankaccount2.BankOfficesInteractorFactory;
import bankaccount2.BankOfficesServiceFactory;
import bankaccount2.BanksCallFactory;
import bankaccount2.BanksInteractorFactory;
import bankaccount2.BanksServiceFactory;
import bankaccount2.IntegerValueFactory;
import bankaccount2.LazyPresenterFactory;
import com.v2.ui.profile.bankaccount.NewBankAccountFragment;
import app.api.ApiClient;
import app.api2.ApiFacade;
import app.crashlytics.CrashLoggerFactory;
import app.crashlytics.DeepLinkResolver;
import app.home.navigation.AccountServiceProvider;
import app.home.navigation.ConfigProvider;
import app.home.navigation.HomeFeedViewModel;
import app.home.navigation.HomePageRepository;
import app.intent.DeepLinkRouter;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.order.LoginUseCase;
import app.order.OrderFactory;
import app.toolbar.SearchViewModel;
import app.config.features.AppConfig;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import newfeature.NewFeatureDialogHelper;
import app.basket.AddItemsToBasketRepository;
import app.basket.AddItemsToBasketUseCase;
import app.bankinfo.model.ModelFactory;
import app.cargoinfo.CargoDetailFactory;
import app.cargoinfo.CargoSummaryFactory;
import app.cargoinfo.DeliveryInfoFactory;
import app.cargoinfo.ReceiptFactory;
import app.di.cart.CartListFactory;
import app.di.cart.SpecDetailViewModel;
import app.di.services.SearchServiceFactory;
import app.factory.core.CoreServiceFactory;
import app.inject.productdetail.ProductDetailFragmentInjector;
import app.inject.productdetail.ProductDetailMembersInjector;
import app.inject.productdetail.ProductDetailViewModel;
import app.inject.productdetail.ProductDetailViewModelFactory;
import app.injection.factories.InjectableTargetFactory;
import app.network.injection.BaseApiRequest;
import com.obvevex.connection.responseclasses.BaseResponse;
import app.network.injection.ResponseHandlerFactory;
import app.productdetail.ProductSellerViewModel;
import app.productdetail.ResourceViewFactory;
import app.productdetail.di.ProductDetailListProvider;
import app.productdetail.di.ProductDetailMapProvider;
import app.productdetail.di.ProductDetailProvider;
import app.productdetail.recommendation.ProductDetailRecommendationViewModel;
import app.productdetail.recommendation.SellerDetailFactory;
import app.productdetail.recommendation.SellerInfoFactory;
import app.productdetail2.ActionButtonsHelper;
import app.productdetail2.ResourceConfigFactory;
import app.productdetail3.ProductDetailViewFactory;
import app.promotion2.PaymentCoordinatorFactory;
import app.promotion2.PromotionViewModel;
import app.provider.simple.ProductPageReporterFactory;
import app.resources.provider.ProductInstallmentViewModel;
import app.resources.provider.ViewResourcesFactory;
import app.singleton.provider.DefaultConfigFactory;
import app.supplementary.SupplementaryServiceMapper;
import buynow.AddItemsUseCase;
import buynow.BuyNowRepository;
import loyalty.membership.presenter.OtherSellersViewModel;
import loyalty.membership.presenter.PresenterFactory;
import payment.settings.di.PaymentSettingsFactory;
import promotions.gift.PromotionsGiftCellMapper;
import reviews.CommentListPresenterFactory;
import reviews.CommentPresenterFactory;
import reviews.ReviewPresenterFactory;
import reviews.ReviewsViewFactory;
import address.CityUseCase;
import address.CountyUseCase;
import address.NeighbourhoodUseCase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.CityCache;
import app.DialogHelper;
import app.address.di.AddressDataSourceModule;
import app.bankaccount.AccountInfoFactory;
import app.bankaccount.AccountLabelFactory;
import app.bankaccount.AccountListFactory;
import app.bankaccount.AccountStatusFactory;
import app.bankaccount.AccountTitleFactory;
import app.bankaccount.BankAccountModule;
import app.bankaccount.ChangePrimaryAccountFactory;
import app.bankaccount.DeleteAccountFactory;
import app.bankaccount.GetAccountsFactory;
import app.bankaccount.PrimaryFlagFactory;
import app.bankinfo.BankAccount;
import app.bankinfo.BankAccountRepository;
import app.bankinfo.GetBankAccountsUseCase;
import app.bankinfo.viewmodel.ActivityNavigatorFactory;
import app.bankinfo.viewmodel.BankAccountCellFactory;
import app.bankinfo.viewmodel.BankAccountItemsFactory;
import app.bankinfo.viewmodel.BankAccountListFactory;
import app.bankinfo.viewmodel.BankAccountListFactory2;
import app.bankinfo.viewmodel.BankAccountListViewModelFactory;
import app.bankinfo.viewmodel.BankAccountLoaderFactory;
import app.bankinfo.viewmodel.BankAccountsLiveDataFactory;
import app.bankinfo.viewmodel.CountViewModelFactory;
import app.bankinfo.viewmodel.DeleteModeController;
import app.bankinfo.viewmodel.ErrorHandlerFactory;
import app.bankinfo.viewmodel.ErrorMessageFactory;
import app.bankinfo.viewmodel.LoadingFlagFactory;
import app.bankinfo.viewmodel.ResponseProviderFactory;
import app.bankinfo.viewmodel.ToastMessageFactory;
import app.billinginfo.BillingInfoController;
import app.billinginfo.BillingInfoFragmentInjector;
import app.billinginfo.BillingInfoRepository;
import app.billinginfo.di.BillingInfoLiveDataFactory;
import app.billinginfo.di.BillingInfoModule;
import app.billinginfo.di.BillingInfoResultFactory;
import app.billinginfo.di.BillingInfoValidators;
import app.billinginfo.di.FragmentFlagFactory;
import app.billinginfo.di.FragmentTextFactory;
import app.billinginfo.di.OptionalViewModelFactory;
import app.billinginfo.di.ProfileLabelFactory;
import app.billinginfo.di.ProfileTextFactory;
import app.billinginfo.di.ProfileTextFactoryB;
import app.billinginfo.di.ProfileTextFactoryC;
import app.billinginfo.di.ProfileTextFactoryD;
import app.billinginfo.di.ProfileTextFactoryE;
import app.billinginfo.di.ProfileTextFactoryF;
import app.billinginfo.di.ProfileTextFactoryG;
import app.billinginfo.di.ProfileTextFactoryH;
import app.billinginfo.di.ProfileTextFactoryI;
import app.billinginfo.di.ReporterFactory;
import app.billinginfo.di.ResponseResultFactory;
import app.billinginfo.di.ResultLiveDataFactory;
import app.cards.di2.ArtisanLiveDataHolder;
import app.cards.di2.BillingTypeLiveDataHolder;
import app.cards.di2.CompanyTitleLiveDataHolder;
import app.cards.di2.KepLiveDataHolder;
import app.cards.di2.TaxRelatedLiveDataHolder;
import app.cards.di2.TraderLiveDataHolder;
import app.cart.di.DeleteBankAccountDataSource;
import app.cart.di.DeleteBankAccountUseCase;
import app.di.address.CityRepository;
import app.di.address.CityResponseMapper;
import app.di.address.CountyManager;
import app.di.address.LocationSelectionViewModel;
import app.di.address.NeighbourhoodManager;
import app.factory.session.ChangePrimaryBankAccountRepository;
import app.factory.session.ChangePrimaryBankAccountUseCase;
import app.model.provider.TcknValidator;
import app.profile.billing.BaseResponseDataSource;
import app.profile.billing.BillingInfoDataSource;
import app.userinfo.form.UserInfoForm;
import bankaccount.inject.BankAccountListInjector;
import bankaccount.inject.ErrorDialogHelper;
import bankaccount.inject.InfoDialogHelper;
import billinginfo.ConfigTextFactory;
import billinginfo.FourTextFactory;
import billinginfo.TextPairFactory;
import billinginfo.TextServiceFactory;
import billinginfo.TextStateFactory;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.obvevex.connection.responseclasses.ClsNeighbourhood;
import com.v2.model.CityResponse;
import com.v2.model.CountyResponse;
import com.v2.model.NeighbourhoodResponse;
import com.v2.ui.profile.bankinfo.list.analytics.BankAccountListAnalyticsReporterFactory;
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;
import datasource.UseCaseController;
import java.util.List;
import kotlin.Unit;
import account.state.AddressField;
import account.state.AddressNameField;
import account.state.NameField;
import account.state.PersonalInfoFormState;
import account.state.PhoneField;
import account.state.SurnameField;
import address.DeleteAddressUseCase;
import address.UpdateAddressUseCase;
import app.FlagChecker;
import app.address.di.AddressFormStateFactory;
import app.address.di.AddressFragmentFlagProvider;
import app.address.di.AddressLiveDataProvider;
import app.address.di.AddressModule;
import app.address.di.FormValidators;
import app.config.GuestOrderPhoneValidator;
import app.config.OrderCodeValidator;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.guest.GuestOrderTrackingUseCase;
import app.guest.GuestRegisterUseCase;
import app.guestorder.di.GuestOrderTrackingLoginPresenterFactory;
import app.guestorder.di.GuestOrderTrackingLoginPresenterProviderFactory;
import app.guestorder.di.GuestOrderTrackingPresenterFactory;
import app.guestorder.di.GuestOrderTrackingResponseFactory;
import app.guestorder.di.GuestOrderTrackingUseCaseFactory;
import app.guestorder.di.GuestRegisterUseCaseFactory;
import app.guestorder.di.LoginServiceModuleFactory;
import app.guestorder.di.PresenterProviderFactory;
import app.guestorder.di.ServiceModuleFactory;
import app.guestorder.injection.GuestOrderTrackingDetailFragmentInjector;
import app.guestorder.injection.GuestOrderTrackingLoginFragmentInjector;
import captcha.CaptchaProvider;
import captcha.ConditionalCaptchaDisposable;
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment;
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingLoginFragment;
import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.address.AddressFragment_MembersInjector;
import com.v2.ui.profile.address.analiytics.AddressAnalyticsProvider;
import com.v2.ui.profile.address.analiytics.AddressFeatureFactory;
import com.v2.ui.profile.address.analiytics.AddressFlagFactory;
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter;
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter_Factory;
import com.v2.ui.profile.address.analiytics.AddressPositionFactory;
import com.v2.ui.profile.address.analiytics.AddressReporterFunctionFactory;
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's Dagger component (AppComponent), written by hand from the first commit's
 * factories the way Dagger's generator would: one provider a binding, singletons behind DoubleCheck.
 * Injecting the application hands it a DispatchingAndroidInjector over the screens bound in
 * bindScreens().
 */
public final class AppComponent2 implements AppComponent {
    private final AppModule appModule = new AppModule();
    private final ApiModule apiModule = new ApiModule();

    final Provider<GGMainApplication> applicationProvider;
    final Provider<Context> contextProvider;
    final Provider<Resources> resourcesProvider;
    final Provider<AppConfig> appConfigProvider;
    final Provider<NavigationManager> navigationManagerProvider;
    final Provider<OkHttpClient> okHttpClientProvider;
    final Provider<Retrofit> retrofitProvider;
    final Provider<ApiClient> apiClientProvider;
    /** Not final: the push router it hands the resolver reads it back when asked. */
    Provider<DeepLinkResolver> deepLinkResolverProvider;
    final Provider<HomePageRepository> homePageRepositoryProvider;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
    /** The view models that a GGDaggerBaseFragment's viewModelFactory makes: one line a view model. */
    private final Map<Class<?>, Provider<? extends ViewModel>> viewModels = new LinkedHashMap<>();

    private AppComponent2(GGMainApplication application) {
        applicationProvider = InstanceFactory.create(application);
        contextProvider = ApplicationContextFactory.create(appModule, applicationProvider);
        resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
        appConfigProvider = LocalizationFactory.create(appModule);
        navigationManagerProvider = DoubleCheck.provider(SessionFactory.create(appModule, applicationProvider));
        okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) HttpClientProvider.INSTANCE::provideOkHttpClient);
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(apiModule, okHttpClientProvider));
        apiClientProvider = DoubleCheck.provider(() -> apiClient(retrofitProvider.get()));
        deepLinkResolverProvider = CrashLoggerFactory.create(FirebaseCrashlytics::getInstance, () -> new DeepLinkRouter(deepLinkResolverProvider.get()));
        homePageRepositoryProvider = DoubleCheck.provider(ConfigProvider.create(() -> apiModule.provideHomeApi(retrofitProvider.get())));
        bindScreens();
        viewModels.put(HomeFeedViewModel.class, AccountServiceProvider.create(OrderFactory.create(homePageRepositoryProvider,
                () -> new InitUseCase(apiClientProvider.get()), navigationManagerProvider), navigationManagerProvider));
        viewModels.put(LoginNavigationViewModel.class, LoginNavigationViewModel::new);
        viewModels.put(SearchViewModel.class, () -> new SearchViewModel(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(contextProvider.get())));
        viewModels.put(ProductDetailViewModel.class, ProductDetailViewModelFactory.create(resourcesProvider, apiClientProvider,
                ModelFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ProductDetailMembersInjector.create(apiClientProvider, this::initUseCase, navigationManagerProvider), CoreServiceFactory.getInstance(), navigationManagerProvider));
        viewModels.put(payment.settings.di.ProductDetailViewModel.class, PaymentSettingsFactory.create(navigationManagerProvider));
        viewModels.put(ProductSellerViewModel.class, ResourceViewFactory.create(resourcesProvider, contextProvider, apiClientProvider, navigationManagerProvider));
        viewModels.put(ProductInstallmentViewModel.class, ViewResourcesFactory.create(resourcesProvider, contextProvider, navigationManagerProvider));
        viewModels.put(SpecDetailViewModel.class, CartListFactory.create(apiClientProvider, navigationManagerProvider));
        viewModels.put(productdetail.ProductDetailViewModel.class, SearchServiceFactory.create(resourcesProvider, apiClientProvider,
                () -> request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))),
                () -> request(new AddItemsUseCase(new BuyNowRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))),
                ProductPageReporterFactory.instance(), SupplementaryServiceMapper::new, DefaultConfigFactory.getInstance(), navigationManagerProvider));
        viewModels.put(app.productdetail2.ProductDetailViewModel.class, ResourceConfigFactory.create(resourcesProvider, navigationManagerProvider));
        viewModels.put(ProductReviewsViewModel.class, ReviewsViewFactory.create(CoreServiceFactory.getInstance(), apiClientProvider,
                CommentPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ReviewPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                CommentListPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ResponseHandlerFactory.create(this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        viewModels.put(OtherSellersViewModel.class, PresenterFactory.create(navigationManagerProvider));
        viewModels.put(PromotionViewModel.class, PaymentCoordinatorFactory.create(navigationManagerProvider));
        viewModels.put(ProductDetailRecommendationViewModel.class, SellerDetailFactory.create(apiClientProvider,
                SellerInfoFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
    }

    /** The activities, fragments and services that get their members injected: one line a screen. */
    private void bindScreens() {
        // bind(SomeActivity.class, instance -> SomeActivity_MembersInjector.injectX(instance, xProvider.get()));
        bind(SplashScreen.class, this::injectActivity);
        bind(DeepLinkingActivity.class, this::injectActivity);
        bind(GGPushActivity.class, this::injectActivity);
        bind(GGMainActivity.class, this::injectMainActivity);
        bind(FeedFragment.class, this::injectFragment);
        bind(AuthTabFragment.class, this::injectAuthTab);
        bind(LoginItemFragment.class, this::injectLoginItem);
        bind(RegisterItemFragment.class, this::injectRegisterItem);
        bind(NewBankAccountFragment.class, this::injectNewBankAccountFragment);
        bind(ProductDetailFragment.class, this::injectProductDetail);
        bind(BillingInfoFragment.class, this::injectBillingInfo);
        bind(BankAccountListFragment.class, this::injectBankAccountList);
        bind(AddressFragment.class, this::injectAddress);
        bind(GuestOrderTrackingLoginFragment.class, this::injectGuestOrderTrackingLogin);
        bind(GuestOrderTrackingDetailFragment.class, this::injectGuestOrderTrackingDetail);
    }

    /** What every GGBaseActivity is given: the injector of its fragments and the navigation manager. */
    private void injectActivity(GGBaseActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.setGgFragmentManager(navigationManagerProvider.get());
    }

    private void injectMainActivity(GGMainActivity instance) {
        injectActivity(instance);
        GGMainActivityMembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
        GGMainActivityMembersInjector.injectNewFeatureDialogHelper(instance, new NewFeatureDialogHelper(contextProvider.get()));
        GGMainActivityMembersInjector.injectSummaryUseCase(instance, loginUseCase());
    }

    /** What every GGDaggerBaseFragment is given: the view model factory, the navigation manager, its children's injector. */
    private void injectFragment(GGDaggerBaseFragment instance) {
        instance.setViewModelFactory(viewModelFactory());
        instance.setGgFragmentManager(navigationManagerProvider.get());
        instance.setChildFragmentInjector(dispatchingAndroidInjector());
    }

    private ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(viewModels.get(modelClass).get());
            }
        };
    }

    /** The login and register sheet (LoginModule), opened by the profile tab and by whatever needs a login. */
    private void injectAuthTab(AuthTabFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        instance.ggFragmentManager = navigationManagerProvider.get();
        AuthTabFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        AuthTabFragmentInjector.injectNavigator(instance, new KeyboardHelper(instance.requireActivity()));
        AuthTabFragmentInjector.injectRouter(instance, loginHandler(instance.requireActivity()));
    }

    private void injectLoginItem(LoginItemFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        LoginItemFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        LoginItemFragmentInjector.injectNavigator(instance, new KeyboardHelper(activity));
        LoginItemFragmentInjector.injectRouter(instance, loginHandler(activity));
        LoginItemFragmentInjector.injectViewModel(instance, LoginModule.INSTANCE.provideLoginFactory(() -> LoginModule.INSTANCE.provideLoginViewModel(
                new UsernameRequiredValidator(new ContextResources(activity)), new PasswordRequiredValidator(resourcesProvider.get()),
                new app.payment.factory.LoginUseCase(authRepository()), new LoginSignupReporter(),
                TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                        ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), LoginModule.INSTANCE.provideLoginTitleProvider(), activity),
                TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled()))));
        LoginItemFragmentInjector.injectProvider(instance, socialLoginFactory());
    }

    private void injectRegisterItem(RegisterItemFragment instance) {
        injectFragment(instance);
        RegisterItemFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        RegisterItemFragmentInjector.injectProvider(instance, socialLoginFactory());
    }

    private SingleVMViewModelFactory<FacebookGoogleLoginViewModel> socialLoginFactory() {
        return LoginModule.INSTANCE.provideSocialLoginFactory(() -> LoginModule.INSTANCE.provideSocialLoginViewModel(new FacebookLoginUseCase(authRepository()),
                new GoogleLoginUseCase(authRepository()), AppConfig.isFacebookLoginEnabled(), navigationManagerProvider.get()));
    }

    private LoginHandler loginHandler(Activity activity) {
        return AnalyticsFactory.INSTANCE.createTracker(activity, AnalyticsFactory.INSTANCE.createWrapper(activity), AnalyticsFactory.INSTANCE.createParams());
    }

    private AuthRepository authRepository() {
        return new AuthRepository(apiModule.provideAuthApi(retrofitProvider.get()));
    }

    /** The new bank account form: bank, city and branch selections, the add call, and its page reports by where it was opened from. */
    private void injectNewBankAccountFragment(NewBankAccountFragment instance) {
        injectFragment(instance);
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        api.BankAccountApi api = retrofitProvider.get().create(api.BankAccountApi.class);
        BankOfficeSelectionViewModel offices = BankOfficesInteractorFactory.provideBankOfficesInteractor(
                BankOfficesCallFactory.provideBankOfficesCall(BankOfficesServiceFactory.provideBankOfficesService(api)), resources);
        BankCitySelectionViewModel cities = BankCitiesInteractorFactory.provideBankCitiesInteractor(
                BankCitiesCallFactory.provideBankCitiesCall(BankCitiesServiceFactory.provideBankCitiesService(api)), offices, resources);
        BankSelectionViewModel banks = BanksInteractorFactory.provideBanksInteractor(
                BanksCallFactory.provideBanksCall(BanksServiceFactory.provideBanksService(api)), cities, offices, resources);
        BankAccountFormViewModel form = BankAccountInteractorFactory.provideBankAccountInteractor(banks, cities, offices,
                new IbanValidator(resources), new AccountOwnerValidator(resources), resources);
        NewBankAccountFragmentInjector.injectCallback(instance, LazyPresenterFactory.provideLazyPresenter(
                () -> BankAccountPresenterFactory.provideBankAccountPresenter(form, banks, cities, offices, resources,
                        AddBankAccountCallFactory.provideAddBankAccountCall(AddBankAccountServiceFactory.provideAddBankAccountService(api)))));
        int openedFrom = BankAccountFragmentArgFactory.provideFragmentArgument(instance);
        NewBankAccountFragmentInjector.injectNavigator(instance, IntegerValueFactory.provideIntegerValue(openedFrom));
        NewBankAccountFragmentInjector.injectRepository(instance, AlternateIntegerValueFactory.provideAlternateIntegerValue(openedFrom));
        NewBankAccountFragmentInjector.injectPresenter(instance, ActivityFactory.provideInstance(instance.requireActivity()));
    }

    /** ProductDetailSubcomponent: the product screen's two single view model factories and its action buttons. */
    private void injectProductDetail(ProductDetailFragment instance) {
        injectFragment(instance);
        ProductDetailFragmentInjector.injectProductInfoSummaryViewModelVMFactory(instance, ProductDetailViewFactory.INSTANCE.createViewModelFactory(
                () -> ProductDetailViewFactory.INSTANCE.createInfoSummaryViewModel(CargoSummaryFactory.provideInstance(
                        CargoDetailFactory.provideInstance(ProductDetailViewFactory.INSTANCE.createCargoDetailMapper(instance)),
                        DeliveryInfoFactory.provideInstance(ProductDetailViewFactory.INSTANCE.createDeliveryInfoMapper(instance)), ReceiptFactory.provideInstance()))));
        ProductDetailFragmentInjector.injectCampaignViewModelVMFactory(instance, ProductDetailListProvider.create(InjectableTargetFactory.create(
                ProductDetailProvider.create(() -> new PromotionsGiftCellMapper(ProductDetailMapProvider.newInstance(instance)), () -> instance), navigationManagerProvider)));
        ProductDetailFragmentInjector.injectProductDetailActionButtonsHelper(instance, new ActionButtonsHelper(resourcesProvider.get()));
    }

    /** BillingInfoSubcomponent (BillingInfoModule, BillingInfoValidators): the personal and corporate forms over one repository. */
    private void injectBillingInfo(BillingInfoFragment instance) {
        injectFragment(instance);
        BillingInfoModule module = new BillingInfoModule();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        api.PaymentApi paymentApi = apiModule.provideGgPaymentApi(retrofitProvider.get());
        UseCaseController<Unit, com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse> billingInfo =
                BillingInfoResultFactory.provide(module, request(new BillingInfoDataSource(paymentApi)));
        UseCaseController<app.billing2.UpdateBillingInfoRequest, BaseResponse> update =
                ResponseResultFactory.provide(module, request(new BaseResponseDataSource(paymentApi)));
        BillingInfoRepository repository = new BillingInfoRepository(FragmentTextFactory.provide(module, instance),
                FragmentFlagFactory.provide(module, instance), BillingInfoLiveDataFactory.provide(module, billingInfo), update);
        CityRepository cityRepository = new CityRepository(CityCache.INSTANCE, apiModule.provideResidenceApi(retrofitProvider.get()));
        AddressDataSourceModule cityModule = new AddressDataSourceModule();
        UseCaseController<Unit, CityResponse> cities = cityModule.provideCityDataSource(request(new CityUseCase(cityRepository)));
        UseCaseController<Integer, CountyResponse> counties = cityModule.provideCountyDataSource(request(new CountyUseCase(cityRepository)));
        UseCaseController<Integer, NeighbourhoodResponse> neighbourhoods =
                cityModule.provideNeighbourhoodDataSource(request(new NeighbourhoodUseCase(cityRepository)));
        CityResponseMapper cityMapper = new CityResponseMapper(cityModule.provideCityLiveData(cities));
        MutableLiveData<ClsCity> city = app.billinginfo.di.CityLiveDataFactory.provide(module, repository);
        MutableLiveData<ClsCounty> county = app.billinginfo.di.CountyLiveDataFactory.provide(module, repository);
        MutableLiveData<ClsNeighbourhood> neighbourhood = app.billinginfo.di.NeighbourhoodLiveDataFactory.provide(module, repository);
        BillingInfoValidators validators = new BillingInfoValidators();
        Provider<LocationSelectionViewModel> residence = () -> new LocationSelectionViewModel(cityMapper, city, county, neighbourhood,
                new CountyManager(city, counties), new NeighbourhoodManager(county, neighbourhoods), ProfileTextFactoryB.provide(validators, resources),
                ProfileTextFactoryC.provide(validators, resources), ProfileTextFactoryI.provide(validators, resources));
        Provider<billinginfo.BillingFieldHolder> address = () -> ConfigTextFactory.newInstance(repository, ProfileTextFactory.provide(validators, resources));
        Provider<billinginfo.BillingAddressFieldHolder> contact = () -> FourTextFactory.newInstance(repository, ProfileLabelFactory.provide(validators, resources),
                validators.providePhoneValidator(resources), ProfileTextFactoryD.provide(validators, resources));
        Provider<KepLiveDataHolder> kep = () -> new KepLiveDataHolder(repository, ProfileTextFactoryF.provide(validators, resources));
        UserInfoForm personal = new UserInfoForm(repository, TextPairFactory.newInstance(repository, ProfileTextFactoryH.provide(validators, resources)),
                TextStateFactory.newInstance(repository, ProfileTextFactoryE.provide(validators, resources, new TcknValidator())),
                TextServiceFactory.newInstance(cityMapper, repository, ProfileTextFactoryG.provide(validators, resources)), address.get(), residence.get(), contact.get());
        BillingTypeLiveDataHolder corporate = new BillingTypeLiveDataHolder(repository,
                new ArtisanLiveDataHolder(repository, TextPairFactory.newInstance(repository, ProfileTextFactoryH.provide(validators, resources)),
                        TextStateFactory.newInstance(repository, ProfileTextFactoryE.provide(validators, resources, new TcknValidator())),
                        kep.get(), residence.get(), address.get(), contact.get()),
                new TraderLiveDataHolder(repository, new CompanyTitleLiveDataHolder(repository, validators.provideRequiredValidator(resources)),
                        new TaxRelatedLiveDataHolder(repository, validators.provideRequiredValidator(resources), validators.provideRequiredValidator(resources),
                                validators.provideRequiredValidator(resources)), kep.get(), residence.get(), address.get(), contact.get()));
        BillingInfoFragmentInjector.injectPresenter(instance, OptionalViewModelFactory.provide(module, () -> app.billinginfo.di.ViewModelFactory.provide(module,
                personal, corporate, repository, ResultLiveDataFactory.provide(module, update),
                app.billinginfo.di.LoadingStateFactory.provide(module, update, billingInfo, cities, counties, neighbourhoods),
                new reporting2.StateReporter(ReporterFactory.provide(module)))));
        BillingInfoFragmentInjector.injectFactory(instance, new BillingInfoController(instance, DialogHelper.INSTANCE, repository));
        BillingInfoFragmentInjector.injectViewModel(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** BankAccountListSubcomponent (BankAccountModule, BankAccountListFactory2): one list fed by the load, delete and make-primary calls. */
    private void injectBankAccountList(BankAccountListFragment instance) {
        injectFragment(instance);
        BankAccountModule module = new BankAccountModule();
        BankAccountListFactory2 lists = new BankAccountListFactory2();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        app.bankaccount.BankAccountApi api = retrofitProvider.get().create(app.bankaccount.BankAccountApi.class);
        BankAccountRepository accounts = new BankAccountRepository(api);
        UseCaseController<Unit, com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse> load =
                GetAccountsFactory.newInstance(module, request(new GetBankAccountsUseCase(accounts)));
        UseCaseController<app.cart.di.DeleteBankAccountRequest, com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse> delete =
                DeleteAccountFactory.newInstance(module, request(new DeleteBankAccountUseCase(new DeleteBankAccountDataSource(api), accounts)));
        UseCaseController<app.factory.session.ChangePrimaryBankAccountRequest, com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse> makePrimary =
                ChangePrimaryAccountFactory.newInstance(module, request(new ChangePrimaryBankAccountUseCase(new ChangePrimaryBankAccountRepository(api,
                        AccountTitleFactory.newInstance(module, instance), AccountLabelFactory.newInstance(module, PrimaryFlagFactory.newInstance(module))), accounts)));
        datasource.MutableContent<String> verifyTokenErrors = AccountStatusFactory.newInstance(module);
        DeleteModeController deleteMode = CountViewModelFactory.provide(app.bankinfo.viewmodel.LoadingStateFactory.provide(lists));
        BankAccountCellFactory cells = BankAccountListFactory.provide(deleteMode, resources, ResponseProviderFactory.provide(), delete, makePrimary,
                AccountInfoFactory.newInstance(module, AccountListFactory.newInstance(module, verifyTokenErrors)));
        LiveData<List<BankAccount>> list = BankAccountsLiveDataFactory.provide(lists, load, delete, makePrimary, BankAccountLoaderFactory.provide(lists));
        BankAccountListInjector.injectViewModel(instance, BankAccountListViewModelFactory.create(() -> BankAccountItemsFactory.provide(lists, cells, list, deleteMode),
                () -> LoadingFlagFactory.provide(lists, load, delete, makePrimary), () -> ToastMessageFactory.provide(lists, delete, makePrimary),
                () -> ErrorMessageFactory.provide(lists, load, delete, makePrimary, ErrorHandlerFactory.provide(lists)),
                () -> ActivityNavigatorFactory.provide(instance.requireActivity()), () -> verifyTokenErrors, navigationManagerProvider).get());
        BankAccountListInjector.injectNavigator(instance, new InfoDialogHelper(instance.requireContext(), DialogHelper.INSTANCE));
        BankAccountListInjector.injectPresenter(instance, new ErrorDialogHelper(instance.requireContext(), DialogHelper.INSTANCE));
        BankAccountListInjector.injectAnalyticsReporter(instance, BankAccountListAnalyticsReporterFactory.newReporter(data -> {
            com.elrino.reporter.Reporter.report(data);
            return Unit.INSTANCE;
        }));
    }

    /** AddressFragmentSubcomponent (AddressModule, AddressDataSourceModule, FormValidators): the address form, its save and delete. */
    private void injectAddress(AddressFragment instance) {
        injectFragment(instance);
        AddressModule module = new AddressModule();
        AddressAnalyticsProvider analytics = new AddressAnalyticsProvider();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        api.AddressApi addressApi = apiModule.provideAddressApi(retrofitProvider.get());
        UseCaseController<app.address.CreateOrUpdateAddressRequest, com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse> save =
                module.createCreateOrUpdateDataSource(request(new UpdateAddressUseCase(addressApi)));
        UseCaseController<Integer, com.v2.ui.profile.address.model.DeleteAddressResponse> delete =
                module.createDeleteDataSource(request(new DeleteAddressUseCase(addressApi)));
        AddressFragmentAnalyticsReporter reporter = AddressFragmentAnalyticsReporter_Factory.newInstance(AddressReporterFunctionFactory.provideReporterFunction(analytics),
                AddressPositionFactory.provideIndex(analytics, instance), AddressFlagFactory.provideFlag(analytics, instance));
        PaymentAddressErrorEventSender errorSender = AddressFeatureFactory.newInstance(
                new PaymentAnalyticsReporter(AddressReporterFunctionFactory.provideReporterFunction(analytics)), AddressFragmentFlagProvider.provideAddressFragmentFlag(module, instance));
        com.v2.ui.profile.address.AddressFormState form = new com.v2.ui.profile.address.AddressFormState(module.createAddressLiveData(instance), save, reporter);
        AddressLiveDataProvider fields = new AddressLiveDataProvider();
        FormValidators validators = new FormValidators();
        CityRepository cityRepository = new CityRepository(CityCache.INSTANCE, apiModule.provideResidenceApi(retrofitProvider.get()));
        AddressDataSourceModule cityModule = new AddressDataSourceModule();
        MutableLiveData<ClsCity> city = app.address.di.CityLiveDataFactory.provideCity(fields, form);
        MutableLiveData<ClsCounty> county = app.address.di.CountyLiveDataFactory.provideCounty(fields, form);
        LocationSelectionViewModel residence = new LocationSelectionViewModel(
                new CityResponseMapper(cityModule.provideCityLiveData(cityModule.provideCityDataSource(request(new CityUseCase(cityRepository))))),
                city, county, app.address.di.NeighbourhoodLiveDataFactory.provideNeighbourhood(fields, form),
                new CountyManager(city, cityModule.provideCountyDataSource(request(new CountyUseCase(cityRepository)))),
                new NeighbourhoodManager(county, cityModule.provideNeighbourhoodDataSource(request(new NeighbourhoodUseCase(cityRepository)))),
                validators.citySelectionValidator(resources), validators.countySelectionValidator(resources), validators.neighbourhoodSelectionValidator(resources));
        account.state.AddressFormState delivery = new account.state.AddressFormState(residence,
                new AddressField(fields.provideAddressLiveData(form), validators.addressRequiredValidator(resources)),
                new AddressNameField(fields.provideAliasLiveData(form), validators.aliasRequiredValidator(resources)));
        PersonalInfoFormState contact = new PersonalInfoFormState(new NameField(fields.provideNameLiveData(form), validators.nameValidator(resources)),
                new SurnameField(fields.provideSurnameLiveData(form), validators.surnameValidator(resources)),
                new PhoneField(fields.providePhoneLiveData(form), validators.phoneNumberValidator(resources)));
        AddressFragment_MembersInjector.setPresenterProvider(instance, AddressFormStateFactory.provideAddressFormState(module,
                () -> module.createAddressSubmitViewModel(delivery, contact, form, module.createProgressLiveData(save, delete),
                        module.createCreateOrUpdateResultContent(save), module.createCreateOrUpdateResponseLiveData(save), errorSender)));
        AddressFragment_MembersInjector.setDeleteManager(instance, module.createAddressDeleteManager(instance, delete, module.createDeleteResultContent(delete)));
        AddressFragment_MembersInjector.setAnalyticsReporter(instance, reporter);
        AddressFragment_MembersInjector.setHelper(instance, module.createNetworkResultEventObserver(instance, errorSender));
        AddressFragment_MembersInjector.setNavigator(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** GuestOrderTrackingLoginSubcomponent: the order code and phone form, its captcha and the tracking call. */
    private void injectGuestOrderTrackingLogin(GuestOrderTrackingLoginFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        CaptchaProvider captcha = TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), LoginServiceModuleFactory.provideInstance(), activity);
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        LoginSignupReporter reporter = new LoginSignupReporter();
        GuestOrderTrackingLoginFragmentInjector.injectActionHandler(instance, captcha);
        GuestOrderTrackingLoginFragmentInjector.injectFactory(instance, captchaDisposable);
        GuestOrderTrackingLoginFragmentInjector.injectViewModel(instance, reporter);
        GuestOrderTrackingLoginFragmentInjector.injectPresenter(instance, GuestOrderTrackingLoginPresenterProviderFactory.provideInstance(
                () -> GuestOrderTrackingLoginPresenterFactory.provideInstance(captcha, captchaDisposable, reporter, new FlagChecker(),
                        new OrderCodeValidator(resourcesProvider.get()), new GuestOrderPhoneValidator(resourcesProvider.get()),
                        GuestOrderTrackingUseCaseFactory.provideInstance(request(new GuestOrderTrackingUseCase(apiClientProvider.get()))))));
    }

    /** GuestOrderTrackingDetailSubcomponent: the tracked order and the guest's sign-up form under it. */
    private void injectGuestOrderTrackingDetail(GuestOrderTrackingDetailFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        CaptchaProvider captcha = TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), ServiceModuleFactory.provideInstance(), activity);
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        GuestOrderTrackingDetailFragmentInjector.injectFactory(instance, captchaDisposable);
        GuestOrderTrackingDetailFragmentInjector.injectPresenter(instance, PresenterProviderFactory.provideInstance(
                () -> GuestOrderTrackingPresenterFactory.provideInstance(captcha, captchaDisposable, GuestOrderTrackingResponseFactory.provideInstance(instance),
                        new FlagChecker(), new PasswordRequiredValidator(resourcesProvider.get()),
                        GuestRegisterUseCaseFactory.provideInstance(request(new GuestRegisterUseCase(apiClientProvider.get()))))));
    }

    private InitUseCase initUseCase() {
        return new InitUseCase(apiClientProvider.get());
    }

    /** A use case of the Retrofit layer with its init call and navigation set, as each use case factory does. */
    private <R, S extends BaseResponse, T extends BaseApiRequest<R, S>> T request(T useCase) {
        RequestResponseInjector.injectRequest(useCase, initUseCase());
        RequestResponseInjector.injectDispatcher(useCase, navigationManagerProvider.get());
        return useCase;
    }

    private ApiClient apiClient(Retrofit retrofit) {
        return new ApiClient(new ApiFacade(apiModule.provideGgApi(retrofit), apiModule.provideHomeApi(retrofit),
                apiModule.provideCargoApi(retrofit), apiModule.provideProductApi(retrofit), apiModule.provideSearchApi(retrofit),
                apiModule.provideMessagingApi(retrofit), apiModule.provideGuestApi(retrofit), apiModule.provideGgPaymentApi(retrofit),
                apiModule.provideProfileApi(retrofit), apiModule.provideLoginApi(retrofit)));
    }

    /** A use case of the Retrofit layer: its client, and the init call and navigation it falls back on. */
    private LoginUseCase loginUseCase() {
        LoginUseCase useCase = new LoginUseCase(apiClientProvider.get());
        RequestResponseInjector.injectRequest(useCase, new InitUseCase(apiClientProvider.get()));
        RequestResponseInjector.injectDispatcher(useCase, navigationManagerProvider.get());
        return useCase;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GGMainApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }

    public static final class Builder implements AppComponent.Builder {
        private GGMainApplication application;

        private Builder() {}

        public Builder application(GGMainApplication application) {
            return setApplication(application);
        }

        @Override
        public Builder setApplication(GGMainApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2 build() {
            Preconditions.checkBuilderRequirement(application, GGMainApplication.class);
            return new AppComponent2(application);
        }
    }
}
