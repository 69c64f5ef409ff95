/*
 * Assigns dependencies to a PaymentSuccessFragment that already exists, one static method per
 * field, each writing its argument straight into the fragment. Because the fields are written from
 * another package, they must be public on the fragment. Method names do not describe their
 * targets, so the field each one sets is what counts. No method checks for null or for a previous
 * value, and each call overwrites the field.
 */
package app.providers.success;

import app.factory.register.RegisterBannerViewModel;

import app.factory.register.PaymentSuccessRegisterPresenter;

import payment.success.PaymentSuccessPresenter;

import app.payment.success.SaveCardInfoPresenter;

import app.payment.success.SaveCardPhonePresenter;

import app.payment.success.SaveCardViewModel;

import payment.success2.LoyaltyStatusViewModel;

import app.payment.success4.PaymentSuccessProductsViewModel;

import app.payment.success6.PaymentSuccessHandler;

import app.provider.reporter.PurchaseReportCoordinator;

import app.campaign4.CampaignLiveData;

import basket.extra.BasketInfoViewModel;

import com.v2.payment.success.PaymentSuccessFragment;

import ordersummary.KeyValueInfoClickHandler;

import ordersummary.OrderSummaryViewModel;

/**
 * A class to collect static methods responsible for field injection
 */
public final class PaymentSuccessInjector {
    /**
     * Targets errorDialogObserver, typed PaymentSuccessPresenter.
     */
    public static void setRouter(PaymentSuccessFragment instance, PaymentSuccessPresenter errorDialogObserver) {
        instance.errorDialogObserver = errorDialogObserver;
    }

    /**
     * Stores the CampaignLiveData in paymentSuccessDiscountCouponViewModel.
     */
    public static void setKeyboard(PaymentSuccessFragment instance,
                                   CampaignLiveData paymentSuccessDiscountCouponViewModel) {
        instance.paymentSuccessDiscountCouponViewModel = paymentSuccessDiscountCouponViewModel;
    }

    /**
     * Stores the LoyaltyStatusViewModel in paymentSuccessLoyaltyStatusViewModel.
     */
    public static void setHeader(PaymentSuccessFragment instance,
                                 LoyaltyStatusViewModel paymentSuccessLoyaltyStatusViewModel) {
        instance.paymentSuccessLoyaltyStatusViewModel = paymentSuccessLoyaltyStatusViewModel;
    }

    /**
     * Targets paymentSuccessMessageViewModel, typed BasketInfoViewModel.
     */
    public static void setGateway(PaymentSuccessFragment instance,
                                  BasketInfoViewModel paymentSuccessMessageViewModel) {
        instance.paymentSuccessMessageViewModel = paymentSuccessMessageViewModel;
    }

    /**
     * PaymentSuccessNavigator is not imported, so it resolves from this package.
     */
    public static void setXhelper(PaymentSuccessFragment instance,
                                  PaymentSuccessNavigator paymentSuccessNavigator) {
        instance.paymentSuccessNavigator = paymentSuccessNavigator;
    }

    /**
     * Targets paymentSuccessProductViewModel, typed PaymentSuccessProductsViewModel.
     */
    public static void setJoiner(PaymentSuccessFragment instance,
                                 PaymentSuccessProductsViewModel paymentSuccessProductViewModel) {
        instance.paymentSuccessProductViewModel = paymentSuccessProductViewModel;
    }

    /**
     * Stores the RegisterBannerViewModel in paymentSuccessRegistrationInfoViewModel.
     */
    public static void setLoader(PaymentSuccessFragment instance,
                                 RegisterBannerViewModel paymentSuccessRegistrationInfoViewModel) {
        instance.paymentSuccessRegistrationInfoViewModel = paymentSuccessRegistrationInfoViewModel;
    }

    public static void setInfoLogger(PaymentSuccessFragment instance, SaveCardViewModel paymentSuccessSaveCardViewModel) {
        instance.paymentSuccessSaveCardViewModel = paymentSuccessSaveCardViewModel;
    }

    public static void setFlow(PaymentSuccessFragment instance, OrderSummaryViewModel paymentSuccessSummaryViewModel) {
        instance.paymentSuccessSummaryViewModel = paymentSuccessSummaryViewModel;
    }

    /**
     * Targets paymentSuccessViewModel. PostPaymentViewModel is not imported either, so it also
     * comes from this package.
     */
    public static void setEvents(PaymentSuccessFragment instance, PostPaymentViewModel paymentSuccessViewModel) {
        instance.paymentSuccessViewModel = paymentSuccessViewModel;
    }

    /**
     * Stores the PaymentSuccessHandler in rateAppObserver.
     */
    public static void setQueue(PaymentSuccessFragment instance, PaymentSuccessHandler rateAppObserver) {
        instance.rateAppObserver = rateAppObserver;
    }

    public static void setPresenter(PaymentSuccessFragment instance, PaymentSuccessRegisterPresenter registerClickObserver) {
        instance.registerClickObserver = registerClickObserver;
    }

    /**
     * Targets responseManager with a PurchaseReportCoordinator.
     */
    public static void setYtracker(PaymentSuccessFragment instance, PurchaseReportCoordinator responseManager) {
        instance.responseManager = responseManager;
    }

    /**
     * Stores the SaveCardPhonePresenter in saveCardClickObserver.
     */
    public static void setMapper(PaymentSuccessFragment instance, SaveCardPhonePresenter saveCardClickObserver) {
        instance.saveCardClickObserver = saveCardClickObserver;
    }

    /**
     * Stores the SaveCardInfoPresenter in saveCardInfoObserver.
     */
    public static void setNavigator(PaymentSuccessFragment instance, SaveCardInfoPresenter saveCardInfoObserver) {
        instance.saveCardInfoObserver = saveCardInfoObserver;
    }

    /**
     * Targets summaryClickObserver with a KeyValueInfoClickHandler.
     */
    public static void setOptions(PaymentSuccessFragment instance, KeyValueInfoClickHandler summaryClickObserver) {
        instance.summaryClickObserver = summaryClickObserver;
    }
}
