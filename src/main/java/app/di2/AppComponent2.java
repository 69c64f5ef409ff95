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
import notificationsettings4.NotificationSettingsRepository;
import notificationsettings4.NotificationSettingsRuntimeRepository;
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
import account.forgotpassword.ForgotPasswordUseCase;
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
import changeemail.ChangeEmailFragmentInjector;
import changeusername.ChangeUsernameModule;
import datasource.MutableContent;
import injection.ConversationRequest;
import navigation.help.HelpNavigator;
import profile.changepassword.ChangePasswordResultObserver;
import snackbar.SnackBarBuilder;
import user.UserSessionManager;
import verifypassword.VerifyPasswordViewModel;
import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.elrino.utils.MivetraManager;
import app.di.DeleteFavoriteUseCase;
import app.di.core2.CacheFactory;
import app.di.core2.GetFavoriteProductsRequest;
import app.di.core2.GetFavoriteProductsUseCase;
import app.di.core2.RequestState;
import app.di.favorites.FavoriteProductsViewModelFactory;
import app.di.favorites.WatchListManager;
import app.di.favorites.WatchListService;
import app.dialog2.ContextServiceFactory;
import app.factory.mivetra.FavoritesReporter;
import app.messaging.provider.WatchListBuilder;
import app.messaging.provider.WatchListCellCreator;
import app.watchlist.WatchListRemover;
import cart.inject.CartItemPresenterFactory;
import collection.detail.ProductDialogs;
import extensions.LiveDataExtensionsKtKt;
import favorites2.ListViewModelFactory;
import favorites3.BooleanToggle;
import favorites3.FavoriteRemoveDialog;
import favoriteproducts.factory.DeleteFavoriteMessageFactory;
import favoriteproducts.factory.DeleteFavoriteRequestFactory;
import favoriteproducts.factory.DeleteFavoriteResultFactory;
import favoriteproducts.factory.DeleteFavoriteStatusFactory;
import favoriteproducts.factory.FavoriteProductsLiveDataMapper;
import favoriteproducts.factory.FavoriteWatchItemsFactory;
import favoriteproducts.factory.FavoritesRepositoryFactory;
import favoriteproducts.factory.GetFavoritesMessageFactory;
import favoriteproducts.factory.GetFavoritesRequestFactory;
import favoriteproducts.factory.GetFavoritesResultFactory;
import com.obvevex.customcomponents.ggcustomtabs.WebViewActivity;
import com.v2.order.cancel.OrderCancelFragment;
import com.v2.order.cancel.OrderCancelFragmentData;
import com.v2.order.cancel.model.GetOrderCancelResponse;
import com.v2.order.cancel.model.OrderCancelResponse;
import com.v2.order.cancel.success.OrderCancelSuccessFragment;
import api.OrderApi;
import app.navigation2.CancelSuccessNavigator;
import app.navigation2.ErrorDialogHandler;
import app.ordercancel.GetOrderCancelRequest;
import app.ordercancel.OrderCancelUseCaseRequest;
import app.ordercancel.di.OrderCancelFragmentInjector;
import app.ordercancel.di.OrderCancelPresenterProvider;
import app.ordercancel.di.OrderCancelRepository;
import app.ordercancel.di.OrderCancelViewModelProvider;
import app.orders.BoughtAndWonNavigator;
import di.factories.OrderReasonCellCreator;
import di.factories.OrderReasonCellFactory;
import di.factories.OrderReasonSelectionManager;
import di.factories.OrderReasonViewModel;
import di.factories.SeparatorCellCreator;
import order.cancel.GetOrderCancelUseCase;
import order.cancel.OrderCancelUseCase;
import order.cancel.data.OrderCancelDataSources;
import order.cancel.data.OrderCancelTransforms;
import com.v2.order.refund.detail.OrderRefundDetailFragment;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import com.v2.order.refund.main.OrderRefundFragment;
import com.v2.order.refund.main.OrderRefundFragmentData;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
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
import basket4.AddToBasketHandler;
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;
import app.basket.selection.RalriToSelectionInjector;
import payment.basket.di.BasketHolderFactory;
import payment.basket.di.PromotionArrayListFactory;
import payment.basket.di.PromotionClickProvider;
import payment.basket.di.PromotionSelectionFactory;
import payment.basket.di.PromotionSelectionModule;
import payment.basket.di.RalriToListFactory;
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment;
import com.v2.profile.menu.GroupMenuDetail;
import accountoptions.inject.AccountOptionsInjector;
import app.menu.GroupMenuFactory;
import profile.accountoptions.AccountOptionsModule;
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
import app.ProfileRepositoryFactory;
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
import comments.inject.CommentsFragmentInjector;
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
import com.v2.sellerprofile.data.SellerProfileResponse;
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
import app.provider.simple.CollectionReporter;
import app.providers.singletons.CollectionSelector;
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
import app.bankinfo.controller.ControllerFactory;
import app.di.misc.MembersInjectedFactory;
import loyalty.factories.SynoZaViewModelFactory;

/**
 * The application's Dagger component (AppComponent), written by hand from the project's
 * factories the way Dagger's generator would: one provider a binding, singletons behind DoubleCheck.
 * Injecting the application hands it a DispatchingAndroidInjector over the screens bound in
 * bindScreens().
 */
public final class AppComponent2 implements AppComponent {
    /**
     * One instance of each module serves the whole component: every provide call below, from the
     * constructor and from every screen's inject method, goes through these two objects. As
     * instance field initializers they are set before the constructor body runs, so the providers
     * built there can already use them.
     */
    private final AppModule appModule = new AppModule();
    /**
     * Screens call its provide methods with retrofitProvider.get() at injection time to obtain
     * their API interfaces; apiClient() and masterpassRepository() call it as well, the latter
     * with a Retrofit builder of its own.
     */
    private final ApiModule apiModule = new ApiModule();

    /**
     * InstanceFactory hands back the already-built application object on every get(); nothing is
     * created through it.
     */
    final Provider<GGMainApplication> applicationProvider;
    /**
     * The application-level context. Screens mostly build ContextResources from their own activity
     * or context, but some consumers read this one instead, such as SearchViewModel, the recent
     * searches and categories databases, the timeout page, the seller comments dialog and the
     * app-wide Masterpass wallet.
     */
    final Provider<Context> contextProvider;
    /**
     * Not wrapped in DoubleCheck here, so whether each get() yields the same Resources object is
     * up to ResourcesFactory. Validators such as PasswordRequiredValidator read it at the moment
     * they are built, which is during injection or when a view model supplier runs.
     */
    final Provider<Resources> resourcesProvider;
    /**
     * Not cached here either; the basket reads it at injection for its address navigator and order
     * repository, while the save-card verify screen is handed the provider itself and reads it
     * later.
     */
    final Provider<AppConfig> appConfigProvider;
    /**
     * The one navigation manager of the app: DoubleCheck creates it on the first get() and returns
     * that same object afterwards, so every screen, view model, use case and navigator that
     * receives it shares its state.
     */
    final Provider<NavigationManager> navigationManagerProvider;
    /**
     * One HTTP client for the app. Both the shared Retrofit and the separate Retrofit builder
     * behind masterpassRepository() take this client, so all calls of the app go through the same
     * client object.
     */
    final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * One Retrofit over that client; each screen asks apiModule for its API interfaces over it, or
     * calls create() on it directly, at injection time.
     */
    final Provider<Retrofit> retrofitProvider;
    /**
     * One ApiClient, built on the first get() and kept by DoubleCheck. initUseCase(),
     * detailedSearchUseCase(), the legacy use cases and the presenter factories that take
     * apiClientProvider all reach this same object.
     */
    final Provider<ApiClient> apiClientProvider;
    /** Not final: the push router it hands the resolver reads it back when asked. */
    Provider<DeepLinkResolver> deepLinkResolverProvider;
    /**
     * One home page repository over the home API; among the view model entries only the home feed
     * factory receives it.
     */
    final Provider<HomePageRepository> homePageRepositoryProvider;

    /**
     * Screen class to the provider of its member injector factory, filled by bind() in
     * bindScreens(). LinkedHashMap keeps registration order, and binding the same class twice
     * would keep only the later injector. Every DispatchingAndroidInjector this component makes is
     * built over this map, and the basket and checkout copy it before adding their own sheets.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
    /** The view models that a GGDaggerBaseFragment's viewModelFactory makes: one line a view model. */
    private final Map<Class<?>, Provider<? extends ViewModel>> viewModels = new LinkedHashMap<>();

