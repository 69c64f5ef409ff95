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
import com.v2.campaign.CampaignsFragment;
import com.v2.campaign.model.CampaignsResponse;
import com.v2.model.MessagingModels;
import com.v2.ui.loyalty.LoyaltyFragment;
import com.v2.ui.loyalty.campaign.LoyaltyCampaignFragment;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;
import com.v2.ui.profile.inbox.NotificationInboxFragment;
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import com.v2.ui.profile.messaging.MessagingFragment;
import com.v2.ui.profile.messaging.filter.MessagingFilterDetailFragment;
import com.v2.ui.profile.messaging.filter.MessagingFilterFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;
import app.NotificationSettingsHelper;
import app.campaign2.CampaignDataFactory;
import app.campaign3.CampaignLiveDataFactory;
import app.campaign3.CampaignRepository;
import app.campaign3.CampaignResultFactory;
import app.di.notificationsettings.NotificationSettingsModule;
import app.inbox.InboxInjector;
import app.inbox.NotificationInboxModule;
import app.inbox2.NotificationInboxTabInjector;
import app.messaging.filter.FilterSelectionViewModel;
import app.messaging.filter.MessagingFilterDetailInjector;
import app.messaging.module.MessagingTabFragmentMembersInjector;
import app.messaging2.ConversationListViewModel;
import app.messaging2.ConversationRepository;
import app.messaging2.MessagingFragmentInjector;
import app.messaging2.MessagingModule;
import app.messaging2.SelectionManager;
import campaign.di.CampaignsFragmentInjector;
import campaign.di.CampaignsModule;
import campaign.di.TabConfigurator;
import conversation.MessageDetailViewModel;
import datasource.UseCaseController;
import notificationsettings4.NotificationSettingsRepository;
import notificationsettings4.NotificationSettingsRuntimeRepository;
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
        viewModels.put(MessageDetailViewModel.class, conversation.ResourceViewModelFactory.create(resourcesProvider,
                app.messaging.usecase.ProductSellerPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductInfoPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductReviewPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductImagePresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        Provider<app.loyalty.view.LoyaltyRepository> loyaltyRepository = app.loyalty.view.PaymentConfig_Factory.create(() -> apiModule.provideLoyaltyApi(retrofitProvider.get()));
        viewModels.put(app.loyalty.view.LoyaltyViewModel.class, app.loyalty.view.PaymentFlowCoordinator_Factory.create(
                app.loyalty.view.PaymentFlowController_Factory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider),
                app.loyalty.view.PaymentDetailsPresenter_Factory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        viewModels.put(app.di.order2.LoyaltyViewModel.class, app.di.order2.CartItemFactory.create(
                app.di.order2.OrderDetailFactory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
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
        bind(MessagingTabFragment.class, this::injectMessagingTab);
        bind(MessagingFragment.class, this::injectMessaging);
        bind(MessageDetailFragment.class, this::injectFragment);
        bind(MessagingFilterFragment.class, this::injectFragment);
        bind(MessagingFilterDetailFragment.class, this::injectMessagingFilterDetail);
        bind(NotificationInboxTabFragment.class, this::injectNotificationInboxTab);
        bind(NotificationInboxFragment.class, this::injectNotificationInbox);
        bind(NotificationSettingsFragment.class, this::injectNotificationSettings);
        bind(CampaignsFragment.class, this::injectCampaigns);
        bind(LoyaltyFragment.class, this::injectFragment);
        bind(LoyaltyCampaignFragment.class, this::injectFragment);
        bind(LoyaltyMembershipInfoFragment.class, this::injectLoyaltyMembershipInfo);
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

    /** The messages screen: its two conversation pages, the tab badges and the filter drawer's listener. */
    private void injectMessagingTab(MessagingTabFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        MessagingTabFragmentMembersInjector.injectNavigator(instance, app.messaging.module.MessagingNavigatorFactory.provideMessagingNavigator(new ContextResources(activity), activity));
        MessagingTabFragmentMembersInjector.injectMainNavigator(instance, app.messaging.module.MainNavigatorFactory.provideMainNavigator((GGMainActivity) activity));
        MessagingTabFragmentMembersInjector.injectTabPresenter(instance, app.messaging.module.MessagingTabPresenterFactory.create(() -> instance,
                app.messaging.module.EmptyMessagingFragmentFactory.create(), app.messaging.module.MessagingFragmentFactory.create()));
    }

    /**
     * A conversation page of the messages screen (MessagingModule): its list view model, repository, selection and
     * filter are one each a page, shared by the page's parts; the menu, tabs and drawer are the messages screen's.
     */
    private void injectMessaging(MessagingFragment instance) {
        injectFragment(instance);
        MessagingTabFragment tab = (MessagingTabFragment) instance.requireParentFragment();
        MessagingModule module = new MessagingModule();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        Provider<MessagingModels.ConversationType> type = app.messaging2.ConversationTypeFactory.create(module, () -> instance);
        Provider<ConversationRepository> repository = DoubleCheck.provider(app.messaging2.DefaultFactory.create());
        Provider<SelectionManager> selection = DoubleCheck.provider(app.messaging2.ObserverFactory.create(module));
        Provider<ConversationListViewModel> list = DoubleCheck.provider(app.messaging2.ControllerFactory.create(module, resources,
                app.messaging.usecase.ProductBrandPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductQuestionPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductDeliveryPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductWarrantyPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), selection, repository));
        Provider<FilterSelectionViewModel> filter = DoubleCheck.provider(app.messaging.filter.EventViewModelFactory.create(navigationManagerProvider));
        MessagingFragmentInjector.injectControllerSource(instance, app.messaging2.ListFactory.create(module, list).get());
        MessagingFragmentInjector.injectContentSource(instance, app.messaging2.ContentSourceFactory.create(module, filter).get());
        MessagingFragmentInjector.injectViewModel(instance, app.messaging2.MessagingPresenterFactory.create(module, type, () -> instance, list, repository, selection).get());
        MessagingFragmentInjector.injectMenuPresenterView(instance, app.messaging2.MenuPresenterFactory.create(module, type, app.messaging.module.MenuFactory.create(() -> tab)).get());
        MessagingFragmentInjector.injectTabPresenter(instance, app.messaging2.TabPresenterFactory.create(module, type, app.messaging.module.TabLayoutFactory.create(() -> tab),
                app.messaging2.TitleFactory.create(module, type, resources), app.messaging2.ThemeColorFactory.create(module, type),
                app.messaging.module.MessagingNavigatorFactory.create(resources, instance::requireActivity)).get());
        MessagingFragmentInjector.injectMenuPresenter(instance, app.messaging2.NavigationFactory.create(module, type, app.messaging.module.DrawerLayoutFactory.create(() -> tab),
                app.messaging.module.ConstantIntegerFactory.create(), () -> tab, list, filter).get());
        MessagingFragmentInjector.injectNavigator(instance, repository.get());
        MessagingFragmentInjector.injectObserver(instance, selection.get());
    }

    private void injectMessagingFilterDetail(MessagingFilterDetailFragment instance) {
        injectFragment(instance);
        MessagingFilterDetailInjector.injectController(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** The notification centre (InboxModule): its category tabs, each a NotificationInboxFragment. */
    private void injectNotificationInboxTab(NotificationInboxTabFragment instance) {
        injectFragment(instance);
        NotificationInboxTabInjector.injectNavigator(instance, app.inbox2.FragmentProviderFactory.provideTabState(instance));
        NotificationInboxTabInjector.injectPresenter(instance, app.inbox2.NotificationPresenterFactory.provideNotificationPresenter(app.inbox2.NotificationModelFactory.create(
                app.inbox2.ContextRepositoryFactory.create(instance::requireContext, () -> new ContextResources(instance.requireActivity())))));
    }

    /** A category page of the notification centre (NotificationInboxModule): its store and selection are shared by the view model and the cells. */
    private void injectNotificationInbox(NotificationInboxFragment instance) {
        injectFragment(instance);
        NotificationInboxModule module = new NotificationInboxModule();
        Provider<Context> context = instance::requireContext;
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        Provider<app.notification3.NotificationStore> store = DoubleCheck.provider(app.inbox.InboxMapperFactory.create(module));
        Provider<SelectionManager> selection = DoubleCheck.provider(app.inbox.InboxSchedulerFactory.create(module));
        Provider<app.notification3.NotificationInboxDeleteUseCase> delete = app.inbox.InboxNetworkFactory.create(module, context);
        Provider<String> category = app.inbox.InboxTagFactory.create(module, () -> instance);
        InboxInjector.injectViewModel(instance, app.inbox.InboxHolderFactory.newInstance(module, app.inbox.InboxPresenterFactory.create(module, store,
                app.inbox.InboxDataSourceFactory.create(module, context, resources), delete, selection, category,
                app.inbox.InboxControllerFactory.create(module, context, app.inbox.InboxStorageFactory.create(module, context), category, resources, store, selection,
                        app.inbox.InboxRepositoryFactory.create(module, resources), app.inbox.InboxCacheFactory.create(module, context), delete))));
        InboxInjector.injectHandler(instance, resources.get());
        InboxInjector.injectRouter(instance, app.inbox2.FragmentNavigatorFactory.provideTabRouter((NotificationInboxTabFragment) instance.requireParentFragment()));
    }

    /** Notification settings (NotificationSettingsModule): one load and one update controller, shared by the screen's parts. */
    private void injectNotificationSettings(NotificationSettingsFragment instance) {
        injectFragment(instance);
        NotificationSettingsModule module = new NotificationSettingsModule();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        Provider<NotificationSettingsRepository> repository = () -> new NotificationSettingsRepository(apiModule.provideNotificationSettingsApi(retrofitProvider.get()));
        Provider<UseCaseController<kotlin.Unit, GetNotificationSettingsResponse>> settings = DoubleCheck.provider(app.di.notificationsettings.SettingsGetterFactory.create(module,
                app.di.notificationsettings.SettingsCountFactory.create(module, repository)));
        Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> update = DoubleCheck.provider(
                app.di.notificationsettings.UpdateRequestFactory.create(module, app.di.notificationsettings.SettingsHolderFactory.create(module, repository)));
        Provider<NotificationSettingsHelper> helper = app.di.notificationsettings.FragmentSettingsFactory.create(module, () -> instance);
        Provider<NotificationSettingsRuntimeRepository> runtime = DoubleCheck.provider(app.di.notificationsettings.NotificationSettingsStateFactory.create(module, settings, update, helper, update));
        instance.notificationSettingsVMFactory = app.di.notificationsettings.PagedSettingsFactory.provideInstance(module, app.di.notificationsettings.LiveSettingsFactory.create(module,
                app.di.notificationsettings.SettingsSyncFactory.create(module,
                        () -> new notificationsettings2.NotificationCellCreator(app.di.notificationsettings.SettingsLoaderFactory.create(module, runtime).get(), helper.get()),
                        () -> new notificationsettings2.SeparatorCellCreator(resources.get())),
                runtime, app.di.notificationsettings.NotificationEnabledFactory.create(module, settings, update)));
        instance.notificationSettingsSnackBarManager = app.di.notificationsettings.UpdateSettingsFactory.create(module, resources, update).get();
        instance.notificationSettingsDialogManager = app.di.notificationsettings.NotificationSettingsUseCaseFactory.create(module, resources, update, settings).get();
        instance.notificationSettingsHelper = helper.get();
    }

    /** Campaigns and coupons (CampaignsModule): one campaigns data source, shared by the view model, its flags and the login cell. */
    private void injectCampaigns(CampaignsFragment instance) {
        injectFragment(instance);
        CampaignsModule module = new CampaignsModule();
        CampaignRepository repository = new CampaignRepository();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        Provider<UseCaseController<kotlin.Unit, CampaignsResponse>> dataSource = DoubleCheck.provider(CampaignResultFactory.create(repository,
                campaign.di.CampaignHelperFactory.create(() -> apiModule.provideCampaignsApi(retrofitProvider.get()), this::initUseCase, navigationManagerProvider)));
        Provider<app.campaign2.CampaignsViewModel> data = DoubleCheck.provider(CampaignDataFactory.create(CampaignLiveDataFactory.create(repository, dataSource), dataSource));
        Provider<home2.CellComponentProviderImpl> cells = campaign.di.CampaignControllerFactory.create(module, instance::requireActivity, () -> instance, resources,
                app.campaign.SessionFactory.create(data, navigationManagerProvider),
                campaign.di.PaymentFactory.create(module, campaign.di.ExtraInfoFactory.create(module, navigationManagerProvider, resources)));
        campaign.di.CampaignsViewModel viewModel = campaign.di.CampaignViewModelFactory.create(data,
                campaign.di.CampaignModelFactory.create(campaign.di.CampaignPresenterFactory.create(module, cells)),
                campaign.di.PrimaryFlagFactory.create(module, dataSource), campaign.di.SecondaryFlagFactory.create(module, dataSource), navigationManagerProvider).get();
        CampaignsFragmentInjector.injectController(instance, viewModel);
        CampaignsFragmentInjector.injectPresenter(instance, new TabConfigurator(viewModel));
    }

    /** The loyalty club's membership page: one membership view model, shared by the page's view model, its payment link and the billing result. */
    private void injectLoyaltyMembershipInfo(LoyaltyMembershipInfoFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = new ContextResources(activity);
        loyalty.membership.LoyaltyMembershipDataSource dataSource = loyalty.membership.LoyaltyMembershipDataSourceFactory.create(
                () -> new app.flow.provider.LoyaltyMembershipRepository(apiModule.provideLoyaltyMembershipApi(retrofitProvider.get())), this::initUseCase, navigationManagerProvider).get();
        Provider<loyalty.membership.LoyaltyMembershipViewModel> membership = DoubleCheck.provider(loyalty.membership.LoyaltyMembershipViewModelFactory.create(
                () -> new app.loyalty.LoyaltyMembershipInfoFactory().createMembershipInfoUseCase(dataSource), () -> com.v2.util.UserLoginManager.INSTANCE,
                () -> new datasource.ErrorMessageMapper(resources)));
        app.loyalty2.MembershipInfoFragmentInjector.injectNavigator(instance, app.factory.presenter.PresenterFactory.create(membership,
                app.profile.di.ProfileControllerFactory.create(app.profile.di.ProfileStateFactory.getInstance(), app.profile.di.ProfileRepositoryFactory.create(() -> resources)),
                app.deeplink3.LoyaltyControllerFactory.create(app.deeplink3.LocalCacheFactory.create(() -> app.crashlytics.DeepLinkLauncher.INSTANCE, () -> activity),
                        app.deeplink3.LoyaltyPresenterFactory.create(membership, () -> instance, FirebaseCrashlytics::getInstance)), navigationManagerProvider).get());
        app.loyalty2.MembershipInfoFragmentInjector.injectTextFormatter(instance, new app.loyalty2.LoyaltyBillingInfoCallback(instance,
                new loyalty.membership.LoyaltyBillingInfoMapper(), membership.get(), FirebaseCrashlytics.getInstance()));
        app.loyalty2.MembershipInfoFragmentInjector.injectStatusPresenter(instance, app.loyalty2.MembershipStatusPresenterFactory.newMembershipStatusPresenter(navigationManagerProvider.get()));
        app.loyalty2.MembershipInfoFragmentInjector.injectHeaderPresenter(instance, new app.loyalty2.LoyaltyErrorDialogHelper(activity, app.DialogHelper.INSTANCE));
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
