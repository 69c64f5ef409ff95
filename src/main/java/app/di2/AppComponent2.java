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
        bind(com.v2.payment.loyalty.view.MelsaVikFragment.class, this::injectMelsaVik);
        bind(com.v2.payment.loyalty.view.MelsaVikSuccessFragment.class, this::injectFragment);
        bind(com.v2.ui.profile.savedcards.view.CreditCardsFragment.class, this::injectCreditCards);
        bind(com.v2.ui.profile.savedcards.view.AddCreditCardFragment.class, this::injectAddCreditCard);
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

    /** MelsaVikSubcomponent: the paid loyalty membership's card form, agreement and 3-D Secure page (MelsaVikProvider). */
    private void injectMelsaVik(com.v2.payment.loyalty.view.MelsaVikFragment instance) {
        injectFragment(instance);
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        app.loyalty.ui.MelsaVikProvider module = new app.loyalty.ui.MelsaVikProvider();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.di.loyalty.CreditCardForm form = app.di.loyalty.SingletonInstanceProvider.newInstance();
        app.checkout.di.CardInputViewModel cardInput = app.checkout.di.PaymentUseCaseFactory.newInstance(module.provideBillingRepository(form),
                app.provider.module.ModelFactory.newInstance(), () -> app.di2.CacheProviderFactory.provideCache(new app.di2.MiscModule(), activity), resources,
                module.provideCardRepository(app.di.loyalty.SingletonProvider.newInstance()));
        app.di.loyalty.MelsaVikViewModel melsaVik = app.di.loyalty.MelsaVikViewModelFactory.newInstance(form,
                module.createPaymentCall(request(app.di.loyalty.PaymentFormFactory.newInstance(app.di.loyalty.PaymentSectionFactory.newInstance(
                        apiModule.provideSpecialSalesApi(retrofitProvider.get()))))),
                module.getBillingInfo(instance), new datasource.ErrorMessageMapper(resources), module.getPaymentAmount(instance));
        loyalty.agreement.LoyaltyAgreementTexts texts = loyalty.agreement.LoyaltyAgreementRepositoryFactory.newInstance(resources);
        app.providers.payment.ViewModelFactory payment = app.providers.payment.ViewModelFactory.create(() -> melsaVik,
                () -> app.providers.payment.RepositoryFactory.createInstance(cardInput, texts), () -> app.PriceFormatter.INSTANCE, () -> resources, navigationManagerProvider);
        app.loyalty.di.FragmentVisibilityObserver progress = app.loyalty.di.LoyaltyRouterFactory.newInstance(navigationManagerProvider.get());
        app.loyalty.di.ErrorDialogPresenter errors = new app.loyalty.di.ErrorDialogPresenter(activity, app.DialogHelper.INSTANCE);
        app.loyalty.di.MelsaVikFragmentInjector.injectNavigator(instance, cardInput);
        app.loyalty.di.MelsaVikFragmentInjector.injectTracker(instance, payment.get());
        app.loyalty.di.MelsaVikFragmentInjector.injectHelper(instance, app.providers.payment.PaymentModelFactory.create(() -> texts,
                () -> app.loyalty.di.MelsaVikFragmentFactory.newInstance(instance), navigationManagerProvider).get());
        app.loyalty.di.MelsaVikFragmentInjector.injectRouter(instance, progress);
        app.loyalty.di.MelsaVikFragmentInjector.injectViewModelFactory(instance, errors);
        app.loyalty.di.MelsaVikFragmentInjector.injectPresenter(instance, new app.loyalty.di.ThreeDSecureObserver(new threedsecure.ThreeDSecureLauncher(activity,
                FirebaseCrashlytics.getInstance(), new threedsecure.ThreeDWebViewClient(progress, errors, resources, new threedsecure.UrlDispatcher(),
                        new app.loyalty.di.LoyaltySuccessLauncher(navigationManagerProvider.get()), FirebaseCrashlytics.getInstance()), errors, resources)));
    }

    /** The Mobil Express card list (CreditCardListFactory, SavedCardsFactory): the cards, their delete action and the add button. */
    private void injectCreditCards(com.v2.ui.profile.savedcards.view.CreditCardsFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.savedcards.CreditCardApi api = apiModule.provideSavedCreditCardsApi(retrofitProvider.get());
        app.paymentcards.CreditCardListFactory module = new app.paymentcards.CreditCardListFactory();
        app.savedcards.CreditCardUseCaseFactory useCases = new app.savedcards.CreditCardUseCaseFactory();
        app.profile.cards.CardReporter reporter = new app.profile.cards.CardReporter();
        datasource.UseCaseController<kotlin.Unit, com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse> cards = app.savedcards.GetCreditCardsUseCaseProvider.newInstance(
                useCases, request(new savedcards2.CreditCardListDataSource(new savedcards2.CreditCardRepository(api))));
        datasource.UseCaseController<app.factory.order2.DeleteCreditCardRequest, com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse> delete = app.savedcards.DeleteCreditCardUseCaseProvider.newInstance(
                useCases, request(new app.factory.order2.DeleteCreditCardUseCase(new app.factory.order2.DeleteCreditCardRepository(api), new savedcards2.CreditCardRepository(api), reporter)));
        com.obvevex.rentalin.shopping.models.PaymentObject paymentObject = module.createPaymentObject();
        app.savedcards.di.SavedCardsFactory cellModule = new app.savedcards.di.SavedCardsFactory();
        app.savedcards.di.SavedCardsEmptyCellFactory empty = cellModule.createEmptyCellFactory(resources);
        androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> cells = module.createCellDescriptions(
                module.loadCreditCards(cards, delete, paymentObject),
                new savedcards2.CreditCardCellCreator(cellModule.createDeleteCardHandler(activity, app.DialogHelper.INSTANCE, resources, delete)), empty);
        app.paymentcards.SavedCardsViewModel_Factory viewModel = app.paymentcards.SavedCardsViewModel_Factory.create(() -> cells,
                () -> module.combineLoadingStates(cards, delete),
                () -> module.createGetCardsResult(cards, cells, empty, paymentObject, apiModule.provideErrorMessageMapperFunction()),
                () -> module.createDeleteResult(delete, module.createDeleteErrorMapper(cells, empty, paymentObject)),
                module::getSharedInstance, () -> new app.profile.cards.CreditCardNavigator(navigationManagerProvider.get(), activity), () -> cards, navigationManagerProvider);
        app.savedcards.di.CreditCardsFragmentMembersInjector.injectViewModel(instance, viewModel.get());
        app.savedcards.di.CreditCardsFragmentMembersInjector.injectDialogHelper(instance, app.DialogHelper.INSTANCE);
        app.savedcards.di.CreditCardsFragmentMembersInjector.injectAnalyticsHelper(instance, reporter);
    }

    /** The Mobil Express add-card form (CacheModule): the debit check, the card init and its page. */
    private void injectAddCreditCard(com.v2.ui.profile.savedcards.view.AddCreditCardFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.savedcards.CreditCardApi api = apiModule.provideSavedCreditCardsApi(retrofitProvider.get());
        app.paymentcards.CacheModule module = new app.paymentcards.CacheModule();
        app.savedcards.CardUseCaseFactory useCases = new app.savedcards.CardUseCaseFactory();
        datasource.UseCaseController<savedcards.CheckDebitCardUseCaseParams, com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse> check = app.savedcards.CheckDebitCardUseCaseProvider.newInstance(useCases,
                request(new savedcards.CheckDebitCardUseCase(new savedcards.CheckDebitCardRepository(apiModule.provideGgPaymentApi(retrofitProvider.get())),
                        new savedcards.CheckCardExistRepository(api), resources)));
        datasource.UseCaseController<savedcards.InitCreditCardRequest, com.obvevex.connection.responseclasses.ClsResponseBaseWithResult> init = app.savedcards.AddCardUseCaseProvider.newInstance(useCases,
                request(new savedcards.InitCreditCardUseCase(new savedcards.InitCreditCardRepository(api))));
        app.checkout.di.CardInputViewModel cardInput = app.checkout.di.PaymentUseCaseFactory.newInstance(
                module.provideCardRepository(app.paymentcards.CardDebitCheckUseCase_Factory.newInstance(check, app.provider.module.ModelFactory.newInstance())),
                app.provider.module.ModelFactory.newInstance(), () -> app.di2.CacheProviderFactory.provideCache(new app.di2.MiscModule(), activity), resources,
                module.provideDeleteRepository(app.paymentcards.EmptyCardState_Factory.newInstance()));
        app.paymentcards.SavedCardsPresenter_Factory viewModel = app.paymentcards.SavedCardsPresenter_Factory.create(() -> cardInput,
                () -> module.provideLoadingLiveData(init), () -> module.provideErrorMessage(check, init, apiModule.provideErrorMessageMapperFunction(), resources),
                () -> resources, () -> new app.savedcards.di.CardDetailsFactory().createCardDetailsHandler(init, new app.profile.cards.CardReporter()),
                () -> module.provideValidationLiveData(check, init), navigationManagerProvider);
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectViewModel(instance, viewModel.get());
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectDialogHelper(instance, app.DialogHelper.INSTANCE);
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectNavigator(instance, new app.profile.cards.CreditCardNavigator(navigationManagerProvider.get(), activity));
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
