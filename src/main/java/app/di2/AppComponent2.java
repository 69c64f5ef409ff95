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
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment;
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse;
import com.v2.ui.profile.email.view.ChangeEmailFragment;
import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporter;
import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporterFactory;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment;
import com.v2.auth.register.ui.RegisterFragment;
import com.v2.auth.registerresult.ui.RegisterResultFragment;
import com.v2.auth.forgotpassword.ui.ForgetPasswordFragment;
import com.v2.auth.forgotpassword.success.ForgotPasswordSuccessFragment;
import com.v2.payment.v2.PaymentProviderChecker;
import com.v2.profile.conversation.ProfileUseCaseResponse;
import com.v2.profile.logout.LogoutResponse;
import com.v2.util.UserLoginManager;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsUserInfoResponse;
import com.elrino.view.profile.ProfileHelper_Factory;
import com.elrino.view.profile.ProfileViewModel_Factory;
import com.elrino.view.profile.boughtandwon.BoughtAndWonControllerFactory;
import com.elrino.view.profile.saleitems.SaleItemsPresenterFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import account.forgotpassword.ForgotPasswordUseCase;
import app.DialogHelper;
import app.auth.AuthViewModelFactory;
import app.auth.ForgetPasswordInjector;
import app.auth.UsernameViewModel;
import app.auth.password.PasswordFieldController;
import app.bank.verify.SessionStateFactory;
import app.base.BaseViewModel;
import app.base.Injector;
import app.billinginfo.BillingInfoPresenterProvider;
import app.changeemail.ChangeEmailPresenterFactory;
import app.changeemail.NoArgsFactory;
import app.changepassword2.ChangePasswordNavigator;
import app.changepassword2.ChangePasswordReporter;
import app.changepassword2.PasswordFormValidator;
import app.changepassword3.ButtonLiveDataFactory;
import app.changepassword3.ChangePasswordModule;
import app.changepassword3.ErrorLiveDataFactory;
import app.changepassword3.LoadingLiveDataFactory;
import app.changepassword3.MessageLiveDataFactory;
import app.changepassword3.OtpConfigFactory;
import app.changepassword3.OtpPresenterFactory;
import app.changepassword3.OtpViewModelFactory;
import app.changepassword3.PresenterWrapperFactory;
import app.changepassword3.ResponseLiveDataFactory;
import app.changepassword3.TitleLiveDataFactory;
import app.config.EmailValidator;
import app.config.LoginPasswordValidator;
import app.config.NameValidator;
import app.config.NewPasswordValidator;
import app.config.PasswordVerifyValidator;
import app.config.PhoneNumberFormatValidator;
import app.config.PhoneNumberValidator;
import app.config.SurnameValidator;
import app.deeplink.giveback.GivebackNavigator;
import app.deeplink.ui.DeeplinkNavigator;
import app.deeplink.ui.GGMainActivityFactory;
import app.deeplink.ui.LogoutSuccessHandler;
import app.deeplink.ui.ProfileMainFragmentInjector;
import app.deeplink.ui.ProfileMainPresenterFactory;
import app.deeplink.ui.ProfileViewModel;
import app.deeplink.ui.ProfileViewModelFactory;
import app.di.changeusername.ChangeUsernameFragmentInjector;
import app.di.changeusername.ChangeUsernameRepository;
import app.di.changeusername.ChangeUsernameRequestFactory;
import app.di.changeusername.ChangeUsernameStateFactory;
import app.di.changeusername.ChangeUsernameUseCaseFactory;
import app.di.notification.NotificationViewModelFactory;
import app.di.username.ErrorDialogObserver;
import app.di.username.UsernameViewModelFactory;
import app.dialog.ContextDialogs;
import app.dialog.NewUsernameRules;
import app.email.ChangeUserEmailRepository;
import app.email.ChangeUserEmailRequest;
import app.email.ChangeUserEmailUseCase;
import app.factory2.VerifyPasswordUseCase;
import app.favorites.SettingsViewModelFactory;
import app.inbox2.ConfigProviderFactory;
import app.inject.logout.LogoutUseCaseFactory;
import app.inject.logout.LogoutViewModelFactory;
import app.inject.logout.ProfileMainCellFactory;
import app.loyalty.view.PaymentRouter_Factory;
import app.loyalty.view.PaymentTracker_Factory;
import app.mainactivity.factory.MainActivityFactory;
import app.masterpass4.PaymentMethodRouter;
import app.messaging2.ComposerFactory;
import app.network.provider.ProfileRepository;
import app.personalinfo.BaseResponseCallFactory;
import app.personalinfo.EmptyStateFactory;
import app.personalinfo.FragmentNameFactory;
import app.personalinfo.PersonalInfoErrorHandler;
import app.personalinfo.PersonalInfoFieldFactory;
import app.personalinfo.PersonalInfoMembersInjector;
import app.personalinfo.PersonalInfoPresenterFactory;
import app.personalinfo.PersonalInfoRepositoryFactory;
import app.personalinfo.PersonalInfoStoreFactory;
import app.personalinfo.PersonalInfoViewModelFactory;
import app.personalinfo.ProfileDataCallFactory;
import app.personalinfo.ProfileQueryFactory;
import app.personalinfo.ProfileRepositoryFactory;
import app.personalinfo.ProfileServiceFactory;
import app.personalinfo.ProfileStoreFactory;
import app.personalinfo.StringListFactory;
import app.personalinfo.StringListProviderFactory;
import app.personalinfo.UpdateUserInfoData;
import app.personalinfo.UserInfoCallFactory;
import app.personalinfo.UserSessionFactory;
import app.profile.ChangeUserNameRequest;
import app.profile.di2.ProfileConversationLiveDataFactory;
import app.profile.di2.ProfileConversationUseCaseFactory;
import app.profile.di2.ProfileDataProvider;
import app.profile.di2.ProfileDataSourceFactory;
import app.profile.di2.ProfileLoadingLiveDataFactory;
import app.profile.di2.ProfileLogoutLiveDataFactory;
import app.profile.di2.ProfileLogoutStateFactory;
import app.profile.di2.ProfileLogoutUseCaseFactory;
import app.profile.di2.ProfileMainModule;
import app.profile.di2.ProfileModuleFragmentFactory;
import app.profile.di2.ProfileModuleHelperFactory;
import app.profile.di2.ProfileModuleRepositoryFactory;
import app.profile.email.ApiCallFactory;
import app.profile.email.BooleanFactory;
import app.profile.email.BooleanStringFactory;
import app.profile.email.ChangeEmailModule;
import app.profile.email.EmailPresenterFactory;
import app.profile.email.EmailRepositoryFactory;
import app.profile.email.EmailStringFactory;
import app.profile.email.ReporterFactory;
import app.profile.email.RepositoryFactory;
import app.profile.email.StringLiveDataFactory;
import app.profile.logout.LogoutUseCase;
import app.profile.menu.ProfileMenuProvider;
import app.profile.username.ChangeUserNameParams;
import app.providers.singletons.ProviderFactory;
import app.register.RegisterRepositoryCall;
import app.register.di.RegisterFragmentMembersInjector;
import app.register.di.RegisterPresenterFactory;
import app.register.di.RegisterProviderFactory;
import app.register.di.RegisterServiceFactory;
import app.registerresult.factory.RegisterResultInjector;
import app.registerresult.factory.ResultPresenterFactory;
import app.state.provider.ApiClientFactory;
import app.state.provider.ChangePasswordRequest;
import auth.RegisterService;
import campaign.di.CampaignServiceFactory;
import captcha.ConditionalCaptchaDisposable;
import changeemail.ChangeEmailFragmentInjector;
import changeusername.ChangeUsernameModule;
import datasource.MutableContent;
import datasource.UseCaseController;
import injection.ConversationRequest;
import kotlin.Unit;
import navigation.help.HelpNavigator;
import profile.changepassword.ChangePasswordResultObserver;
import snackbar.SnackBarBuilder;
import user.UserSessionManager;
import verifypassword.VerifyPasswordViewModel;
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
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.search.keyword.SearchKeywordFragment;
import com.v2.ui.search.filter.SearchFilterFragment;
import com.v2.ui.search.filter.SearchFilterFragmentContainerFragment;
import com.v2.ui.search.filter.category.SearchCategoryFilterFragment;
import com.v2.ui.search.filter.spec.FacetFilterFragment;
import com.v2.ui.search.filter.seller.SellerFilterFragment;
import com.v2.ui.search.filter.pricerange.PriceRangeFilterFragment;
import com.v2.ui.search.filter.rate.RateFilterFragment;
import com.v2.ui.search.filter.option.FilterOptionFragment;
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment;
import com.v2.ui.productdetail.aboutitemtabs.AboutItemFragment;
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment;
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductSpecsFragment;
import com.v2.ui.productdetail.productDetailImages.ProductOverviewBigImageFragment;
import com.v2.sellerprofile.view.SellerProfileFragment;
import com.v2.data.local.categories.CategoriesDatabase;
import com.v2.data.local.search.SearchesDatabase;
import com.elrino.R;
import app.BasketAddHandler;
import app.base.BaseViewModel;
import app.base.Injector;
import app.bankinfo.model.DeleteFromWatchListUseCase;
import app.cards.resources.FilterOptionsViewModel;
import app.cards.resources.ResourceBoundFactory;
import app.di.cart.CartFactory;
import app.di.cart.ProductSpecsViewModel;
import app.di.seller.SellerProfileFragmentInjector;
import app.di.seller.SellerProfileViewModel;
import app.factory.AddSellerFavorite;
import app.factory.DeleteSellerFavorite;
import app.factory.GetSellerProfile;
import app.factory.GetSellerRating;
import app.factory.GetSellerRatingQuestions;
import app.factory.GetSellerRatingScores;
import app.factory.core.CommonReviewModelMapper;
import app.navigation.NavigationControllerFactory;
import app.navigation.SearchCategoryViewModel;
import app.orders.di.GetReviewSummaryUseCase;
import app.orders.di.MakeReviewUseCase;
import app.orders.di.MakeReviewViewModel;
import app.orders.di.OrderViewModelProvider;
import app.seller.navigation.TextFieldsFactory;
import app.sellerprofile.SellerProfileDataSourceFactory;
import app.sellerprofile.SellerProfileModule;
import app.sellerprofile.model.SellerProfileRepository;
import app.sellerprofile.model.UserNameRequest;
import app.valvilor.ValviLorViewModel;
import app.view.provider.DetailedSearchViewModel;
import app.view.provider.ViewModelFactory;
import ads.AdEventTracker;
import ads.InnerWrapperFactory;
import category2.CategoryRepository;
import collection.detail.ProductDialogs;
import comments.inject.CommentsFragmentInjector;
import datasource.UseCaseController;
import product.search.CargoDetailUseCase;
import product.search.ClsDetailedSearchUseCase;
import productlist.DrawerOpenClickListener;
import productlist.FlagLiveData;
import productlist.FragmentReplacer;
import productlist.ProductListViewModel;
import productlist.SearchFilterViewModel;
import ratefilter.RateFilterViewModel;
import reporting3.ProfileStateReporter;
import search.filter.PriceFilterViewModel;
import search.keyword2.SearchKeywordViewModel;
import search.suggestion.SuggestKeywordUseCase;
import search2.SearchRepository;
import search3.PaymentViewModelFactory;
import seller.profile.SellerProfileErrorHandler;
import user.UserSessionManager;
import com.v2.sellerprofile.data.SellerProfileResponse;
import app.DialogHelper;
import account.di.CreateOrUpdateCollectionUseCase;
import account.di.DeleteCollectionUseCase;
import account.di.GetUserCollectionsUseCase;
import adapter2.CollectionRepository;
import app.ContextFactory;
import app.collection.CollectionContentUseCase;
import app.collection.RemoveProductCollectionUseCase;
import app.collection.detail.CollectionCellFactory;
import app.collection.detail.CollectionProductListBuilder;
import app.collections.di.CollectionDetailModule;
import app.collections.di2.CollectionEditFactory;
import app.collections.di2.CollectionsLiveDataFactory;
import app.collections.di2.DefaultUserCollectionsResourceFactory;
import app.collections.factory.CollectionDataSourceManager;
import app.collections.factory.CollectionProductsViewModel;
import app.config2.GetRateableSaleRequest;
import app.config2.RatingService;
import app.messaging2.SelectionManager;
import app.provider.simple.CollectionReporter;
import app.providers.singletons.CollectionSelector;
import app.sellerio.SynoZaFragmentInjector;
import app.synoza.SynoZaDataSourceFactory;
import app.synoza.SynoZaModule;
import app.weldador.SynoZaSubmitUseCase;
import app.weldador.SynoZaUseCase;
import collection.detail.CollectionDetailMembersInjector;
import collection.detail.CollectionPagination;
import collection.detail.CollectionProductActions;
import collectionlist.CollectionCellCreator;
import collectionlist.CollectionListBuilder;
import collectionlist.NewCollectionCellCreator;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;
import com.v2.collections.data.GetCollectionsResponse;
import com.v2.collections.data.GetUserCollectionsRequest;
import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;
import com.v2.collections.detail.CollectionDetailFragment;
import com.v2.collections.list.CollectionListFragment;
import com.v2.synoza.data.SynoZaResponse;
import com.v2.synoza.view.SynoZaFragment;
import app.bankinfo.controller.ControllerFactory;
import app.di.misc.MembersInjectedFactory;
import loyalty.factories.SynoZaViewModelFactory;
import payment.v2.token.SynoZaErrorDisplay;
import payment.v2.token.SynoZaFormState;
import reporting.ReportingTracker;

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
        viewModels.put(VerifyPasswordViewModel.class, () -> new VerifyPasswordViewModel(request(new VerifyPasswordUseCase(authRepository())),
                new PasswordFieldController(new PasswordRequiredValidator(resourcesProvider.get())), UserSessionManager.INSTANCE));
        viewModels.put(UsernameViewModel.class, AuthViewModelFactory.create(() -> request(new ForgotPasswordUseCase(authRepository())),
                () -> new UsernameRequiredValidator(new ContextResources(contextProvider.get())), navigationManagerProvider));
        viewModels.put(app.registerresult.factory.LoginViewModel.class, ResultPresenterFactory.create(
                () -> request(new accountoptions.factory.LoginUseCase(authRepository())), navigationManagerProvider));
        viewModels.put(search3.SearchViewModel.class, PaymentViewModelFactory.create(this::detailedSearchUseCase,
                () -> request(new CargoDetailUseCase(apiClientProvider.get())), () -> request(new DeleteFromWatchListUseCase(apiClientProvider.get())),
                () -> app.ProfileRepositoryFactory.provideInstance(new ProductDialogs(navigationManagerProvider.get()), navigationManagerProvider.get(),
                        request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get()))))),
                () -> new AdEventTracker(InnerWrapperFactory.provideInstance(apiModule.provideAdEventsApi(retrofitProvider.get()))), navigationManagerProvider));
        viewModels.put(ProductListViewModel.class, ProductListViewModel::new);
        viewModels.put(SearchKeywordViewModel.class, () -> navigated(new SearchKeywordViewModel(request(new SuggestKeywordUseCase(apiClientProvider.get())),
                new SearchRepository(SearchesDatabase.DatabaseProvider.getDatabase(contextProvider.get()).searchesDao(), UserSessionManager.INSTANCE))));
        viewModels.put(SearchCategoryViewModel.class, NavigationControllerFactory.create(this::detailedSearchUseCase,
                () -> new CategoryRepository(apiModule.provideCategoriesApi(retrofitProvider.get()), CategoriesDatabase.DatabaseProvider.getDatabase(contextProvider.get()).categoryDao()),
                navigationManagerProvider));
        viewModels.put(ValviLorViewModel.class, () -> navigated(new ValviLorViewModel(detailedSearchUseCase())));
        viewModels.put(DetailedSearchViewModel.class, ViewModelFactory.create(this::detailedSearchUseCase, resourcesProvider, navigationManagerProvider));
        viewModels.put(PriceFilterViewModel.class, () -> navigated(new PriceFilterViewModel(detailedSearchUseCase())));
        viewModels.put(RateFilterViewModel.class, () -> navigated(new RateFilterViewModel(detailedSearchUseCase())));
        viewModels.put(FilterOptionsViewModel.class, ResourceBoundFactory.create(this::detailedSearchUseCase, resourcesProvider, navigationManagerProvider));
        viewModels.put(MakeReviewViewModel.class, OrderViewModelProvider.create(() -> request(new MakeReviewUseCase(apiClientProvider.get())),
                () -> request(new GetReviewSummaryUseCase(apiClientProvider.get())), navigationManagerProvider));
        viewModels.put(ProductSpecsViewModel.class, CartFactory.create(navigationManagerProvider));
        viewModels.put(app.bankinfo.controller.SynoZaViewModel.class, ControllerFactory.create(navigationManagerProvider));
        viewModels.put(app.di.misc.SynoZaViewModel.class, MembersInjectedFactory.create(navigationManagerProvider));
        viewModels.put(loyalty.factories.SynoZaViewModel.class, SynoZaViewModelFactory.create(navigationManagerProvider));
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
        bind(ProfileMainFragment.class, this::injectProfileMain);
        bind(ChangePasswordFragment.class, this::injectChangePassword);
        bind(ChangeUsernameFragment.class, this::injectChangeUsername);
        bind(ChangeEmailFragment.class, this::injectChangeEmail);
        bind(PersonalInfoFragment.class, this::injectPersonalInfo);
        bind(VerifyPasswordFragment.class, this::injectVerifyPassword);
        bind(RegisterFragment.class, this::injectRegister);
        bind(RegisterResultFragment.class, this::injectRegisterResult);
        bind(ForgetPasswordFragment.class, this::injectForgetPassword);
        bind(ForgotPasswordSuccessFragment.class, this::injectFragment);
        bind(ProductListFragment.class, this::injectFragment);
        bind(SearchKeywordFragment.class, this::injectFragment);
        bind(SearchFilterFragmentContainerFragment.class, this::injectSearchFilterContainer);
        bind(SearchFilterFragment.class, this::injectSearchFilter);
        bind(SearchCategoryFilterFragment.class, this::injectFragment);
        bind(FacetFilterFragment.class, this::injectFragment);
        bind(SellerFilterFragment.class, this::injectFragment);
        bind(PriceRangeFilterFragment.class, this::injectFragment);
        bind(RateFilterFragment.class, this::injectFragment);
        bind(FilterOptionFragment.class, this::injectFragment);
        bind(MakeReviewsFragment.class, this::injectFragment);
        bind(AboutItemFragment.class, this::injectFragment);
        bind(ProductCommentsFragment.class, this::injectProductComments);
        bind(ProductSpecsFragment.class, this::injectFragment);
        bind(ProductOverviewBigImageFragment.class, this::injectFragment);
        bind(SellerProfileFragment.class, this::injectSellerProfile);
        bind(CollectionListFragment.class, this::injectCollectionList);
        bind(CollectionDetailFragment.class, this::injectCollectionDetail);
        bind(SynoZaFragment.class, this::injectSynoZa);
        bind(WebViewActivity.class, this::injectActivity);
        bind(OrderCancelFragment.class, this::injectOrderCancel);
        bind(OrderCancelSuccessFragment.class, this::injectOrderCancelSuccess);
        bind(OrderRefundFragment.class, this::injectOrderRefund);
        bind(OrderRefundDetailFragment.class, this::injectOrderRefundDetail);
        bind(OrderRefundShippingInfoFragment.class, this::injectOrderRefundShippingInfo);
        bind(WelmeVanBottomSheetFragment.class, this::injectWelmeVan);
        bind(OrderRefundCargoSuccessFragment.class, this::injectOrderRefundCargoSuccess);
        bind(ConfirmOrderBottomSheetFragment.class, this::injectConfirmOrder);
        bind(com.v2.payment.loyalty.view.MelsaVikFragment.class, this::injectMelsaVik);
        bind(com.v2.payment.loyalty.view.MelsaVikSuccessFragment.class, this::injectFragment);
        bind(com.v2.ui.profile.savedcards.view.CreditCardsFragment.class, this::injectCreditCards);
        bind(com.v2.ui.profile.savedcards.view.AddCreditCardFragment.class, this::injectAddCreditCard);
        bind(com.v2.payment.success.PaymentSuccessFragment.class, this::injectPaymentSuccess);
        bind(com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment.class, this::injectSaveCardDialog);
        bind(com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment.class, this::injectSaveCardPhone);
        bind(com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment.class, this::injectSaveCardVerify);
        bind(com.v2.payment.success.savecard.bottomsheet.success.SaveCardSuccessFragment.class, this::injectFragment);
        bind(com.v2.payment.v2.contract.detail.PaymentContractDetailFragment.class, this::injectPaymentContractDetail);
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

    /** The logged-in account tab (ProfileMainModule, ProfileDataProvider): its header and menu, the logout and the menu's links. */
    private void injectProfileMain(ProfileMainFragment instance) {
        injectFragment(instance);
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        ProfileDataProvider data = new ProfileDataProvider();
        ProfileMainModule module = new ProfileMainModule();
        Retrofit retrofit = retrofitProvider.get();
        UseCaseController<ConversationRequest, ProfileUseCaseResponse> conversations = ProfileConversationUseCaseFactory.provideInstance(data,
                request(injection.ViewModelFactory.provideInstance(activity, apiModule.provideMessagingApi(retrofit), UserSessionManager.INSTANCE)));
        UseCaseController<Unit, LogoutResponse> logout = ProfileLogoutUseCaseFactory.provideInstance(data, request(new LogoutUseCase(apiModule.provideAuthApi(retrofit))));
        DeeplinkNavigator navigator = profileDeeplinkNavigator(activity, () -> ProfileModuleFragmentFactory.provideInstance(module, instance));
        ProfileMainCellFactory cells = LogoutViewModelFactory.newInstance(new ContextResources(activity),
                ProfileModuleRepositoryFactory.provideInstance(module, ProfileModuleHelperFactory.provideInstance(module, instance, navigator)),
                LogoutUseCaseFactory.newInstance(activity, logout));
        ProfileViewModel viewModel = ProfileViewModelFactory.newInstance(cells, new ProfileMenuProvider(),
                ProfileLoadingLiveDataFactory.provideInstance(data, conversations, logout),
                ProfileDataSourceFactory.provideInstance(data, ProfileLogoutLiveDataFactory.provideInstance(data, logout)),
                ProfileLogoutStateFactory.provideInstance(data, logout), ProfileConversationLiveDataFactory.provideInstance(data, conversations), conversations);
        Injector.injectFragmentManager(viewModel, navigationManagerProvider.get());
        ProfileMainFragmentInjector.injectViewModel(instance, viewModel);
        ProfileMainFragmentInjector.injectRouter(instance, new LogoutSuccessHandler(activity));
        ProfileMainFragmentInjector.injectHelper(instance, app.deeplink.ui.ContextFactory.newInstance(activity, DialogHelper.INSTANCE));
        ProfileMainFragmentInjector.injectTracker(instance, GGMainActivityFactory.newInstance(activity));
        ProfileMainFragmentInjector.injectNavigator(instance, navigator);
    }

    /** The profile's link handler: each navigator is made when its link is opened (the screen's view is there by then). */
    private DeeplinkNavigator profileDeeplinkNavigator(GGMainActivity activity, Provider<LifecycleOwner> owner) {
        NavigationManager navigation = navigationManagerProvider.get();
        return ProfileMainPresenterFactory.newInstance(deepLinkResolverProvider.get(),
                () -> BillingInfoPresenterProvider.newInstance(navigation, owner.get(), UserLoginManager.INSTANCE),
                () -> BoughtAndWonControllerFactory.provideController(activity),
                () -> SettingsViewModelFactory.newInstance(navigation),
                () -> ProfileHelper_Factory.newInstance(activity),
                () -> ProviderFactory.createInstance(navigation),
                () -> CampaignServiceFactory.newInstance(navigation),
                () -> PaymentTracker_Factory.newInstance(navigation),
                () -> PaymentRouter_Factory.newInstance(navigation),
                () -> new PaymentMethodRouter(activity, navigation, DialogHelper.INSTANCE, new ContextResources(activity), new PaymentProviderChecker(AppConfig.INSTANCE)),
                () -> ProfileViewModel_Factory.newInstance(navigation, owner.get(), UserLoginManager.INSTANCE, activity),
                () -> UserSessionFactory.provideSession(navigation, owner.get(), UserLoginManager.INSTANCE),
                () -> SessionStateFactory.newInstance(navigation, owner.get(), UserLoginManager.INSTANCE),
                () -> new ChangePasswordNavigator(navigation),
                () -> NotificationViewModelFactory.provideInstance(navigation, owner.get()),
                () -> ChangeUsernameStateFactory.createState(navigation, owner.get()),
                () -> new HelpNavigator(activity),
                () -> new GivebackNavigator(activity),
                () -> SaleItemsPresenterFactory.newInstance(activity),
                () -> MainActivityFactory.provideInstance(activity),
                () -> ComposerFactory.newInstance(navigation, new ContextResources(activity)),
                () -> ConfigProviderFactory.provideConfig(navigation));
    }

    /** ChangePasswordModule: the form's three validators sharing their messages with the view model, the change call and its result. */
    private void injectChangePassword(ChangePasswordFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ChangePasswordModule module = new ChangePasswordModule();
        ContextResources resources = new ContextResources(activity);
        UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> call = app.changepassword3.ResponseHandlerFactory.provideResponseHandler(module,
                request(ApiClientFactory.newInstance(apiModule.provideProfileApi(retrofitProvider.get()))));
        MutableLiveData<String> current = TitleLiveDataFactory.provideTitleLiveData(module);
        MutableLiveData<String> first = MessageLiveDataFactory.provideMessageLiveData(module);
        MutableLiveData<String> second = ButtonLiveDataFactory.provideButtonLiveData(module);
        PasswordFormValidator validator = OtpConfigFactory.provideOtpConfig(module, resources, new PasswordRequiredValidator(resourcesProvider.get()),
                new NewPasswordValidator(resources), new PasswordVerifyValidator(resources), current, first, second);
        instance.changePasswordVMFactory = PresenterWrapperFactory.providePresenterWrapper(module, () -> navigated(OtpPresenterFactory.provideOtpPresenter(module,
                LoadingLiveDataFactory.provideLoadingLiveData(module, call), app.state.provider.ResponseHandlerFactory.newInstance(call), validator, current, first, second)));
        instance.changePasswordSnackBarManager = OtpViewModelFactory.provideOtpViewModel(module, resources,
                ResponseLiveDataFactory.provideResponseLiveData(module, call), ErrorLiveDataFactory.provideErrorLiveData(module, call));
        instance.analyticsHelper = new ChangePasswordReporter();
        instance.keyboardUtil = new KeyboardHelper(activity);
        instance.changePasswordObserver = new ChangePasswordResultObserver(instance, instance.keyboardUtil, SnackBarBuilder.INSTANCE, instance.analyticsHelper);
    }

    /** ChangeUsernameModule: the new name's rules, the change call with the password check's token, its dialogs. */
    private void injectChangeUsername(ChangeUsernameFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ChangeUsernameModule module = new ChangeUsernameModule();
        UseCaseController<ChangeUserNameParams, ChangeUserNameResponse> call = module.createChangeUsernameResource(request(new ChangeUserNameRequest(
                apiModule.provideProfileApi(retrofitProvider.get()), module.getUsername(instance), module.getToken(module.isUserLoggedIn()))));
        ChangeUsernameRepository repository = ChangeUsernameRequestFactory.createRequest(call);
        NewUsernameRules rules = new NewUsernameRules(new ContextResources(activity));
        ContextDialogs dialogs = module.createUsernameDialogHelper(instance);
        ChangeUsernameFragmentInjector.injectViewModel(instance, module.createViewModelProvider(() -> navigated(module.createChangeUsernameViewModel(
                module.getProgressLiveData(call), module.getSuccessLiveData(call), module.getErrorLiveData(call),
                ChangeUsernameUseCaseFactory.createUseCase(rules, repository), repository, rules))));
        ChangeUsernameFragmentInjector.injectValidator(instance, UsernameViewModelFactory.wrap(dialogs, UserSessionManager.INSTANCE, new KeyboardHelper(activity), instance));
        ChangeUsernameFragmentInjector.injectAnalytics(instance, new ErrorDialogObserver(dialogs));
        ChangeUsernameFragmentInjector.injectNavigator(instance, module.createUsernameDialogPresenter(instance, dialogs));
    }

    /** ChangeEmailModule: the change call with the password check's token, its result and token error streams. */
    private void injectChangeEmail(ChangeEmailFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ChangeEmailModule module = new ChangeEmailModule();
        UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> call = ApiCallFactory.proxyCall(module, request(new ChangeUserEmailUseCase(
                new ChangeUserEmailRepository(apiModule.provideChangeUserEmailApi(retrofitProvider.get())), EmailStringFactory.proxyEmail(module, instance),
                BooleanStringFactory.proxyString(module, BooleanFactory.proxyBoolean(module)))));
        MutableContent<String> verifyTokenEvent = StringLiveDataFactory.proxyLiveString(module);
        ChangeEmailAnalyticsReporter reporter = ChangeEmailAnalyticsReporterFactory.newReporter(ReporterFactory.proxyReporter(module));
        ChangeEmailFragmentInjector.setValidator(instance, navigated(ChangeEmailPresenterFactory.provideInstance(UserSessionManager.INSTANCE,
                new EmailValidator(new ContextResources(activity)), call, new KeyboardHelper(activity), reporter,
                app.profile.email.ResponseLiveDataFactory.proxyLiveData(module, call, NoArgsFactory.provideInstance()), verifyTokenEvent,
                RepositoryFactory.proxyRepository(module, EmailRepositoryFactory.proxyEmailRepository(module, verifyTokenEvent)))));
        ChangeEmailFragmentInjector.setAnalyticsReporter(instance, reporter);
        ChangeEmailFragmentInjector.setPresenter(instance, EmailPresenterFactory.proxyPresenter(module, instance));
    }

    /** PersonalInfoModule, PersonalInfoModule2, PersonalInfoUseCaseModule: read and update calls, the form's validators, the birth date picker. */
    private void injectPersonalInfo(PersonalInfoFragment instance) {
        injectFragment(instance);
        ContextResources resources = new ContextResources(instance.requireActivity());
        ProfileRepository repository = new ProfileRepository(apiModule.provideProfileApi(retrofitProvider.get()));
        MutableContent<String> loginEvent = StringListFactory.provideList();
        MutableContent<String> verifyTokenEvent = StringListProviderFactory.provideList();
        PersonalInfoErrorHandler loginRule = ProfileStoreFactory.provideStore(resources, loginEvent);
        UseCaseController<Unit, ClsUserInfoResponse> read = UserInfoCallFactory.provideCall(request(ProfileRepositoryFactory.provideRepository(repository)),
                ProfileDataCallFactory.provideData(loginRule));
        UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> update = BaseResponseCallFactory.provideCall(request(PersonalInfoRepositoryFactory.provideRepository(
                FragmentNameFactory.provideName(instance), app.personalinfo.BooleanStringFactory.provideString(app.personalinfo.BooleanFactory.provideValue()), repository)));
        PersonalInfoMembersInjector.injectNavigator(instance, PersonalInfoFieldFactory.provideField(() -> navigated(PersonalInfoViewModelFactory.provideViewModel(
                app.personalinfo.BooleanFactory::provideValue, read, update,
                PersonalInfoStoreFactory.provideStore(new NameValidator(resources), new SurnameValidator(resources), new PhoneNumberFormatValidator(resources)),
                EmptyStateFactory.provideInstance(), resources, loginEvent,
                PersonalInfoPresenterFactory.providePresenter(loginRule, ProfileQueryFactory.provideQuery(verifyTokenEvent)), verifyTokenEvent))));
        PersonalInfoMembersInjector.injectPresenter(instance, ProfileServiceFactory.provideService(resources, navigationManagerProvider.get()));
    }

    /** The password check that personal info, e-mail, user name, addresses, billing and bank accounts open first. */
    private void injectVerifyPassword(VerifyPasswordFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
    }

    /** RegisterModule: the sign-up form's validators, captcha and the registration call. */
    private void injectRegister(RegisterFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = new ContextResources(activity);
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        RegisterFragmentMembersInjector.injectPresenter(instance, RegisterProviderFactory.wrapProvider(() -> navigated(RegisterPresenterFactory.newInstance(
                request(new RegisterRepositoryCall(new RegisterService(apiModule.provideAuthApi(retrofitProvider.get())))),
                new NameValidator(resources), new SurnameValidator(resources), new EmailValidator(resources), new LoginPasswordValidator(resources),
                new PhoneNumberValidator(resources), TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                        ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), RegisterServiceFactory.provide(), activity),
                captchaDisposable, new LoginSignupReporter()))));
        RegisterFragmentMembersInjector.injectCaptchaDisposable(instance, captchaDisposable);
        RegisterFragmentMembersInjector.injectAuthAnalyticsHelper(instance, new LoginSignupReporter());
    }

    private void injectRegisterResult(RegisterResultFragment instance) {
        injectFragment(instance);
        RegisterResultInjector.injectUiHandler(instance, new LoginSignupReporter());
        RegisterResultInjector.injectNavigator(instance, loginHandler(instance.requireActivity()));
    }

    private void injectForgetPassword(ForgetPasswordFragment instance) {
        injectFragment(instance);
        ForgetPasswordInjector.injectFirstDependency(instance, new LoginSignupReporter());
        ForgetPasswordInjector.injectSecondDependency(instance, new ContextResources(instance.requireActivity()));
    }

    /** A view model as its factory hands it out: with the navigation manager set. */
    private <T extends BaseViewModel> T navigated(T viewModel) {
        Injector.injectNavigator(viewModel, navigationManagerProvider.get());
        return viewModel;
    }

    /** The filter dialog over the results (as AuthTabFragment, an InjectableFullScreenDialogFragment). */
    private void injectSearchFilterContainer(SearchFilterFragmentContainerFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
    }

    /** The filter list: its panels replace it in the dialog's container, "list results" opens the dialog's drawer. */
    private void injectSearchFilter(SearchFilterFragment instance) {
        injectFragment(instance);
        instance.searchFilterNavigator = new FragmentReplacer(R.id.fragmentSearchFilter_layout_fragmentContainer, instance.getParentFragmentManager());
        instance.searchFilterViewModel = navigated(new SearchFilterViewModel(detailedSearchUseCase(), new FlagLiveData()));
        instance.searchFilterListResultClickListener = new DrawerOpenClickListener(
                () -> ((SearchFilterFragmentContainerFragment) instance.requireParentFragment()).binding.searchFilterDrawerLayout);
    }

    private void injectProductComments(ProductCommentsFragment instance) {
        injectFragment(instance);
        CommentsFragmentInjector.injectPresenter(instance, new CommonReviewModelMapper());
    }

    /** SellerProfileModule: the profile, rating, rating questions and scores of the seller in the screen's arguments. */
    private void injectSellerProfile(SellerProfileFragment instance) {
        injectFragment(instance);
        SellerProfileModule module = new SellerProfileModule();
        SellerProfileDataSourceFactory sources = new SellerProfileDataSourceFactory();
        SellerProfileRepository repository = new SellerProfileRepository(apiModule.provideSellerProfileApi(retrofitProvider.get()));
        String userName = module.getSellerSource(instance);
        UseCaseController<UserNameRequest, SellerProfileResponse> profile = sources.createSellerProfileDataSource(request(new GetSellerProfile(repository)), userName);
        SellerProfileFragmentInjector.injectViewModelFactory6(instance, module.wrapProvider(() -> module.createSellerProfilePresenter(
                sources.ratingLiveData(sources.createSellerRatingDataSource(request(new GetSellerRating(repository)), userName)),
                sources.profileLiveData(profile),
                sources.ratingQuestionsLiveData(sources.createRatingQuestionsDataSource(request(new GetSellerRatingQuestions(repository)))),
                sources.ratingScoresLiveData(sources.createRatingScoresDataSource(request(new GetSellerRatingScores(repository)), userName)),
                request(new AddSellerFavorite(repository)), request(new DeleteSellerFavorite(repository)),
                TextFieldsFactory.newInstance(userName, module.getSellerUserName(instance), module.getSellerDisplayName(instance), navigationManagerProvider.get()),
                instance, request(new GetSellerProfile(repository)), userName)));
        SellerProfileFragmentInjector.injectSellerProfileDialogManager(instance, module.createProfileViewData(profile, instance));
        SellerProfileFragmentInjector.injectErrorMessageObserver(instance, new SellerProfileErrorHandler(instance, DialogHelper.INSTANCE));
        SellerProfileFragmentInjector.injectAnalyticsHelper(instance, new ProfileStateReporter(module.getReportFunction()));
    }

    /** The member's collections (app.collections.di2): the list, its add, rename, share and delete cells. */
    private void injectCollectionList(CollectionListFragment instance) {
        injectFragment(instance);
        ContextResources resources = ContextFactory.provideInstance(instance.requireActivity());
        app.collections.di2.CollectionsModule module = new app.collections.di2.CollectionsModule();
        CollectionEditFactory cells = new CollectionEditFactory();
        CollectionsLiveDataFactory sources = new CollectionsLiveDataFactory();
        CollectionRepository repository = new CollectionRepository(apiModule.provideCollectionsApi(retrofitProvider.get()));
        CollectionSelector selector = new CollectionSelector();
        CollectionReporter reporter = new CollectionReporter();
        UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> collections =
                new DefaultUserCollectionsResourceFactory().createDefaultUserCollectionsResource(request(new GetUserCollectionsUseCase(repository)));
        UseCaseController<CreateOrUpdateCollectionRequest, com.v2.collections.data.Collection> save =
                sources.createCreateOrUpdateResource(request(new CreateOrUpdateCollectionUseCase(repository)));
        UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> delete = sources.createDeleteResource(request(new DeleteCollectionUseCase(repository)));
        CollectionCellCreator items = cells.createAvatarEditor(selector, module.provideAvatarFactory(resources),
                module.provideShareMessageProvider((GGMainActivity) instance.requireActivity(), selector, delete, resources, reporter),
                cells.createSelectionClickListener(instance), cells.createDonePressedHandler(selector, resources, reporter, save));
        NewCollectionCellCreator addNew = cells.createAddNewPresenter(selector, module.provideAvatarProvider(resources), module.provideItemClickProvider(selector),
                cells.createDonePressedHandler(selector, resources, reporter, save), resources);
        CollectionListBuilder list = module.provideCollectionListUiCreator(items, addNew, module.provideSeparatorCellCreator(resources));
        instance.collectionListVMFactory = module.provideViewModelFactory(() -> module.provideCollectionListViewModel(selector, list,
                sources.createCollectionsRepository(collections, save, delete), sources.combineLoadingState(collections, save, delete)));
    }

    /** CollectionDetailSubcomponent (CollectionDetailModule, app.collections.di.CollectionsModule): one collection's products, by pages. */
    private void injectCollectionDetail(CollectionDetailFragment instance) {
        injectFragment(instance);
        CollectionDetailModule detail = new CollectionDetailModule();
        app.collections.di.CollectionsModule module = new app.collections.di.CollectionsModule();
        CollectionRepository repository = new CollectionRepository(apiModule.provideCollectionsApi(retrofitProvider.get()));
        String collectionId = detail.getCollectionId(instance);
        int firstPage = module.getInitialPage();
        UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> content =
                module.createFetchCollectionResource(request(new CollectionContentUseCase(repository)), collectionId, firstPage);
        UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> delete = module.createDeleteCollectionResource(request(new DeleteCollectionUseCase(repository)));
        UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> remove =
                module.createRemoveFromCollectionResource(request(new RemoveProductCollectionUseCase(repository)));
        SelectionManager selection = detail.createSelectionManager();
        CollectionPagination pages = module.createPageController(content, firstPage);
        CollectionDataSourceManager dataSources = new CollectionDataSourceManager(content, delete, remove, pages, selection, collectionId);
        CollectionProductsViewModel products = module.createRepository(selection, content, delete, remove, pages, dataSources);
        CollectionReporter reporter = new CollectionReporter();
        ProductDialogs dialogs = new ProductDialogs(navigationManagerProvider.get());
        CollectionCellFactory cells = new CollectionCellFactory(selection, new CollectionProductActions(navigationManagerProvider.get(),
                app.ProfileRepositoryFactory.provideInstance(dialogs, navigationManagerProvider.get(),
                        request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))))),
                dialogs, ContextFactory.provideInstance(instance.requireActivity()));
        CollectionDetailMembersInjector.injectPresenter(instance, detail.createViewModelProvider(() -> detail.createViewModel(products, selection,
                new CollectionProductListBuilder(cells), dataSources, module.combineLoading(content, delete, remove, products, pages),
                module.createErrorController(content, delete, remove, pages), pages, reporter)));
        CollectionDetailMembersInjector.injectAdapterHelper(instance, reporter);
        CollectionDetailMembersInjector.injectController(instance, reporter);
    }

    /** SynoZaModule: rating the seller of a sale (stars, recommendation, comment). */
    private void injectSynoZa(SynoZaFragment instance) {
        injectFragment(instance);
        SynoZaModule module = new SynoZaModule();
        SynoZaDataSourceFactory sources = new SynoZaDataSourceFactory();
        ContextResources resources = ContextFactory.provideInstance(instance.requireActivity());
        RatingService ratings = new RatingService(apiModule.provideSynoZaApi(retrofitProvider.get()));
        int saleId = module.getTitleResId(instance);
        UseCaseController<GetRateableSaleRequest, SynoZaResponse> sale = sources.createDataSource(request(new SynoZaUseCase(saleId, ratings)), saleId);
        SynoZaFragmentInjector.injectRateList(instance, module.createProviderWrapper(() -> module.createSynoZaPresenter(sources.toLiveData(sale),
                request(new SynoZaSubmitUseCase(ratings, saleId)), resources, new SynoZaFormState(resources, module.createTitleProvider(resources)))));
        SynoZaFragmentInjector.injectCoordinator(instance, module.createSynoZaRepository(sale, resources));
        SynoZaFragmentInjector.injectAdapter(instance, new SynoZaErrorDisplay(instance, DialogHelper.INSTANCE));
        SynoZaFragmentInjector.injectStats(instance, resources);
        SynoZaFragmentInjector.injectPresenter(instance, new ReportingTracker(module.provideReporterCallback()));
    }

    private ClsDetailedSearchUseCase detailedSearchUseCase() {
        return request(new ClsDetailedSearchUseCase(apiClientProvider.get()));
    }

    /** A view model with the navigation manager that BaseViewModel's members injector sets. */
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

    /** PaymentSuccessSubcomponent: the post-payment answer and what the page shows of it (summary, products, loyalty, card saving, registration). */
    private void injectPaymentSuccess(com.v2.payment.success.PaymentSuccessFragment instance) {
        injectFragment(instance);
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        app.payment.success2.PaymentSuccessViewHelper helper = new app.payment.success2.PaymentSuccessViewHelper();
        com.v2.payment.success.PaymentSuccessFragmentData data = helper.getFragmentData(instance);
        datasource.UseCaseController<app.payment.success.PaymentSuccessRequest, com.v2.payment.success.data.PostPaymentDataResponse> answer = helper.createDataSource(
                request(new app.factory.bound.PostPaymentUseCase(apiModule.provideGgPaymentApi(retrofitProvider.get()))), helper.toRequest(data));
        androidx.lifecycle.LiveData<com.v2.payment.success.data.PostPaymentDataResponse> response = helper.getPostPaymentLiveData(answer);
        app.payment.success2.PaymentSuccessFactory flags = new app.payment.success2.PaymentSuccessFactory();
        payment.success.summary.PaymentSuccessSummaryMapper summary = new payment.success.summary.PaymentSuccessSummaryMapper();
        payment.success.guest.PaymentSuccessGuestFlags guest = new payment.success.guest.PaymentSuccessGuestFlags();
        kotlin.jvm.functions.Function1<com.elrino.reporter.ReporterData<String, Object>, kotlin.Unit> reporter = new app.payment.di3.PaymentAnalyticsHelper().getReporter();
        app.providers.success.PaymentSuccessNavigator navigator = new app.providers.success.PaymentSuccessNavigator(instance);
        boolean registration = guest.isGuestRegistrationAvailable();
        app.providers.success.PaymentSuccessInjector.setEvents(instance, app.providers.success.ViewModelProviderFactory.create(
                () -> flags.getCardRegistrationLiveData(response), () -> flags.getGuestRegistrationLiveData(response), () -> flags.getAnyRegistrationLiveData(response),
                () -> helper.getLoadingLiveData(answer), () -> helper.toResultSource(response), () -> helper.getErrorMessageLiveData(answer), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setFlow(instance, ordersummary.SummaryPresenterFactory.create(lorvovex.SessionRepositoryFactory::newInstance,
                () -> ordersummary.SummaryDataFactory.newInstance(summary.getAddressSummary(response), summary.getCardSummary(response), summary.getPriceSummary(response)),
                navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setGateway(instance, basket.extra.ExtraInfoStateFactory.create(
                () -> app.payment.success3.ExtraInfoFactory.provide(new app.payment.success3.ExtraInfoMapper(), response), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setHeader(instance, payment.success2.LoyaltyStatusFactory.create(
                () -> new payment.success.di.LoyaltyStatusProvider().getLoyaltyStatus(data), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setInfoLogger(instance, app.payment.success.StateViewModelFactory.create(
                () -> app.paymentsuccess.di.PaymentSuccessStatusProvider.newInstance(new app.paymentsuccess.di.PaymentSuccessStatusMapper(), response), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setJoiner(instance, app.payment.success4.PaymentSuccessFactory.create(
                () -> app.payment.success5.PaymentItemLiveDataFactory.providePaymentItemInfo(new app.payment.success5.PaymentItemMapper(), response),
                app.payment.singleton.SingletonProvider::create, navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setKeyboard(instance, app.campaign4.CampaignStateFactory.create(
                () -> app.injection.lifecycle.UserLifecycleCampaignFactory.newInstance(new app.injection.lifecycle.CampaignLiveDataMapper(), response), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setLoader(instance, app.factory.register.RegisterStateFactory.create(
                () -> guest.getGuestRegistrationFlag(response), () -> registration, () -> guest.getGuestRegistrationText(registration), navigationManagerProvider).get());
        app.providers.success.PaymentSuccessInjector.setMapper(instance, new app.payment.success.SaveCardPhonePresenter(instance, new app.provider.reporter.MobileExpressReporter(data, reporter)));
        app.providers.success.PaymentSuccessInjector.setNavigator(instance, new app.payment.success.SaveCardInfoPresenter(instance));
        app.providers.success.PaymentSuccessInjector.setOptions(instance, new ordersummary.KeyValueInfoClickHandler(flags.createPagerAdapter(instance)));
        app.providers.success.PaymentSuccessInjector.setPresenter(instance, new app.factory.register.PaymentSuccessRegisterPresenter(instance));
        app.providers.success.PaymentSuccessInjector.setQueue(instance, new app.payment.success6.PaymentSuccessHandler(instance));
        app.providers.success.PaymentSuccessInjector.setRouter(instance, new payment.success.PaymentSuccessPresenter(instance, navigator));
        app.providers.success.PaymentSuccessInjector.setXhelper(instance, navigator);
        app.providers.success.PaymentSuccessInjector.setYtracker(instance, new app.provider.reporter.PurchaseReportCoordinator(new app.provider.reporter.FacebookAnalyticsReporter(reporter),
                new app.provider.reporter.MivetraReporter(com.elrino.utils.MivetraManager.getInstance(), data, activity), new app.provider.reporter.AnalyticsReporter(data, reporter)));
    }

    /** The payment success page that a save-card step was opened from (its sheet's parent). */
    private static com.v2.payment.success.PaymentSuccessFragment paymentSuccessOf(androidx.fragment.app.Fragment fragment) {
        while (!(fragment instanceof com.v2.payment.success.PaymentSuccessFragment)) fragment = fragment.requireParentFragment();
        return (com.v2.payment.success.PaymentSuccessFragment) fragment;
    }

    /** The save-card sheet over the payment success page: its steps, and the app rating once it closes. */
    private void injectSaveCardDialog(com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment instance) {
        injectSheet(instance);
        instance.paymentSuccessRateAppObserver = new app.payment.success6.PaymentSuccessHandler(paymentSuccessOf(instance));
    }

    /** SaveCardPhoneFragmentSubcomponent (SaveCardFactory): the phone number the card's code is sent to, and the service contract. */
    private void injectSaveCardPhone(com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        com.v2.payment.success.PaymentSuccessFragmentData data = paymentSuccessOf(instance).getPaymentSuccessFragmentData();
        payment.savecard.SaveCardFactory module = new payment.savecard.SaveCardFactory();
        payment.savecard.SendOtpRepository otp = new payment.savecard.SendOtpRepository();
        datasource.UseCaseController<com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest, com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse> send =
                otp.createDataSource(request(new com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase(apiModule.provideSavedCreditCardsApi(retrofitProvider.get()))));
        instance.viewModel = app.savecard.SaveCardPhoneViewModelFactory.create(() -> otp.getResponses(send),
                () -> new app.savecard.SendOtpRepository(send, new app.otp.di.SendOtpRequester(new app.payment.success2.PaymentSuccessViewHelper().toRequest(data), module.provideSendOtpRequestFactory())),
                () -> new app.savecard.SaveCardContractSpanGenerator(resources, activity, module.createSaveCardPresenter(
                        (com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment) instance.requireParentFragment(), new KeyboardHelper(activity))),
                () -> module.phoneNumberValidator(resources), () -> otp.getProgress(send), () -> otp.getErrorMessages(send), () -> module.cardLastFourDigits(data),
                navigationManagerProvider).get();
        instance.sendOtpResultObserver = new app.savecard.SaveCardPhoneNavigator(instance);
        instance.sendOtpErrorResultObserver = new app.savecard.SaveCardErrorReporter(activity, new app.provider.reporter.MobileExpressReporter(data, new app.payment.di3.PaymentAnalyticsHelper().getReporter()));
    }

    /** SaveCardVerifyFragmentSubcomponent (SaveCardVerifyProvider): the code sent to the phone, the card's save call and its outcome. */
    private void injectSaveCardVerify(com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        com.v2.payment.success.PaymentSuccessFragment success = paymentSuccessOf(instance);
        com.v2.payment.success.PaymentSuccessFragmentData data = success.getPaymentSuccessFragmentData();
        app.injection.savecard.SaveCardVerifyProvider module = new app.injection.savecard.SaveCardVerifyProvider();
        payment.savecard.SendOtpRepository otp = new payment.savecard.SendOtpRepository();
        app.savedcards.CreditCardApi api = apiModule.provideSavedCreditCardsApi(retrofitProvider.get());
        datasource.UseCaseController<com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest, com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse> send =
                otp.createDataSource(request(new com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase(api)));
        datasource.UseCaseController<app.checkout.SaveCardRequest, com.obvevex.connection.responseclasses.BaseResponse> save = module.createSaveCardDataSource(request(new app.checkout.SaveCardUseCase(api)));
        app.provider.reporter.MobileExpressReporter reporter = new app.provider.reporter.MobileExpressReporter(data, new app.payment.di3.PaymentAnalyticsHelper().getReporter());
        app.payment.saveCard.SaveCardVerifyInjector.injectViewModel(instance, app.payment.saveCard.SaveCardVerifyViewModelProvider.create(
                () -> new app.payment.saveCard.SaveCardVerifyRepository(module.getFragmentData(instance), data, send, save, module.getSendOtpRequestFactory()),
                appConfigProvider, () -> otp.getResponses(send), () -> module.createOtpErrorState(resources), () -> module.mapSaveCardSuccessMessage(save, resources),
                () -> otp.getProgress(send), () -> module.getLoadingLiveData(save), () -> otp.getErrorMessages(send), () -> module.mapSaveCardError(save),
                navigationManagerProvider).get());
        app.payment.saveCard.SaveCardVerifyInjector.injectSaveCardSuccessResultObserver(instance, new app.payment.saveCard.SaveCardSuccessHandler(instance,
                success.paymentSuccessSaveCardViewModel.getSaveCardVisibilityEvent(), reporter));
        app.payment.saveCard.SaveCardVerifyInjector.injectSendOtpErrorResultObserver(instance, new app.savecard.SaveCardErrorReporter(activity, reporter));
        app.payment.saveCard.SaveCardVerifyInjector.injectSaveCardErrorResultObserver(instance, new app.payment.saveCard.SaveCardErrorPresenter(instance, reporter));
        app.payment.saveCard.SaveCardVerifyInjector.injectSaveCardTimeoutObserver(instance, new app.payment.saveCard.SaveCardDialogController(instance, reporter));
    }

    /** PaymentContractDetailSubcomponent (PaymentContractDetailModule): the order's items and each item's sale contract. */
    private void injectPaymentContractDetail(com.v2.payment.v2.contract.detail.PaymentContractDetailFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        app.payment.contractdetail.PaymentContractDetailModule module = new app.payment.contractdetail.PaymentContractDetailModule();
        com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData data = module.getFragmentData(instance);
        app.payment.inject2.PaymentService api = apiModule.providePaymentApi(retrofitProvider.get());
        datasource.UseCaseController<Integer, com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse> items =
                module.createDataSourceFactory(request(new app.payment.contract4.PaymentItemsUseCase(api)), data);
        androidx.lifecycle.MutableLiveData<Long> selected = module.createSelectedItemLiveData();
        java.util.HashMap<Long, String> contracts = module.createSaleContractMap();
        instance.factory = module.createViewModelFactory(() -> navigated(new app.payment.contractdetail.PaymentContractDetailViewModel(module.providePagedItems(items),
                new payment.contract.ContractListBuilder(module.createItemMapper(selected), contracts), selected, contracts,
                request(new app.payment.contract4.PaymentContractSaleUseCase(api)), module.createRequestMapper(data, new app.payment.contractdetail.PaymentTypeConverter()),
                app.ContextFactory.provideInstance(activity), module.getProgressLiveData(items))));
        instance.paymentErrorDialogController = new app.payment.inject2.PaymentErrorHandler(activity, navigationManagerProvider.get(), app.DialogHelper.INSTANCE);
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
