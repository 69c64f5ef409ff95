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
import com.obvevex.customcomponents.ggcustomtabs.WebViewActivity;
import com.v2.order.cancel.OrderCancelFragment;
import com.v2.order.cancel.OrderCancelFragmentData;
import com.v2.order.cancel.model.GetOrderCancelResponse;
import com.v2.order.cancel.model.OrderCancelResponse;
import com.v2.order.cancel.success.OrderCancelSuccessFragment;
import api.OrderApi;
import app.DialogHelper;
import app.navigation2.CancelSuccessNavigator;
import app.navigation2.ErrorDialogHandler;
import app.ordercancel.GetOrderCancelRequest;
import app.ordercancel.OrderCancelUseCaseRequest;
import app.ordercancel.di.OrderCancelFragmentInjector;
import app.ordercancel.di.OrderCancelPresenterProvider;
import app.ordercancel.di.OrderCancelRepository;
import app.ordercancel.di.OrderCancelViewModelProvider;
import app.orders.BoughtAndWonNavigator;
import datasource.UseCaseController;
import di.factories.OrderReasonCellCreator;
import di.factories.OrderReasonCellFactory;
import di.factories.OrderReasonSelectionManager;
import di.factories.OrderReasonViewModel;
import di.factories.SeparatorCellCreator;
import order.cancel.GetOrderCancelUseCase;
import order.cancel.OrderCancelUseCase;
import order.cancel.data.OrderCancelDataSources;
import order.cancel.data.OrderCancelTransforms;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.order.refund.detail.OrderRefundDetailFragment;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import com.v2.order.refund.main.OrderRefundFragment;
import com.v2.order.refund.main.OrderRefundFragmentData;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import app.dialog4.ErrorDialogHelper;
import app.dialog4.RefundDetailNavigator;
import app.factory.dependent.GetOrderRefundUseCase;
import app.factory.dependent.SubmitOrderRefundUseCase;
import app.factory4.AppFactoryProvider;
import app.order.refund.GetOrderRefundRequest;
import app.order.refund.OrderRefundUseCaseRequest;
import app.provider.OrderRefundDetailDataSource;
import app.refund.di.OrderRefundDetailViewModelFactory;
import app.refund.di.OrderRefundFragmentInjector;
import app.refund.di.OrderRefundRepository;
import app.refund.di.OrderRefundViewModelFactory;
import order.refund.detail.ErrorHandler;
import order.refund.detail.RefundDetailInjector;
import order.refund.detail.RefundDetailRepository;
import order.refund.detail.RefundDetailViewFactory;
import order.refund.detail.RefundDetailViewModelFactory;
import order.refund.di.OrderRefundDetailFactory;
import order.refund.di.OrderRefundErrorFactory;
import order.refund.di.OrderRefundFlagFactory;
import order.refund.di.OrderRefundFragmentDataFactory;
import order.refund.di.OrderRefundItemsFactory;
import order.refund.di.OrderRefundResponseFactory;
import order.refund.di.OrderRefundResponseLiveDataFactory;
import order.refund.di.OrderRefundSources;
import order.refund.di.OrderRefundWeSessionFactory;
import order.refund.di.ServiceErrorFactory;
import order.refund.di.ServiceResponseFactory;
import order.refund.di.ServiceResultFlagFactory;
import refund.RefundDetailEmptyFactory;
import refund.RefundDetailErrorFactory;
import refund.RefundDetailExtraInfoFactory;
import refund.RefundDetailFragmentDataFactory;
import refund.RefundDetailItemsFactory;
import refund.RefundDetailLoadingFactory;
import refund.RefundDetailModule;
import refund.RefundDetailResponseFactory;
import refund.RefundDetailResultFactory;
import refunddetail.OrderRefundDetailRequest;
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;
import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment;
import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment;
import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment;
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData;
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest;
import app.cancelsuccess.di.SeparatorCreator;
import app.cancelsuccess.di.WelmeVanCellCreator;
import app.cancelsuccess.di.WelmeVanListCreator;
import app.cargo.CargoCompanyDetailFactory;
import app.cargo.CargoCompanyDetailLiveDataFactory;
import app.cargo.CargoCompanyListFactory;
import app.cargo.CargoDetailStreamFactory;
import app.cargo.CargoErrorLiveDataFactory;
import app.cargo.CargoLoadingLiveDataFactory;
import app.cargo.WelmeVanModule;
import app.cargo2.CargoCompanyDetailPageSource;
import app.cargo2.CargoCompanyDetailRepository;
import app.di.sheet.ConfirmOrderBottomSheetInjector;
import app.di.sheet.ConfirmOrderNavigator;
import app.factory.checkout.ConfirmOrderUseCase;
import app.injection.InjectableBottomSheetDialogFragment;
import app.obvolio.ObvoLioMapper;
import app.order.refund2.SaveRefundCargoUseCase;
import app.order.refund2.ShippingSellerInfoUseCase;
import app.refund.CargoReturnInfoErrorFactory;
import app.refund.CargoReturnInfoLiveDataFactory;
import app.refund.CargoReturnInfoLoadingFactory;
import app.refund.CargoReturnInfoResultFactory;
import app.refund.RefundCargoSaveErrorFactory;
import app.refund.RefundCargoSaveLoadingFactory;
import app.refund.RefundCargoSaveResponseFactory;
import app.refund.RefundCargoSaveResultFactory;
import app.refund.RefundShippingInfoMapper;
import app.refund.ShippingInfoFragmentDataFactory;
import cargo.CargoFieldValidator;
import cargo.form.CargoFieldCellCreator;
import cargo.form.ObvoLioCellCreator;
import confirmorder.ConfirmOrderButtonStateFactory;
import confirmorder.ConfirmOrderEnabledFactory;
import confirmorder.ConfirmOrderMapper;
import confirmorder.ConfirmOrderMessageFactory;
import confirmorder.ConfirmOrderResultFactory;
import confirmorder.ConfirmOrderTitleFactory;
import confirmorder.RefundConfirmRequestFactory;
import order.refund.cargo.WelmeVanLauncherFactory;
import order.refund.navigation.CargoSuccessDataFactory;
import order.refund.navigation.CargoSuccessFragmentInjector;
import order.refund.navigation.CargoSuccessPresenterFactory;
import order.refund.navigation.CargoSuccessViewModelFactory;
import order.refund.navigation.RefundCargoFragmentDataProvider;
import order.refund.shippinginfo.CargoFieldRepository;
import order.refund.shippinginfo.OrderRefundSuccessNavigator;
import order.refund.shippinginfo.RefundShippingFragmentInjector;
import order.refund.shippinginfo.RefundShippingInfoRepositoryFactory;
import order.refund.shippinginfo.RefundShippingInfoViewModelFactory;
import refund.cargo.SaleSaveRefundCargoRequest;
import welmevan.WelmeVanErrorHandler;
import welmevan.WelmeVanManager;
import welmevan.WelmeVanViewModel;
import com.v2.synoza.data.SynoZaResponse;
import com.v2.synoza.view.SynoZaFragment;
import app.config2.GetRateableSaleRequest;
import app.config2.RatingService;
import app.sellerio.SynoZaFragmentInjector;
import app.synoza.SynoZaDataSourceFactory;
import app.synoza.SynoZaErrorMessageProvider;
import app.synoza.SynoZaFlowProvider;
import app.synoza.SynoZaFragmentCodeProvider;
import app.synoza.SynoZaLiveDataProvider;
import app.synoza.SynoZaModule;
import app.synoza.SynoZaReporterProvider;
import app.synoza.SynoZaRepositoryProvider;
import app.synoza.SynoZaRequestProvider;
import app.synoza.SynoZaViewModelProvider;
import app.weldador.SynoZaSubmitUseCase;
import app.weldador.SynoZaUseCase;
import payment.v2.token.SynoZaErrorDisplay;
import payment.v2.token.SynoZaFormState;
import reporting.ReportingTracker;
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
        viewModels.put(app.bankinfo.controller.SynoZaViewModel.class, app.bankinfo.controller.SynoZaViewModel::new);
        viewModels.put(app.di.misc.SynoZaViewModel.class, app.di.misc.SynoZaViewModel::new);
        viewModels.put(loyalty.factories.SynoZaViewModel.class, loyalty.factories.SynoZaViewModel::new);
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
        bind(WebViewActivity.class, this::injectActivity);
        bind(OrderCancelFragment.class, this::injectOrderCancel);
        bind(OrderCancelSuccessFragment.class, this::injectOrderCancelSuccess);
        bind(OrderRefundFragment.class, this::injectOrderRefund);
        bind(OrderRefundDetailFragment.class, this::injectOrderRefundDetail);
        bind(OrderRefundShippingInfoFragment.class, this::injectOrderRefundShippingInfo);
        bind(WelmeVanBottomSheetFragment.class, this::injectWelmeVan);
        bind(OrderRefundCargoSuccessFragment.class, this::injectOrderRefundCargoSuccess);
        bind(ConfirmOrderBottomSheetFragment.class, this::injectConfirmOrder);
        bind(SynoZaFragment.class, this::injectSynoZa);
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

    /** The order cancel screen's subcomponent: the sale's cancel info and reasons, the cancel call, and where its answer leads. */
    private void injectOrderCancel(OrderCancelFragment instance) {
        injectFragment(instance);
        OrderCancelDataSources sources = new OrderCancelDataSources();
        OrderCancelTransforms transforms = new OrderCancelTransforms();
        OrderCancelFragmentData data = transforms.getFragmentData(instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse> info = sources.createGetOrderCancelDataSource(request(new GetOrderCancelUseCase(api)), data);
        UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse> cancel = sources.createCancelDataSource(request(new OrderCancelUseCase(api)));
        OrderReasonViewModel reasons = orderReasons(transforms.toItemsLiveData(sources.getOrderCancelLiveData(info)), instance.requireContext());
        OrderCancelRepository repository = OrderCancelViewModelProvider.newInstance(sources.getOrderCancelLiveData(info), cancel, data, reasons);
        OrderCancelFragmentInjector.injectPresenter(instance, new SingleVMViewModelFactory<>(OrderCancelPresenterProvider.create(() -> repository,
                () -> transforms.buildSuccessData(data, sources.getCancelResponseLiveData(cancel)), () -> sources.mergeErrors(info, cancel),
                repository::getOrderProduct, () -> transforms.isResponseNullLiveData(info), () -> transforms.isLoadingLiveData(cancel), navigationManagerProvider)));
        OrderCancelFragmentInjector.injectEventHandler(instance, new ErrorDialogHandler(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
        OrderCancelFragmentInjector.injectTracker(instance, new CancelSuccessNavigator(navigationManagerProvider.get()));
    }

    /** The reason list of the cancel and refund screens: one selection, a cell a reason with separators between. */
    private OrderReasonViewModel orderReasons(androidx.lifecycle.MutableLiveData<java.util.List<app.order.reason.OrderReason>> list, Context context) {
        OrderReasonSelectionManager selection = new OrderReasonSelectionManager();
        return new OrderReasonViewModel(list, selection, new OrderReasonCellFactory(new OrderReasonCellCreator(selection), new SeparatorCellCreator(new ContextResources(context))));
    }

    private void injectOrderCancelSuccess(OrderCancelSuccessFragment instance) {
        injectFragment(instance);
        instance.navigator = new BoughtAndWonNavigator(instance);
    }

    /** The refund request screen (OrderRefundFragmentSubcomponent): the sale's reasons by whether it arrived, and the refund call. */
    private void injectOrderRefund(OrderRefundFragment instance) {
        injectFragment(instance);
        OrderRefundSources sources = new OrderRefundSources();
        OrderRefundFragmentData data = OrderRefundFragmentDataFactory.provide(sources, instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> info = OrderRefundResponseFactory.provide(sources, request(new GetOrderRefundUseCase(api)), data);
        UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> submit = ServiceResponseFactory.provide(sources, request(new SubmitOrderRefundUseCase(api)));
        ContextResources resources = new ContextResources(instance.requireContext());
        OrderRefundRepository repository = OrderRefundViewModelFactory.newInstance(OrderRefundResponseLiveDataFactory.provide(sources, info),
                orderReasons(OrderRefundItemsFactory.provide(sources), instance.requireContext()), data, submit, resources);
        OrderRefundFragmentInjector.injectRefundHelper(instance, OrderRefundDetailViewModelFactory.newInstance(repository, AppFactoryProvider.create(),
                OrderRefundWeSessionFactory.provide(sources, repository), OrderRefundFlagFactory.provide(sources, info), ServiceResultFlagFactory.provide(sources, submit),
                OrderRefundErrorFactory.provide(sources, info), ServiceErrorFactory.provide(sources, submit), OrderRefundDetailFactory.provide(sources, submit, data)));
        OrderRefundFragmentInjector.injectRefundAction(instance, new ErrorDialogHelper(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
        OrderRefundFragmentInjector.injectRefundCallback(instance, new RefundDetailNavigator(navigationManagerProvider.get()));
    }

    /** The refund detail screen (OrderRefundDetailSubcomponent): the refund's state, its info cells and the actions it offers. */
    private void injectOrderRefundDetail(OrderRefundDetailFragment instance) {
        injectFragment(instance);
        RefundDetailModule module = new RefundDetailModule();
        ContextResources resources = new ContextResources(instance.requireContext());
        UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> detail = RefundDetailResponseFactory.provideRefundDetailResponse(module,
                request(new OrderRefundDetailDataSource(apiModule.provideOrderApi(retrofitProvider.get()))), RefundDetailFragmentDataFactory.provideFragmentData(module, instance));
        RefundDetailRepository repository = order.refund.detail.RefundDetailPresenterFactory.newInstance(RefundDetailResultFactory.provideResultLiveData(module, detail),
                refund.RefundDetailPresenterFactory.providePresenter(module, RefundDetailExtraInfoFactory.provideExtraInfoPresenter(module, navigationManagerProvider.get(), resources)), resources);
        RefundDetailInjector.injectViewModel(instance, RefundDetailViewModelFactory.create(() -> repository, () -> RefundDetailItemsFactory.provideItemsLiveData(module, repository),
                () -> RefundDetailEmptyFactory.provideEmptyLiveData(module, detail), () -> RefundDetailLoadingFactory.provideLoadingLiveData(module, detail),
                () -> RefundDetailErrorFactory.provideErrorLiveData(module, detail), navigationManagerProvider).get());
        RefundDetailInjector.injectDependency(instance, new ErrorHandler(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
        RefundDetailInjector.injectNavigator(instance, RefundDetailViewFactory.newInstance(instance));
    }

    /** The return cargo form (OrderRefundShippingInfoFragmentSubcomponent): the seller's return address and cargo companies, the chosen company's fields, the save call. */
    private void injectOrderRefundShippingInfo(OrderRefundShippingInfoFragment instance) {
        injectFragment(instance);
        RefundShippingInfoMapper module = new RefundShippingInfoMapper();
        OrderRefundShippingInfoFragmentData data = ShippingInfoFragmentDataFactory.provideShippingInfoFragmentData(module, instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> info =
                CargoReturnInfoResultFactory.provideCargoReturnInfoResult(module, request(new ShippingSellerInfoUseCase(api)), data);
        UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> save =
                RefundCargoSaveResultFactory.provideRefundCargoSaveResult(module, request(new SaveRefundCargoUseCase(api, data)));
        CargoFieldRepository fields = RefundShippingInfoRepositoryFactory.provideRepository(new ObvoLioCellCreator(new CargoFieldCellCreator()),
                new ObvoLioMapper(new CargoFieldValidator(new ContextResources(instance.requireContext()))));
        RefundShippingFragmentInjector.injectDialogHelper(instance, RefundShippingInfoViewModelFactory.provideViewModel(WelmeVanLauncherFactory.provide(instance, fields),
                CargoReturnInfoLiveDataFactory.provideCargoReturnInfoLiveData(module, info), RefundCargoSaveLoadingFactory.provideRefundCargoSaveLoading(module, save), fields,
                RefundCargoSaveResponseFactory.provideRefundCargoSaveResponse(module, save), save, data, CargoReturnInfoErrorFactory.provideCargoReturnInfoError(module, info),
                RefundCargoSaveErrorFactory.provideRefundCargoSaveError(module, save), CargoReturnInfoLoadingFactory.provideCargoReturnInfoLoading(module, info)));
        RefundShippingFragmentInjector.injectFlowController(instance, new OrderRefundSuccessNavigator(instance));
        RefundShippingFragmentInjector.injectFactory(instance, new order.refund.shippinginfo.ErrorDialogHelper(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
    }

    /** What every InjectableBottomSheetDialogFragment is given, as injectFragment for the screens. */
    private void injectSheet(InjectableBottomSheetDialogFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.setViewModelFactory(viewModelFactory());
        instance.ggFragmentManager = navigationManagerProvider.get();
    }

    /** The cargo company sheet of the return form (WelmeVanBottomSheetSubcomponent): the companies, the one chosen, its detail call. */
    private void injectWelmeVan(WelmeVanBottomSheetFragment instance) {
        injectSheet(instance);
        WelmeVanModule module = new WelmeVanModule();
        UseCaseController<Integer, com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse> detail = CargoCompanyDetailFactory.provideCargoCompanyDetail(module,
                request(new CargoCompanyDetailPageSource(new CargoCompanyDetailRepository(apiModule.provideCargoApi(retrofitProvider.get())))));
        WelmeVanManager selection = new WelmeVanManager();
        ContextResources resources = new ContextResources(instance.requireContext());
        instance.errorHandler = new WelmeVanErrorHandler(instance.requireActivity(), instance, DialogHelper.INSTANCE);
        instance.selectedCargoDetail = CargoCompanyDetailLiveDataFactory.provideCargoCompanyDetailLiveData(module, detail);
        instance.vmFactory = CargoDetailStreamFactory.provideCargoDetailStream(module, () -> new WelmeVanViewModel(
                new java.util.ArrayList<>(CargoCompanyListFactory.provideCargoCompanies(module, instance)), selection,
                new WelmeVanListCreator(new WelmeVanCellCreator(selection), new SeparatorCreator(resources)), detail,
                CargoLoadingLiveDataFactory.provideCargoLoadingLiveData(module, detail), CargoErrorLiveDataFactory.provideCargoErrorLiveData(module, detail)));
    }

    /** The page after the return cargo is saved (CargoSuccessFragmentSubcomponent). */
    private void injectOrderRefundCargoSuccess(OrderRefundCargoSuccessFragment instance) {
        injectFragment(instance);
        CargoSuccessFragmentInjector.injectViewModel(instance, CargoSuccessViewModelFactory.create(
                () -> CargoSuccessDataFactory.provideInstance(new RefundCargoFragmentDataProvider(), instance), navigationManagerProvider).get());
        CargoSuccessFragmentInjector.injectNavigator(instance, CargoSuccessPresenterFactory.provideInstance(instance));
    }

    /** The confirm-receipt sheet (ConfirmOrderBottomSheetSubcomponent): approves the sale it was opened for. */
    private void injectConfirmOrder(ConfirmOrderBottomSheetFragment instance) {
        injectSheet(instance);
        ConfirmOrderMapper module = new ConfirmOrderMapper();
        UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> approve = RefundConfirmRequestFactory.provideRequest(module,
                request(new ConfirmOrderUseCase(apiModule.provideOrderApi(retrofitProvider.get()))));
        app.di.sheet.ConfirmOrderViewModel viewModel = new app.di.sheet.ConfirmOrderViewModel(ConfirmOrderEnabledFactory.provideEnabled(module, approve),
                new app.factory.checkout.ConfirmOrderViewModel(ConfirmOrderTitleFactory.provideTitle(module, instance), approve,
                        ConfirmOrderMessageFactory.provideMessage(module, approve, new ContextResources(instance.requireContext())), ConfirmOrderResultFactory.provideResult(module, approve)),
                ConfirmOrderButtonStateFactory.provideButtonState(module));
        app.base.Injector.injectNavigationManager(viewModel, navigationManagerProvider.get());
        ConfirmOrderBottomSheetInjector.injectListener(instance, viewModel);
        ConfirmOrderBottomSheetInjector.injectPresenter(instance, new ConfirmOrderNavigator(instance));
    }

    /** The seller rating screen (SynoZaFragmentSubcomponent): the sale to rate with its questions, and the rating call. */
    private void injectSynoZa(SynoZaFragment instance) {
        injectFragment(instance);
        SynoZaModule module = new SynoZaModule();
        SynoZaDataSourceFactory sources = new SynoZaDataSourceFactory();
        ContextResources resources = new ContextResources(instance.requireContext());
        RatingService ratings = new RatingService(apiModule.provideSynoZaApi(retrofitProvider.get()));
        int saleId = SynoZaFragmentCodeProvider.newInstance(module, instance);
        UseCaseController<GetRateableSaleRequest, SynoZaResponse> sale = SynoZaRequestProvider.newInstance(sources, request(new SynoZaUseCase(saleId, ratings)), saleId);
        SynoZaFragmentInjector.injectRateList(instance, SynoZaFlowProvider.newInstance(module, () -> SynoZaViewModelProvider.newInstance(module,
                SynoZaLiveDataProvider.newInstance(sources, sale), request(new SynoZaSubmitUseCase(ratings, saleId)), resources,
                new SynoZaFormState(resources, SynoZaErrorMessageProvider.newInstance(module, resources)))));
        SynoZaFragmentInjector.injectAdapter(instance, new SynoZaErrorDisplay(instance, DialogHelper.INSTANCE));
        SynoZaFragmentInjector.injectCoordinator(instance, SynoZaRepositoryProvider.newInstance(module, sale, resources));
        SynoZaFragmentInjector.injectStats(instance, resources);
        SynoZaFragmentInjector.injectPresenter(instance, new ReportingTracker(SynoZaReporterProvider.newInstance(module)));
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