    /**
     * Private: builder().build() is the only way in, and it has already rejected a null or missing
     * application. Instance field initializers, including the maps and the Masterpass wallet
     * provider declared further down, run before this body, so bindScreens() and the lambdas here
     * can refer to them.
     */
    private AppComponent2(GGMainApplication application) {
        // The providers below are built in dependency order: the context needs the application,
        // resources need the context, the navigation manager needs the application.
        applicationProvider = InstanceFactory.create(application);
        contextProvider = ApplicationContextFactory.create(appModule, applicationProvider);
        resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
        appConfigProvider = LocalizationFactory.create(appModule);
        // Of the four first providers only the navigation manager is scoped with DoubleCheck;
        // context, resources and configuration are passed as their factories' providers without
        // caching around them.
        navigationManagerProvider = DoubleCheck.provider(SessionFactory.create(appModule, applicationProvider));
        // The cast turns the Kotlin object's method reference into a javax Provider, so
        // DoubleCheck can call it once and keep the client.
        okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) HttpClientProvider.INSTANCE::provideOkHttpClient);
        // Retrofit receives the client provider rather than the client, so the client is first
        // built when Retrofit is first asked for.
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(apiModule, okHttpClientProvider));
        // The lambda delays ApiClient construction until its first use; apiClient() then builds
        // one ApiFacade over ten API interfaces of the shared Retrofit, and DoubleCheck keeps the
        // result.
        apiClientProvider = DoubleCheck.provider(() -> apiClient(retrofitProvider.get()));
        // The router lambda reads deepLinkResolverProvider only when the router is asked for,
        // which is after this assignment has completed; a final field could not be read inside its
        // own initializing lambda in the constructor. Crashlytics is likewise looked up through a
        // method reference only when the factory asks for it.
        deepLinkResolverProvider = CrashLoggerFactory.create(FirebaseCrashlytics::getInstance, () -> new DeepLinkRouter(deepLinkResolverProvider.get()));
        // DoubleCheck keeps a single repository; the inner lambda asks apiModule for the home API
        // over the shared Retrofit only on that first get().
        homePageRepositoryProvider = DoubleCheck.provider(ConfigProvider.create(() -> apiModule.provideHomeApi(retrofitProvider.get())));
        // Fills injectorFactories with every screen's member injector before any view model entry
        // is added; nothing is injected at this point, the map only stores factories.
        bindScreens();
        // Home feed: OrderFactory gets the shared home page repository, a supplier that makes a
        // fresh InitUseCase over the shared ApiClient each time it is called, and the navigation
        // manager, which AccountServiceProvider also receives.
        viewModels.put(HomeFeedViewModel.class, AccountServiceProvider.create(OrderFactory.create(homePageRepositoryProvider,
                () -> new InitUseCase(apiClientProvider.get()), navigationManagerProvider), navigationManagerProvider));
        // A reference to the no-argument constructor: every create() call makes a new view model,
        // and ViewModelProvider only calls create() when its store has no instance for the class
        // yet.
        viewModels.put(LoginNavigationViewModel.class, LoginNavigationViewModel::new);
        // Whether Google Play services are present is read from the application context each time
        // this view model is made, not once at startup.
        viewModels.put(SearchViewModel.class, () -> new SearchViewModel(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(contextProvider.get())));
        // Keys are Class objects, so the classes named ProductDetailViewModel in different
        // packages below are separate entries and never collide. this::initUseCase is passed as a
        // Provider, so each presenter factory gets a fresh InitUseCase every time it asks.
        viewModels.put(ProductDetailViewModel.class, ProductDetailViewModelFactory.create(resourcesProvider, apiClientProvider,
                ModelFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ProductDetailMembersInjector.create(apiClientProvider, this::initUseCase, navigationManagerProvider), CoreServiceFactory.getInstance(), navigationManagerProvider));
        // The payment settings package's ProductDetailViewModel needs only the navigation manager.
        viewModels.put(payment.settings.di.ProductDetailViewModel.class, PaymentSettingsFactory.create(navigationManagerProvider));
        // Seller and installment view models of the product page read resources and the
        // application context through providers at creation time.
        viewModels.put(ProductSellerViewModel.class, ResourceViewFactory.create(resourcesProvider, contextProvider, apiClientProvider, navigationManagerProvider));
        viewModels.put(ProductInstallmentViewModel.class, ViewResourcesFactory.create(resourcesProvider, contextProvider, navigationManagerProvider));
        viewModels.put(SpecDetailViewModel.class, CartListFactory.create(apiClientProvider, navigationManagerProvider));
        // Each of the two lambdas builds its own user service from the shared Retrofit, one for
        // the add-to-basket use case and one for the buy now use case; request() gives each use
        // case an init call and the navigation manager.
        viewModels.put(productdetail.ProductDetailViewModel.class, SearchServiceFactory.create(resourcesProvider, apiClientProvider,
                () -> request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))),
                () -> request(new AddItemsUseCase(new BuyNowRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))),
                ProductPageReporterFactory.instance(), SupplementaryServiceMapper::new, DefaultConfigFactory.getInstance(), navigationManagerProvider));
        viewModels.put(app.productdetail2.ProductDetailViewModel.class, ResourceConfigFactory.create(resourcesProvider, navigationManagerProvider));
        // Reviews: the comment, review and comment list presenters and the response handler each
        // get the ApiClient provider, a fresh-InitUseCase supplier and the navigation manager.
        viewModels.put(ProductReviewsViewModel.class, ReviewsViewFactory.create(CoreServiceFactory.getInstance(), apiClientProvider,
                CommentPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ReviewPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                CommentListPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                ResponseHandlerFactory.create(this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        viewModels.put(OtherSellersViewModel.class, PresenterFactory.create(navigationManagerProvider));
        viewModels.put(PromotionViewModel.class, PaymentCoordinatorFactory.create(navigationManagerProvider));
        // Recommendations: the seller info factory gets the same three inputs as the other
        // presenter factories, and the outer factory the ApiClient and the navigation manager.
        viewModels.put(ProductDetailRecommendationViewModel.class, SellerDetailFactory.create(apiClientProvider,
                SellerInfoFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        // Message detail: four product presenter factories from the messaging use case package,
        // each over the ApiClient, an InitUseCase supplier and the navigation manager.
        viewModels.put(MessageDetailViewModel.class, conversation.ResourceViewModelFactory.create(resourcesProvider,
                app.messaging.usecase.ProductSellerPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductInfoPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductReviewPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductImagePresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        // A local provider read by both loyalty entries below; its lambda asks apiModule for the
        // loyalty API over the shared Retrofit whenever the factory asks for a repository.
        Provider<app.loyalty.view.LoyaltyRepository> loyaltyRepository = app.loyalty.view.PaymentConfig_Factory.create(() -> apiModule.provideLoyaltyApi(retrofitProvider.get()));
        // Two classes named LoyaltyViewModel live in different packages; this one combines a
        // payment flow controller and a details presenter over the loyalty repository.
        viewModels.put(app.loyalty.view.LoyaltyViewModel.class, app.loyalty.view.PaymentFlowCoordinator_Factory.create(
                app.loyalty.view.PaymentFlowController_Factory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider),
                app.loyalty.view.PaymentDetailsPresenter_Factory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        // The order package's LoyaltyViewModel uses the same repository provider through an order
        // detail factory.
        viewModels.put(app.di.order2.LoyaltyViewModel.class, app.di.order2.CartItemFactory.create(
                app.di.order2.OrderDetailFactory.create(loyaltyRepository, this::initUseCase, navigationManagerProvider), navigationManagerProvider));
        // Built inline on each create(): the verify password use case over a fresh AuthRepository
        // is wrapped by request(), the password field is checked by a required-field validator
        // over the current app resources, and the session is the app-wide session manager object.
        viewModels.put(VerifyPasswordViewModel.class, () -> new VerifyPasswordViewModel(request(new VerifyPasswordUseCase(authRepository())),
                new PasswordFieldController(new PasswordRequiredValidator(resourcesProvider.get())), UserSessionManager.INSTANCE));
        // Suppliers rather than objects: the forgot-password use case, over its own
        // AuthRepository, and the username validator, over the application context, are built only
        // when the factory asks.
        viewModels.put(UsernameViewModel.class, AuthViewModelFactory.create(() -> request(new ForgotPasswordUseCase(authRepository())),
                () -> new UsernameRequiredValidator(new ContextResources(contextProvider.get())), navigationManagerProvider));
        // The register result page's login view model: its login use case, over a fresh
        // AuthRepository, is built through request() when the factory asks.
        viewModels.put(app.registerresult.factory.LoginViewModel.class, ResultPresenterFactory.create(
                () -> request(new accountoptions.factory.LoginUseCase(authRepository())), navigationManagerProvider));
        // Search results: the detailed search, cargo detail and watch-list delete use cases are
        // made per request of the factory; the basket action wraps product dialogs and its own
        // add-to-basket use case, and ad events go through their own API interface.
        viewModels.put(search3.SearchViewModel.class, PaymentViewModelFactory.create(this::detailedSearchUseCase,
                () -> request(new CargoDetailUseCase(apiClientProvider.get())), () -> request(new DeleteFromWatchListUseCase(apiClientProvider.get())),
                () -> ProfileRepositoryFactory.provideInstance(new ProductDialogs(navigationManagerProvider.get()), navigationManagerProvider.get(),
                        request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get()))))),
                () -> new AdEventTracker(InnerWrapperFactory.provideInstance(apiModule.provideAdEventsApi(retrofitProvider.get()))), navigationManagerProvider));
        // The product list view model takes no dependencies.
        viewModels.put(ProductListViewModel.class, ProductListViewModel::new);
        // navigated() sets the navigation manager on the new view model; recent searches are kept
        // in the Room database opened from the application context, together with the app-wide
        // session manager.
        viewModels.put(SearchKeywordViewModel.class, () -> navigated(new SearchKeywordViewModel(request(new SuggestKeywordUseCase(apiClientProvider.get())),
                new SearchRepository(SearchesDatabase.DatabaseProvider.getDatabase(contextProvider.get()).searchesDao(), UserSessionManager.INSTANCE))));
        // Categories come from the categories API and the local category table, both reached
        // through the shared Retrofit and the application context when the factory asks.
        viewModels.put(SearchCategoryViewModel.class, NavigationControllerFactory.create(this::detailedSearchUseCase,
                () -> new CategoryRepository(apiModule.provideCategoriesApi(retrofitProvider.get()), CategoriesDatabase.DatabaseProvider.getDatabase(contextProvider.get()).categoryDao()),
                navigationManagerProvider));
        // Each filter view model gets its own detailed search use case, because
        // detailedSearchUseCase() builds a new one on every call.
        viewModels.put(ValviLorViewModel.class, () -> navigated(new ValviLorViewModel(detailedSearchUseCase())));
        viewModels.put(DetailedSearchViewModel.class, ViewModelFactory.create(this::detailedSearchUseCase, resourcesProvider, navigationManagerProvider));
        viewModels.put(PriceFilterViewModel.class, () -> navigated(new PriceFilterViewModel(detailedSearchUseCase())));
        viewModels.put(RateFilterViewModel.class, () -> navigated(new RateFilterViewModel(detailedSearchUseCase())));
        viewModels.put(FilterOptionsViewModel.class, ResourceBoundFactory.create(this::detailedSearchUseCase, resourcesProvider, navigationManagerProvider));
        // Review writing: the make-review and review-summary use cases are built per request of
        // the factory over the shared ApiClient.
        viewModels.put(MakeReviewViewModel.class, OrderViewModelProvider.create(() -> request(new MakeReviewUseCase(apiClientProvider.get())),
                () -> request(new GetReviewSummaryUseCase(apiClientProvider.get())), navigationManagerProvider));
        viewModels.put(ProductSpecsViewModel.class, CartFactory.create(navigationManagerProvider));
        // Three classes named SynoZaViewModel live in different packages; each is keyed by its own
        // Class and needs only the navigation manager.
        viewModels.put(app.bankinfo.controller.SynoZaViewModel.class, ControllerFactory.create(navigationManagerProvider));
        viewModels.put(app.di.misc.SynoZaViewModel.class, MembersInjectedFactory.create(navigationManagerProvider));
        viewModels.put(loyalty.factories.SynoZaViewModel.class, SynoZaViewModelFactory.create(navigationManagerProvider));
    }

    /** The activities, fragments and services that get their members injected: one line a screen. */
    private void bindScreens() {
        // bind(SomeActivity.class, instance -> SomeActivity_MembersInjector.injectX(instance, xProvider.get()));
        bind(SplashScreen.class, this::injectActivity);
        // Activities take only injectActivity; the method reference fits AndroidInjector<T>
        // because inject(T) is its single abstract method and GGBaseActivity accepts each bound
        // class.
        bind(DeepLinkingActivity.class, this::injectActivity);
        bind(GGPushActivity.class, this::injectActivity);
        // The main activity gets the common activity members plus its deep link resolver, feature
        // dialog helper, login use case and basket link handler.
        bind(GGMainActivity.class, this::injectMainActivity);
        // Fragments with no screen-specific members are bound to injectFragment alone: view model
        // factory, navigation manager and child injector.
        bind(FeedFragment.class, this::injectFragment);
        // The auth sheet is not given injectFragment; its method sets the same fields directly
        // before adding its own members.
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
        bind(MessagingTabFragment.class, this::injectMessagingTab);
        bind(MessagingFragment.class, this::injectMessaging);
        // Message detail and the messaging filter take their view models from the shared map, so
        // the common members are enough.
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
        bind(FavoriteProductsFragment.class, this::injectFavoriteProducts);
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
        // The seller rating screen builds its own load and submit calls around the sale id it was
        // opened for.
        bind(SynoZaFragment.class, this::injectSynoZa);
        // The web view activity takes the common activity members only.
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
        // The basket later replaces the child injector that injectFragment gives it, so its
        // promotion and bundle sheets reach this basket's own state.
        bind(BasketFragment.class, this::injectBasket);
        bind(BasketItemOptionsBottomSheetFragment.class, this::injectBasketItemOptions);
        bind(AccountItemOptionsBottomSheetFragment.class, this::injectAccountOptions);
        bind(com.v2.payment.success.PaymentSuccessFragment.class, this::injectPaymentSuccess);
        bind(com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment.class, this::injectSaveCardDialog);
        bind(com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment.class, this::injectSaveCardPhone);
        bind(com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment.class, this::injectSaveCardVerify);
        bind(com.v2.payment.success.savecard.bottomsheet.success.SaveCardSuccessFragment.class, this::injectFragment);
        bind(com.v2.payment.v2.contract.detail.PaymentContractDetailFragment.class, this::injectPaymentContractDetail);
        bind(com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment.class, this::injectMasterpassSavedCards);
        bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment.class, this::injectMasterpassSaveCard);
        // Through the component's own map this sheet gets the app-wide wallet, read from
        // masterPassManagerProvider only when the sheet is injected; the checkout binds the same
        // class to its own wallet in its child injector.
        bind(com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment.class, s -> injectMasterpassVerifyBank(s, masterPassManagerProvider.get()));
        bind(com.v2.payment.guest.GuestAddressFragment.class, this::injectGuestAddress);
        bind(com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment.class, this::injectCommentSort);
        // The checkout, like the basket, replaces its child injector so its sheets work on its own
        // order and payment steps.
        bind(com.v2.payment.v2.PaymentFragment.class, this::injectPayment);
        bind(com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment.class, this::injectAlternativePaymentTimeout);
        bind(com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment.class, this::injectSellerReceivedComments);
        // Unrelated bottom sheets that need only the common sheet members share injectSheet.
        bind(com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment.class, this::injectSheet);
        bind(com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment.class, this::injectPaymentSuccessRegister);
        bind(com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment.class, this::injectSaveCardInfo);
        bind(com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment.class, this::injectLoyaltyAgreement);
        bind(com.v2.collections.list.CollectionsBottomSheetFragment.class, this::injectCollectionsSheet);
        bind(com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment.class, this::injectSheet);
        bind(com.v2.ui.bottomselection.BottomSelectionFragment.class, this::injectSheet);
        // Both submit screens are bound to injectPaymentSubmit, which decides by the instance's
        // class which parts to build.
        bind(com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment.class, this::injectPaymentSubmit);
        bind(com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment.class, this::injectPaymentSubmit);
        bind(com.obvevex.rentalin.sale.SaleFormSuccessFragment.class, this::injectSaleFormSuccess);
        bind(com.v2.auth.info.RegisterContractDialogFragment.class, this::injectRegisterContract);
        bind(com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment.class, this::injectMasterpassVerifyPhone);
    }

    /** What every GGBaseActivity is given: the injector of its fragments and the navigation manager. */
    private void injectActivity(GGBaseActivity instance) {
        // A new DispatchingAndroidInjector over the component's screen map, through which the
        // activity's fragments are injected.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        // The same navigation manager every screen receives.
        instance.setGgFragmentManager(navigationManagerProvider.get());
    }

    private void injectMainActivity(GGMainActivity instance) {
        // The common activity members come first, then those only the main activity has.
        injectActivity(instance);
        // The resolver provider is not wrapped in DoubleCheck here, so whether this is the same
        // resolver the profile's link handler gets is up to CrashLoggerFactory.
        GGMainActivityMembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
        GGMainActivityMembersInjector.injectNewFeatureDialogHelper(instance, new NewFeatureDialogHelper(contextProvider.get()));
        // loginUseCase() gives the use case an init call and the navigation manager, as request()
        // does for other use cases.
        GGMainActivityMembersInjector.injectSummaryUseCase(instance, loginUseCase());
        // The basket link handler adds items through its own basket API interface, wrapped by
        // request(), and is given the navigation manager, this activity and the dialog helper.
        GGMainActivityMembersInjector.injectBasketDeeplinkHandler(instance, new AddToBasketHandler(request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(
                apiModule.provideBasketApi(retrofitProvider.get())))), navigationManagerProvider.get(), instance, DialogHelper.INSTANCE));
    }

    /** What every GGDaggerBaseFragment is given: the view model factory, the navigation manager, its children's injector. */
    private void injectFragment(GGDaggerBaseFragment instance) {
        // A new factory object per call, but every one looks view models up in the same viewModels
        // map.
        instance.setViewModelFactory(viewModelFactory());
        instance.setGgFragmentManager(navigationManagerProvider.get());
        // Children are dispatched through the component's screen map unless a later step, as in
        // the basket and the checkout, replaces this injector.
        instance.setChildFragmentInjector(dispatchingAndroidInjector());
    }

    private ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Looks the requested class up exactly, without walking superclasses: a class with
                // no entry gives null and the get() call throws NullPointerException, and a
                // provider returning another type makes cast() throw ClassCastException. Each call
                // asks the provider anew; ViewModelProvider calls create() only when its store
                // lacks that view model.
                return modelClass.cast(viewModels.get(modelClass).get());
            }
        };
    }

    /** The login and register sheet (LoginModule), opened by the profile tab and by whatever needs a login. */
    private void injectAuthTab(AuthTabFragment instance) {
        // The same three members injectFragment would give, set as fields on this sheet.
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        instance.ggFragmentManager = navigationManagerProvider.get();
        // Login and sign-up analytics, a keyboard helper and a login handler, the latter two over
        // the fragment's activity; requireActivity() throws IllegalStateException unless the
        // fragment is attached.
        AuthTabFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        AuthTabFragmentInjector.injectNavigator(instance, new KeyboardHelper(instance.requireActivity()));
        // loginHandler() builds a new tracker over this activity, so each screen that asks has its
        // own.
        AuthTabFragmentInjector.injectRouter(instance, loginHandler(instance.requireActivity()));
    }

    private void injectLoginItem(LoginItemFragment instance) {
        injectFragment(instance);
        // Read once so the validators, captcha helper and keyboard helper are all built over the
        // same activity.
        Activity activity = instance.requireActivity();
        LoginItemFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        LoginItemFragmentInjector.injectNavigator(instance, new KeyboardHelper(activity));
        LoginItemFragmentInjector.injectRouter(instance, loginHandler(activity));
        // The view model is built only when the login factory's supplier is called: a username
        // validator over this activity, a password validator over the app resources, a login use
        // case over a fresh AuthRepository, a captcha helper picked with Google and Huawei
        // services availability, and a disposer given the captcha feature flag's value at that
        // moment.
        LoginItemFragmentInjector.injectViewModel(instance, LoginModule.INSTANCE.provideLoginFactory(() -> LoginModule.INSTANCE.provideLoginViewModel(
                new UsernameRequiredValidator(new ContextResources(activity)), new PasswordRequiredValidator(resourcesProvider.get()),
                new app.payment.factory.LoginUseCase(authRepository()), new LoginSignupReporter(),
                TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                        ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), LoginModule.INSTANCE.provideLoginTitleProvider(), activity),
                TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled()))));
        // socialLoginFactory() makes a new factory per call, so the login and register pages each
        // hold their own.
        LoginItemFragmentInjector.injectProvider(instance, socialLoginFactory());
    }

    private void injectRegisterItem(RegisterItemFragment instance) {
        injectFragment(instance);
        // The register page adds only its reporter and social login factory to the common fragment
        // members.
        RegisterItemFragmentInjector.injectPresenter(instance, new LoginSignupReporter());
        RegisterItemFragmentInjector.injectProvider(instance, socialLoginFactory());
    }

    private SingleVMViewModelFactory<FacebookGoogleLoginViewModel> socialLoginFactory() {
        // The Facebook and Google use cases each get their own AuthRepository; whether Facebook
        // login is enabled is read from AppConfig when the view model is built, not at injection.
        return LoginModule.INSTANCE.provideSocialLoginFactory(() -> LoginModule.INSTANCE.provideSocialLoginViewModel(new FacebookLoginUseCase(authRepository()),
                new GoogleLoginUseCase(authRepository()), AppConfig.isFacebookLoginEnabled(), navigationManagerProvider.get()));
    }

    private LoginHandler loginHandler(Activity activity) {
        // Three AnalyticsFactory products over the given activity form the tracker; a new one is
        // made on every call.
        return AnalyticsFactory.INSTANCE.createTracker(activity, AnalyticsFactory.INSTANCE.createWrapper(activity), AnalyticsFactory.INSTANCE.createParams());
    }

    private AuthRepository authRepository() {
        // A new repository per call over the auth API of the shared Retrofit, so login, register,
        // password and social use cases each have their own.
        return new AuthRepository(apiModule.provideAuthApi(retrofitProvider.get()));
    }

    /** The new bank account form: bank, city and branch selections, the add call, and its page reports by where it was opened from. */
    private void injectNewBankAccountFragment(NewBankAccountFragment instance) {
        injectFragment(instance);
        // Resources from the fragment's context, used by every selection, validator and presenter
        // of the form.
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        // The bank account API is created directly from Retrofit rather than through apiModule;
        // the offices, cities, banks and add calls of the form all share this one interface.
        api.BankAccountApi api = retrofitProvider.get().create(api.BankAccountApi.class);
        // Built from the bottom up: offices need no other selection, cities take offices, banks
        // take cities and offices, so each selection is given those that depend on its choice.
        BankOfficeSelectionViewModel offices = BankOfficesInteractorFactory.provideBankOfficesInteractor(
                BankOfficesCallFactory.provideBankOfficesCall(BankOfficesServiceFactory.provideBankOfficesService(api)), resources);
        BankCitySelectionViewModel cities = BankCitiesInteractorFactory.provideBankCitiesInteractor(
                BankCitiesCallFactory.provideBankCitiesCall(BankCitiesServiceFactory.provideBankCitiesService(api)), offices, resources);
        BankSelectionViewModel banks = BanksInteractorFactory.provideBanksInteractor(
                BanksCallFactory.provideBanksCall(BanksServiceFactory.provideBanksService(api)), cities, offices, resources);
        // The form view model sees the three selections plus IBAN and account owner validators
        // over the same resources.
        BankAccountFormViewModel form = BankAccountInteractorFactory.provideBankAccountInteractor(banks, cities, offices,
                new IbanValidator(resources), new AccountOwnerValidator(resources), resources);
        // LazyPresenterFactory defers the presenter, and with it the add-account call, until the
        // fragment first asks for it.
        NewBankAccountFragmentInjector.injectCallback(instance, LazyPresenterFactory.provideLazyPresenter(
                () -> BankAccountPresenterFactory.provideBankAccountPresenter(form, banks, cities, offices, resources,
                        AddBankAccountCallFactory.provideAddBankAccountCall(AddBankAccountServiceFactory.provideAddBankAccountService(api)))));
        // The argument telling where the form was opened from is read once from the fragment and
        // handed to two value factories, one per slot below.
        int openedFrom = BankAccountFragmentArgFactory.provideFragmentArgument(instance);
        NewBankAccountFragmentInjector.injectNavigator(instance, IntegerValueFactory.provideIntegerValue(openedFrom));
        NewBankAccountFragmentInjector.injectRepository(instance, AlternateIntegerValueFactory.provideAlternateIntegerValue(openedFrom));
        // The fragment's activity fills the presenter slot through ActivityFactory.
        NewBankAccountFragmentInjector.injectPresenter(instance, ActivityFactory.provideInstance(instance.requireActivity()));
    }

    /** ProductDetailSubcomponent: the product screen's two single view model factories and its action buttons. */
    private void injectProductDetail(ProductDetailFragment instance) {
        injectFragment(instance);
        // The info summary view model is made on demand: its cargo summary combines a cargo detail
        // mapper and a delivery info mapper, both made from this fragment, with a receipt value.
        ProductDetailFragmentInjector.injectProductInfoSummaryViewModelVMFactory(instance, ProductDetailViewFactory.INSTANCE.createViewModelFactory(
                () -> ProductDetailViewFactory.INSTANCE.createInfoSummaryViewModel(CargoSummaryFactory.provideInstance(
                        CargoDetailFactory.provideInstance(ProductDetailViewFactory.INSTANCE.createCargoDetailMapper(instance)),
                        DeliveryInfoFactory.provideInstance(ProductDetailViewFactory.INSTANCE.createDeliveryInfoMapper(instance)), ReceiptFactory.provideInstance()))));
        // The campaign list maps promotion gifts with a mapper made from this fragment; the
        // supplier returning the fragment lets the provider reach it when it builds.
        ProductDetailFragmentInjector.injectCampaignViewModelVMFactory(instance, ProductDetailListProvider.create(InjectableTargetFactory.create(
                ProductDetailProvider.create(() -> new PromotionsGiftCellMapper(ProductDetailMapProvider.newInstance(instance)), () -> instance), navigationManagerProvider)));
        // The action buttons helper reads the current app resources when built.
        ProductDetailFragmentInjector.injectProductDetailActionButtonsHelper(instance, new ActionButtonsHelper(resourcesProvider.get()));
    }

    /** BillingInfoSubcomponent (BillingInfoModule, BillingInfoValidators): the personal and corporate forms over one repository. */
    private void injectBillingInfo(BillingInfoFragment instance) {
        injectFragment(instance);
        // One module for the screen; every provide call below takes it, so all of the screen's
        // objects come from the same module.
        BillingInfoModule module = new BillingInfoModule();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        // One payment API interface for both billing calls, the read and the update.
        api.PaymentApi paymentApi = apiModule.provideGgPaymentApi(retrofitProvider.get());
        // The read takes no argument (Unit) and yields the billing info response; the update below
        // takes an update request and yields the base response.
        UseCaseController<Unit, com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse> billingInfo =
                BillingInfoResultFactory.provide(module, request(new BillingInfoDataSource(paymentApi)));
        UseCaseController<app.billing2.UpdateBillingInfoRequest, BaseResponse> update =
                ResponseResultFactory.provide(module, request(new BaseResponseDataSource(paymentApi)));
        // The repository the screen's fields read from and write to: text and flag taken from the
        // fragment, the loaded info as LiveData, and the update controller.
        BillingInfoRepository repository = new BillingInfoRepository(FragmentTextFactory.provide(module, instance),
                FragmentFlagFactory.provide(module, instance), BillingInfoLiveDataFactory.provide(module, billingInfo), update);
        // City data goes through CityCache and the residence API; the city, county and
        // neighbourhood controllers each get their own use case over this one repository.
        CityRepository cityRepository = new CityRepository(CityCache.INSTANCE, apiModule.provideResidenceApi(retrofitProvider.get()));
        AddressDataSourceModule cityModule = new AddressDataSourceModule();
        // Counties and neighbourhoods are looked up by an Integer, the id of the chosen city or
        // county respectively.
        UseCaseController<Unit, CityResponse> cities = cityModule.provideCityDataSource(request(new CityUseCase(cityRepository)));
        UseCaseController<Integer, CountyResponse> counties = cityModule.provideCountyDataSource(request(new CountyUseCase(cityRepository)));
        UseCaseController<Integer, NeighbourhoodResponse> neighbourhoods =
                cityModule.provideNeighbourhoodDataSource(request(new NeighbourhoodUseCase(cityRepository)));
        // One mapper over the city list, shared by every location selection and by the personal
        // form's city-based text field.
        CityResponseMapper cityMapper = new CityResponseMapper(cityModule.provideCityLiveData(cities));
        // The chosen city, county and neighbourhood are LiveData of the repository; every location
        // selection built below points at these same three objects, so all forms show one choice.
        MutableLiveData<ClsCity> city = app.billinginfo.di.CityLiveDataFactory.provide(module, repository);
        MutableLiveData<ClsCounty> county = app.billinginfo.di.CountyLiveDataFactory.provide(module, repository);
        MutableLiveData<ClsNeighbourhood> neighbourhood = app.billinginfo.di.NeighbourhoodLiveDataFactory.provide(module, repository);
        BillingInfoValidators validators = new BillingInfoValidators();
        // A Provider, not an object: each get() builds a new LocationSelectionViewModel over the
        // same LiveData and managers, so the personal form, the artisan branch and the trader
        // branch each hold their own selection view model.
        Provider<LocationSelectionViewModel> residence = () -> new LocationSelectionViewModel(cityMapper, city, county, neighbourhood,
                new CountyManager(city, counties), new NeighbourhoodManager(county, neighbourhoods), ProfileTextFactoryB.provide(validators, resources),
                ProfileTextFactoryC.provide(validators, resources), ProfileTextFactoryI.provide(validators, resources));
        // The address, contact and kep providers likewise build a new holder per get(), always
        // over the same repository.
        Provider<billinginfo.BillingFieldHolder> address = () -> ConfigTextFactory.newInstance(repository, ProfileTextFactory.provide(validators, resources));
        Provider<billinginfo.BillingAddressFieldHolder> contact = () -> FourTextFactory.newInstance(repository, ProfileLabelFactory.provide(validators, resources),
                validators.providePhoneValidator(resources), ProfileTextFactoryD.provide(validators, resources));
        Provider<KepLiveDataHolder> kep = () -> new KepLiveDataHolder(repository, ProfileTextFactoryF.provide(validators, resources));
        // The personal form takes its own residence, address and contact holders, plus name,
        // identity number and a city-based text field.
        UserInfoForm personal = new UserInfoForm(repository, TextPairFactory.newInstance(repository, ProfileTextFactoryH.provide(validators, resources)),
                TextStateFactory.newInstance(repository, ProfileTextFactoryE.provide(validators, resources, new TcknValidator())),
                TextServiceFactory.newInstance(cityMapper, repository, ProfileTextFactoryG.provide(validators, resources)), address.get(), residence.get(), contact.get());
        // Corporate billing has two branches, artisan and trader, each with its own kep,
        // residence, address and contact holders; the trader's company title and its three tax
        // fields each use a required-field validator.
        BillingTypeLiveDataHolder corporate = new BillingTypeLiveDataHolder(repository,
                new ArtisanLiveDataHolder(repository, TextPairFactory.newInstance(repository, ProfileTextFactoryH.provide(validators, resources)),
                        TextStateFactory.newInstance(repository, ProfileTextFactoryE.provide(validators, resources, new TcknValidator())),
                        kep.get(), residence.get(), address.get(), contact.get()),
                new TraderLiveDataHolder(repository, new CompanyTitleLiveDataHolder(repository, validators.provideRequiredValidator(resources)),
                        new TaxRelatedLiveDataHolder(repository, validators.provideRequiredValidator(resources), validators.provideRequiredValidator(resources),
                                validators.provideRequiredValidator(resources)), kep.get(), residence.get(), address.get(), contact.get()));
        // The view model is made only when the optional factory's supplier is called; its loading
        // state combines the update, the billing read and the three location lookups.
        BillingInfoFragmentInjector.injectPresenter(instance, OptionalViewModelFactory.provide(module, () -> app.billinginfo.di.ViewModelFactory.provide(module,
                personal, corporate, repository, ResultLiveDataFactory.provide(module, update),
                app.billinginfo.di.LoadingStateFactory.provide(module, update, billingInfo, cities, counties, neighbourhoods),
                new reporting2.StateReporter(app.billinginfo.di.ReporterFactory.provide(module)))));
        // The controller works on the same repository the view model reads.
        BillingInfoFragmentInjector.injectFactory(instance, new BillingInfoController(instance, DialogHelper.INSTANCE, repository));
        BillingInfoFragmentInjector.injectViewModel(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** BankAccountListSubcomponent (BankAccountModule, BankAccountListFactory2): one list fed by the load, delete and make-primary calls. */
    private void injectBankAccountList(BankAccountListFragment instance) {
        injectFragment(instance);
        // A module and a list factory object feed every provide call of the screen.
        BankAccountModule module = new BankAccountModule();
        BankAccountListFactory2 lists = new BankAccountListFactory2();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        // The API interface is created directly from Retrofit; the repository over it is shared by
        // the load, delete and make-primary use cases, and the delete and make-primary data
        // sources also take the API itself.
        app.bankaccount.BankAccountApi api = retrofitProvider.get().create(app.bankaccount.BankAccountApi.class);
        BankAccountRepository accounts = new BankAccountRepository(api);
        UseCaseController<Unit, com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse> load =
                GetAccountsFactory.newInstance(module, request(new GetBankAccountsUseCase(accounts)));
        UseCaseController<app.cart.di.DeleteBankAccountRequest, com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse> delete =
                DeleteAccountFactory.newInstance(module, request(new DeleteBankAccountUseCase(new DeleteBankAccountDataSource(api), accounts)));
        // The make-primary repository also takes a title from this fragment and a label derived
        // from a primary flag.
        UseCaseController<app.factory.session.ChangePrimaryBankAccountRequest, com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse> makePrimary =
                ChangePrimaryAccountFactory.newInstance(module, request(new ChangePrimaryBankAccountUseCase(new ChangePrimaryBankAccountRepository(api,
                        AccountTitleFactory.newInstance(module, instance), AccountLabelFactory.newInstance(module, PrimaryFlagFactory.newInstance(module))), accounts)));
        // One stream of verify-token errors, given both to the cells' account info factory and,
        // through the supplier below, to the view model.
        datasource.MutableContent<String> verifyTokenErrors = AccountStatusFactory.newInstance(module);
        // One delete mode controller, given to both the cell factory and the item list.
        DeleteModeController deleteMode = CountViewModelFactory.provide(app.bankinfo.viewmodel.LoadingStateFactory.provide(lists));
        BankAccountCellFactory cells = BankAccountListFactory.provide(deleteMode, resources, ResponseProviderFactory.provide(), delete, makePrimary,
                AccountInfoFactory.newInstance(module, AccountListFactory.newInstance(module, verifyTokenErrors)));
        // The list LiveData follows the load, delete and make-primary controllers and the loader.
        LiveData<List<BankAccount>> list = BankAccountsLiveDataFactory.provide(lists, load, delete, makePrimary, BankAccountLoaderFactory.provide(lists));
        // get() at the end asks the factory for the view model during injection rather than later;
        // loading, toast and error streams each combine the relevant controllers.
        BankAccountListInjector.injectViewModel(instance, BankAccountListViewModelFactory.create(() -> BankAccountItemsFactory.provide(lists, cells, list, deleteMode),
                () -> LoadingFlagFactory.provide(lists, load, delete, makePrimary), () -> ToastMessageFactory.provide(lists, delete, makePrimary),
                () -> ErrorMessageFactory.provide(lists, load, delete, makePrimary, ErrorHandlerFactory.provide(lists)),
                () -> ActivityNavigatorFactory.provide(instance.requireActivity()), () -> verifyTokenErrors, navigationManagerProvider).get());
        BankAccountListInjector.injectNavigator(instance, new InfoDialogHelper(instance.requireContext(), DialogHelper.INSTANCE));
        BankAccountListInjector.injectPresenter(instance, new bankaccount.inject.ErrorDialogHelper(instance.requireContext(), DialogHelper.INSTANCE));
        // Kotlin's function type needs a return value from Java, so the lambda forwards the data
        // to Reporter.report and returns Unit.INSTANCE.
        BankAccountListInjector.injectAnalyticsReporter(instance, BankAccountListAnalyticsReporterFactory.newReporter(data -> {
            com.elrino.reporter.Reporter.report(data);
            return Unit.INSTANCE;
        }));
    }

    /** AddressFragmentSubcomponent (AddressModule, AddressDataSourceModule, FormValidators): the address form, its save and delete. */
    private void injectAddress(AddressFragment instance) {
        injectFragment(instance);
        // One module and one analytics provider for the screen.
        AddressModule module = new AddressModule();
        AddressAnalyticsProvider analytics = new AddressAnalyticsProvider();
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireContext());
        // One address API interface for both the save and the delete call.
        api.AddressApi addressApi = apiModule.provideAddressApi(retrofitProvider.get());
        // Save takes a create-or-update request; delete takes the address id as an Integer.
        UseCaseController<app.address.CreateOrUpdateAddressRequest, com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse> save =
                module.createCreateOrUpdateDataSource(request(new UpdateAddressUseCase(addressApi)));
        UseCaseController<Integer, com.v2.ui.profile.address.model.DeleteAddressResponse> delete =
                module.createDeleteDataSource(request(new DeleteAddressUseCase(addressApi)));
        // The analytics reporter takes a position and a flag read from this fragment; the same
        // object goes to the form state and to the fragment.
        AddressFragmentAnalyticsReporter reporter = AddressFragmentAnalyticsReporter_Factory.newInstance(AddressReporterFunctionFactory.provideReporterFunction(analytics),
                AddressPositionFactory.provideIndex(analytics, instance), AddressFlagFactory.provideFlag(analytics, instance));
        // The error sender reports payment address errors with a flag read from this fragment; the
        // guest checkout's form passes true for the same slot.
        PaymentAddressErrorEventSender errorSender = AddressFeatureFactory.newInstance(
                new PaymentAnalyticsReporter(AddressReporterFunctionFactory.provideReporterFunction(analytics)), AddressFragmentFlagProvider.provideAddressFragmentFlag(module, instance));
        // The form state holds the address LiveData made from the fragment, the save controller
        // and the reporter; every field LiveData below is taken from it.
        com.v2.ui.profile.address.AddressFormState form = new com.v2.ui.profile.address.AddressFormState(module.createAddressLiveData(instance), save, reporter);
        AddressLiveDataProvider fields = new AddressLiveDataProvider();
        FormValidators validators = new FormValidators();
        CityRepository cityRepository = new CityRepository(CityCache.INSTANCE, apiModule.provideResidenceApi(retrofitProvider.get()));
        AddressDataSourceModule cityModule = new AddressDataSourceModule();
        // City and county LiveData are kept as locals because both the selection view model and
        // the county and neighbourhood managers need the same objects.
        MutableLiveData<ClsCity> city = app.address.di.CityLiveDataFactory.provideCity(fields, form);
        MutableLiveData<ClsCounty> county = app.address.di.CountyLiveDataFactory.provideCounty(fields, form);
        LocationSelectionViewModel residence = new LocationSelectionViewModel(
                new CityResponseMapper(cityModule.provideCityLiveData(cityModule.provideCityDataSource(request(new CityUseCase(cityRepository))))),
                city, county, app.address.di.NeighbourhoodLiveDataFactory.provideNeighbourhood(fields, form),
                new CountyManager(city, cityModule.provideCountyDataSource(request(new CountyUseCase(cityRepository)))),
                new NeighbourhoodManager(county, cityModule.provideNeighbourhoodDataSource(request(new NeighbourhoodUseCase(cityRepository)))),
                validators.citySelectionValidator(resources), validators.countySelectionValidator(resources), validators.neighbourhoodSelectionValidator(resources));
        // The delivery part of the form: the location selection plus required address text and
        // alias fields.
        account.state.AddressFormState delivery = new account.state.AddressFormState(residence,
                new AddressField(fields.provideAddressLiveData(form), validators.addressRequiredValidator(resources)),
                new AddressNameField(fields.provideAliasLiveData(form), validators.aliasRequiredValidator(resources)));
        // The contact part: name, surname and phone fields, each with its validator over the
        // fragment's resources.
        PersonalInfoFormState contact = new PersonalInfoFormState(new NameField(fields.provideNameLiveData(form), validators.nameValidator(resources)),
                new SurnameField(fields.provideSurnameLiveData(form), validators.surnameValidator(resources)),
                new PhoneField(fields.providePhoneLiveData(form), validators.phoneNumberValidator(resources)));
        // The submit view model is built only when the presenter provider is first asked; its
        // progress reflects both the save and the delete controller.
        AddressFragment_MembersInjector.setPresenterProvider(instance, AddressFormStateFactory.provideAddressFormState(module,
                () -> module.createAddressSubmitViewModel(delivery, contact, form, module.createProgressLiveData(save, delete),
                        module.createCreateOrUpdateResultContent(save), module.createCreateOrUpdateResponseLiveData(save), errorSender)));
        // The delete manager uses the same delete controller as the progress above, and its own
        // result content.
        AddressFragment_MembersInjector.setDeleteManager(instance, module.createAddressDeleteManager(instance, delete, module.createDeleteResultContent(delete)));
        AddressFragment_MembersInjector.setAnalyticsReporter(instance, reporter);
        AddressFragment_MembersInjector.setHelper(instance, module.createNetworkResultEventObserver(instance, errorSender));
        AddressFragment_MembersInjector.setNavigator(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** GuestOrderTrackingLoginSubcomponent: the order code and phone form, its captcha and the tracking call. */
    private void injectGuestOrderTrackingLogin(GuestOrderTrackingLoginFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        // Captcha helper picked with Google and Huawei services availability; the same object goes
        // to the fragment and to the presenter.
        CaptchaProvider captcha = TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), LoginServiceModuleFactory.provideInstance(), activity);
        // Built with the captcha feature flag's value at injection time.
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        LoginSignupReporter reporter = new LoginSignupReporter();
        GuestOrderTrackingLoginFragmentInjector.injectActionHandler(instance, captcha);
        GuestOrderTrackingLoginFragmentInjector.injectFactory(instance, captchaDisposable);
        GuestOrderTrackingLoginFragmentInjector.injectViewModel(instance, reporter);
        // The presenter is built only when its provider is asked; it shares the captcha helper,
        // disposer and reporter with the fragment and gets order code and phone validators and the
        // tracking call over the shared ApiClient.
        GuestOrderTrackingLoginFragmentInjector.injectPresenter(instance, GuestOrderTrackingLoginPresenterProviderFactory.provideInstance(
                () -> GuestOrderTrackingLoginPresenterFactory.provideInstance(captcha, captchaDisposable, reporter, new FlagChecker(),
                        new OrderCodeValidator(resourcesProvider.get()), new GuestOrderPhoneValidator(resourcesProvider.get()),
                        GuestOrderTrackingUseCaseFactory.provideInstance(request(new GuestOrderTrackingUseCase(apiClientProvider.get()))))));
    }

    /** GuestOrderTrackingDetailSubcomponent: the tracked order and the guest's sign-up form under it. */
    private void injectGuestOrderTrackingDetail(GuestOrderTrackingDetailFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        // The detail page's captcha helper is built the same way, with another service module.
        CaptchaProvider captcha = TaggedFactory.createTaggedHelper(ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity),
                ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), ServiceModuleFactory.provideInstance(), activity);
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        GuestOrderTrackingDetailFragmentInjector.injectFactory(instance, captchaDisposable);
        // The presenter is made on demand: the tracked order from this fragment, a password
        // validator and the guest register call, with the same captcha helper and disposer the
        // fragment holds.
        GuestOrderTrackingDetailFragmentInjector.injectPresenter(instance, PresenterProviderFactory.provideInstance(
                () -> GuestOrderTrackingPresenterFactory.provideInstance(captcha, captchaDisposable, GuestOrderTrackingResponseFactory.provideInstance(instance),
                        new FlagChecker(), new PasswordRequiredValidator(resourcesProvider.get()),
                        GuestRegisterUseCaseFactory.provideInstance(request(new GuestRegisterUseCase(apiClientProvider.get()))))));
    }

    /** The messages screen: its two conversation pages, the tab badges and the filter drawer's listener. */
    private void injectMessagingTab(MessagingTabFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        MessagingTabFragmentMembersInjector.injectNavigator(instance, app.messaging.module.MessagingNavigatorFactory.provideMessagingNavigator(new ContextResources(activity), activity));
        // Casts the host activity to GGMainActivity; hosted by another activity the cast throws
        // ClassCastException.
        MessagingTabFragmentMembersInjector.injectMainNavigator(instance, app.messaging.module.MainNavigatorFactory.provideMainNavigator((GGMainActivity) activity));
        // The tab presenter reaches the fragment through a supplier and is given an empty page
        // factory and a conversation page factory.
        MessagingTabFragmentMembersInjector.injectTabPresenter(instance, app.messaging.module.MessagingTabPresenterFactory.create(() -> instance,
                app.messaging.module.EmptyMessagingFragmentFactory.create(), app.messaging.module.MessagingFragmentFactory.create()));
    }

    /**
     * A conversation page of the messages screen (MessagingModule): its list view model, repository, selection and
     * filter are one each a page, shared by the page's parts; the menu, tabs and drawer are the messages screen's.
     */
    private void injectMessaging(MessagingFragment instance) {
        injectFragment(instance);
        // The parent must be the messages screen; its menu, tab layout and drawer are reached
        // through this cast fragment.
        MessagingTabFragment tab = (MessagingTabFragment) instance.requireParentFragment();
        MessagingModule module = new MessagingModule();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        // The conversation type is derived from this page's fragment and feeds the presenter,
        // title, theme colour, menu and tabs below.
        Provider<MessagingModels.ConversationType> type = app.messaging2.ConversationTypeFactory.create(module, () -> instance);
        // DoubleCheck on local providers gives one instance per page: the repository, selection
        // and list view model built here are the same objects wherever they are passed below, but
        // another page gets its own.
        Provider<ConversationRepository> repository = DoubleCheck.provider(app.messaging2.DefaultFactory.create());
        Provider<SelectionManager> selection = DoubleCheck.provider(app.messaging2.ObserverFactory.create(module));
        // The list view model gets four presenter factories, each over the ApiClient, an
        // InitUseCase supplier and the navigation manager, plus this page's selection and
        // repository.
        Provider<ConversationListViewModel> list = DoubleCheck.provider(app.messaging2.ControllerFactory.create(module, resources,
                app.messaging.usecase.ProductBrandPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductQuestionPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductDeliveryPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider),
                app.messaging.usecase.ProductWarrantyPresenterFactory.create(apiClientProvider, this::initUseCase, navigationManagerProvider), selection, repository));
        // The filter view model is also one per page, shared by the content source and the
        // drawer's menu presenter.
        Provider<FilterSelectionViewModel> filter = DoubleCheck.provider(app.messaging.filter.EventViewModelFactory.create(navigationManagerProvider));
        // Each get() here builds its object now, during injection.
        MessagingFragmentInjector.injectControllerSource(instance, app.messaging2.ListFactory.create(module, list).get());
        MessagingFragmentInjector.injectContentSource(instance, app.messaging2.ContentSourceFactory.create(module, filter).get());
        MessagingFragmentInjector.injectViewModel(instance, app.messaging2.MessagingPresenterFactory.create(module, type, () -> instance, list, repository, selection).get());
        MessagingFragmentInjector.injectMenuPresenterView(instance, app.messaging2.MenuPresenterFactory.create(module, type, app.messaging.module.MenuFactory.create(() -> tab)).get());
        MessagingFragmentInjector.injectTabPresenter(instance, app.messaging2.TabPresenterFactory.create(module, type, app.messaging.module.TabLayoutFactory.create(() -> tab),
                app.messaging2.TitleFactory.create(module, type, resources), app.messaging2.ThemeColorFactory.create(module, type),
                app.messaging.module.MessagingNavigatorFactory.create(resources, instance::requireActivity)).get());
        MessagingFragmentInjector.injectMenuPresenter(instance, app.messaging2.NavigationFactory.create(module, type, app.messaging.module.DrawerLayoutFactory.create(() -> tab),
                app.messaging.module.ConstantIntegerFactory.create(), () -> tab, list, filter).get());
        // The same repository and selection objects given to the list view model above.
        MessagingFragmentInjector.injectNavigator(instance, repository.get());
        MessagingFragmentInjector.injectObserver(instance, selection.get());
    }

    private void injectMessagingFilterDetail(MessagingFilterDetailFragment instance) {
        injectFragment(instance);
        // The filter detail page adds only a keyboard helper over its activity.
        MessagingFilterDetailInjector.injectController(instance, new KeyboardHelper(instance.requireActivity()));
    }

    /** The notification centre (InboxModule): its category tabs, each a NotificationInboxFragment. */
    private void injectNotificationInboxTab(NotificationInboxTabFragment instance) {
        injectFragment(instance);
        // The tab state is taken from this fragment.
        NotificationInboxTabInjector.injectNavigator(instance, app.inbox2.FragmentProviderFactory.provideTabState(instance));
        // The notification presenter works over a repository reached through suppliers of the
        // fragment's context and resources.
        NotificationInboxTabInjector.injectPresenter(instance, app.inbox2.NotificationPresenterFactory.provideNotificationPresenter(app.inbox2.NotificationModelFactory.create(
                app.inbox2.ContextRepositoryFactory.create(instance::requireContext, () -> new ContextResources(instance.requireActivity())))));
    }

    /** A category page of the notification centre (NotificationInboxModule): its store and selection are shared by the view model and the cells. */
    private void injectNotificationInbox(NotificationInboxFragment instance) {
        injectFragment(instance);
        NotificationInboxModule module = new NotificationInboxModule();
        Provider<Context> context = instance::requireContext;
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        // Store and selection are one per page through DoubleCheck; the delete use case and the
        // category are built again on each get().
        Provider<app.notification3.NotificationStore> store = DoubleCheck.provider(app.inbox.InboxMapperFactory.create(module));
        Provider<SelectionManager> selection = DoubleCheck.provider(app.inbox.InboxSchedulerFactory.create(module));
        Provider<app.notification3.NotificationInboxDeleteUseCase> delete = app.inbox.InboxNetworkFactory.create(module, context);
        Provider<String> category = app.inbox.InboxTagFactory.create(module, () -> instance);
        // The controller and the presenter read the same store, selection, category and delete
        // providers, so both see one page state.
        InboxInjector.injectViewModel(instance, app.inbox.InboxHolderFactory.newInstance(module, app.inbox.InboxPresenterFactory.create(module, store,
                app.inbox.InboxDataSourceFactory.create(module, context, resources), delete, selection, category,
                app.inbox.InboxControllerFactory.create(module, context, app.inbox.InboxStorageFactory.create(module, context), category, resources, store, selection,
                        app.inbox.InboxRepositoryFactory.create(module, resources), app.inbox.InboxCacheFactory.create(module, context), delete))));
        InboxInjector.injectHandler(instance, resources.get());
        // The router needs the parent to be the notification centre's tab fragment; another parent
        // throws ClassCastException.
        InboxInjector.injectRouter(instance, app.inbox2.FragmentNavigatorFactory.provideTabRouter((NotificationInboxTabFragment) instance.requireParentFragment()));
    }

    /** Notification settings (NotificationSettingsModule): one load and one update controller, shared by the screen's parts. */
    private void injectNotificationSettings(NotificationSettingsFragment instance) {
        injectFragment(instance);
        NotificationSettingsModule module = new NotificationSettingsModule();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        // A new repository on each get(), over a notification settings API from the shared
        // Retrofit.
        Provider<NotificationSettingsRepository> repository = () -> new NotificationSettingsRepository(apiModule.provideNotificationSettingsApi(retrofitProvider.get()));
        // One load controller and one update controller per screen; the runtime repository, the
        // enabled flag, the snack bar manager and the dialog manager all reach these same two.
        Provider<UseCaseController<kotlin.Unit, GetNotificationSettingsResponse>> settings = DoubleCheck.provider(app.di.notificationsettings.SettingsGetterFactory.create(module,
                app.di.notificationsettings.SettingsCountFactory.create(module, repository)));
        Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> update = DoubleCheck.provider(
                app.di.notificationsettings.UpdateRequestFactory.create(module, app.di.notificationsettings.SettingsHolderFactory.create(module, repository)));
        Provider<NotificationSettingsHelper> helper = app.di.notificationsettings.FragmentSettingsFactory.create(module, () -> instance);
        // The update provider fills two parameters of the factory.
        Provider<NotificationSettingsRuntimeRepository> runtime = DoubleCheck.provider(app.di.notificationsettings.NotificationSettingsStateFactory.create(module, settings, update, helper, update));
        // Fields set directly: the view model factory over the runtime repository and two cell
        // creators, the snack bar manager over update results, and the dialog manager over both
        // controllers.
        instance.notificationSettingsVMFactory = app.di.notificationsettings.PagedSettingsFactory.provideInstance(module, app.di.notificationsettings.LiveSettingsFactory.create(module,
                app.di.notificationsettings.SettingsSyncFactory.create(module,
                        () -> new notificationsettings2.NotificationCellCreator(app.di.notificationsettings.SettingsLoaderFactory.create(module, runtime).get(), helper.get()),
                        () -> new notificationsettings2.SeparatorCellCreator(resources.get())),
                runtime, app.di.notificationsettings.NotificationEnabledFactory.create(module, settings, update)));
        instance.notificationSettingsSnackBarManager = app.di.notificationsettings.UpdateSettingsFactory.create(module, resources, update).get();
        instance.notificationSettingsDialogManager = app.di.notificationsettings.NotificationSettingsUseCaseFactory.create(module, resources, update, settings).get();
        // The same helper provider used above, whose get() builds from this fragment.
        instance.notificationSettingsHelper = helper.get();
    }

    /** Campaigns and coupons (CampaignsModule): one campaigns data source, shared by the view model, its flags and the login cell. */
    private void injectCampaigns(CampaignsFragment instance) {
        injectFragment(instance);
        CampaignsModule module = new CampaignsModule();
        // One repository shared by the data source and its live data.
        CampaignRepository repository = new CampaignRepository();
        Provider<ContextResources> resources = () -> new ContextResources(instance.requireActivity());
        // The campaigns API is supplied lazily, and the helper gets an InitUseCase supplier and
        // the navigation manager.
        Provider<UseCaseController<kotlin.Unit, CampaignsResponse>> dataSource = DoubleCheck.provider(CampaignResultFactory.create(repository,
                campaign.di.CampaignHelperFactory.create(() -> apiModule.provideCampaignsApi(retrofitProvider.get()), this::initUseCase, navigationManagerProvider)));
        // One campaigns data holder per screen, read by the cells' session factory and by the view
        // model.
        Provider<app.campaign2.CampaignsViewModel> data = DoubleCheck.provider(CampaignDataFactory.create(CampaignLiveDataFactory.create(repository, dataSource), dataSource));
        Provider<home2.CellComponentProviderImpl> cells = campaign.di.CampaignControllerFactory.create(module, instance::requireActivity, () -> instance, resources,
                app.campaign.SessionFactory.create(data, navigationManagerProvider),
                campaign.di.PaymentFactory.create(module, campaign.di.ExtraInfoFactory.create(module, navigationManagerProvider, resources)));
        // Built now through get(); the primary and secondary flags follow the same data source.
        campaign.di.CampaignsViewModel viewModel = campaign.di.CampaignViewModelFactory.create(data,
                campaign.di.CampaignModelFactory.create(campaign.di.CampaignPresenterFactory.create(module, cells)),
                campaign.di.PrimaryFlagFactory.create(module, dataSource), campaign.di.SecondaryFlagFactory.create(module, dataSource), navigationManagerProvider).get();
        CampaignsFragmentInjector.injectController(instance, viewModel);
        // The tab configurator wraps the same view model the controller slot got.
        CampaignsFragmentInjector.injectPresenter(instance, new TabConfigurator(viewModel));
    }

    /** The loyalty club's membership page: one membership view model, shared by the page's view model, its payment link and the billing result. */
    private void injectLoyaltyMembershipInfo(LoyaltyMembershipInfoFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = new ContextResources(activity);
        // The data source is built immediately through get(), over a membership repository
        // supplied lazily from the loyalty membership API.
        loyalty.membership.LoyaltyMembershipDataSource dataSource = loyalty.membership.LoyaltyMembershipDataSourceFactory.create(
                () -> new app.flow.provider.LoyaltyMembershipRepository(apiModule.provideLoyaltyMembershipApi(retrofitProvider.get())), this::initUseCase, navigationManagerProvider).get();
        // One membership view model for the page via DoubleCheck; the navigator presenter, the
        // loyalty presenter and the billing callback all reach the same one.
        Provider<loyalty.membership.LoyaltyMembershipViewModel> membership = DoubleCheck.provider(loyalty.membership.LoyaltyMembershipViewModelFactory.create(
                () -> new app.loyalty.LoyaltyMembershipInfoFactory().createMembershipInfoUseCase(dataSource), () -> com.v2.util.UserLoginManager.INSTANCE,
                () -> new datasource.ErrorMessageMapper(resources)));
        // Links from this page launch through DeepLinkLauncher with this activity; Crashlytics is
        // looked up only when the presenter is built.
        app.loyalty2.MembershipInfoFragmentInjector.injectNavigator(instance, app.factory.presenter.PresenterFactory.create(membership,
                app.profile.di.ProfileControllerFactory.create(app.profile.di.ProfileStateFactory.getInstance(), app.profile.di.ProfileRepositoryFactory.create(() -> resources)),
                app.deeplink3.LoyaltyControllerFactory.create(app.deeplink3.LocalCacheFactory.create(() -> app.crashlytics.DeepLinkLauncher.INSTANCE, () -> activity),
                        app.deeplink3.LoyaltyPresenterFactory.create(membership, () -> instance, FirebaseCrashlytics::getInstance)), navigationManagerProvider).get());
        // Calls membership.get() now, so the membership view model is created during injection if
        // it was not already.
        app.loyalty2.MembershipInfoFragmentInjector.injectTextFormatter(instance, new app.loyalty2.LoyaltyBillingInfoCallback(instance,
                new loyalty.membership.LoyaltyBillingInfoMapper(), membership.get(), FirebaseCrashlytics.getInstance()));
        // The status presenter and the error dialog helper need only the navigation manager or the
        // activity.
        app.loyalty2.MembershipInfoFragmentInjector.injectStatusPresenter(instance, app.loyalty2.MembershipStatusPresenterFactory.newMembershipStatusPresenter(navigationManagerProvider.get()));
        app.loyalty2.MembershipInfoFragmentInjector.injectHeaderPresenter(instance, new app.loyalty2.LoyaltyErrorDialogHelper(activity, app.DialogHelper.INSTANCE));
    }

    /** The logged-in account tab (ProfileMainModule, ProfileDataProvider): its header and menu, the logout and the menu's links. */
    private void injectProfileMain(ProfileMainFragment instance) {
        injectFragment(instance);
        // Requires the main activity as host; other hosts throw ClassCastException.
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        ProfileDataProvider data = new ProfileDataProvider();
        ProfileMainModule module = new ProfileMainModule();
        // One Retrofit read for both APIs of the screen.
        Retrofit retrofit = retrofitProvider.get();
        // The conversations controller counts the member's messages through a use case over this
        // activity and the messaging API.
        UseCaseController<ConversationRequest, ProfileUseCaseResponse> conversations = ProfileConversationUseCaseFactory.provideInstance(data,
                request(injection.ViewModelFactory.provideInstance(activity, apiModule.provideMessagingApi(retrofit), UserSessionManager.INSTANCE)));
        // The logout controller calls the auth API; both controllers feed the loading flag, logout
        // state and conversation LiveData below.
        UseCaseController<Unit, LogoutResponse> logout = ProfileLogoutUseCaseFactory.provideInstance(data, request(new LogoutUseCase(apiModule.provideAuthApi(retrofit))));
        // The link handler gets the lifecycle owner as a supplier, so the module is asked for it
        // only when a link runs.
        DeeplinkNavigator navigator = profileDeeplinkNavigator(activity, () -> ProfileModuleFragmentFactory.provideInstance(module, instance));
        // Menu cells: the module's repository over a helper with this fragment and the link
        // handler, and a logout use case over the activity.
        ProfileMainCellFactory cells = LogoutViewModelFactory.newInstance(new ContextResources(activity),
                ProfileModuleRepositoryFactory.provideInstance(module, ProfileModuleHelperFactory.provideInstance(module, instance, navigator)),
                LogoutUseCaseFactory.newInstance(activity, logout));
        ProfileViewModel viewModel = ProfileViewModelFactory.newInstance(cells, new ProfileMenuProvider(),
                ProfileLoadingLiveDataFactory.provideInstance(data, conversations, logout),
                ProfileDataSourceFactory.provideInstance(data, ProfileLogoutLiveDataFactory.provideInstance(data, logout)),
                ProfileLogoutStateFactory.provideInstance(data, logout), ProfileConversationLiveDataFactory.provideInstance(data, conversations), conversations);
        // The view model is made directly rather than through the view model factory, so its
        // fragment manager is set here.
        Injector.injectFragmentManager(viewModel, navigationManagerProvider.get());
        ProfileMainFragmentInjector.injectViewModel(instance, viewModel);
        ProfileMainFragmentInjector.injectRouter(instance, new LogoutSuccessHandler(activity));
        ProfileMainFragmentInjector.injectHelper(instance, app.deeplink.ui.ContextFactory.newInstance(activity, DialogHelper.INSTANCE));
        ProfileMainFragmentInjector.injectTracker(instance, GGMainActivityFactory.newInstance(activity));
        // The same link handler the menu cells were given.
        ProfileMainFragmentInjector.injectNavigator(instance, navigator);
    }

    /** The profile's link handler: each navigator is made when its link is opened (the screen's view is there by then). */
    private DeeplinkNavigator profileDeeplinkNavigator(GGMainActivity activity, Provider<LifecycleOwner> owner) {
        // Read once; every handler below shares this navigation manager.
        NavigationManager navigation = navigationManagerProvider.get();
        // newInstance matches its arguments by position; each lambda builds its handler only when
        // called, and those taking owner.get() read the lifecycle owner at that moment.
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
        // The change password call over the profile API, wrapped by request().
        UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> call = app.changepassword3.ResponseHandlerFactory.provideResponseHandler(module,
                request(ApiClientFactory.newInstance(apiModule.provideProfileApi(retrofitProvider.get()))));
        // Three message LiveData shared by the validator and the presenter, one each for the
        // current password, the new password and its repetition.
        MutableLiveData<String> current = TitleLiveDataFactory.provideTitleLiveData(module);
        MutableLiveData<String> first = MessageLiveDataFactory.provideMessageLiveData(module);
        MutableLiveData<String> second = ButtonLiveDataFactory.provideButtonLiveData(module);
        // The validator combines a required check on the current password, new-password rules and
        // a match check, and is given the three LiveData.
        PasswordFormValidator validator = OtpConfigFactory.provideOtpConfig(module, resources, new PasswordRequiredValidator(resourcesProvider.get()),
                new NewPasswordValidator(resources), new PasswordVerifyValidator(resources), current, first, second);
        // The presenter is built lazily and gets the navigation manager through navigated(); its
        // loading and response handling follow the change call.
        instance.changePasswordVMFactory = PresenterWrapperFactory.providePresenterWrapper(module, () -> navigated(OtpPresenterFactory.provideOtpPresenter(module,
                LoadingLiveDataFactory.provideLoadingLiveData(module, call), app.state.provider.ResponseHandlerFactory.newInstance(call), validator, current, first, second)));
        // The snack bar manager shows the call's responses and errors.
        instance.changePasswordSnackBarManager = OtpViewModelFactory.provideOtpViewModel(module, resources,
                ResponseLiveDataFactory.provideResponseLiveData(module, call), ErrorLiveDataFactory.provideErrorLiveData(module, call));
        // These two fields must be set before the result observer below, which is built from them.
        instance.analyticsHelper = new ChangePasswordReporter();
        instance.keyboardUtil = new KeyboardHelper(activity);
        instance.changePasswordObserver = new ChangePasswordResultObserver(instance, instance.keyboardUtil, SnackBarBuilder.INSTANCE, instance.analyticsHelper);
    }

    /** ChangeUsernameModule: the new name's rules, the change call with the password check's token, its dialogs. */
    private void injectChangeUsername(ChangeUsernameFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ChangeUsernameModule module = new ChangeUsernameModule();
        // The current username from the fragment and a token chosen with the logged-in state are
        // read once, at injection, and fixed into the request.
        UseCaseController<ChangeUserNameParams, ChangeUserNameResponse> call = module.createChangeUsernameResource(request(new ChangeUserNameRequest(
                apiModule.provideProfileApi(retrofitProvider.get()), module.getUsername(instance), module.getToken(module.isUserLoggedIn()))));
        // The repository wraps the change controller.
        ChangeUsernameRepository repository = ChangeUsernameRequestFactory.createRequest(call);
        NewUsernameRules rules = new NewUsernameRules(new ContextResources(activity));
        // One dialog helper for the validator, the error observer and the dialog presenter.
        ContextDialogs dialogs = module.createUsernameDialogHelper(instance);
        // The username rules and the repository go both to the use case and to the view model,
        // which is built lazily with the navigation manager set.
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
        // The e-mail comes from the fragment and the second string from a boolean of the module,
        // both read at injection and fixed into the use case.
        UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> call = ApiCallFactory.proxyCall(module, request(new ChangeUserEmailUseCase(
                new ChangeUserEmailRepository(apiModule.provideChangeUserEmailApi(retrofitProvider.get())), EmailStringFactory.proxyEmail(module, instance),
                BooleanStringFactory.proxyString(module, BooleanFactory.proxyBoolean(module)))));
        // One token event stream, given to the presenter and to the repository behind it.
        MutableContent<String> verifyTokenEvent = StringLiveDataFactory.proxyLiveString(module);
        // The same reporter goes to the presenter and to the fragment.
        ChangeEmailAnalyticsReporter reporter = ChangeEmailAnalyticsReporterFactory.newReporter(app.profile.email.ReporterFactory.proxyReporter(module));
        // The presenter gets the session manager, an e-mail validator, the change call, a keyboard
        // helper, the result LiveData and the token stream, with the navigation manager set.
        ChangeEmailFragmentInjector.setValidator(instance, navigated(ChangeEmailPresenterFactory.provideInstance(UserSessionManager.INSTANCE,
                new EmailValidator(new ContextResources(activity)), call, new KeyboardHelper(activity), reporter,
                app.profile.email.ResponseLiveDataFactory.proxyLiveData(module, call, NoArgsFactory.provideInstance()), verifyTokenEvent,
                RepositoryFactory.proxyRepository(module, EmailRepositoryFactory.proxyEmailRepository(module, verifyTokenEvent)))));
        ChangeEmailFragmentInjector.setAnalyticsReporter(instance, reporter);
        // The e-mail presenter slot is filled from this fragment.
        ChangeEmailFragmentInjector.setPresenter(instance, EmailPresenterFactory.proxyPresenter(module, instance));
    }

    /** PersonalInfoModule, PersonalInfoModule2, PersonalInfoUseCaseModule: read and update calls, the form's validators, the birth date picker. */
    private void injectPersonalInfo(PersonalInfoFragment instance) {
        injectFragment(instance);
        // Resources of the fragment's activity for every validator and error message of the
        // screen.
        ContextResources resources = new ContextResources(instance.requireActivity());
        ProfileRepository repository = new ProfileRepository(apiModule.provideProfileApi(retrofitProvider.get()));
        // Login and verify-token event streams; each is read both by the error handling side and
        // by the view model.
        MutableContent<String> loginEvent = StringListFactory.provideList();
        MutableContent<String> verifyTokenEvent = StringListProviderFactory.provideList();
        // The login rule is shared by the read call and the presenter.
        PersonalInfoErrorHandler loginRule = ProfileStoreFactory.provideStore(resources, loginEvent);
        // Reading takes Unit and yields the user info.
        UseCaseController<Unit, ClsUserInfoResponse> read = UserInfoCallFactory.provideCall(request(app.personalinfo.ProfileRepositoryFactory.provideRepository(repository)),
                ProfileDataCallFactory.provideData(loginRule));
        // Updating takes the form data and yields a base response; the name comes from the
        // fragment and a string from a boolean value.
        UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> update = BaseResponseCallFactory.provideCall(request(PersonalInfoRepositoryFactory.provideRepository(
                FragmentNameFactory.provideName(instance), app.personalinfo.BooleanStringFactory.provideString(app.personalinfo.BooleanFactory.provideValue()), repository)));
        // The view model is made when the field factory's supplier is called, with name, surname
        // and phone format validators.
        PersonalInfoMembersInjector.injectNavigator(instance, PersonalInfoFieldFactory.provideField(() -> navigated(PersonalInfoViewModelFactory.provideViewModel(
                app.personalinfo.BooleanFactory::provideValue, read, update,
                PersonalInfoStoreFactory.provideStore(new NameValidator(resources), new SurnameValidator(resources), new PhoneNumberFormatValidator(resources)),
                EmptyStateFactory.provideInstance(), resources, loginEvent,
                PersonalInfoPresenterFactory.providePresenter(loginRule, ProfileQueryFactory.provideQuery(verifyTokenEvent)), verifyTokenEvent))));
        PersonalInfoMembersInjector.injectPresenter(instance, ProfileServiceFactory.provideService(resources, navigationManagerProvider.get()));
    }

    /** The password check that personal info, e-mail, user name, addresses, billing and bank accounts open first. */
    private void injectVerifyPassword(VerifyPasswordFragment instance) {
        // Only the child injector and the view model factory are set; this screen receives no
        // navigation manager.
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
    }

    /** RegisterModule: the sign-up form's validators, captcha and the registration call. */
    private void injectRegister(RegisterFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = new ContextResources(activity);
        // Captcha disposer built with the flag read at injection, shared by the presenter and the
        // fragment.
        ConditionalCaptchaDisposable captchaDisposable = TaggedFactory.createFlaggedHelper(AppConfig.FeatureFlags.isCaptchaEnabled());
        // The presenter is built on demand: the registration call wrapped by request(), five field
        // validators, a captcha helper picked by service availability and its own
        // LoginSignupReporter; the fragment gets a second reporter.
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
        // A fresh login handler over the activity, as the login pages get.
        RegisterResultInjector.injectNavigator(instance, loginHandler(instance.requireActivity()));
    }

    private void injectForgetPassword(ForgetPasswordFragment instance) {
        injectFragment(instance);
        // Reporter and activity resources are the page's only extra members.
        ForgetPasswordInjector.injectFirstDependency(instance, new LoginSignupReporter());
        ForgetPasswordInjector.injectSecondDependency(instance, new ContextResources(instance.requireActivity()));
    }

    /**
     * The favourite products list: paging and deleting through FavoriteProductsLiveDataMapper's factories, its cells, and
     * what the screen shows derived from them (no module of the project holds those five).
     */
    private void injectFavoriteProducts(FavoriteProductsFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = new ContextResources(activity);
        NavigationManager navigation = navigationManagerProvider.get();
        // One mapper whose provide methods build every stream of the screen.
        FavoriteProductsLiveDataMapper mapper = new FavoriteProductsLiveDataMapper();
        // One favourites API interface for paging and deleting.
        WatchListService api = apiModule.provideFavoriteProductApi(retrofitProvider.get());
        // Request state shared by the list call, its result and the merged product list.
        RequestState requests = new RequestState();
        // Paging goes through a cache-wrapped API; deleting goes through a repository over the
        // same API.
        UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> list = GetFavoritesRequestFactory.provideRequest(mapper,
                request(new GetFavoriteProductsUseCase(CacheFactory.wrap(api))), requests);
        UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> delete = DeleteFavoriteRequestFactory.provideRequest(mapper,
                request(new DeleteFavoriteUseCase(app.di.RepositoryFactory.provideRepository(api))));
        LiveData<GetFavoriteProductsResponse> listed = GetFavoritesResultFactory.provideResult(mapper, list, requests);
        LiveData<DeleteProductsFromFavoritesResponse> deleted = DeleteFavoriteResultFactory.provideResult(mapper, delete);
        // The products shown combine the listed pages, the request state and the delete results.
        LiveData<List<ClsWatchItem>> products = FavoriteWatchItemsFactory.provideWatchItems(mapper, listed, requests, deleted);
        // The manager holds the list and delete calls, their messages and the delete status; the
        // remove dialog and the screen's view model both use it.
        WatchListManager manager = FavoriteProductsViewModelFactory.createViewModel(products, list, FavoritesRepositoryFactory.provideRepository(mapper),
                listed, requests, GetFavoritesMessageFactory.provideMessage(mapper, list), delete, DeleteFavoriteMessageFactory.provideMessage(mapper, delete),
                DeleteFavoriteStatusFactory.provideStatus(mapper, deleted), app.di.ConfigProvider.provideConfig());
        // One toggle for delete mode, given to the cells, the fragment and the result observer.
        BooleanToggle deleteMode = new BooleanToggle();
        FavoritesReporter reporter = new FavoritesReporter(resources, activity, MivetraManager.getInstance());
        // Each cell can add its product to the basket through an add-to-basket use case with its
        // own user service and product dialogs.
        WatchListBuilder cells = new WatchListBuilder(new WatchListCellCreator(deleteMode, CartItemPresenterFactory.newInstance(navigation,
                app.ProfileRepositoryFactory.provideInstance(new ProductDialogs(navigation), navigation, request(new AddItemsToBasketUseCase(
                        new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get()))))), reporter),
                new FavoriteRemoveDialog(activity, DialogHelper.INSTANCE, manager, resources), resources));
        // Four derived streams: cells built from the products; empty only once a first list
        // response exists and no items remain, so before any response (listed null) it is false
        // and after a response with zero products it is true; loading while the manager's init
        // state is LOADING; and a flag that is true while delete mode is off.
        instance.viewModel = navigated(ListViewModelFactory.provideInstance(LiveDataExtensionsKtKt.mapLiveData(products, cells::buildCells),
                LiveDataExtensionsKtKt.mapLiveData(products, items -> items.isEmpty() && listed.getValue() != null),
                LiveDataExtensionsKtKt.mapLiveData(manager.getInitState(), state -> state == UseCaseController.LoadState.LOADING),
                manager, deleteMode, manager.getHasMoreLiveData(), LiveDataExtensionsKtKt.mapLiveData(deleteMode.getLiveData(), on -> !on)));
        // The same reporter the cells use.
        instance.favoriteProductsAnalyticsHelper = reporter;
        instance.productDeleteResultMessageObserver = new WatchListRemover(activity, DialogHelper.INSTANCE, deleteMode, MivetraManager.getInstance());
        instance.favoritesErrorMessageObserver = ContextServiceFactory.newInstance(activity, DialogHelper.INSTANCE);
        instance.deleteModeController = deleteMode;
    }

    /** A view model as its factory hands it out: with the navigation manager set. */
    private <T extends BaseViewModel> T navigated(T viewModel) {
        // Sets the navigation manager and returns the same object, so a constructor call can be
        // wrapped inline.
        Injector.injectNavigator(viewModel, navigationManagerProvider.get());
        return viewModel;
    }

    /** The filter dialog over the results (as AuthTabFragment, an InjectableFullScreenDialogFragment). */
    private void injectSearchFilterContainer(SearchFilterFragmentContainerFragment instance) {
        // The filter dialog gets only the child injector and the view model factory.
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
    }

    /** The filter list: its panels replace it in the dialog's container, "list results" opens the dialog's drawer. */
    private void injectSearchFilter(SearchFilterFragment instance) {
        injectFragment(instance);
        // Panels replace one another in the container with this id, through the parent's fragment
        // manager.
        instance.searchFilterNavigator = new FragmentReplacer(R.id.fragmentSearchFilter_layout_fragmentContainer, instance.getParentFragmentManager());
        // Its own detailed search use case and a new flag LiveData.
        instance.searchFilterViewModel = navigated(new SearchFilterViewModel(detailedSearchUseCase(), new FlagLiveData()));
        // The drawer is looked up through the parent's binding only when the button is clicked,
        // once the container's view exists.
        instance.searchFilterListResultClickListener = new DrawerOpenClickListener(
                () -> ((SearchFilterFragmentContainerFragment) instance.requireParentFragment()).binding.searchFilterDrawerLayout);
    }

    private void injectProductComments(ProductCommentsFragment instance) {
        injectFragment(instance);
        // The comments page adds only a review model mapper.
        CommentsFragmentInjector.injectPresenter(instance, new CommonReviewModelMapper());
    }

    /** SellerProfileModule: the profile, rating, rating questions and scores of the seller in the screen's arguments. */
    private void injectSellerProfile(SellerProfileFragment instance) {
        injectFragment(instance);
        SellerProfileModule module = new SellerProfileModule();
        SellerProfileDataSourceFactory sources = new SellerProfileDataSourceFactory();
        SellerProfileRepository repository = new SellerProfileRepository(apiModule.provideSellerProfileApi(retrofitProvider.get()));
        // The seller's user name comes from the fragment's arguments and keys the profile, rating
        // and scores calls; the rating questions call takes no user name.
        String userName = module.getSellerSource(instance);
        // The profile controller is shared by the presenter and the dialog manager.
        UseCaseController<UserNameRequest, SellerProfileResponse> profile = sources.createSellerProfileDataSource(request(new GetSellerProfile(repository)), userName);
        // The presenter is built on demand: rating, profile, questions and scores LiveData,
        // favourite add and remove use cases, text fields with the seller's user and display
        // names, and a second GetSellerProfile use case of its own.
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
        // Screen reports go through the module's report function.
        SellerProfileFragmentInjector.injectAnalyticsHelper(instance, new ProfileStateReporter(module.getReportFunction()));
    }

    /** The member's collections (app.collections.di2): the list, its add, rename, share and delete cells. */
    private void injectCollectionList(CollectionListFragment instance) {
        injectFragment(instance);
        // Resources of the fragment's activity for the avatars, share messages and cells.
        ContextResources resources = ContextFactory.provideInstance(instance.requireActivity());
        app.collections.di2.CollectionsModule module = new app.collections.di2.CollectionsModule();
        CollectionEditFactory cells = new CollectionEditFactory();
        CollectionsLiveDataFactory sources = new CollectionsLiveDataFactory();
        CollectionRepository repository = new CollectionRepository(apiModule.provideCollectionsApi(retrofitProvider.get()));
        // One selector shared by every cell of the list.
        CollectionSelector selector = new CollectionSelector();
        CollectionReporter reporter = new CollectionReporter();
        // The collections list, save and delete controllers; the repository and the loading state
        // combine all three.
        UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> collections =
                new DefaultUserCollectionsResourceFactory().createDefaultUserCollectionsResource(request(new GetUserCollectionsUseCase(repository)));
        UseCaseController<CreateOrUpdateCollectionRequest, com.v2.collections.data.Collection> save =
                sources.createCreateOrUpdateResource(request(new CreateOrUpdateCollectionUseCase(repository)));
        UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> delete = sources.createDeleteResource(request(new DeleteCollectionUseCase(repository)));
        // Each collection cell: avatar editing, a share message over the delete controller, a
        // selection click and a done handler over save.
        CollectionCellCreator items = cells.createAvatarEditor(selector, module.provideAvatarFactory(resources),
                module.provideShareMessageProvider((GGMainActivity) instance.requireActivity(), selector, delete, resources, reporter),
                cells.createSelectionClickListener(instance), cells.createDonePressedHandler(selector, resources, reporter, save));
        // The add-new cell gets its own done handler from the same factory method, also over save.
        NewCollectionCellCreator addNew = cells.createAddNewPresenter(selector, module.provideAvatarProvider(resources), module.provideItemClickProvider(selector),
                cells.createDonePressedHandler(selector, resources, reporter, save), resources);
        CollectionListBuilder list = module.provideCollectionListUiCreator(items, addNew, module.provideSeparatorCellCreator(resources));
        // The view model is made when the factory asks, over the selector, the cell builder, the
        // repository and the loading state.
        instance.collectionListVMFactory = module.provideViewModelFactory(() -> module.provideCollectionListViewModel(selector, list,
                sources.createCollectionsRepository(collections, save, delete), sources.combineLoadingState(collections, save, delete)));
    }

    /** CollectionDetailSubcomponent (CollectionDetailModule, app.collections.di.CollectionsModule): one collection's products, by pages. */
    private void injectCollectionDetail(CollectionDetailFragment instance) {
        injectFragment(instance);
        // Two modules: the detail module reads the fragment, the collections module builds the
        // data sources.
        CollectionDetailModule detail = new CollectionDetailModule();
        app.collections.di.CollectionsModule module = new app.collections.di.CollectionsModule();
        CollectionRepository repository = new CollectionRepository(apiModule.provideCollectionsApi(retrofitProvider.get()));
        String collectionId = detail.getCollectionId(instance);
        // The initial page is read once and used both for the first fetch and for the page
        // controller, so both start from the same page.
        int firstPage = module.getInitialPage();
        UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> content =
                module.createFetchCollectionResource(request(new CollectionContentUseCase(repository)), collectionId, firstPage);
        UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> delete = module.createDeleteCollectionResource(request(new DeleteCollectionUseCase(repository)));
        UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> remove =
                module.createRemoveFromCollectionResource(request(new RemoveProductCollectionUseCase(repository)));
        // One selection shared by the data source manager, the product view model, the cells and
        // the screen's view model.
        SelectionManager selection = detail.createSelectionManager();
        CollectionPagination pages = module.createPageController(content, firstPage);
        CollectionDataSourceManager dataSources = new CollectionDataSourceManager(content, delete, remove, pages, selection, collectionId);
        CollectionProductsViewModel products = module.createRepository(selection, content, delete, remove, pages, dataSources);
        CollectionReporter reporter = new CollectionReporter();
        ProductDialogs dialogs = new ProductDialogs(navigationManagerProvider.get());
        // Product cells can add to the basket through their own add-to-basket use case, sharing
        // one product dialogs object with the cell factory.
        CollectionCellFactory cells = new CollectionCellFactory(selection, new CollectionProductActions(navigationManagerProvider.get(),
                ProfileRepositoryFactory.provideInstance(dialogs, navigationManagerProvider.get(),
                        request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(UserServiceFactory.provideUserService(apiModule, retrofitProvider.get())))))),
                dialogs, ContextFactory.provideInstance(instance.requireActivity()));
        // The view model is made lazily; loading combines the three controllers, the products and
        // the pages, and errors the three controllers and the pages.
        CollectionDetailMembersInjector.injectPresenter(instance, detail.createViewModelProvider(() -> detail.createViewModel(products, selection,
                new CollectionProductListBuilder(cells), dataSources, module.combineLoading(content, delete, remove, products, pages),
                module.createErrorController(content, delete, remove, pages), pages, reporter)));
        // The reporter fills two slots of the fragment.
        CollectionDetailMembersInjector.injectAdapterHelper(instance, reporter);
        CollectionDetailMembersInjector.injectController(instance, reporter);
    }

    private ClsDetailedSearchUseCase detailedSearchUseCase() {
        // A new use case per call over the shared ApiClient, wrapped by request().
        return request(new ClsDetailedSearchUseCase(apiClientProvider.get()));
    }

    /** The order cancel screen's subcomponent: the sale's cancel info and reasons, the cancel call, and where its answer leads. */
    private void injectOrderCancel(OrderCancelFragment instance) {
        injectFragment(instance);
        OrderCancelDataSources sources = new OrderCancelDataSources();
        OrderCancelTransforms transforms = new OrderCancelTransforms();
        // Fragment data read once from the fragment; the cancel info call and the success data
        // both use it.
        OrderCancelFragmentData data = transforms.getFragmentData(instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        // The cancel info call is fixed to this fragment data; the cancel call takes its request
        // later.
        UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse> info = sources.createGetOrderCancelDataSource(request(new GetOrderCancelUseCase(api)), data);
        UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse> cancel = sources.createCancelDataSource(request(new OrderCancelUseCase(api)));
        // The reason list is built from the cancel info's items; orderReasons gives it a selection
        // of its own.
        OrderReasonViewModel reasons = orderReasons(transforms.toItemsLiveData(sources.getOrderCancelLiveData(info)), instance.requireContext());
        // The repository combines the cancel info, the cancel call, the fragment data and the
        // reasons.
        OrderCancelRepository repository = OrderCancelViewModelProvider.newInstance(sources.getOrderCancelLiveData(info), cancel, data, reasons);
        // The presenter is made on demand by the single view model factory; success data, merged
        // errors, the product, an empty flag and a loading flag are suppliers over the two
        // controllers.
        OrderCancelFragmentInjector.injectPresenter(instance, new SingleVMViewModelFactory<>(OrderCancelPresenterProvider.create(() -> repository,
                () -> transforms.buildSuccessData(data, sources.getCancelResponseLiveData(cancel)), () -> sources.mergeErrors(info, cancel),
                repository::getOrderProduct, () -> transforms.isResponseNullLiveData(info), () -> transforms.isLoadingLiveData(cancel), navigationManagerProvider)));
        OrderCancelFragmentInjector.injectEventHandler(instance, new ErrorDialogHandler(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
        OrderCancelFragmentInjector.injectTracker(instance, new CancelSuccessNavigator(navigationManagerProvider.get()));
    }

    /** The reason list of the cancel and refund screens: one selection, a cell a reason with separators between. */
    private OrderReasonViewModel orderReasons(androidx.lifecycle.MutableLiveData<java.util.List<app.order.reason.OrderReason>> list, Context context) {
        // A new selection per reason list; the cell creator and the view model share it.
        OrderReasonSelectionManager selection = new OrderReasonSelectionManager();
        return new OrderReasonViewModel(list, selection, new OrderReasonCellFactory(new OrderReasonCellCreator(selection), new SeparatorCellCreator(new ContextResources(context))));
    }

    private void injectOrderCancelSuccess(OrderCancelSuccessFragment instance) {
        injectFragment(instance);
        // The success page's navigator works from the fragment itself.
        instance.navigator = new BoughtAndWonNavigator(instance);
    }

    /** The refund request screen (OrderRefundFragmentSubcomponent): the sale's reasons by whether it arrived, and the refund call. */
    private void injectOrderRefund(OrderRefundFragment instance) {
        injectFragment(instance);
        OrderRefundSources sources = new OrderRefundSources();
        // Fragment data read once; the refund info call and the refund detail both use it.
        OrderRefundFragmentData data = OrderRefundFragmentDataFactory.provide(sources, instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        // Refund info is fixed to the fragment data; the submit call takes its request later.
        UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> info = OrderRefundResponseFactory.provide(sources, request(new GetOrderRefundUseCase(api)), data);
        UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> submit = ServiceResponseFactory.provide(sources, request(new SubmitOrderRefundUseCase(api)));
        ContextResources resources = new ContextResources(instance.requireContext());
        // The repository holds the refund info, a reason list with its own selection, the fragment
        // data, the submit call and resources.
        OrderRefundRepository repository = OrderRefundViewModelFactory.newInstance(OrderRefundResponseLiveDataFactory.provide(sources, info),
                orderReasons(OrderRefundItemsFactory.provide(sources), instance.requireContext()), data, submit, resources);
        // The helper combines the repository with flags and errors from the info and submit calls.
        OrderRefundFragmentInjector.injectRefundHelper(instance, OrderRefundDetailViewModelFactory.newInstance(repository, AppFactoryProvider.create(),
                OrderRefundWeSessionFactory.provide(sources, repository), OrderRefundFlagFactory.provide(sources, info), ServiceResultFlagFactory.provide(sources, submit),
                OrderRefundErrorFactory.provide(sources, info), ServiceErrorFactory.provide(sources, submit), OrderRefundDetailFactory.provide(sources, submit, data)));
        OrderRefundFragmentInjector.injectRefundAction(instance, new app.dialog4.ErrorDialogHelper(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
        OrderRefundFragmentInjector.injectRefundCallback(instance, new RefundDetailNavigator(navigationManagerProvider.get()));
    }

    /** The refund detail screen (OrderRefundDetailSubcomponent): the refund's state, its info cells and the actions it offers. */
    private void injectOrderRefundDetail(OrderRefundDetailFragment instance) {
        injectFragment(instance);
        RefundDetailModule module = new RefundDetailModule();
        ContextResources resources = new ContextResources(instance.requireContext());
        // The detail call is fixed to the fragment's data and wrapped by request().
        UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> detail = RefundDetailResponseFactory.provideRefundDetailResponse(module,
                request(new OrderRefundDetailDataSource(apiModule.provideOrderApi(retrofitProvider.get()))), RefundDetailFragmentDataFactory.provideFragmentData(module, instance));
        // The repository reads the detail results and presents extra info with the navigation
        // manager and resources.
        RefundDetailRepository repository = order.refund.detail.RefundDetailPresenterFactory.newInstance(RefundDetailResultFactory.provideResultLiveData(module, detail),
                refund.RefundDetailPresenterFactory.providePresenter(module, RefundDetailExtraInfoFactory.provideExtraInfoPresenter(module, navigationManagerProvider.get(), resources)), resources);
        // get() builds the view model during injection; items, empty, loading and error LiveData
        // are suppliers over the detail call.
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
        // Fragment data read once; the save use case is built with it as well as the info call.
        OrderRefundShippingInfoFragmentData data = ShippingInfoFragmentDataFactory.provideShippingInfoFragmentData(module, instance);
        OrderApi api = apiModule.provideOrderApi(retrofitProvider.get());
        UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> info =
                CargoReturnInfoResultFactory.provideCargoReturnInfoResult(module, request(new ShippingSellerInfoUseCase(api)), data);
        UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> save =
                RefundCargoSaveResultFactory.provideRefundCargoSaveResult(module, request(new SaveRefundCargoUseCase(api, data)));
        // Cargo field cells and their validation share one field repository.
        CargoFieldRepository fields = RefundShippingInfoRepositoryFactory.provideRepository(new ObvoLioCellCreator(new CargoFieldCellCreator()),
                new ObvoLioMapper(new CargoFieldValidator(new ContextResources(instance.requireContext()))));
        // The view model is given loading, response and error streams of both calls and a launcher
        // for the cargo company sheet over the fields.
        RefundShippingFragmentInjector.injectDialogHelper(instance, RefundShippingInfoViewModelFactory.provideViewModel(WelmeVanLauncherFactory.provide(instance, fields),
                CargoReturnInfoLiveDataFactory.provideCargoReturnInfoLiveData(module, info), RefundCargoSaveLoadingFactory.provideRefundCargoSaveLoading(module, save), fields,
                RefundCargoSaveResponseFactory.provideRefundCargoSaveResponse(module, save), save, data, CargoReturnInfoErrorFactory.provideCargoReturnInfoError(module, info),
                RefundCargoSaveErrorFactory.provideRefundCargoSaveError(module, save), CargoReturnInfoLoadingFactory.provideCargoReturnInfoLoading(module, info)));
        RefundShippingFragmentInjector.injectFlowController(instance, new OrderRefundSuccessNavigator(instance));
        RefundShippingFragmentInjector.injectFactory(instance, new order.refund.shippinginfo.ErrorDialogHelper(instance.requireActivity(), navigationManagerProvider.get(), DialogHelper.INSTANCE));
    }

    /** What every InjectableBottomSheetDialogFragment is given, as injectFragment for the screens. */
    private void injectSheet(InjectableBottomSheetDialogFragment instance) {
        // Sheets are not GGDaggerBaseFragments, so the three common members are set through the
        // sheet's own fields and setter.
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.setViewModelFactory(viewModelFactory());
        instance.ggFragmentManager = navigationManagerProvider.get();
    }

    /** The cargo company sheet of the return form (WelmeVanBottomSheetSubcomponent): the companies, the one chosen, its detail call. */
    private void injectWelmeVan(WelmeVanBottomSheetFragment instance) {
        injectSheet(instance);
        WelmeVanModule module = new WelmeVanModule();
        // The company detail call takes the company id as an Integer.
        UseCaseController<Integer, com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse> detail = CargoCompanyDetailFactory.provideCargoCompanyDetail(module,
                request(new CargoCompanyDetailPageSource(new CargoCompanyDetailRepository(apiModule.provideCargoApi(retrofitProvider.get())))));
        // One selection manager shared by the view model and the cell creator.
        WelmeVanManager selection = new WelmeVanManager();
        ContextResources resources = new ContextResources(instance.requireContext());
        instance.errorHandler = new WelmeVanErrorHandler(instance.requireActivity(), instance, DialogHelper.INSTANCE);
        instance.selectedCargoDetail = CargoCompanyDetailLiveDataFactory.provideCargoCompanyDetailLiveData(module, detail);
        // The company list is copied into a new ArrayList, so the view model holds a list separate
        // from the one the factory returned.
        instance.vmFactory = CargoDetailStreamFactory.provideCargoDetailStream(module, () -> new WelmeVanViewModel(
                new java.util.ArrayList<>(CargoCompanyListFactory.provideCargoCompanies(module, instance)), selection,
                new WelmeVanListCreator(new WelmeVanCellCreator(selection), new SeparatorCreator(resources)), detail,
                CargoLoadingLiveDataFactory.provideCargoLoadingLiveData(module, detail), CargoErrorLiveDataFactory.provideCargoErrorLiveData(module, detail)));
    }

    /** The page after the return cargo is saved (CargoSuccessFragmentSubcomponent). */
    private void injectOrderRefundCargoSuccess(OrderRefundCargoSuccessFragment instance) {
        injectFragment(instance);
        // get() builds the view model at injection; its data comes from this fragment.
        CargoSuccessFragmentInjector.injectViewModel(instance, CargoSuccessViewModelFactory.create(
                () -> CargoSuccessDataFactory.provideInstance(new RefundCargoFragmentDataProvider(), instance), navigationManagerProvider).get());
        CargoSuccessFragmentInjector.injectNavigator(instance, CargoSuccessPresenterFactory.provideInstance(instance));
    }

    /** The confirm-receipt sheet (ConfirmOrderBottomSheetSubcomponent): approves the sale it was opened for. */
    private void injectConfirmOrder(ConfirmOrderBottomSheetFragment instance) {
        injectSheet(instance);
        ConfirmOrderMapper module = new ConfirmOrderMapper();
        // One approve call, read by the enabled flag, the message and the result.
        UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> approve = RefundConfirmRequestFactory.provideRequest(module,
                request(new ConfirmOrderUseCase(apiModule.provideOrderApi(retrofitProvider.get()))));
        app.di.sheet.ConfirmOrderViewModel viewModel = new app.di.sheet.ConfirmOrderViewModel(ConfirmOrderEnabledFactory.provideEnabled(module, approve),
                new app.factory.checkout.ConfirmOrderViewModel(ConfirmOrderTitleFactory.provideTitle(module, instance), approve,
                        ConfirmOrderMessageFactory.provideMessage(module, approve, new ContextResources(instance.requireContext())), ConfirmOrderResultFactory.provideResult(module, approve)),
                ConfirmOrderButtonStateFactory.provideButtonState(module));
        // Built directly, so the navigation manager is set here.
        app.base.Injector.injectNavigationManager(viewModel, navigationManagerProvider.get());
        ConfirmOrderBottomSheetInjector.injectListener(instance, viewModel);
        ConfirmOrderBottomSheetInjector.injectPresenter(instance, new ConfirmOrderNavigator(instance));
    }

    /** MelsaVikSubcomponent: the paid loyalty membership's card form, agreement and 3-D Secure page (MelsaVikProvider). */
    private void injectMelsaVik(com.v2.payment.loyalty.view.MelsaVikFragment instance) {
        injectFragment(instance);
        // Requires the main activity as host; another host throws ClassCastException.
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        app.loyalty.ui.MelsaVikProvider module = new app.loyalty.ui.MelsaVikProvider();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        // The card form shared by the billing repository and the membership view model.
        app.di.loyalty.CreditCardForm form = app.di.loyalty.SingletonInstanceProvider.newInstance();
        // Card input: a billing repository over the form, a model, a cache looked up from the
        // activity only when needed, resources and a card repository.
        app.checkout.di.CardInputViewModel cardInput = app.checkout.di.PaymentUseCaseFactory.newInstance(module.provideBillingRepository(form),
                app.provider.module.ModelFactory.newInstance(), () -> app.di2.CacheProviderFactory.provideCache(new app.di2.MiscModule(), activity), resources,
                module.provideCardRepository(app.di.loyalty.SingletonProvider.newInstance()));
        // The payment call goes over the special sales API; billing info and amount come from the
        // fragment.
        app.di.loyalty.MelsaVikViewModel melsaVik = app.di.loyalty.MelsaVikViewModelFactory.newInstance(form,
                module.createPaymentCall(request(app.di.loyalty.PaymentFormFactory.newInstance(app.di.loyalty.PaymentSectionFactory.newInstance(
                        apiModule.provideSpecialSalesApi(retrofitProvider.get()))))),
                module.getBillingInfo(instance), new datasource.ErrorMessageMapper(resources), module.getPaymentAmount(instance));
        // Agreement texts shared by the payment repository and the helper.
        loyalty.agreement.LoyaltyAgreementTexts texts = loyalty.agreement.LoyaltyAgreementRepositoryFactory.newInstance(resources);
        app.providers.payment.ViewModelFactory payment = app.providers.payment.ViewModelFactory.create(() -> melsaVik,
                () -> app.providers.payment.RepositoryFactory.createInstance(cardInput, texts), () -> app.PriceFormatter.INSTANCE, () -> resources, navigationManagerProvider);
        // The progress observer and the error presenter each go to the fragment and to the 3-D
        // Secure web client, so the page's progress and errors reach the same objects.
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
        // The card list takes Unit; the delete use case also gets a second repository over the
        // same API and the reporter.
        datasource.UseCaseController<kotlin.Unit, com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse> cards = app.savedcards.GetCreditCardsUseCaseProvider.newInstance(
                useCases, request(new savedcards2.CreditCardListDataSource(new savedcards2.CreditCardRepository(api))));
        datasource.UseCaseController<app.factory.order2.DeleteCreditCardRequest, com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse> delete = app.savedcards.DeleteCreditCardUseCaseProvider.newInstance(
                useCases, request(new app.factory.order2.DeleteCreditCardUseCase(new app.factory.order2.DeleteCreditCardRepository(api), new savedcards2.CreditCardRepository(api), reporter)));
        // One payment object shared by the card loader, the list result and the delete error
        // mapper.
        com.obvevex.rentalin.shopping.models.PaymentObject paymentObject = module.createPaymentObject();
        app.savedcards.di.SavedCardsFactory cellModule = new app.savedcards.di.SavedCardsFactory();
        // One empty-state factory shared by the cells, the list result and the delete error
        // mapper.
        app.savedcards.di.SavedCardsEmptyCellFactory empty = cellModule.createEmptyCellFactory(resources);
        androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> cells = module.createCellDescriptions(
                module.loadCreditCards(cards, delete, paymentObject),
                new savedcards2.CreditCardCellCreator(cellModule.createDeleteCardHandler(activity, app.DialogHelper.INSTANCE, resources, delete)), empty);
        // get() below builds the view model during injection.
        app.paymentcards.SavedCardsViewModel_Factory viewModel = app.paymentcards.SavedCardsViewModel_Factory.create(() -> cells,
                () -> module.combineLoadingStates(cards, delete),
                () -> module.createGetCardsResult(cards, cells, empty, paymentObject, apiModule.provideErrorMessageMapperFunction()),
                () -> module.createDeleteResult(delete, module.createDeleteErrorMapper(cells, empty, paymentObject)),
                module::getSharedInstance, () -> new app.profile.cards.CreditCardNavigator(navigationManagerProvider.get(), activity), () -> cards, navigationManagerProvider);
        app.savedcards.di.CreditCardsFragmentMembersInjector.injectViewModel(instance, viewModel.get());
        app.savedcards.di.CreditCardsFragmentMembersInjector.injectDialogHelper(instance, app.DialogHelper.INSTANCE);
        // The same reporter the delete use case got.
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
        // The debit check uses both the payment API and the saved cards API.
        datasource.UseCaseController<savedcards.CheckDebitCardUseCaseParams, com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse> check = app.savedcards.CheckDebitCardUseCaseProvider.newInstance(useCases,
                request(new savedcards.CheckDebitCardUseCase(new savedcards.CheckDebitCardRepository(apiModule.provideGgPaymentApi(retrofitProvider.get())),
                        new savedcards.CheckCardExistRepository(api), resources)));
        // The card init call over the saved cards API.
        datasource.UseCaseController<savedcards.InitCreditCardRequest, com.obvevex.connection.responseclasses.ClsResponseBaseWithResult> init = app.savedcards.AddCardUseCaseProvider.newInstance(useCases,
                request(new savedcards.InitCreditCardUseCase(new savedcards.InitCreditCardRepository(api))));
        // Card input whose card repository runs the debit check, with a cache looked up from the
        // activity only when needed.
        app.checkout.di.CardInputViewModel cardInput = app.checkout.di.PaymentUseCaseFactory.newInstance(
                module.provideCardRepository(app.paymentcards.CardDebitCheckUseCase_Factory.newInstance(check, app.provider.module.ModelFactory.newInstance())),
                app.provider.module.ModelFactory.newInstance(), () -> app.di2.CacheProviderFactory.provideCache(new app.di2.MiscModule(), activity), resources,
                module.provideDeleteRepository(app.paymentcards.EmptyCardState_Factory.newInstance()));
        app.paymentcards.SavedCardsPresenter_Factory viewModel = app.paymentcards.SavedCardsPresenter_Factory.create(() -> cardInput,
                // the progress while the debit check or the init loads; the init's success opens the save dialog
                () -> module.provideValidationLiveData(check, init), () -> module.provideErrorMessage(check, init, apiModule.provideErrorMessageMapperFunction(), resources),
                () -> resources, () -> new app.savedcards.di.CardDetailsFactory().createCardDetailsHandler(init, new app.profile.cards.CardReporter()),
                () -> module.provideLoadingLiveData(init), navigationManagerProvider);
        // get() on the presenter factory builds it during injection.
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectViewModel(instance, viewModel.get());
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectDialogHelper(instance, app.DialogHelper.INSTANCE);
        app.savedcards.di.AddCreditCardFragmentMembersInjector.injectNavigator(instance, new app.profile.cards.CreditCardNavigator(navigationManagerProvider.get(), activity));
    }

    /** The seller rating screen (SynoZaFragmentSubcomponent): the sale to rate with its questions, and the rating call. */
    private void injectSynoZa(SynoZaFragment instance) {
        injectFragment(instance);
        SynoZaModule module = new SynoZaModule();
        SynoZaDataSourceFactory sources = new SynoZaDataSourceFactory();
        ContextResources resources = new ContextResources(instance.requireContext());
        // One rating service for loading the sale and sending the rating.
        RatingService ratings = new RatingService(apiModule.provideSynoZaApi(retrofitProvider.get()));
        // The sale id is read from the fragment once and given to the load controller, its use
        // case and the submit use case.
        int saleId = SynoZaFragmentCodeProvider.newInstance(module, instance);
        UseCaseController<GetRateableSaleRequest, SynoZaResponse> sale = SynoZaRequestProvider.newInstance(sources, request(new SynoZaUseCase(saleId, ratings)), saleId);
        // The view model is made on demand with the sale LiveData, the submit use case and a form
        // state that uses the error message provider.
        SynoZaFragmentInjector.injectRateList(instance, SynoZaFlowProvider.newInstance(module, () -> SynoZaViewModelProvider.newInstance(module,
                SynoZaLiveDataProvider.newInstance(sources, sale), request(new SynoZaSubmitUseCase(ratings, saleId)), resources,
                new SynoZaFormState(resources, SynoZaErrorMessageProvider.newInstance(module, resources)))));
        SynoZaFragmentInjector.injectAdapter(instance, new SynoZaErrorDisplay(instance, DialogHelper.INSTANCE));
        SynoZaFragmentInjector.injectCoordinator(instance, SynoZaRepositoryProvider.newInstance(module, sale, resources));
        SynoZaFragmentInjector.injectStats(instance, resources);
        SynoZaFragmentInjector.injectPresenter(instance, new ReportingTracker(SynoZaReporterProvider.newInstance(module)));
    }

    /** BasketFragmentSubcomponent: the basket tab's view model over its use cases, its price sheet, dialogs, undo snack bar and tab badge. */
    private void injectBasket(BasketFragment instance) {
        injectFragment(instance);
        // The fragment's context, read once for resources, dialogs, the cargo cells and the bundle
        // sheet.
        Context context = instance.requireContext();
        ContextResources resources = app.ContextFactory.provideInstance(context);
        NavigationManager navigation = navigationManagerProvider.get();
        BasketApi api = apiModule.provideBasketApi(retrofitProvider.get());
        BasketRepository basketRepository = new BasketRepository(api);
        // One payment object shared by the loader, the promotion list, the cell list and both
        // child sheets.
        PaymentObject paymentObject = PaymentObjectFactory.providePaymentObject();
        // A product reporter with the app's analytics manager, used by the product validator.
        app.factory.reporter.BasketReporter productReporter = MivetraReporterFactory.newInstance(appModule.provideMivetraManager(), app.basket.roller3.ReporterProvider.provideReporter());
        ProductDetailNavigator productDetailNavigator = BasketStateFactory.provideInstance(navigation);
        BasketDialogHelper dialogHelper = app.payment.di5.PaymentServiceFactory.provideInstance(context, DialogHelper.INSTANCE, resources);
        BasketProductComponentFactory products = new BasketProductComponentFactory();
        BasketAlternativeSellerProvider alternatives = new BasketAlternativeSellerProvider();

        // One basket source: its controller loads the basket, and the checkout's basket view model
        // also takes it.
        BasketRemoteSource basketSource = request(new BasketRemoteSource(api));
        UseCaseController<BasketRequest, BasketResponse> basketController = BasketResponseFactory.provideBasketResponse(basketSource);
        // The loader drives the basket controller with the payment object; the promotion sheet and
        // the view model get this same loader.
        BasketLoader loader = new BasketLoader(basketController, paymentObject);
        // Change amount, remove, watch and add each share the basket repository.
        UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> changeAmount = ChangeAmountUseCaseFactory.provide(products,
                request(JalsaNoModelFactory.newInstance(JalsaNoStateFactory.newInstance(api), basketRepository)));
        UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> remove = RemoveProductUseCaseFactory.provide(products,
                request(new BasketProductRemoveUseCase(RefundListSubcomponentFactory.provideRefundListSubcomponent(api), basketRepository)));
        UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> watch = WatchProductUseCaseFactory.provide(products,
                request(quavovex.StoreFactory.newInstance(RequestHandlerFactory.newInstance(api), basketRepository)));
        // One add-items use case, used both for a product add and for an alternative seller add.
        AddItemsToBasketUseCase addItems = request(new AddItemsToBasketUseCase(new AddItemsToBasketRepository(api)));
        UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> add = AddProductUseCaseFactory.provide(products,
                request(app.di.checkout.CheckoutPresenterFactory.newInstance(addItems, basketRepository)));
        UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> rollerAdd = RollerAddToBasketUseCaseProvider2.provideRollerAddToBasketUseCase(
                request(OrderHistoryRepositoryProvider.newInstance(api, basketRepository)));
        UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> rollerRemove = RollerRemoveUseCaseProvider.provideRollerRemoveUseCase(
                request(OrderHistoryViewModelProvider.newInstance(apiClientProvider.get(), basketRepository)));
        // One remove-alternative use case, used on its own and inside the alternative seller add.
        RemoveAlternativeSellerUseCase removeAlternativeUseCase = request(OrderDetailViewModelProvider.newInstance(new RemoveAlternativeSellerRepository(api), basketRepository));
        UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> removeAlternative =
                AlternativeSellerProductRemoveResultFactory.provideAlternativeSellerProductRemoveResult(alternatives, removeAlternativeUseCase);
        UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> addAlternative =
                AlternativeSellerProductAddResultFactory.provideAlternativeSellerProductAddResult(alternatives,
                        request(SuccessViewModelFactory.newInstance(addItems, removeAlternativeUseCase)));
        // Product actions over the four controllers, used by the product validator, transformer,
        // button state and presenter.
        BasketProductRepository productRepository = BasketActionsFactory.provideBasketActions(changeAmount, remove, watch, add);
        // Remove results, shared by the removed-product LiveData and the view model.
        ContentStream<BasketProductRemoveUseCaseResponse> removeSuccess = RemoveResultSubjectFactory.provide(products);
        // A LiveData shared by the checkout's basket view model and the merged basket response
        // below.
        MutableLiveData<BasketResponse> mergeResponse = basket.checkout.BasketLiveDataFactory.provideBasket();
        // The basket shown follows the load and every action controller, including the roller and
        // alternative seller ones.
        LiveData<BasketResponse> basketResponse = app.basket.factory.BasketLiveDataFactory.provideBasketLiveData(basketController, mergeResponse,
                RemoveProductLiveDataFactory.provide(products, remove, removeSuccess), changeAmount, add, watch, rollerAdd, rollerRemove, removeAlternative, addAlternative);
        // Checkout loading and error LiveData, shared by the order controller and the button and
        // message streams.
        MutableLiveData<UseCaseController.LoadState> basketLoading = EventLiveDataFactory.provideEventLiveData();
        MutableLiveData<Throwable> basketError = basket.checkout.ErrorLiveDataFactory.provideErrorLiveData();
        BasketItemConverter converter = ListenerFactory.newInstance(StackCellsFactory.newInstance(basketResponse), resources);
        BasketAddressNavigator addressNavigator = ManagerFactory.newInstance(basket.checkout.ContextFactory.newInstance(context), navigation, appConfigProvider.get());
        BelbeTiaController orderController = basket.checkout.ViewModelFactory.newInstance(request(new BasketOrderRemoteSource(api)), basketLoading, basketError,
                DeviceLiveDataFactory.provideDevice(), ConfigLiveDataFactory.provideConfig(), basket.checkout.RepositoryFactory.newInstance(appConfigProvider.get(), addressNavigator, navigation));
        // Picks the checkout flow with the login and guest checkout state, read through suppliers
        // when the flow runs.
        LoggedUserResolver userResolver = FlowFactory.newInstance(() -> UserLoginManager.isLoggedIn(), () -> GuestCheckoutManager.isGuestCheckout(),
                basket.checkout.ServiceFactory.newInstance(converter, orderController), CoordinatorFactory.newInstance(addressNavigator, converter),
                basket.checkout.ScreenFactory.newInstance(ApiFactory.newInstance(context), addressNavigator, converter,
                        basket.checkout.BasketViewModelFactory.newInstance(basketSource, mergeResponse, ErrorEventFactory.provideErrorEvent(),
                                StateLiveDataFactory.provideState(), orderController, loader, converter), loader));

        // The binding is read from the fragment when asked, after its view exists.
        Provider<FragmentBasketBinding> binding = () -> instance.binding;
        BasketStickyPriceSheet priceSheet = app.basket.price.BottomSheetFactory.newInstance(resources, () -> BottomSheetBehaviorFactory.provideBottomSheetBehavior(binding),
                () -> BasketTextViewFactory.provideInstance(binding));
        // Built when the fragment's onCreateView asks for the view model: the reporter reads the view's lifecycle.
        BasketFragmentInjector.injectAdapter(instance, PagerFactory.providePager(() -> {
            // Built inside the pager's supplier: the reporter reads the basket data and this
            // fragment.
            app.basket.analytics.BasketReporter reporter = BasketPresenterProvider.provide(app.basket.roller3.ReporterProvider.provideReporter(), appModule.provideMivetraManager(), instance,
                    BasketDataFactory.provideBasketData(basketResponse));

            Function1<BundleInfo, BundleInfoBottomSheetAction> bundleInfo = BundleInfoFactory.provideBundleInfo(navigation, resources);
            SeparatorCellMapper separators = app.basket.factory.ContextServiceFactory.provideContextService(context);
            HomeCellMapper homeCells = new HomeCellMapper(CombinedStatusTextCellFactory.provideCombinedStatusText(BasketCellFactory.provideInstance()), separators,
                    TextFullWidthCellFactory.provideTextFullWidthCell(TextFullWidthCellFactory2.provideTextFullWidthCell()),
                    KeyValueCellFactory.provideInstance(KeyValueCellFactory2.provideKeyValueCell()), InfoHeaderCellFactory.provideInstance(InfoHeaderCellFactory2.provideInfoHeader()));
            AlternativeSellerBasketRepository alternativeRepository = AlternativeSellerProductsProvider.provideAlternativeSellerProducts(addAlternative, removeAlternative, reporter);
            BasketCampaignMapper campaignMapper = BasketRepositoryFactory.provideInstance(CampaignModule.INSTANCE.provideInfoClickListener(navigation, resources), resources);
            // A one-element array holds the mapper so the supplier at the end of its own
            // constructor call can refer to it; a plain local could not be read inside its own
            // initializer.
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
            // The cell list is mapped from the basket response with this mapper and the payment
            // object.
            MutableLiveData<List<CellDescription>> items = BasketCellListFactory.provideCellList(basketResponse, cells[0], paymentObject);

            // The retry flag follows the basket controller and the cells.
            LiveData<Boolean> showRetry = BasketLoadingLiveDataFactory.provideLoading(basketController, items);
            // Button state combines the loader, product actions, roller and alternative seller
            // calls and checkout loading through the predicate.
            LiveData<Boolean> loading = BasketButtonStateFactory.provideInstance(loader, productRepository, rollerAdd, rollerRemove, removeAlternative, addAlternative,
                    basketLoading, PredicateFactory.providePredicate());
            // Error messages combine every controller and checkout error, consulting the retry
            // flag and the response message of apiModule.
            LiveData<String> errors = BasketLiveMessageFactory.provideInstance(basketController, remove, changeAmount, add, watch, rollerAdd, rollerRemove,
                    removeAlternative, addAlternative, basketError, showRetry, ResponseMessageFactory.provideResponseMessage(apiModule));
            // Every stream is handed as a supplier; get() builds the basket view model when the
            // pager's supplier runs.
            return new app.payment.di5.BasketViewModelFactory(() -> items,
                    () -> BasketSummaryLiveDataFactory.provideSummary(basketResponse, app.basket.price.SingletonFactory.newInstance()),
                    () -> BasketResponseLiveDataFactory.provideBasketCount(basketResponse), () -> loading, () -> showRetry, () -> errors, () -> removeSuccess,
                    () -> loader, ZeroDiscountRuleFactory::create, () -> userResolver, () -> priceSheet, () -> navigation).get();
        }));
        // The price sheet goes to the fragment and also to the view model.
        BasketFragmentInjector.injectItemOptions(instance, priceSheet);
        BasketFragmentInjector.injectFeature(instance, dialogHelper);
        BasketFragmentInjector.injectPresenter(instance, app.payment.di5.BasketPresenterFactory.provideInstance(instance, resources, appModule.provideCacheHelper(), productRepository));
        // Updates the current user through the session manager and navigation manager.
        BasketFragmentInjector.injectCoordinator(instance, new CurrentUserUpdater(UserSessionManager.INSTANCE, navigation));
        // Its promotion sheet (RalriToSelectionSubcomponent, a child of this one) applies the choice through this basket's loader.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> children = new LinkedHashMap<>(injectorFactories);
        // The factory ignores the instance it is given and returns an injector closed over this
        // basket's loader and payment object.
        AndroidInjector.Factory<RalriToSelectionBottomSheetFragment> promotionSheet = sheet -> s -> injectPromotionSelection(s, loader, paymentObject);
        children.put(RalriToSelectionBottomSheetFragment.class, () -> promotionSheet);
        // Its bundle gift's variant sheet (JalsaNoInjector) reloads this basket with the chosen gift.
        AndroidInjector.Factory<com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment> bundleSheet = sheet -> s -> injectBundleVariant(s, basketController, paymentObject);
        // The bundle variant sheet is bound to this basket's controller and payment object.
        children.put(com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment.class, () -> bundleSheet);
        // Replaces the child injector that injectFragment set; the map copied above holds every
        // screen's binding plus these two sheets.
        instance.setChildFragmentInjector(DispatchingAndroidInjector_Factory.newInstance(children, Collections.emptyMap()));
    }

    /** BasketItemOptionsBottomSheetSubcomponent: the basket line's options sheet (favourites, collections, remove). */
    private void injectBasketItemOptions(BasketItemOptionsBottomSheetFragment instance) {
        // Set through InjectableFieldSetters, the same three members injectSheet gives.
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        CartViewModelProviders module = new CartViewModelProviders();
        // The payment client is made lazily through the module.
        BasketItemOptionsInjector.injectPresenter(instance, cartviewmodel.ServiceFactory.providePaymentClientLazy(module, () -> ClientFactory.providePaymentClient(module)));
    }

    private void injectPromotionSelection(RalriToSelectionBottomSheetFragment instance, BasketLoader loader, PaymentObject paymentObject) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        PromotionSelectionModule module = new PromotionSelectionModule();
        // Choosing a promotion goes through the basket's loader with its payment object.
        RalriToSelectionInjector.injectVmFactory(instance, BasketHolderFactory.provide(module, () -> payment.basket.di.BasketPresenterFactory.provide(module,
                RalriToListFactory.provide(module, PromotionArrayListFactory.provide(module, instance),
                        PromotionSelectionFactory.provide(new PromotionClickProvider(), instance, loader, paymentObject)))));
        RalriToSelectionInjector.injectPaymentAnalyticsHelper(instance, app.factory.reporting.ReporterFactory.newInstance(app.basket.roller3.ReporterProvider.provideReporter()));
    }

    /** The profile menu's group sheet (AccountOptionsModule): its items open their links with the account tab's link handler. */
    private void injectAccountOptions(AccountItemOptionsBottomSheetFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        instance.ggFragmentManager = navigationManagerProvider.get();
        AccountOptionsModule module = new AccountOptionsModule();
        // Read from the parent ProfileMainFragment's field at injection, so the parent must hold
        // its link handler by then; another parent throws ClassCastException.
        DeeplinkNavigator navigator = ((ProfileMainFragment) instance.requireParentFragment()).profileDeeplinkNavigatorResolver;
        ContextResources resources = new ContextResources(instance.requireActivity());
        // The group detail is read from the sheet's arguments when the factory's supplier is
        // called.
        AccountOptionsInjector.injectCallback(instance, module.createViewModelFactory(() -> {
            GroupMenuDetail detail = module.getGroupMenuDetail(instance);
            return navigated(module.createSheetModel(module.getTitle(detail, resources),
                    module.getItems(GroupMenuFactory.newInstance(resources, detail, module.createDeeplinkMapper(instance, navigator)))));
        }));
    }

    /** PaymentSuccessSubcomponent: the post-payment answer and what the page shows of it (summary, products, loyalty, card saving, registration). */
    private void injectPaymentSuccess(com.v2.payment.success.PaymentSuccessFragment instance) {
        injectFragment(instance);
        // Requires the main activity, used by the purchase reporter.
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        app.payment.success2.PaymentSuccessViewHelper helper = new app.payment.success2.PaymentSuccessViewHelper();
        // Fragment data turned into one request for the post-payment call.
        com.v2.payment.success.PaymentSuccessFragmentData data = helper.getFragmentData(instance);
        datasource.UseCaseController<app.payment.success.PaymentSuccessRequest, com.v2.payment.success.data.PostPaymentDataResponse> answer = helper.createDataSource(
                request(new app.factory.bound.PostPaymentUseCase(apiModule.provideGgPaymentApi(retrofitProvider.get()))), helper.toRequest(data));
        // One response LiveData read by every section below.
        androidx.lifecycle.LiveData<com.v2.payment.success.data.PostPaymentDataResponse> response = helper.getPostPaymentLiveData(answer);
        app.payment.success2.PaymentSuccessFactory flags = new app.payment.success2.PaymentSuccessFactory();
        payment.success.summary.PaymentSuccessSummaryMapper summary = new payment.success.summary.PaymentSuccessSummaryMapper();
        payment.success.guest.PaymentSuccessGuestFlags guest = new payment.success.guest.PaymentSuccessGuestFlags();
        kotlin.jvm.functions.Function1<com.elrino.reporter.ReporterData<String, Object>, kotlin.Unit> reporter = new app.payment.di3.PaymentAnalyticsHelper().getReporter();
        app.providers.success.PaymentSuccessNavigator navigator = new app.providers.success.PaymentSuccessNavigator(instance);
        // Read once; both the register flag's supplier and the register text use this value.
        boolean registration = guest.isGuestRegistrationAvailable();
        // Each get() builds that section's object at injection; its suppliers map the response or
        // the call.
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
        // Card-saving presenters and the register presenter are made from the fragment.
        app.providers.success.PaymentSuccessInjector.setMapper(instance, new app.payment.success.SaveCardPhonePresenter(instance, new app.provider.reporter.MobileExpressReporter(data, reporter)));
        app.providers.success.PaymentSuccessInjector.setNavigator(instance, new app.payment.success.SaveCardInfoPresenter(instance));
        app.providers.success.PaymentSuccessInjector.setOptions(instance, new ordersummary.KeyValueInfoClickHandler(flags.createPagerAdapter(instance)));
        app.providers.success.PaymentSuccessInjector.setPresenter(instance, new app.factory.register.PaymentSuccessRegisterPresenter(instance));
        app.providers.success.PaymentSuccessInjector.setQueue(instance, new app.payment.success6.PaymentSuccessHandler(instance));
        app.providers.success.PaymentSuccessInjector.setRouter(instance, new payment.success.PaymentSuccessPresenter(instance, navigator));
        app.providers.success.PaymentSuccessInjector.setXhelper(instance, navigator);
        // Three purchase reporters share the payment data and the analytics reporter function.
        app.providers.success.PaymentSuccessInjector.setYtracker(instance, new app.provider.reporter.PurchaseReportCoordinator(new app.provider.reporter.FacebookAnalyticsReporter(reporter),
                new app.provider.reporter.MivetraReporter(com.elrino.utils.MivetraManager.getInstance(), data, activity), new app.provider.reporter.AnalyticsReporter(data, reporter)));
    }

    /** The payment success page that a save-card step was opened from (its sheet's parent). */
    private static com.v2.payment.success.PaymentSuccessFragment paymentSuccessOf(androidx.fragment.app.Fragment fragment) {
        while (!(fragment instanceof com.v2.payment.success.PaymentSuccessFragment)) fragment = fragment.requireParentFragment();
        // The loop above ends only on a PaymentSuccessFragment; a fragment with no such ancestor
        // makes requireParentFragment throw IllegalStateException.
        return (com.v2.payment.success.PaymentSuccessFragment) fragment;
    }

    /** The save-card sheet over the payment success page: its steps, and the app rating once it closes. */
    private void injectSaveCardDialog(com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment instance) {
        injectSheet(instance);
        // The rate-app handler works on the payment success page above this sheet.
        instance.paymentSuccessRateAppObserver = new app.payment.success6.PaymentSuccessHandler(paymentSuccessOf(instance));
    }

    /** SaveCardPhoneFragmentSubcomponent (SaveCardFactory): the phone number the card's code is sent to, and the service contract. */
    private void injectSaveCardPhone(com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        // The payment data comes from the success page found by walking parents.
        com.v2.payment.success.PaymentSuccessFragmentData data = paymentSuccessOf(instance).getPaymentSuccessFragmentData();
        // A module, an OTP repository and the send-code call over the saved cards API.
        payment.savecard.SaveCardFactory module = new payment.savecard.SaveCardFactory();
        payment.savecard.SendOtpRepository otp = new payment.savecard.SendOtpRepository();
        datasource.UseCaseController<com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest, com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse> send =
                otp.createDataSource(request(new com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase(apiModule.provideSavedCreditCardsApi(retrofitProvider.get()))));
        // The view model is built now; the send-code request is made from the payment data with
        // the module's request factory, and the contract text presenter expects the parent to be
        // the save-card sheet.
        instance.viewModel = app.savecard.SaveCardPhoneViewModelFactory.create(() -> otp.getResponses(send),
                () -> new app.savecard.SendOtpRepository(send, new app.otp.di.SendOtpRequester(new app.payment.success2.PaymentSuccessViewHelper().toRequest(data), module.provideSendOtpRequestFactory())),
                () -> new app.savecard.SaveCardContractSpanGenerator(resources, activity, module.createSaveCardPresenter(
                        (com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment) instance.requireParentFragment(), new KeyboardHelper(activity))),
                () -> module.phoneNumberValidator(resources), () -> otp.getProgress(send), () -> otp.getErrorMessages(send), () -> module.cardLastFourDigits(data),
                navigationManagerProvider).get();
        // Navigation after the code is sent, and error reporting with the payment data.
        instance.sendOtpResultObserver = new app.savecard.SaveCardPhoneNavigator(instance);
        instance.sendOtpErrorResultObserver = new app.savecard.SaveCardErrorReporter(activity, new app.provider.reporter.MobileExpressReporter(data, new app.payment.di3.PaymentAnalyticsHelper().getReporter()));
    }

    /** SaveCardVerifyFragmentSubcomponent (SaveCardVerifyProvider): the code sent to the phone, the card's save call and its outcome. */
    private void injectSaveCardVerify(com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        // The success page is read once for its data and its save-card view model.
        com.v2.payment.success.PaymentSuccessFragment success = paymentSuccessOf(instance);
        com.v2.payment.success.PaymentSuccessFragmentData data = success.getPaymentSuccessFragmentData();
        app.injection.savecard.SaveCardVerifyProvider module = new app.injection.savecard.SaveCardVerifyProvider();
        payment.savecard.SendOtpRepository otp = new payment.savecard.SendOtpRepository();
        app.savedcards.CreditCardApi api = apiModule.provideSavedCreditCardsApi(retrofitProvider.get());
        datasource.UseCaseController<com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest, com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse> send =
                otp.createDataSource(request(new com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase(api)));
        // The save call over the same saved cards API as the send-code call.
        datasource.UseCaseController<app.checkout.SaveCardRequest, com.obvevex.connection.responseclasses.BaseResponse> save = module.createSaveCardDataSource(request(new app.checkout.SaveCardUseCase(api)));
        app.provider.reporter.MobileExpressReporter reporter = new app.provider.reporter.MobileExpressReporter(data, new app.payment.di3.PaymentAnalyticsHelper().getReporter());
        // get() builds the view model now; the configuration is passed as its provider.
        app.payment.saveCard.SaveCardVerifyInjector.injectViewModel(instance, app.payment.saveCard.SaveCardVerifyViewModelProvider.create(
                () -> new app.payment.saveCard.SaveCardVerifyRepository(module.getFragmentData(instance), data, send, save, module.getSendOtpRequestFactory()),
                appConfigProvider, () -> otp.getResponses(send), () -> module.createOtpErrorState(resources), () -> module.mapSaveCardSuccessMessage(save, resources),
                () -> otp.getProgress(send), () -> module.getLoadingLiveData(save), () -> otp.getErrorMessages(send), () -> module.mapSaveCardError(save),
                navigationManagerProvider).get());
        // Reads the success page's save-card view model field, which must be set on that page by
        // now.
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
        // Selected item and contract map shared by the list builder and the view model.
        androidx.lifecycle.MutableLiveData<Long> selected = module.createSelectedItemLiveData();
        java.util.HashMap<Long, String> contracts = module.createSaleContractMap();
        // The view model is made lazily with the navigation manager set.
        instance.factory = module.createViewModelFactory(() -> navigated(new app.payment.contractdetail.PaymentContractDetailViewModel(module.providePagedItems(items),
                new payment.contract.ContractListBuilder(module.createItemMapper(selected), contracts), selected, contracts,
                request(new app.payment.contract4.PaymentContractSaleUseCase(api)), module.createRequestMapper(data, new app.payment.contractdetail.PaymentTypeConverter()),
                app.ContextFactory.provideInstance(activity), module.getProgressLiveData(items))));
        instance.paymentErrorDialogController = new app.payment.inject2.PaymentErrorHandler(activity, navigationManagerProvider.get(), app.DialogHelper.INSTANCE);
    }

    /** The Masterpass wallet the app holds while it runs (MasterpassProvider): its token, its phone number and the SDK's service. */
    private final Provider<app.masterpass3.MasterPassManager> masterPassManagerProvider = DoubleCheck.provider(this::masterPassManager);

    private app.masterpass3.MasterPassManager masterPassManager() {
        // Called once through DoubleCheck: a new wallet over the application context and a token
        // use case.
        return new app.di.providers.MasterpassProvider().createExpireTokenHandler(contextProvider.get(), new app.masterpass2.FetchMasterpassTokenUseCase(masterpassRepository()));
    }

    private app.masterpass4.MasterpassRepository masterpassRepository() {
        // A new repository per call, over a Masterpass API built from its own Retrofit builder on
        // the shared HTTP client rather than the shared Retrofit.
        return new app.masterpass4.MasterpassRepository(apiModule.provideMasterpassApi(RetrofitBuilderFactory.provideRetrofitBuilder(apiModule, okHttpClientProvider.get())));
    }

    private app.masterpass2.MasterpassCardActions masterpassCardActions() {
        // A new object per call, over the app-wide wallet and a new repository.
        return new app.masterpass2.MasterpassCardActions(masterPassManagerProvider.get(), masterpassRepository(), new app.masterpass3.ResultLogMapper());
    }

    /** SavedCardsFragmentSubcomponent: the member's Masterpass cards (token, account check, cards, link, delete, user update), the add-card cell and their dialogs. */
    private void injectMasterpassSavedCards(com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.masterpass3.MasterPassManager manager = masterPassManagerProvider.get();
        app.masterpass4.MasterpassRepository repository = masterpassRepository();
        app.masterpass2.MasterpassCardActions actions = masterpassCardActions();
        // One analytics object, given to the view model and to the router's service.
        app.model.MasterpassAnalytics analytics = new app.model.MasterpassAnalytics();
        app.masterpass4.VerifyDialogRouter router = new app.masterpass4.VerifyDialogRouter(instance);
        // instance.viewModel is set here, before the dialog observers below that are built from
        // it.
        instance.viewModel = navigated(new app.masterpass4.SavedCardsViewModel(new app.masterpass2.MasterpassGetTokenUseCase(repository, manager),
                new app.masterpass2.MasterpassAccountStatusUseCase(repository, manager), new app.masterpass2.MasterpassLinkCardsUseCase(manager, actions),
                new app.masterpass2.MasterpassGetCardsUseCase(manager, actions, repository), new app.masterpass2.MasterpassDeleteCardsUseCase(manager, actions),
                new app.masterpass2.MasterpassUserUpdater(manager), new app.masterpass4.SavedCardsListProvider(new app.masterpass5.MasterPassCardMapper(
                        app.provider.module.ModelFactory.newInstance()), app.service.provider.ServiceFactory.newInstance(app.service.provider.ServiceWithClientFactory.newInstance(router, analytics))),
                analytics, app.masterpass6.FeatureFlagFactory.provideFeatureFlag(new app.masterpass6.MasterpassModule())));
        instance.savedCardsNavigator = router;
        instance.masterPassErrorDialogObserver = new app.masterpass4.ErrorResultHandler(activity, DialogHelper.INSTANCE);
        instance.deleteDialogObserver = new app.masterpass4.DeleteCardHandler(activity, resources, instance.viewModel, DialogHelper.INSTANCE);
        instance.masterpassNotEnabledDialogObserver = new app.masterpass4.SavedCardsErrorHandler(instance, resources, DialogHelper.INSTANCE);
        instance.masterpassListCardsDialogObserver = new app.masterpass4.CardLinkWarningPresenter(activity, DialogHelper.INSTANCE, instance.viewModel);
    }

    /** SaveCreditCardFragmentSubcomponent: the Masterpass card form (MasterpassProvider's fields), its register call and the verification it leads to. */
    private void injectMasterpassSaveCard(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.masterpass3.MasterPassManager manager = masterPassManagerProvider.get();
        app.masterpass4.MasterpassRepository repository = masterpassRepository();
        app.masterpass2.MasterpassCardActions actions = masterpassCardActions();
        app.di.providers.MasterpassProvider module = new app.di.providers.MasterpassProvider();
        // The card form with validators from the module's fields.
        app.di.calendar.CardFormViewModel form = app.di.calendar.CalendarSessionFactory.wrap(module.calendar(), new app.di.calendar.CvvValidator(resources),
                new app.di.calendar.CardNumberValidator(resources), module.cardNameValidation(resources), module.phoneValidation(resources), module.getProvider(),
                module.nameAndSurnameValidation(resources));
        // The view model uses the app-wide wallet and its own card actions.
        instance.viewModel = navigated(new com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel(new app.masterpass2.MasterpassGetTokenUseCase(repository, manager),
                new app.masterpass2.MasterpassAccountStatusUseCase(repository, manager), new app.masterpass2.MasterpassUserUpdater(manager),
                new app.masterpass2.MasterpassLinkCardsUseCase(manager, actions), form, manager, actions, new app.model.MasterpassAnalytics()));
        instance.navigator = new app.masterpass.MasterpassOtpNavigator(instance, module.getTermsUrl());
        instance.dialogHelper = DialogHelper.INSTANCE;
        instance.masterpassManager = manager;
        instance.masterPassErrorDialogObserver = new app.masterpass4.ErrorResultHandler(activity, DialogHelper.INSTANCE);
        instance.keyboardUtil = new KeyboardHelper(activity);
        // Built after instance.viewModel is set.
        instance.updateUserDialogHandler = app.savecard.di.SaveCardViewProvider.provideSaveCardView(instance, instance.viewModel, resources, DialogHelper.INSTANCE);
        instance.linkUserDialogHandler = app.savecard.di.SaveCardBuilderProvider.provideSaveCardBuilder(instance, instance.viewModel, resources, DialogHelper.INSTANCE);
    }

    /** VerifyBankBottomSheetSubcomponent: the bank's one-time code for a Masterpass step, checked through the wallet that started it. */
    private void injectMasterpassVerifyBank(com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment instance, app.masterpass3.MasterPassManager manager) {
        injectSheet(instance);
        // Its card actions are built over the wallet passed in, not over the app-wide one that
        // masterpassCardActions() uses.
        app.factory.verifybank.VerifyBankViewModel viewModel = app.factory.verifybank.VerifyBankViewModelFactory.create(() -> AppConfig.INSTANCE,
                () -> new masterpass.otp.ResendOtpCodeUseCase(manager),
                () -> new app.masterpass2.MasterpassCardActions(manager, masterpassRepository(), new app.masterpass3.ResultLogMapper()),
                app.model.MasterpassAnalytics::new, navigationManagerProvider).get();
        app.factory.verifybank.VerifyBankInjector.injectPresenter(instance, DialogHelper.INSTANCE);
        // The same wallet also goes to the router slot.
        app.factory.verifybank.VerifyBankInjector.injectRouter(instance, manager);
        app.factory.verifybank.VerifyBankInjector.injectNavigator(instance, app.factory.verifybank.VerifyBankFactory.newInstance(instance, navigationManagerProvider.get(), new app.model.MasterpassAnalytics()));
        app.factory.verifybank.VerifyBankInjector.injectTracker(instance, new app.factory.verifybank.VerifyBankErrorHandler(instance.requireContext(), DialogHelper.INSTANCE, viewModel));
        app.factory.verifybank.VerifyBankInjector.injectHelper(instance, viewModel);
    }

    /** GuestAddressModule: the guest's contact and delivery form (GuestAddressLiveDataModule), its save call, then the basket's items for payment. */
    private void injectGuestAddress(com.v2.payment.guest.GuestAddressFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.payment.factory3.GuestAddressModule module = new app.payment.factory3.GuestAddressModule();
        checkout.guest.viewmodel.GuestAddressLiveDataModule fields = new checkout.guest.viewmodel.GuestAddressLiveDataModule();
        payment.PaymentService paymentService = app.payment.factory3.PaymentDataFactory.provide(module);
        // Default app state, from which three guest LiveData are taken.
        app.AppState state = module.provideDefaultBoundary();
        MutableLiveData<Boolean> loggedIn = fields.provideGuestReady(state);
        MutableLiveData<Boolean> checkedKvvk = fields.provideGuestVisible(state);
        MutableLiveData<String> email = fields.provideGuestMessage(state);
        // The save use case is given the first of those LiveData.
        UseCaseController<guestaddress.GuestCreateOrUpdateAddressUseCaseRequest, com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse> save =
                module.provideCreateOrUpdateDataSource(request(new guestaddress.GuestCreateOrUpdateAddressUseCase(apiModule.provideGuestApi(retrofitProvider.get()), paymentService, loggedIn)));
        // Selecting items and buy now both yield the select-items response.
        UseCaseController<app.request.SelectItemsForPaymentRequest, com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse> select =
                app.payment.factory3.SelectItemsRequestFactory.provide(module, request(new guestaddress.GuestBasketSelectItemsUseCase(apiModule.provideBasketApi(retrofitProvider.get()))));
        UseCaseController<AddItemsUseCase.AddItemsRequestParams, com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse> buyNow =
                module.provideBuynowDataSource(request(new AddItemsUseCase(new BuyNowRepository(apiModule.provideBasketApi(retrofitProvider.get())))));
        // Progress combines save, select and buy now.
        MutableLiveData<Boolean> progress = module.provideProgressLiveData(save, select, buyNow);
        // The form is given the address LiveData, the e-mail, a flag and save.
        com.v2.payment.guest.GuestAddressForm form = new com.v2.payment.guest.GuestAddressForm(module.provideAddressLiveData(), email, checkedKvvk, save);
        FormValidators validators = new FormValidators();
        CityRepository cityRepository = new CityRepository(CityCache.INSTANCE, apiModule.provideResidenceApi(retrofitProvider.get()));
        AddressDataSourceModule cityModule = new AddressDataSourceModule();
        MutableLiveData<ClsCity> city = fields.provideCityLiveData(form);
        MutableLiveData<ClsCounty> county = fields.provideCountyLiveData(form);
        LocationSelectionViewModel residence = new LocationSelectionViewModel(
                new CityResponseMapper(cityModule.provideCityLiveData(cityModule.provideCityDataSource(request(new CityUseCase(cityRepository))))),
                city, county, fields.provideNeighbourhoodLiveData(form),
                new CountyManager(city, cityModule.provideCountyDataSource(request(new CountyUseCase(cityRepository)))),
                new NeighbourhoodManager(county, cityModule.provideNeighbourhoodDataSource(request(new NeighbourhoodUseCase(cityRepository)))),
                validators.citySelectionValidator(resources), validators.countySelectionValidator(resources), validators.neighbourhoodSelectionValidator(resources));
        // Contact fields: name, surname, e-mail and mobile phone.
        app.membership.form.PersonalInfoFormState contact = app.membership.form.GuestTransactionFactory.provideInstance(
                new NameField(fields.provideGuestName(form), validators.nameValidator(resources)), new SurnameField(fields.provideGuestSurname(form), validators.surnameValidator(resources)),
                app.membership.form.PaymentStatusFactory.provideInstance(email, loggedIn, validators.emailValidator(new app.config.EmailValidator(resources))),
                new PhoneField(fields.provideGuestGsm(form), validators.phoneNumberValidator(resources)));
        // Delivery fields: the selection, address text, phone and a payment helper.
        app.membership.form.AddressFormState delivery = app.membership.form.GuestCheckoutFactory.provideInstance(residence,
                new AddressField(fields.provideGuestAddressText(form), validators.addressRequiredValidator(resources)),
                app.membership.form.StringLiveDataFactory.provideInstance(fields.provideGuestPhone(form), validators.phoneValidator(resources)),
                app.membership.form.GuestPaymentFactory.provideInstance(form, activity, DialogHelper.INSTANCE, checkedKvvk, navigationManagerProvider.get()));
        AddressAnalyticsProvider analytics = new AddressAnalyticsProvider();
        // Reports address errors with the flag fixed to true.
        PaymentAddressErrorEventSender errorSender = AddressFeatureFactory.newInstance(
                new PaymentAnalyticsReporter(AddressReporterFunctionFactory.provideReporterFunction(analytics)), true);
        // One delivery helper, given to the view model and to the fragment.
        basket.delivery.SameCityDeliveryHelper delivered = module.provideDeliveryTypeHelper();
        // The view model is made lazily with the navigation manager set.
        instance.addressInfoVMFactory = module.provideGuestAddressViewModelFactory(() -> navigated(module.provideGuestAddressViewModel(
                app.payment.factory3.GuestAddressCheckFactory.provide(module, instance), contact, delivery, form, progress,
                app.payment.factory3.AddressResponseMessageFactory.provide(module, save), paymentService, delivered,
                module.provideCreateOrUpdateResponseEvent(save), app.payment.factory3.SelectItemsFactory.provide(module, select, buyNow), errorSender)));
        instance.addressErrorEventObserver = module.provideGuestAddressPresenter(instance);
        instance.keyboardUtil = new KeyboardHelper(activity);
        instance.deliveryTypeHelper = delivered;
        instance.guestAddressReporter = new com.v2.payment.guest.GuestAddressReporter(paymentService, app.payment.factory3.ReporterSinkFactory.provide(module));
        // The submit strategy is given the select and buy now controllers and the progress flag.
        instance.addressSaveCompleteListener = module.provideAddressSubmitStrategy(activity, select, buyNow, instance, progress);
        instance.selectItemsResponseHandler = app.payment.factory3.GuestCheckoutFactory.provide(module, instance, paymentService, UserSessionManager.INSTANCE);
        instance.guestPaymentMethodsNavigator = app.payment.factory3.GuestFactory.provide(module, instance);
    }

    /** The reviews' sort sheet (BottomCommentSortSelectionFragmentSubcomponent): the sort options, the current one marked. */
    private void injectCommentSort(com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment instance) {
        injectSheet(instance);
        // get() builds the selector now, over a cell mapper and a sort selection made from the
        // sheet.
        app.commentsort.CommentSortInjector.injectSelector(instance, app.commentsort.SortSelectionFactory.create(comments.sort.CommentSortCellMapper::new,
                commentfilter.CommentSortSelectionFactory.create(() -> instance), navigationManagerProvider).get());
    }

    /** PaymentSubcomponent (PaymentViewModelProvider and the screen's other modules): the checkout's one payment request, its sections and the payment controllers. */
    private void injectPayment(com.v2.payment.v2.PaymentFragment instance) {
        injectFragment(instance);
        Activity activity = instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        NavigationManager navigation = navigationManagerProvider.get();
        app.payment.di3.PaymentViewModelProvider module = new app.payment.di3.PaymentViewModelProvider();
        app.payment.di3.PaymentAnalyticsHelper analytics = new app.payment.di3.PaymentAnalyticsHelper();
        // Fragment data read once; the request, both payment presenters, the Masterpass requests
        // and the form builder use it.
        com.v2.payment.v2.PaymentFragmentData data = analytics.getPaymentFragmentData(instance);
        // The single payment request of this checkout; every step and section below is given this
        // same object.
        app.checkout.di2.PaymentRequest paymentRequest = module.createPaymentRequest(data);
        app.payment.inject2.PaymentRequestHistory history = new app.payment.inject2.PaymentRequestHistory(paymentRequest);
        // The composer goes to the payment use case, with delivery, card, Masterpass, installment,
        // promotion and card-point parts.
        app.checkout.di2.PaymentResponseComposer composer = new app.checkout.di2.PaymentResponseComposer(payment.delivery.viewmodel.DeliveryRepositoryFactory.createRepository(),
                app.cards.di.CardsHolderFactory.newInstance(), app.masterpass.di.ModuleFactory.newInstance(), new app.wallet.InstallmentListMapper(),
                new payment.checkout2.PromotionSelectionMapper(), new payment.cardpoint.CardPointToggler());
        // One data source of the checkout; the response, error state, step navigator, loading
        // stream and Masterpass account view model all read it.
        var dataSource = module.createPaymentDataSource(request(new app.checkout.di2.PaymentUseCase(apiModule.providePaymentApi(retrofitProvider.get()), composer, resources)), paymentRequest);
        var response = module.mapPaymentOutcome(dataSource);
        var paymentError = module.createPaymentStateLiveData(dataSource, history, paymentRequest);
        // Every choice repository sends its step through this navigator, which is built over the
        // data source, the request and the history.
        app.payment.inject2.PaymentStepNavigator stepNavigator = new app.payment.inject2.PaymentStepNavigator(dataSource, paymentRequest, history);
        // Login state read once at injection; the address view model, analytics and the Masterpass
        // result use it.
        boolean loggedOut = module.isUserLoggedOut();
        app.factory.reporting.PaymentAnalyticsReporter reporter = new app.factory.reporting.PaymentAnalyticsReporter(analytics.getReporter());
        app.di.cache.MasterpassTracker tracker = app.di.cache.CacheFactory.createCache();
        masterpass.MasterpassState masterpassState = masterpass.CargoViewModelFactory.newInstance();
        // One field error LiveData, given to each section and to the form validator.
        androidx.lifecycle.MutableLiveData<app.payment.inject2.PaymentFormValidator.PaymentFormError> errorScroll = new androidx.lifecycle.MutableLiveData<>();
        // Pay loading and pay error are shared by every payment controller and presenter below.
        androidx.lifecycle.MutableLiveData<Boolean> payLoading = module.createLoadingStatus();
        datasource.ContentStream<String> payError = module.createErrorMessageEvent();
        app.callback.OrderCallback orderCallback = module.requirePaymentSuccessListener(activity);
        app.payment.inject2.PaymentMethodSelector selector = new app.payment.inject2.PaymentMethodSelector(reporter);

        // The card: the form's inputs are read from the binding when asked for; Masterpass through its SDK.
        app.provider.module.CardValidator cardValidator = new app.provider.module.CardValidator();
        // One card selection, shared by the card views, the sheets and the pay button text.
        app.cards.di.CardSelectionController selection = new app.cards.di.CardSelectionController(cardValidator, paymentRequest);
        app.masterpass.di.PaymentCardViewFactory cardView = new app.masterpass.di.PaymentCardViewFactory();
        // The binding and both inputs are read only when asked, after the view exists.
        Provider<com.elrino.databinding.PaymentBinding> binding = () -> cardView.getCardInfoBinding(instance);
        Provider<cardtek.masterpass.attributes.MasterPassEditText> cardNumberInput = () -> cardView.getCardNumberInput(binding);
        Provider<cardtek.masterpass.attributes.MasterPassEditText> securityCodeInput = () -> cardView.getSecurityCodeInput(binding);
        Provider<com.obvevex.customcomponents.GGCheckBox> saveCardCheckBox = () -> new app.payment.di3.PaymentSaveCardHelper().getCheckBoxSaveCard(binding);
        // A check box made in code for the Masterpass terms.
        android.widget.CheckBox termsCheckBox = cardView.createCheckBox(activity);
        app.masterpass4.MasterpassRepository masterpassRepository = masterpassRepository();
        app.injection.payment.PaymentModule masterpassModule = new app.injection.payment.PaymentModule();
        // The checkout's own wallet, separate from masterPassManagerProvider's; every Masterpass
        // use case, controller and child sheet of this checkout is given this one.
        app.masterpass3.MasterPassManager masterPassManager = masterpassModule.createMasterpassManager(activity, new app.masterpass2.FetchMasterpassTokenUseCase(masterpassRepository));
        masterpass.PaymentValidatorFactory masterpassValidators = new masterpass.PaymentValidatorFactory();
        androidx.lifecycle.MutableLiveData<Boolean> masterpassCheckStatus = masterpassValidators.createMasterpassCheckStatus();
        app.masterpass.di.CreditCardNumberValidator cardNumberValidator = new app.masterpass.di.CreditCardNumberValidator(cardNumberInput::get, resources);
        app.masterpass.di.SecurityCodeInputHelper securityCodeHelper = new app.masterpass.di.SecurityCodeInputHelper(securityCodeInput::get);
        // The new card repository: the current Calendar, validators, a Masterpass card provider
        // over both inputs, the terms box and the wallet, and the check status.
        card.payment.model.NewCreditCardRepository newCard = new card.payment.model.NewCreditCardRepository(java.util.Calendar.getInstance(), cardValidator, cardNumberValidator,
                securityCodeHelper, new card.payment.model.MasterPassCreditCardProvider(cardNumberInput::get, securityCodeInput::get, () -> termsCheckBox, masterPassManager, cardValidator),
                masterpassCheckStatus);
        app.payment.cardinfo.PaymentCardInfoMapper cardInfo = new app.payment.cardinfo.PaymentCardInfoMapper();
        var registeredCardInfo = module.mapCardInfo(response);
        // Whether 3-D Secure is mandatory is derived from the payment result.
        var threeDMandatory = cardInfo.isRestricted(module.mapPaymentResult(response));
        app.di.state.PaymentCardViewModel cardRepository = new app.di.state.PaymentCardViewModel(newCard, selection, threeDMandatory, cardInfo.getThreeDMandatory(threeDMandatory),
                cardInfo.getSelectionSubtitle(selection), new app.payment.cardinfo.RegisteredCardActions(registeredCardInfo, newCard, stepNavigator, selection, selector));

        // The order's choices, each sent to the backend as its own payment step.
        payment.address.PaymentAddressRepository addressRepository = new payment.address.PaymentAddressRepository(module.mapPaymentStatus(response), paymentRequest, stepNavigator);
        // Promotions, installments and card points are each built over their part of the response,
        // the request and the step navigator.
        payment.checkout2.PaymentPromotionSelectionRepository promotionRepository = new payment.checkout2.PaymentPromotionSelectionRepository(module.mapPaymentDetails(response), stepNavigator, paymentRequest);
        app.wallet.InstallmentSelectionManager installments = new app.wallet.InstallmentSelectionManager(module.mapCustomerInfo(response), paymentRequest, stepNavigator, reporter);
        payment.cardpoint.CardPointRepository cardPoints = new payment.cardpoint.CardPointRepository(module.mapCheckoutInfo(response), paymentRequest, stepNavigator);
        app.payment.alternative.AlternativePaymentRepository alternatives = new app.payment.alternative.AlternativePaymentRepository(module.mapOtherInfo(response),
                module.mapInstallmentInfo(response), new app.PackageChecker(activity), AppConfig.INSTANCE, selector, stepNavigator);
        // A checkout reporter built from the method selector, the card repository and the
        // promotions.
        app.bankinfo.factory.CheckoutReporter checkoutReporter = new app.bankinfo.factory.PaymentContractDetailFactory().createPaymentDetailProvider(selector, cardRepository, promotionRepository);

        // Paying: by card (3-D Secure), saved card (Mobil Express or Masterpass), BKM Express or GarantiPay.
        payment.checkout3.CreditCardPaymentPresenter cardPayment = module.createPaymentStateProvider(orderCallback, data, addressRepository, promotionRepository, cardRepository,
                installments, cardPoints, payLoading, payError, checkoutReporter);
        // Also needs the fragment, the activity and an OTP confirmation listener.
        payment.checkout3.GalsaVoPaymentPresenter galsaVo = module.createPaymentActions(instance, activity, data, addressRepository, promotionRepository, cardRepository, installments,
                orderCallback, module.requireOtpConfirmationListener(activity), payLoading, payError, checkoutReporter);
        // Masterpass requests built from the same data, address, promotions, installments and
        // request.
        payment.masterpass.MasterpassPaymentRequestFactory masterpassRequests = new payment.masterpass.MasterpassPaymentRequestFactory(data, addressRepository, promotionRepository, installments, paymentRequest);
        // Three Masterpass signals, given to the register-purchase controller and to the payment
        // view model.
        datasource.ContentSignal addUser = masterpassModule.createPaymentEventLiveData();
        datasource.ContentSignal addSameCard = masterpassModule.createPaymentErrorLiveData();
        datasource.ContentSignal alreadyHasAccount = masterpassModule.createPaymentStatusLiveData();
        // One controller over every way to pay; all share payLoading and payError, the card
        // repository and the method selector.
        app.payment5.PaymentController paymentController = new app.payment5.PaymentController(
                new app.payment6.MasterpassPaymentRegisterPurchaseController(instance, payLoading, payError, new payment.checkout.MasterpassRegisterPurchaseInitUseCase(masterpassRepository, masterPassManager),
                        new payment.checkout.PaymentFormBuilder(cardRepository, data, addressRepository, promotionRepository, installments, masterpassState, saveCardCheckBox::get, cardNumberInput::get, securityCodeInput::get),
                        new app.payment6.MasterpassRegisterPurchasePayController(instance, payLoading, payError, addUser, addSameCard, alreadyHasAccount,
                                new payment.checkout.MasterpassUseCase(masterpassRepository), orderCallback, masterpassRequests, tracker), tracker),
                new app.payment5.GalsaVoPayment(cardPayment, galsaVo, payLoading, payError),
                new payment.masterpass2.MasterpassPaymentPurchaseController(instance, payLoading, payError, new payment.masterpass2.MasterpassPurchaseInitUseCase(masterpassRepository, masterPassManager),
                        new payment.masterpass2.PurchaseInitRequestFactory(cardRepository, masterPassManager, addressRepository, promotionRepository, installments, data),
                        new app.payment.provider.MasterpassOtpPayController(instance, payLoading, payError, new app.payment.provider.MasterpassOtpPayUseCase(masterpassRepository), orderCallback, masterpassRequests),
                        new app.payment.masterpass2.MasterpassPaymentController(instance, payLoading, payError, new app.payment.masterpass2.MasterpassThreeDPayUseCase(masterpassRepository), orderCallback, masterpassRequests),
                        new app.payment.masterpass.MasterpassExpressPayController(instance, payLoading, payError, new app.payment.masterpass.MasterpassExpressPayUseCase(masterpassRepository), orderCallback, masterpassRequests)),
                new app.payment5.CreditCardPayment(cardRepository, cardPayment, activity, payLoading, checkoutReporter),
                new app.payment5.GarantiPayment(data, addressRepository, promotionRepository, cardPayment),
                new app.payment5.BkmExpressPayment(data, addressRepository, promotionRepository, module.createPayActionViewModel(payLoading, payError, resources), cardPayment, payLoading),
                selector, cardRepository, saveCardCheckBox, tracker);

        // The identity or tax number a sale may ask for before paying.
        app.providers.submit.IdentityRequirementModule identity = new app.providers.submit.IdentityRequirementModule();
        // The billing update of identity or tax number over the shared ApiClient.
        var billing = identity.createBillingInfoResource(request(new app.payment.di2.UpdatePartialBillingInfoUseCase(apiClientProvider.get())));
        var identityInfo = module.mapIdentityRequirementInfo(response);
        // The billing fetch takes the payment controller, so it comes after the controller.
        var billingResponse = identity.fetchBillingInfo(billing, paymentController, instance);
        // Each required flag combines the identity info with the billing response.
        var idNumberRequired = identity.combineIdNumberRequired(identityInfo, billingResponse);
        app.providers.submit.IdentityRequirementViewModel identityRequirement = new app.providers.submit.IdentityRequirementViewModel(identityInfo, billing, idNumberRequired,
                identity.combineTaxNumberRequired(identityInfo, billingResponse));

        // The screen's sections.
        app.masterpass.di.CreditCardViewModel creditCard = new app.masterpass.di.CreditCardViewModel(cardView.createNameSurnameField(new app.config.NameAndSurnameValidator(resources)),
                cardView.getSecurityObject(), cardView.getSelectionState(selection), newCard, cardValidator, resources, selector, errorScroll, reporter, cardNumberValidator, securityCodeHelper);
        payment.address.PaymentAddressViewModel address = new payment.address.PaymentAddressViewModel(addressRepository, loggedOut, paymentRequest, resources,
                new app.injection.util.CartItemMapper(), errorScroll, reporter, analytics.getAnalyticsData(analytics.createProvider(loggedOut)));
        // A provider checker over the app config, given to the registered cards view model.
        com.v2.payment.v2.PaymentProviderChecker providers = new com.v2.payment.v2.PaymentProviderChecker(AppConfig.INSTANCE);
        var registeredCards = cardInfo.getRegisteredCards(registeredCardInfo, selection);
        app.payment.cardinfo.RegisteredCardsViewModel cards = new app.payment.cardinfo.RegisteredCardsViewModel(cardInfo.createAdapter(instance, selection, registeredCards), cardRepository,
                resources, cardValidator, cardInfo.getCardCountTitle(registeredCards, resources), cardInfo.canSelectCompany(selection, providers), cardView.getSelectionState(selection),
                cardInfo.getRadioTitle(resources, selection), cardInfo.getCvvVisibility(cardRepository.getThreeDCheckStatus(), selection, providers), selector, alternatives, errorScroll,
                reporter, providers, cardInfo.isMasterpassSelected(selection), tracker);
        masterpass.MasterpassPaymentViewModel terms = new masterpass.MasterpassPaymentViewModel(masterpassState, masterpassValidators.createCardNameValidator(resources),
                masterpassValidators.createPhoneValidator(resources), errorScroll, masterpassCheckStatus, cardRepository, stepNavigator, selector, selection, tracker);
        app.providers.submit.IdentityRequirementViewModel2 identityForm = new app.providers.submit.IdentityRequirementViewModel2(identityRequirement, identity.createTaxNumberValidation(resources),
                identity.createIdNumberValidation(resources, new app.model.provider.TcknValidator()), identity.getValidationErrors(billing, resources), idNumberRequired);
        app.payment.contract.PaymentContractViewModel contract = new app.payment.contract.PaymentContractViewModel(resources, paymentRequest, cardValidator, cardRepository, errorScroll, reporter);
        // A second card actions object over the checkout's wallet, used by the Masterpass account
        // view model.
        app.masterpass2.MasterpassCardActions masterpassCards = new app.masterpass2.MasterpassCardActions(masterPassManager, masterpassRepository, new app.masterpass3.ResultLogMapper());
        app.injection.payment.PaymentMasterpassViewModel masterpassAccount = new app.injection.payment.PaymentMasterpassViewModel(
                new app.masterpass2.MasterpassGetTokenUseCase(masterpassRepository, masterPassManager), new app.masterpass2.MasterpassAccountStatusUseCase(masterpassRepository, masterPassManager),
                new app.masterpass2.MasterpassLinkCardsUseCase(masterPassManager, masterpassCards), new app.masterpass2.MasterpassGetCardsUseCase(masterPassManager, masterpassCards, masterpassRepository),
                new app.masterpass2.MasterpassUserUpdater(masterPassManager), masterpassState, dataSource, stepNavigator, new app.cards.di.MasterPassCardsMapper(cardValidator), tracker);
        app.factory.payment.ExtraInfoDialogNavigator extraInfo = new app.factory.payment.ExtraInfoDialogNavigator(activity, DialogHelper.INSTANCE);
        payment.delivery.viewmodel.PaymentDeliveryViewData delivery = new payment.delivery.viewmodel.PaymentDeliveryViewData(module.mapDeliveryInfo(response));
        app.payment.di4.PaymentDependencies cells = new app.payment.di4.PaymentDependencies();
        KeyboardHelper keyboard = new KeyboardHelper(activity);
        // Loading combines the data source with the pay loading flag.
        var loading = module.isLoadingStream(dataSource, payLoading);

        // The form validator is given seven sections, the reporter and the shared field error
        // LiveData.
        app.payment.inject2.PaymentFragmentInjector.injectRepository(instance, new app.payment.inject2.PaymentViewModel(module.createErrorEvent(paymentError),
                loading, module.combineLoadingAndError(loading, paymentError), identityRequirement,
                new app.payment.inject2.PaymentFormValidator(creditCard, address, cards, terms, identityForm, contract, masterpassAccount, reporter, errorScroll),
                paymentController, payError, addUser, alreadyHasAccount, addSameCard, paymentRequest));
        app.payment.inject2.PaymentFragmentInjector.injectLogger(instance, new app.payment.di4.PaymentCellsViewModel(new app.payment.di4.PaymentGenericViewRepository(module.mapGenericViewInfo(response)),
                cells.createCommonCellFactory(cells.createDependencies(activity, instance, resources, cells.createBasketInfoCellFactory(cells.createExtraInfoProvider(navigation, resources))))));
        app.payment.inject2.PaymentFragmentInjector.injectHandler(instance, new payment.cardpoint.CardPointViewModel(cardPoints, reporter));
        app.payment.inject2.PaymentFragmentInjector.injectStore(instance, identityForm);
        app.payment.inject2.PaymentFragmentInjector.injectValidator(instance, extraInfo);
        app.payment.inject2.PaymentFragmentInjector.injectImageLoader(instance, new app.wallet.InstallmentViewModel(new app.common.di.InstallmentCellMapper(), installments));
        app.payment.inject2.PaymentFragmentInjector.injectDialogHelper(instance, cards);
        app.payment.inject2.PaymentFragmentInjector.injectPresenter(instance, terms);
        app.payment.inject2.PaymentFragmentInjector.injectNavigator(instance, new app.payment.alternative.AlternativePaymentViewModel(alternatives, reporter));
        app.payment.inject2.PaymentFragmentInjector.injectPreferences(instance, address);
        app.payment.inject2.PaymentFragmentInjector.injectMessages(instance, new payment.ordersummary.OrderSummaryViewModel(new lorvovex.OrderSummaryTotalCellCreator(),
                new payment.ordersummary.OrderSummaryRepository(module.mapSummaryAddress(response), module.mapSummaryCard(response), module.mapSummaryPrice(response))));
        app.payment.inject2.PaymentFragmentInjector.injectState(instance, creditCard);
        // Two separate info dialog handlers fill two slots.
        app.payment.inject2.PaymentFragmentInjector.injectRouter2(instance, new app.cvc.ui.InfoDialogHandler(DialogHelper.INSTANCE, activity));
        app.payment.inject2.PaymentFragmentInjector.injectRouter(instance, new app.cvc.ui.InfoDialogHandler(DialogHelper.INSTANCE, activity));
        // One keyboard helper for its slot and both touch listeners.
        app.payment.inject2.PaymentFragmentInjector.injectResources(instance, keyboard);
        app.payment.inject2.PaymentFragmentInjector.injectTracker(instance, new app.masterpass.di.HideKeyboardOnTouchListener(activity, keyboard));
        app.payment.inject2.PaymentFragmentInjector.injectAnalytics(instance, new app.masterpass.di.ClearFocusOnClickListener(activity, keyboard));
        app.payment.inject2.PaymentFragmentInjector.injectTracker2(instance, new payment.checkout2.PaymentPromotionViewModel(promotionRepository,
                new payment.checkout2.RalriToCellModelConverter(payment.checkout2.PaymentPromotionClickListenerFactory.INSTANCE.createPromotionClickListener(instance)), reporter));
        app.payment.inject2.PaymentFragmentInjector.injectBnHandler(instance, new payment.promotion.PromotionDefinePresenter(new payment.promotion.PromotionDefineNavigator(instance)));
        app.payment.inject2.PaymentFragmentInjector.injectEnHandler(instance, new app.payment.stickyprice.StickyPriceViewModel(new app.payment.stickyprice.StickyPriceRepository(module.mapSummaryPrice(response)),
                new app.payment.stickyprice.PayButtonTextProvider().buildPayButtonText(masterpassCheckStatus, resources, selection, selector)));
        app.payment.inject2.PaymentFragmentInjector.injectNavigation(instance, contract);
        app.payment.inject2.PaymentFragmentInjector.injectFormatter(instance, new app.factory.payment.PaymentDeliveryViewModel(delivery, new app.factory.payment.DeliveryOptionSelectionNavigator(instance),
                extraInfo, new app.factory.payment.DeliveryCellsFactory().create(new delivery.cells.ShippingProductCellCreator(resources), extraInfo,
                        new app.factory.payment.ShippingOptionSelector(delivery, stepNavigator, reporter), resources), reporter, paymentRequest));
        app.payment.inject2.PaymentFragmentInjector.injectSession(instance, new app.payment.inject2.PaymentErrorHandler(activity, navigation, DialogHelper.INSTANCE));
        app.payment.inject2.PaymentFragmentInjector.injectLoading(instance, masterpassAccount);
        app.payment.inject2.PaymentFragmentInjector.injectDispatcher(instance, new app.masterpass4.ErrorResultHandler(activity, DialogHelper.INSTANCE));
        app.payment.inject2.PaymentFragmentInjector.injectPaymentInput(instance, new app.injection.payment.MasterpassErrorHandler(activity, DialogHelper.INSTANCE, masterpassAccount));
        app.payment.inject2.PaymentFragmentInjector.injectCallbacks(instance, new app.injection.payment.PayDialogHelper(activity, DialogHelper.INSTANCE, masterpassAccount, terms));
        app.payment.inject2.PaymentFragmentInjector.injectFormatterHelper(instance, new app.injection.payment.RegisterLinkDialogHelper(activity, DialogHelper.INSTANCE, masterpassAccount, terms));
        app.payment.inject2.PaymentFragmentInjector.injectCardInput(instance, new app.injection.payment.MasterpassDialogHelper(activity, DialogHelper.INSTANCE, masterpassAccount, terms));
        app.payment.inject2.PaymentFragmentInjector.injectViewState(instance, new app.payment.inject2.MasterpassOtpDialogLauncher(instance));
        app.payment.inject2.PaymentFragmentInjector.injectFlag(instance, masterpassModule.createMasterpassResult(loggedOut, response, masterPassManager));
        // Its sheets (subcomponents of this one) work on this checkout's order and its payment steps.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> sheets = new LinkedHashMap<>(injectorFactories);
        // Each factory ignores the fragment it is asked for and returns an injector closed over
        // this checkout's state.
        AndroidInjector.Factory<com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment> couponSheet = f -> s -> injectPaymentPromotionDefine(s, stepNavigator, reporter);
        sheets.put(com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment.class, () -> couponSheet);
        AndroidInjector.Factory<com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment> addressSheet = f -> s -> injectPaymentAddressList(s, reporter);
        sheets.put(com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment.class, () -> addressSheet);
        AndroidInjector.Factory<com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment> deliverySheet = f -> s -> injectDeliveryOptionSelection(s, delivery, stepNavigator, extraInfo, reporter);
        sheets.put(com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment.class, () -> deliverySheet);
        // Reads the checkout fragment's promotionSelectionViewModel only when the sheet is
        // injected, not now.
        AndroidInjector.Factory<RalriToSelectionBottomSheetFragment> promotionSheet = f -> s -> injectPaymentPromotionSelection(s, instance.promotionSelectionViewModel);
        sheets.put(RalriToSelectionBottomSheetFragment.class, () -> promotionSheet);
        // The cards sheet gets a new RegisteredCardActions over the same inputs as the one inside
        // the card repository.
        AndroidInjector.Factory<com.v2.payment.v2.card.registered.RegisteredCardsFragment> cardsSheet = f -> s -> injectRegisteredCards(s, selection,
                new app.payment.cardinfo.RegisteredCardActions(registeredCardInfo, newCard, stepNavigator, selection, selector), resources, cardValidator, reporter, tracker);
        sheets.put(com.v2.payment.v2.card.registered.RegisteredCardsFragment.class, () -> cardsSheet);
        AndroidInjector.Factory<com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet> otpSheet = f -> s -> injectMobexFinishPayment(s, galsaVo, reporter);
        sheets.put(com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet.class, () -> otpSheet);
        // The Masterpass payment's bank code and 3-D Secure page, checked through the wallet that started the payment.
        AndroidInjector.Factory<com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment> bankSheet = f -> s -> injectMasterpassVerifyBank(s, masterPassManager);
        sheets.put(com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment.class, () -> bankSheet);
        AndroidInjector.Factory<com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment> threeDPage = f -> s -> injectMasterpassWebView(s, masterPassManager, payError);
        sheets.put(com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment.class, () -> threeDPage);
        // Replaces the child injector injectFragment set.
        instance.setChildFragmentInjector(DispatchingAndroidInjector_Factory.newInstance(sheets, Collections.emptyMap()));
    }

    /** The wait while the BKM Express or GarantiPay app pays: its timeout counted down, and the way back to that app. */
    private void injectAlternativePaymentTimeout(com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        app.payment.timeout.AlternativePaymentTimeoutFactory module = new app.payment.timeout.AlternativePaymentTimeoutFactory();
        // One event reporter for the BKM and GarantiPay return actions; the module picks one by
        // the fragment.
        app.factory.reporting.PaymentAnalyticsReporter reporter = module.createEventReporter();
        app.payment.timeout.TimeoutFragmentInjector.injectAnalytics(instance, module.createAnalyticsReporter(instance));
        app.payment.timeout.TimeoutFragmentInjector.injectPresenter(instance, DialogHelper.INSTANCE);
        // The view model gets UI data over the application context and a timer from the fragment.
        app.payment.timeout.TimeoutFragmentInjector.injectRouter(instance, navigated(new app.payment.timeout.AlternativePaymentTimeoutViewModel(
                module.createUiData(instance, new ContextResources(contextProvider.get())),
                module.selectNavigator(instance, new app.payment.bkm2.BkmReturnAction(reporter), new app.payment.bkm2.GarantiPayReturnAction(reporter)), module.createTimer(instance))));
    }

    /** MasterpassWebViewSubcomponent: the bank's 3-D Secure page of a Masterpass payment, checked through the wallet that paid; a cancel shows on the checkout. */
    private void injectMasterpassWebView(com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment instance, app.masterpass3.MasterPassManager manager,
                                         datasource.ContentStream<String> payError) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        // The wallet and the pay error stream come from the checkout that opened the page.
        payment.masterpass.MasterpassWebViewMembersInjector.injectPresenter(instance, manager);
        payment.masterpass.MasterpassWebViewMembersInjector.injectErrorHandler(instance, payError);
    }

    /** SellerReceivedCommentsDialogFragmentSubcomponent: the comments the seller in the dialog's arguments received (service/profile/{userName}/received/S). */
    private void injectSellerReceivedComments(com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        // Resources over the application context.
        ContextResources resources = new ContextResources(contextProvider.get());
        // The seller's user name from the dialog, used for the request and the view model.
        String userName = new seltalia.SeltaLiaTitleProvider().getTitle(instance);
        seller.comments.SeltaLiaViewModel receivedComments = seller.comments.ReceivedCommentsFactory.newInstance(comments.ReceivedCommentsFactory.provideInstance(
                new comments.ReceivedCommentsSource(), request(new profile.comments.ReceivedCommentsUseCase(apiModule.provideProfileApi(retrofitProvider.get()))), userName),
                userName, resources);
        // One date formatter for both cell creators.
        app.seller.comments.DateFormatter dates = new app.seller.comments.DateFormatter();
        app.profile2.CommentsViewModel viewModel = app.profile2.ProfilePresenterFactory.create(() -> resources, () -> receivedComments,
                () -> new app.seller.comments.CommentListBuilder(new app.seller.comments.CustomerCommentCellCreator(resources, dates),
                        new app.seller.comments.ReplyCommentCellCreator(dates), resources), navigationManagerProvider).get();
        app.velbevo.SellerReceivedCommentsMembersInjector.injectTracker(instance, viewModel);
        app.velbevo.SellerReceivedCommentsMembersInjector.injectPresenter(instance, app.velbevo.ReceivedCommentsPresenterFactory.newInstance(instance, viewModel));
        app.velbevo.SellerReceivedCommentsMembersInjector.injectListAdapter(instance, app.velbevo.ReceivedCommentsAdapterFactory.newInstance(navigationManagerProvider.get()));
        // Forwards report data to Reporter.report and returns Unit for Kotlin.
        app.velbevo.SellerReceivedCommentsMembersInjector.injectAnalyticHelper(instance, com.v2.ui.profile.seller.comment.analytic.SellerReceivedCommentsDialogAnalyticHelperFactory.newHelper(
                data -> { com.elrino.reporter.Reporter.report(data); return kotlin.Unit.INSTANCE; }));
        app.velbevo.SellerReceivedCommentsMembersInjector.injectCommentsHelper(instance, app.velbevo.SellerReceivedCommentsFactory.newInstance(instance, contextProvider.get(), DialogHelper.INSTANCE));
    }

    /** PaymentPromotionDefineSubcomponent: the checkout's coupon code sheet; a code the backend takes becomes the order's discount. */
    private void injectPaymentPromotionDefine(com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment instance,
            app.payment.inject2.PaymentStepNavigator stepNavigator, app.factory.reporting.PaymentAnalyticsReporter reporter) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        // Coupon validator strings, the add-coupon call wrapped by request(), and a notifier over
        // the checkout's step navigator.
        app.coupon2.PaymentPromotionDefineBottomSheetFragmentInjector.injectPromotion(instance, app.coupon2.PromotionProvider.create(
                () -> app.coupon2.StringListProvider.provideStrings(new app.coupon2.CouponValidatorFactory(), app.ContextFactory.provideInstance(instance.requireActivity())),
                () -> request(new app.coupon3.AddCouponUseCase(apiModule.providePromotionApi(retrofitProvider.get()))),
                () -> new app.coupon2.PaymentNotifier(stepNavigator), () -> reporter, navigationManagerProvider).get());
    }

    /** RalriToSelectionSubcomponent of the checkout: its promotion list; the one tapped becomes the order's discount through the checkout's promotion view model. */
    private void injectPaymentPromotionSelection(RalriToSelectionBottomSheetFragment instance, payment.checkout2.PaymentPromotionViewModel promotions) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        PromotionSelectionModule module = new PromotionSelectionModule();
        // The choice goes through the checkout's promotion view model.
        RalriToSelectionInjector.injectVmFactory(instance, BasketHolderFactory.provide(module, () -> payment.basket.di.BasketPresenterFactory.provide(module,
                RalriToListFactory.provide(module, PromotionArrayListFactory.provide(module, instance),
                        payment.basket.di.PromotionSelectionDialogFactory.provide(new payment.basket.di.ViewModelClickProvider(), instance, promotions)))));
        RalriToSelectionInjector.injectPaymentAnalyticsHelper(instance, app.factory.reporting.ReporterFactory.newInstance(app.basket.roller3.ReporterProvider.provideReporter()));
    }

    /** PaymentAddressListSubcomponent: the member's addresses (service/address/all), the checkout's one marked; the one picked goes back to it. */
    private void injectPaymentAddressList(com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment instance, app.factory.reporting.PaymentAnalyticsReporter reporter) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        // The address id from the sheet's arguments; the address list call wrapped by request().
        payment.address2.AddressListViewModel list = payment.address2.AddressListPresenter_Factory.newInstance(
                app.payment.address.AddressIdFactory.provide(new app.payment.address.AddressFragmentHelper(), instance),
                app.factory3.SimpleFactory.newInstance(app.ContextFactory.provideInstance(instance.requireActivity())),
                request(address.list.BasketInjectionFactory.provideBasketInjection(apiModule.provideAddressApi(retrofitProvider.get()))), reporter);
        // Made directly, so the navigation manager is set here.
        Injector.injectNavigationManager(list, navigationManagerProvider.get());
        payment.address2.PaymentAddressListBottomSheetFragment_MembersInjector.injectListPresenter(instance, list);
    }

    /** DeliveryOptionSelectionSubcomponent: the order's shipping option groups; the options chosen go to the backend as the checkout's delivery step. */
    private void injectDeliveryOptionSelection(com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment instance, payment.delivery.viewmodel.PaymentDeliveryViewData delivery,
            app.payment.inject2.PaymentStepNavigator stepNavigator, app.factory.payment.ExtraInfoDialogNavigator extraInfo, app.factory.reporting.PaymentAnalyticsReporter reporter) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireActivity());
        // The selection works over the checkout's delivery data and step navigator.
        app.delivery.viewmodel.DeliveryInfoViewModel selection = new app.delivery.viewmodel.DeliveryInfoViewModel(delivery, stepNavigator);
        app.di.delivery.PresenterProvider presenter = app.di.delivery.PresenterProvider.create(() -> selection,
                () -> app.di.delivery.UseCaseProvider.provideUseCase(new app.di.delivery.CellCreatorFactory(), new delivery.cells.ShippingProductCellCreator(resources), extraInfo, selection, resources),
                () -> reporter, navigationManagerProvider);
        app.di.delivery.DeliveryOptionSelectionFragmentInjector.injectPresenter(instance, presenter.get());
    }

    /** JalsaNoInjector (JalsaNoModule): the variant sheet of a bundle's gift; the choice goes with this basket's request. */
    private void injectBundleVariant(com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment instance,
                                     UseCaseController<BasketRequest, BasketResponse> basketData, PaymentObject paymentObject) {
        injectSheet(instance);
        jalsano.JalsaNoModule module = new jalsano.JalsaNoModule();
        Context context = instance.requireContext();
        ContextResources resources = app.ContextFactory.provideInstance(context);
        com.v2.payment.basket.model.JalsaNoInformation information = jalsano.BundleVariantInformationFactory.newInstance(module, instance);
        // One selector over the basket's controller and payment object, shared by the cells, the
        // click listener, the layout and the presenter.
        basket.payment.di.BundleVariantSelector selector = basket.payment.di.BasketBundleProvider.provide(information, basket.payment.di.ServiceFactory.service(), basketData, paymentObject);
        com.v2.bundlevariant.BundleVariantCellViewCreator cells = new com.v2.bundlevariant.BundleVariantCellViewCreator(selector,
                new com.v2.bundlevariant.BundleVariantClickListenerProvider(selector), jalsano.BundleVariantSelectionFactory.provideVariantSelection(module), context, resources);
        com.v2.bundlevariant.JalsaNoInjector.injectPresenter(instance, new com.v2.bundlevariant.BundleVariantLayoutBuilder(information, selector, cells, context, resources));
        com.v2.bundlevariant.JalsaNoInjector.injectPresenterProvider(instance, jalsano.BundleVariantPresenterFactory.newInstance(module,
                com.v2.bundlevariant.JalsaNoPresenterFactory.create(() -> selector, com.v2.bundlevariant.JalsaNoViewFactory.create(() -> instance), navigationManagerProvider)));
    }

    /** RegisteredCardsSubcomponent: the checkout's saved cards sheet; the card picked becomes the checkout's card (a payment step). */
    private void injectRegisteredCards(com.v2.payment.v2.card.registered.RegisteredCardsFragment instance, app.cards.di.CardSelectionController selection,
            app.payment.cardinfo.RegisteredCardActions cardActions, ContextResources resources, app.provider.module.CardValidator cardValidator,
            app.factory.reporting.PaymentAnalyticsReporter reporter, app.di.cache.MasterpassTracker tracker) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        app.cards.di.RegisteredCardsCellFactory module = new app.cards.di.RegisteredCardsCellFactory();
        // Cards from the sheet's arguments, then their selection, repository and cell LiveData in
        // that order.
        androidx.lifecycle.MutableLiveData<java.util.List<com.v2.payment.v2.data.RegisteredCard>> cards = app.cards.di.CardsLiveDataFactory.newInstance(module, instance);
        var cells = app.cards.di.CardListLiveDataFactory.newInstance(module, cards, app.cards.di.CardRepositoryFactory.newInstance(module,
                app.cards.di.CardSelectionFactory.newInstance(module, cards, selection), resources, cardValidator), selection);
        app.cards.di.RegisteredCardsPresenter presenter = app.cards.di.RegisteredCardsPresenterFactory.newInstance(cells, app.cards.di.CardCountFactory.newInstance(module, instance),
                selection, cardActions, reporter, tracker);
        // Made directly, so the navigator is set here.
        Injector.injectNavigator(presenter, navigationManagerProvider.get());
        app.cards.di.RegisteredCardsInjector.injectPresenter(instance, presenter);
    }

    /** MobexFinishPaymentSubcomponent: the Mobil Express code sheet; the code sent finishes the checkout's saved-card payment (service/payment/me/finish), or is sent anew (me/process). */
    private void injectMobexFinishPayment(com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet instance, payment.checkout3.GalsaVoPaymentPresenter galsaVo,
            app.factory.reporting.PaymentAnalyticsReporter reporter) {
        InjectableFieldSetters.setAndroidInjector(instance, dispatchingAndroidInjector());
        InjectableFieldSetters.setViewModelFactory(instance, viewModelFactory());
        InjectableFieldSetters.setNavigationManager(instance, navigationManagerProvider.get());
        ContextResources resources = app.ContextFactory.provideInstance(instance.requireActivity());
        app.payment.finish.MobexFinishMapper module = new app.payment.finish.MobexFinishMapper();
        app.payment.inject2.PaymentService api = apiModule.providePaymentApi(retrofitProvider.get());
        com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData data = app.payment.finish.MobexFinishDataProvider.provideFragmentData(module, instance);
        // Finish and resend calls, both over the payment API.
        var finish = app.payment.finish.MobexResponseProvider.provideResponse(module, request(new app.providers.billing.FinishPaymentWithGalsaVoUseCase(api)));
        var resend = app.payment.finish.MobexProcessResponseProvider.provideProcessResponse(module, request(new app.providers.billing.ResendSavedCardOtpUseCase(api)));
        // The repository combines the fragment data with both calls.
        payment.mobex.MobexFinishRepository repository = payment.mobex.MobexFinishDataFactory.provideInstance(data,
                app.payment.finish.MobexDataResultProvider.provideDataResult(module, data), resend, finish);
        payment.mobex.MobexFinishViewModel viewModel = payment.mobex.MobexFinishViewModelFactory.provideInstance(repository, AppConfig.INSTANCE,
                app.payment.finish.MobexStringLiveDataProvider.provideStringLiveData(module, resources), app.payment.finish.MobexResultProvider.provideResult(module, finish),
                app.payment.finish.MobexLiveBooleanProvider.provideLiveData(module, finish), app.payment.finish.MobexResultStringProvider.provideValue(module, finish),
                app.payment.finish.MobexProcessRecordProvider.provideRecord(module, resend, repository), app.payment.finish.MobexProcessStringProvider.provideString(module, resend),
                app.payment.finish.MobexProcessBooleanProvider.provideBoolean(module, resend), reporter);
        Injector.inject(viewModel, navigationManagerProvider.get());
        // The checkout's presenter is given to the close action and to the response handler.
        payment.mobex.MobexSheetInjector.injectPrimaryHelper(instance, new galsavo.MobexCloseAction(galsaVo));
        payment.mobex.MobexSheetInjector.injectSecondaryHelper(instance, new galsavo.MobexPaymentErrorHandler(instance, data, reporter));
        payment.mobex.MobexSheetInjector.injectTracker(instance, new galsavo.MobexFinishResponseHandler(instance, galsaVo));
        payment.mobex.MobexSheetInjector.injectNavigator(instance, new galsavo.MobexDoneHandler(instance));
        payment.mobex.MobexSheetInjector.injectViewModel(instance, reporter);
        payment.mobex.MobexSheetInjector.injectResourceProvider(instance, new galsavo.MobexFailureHandler(instance, reporter));
        payment.mobex.MobexSheetInjector.injectFragmentData(instance, viewModel);
    }

    /** PaymentSuccessRegisterBottomSheetSubcomponent (PaymentSuccessRegisterProvider): the guest's password, its rules, the register call and the login after it. */
    private void injectPaymentSuccessRegister(com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment instance) {
        injectSheet(instance);
        Activity activity = instance.requireActivity();
        payment.register.success.PaymentSuccessRegisterProvider module = new payment.register.success.PaymentSuccessRegisterProvider();
        // The register controller is built now through get(), with AuthRepository supplier, the
        // ApiClient and an InitUseCase supplier.
        UseCaseController<com.obvevex.connection.requestclasses.guest.GuestRegisterRequest, com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse> register =
                payment.register.success.RegisterUseCaseFactory.provideRegisterUseCase(module, app.di.core.ViewModelFactoryProvider.create(this::authRepository,
                        apiClientProvider, this::initUseCase, navigationManagerProvider).get());
        // Captcha helper picked with service availability.
        CaptchaProvider captcha = payment.register.success.ConverterFactory.provideResponseConverter(module, TaggedFactory.createTaggedHelper(
                ServiceAvailability.INSTANCE.isGoogleServicesAvailable(activity), ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(activity), ServiceModuleFactory.provideInstance(), activity));
        payment.success.guest.PaymentSuccessGuestFlags guest = new payment.success.guest.PaymentSuccessGuestFlags();
        // A provider: the form view model is built when the presenter factory asks.
        Provider<app.factory.register.GuestRegisterViewModel> form = app.factory.register.RegisterViewModelFactory.create(
                () -> payment.register.success.PasswordValidatorFactory.providePasswordValidator(module), () -> register,
                () -> payment.register.success.RegisterTokenFactory.provideRegisterToken(module, register),
                () -> payment.register.success.LoginResponseFactory.provideLoginResponse(module, register), navigationManagerProvider);
        app.factory.register.PaymentSuccessRegisterInjector.injectNavigator(instance, payment.register.success.ServiceLazyFactory.provideServiceLazy(module,
                app.factory.register.RegisterPresenterFactory.create(() -> captcha, form, () -> guest.getGuestRegistrationText(guest.isGuestRegistrationAvailable()),
                        () -> payment.register.success.RegisterLiveDataFactory.provideRegisterLiveData(module, register), navigationManagerProvider)));
        ContextResources resources = new ContextResources(activity);
        // One message dialog shared by the login observer and the error observer.
        guestregister.RegisterMessageDialog dialog = new guestregister.RegisterMessageDialog(instance);
        app.factory.register.PaymentSuccessRegisterInjector.injectTracker(instance, new guestregister.GuestLoginObserver(instance, resources, dialog));
        app.factory.register.PaymentSuccessRegisterInjector.injectRegisterPresenter(instance, new guestregister.GuestRegisterErrorObserver(resources, instance, dialog));
        // The rate-app handler works on the payment success page above this sheet.
        app.factory.register.PaymentSuccessRegisterInjector.injectViewModel(instance, new app.payment.success6.PaymentSuccessHandler(paymentSuccessOf(instance)));
    }

    /** SaveCardInfoBottomSheetSubcomponent: the sheet the payment success page opens with, offering to save the card paid with. */
    private void injectSaveCardInfo(com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment instance) {
        injectSheet(instance);
        // The handler works on the payment success page above this sheet.
        app.savecard.di2.SaveCardInfoBottomSheetInjector.injectHelper(instance, new app.payment.success6.PaymentSuccessHandler(paymentSuccessOf(instance)));
        app.savecard.di2.SaveCardInfoBottomSheetInjector.injectPresenter(instance, new app.savecard.di2.SaveCardVerifyLauncher(instance));
    }

    /** LoyaltyAgreementContentSubcomponent: the membership agreement from the backend (LoyaltyAgreementProvider), shown in its web view. */
    private void injectLoyaltyAgreement(com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        Activity activity = instance.requireActivity();
        // The repository loads the agreement from the special sales API and maps its errors with
        // the activity's resources.
        loyalty.agreement.LoyaltyAgreementRepository repository = loyalty.agreement.LoyaltyAgreementFactory.newInstance(app.loyalty.ui.LoyaltyContentFactory.provideLoyaltyContent(
                new app.loyalty.ui.LoyaltyAgreementProvider(), request(new loyalty.agreement.LoyaltyAgreementUseCase(new app.di.loyalty.SpecialSalesRepository(
                        apiModule.provideSpecialSalesApi(retrofitProvider.get()))))), new datasource.ErrorMessageMapper(app.ContextFactory.provideInstance(activity)));
        app.loyalty.agreement.LoyaltyAgreementContentInjector.injectViewModel(instance, app.providers.payment.TokenProviderFactory.create(() -> repository, navigationManagerProvider).get());
        app.loyalty.agreement.LoyaltyAgreementContentInjector.injectProgressHandler(instance, app.loyalty.di.LoyaltyRouterFactory.newInstance(navigationManagerProvider.get()));
        app.loyalty.agreement.LoyaltyAgreementContentInjector.injectErrorMessageHandler(instance, new app.loyalty.agreement.LoyaltyAgreementErrorPresenter(activity, DialogHelper.INSTANCE, instance));
        app.loyalty.agreement.LoyaltyAgreementContentInjector.injectWebViewUtil(instance, new util.WebViewUtil());
    }

    /** The sheet that adds a product to one of the member's collections or to a new one (CollectionsBottomSheetSubcomponent, CollectionsUiFactory). */
    private void injectCollectionsSheet(com.v2.collections.list.CollectionsBottomSheetFragment instance) {
        injectSheet(instance);
        ContextResources resources = ContextFactory.provideInstance(instance.requireActivity());
        app.collections.di2.CollectionsModule module = new app.collections.di2.CollectionsModule();
        app.collections.di2.CollectionsUiFactory cells = new app.collections.di2.CollectionsUiFactory();
        CollectionsLiveDataFactory sources = new CollectionsLiveDataFactory();
        CollectionRepository repository = new CollectionRepository(apiModule.provideCollectionsApi(retrofitProvider.get()));
        CollectionSelector selector = new CollectionSelector();
        app.provider.simple.ProductPageReporter reporter = new app.provider.simple.ProductPageReporter();
        // The product id from the sheet goes to the collections request, the selection click and
        // the done listener.
        String productId = cells.getFragmentName(instance);
        UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> collections = new app.collections.di2.UserCollectionsResourceFactory()
                .createUserCollectionsResource(request(new GetUserCollectionsUseCase(repository)), productId);
        UseCaseController<CreateOrUpdateCollectionRequest, com.v2.collections.data.Collection> save =
                sources.createCreateOrUpdateResource(request(new CreateOrUpdateCollectionUseCase(repository)));
        UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> delete = sources.createDeleteResource(request(new DeleteCollectionUseCase(repository)));
        // Tapping a collection adds the product through its own add use case.
        CollectionCellCreator items = cells.createItemCellCreator(selector, module.provideAvatarFactory(resources),
                cells.createSelectionClickListener(instance, productId, request(new account.di.AddProductCollectionUseCase(repository)), resources, reporter));
        // The done listener creates a collection through its own use case, not through save.
        NewCollectionCellCreator addNew = cells.createAddCellCreator(selector, module.provideAvatarProvider(resources), module.provideItemClickProvider(selector),
                cells.createDoneListener(selector, resources, request(new CreateOrUpdateCollectionUseCase(repository)), productId, reporter, instance), resources);
        CollectionListBuilder list = module.provideCollectionListUiCreator(items, addNew, module.provideSeparatorCellCreator(resources));
        instance.collectionListVMFactory = module.provideViewModelFactory(() -> module.provideCollectionListViewModel(selector, list,
                sources.createCollectionsRepository(collections, save, delete), sources.combineLoadingState(collections, save, delete)));
    }

    /**
     * The legacy checkout's submit screens (app/payment/inject: PaymentModule with CreditCardPaymentModule or
     * OtherPaymentModule), opened by BelbeTiaMethodsFragment inside the basket dialog. One of each of the screen's
     * requests and their controllers, shared by its holders.
     */
    private void injectPaymentSubmit(com.v2.payment.submit.ui.BasePaymentSubmitFragment instance) {
        injectFragment(instance);
        // The card screen and the other-payment screen share this method; this flag picks their
        // parts.
        boolean byCard = instance instanceof com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;
        // Both modules are made whatever the screen; each choice below uses one of them.
        app.payment.inject.CreditCardPaymentModule cardModule = new app.payment.inject.CreditCardPaymentModule();
        app.payment.inject.OtherPaymentModule otherModule = new app.payment.inject.OtherPaymentModule();
        GGMainActivity activity = (GGMainActivity) instance.requireActivity();
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        app.payment.inject.PaymentModule module = new app.payment.inject.PaymentModule();
        payment.PaymentService paymentService = module.providePaymentService();
        // The payment method comes from the module matching the screen.
        var method = byCard ? cardModule.providePaymentMethod() : otherModule.providePaymentMethod(paymentService);
        app.payment.prepayment.PaymentRepository repository = new app.payment.prepayment.PaymentRepository(apiModule.provideGgPaymentApi(retrofitProvider.get()));
        app.payment.dto.OrderInfoRequest orderInfoRequest = module.provideOrderInfoRequest(method);
        app.payment.dto.GetPrePaymentDataRequest prePaymentRequest = module.provideGetPrePaymentDataRequest(method);
        // Order info and pre-payment calls; the pre-payment use case also reads order info.
        var orderInfo = module.provideOrderInfoUseCaseController(request(new app.payment.di2.OrderInfoUseCase(repository)));
        var prePayment = module.providePrePaymentDataUseCaseController(request(new app.payment.di2.PrePaymentDataUseCase(repository, orderInfo, orderInfoRequest)), method);
        var billing = module.provideUpdatePartialBillingInfoUseCaseController(request(new app.payment.di2.UpdatePartialBillingInfoUseCase(apiClientProvider.get())));
        // Whether to return to the payment methods, read from the fragment; it sets the feature
        // gate and the worker.
        boolean returnToMethods = module.provideFragmentFlag(instance);
        app.payment.prepayment.PaymentFeatureGate gate = app.payment.prepayment.FlagProvider.provideFlag(returnToMethods);
        var containerCallback = module.provideContainerCallback(module.provideFragment(instance));
        dependency.NetworkProgressHandler progress = new dependency.NetworkProgressHandler();

        app.provider.module.CardValidator cardValidator = new app.provider.module.CardValidator();
        app.payment.installment.InstallmentViewModel cardPoints = new app.payment.installment.InstallmentViewModel(orderInfo, orderInfoRequest, paymentService);
        app.installment3.InstallmentRepository installments = new app.installment3.InstallmentRepository(orderInfo, orderInfoRequest, paymentService);
        app.di.order.ReturnFieldsProvider returnFields = byCard ? cardModule.provideReturnFieldsProvider(new payment.submit.di.PaymentSubmitStepProvider(installments))
                : otherModule.provideReturnFieldsProvider(new app.payment.di.SubmitSectionsProvider());
        app.di.order.DiscountCouponViewModel coupons = new app.di.order.DiscountCouponViewModel(orderInfo, orderInfoRequest, paymentService, returnFields, cardPoints);
        app.payment.billing.PrePaymentViewModel identity = new app.payment.billing.PrePaymentViewModel(prePayment, new app.model.provider.TcknValidator(), coupons);
        app.payment.billing.TaxNumberHolder taxNumber = new app.payment.billing.TaxNumberHolder(prePayment);
        app.payment.billing.PartialBillingInfoUpdater billingUpdater = new app.payment.billing.PartialBillingInfoUpdater(billing);
        app.payment.billing.BillingInfoCoordinator billingInfo = new app.payment.billing.BillingInfoCoordinator(identity, taxNumber, billingUpdater);
        checkout.payment.SaleContractViewModel contracts = new checkout.payment.SaleContractViewModel(prePaymentRequest, orderInfoRequest,
                new app.payment.di2.PaymentItemsUseCase(repository), resources, gate, paymentService);
        app.factory.order.ThreeDSecureViewModel threeDSecure = new app.factory.order.ThreeDSecureViewModel(orderInfo, paymentService);
        // The card screen's new card form and the member's saved (Mobil Express) cards.
        app.checkout.di.CreditCardRepository newCard = byCard ? new app.checkout.di.CreditCardRepository(cardValidator, orderInfo, orderInfoRequest, installments, cardPoints,
                paymentService, module.providePaymentRequestConverter()) : null;
        // Card-only parts are null on the other-payment screen; only the card branches below use
        // them.
        app.installment.CardSelectionViewModel savedCards = byCard ? new app.installment.CardSelectionViewModel(prePayment, orderInfo, orderInfoRequest, paymentService, cardValidator,
                module.providePaymentRequestConverter()) : null;
        app.checkout.di.CreditCardColorViewModel cardColor = byCard ? new app.checkout.di.CreditCardColorViewModel(newCard, new app.checkout.di.CardInputViewModel(module.provideCardRepository(newCard),
                cardValidator, () -> new app.dialog.factory.InfoDialogFactory().createInfoDialog(activity), resources, module.provideThreeDSecureRepository(threeDSecure)), savedCards) : null;
        app.payment.prepayment.PaymentInitializer initializer = new app.payment.prepayment.PaymentInitializer(activity, paymentService, prePayment, gate);
        app.payment.screen.ContractScreenValidator contractValidator = new app.payment.screen.ContractScreenValidator(contracts);
        // Continuing on the card screen validates the new card, the contracts and the saved card;
        // on the other screen, the contracts only.
        app.payment.screen.PaymentContinueHandler continueHandler = byCard ? cardModule.providePaymentContinueHandler(billingInfo, initializer, new payment.submit.di.CompositeCardValidator(
                new payment.submit.di.NewCreditCardValidator(cardColor), contractValidator, new payment.submit.di.MobexCardValidator(threeDSecure, savedCards, cardValidator)))
                : otherModule.providePaymentContinueHandler(billingInfo, initializer, contractValidator);
        checkout.payment.PaymentLoadingViewModel loading = new checkout.payment.PaymentLoadingViewModel(prePayment, orderInfo, billing, progress);
        payment.submit.di2.PaymentAddressRepository address = new payment.submit.di2.PaymentAddressRepository(prePayment, prePaymentRequest);
        app.payment.checkout.PaymentFlowController flow = new app.payment.checkout.PaymentFlowController(prePayment, prePaymentRequest, orderInfo, orderInfoRequest,
                containerCallback, paymentService, activity, user.UserSessionManager.INSTANCE, threeDSecure);

        app.payment.screen.PaymentSubmitFragmentInjector.injectBasketDialogCallback(instance, containerCallback);
        app.payment.screen.PaymentSubmitFragmentInjector.injectPaymentCallback(instance, module.provideInfoClickListener(navigationManagerProvider.get()));
        app.payment.screen.PaymentSubmitFragmentInjector.injectRepository(instance, new app.payment.billing.BillingInfoDialogController(instance, identity, taxNumber, billingUpdater,
                new app.dialog.factory.InfoDialogFactory(), new app.payment.billing.BillingInfoPanelController(continueHandler, billingInfo)));
        app.payment.screen.PaymentSubmitFragmentInjector.injectSubmitPresenter(instance, paymentService);
        app.payment.screen.PaymentSubmitFragmentInjector.injectTracker(instance, app.payment.prepayment.WorkerProvider.provideWorker(loading, paymentService, returnToMethods, new KeyboardHelper(activity)));
        app.payment.screen.PaymentSubmitFragmentInjector.injectNavigator(instance, dependency.PaymentResultFactory.newInstance(activity, orderInfo, gate, paymentService, progress,
                new app.payment.PaymentSuccessLauncher(new app.providers.success.PaymentSuccessMapper()), FirebaseCrashlytics.getInstance()));
        app.payment.screen.PaymentSubmitFragmentInjector.injectValidator(instance, loading);
        app.payment.screen.PaymentSubmitFragmentInjector.injectDialogHelper(instance, new app.payment.screen.PaymentViewModel(module.provideBasketItemsBuilder(), prePayment,
                module.providePrePaymentInfoViewModel(prePayment, new basket.viewstate.CustomWebViewOpener(navigationManagerProvider.get(), resources, new com.elrino.view.custom.CustomWebViewFactory())),
                new checkout.payment.PaymentSummaryViewModel(prePayment, orderInfo, app.PriceFormatter.INSTANCE), billingInfo,
                new app.payment.checkout.PaymentSummaryViewModel(orderInfo, coupons),
                new payment.submit.di2.AddressEditViewModel(address, new payment.submit.di2.EditAddressClickHandler(new payment.submit.di2.AddressChangeListener(address, paymentService), address,
                        activity, paymentService, new app.payment.BasketAddressEditLauncher(), new app.inject.singleton.PaymentOptionsFacade())),
                contracts, new checkout.payment.PromotionViewModel(orderInfo, activity, DialogHelper.INSTANCE, new com.v2.ui.productdetail.discount.PromotionViewData.PromotionViewDataCreator()),
                loading, module.provideBasketNavigationClickListener(module.provideFragmentId(instance), flow, activity, new app.payment.EditBasketLauncher()),
                new app.di.order.DiscountCouponDialogLauncher(module.provideDiscountCouponListener(orderInfo, orderInfoRequest, paymentService), activity), continueHandler, paymentService));
        app.payment.screen.PaymentSubmitFragmentInjector.injectErrorHandler(instance, gate);
        // The other-payment screen stops here after its view model; the rest is for the card
        // screen.
        if (!byCard) {
            com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment other = (com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment) instance;
            app.payment.di.OtherPaymentSubmitFragmentInjector.injectViewModel(other, new app.payment.di.PaymentSubmitViews(() -> otherModule.provideBinding(other)));
            return;
        }

        // The card screen's installments, card points and saved card cells.
        com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment card = (com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment) instance;
        // Installment cells over the installments and a click listener for the choices page.
        app.installment3.InstallmentCellFactory installmentCells = new app.installment3.InstallmentCellFactory(resources, installments,
                new app.installment3.InstallmentChoicesClickListener(paymentService, activity, new installment.choices.InstallmentChoicesNavigator()), app.PriceFormatter.INSTANCE);
        app.installment.CardItemBuilder cardItems = cardModule.createSelectionPresenter(cardModule.createInstallmentSelectionPresenter(new app.installment3.InstallmentSectionFactory(installmentCells),
                savedCards, threeDSecure, resources, new app.factory.order.ThreeDSecureWhatIsDialogLauncher(resources, activity, new app.dialog3.DialogFactory()),
                new app.cache.di.CvcExplanationDialogHelper(activity, resources, new app.dialog3.DialogFactory())));
        // The card screen's installment view model combines 3-D Secure, installments, saved cards,
        // the new card and the cells.
        payment.submit.di.SubmitFragmentInjector.injectController(card, new app.installment.CardInstallmentViewModel(threeDSecure, installments, savedCards, newCard, cardItems, installmentCells));
        payment.submit.di.SubmitFragmentInjector.injectPresenter(card, cardColor);
        payment.submit.di.SubmitFragmentInjector.injectRouter(card, new app.payment.installment.InstallmentViewModelHolder(cardPoints));
        payment.submit.di.SubmitFragmentInjector.injectViewModel(card, new payment.submit.di.PaymentSubmitViewProvider(() -> cardModule.provideBinding(card)));
    }

    /** The sale's success page, opened once a listing fee is paid: the rate prompt after it. */
    private void injectSaleFormSuccess(com.obvevex.rentalin.sale.SaleFormSuccessFragment instance) {
        // Only the android injector and a result navigator; no view model factory or navigation
        // manager.
        com.obvevex.rentalin.sale.SaleFormSuccessInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        com.obvevex.rentalin.sale.SaleFormSuccessInjector.injectViewCallback(instance, new navigation.ResultNavigator());
    }

    /** RegisterContractModule: the contract of the dialog's type (0 the user contract, else the privacy one) from the resource service, its loading and its retry dialog, all on one request. */
    private void injectRegisterContract(com.v2.auth.info.RegisterContractDialogFragment instance) {
        instance.childFragmentInjector = dispatchingAndroidInjector();
        instance.viewModelFactory = viewModelFactory();
        Activity activity = instance.requireActivity();
        // The contract type from the dialog; the resource key below is derived from it once.
        Provider<Integer> type = app.di.factories.RegisterContractCountFactory.create(() -> instance);
        // Key computed at injection; the contract call and the retry dialog use this same key.
        app.resourcevalue.GetResourceValueRequest key = app.di.factories.ResourceKeyFactory.create(type).get();
        UseCaseController<app.resourcevalue.GetResourceValueRequest, com.obvevex.connection.responseclasses.ClsGetResourceValueResponse> contract =
                app.di.factories.ResourceResultFactory.provideResourceResult(request(new app.resourcevalue.GetResourceValueUseCase(
                        new resource.ResourceValueRepository(apiModule.provideUtilityApi(retrofitProvider.get())))), key);
        ContextResources resources = app.ContextFactory.provideInstance(activity);
        // get() builds the view model now; enabled and text streams follow the contract call.
        app.injection.register.RegisterContractInjector.injectViewModel(instance, registeragreement.ResourceViewModelFactory.create(
                () -> app.di.factories.ResourceLiveDataFactory.provideResourceLiveData(contract), () -> resources, type,
                () -> app.di.factories.ResourceEnabledFactory.provideResourceEnabled(contract),
                () -> app.di.factories.ResourceStringFactory.provideResourceString(contract, resources), navigationManagerProvider).get());
        app.injection.register.RegisterContractInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        app.injection.register.RegisterContractInjector.injectRetryRequestDialogHelper(instance, app.di.factories.ResourceHandlerFactory.provideResourceHandler(activity, contract, key));
    }

    /** VerifyPhoneBottomSheetSubcomponent: the one-time code sent to the member's phone for a Masterpass step, checked through the wallet that started it. */
    private void injectMasterpassVerifyPhone(com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment instance) {
        injectSheet(instance);
        // The app-wide wallet.
        app.masterpass3.MasterPassManager manager = masterPassManagerProvider.get();
        app.model.MasterpassAnalytics analytics = new app.model.MasterpassAnalytics();
        // get() builds the view model now, with this screen's analytics object.
        app.di.verifyphone.VerifyPhoneViewModel viewModel = app.di.verifyphone.VerifyPhoneInteractorFactory.create(() -> AppConfig.INSTANCE,
                () -> new masterpass.otp.ResendOtpCodeUseCase(manager), this::masterpassCardActions, () -> analytics, navigationManagerProvider).get();
        app.di.verifyphone.VerifyPhoneFragmentInjector.injectHelper(instance, viewModel);
        app.di.verifyphone.VerifyPhoneFragmentInjector.injectController(instance,
                app.di.verifyphone.VerifyPhonePresenterFactory.createPresenter(instance, navigationManagerProvider.get(), analytics));
        app.di.verifyphone.VerifyPhoneFragmentInjector.injectNavigator(instance,
                app.di.verifyphone.VerifyPhoneHelperFactory.createHelper(instance.requireContext(), DialogHelper.INSTANCE, viewModel));
        app.di.verifyphone.VerifyPhoneFragmentInjector.injectTracker(instance, manager);
        app.di.verifyphone.VerifyPhoneFragmentInjector.injectRouter(instance, DialogHelper.INSTANCE);
    }

    private InitUseCase initUseCase() {
        // A new init use case per call over the shared ApiClient.
        return new InitUseCase(apiClientProvider.get());
    }

    /** A use case of the Retrofit layer with its init call and navigation set, as each use case factory does. */
    private <R, S extends BaseResponse, T extends BaseApiRequest<R, S>> T request(T useCase) {
        // Gives the use case an init call and the navigation manager, then returns the same object
        // so calls can wrap constructors inline.
        RequestResponseInjector.injectRequest(useCase, initUseCase());
        RequestResponseInjector.injectDispatcher(useCase, navigationManagerProvider.get());
        return useCase;
    }

    private ApiClient apiClient(Retrofit retrofit) {
        // Builds the facade from ten API interfaces of the given Retrofit; runs once through the
        // DoubleCheck provider.
        return new ApiClient(new ApiFacade(apiModule.provideGgApi(retrofit), apiModule.provideHomeApi(retrofit),
                apiModule.provideCargoApi(retrofit), apiModule.provideProductApi(retrofit), apiModule.provideSearchApi(retrofit),
                apiModule.provideMessagingApi(retrofit), apiModule.provideGuestApi(retrofit), apiModule.provideGgPaymentApi(retrofit),
                apiModule.provideProfileApi(retrofit), apiModule.provideLoginApi(retrofit)));
    }

    /** A use case of the Retrofit layer: its client, and the init call and navigation it falls back on. */
    private LoginUseCase loginUseCase() {
        // The same two injections as request(), done here for the login use case.
        LoginUseCase useCase = new LoginUseCase(apiClientProvider.get());
        RequestResponseInjector.injectRequest(useCase, new InitUseCase(apiClientProvider.get()));
        RequestResponseInjector.injectDispatcher(useCase, navigationManagerProvider.get());
        return useCase;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // A new injector per call over the screen map and no string-keyed entries. dagger.android
        // matches the instance's class exactly; an instance whose class has no entry makes inject
        // throw IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        // The factory returns the same injector whatever instance it is given, so the injector
        // takes all its input from the instance at inject time.
        AndroidInjector.Factory<T> factory = instance -> injector;
        // Binding a class again replaces its earlier entry.
        injectorFactories.put(type, () -> factory);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GGMainApplication instance) {
        // The application gets a new dispatching injector over the screen map.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }

    public static final class Builder implements AppComponent.Builder {
        /**
         * Set through either setter; build() refuses to run without it.
         */
        private GGMainApplication application;

        private Builder() {}

        /**
         * Same as setApplication.
         */
        public Builder application(GGMainApplication application) {
            return setApplication(application);
        }

        @Override
        public Builder setApplication(GGMainApplication application) {
            // checkNotNull throws NullPointerException on null, so the field is either unset or a
            // real application.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2 build() {
            // Throws IllegalStateException when no application was set.
            Preconditions.checkBuilderRequirement(application, GGMainApplication.class);
            return new AppComponent2(application);
        }
    }
}
