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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import kotlin.jvm.functions.Function1;
import basket.product.di.AddProductUseCaseFactory;
import app.basket.alternativeseller.AlternativeSellerBasketRepository;
import app.basket.alternativeseller2.AlternativeSellerProductAddResultFactory;
import app.basket.alternativeseller2.AlternativeSellerProductAddUseCaseFactory;
import app.basket.alternativeseller2.AlternativeSellerProductDataUseCaseFactory;
import app.basket.alternativeseller2.AlternativeSellerProductQueryUseCaseFactory;
import app.basket.alternativeseller2.AlternativeSellerProductRemoveResultFactory;
import app.basket.alternativeseller2.AlternativeSellerProductRemoveUseCaseFactory;
import app.basket.alternativeseller2.AlternativeSellerProductSelectUseCaseFactory;
import app.basket.alternativeseller2.AlternativeSellerProductViewModelFactory;
import app.basket.alternativeseller.AlternativeSellerProductsProvider;
import basket.checkout.ApiFactory;
import basket2.BasketActionsFactory;
import basket.checkout.BasketAddressNavigator;
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;
import app.basket.alternativeseller2.BasketAlternativeSellerProvider;
import basket3.BasketApi;
import app.basket.factory.BasketButtonStateFactory;
import app.basket.campaign2.BasketCampaignMapper;
import app.basket.factory.BasketCargoFactory;
import app.basket.factory.BasketCellDataFactory;
import app.basket.factory.BasketCellFactory;
import app.basket.factory.BasketCellListFactory;
import basket3.BasketCellMapper;
import app.basket.factory.BasketDataFactory;
import app.payment.di5.BasketDialogHelper;
import com.v2.payment.basket.BasketFragment;
import app.payment.di5.BasketFragmentInjector;
import app.payment.di5.BasketFragmentSubcomponent;
import basket.checkout.BasketItemConverter;
import app.basket.factory.BasketLiveMessageFactory;
import basket3.BasketLoader;
import app.basket.factory.BasketLoadingLiveDataFactory;
import basket3.BasketOrderRemoteSource;
import app.basket.analytics.BasketPresenterProvider;
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;
import basket.productamount.BasketProductChangeAmountRequest;
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse;
import basket.product.di.BasketProductComponentFactory;
import basket.product.di.BasketProductFactory;
import taldelor.BasketProductRemoveRequest;
import taldelor.BasketProductRemoveUseCase;
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;
import basket2.BasketProductRepository;
import quavovex.BasketProductWatchRequest;
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse;
import basket3.BasketRemoteSource;
import basket3.BasketRepository;
import app.payment.factory2.BasketRepositoryFactory;
import com.v2.payment.basket.data.BasketResponse;
import app.basket.factory.BasketResponseFactory;
import app.basket.factory.BasketResponseLiveDataFactory;
import app.payment.di5.BasketStateFactory;
import app.basket.price.BasketStickyPriceSheet;
import app.basket.factory.BasketSummaryLiveDataFactory;
import app.basket.roller3.BasketSummaryProvider;
import app.basket.factory.BasketTextViewFactory;
import app.belbetia.BelbeTiaController;
import app.basket.factory.BottomSheetBehaviorFactory;
import app.basket.factory.BundleFactory;
import com.v2.payment.basket.model.BundleInfo;
import app.minenor.BundleInfoBottomSheetAction;
import app.basket.factory.BundleInfoFactory;
import app.basket.factory.BundleProductListFactory;
import app.basket.factory.CargoInfoFactory;
import com.v2.ui.recyclerview.CellDescription;
import basket.product.di.ChangeAmountUseCaseFactory;
import app.basket.factory.CombinedStatusTextCellFactory;
import basket.checkout.ConfigLiveDataFactory;
import datasource.ContentStream;
import basket.checkout.CoordinatorFactory;
import app.payment.di5.CurrentUserUpdater;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;
import basket.checkout.DeviceLiveDataFactory;
import app.DialogHelper;
import basket.checkout.ErrorEventFactory;
import basket.checkout.EventLiveDataFactory;
import basket.checkout.FlowFactory;
import com.elrino.databinding.FragmentBasketBinding;
import app.basket.factory.GatewayFactory;
import common.GuestCheckoutManager;
import home3.HomeCellMapper;
import app.basket.factory.InfoHeaderCellFactory;
import app.basket.factory.InfoHeaderCellFactory2;
import basket.productamount.JalsaNoModelFactory;
import basket.productamount.JalsaNoStateFactory;
import app.basket.factory.KeyValueCellFactory;
import app.basket.factory.KeyValueCellFactory2;
import basket.checkout.ListenerFactory;
import basket.checkout.LoggedUserResolver;
import basket.checkout.ManagerFactory;
import app.basket.factory.MineNorFactory;
import app.factory.reporter.MivetraReporterFactory;
import app.orderdetail.di.OrderDetailViewModelProvider;
import app.orderhistory.di.OrderHistoryRepositoryProvider;
import app.orderhistory.di.OrderHistoryViewModelProvider;
import app.basket.factory.PagerFactory;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import app.basket.factory.PaymentObjectFactory;
import app.basket.factory.PredicateFactory;
import basket.product.di.ProductCalculatorFactory;
import basket.product.di.ProductDataTransformerFactory;
import app.payment.di5.ProductDetailNavigator;
import basket.product.di.ProductMapperFactory;
import basket.product.di.ProductValidatorFactory;
import app.basket.factory.PromotionInfoCellFactory;
import app.basket.factory.PromotionInfoPresenterFactory;
import app.basket.factory.PromotionListFactory;
import taldelor.RefundListSubcomponentFactory;
import app.orderdetail.di.RemoveAlternativeSellerRepository;
import app.orderdetail.di.RemoveAlternativeSellerUseCase;
import basket.product.di.RemoveProductLiveDataFactory;
import basket.product.di.RemoveProductUseCaseFactory;
import basket.product.di.RemoveResultSubjectFactory;
import quavovex.RequestHandlerFactory;
import app.di2.ResponseMessageFactory;
import app.basket.roller3.RollerAddToBasketUseCaseProvider;
import app.basket.roller3.RollerAddToBasketUseCaseProvider2;
import app.basket.roller3.RollerBasketProvider;
import app.basket.roller3.RollerItemProvider;
import app.basket.roller3.RollerRemoveItemProvider;
import app.basket.roller3.RollerRemoveUseCaseProvider;
import app.feed.cell.SeparatorCellMapper;
import app.basket.roller.SessionProvider;
import basket.checkout.StackCellsFactory;
import basket.checkout.StateLiveDataFactory;
import app.injection.success.SuccessViewModelFactory;
import app.orderhistory.di.TaldeLorBuyLaterRequest;
import app.basket.factory.TextFullWidthCellFactory;
import app.basket.factory.TextFullWidthCellFactory2;
import datasource.UseCaseController;
import com.v2.util.UserLoginManager;
import user.UserSessionManager;
import basket.product.di.WatchProductUseCaseFactory;
import app.basket.factory.WelmeVanFactory;
import app.provider.plain.ZeroDiscountRuleFactory;
import basket3.BasketRequest;
import app.payment.factory2.CampaignModule;
import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment;
import app.injection.InjectableFieldSetters;
import cartviewmodel.CartViewModelProviders;
import cartviewmodel.ClientFactory;
import app.di.basket.BasketItemOptionsInjector;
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
        bind(BasketFragment.class, this::injectBasket);
        bind(BasketItemOptionsBottomSheetFragment.class, this::injectBasketItemOptions);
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

    /** BasketFragmentSubcomponent: the basket tab's view model over its use cases, its price sheet, dialogs, undo snack bar and tab badge. */
    private void injectBasket(BasketFragment instance) {
        injectFragment(instance);
        Context context = instance.requireContext();
        ContextResources resources = app.ContextFactory.provideInstance(context);
        NavigationManager navigation = navigationManagerProvider.get();
        BasketApi api = apiModule.provideBasketApi(retrofitProvider.get());
        BasketRepository basketRepository = new BasketRepository(api);
        PaymentObject paymentObject = PaymentObjectFactory.providePaymentObject();
        app.factory.reporter.BasketReporter productReporter = MivetraReporterFactory.newInstance(appModule.provideMivetraManager(), app.basket.roller3.ReporterProvider.provideReporter());
        ProductDetailNavigator productDetailNavigator = BasketStateFactory.provideInstance(navigation);
        BasketDialogHelper dialogHelper = app.payment.di5.PaymentServiceFactory.provideInstance(context, DialogHelper.INSTANCE, resources);
        BasketProductComponentFactory products = new BasketProductComponentFactory();
        BasketAlternativeSellerProvider alternatives = new BasketAlternativeSellerProvider();

        BasketRemoteSource basketSource = request(new BasketRemoteSource(api));
        UseCaseController<BasketRequest, BasketResponse> basketController = BasketResponseFactory.provideBasketResponse(basketSource);
        BasketLoader loader = new BasketLoader(basketController, paymentObject);
        UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> changeAmount = ChangeAmountUseCaseFactory.provide(products,
                request(JalsaNoModelFactory.newInstance(JalsaNoStateFactory.newInstance(api), basketRepository)));
        UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> remove = RemoveProductUseCaseFactory.provide(products,
                request(new BasketProductRemoveUseCase(RefundListSubcomponentFactory.provideRefundListSubcomponent(api), basketRepository)));
        UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> watch = WatchProductUseCaseFactory.provide(products,
                request(quavovex.StoreFactory.newInstance(RequestHandlerFactory.newInstance(api), basketRepository)));
        AddItemsToBasketUseCase addItems = request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(api)));
        UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> add = AddProductUseCaseFactory.provide(products,
                request(app.di.checkout.CheckoutPresenterFactory.newInstance(addItems, basketRepository)));
        UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> rollerAdd = RollerAddToBasketUseCaseProvider2.provideRollerAddToBasketUseCase(
                request(OrderHistoryRepositoryProvider.newInstance(api, basketRepository)));
        UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> rollerRemove = RollerRemoveUseCaseProvider.provideRollerRemoveUseCase(
                request(OrderHistoryViewModelProvider.newInstance(apiClientProvider.get(), basketRepository)));
        RemoveAlternativeSellerUseCase removeAlternativeUseCase = request(OrderDetailViewModelProvider.newInstance(new RemoveAlternativeSellerRepository(api), basketRepository));
        UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> removeAlternative =
                AlternativeSellerProductRemoveResultFactory.provideAlternativeSellerProductRemoveResult(alternatives, removeAlternativeUseCase);
        UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> addAlternative =
                AlternativeSellerProductAddResultFactory.provideAlternativeSellerProductAddResult(alternatives,
                        request(SuccessViewModelFactory.newInstance(addItems, removeAlternativeUseCase)));
        BasketProductRepository productRepository = BasketActionsFactory.provideBasketActions(changeAmount, remove, watch, add);
        ContentStream<BasketProductRemoveUseCaseResponse> removeSuccess = RemoveResultSubjectFactory.provide(products);
        MutableLiveData<BasketResponse> mergeResponse = basket.checkout.BasketLiveDataFactory.provideBasket();
        LiveData<BasketResponse> basketResponse = app.basket.factory.BasketLiveDataFactory.provideBasketLiveData(basketController, mergeResponse,
                RemoveProductLiveDataFactory.provide(products, remove, removeSuccess), changeAmount, add, watch, rollerAdd, rollerRemove, removeAlternative, addAlternative);
        MutableLiveData<UseCaseController.LoadState> basketLoading = EventLiveDataFactory.provideEventLiveData();
        MutableLiveData<Throwable> basketError = basket.checkout.ErrorLiveDataFactory.provideErrorLiveData();
        BasketItemConverter converter = ListenerFactory.newInstance(StackCellsFactory.newInstance(basketResponse), resources);
        BasketAddressNavigator addressNavigator = ManagerFactory.newInstance(basket.checkout.ContextFactory.newInstance(context), navigation, appConfigProvider.get());
        BelbeTiaController orderController = basket.checkout.ViewModelFactory.newInstance(request(new BasketOrderRemoteSource(api)), basketLoading, basketError,
                DeviceLiveDataFactory.provideDevice(), ConfigLiveDataFactory.provideConfig(), basket.checkout.RepositoryFactory.newInstance(appConfigProvider.get(), addressNavigator, navigation));
        LoggedUserResolver userResolver = FlowFactory.newInstance(() -> UserLoginManager.isLoggedIn(), () -> GuestCheckoutManager.isGuestCheckout(),
                basket.checkout.ServiceFactory.newInstance(converter, orderController), CoordinatorFactory.newInstance(addressNavigator, converter),
                basket.checkout.ScreenFactory.newInstance(ApiFactory.newInstance(context), addressNavigator, converter,
                        basket.checkout.BasketViewModelFactory.newInstance(basketSource, mergeResponse, ErrorEventFactory.provideErrorEvent(),
                                StateLiveDataFactory.provideState(), orderController, loader, converter), loader));

        Provider<FragmentBasketBinding> binding = () -> instance.binding;
        BasketStickyPriceSheet priceSheet = app.basket.price.BottomSheetFactory.newInstance(resources, () -> BottomSheetBehaviorFactory.provideBottomSheetBehavior(binding),
                () -> BasketTextViewFactory.provideInstance(binding));
        // Built when the fragment's onCreateView asks for the view model: the reporter reads the view's lifecycle.
        BasketFragmentInjector.injectAdapter(instance, PagerFactory.providePager(() -> {
            app.basket.analytics.BasketReporter reporter = BasketPresenterProvider.provide(app.basket.roller3.ReporterProvider.provideReporter(), appModule.provideMivetraManager(), instance,
                    BasketDataFactory.provideBasketData(basketResponse));

            Function1<BundleInfo, BundleInfoBottomSheetAction> bundleInfo = BundleInfoFactory.provideBundleInfo(navigation, resources);
            SeparatorCellMapper separators = app.basket.factory.ContextServiceFactory.provideContextService(context);
            HomeCellMapper homeCells = new HomeCellMapper(CombinedStatusTextCellFactory.provideCombinedStatusText(BasketCellFactory.provideInstance()), separators,
                    TextFullWidthCellFactory.provideTextFullWidthCell(TextFullWidthCellFactory2.provideTextFullWidthCell()),
                    KeyValueCellFactory.provideInstance(KeyValueCellFactory2.provideKeyValueCell()), InfoHeaderCellFactory.provideInstance(InfoHeaderCellFactory2.provideInfoHeader()));
            AlternativeSellerBasketRepository alternativeRepository = AlternativeSellerProductsProvider.provideAlternativeSellerProducts(addAlternative, removeAlternative, reporter);
            BasketCampaignMapper campaignMapper = BasketRepositoryFactory.provideInstance(CampaignModule.INSTANCE.provideInfoClickListener(navigation, resources), resources);
            BasketCellMapper[] cells = new BasketCellMapper[1];
            cells[0] = new BasketCellMapper(
                    BasketProductFactory.provide(products, ProductCalculatorFactory.provide(products, productDetailNavigator),
                            ProductValidatorFactory.provide(products, navigation, dialogHelper, productRepository, productReporter),
                            ProductDataTransformerFactory.provide(products, navigation, productRepository), ProductMapperFactory.provide(products), resources),
                    AlternativeSellerProductViewModelFactory.provideAlternativeSellerProductViewModel(alternatives,
                            AlternativeSellerProductRemoveUseCaseFactory.provideAlternativeSellerProductRemoveUseCase(alternatives, productDetailNavigator),
                            AlternativeSellerProductSelectUseCaseFactory.provideAlternativeSellerProductSelectUseCase(alternatives, navigation),
                            AlternativeSellerProductAddUseCaseFactory.provideAlternativeSellerProductAddUseCase(alternatives, alternativeRepository),
                            AlternativeSellerProductQueryUseCaseFactory.provideAlternativeSellerProductQueryUseCase(alternatives, alternativeRepository),
                            AlternativeSellerProductDataUseCaseFactory.provideAlternativeSellerProductDataUseCase(alternatives)),
                    GatewayFactory.provideGateway(),
                    BasketCargoFactory.provideBasketCargo(CargoInfoFactory.provideCargoInfo(navigation, resources, homeCells), WelmeVanFactory.provideWelmeVan(context)),
                    BasketCellDataFactory.provideInstance(app.basket.factory.ExtraInfoFactory.provideInstance(navigation, resources)),
                    app.basket.factory.BasketPresenterFactory.providePresenter(PromotionListFactory.providePromotionList(instance), paymentObject),
                    BundleFactory.provideBundle(resources, BundleProductListFactory.provideBundleProductList(instance), bundleInfo),
                    MineNorFactory.provideMineNor(app.basket.factory.MineNorInfoCellFactory.provideMineNorInfo(), bundleInfo),
                    PromotionInfoPresenterFactory.providePromotionInfoPresenter(PromotionInfoCellFactory.providePromotionInfoCell(instance)),
                    CampaignModule.INSTANCE.provideCampaignController(campaignMapper, CampaignModule.INSTANCE.provideShowMoreCellMapper(resources, campaignMapper), CampaignModule.INSTANCE.provideControllerCreator()),
                    BasketSummaryProvider.provideBasketSummary(RollerBasketProvider.provideRollerBasket(resources,
                            RollerAddToBasketUseCaseProvider.provideRollerAddToBasket(rollerAdd, add, reporter),
                            RollerRemoveItemProvider.provideRollerRemoveItem(rollerRemove, reporter),
                            RollerItemProvider.provideRollerItem(productDetailNavigator, reporter)), SessionProvider.createInstance(), reporter),
                    separators,
                    () -> app.basket.factory.ServiceFactory.provideService(cells[0]));
            MutableLiveData<List<CellDescription>> items = BasketCellListFactory.provideCellList(basketResponse, cells[0], paymentObject);

            LiveData<Boolean> showRetry = BasketLoadingLiveDataFactory.provideLoading(basketController, items);
            LiveData<Boolean> loading = BasketButtonStateFactory.provideInstance(loader, productRepository, rollerAdd, rollerRemove, removeAlternative, addAlternative,
                    basketLoading, PredicateFactory.providePredicate());
            LiveData<String> errors = BasketLiveMessageFactory.provideInstance(basketController, remove, changeAmount, add, watch, rollerAdd, rollerRemove,
                    removeAlternative, addAlternative, basketError, showRetry, ResponseMessageFactory.provideResponseMessage(apiModule));
            return new app.payment.di5.BasketViewModelFactory(() -> items,
                    () -> BasketSummaryLiveDataFactory.provideSummary(basketResponse, app.basket.price.SingletonFactory.newInstance()),
                    () -> BasketResponseLiveDataFactory.provideBasketCount(basketResponse), () -> loading, () -> showRetry, () -> errors, () -> removeSuccess,
                    () -> loader, ZeroDiscountRuleFactory::create, () -> userResolver, () -> priceSheet, () -> navigation).get();
        }));
        BasketFragmentInjector.injectItemOptions(instance, priceSheet);
        BasketFragmentInjector.injectFeature(instance, dialogHelper);
        BasketFragmentInjector.injectPresenter(instance, app.payment.di5.BasketPresenterFactory.provideInstance(instance, resources, appModule.provideCacheHelper(), productRepository));
        BasketFragmentInjector.injectCoordinator(instance, new CurrentUserUpdater(UserSessionManager.INSTANCE, navigation));
    }

    /** BasketItemOptionsBottomSheetSubcomponent: the basket line's options sheet (favourites, collections, remove). */
    private void injectBasketItemOptions(BasketItemOptionsBottomSheetFragment instance) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        CartViewModelProviders module = new CartViewModelProviders();
        BasketItemOptionsInjector.injectPresenter(instance, cartviewmodel.ServiceFactory.providePaymentClientLazy(module, () -> ClientFactory.providePaymentClient(module)));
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
