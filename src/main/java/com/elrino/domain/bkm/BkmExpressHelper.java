/*
 * Runs a checkout payment that is finished in a separate installed app and picked up again through
 * a deep link. startBkmExpressPayment asks the server to start the payment. It stores the returned
 * codes and token with the checkout data, in memory and as JSON in shared preferences, then
 * launches the external app if it passes the signature check. When the host app resumes,
 * onApplicationResume reloads that cache and makes sure preferences are loaded. It then validates
 * the link given to setIntentData and either sends the success or failure request to the server or
 * routes the UI through IBkmOnResumeCallback. The cache object, the preferences info and the
 * intent data are instance state that clearBkmCache resets together.
 */
package com.elrino.domain.bkm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.deeplink2.DeepLinkResult;
import app.deeplink2.DeepLinkValidator;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.domain.bkm.model.BkmExpressCacheObject;
import com.elrino.domain.bkm.model.BkmExpressPreferencesInfo;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterData;
import com.elrino.utils.PaymentKeys;
import com.google.gson.Gson;
import com.obvevex.connection.requestclasses.ClsInitializeBkmExpressRequest;
import com.obvevex.connection.requestclasses.ClsPayProductWithBkmExpressRequest;
import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsInitializeBkmExpressResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithBkmExpressResponse;
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData;
import com.obvevex.rentalin.shopping.payment.CheckoutReporter;
import com.v2.preferences.PreferencesResponse;


import app.elmemex.RalriToDetail;

import java.util.ArrayList;
import java.util.List;

import payment.PaymentService;

import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

import app.callback.AppData;

import com.v2.util.UserLoginManager;

import user.UserSessionManager;

import app.ui.dialog.DialogDismissListener;

public class BkmExpressHelper implements IBkmExpress {
    private static final String TAG = "BkmExpressHelper";

    /**
     * Scheme and host that a returning link must match. A path equal to the success value takes
     * the success branch in handleDeeplinkIntent; any other path under the same scheme and host
     * takes the failure branch.
     */
    private static final String BKM_EXPRESS_SCHEME_KEY = "gg";
    private static final String BKM_EXPRESS_HOST_KEY = "bkme";
    private static final String BKM_EXPRESS_SUCCESS_QUERY_PARAM_KEY = "/hp";
    private static final String BKM_EXPRESS_FAILURE_QUERY_PARAM_KEY = "/hf";
    private static final String BKM_EXPRESS_TOKEN_QUERY_PARAM_KEY = "token";

    /**
     * Held statically, so the cached payment, preferences info and link below outlive any single
     * screen.
     */
    private static IBkmExpress ourInstance = null;

    /**
     * Null until setIntentData supplies a link, and set back to null by clearBkmCache.
     */
    private Uri intentData;
    /**
     * In-memory copy of the pending payment; when it is null, getBkmCacheObject refills it from
     * shared preferences.
     */
    private BkmExpressCacheObject mBkmExpressCacheObject;
    /**
     * Filled lazily from AppData by setBkmPreferencesInfo. It supplies the timeout, package name,
     * SHA-256 fingerprint and bundle key used below.
     */
    private BkmExpressPreferencesInfo mBkmExpressPreferencesInfo;
    private PaymentService paymentService = PaymentService.getInstance();


    public static IBkmExpress getInstance() {
        if (ourInstance == null) {
            ourInstance = new BkmExpressHelper();
        }
        return ourInstance;
    }

    /**
     * Writes the payment as JSON under one key in the preferences file named after
     * PaymentKeys.BkmKeys. The product list is typed List<?>, so its elements are first split by
     * runtime type into the fixed-price and auction lists, which
     * getBkmPayCacheObjectFromSharedPref reads back as those types. Items of neither type are left
     * out of both lists. Any exception is swallowed, which leaves the earlier stored value in
     * place.
     */
    private void cacheBkmExpressCacheObject(BkmExpressCacheObject mBkmExpressCacheObject) {
        try {
            if (mBkmExpressCacheObject != null && mBkmExpressCacheObject.getBkmExpressData() != null && mBkmExpressCacheObject.getBkmExpressData().getProducts() != null && !mBkmExpressCacheObject.getBkmExpressData().getProducts().isEmpty()) {
                // New lists on every call, so caching the same object twice does not duplicate
                // items.
                mBkmExpressCacheObject.setClsAuctionItems(new ArrayList<>());
                mBkmExpressCacheObject.setClsFixedPriceItems(new ArrayList<>());
                List<?> products = mBkmExpressCacheObject.getBkmExpressData().getProducts();
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i) instanceof ClsFixedPriceItem) {
                        mBkmExpressCacheObject.getClsFixedPriceItems().add((ClsFixedPriceItem) products.get(i));
                    } else if (products.get(i) instanceof ClsAuctionItem) {
                        mBkmExpressCacheObject.getClsAuctionItems().add((ClsAuctionItem) products.get(i));
                    }
                }
            }
            String json = new Gson().toJson(mBkmExpressCacheObject);
            GGMainApplication.getAppContext()
                    .getSharedPreferences(PaymentKeys.BkmKeys.class.getSimpleName(), 0)
                    .edit()
                    .putString("KEY_PAY_WITH_BKM_CACHE_OBJECT", json)
                    .apply();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean clearBkmCache() {
        try {
            mBkmExpressCacheObject = null;
            mBkmExpressPreferencesInfo = null;
            intentData = null;
            GGMainApplication.getAppContext().getSharedPreferences(PaymentKeys.BkmKeys.class.getSimpleName(), 0).edit().clear().apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public BkmExpressCacheObject getBkmCacheObject() {
        if (mBkmExpressCacheObject == null) {
            mBkmExpressCacheObject = getBkmPayCacheObjectFromSharedPref();
        }
        return mBkmExpressCacheObject;
    }

    @Override
    public Long getBkmExpressTimeout() {
        BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
        if (bkmExpressPreferencesInfo != null) {
            return bkmExpressPreferencesInfo.getTimeout().longValue();
        }
        return 0L;
    }

    /**
     * Gets the launcher intent for the configured package. Returns null when preferences info is
     * missing, when the package manager finds no launchable package, or when the lookup throws.
     */
    private Intent getBkmAppLaunchIntent() {
        BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
        if (bkmExpressPreferencesInfo == null) {
            return null;
        }
        Intent intent = null;
        try {
            intent = GGMainApplication.getAppContext().getPackageManager().getLaunchIntentForPackage(bkmExpressPreferencesInfo.getPacketName());
        } catch (Exception ex) {
        }
        return intent;
    }

    /**
     * Lazy getter. It reads AppData on first use and again after clearBkmCache nulls the field,
     * and it can still return null if AppData has nothing.
     */
    private BkmExpressPreferencesInfo getBkmExpressPreferencesInfo() {
        if (mBkmExpressPreferencesInfo == null) {
            setBkmPreferencesInfo();
        }
        return mBkmExpressPreferencesInfo;
    }

    /**
     * Rebuilds the cache from JSON. When the restored checkout has products, PaymentService's list
     * is replaced by the auction items followed by the fixed-price items. For example, stored
     * products [fixed A, auction B, fixed C] were split into fixed [A, C] and auction [B], so they
     * come back as [B, A, C]. If an exception is thrown, whatever was parsed so far is returned,
     * possibly null.
     */
    private BkmExpressCacheObject getBkmPayCacheObjectFromSharedPref() {
        BkmExpressCacheObject _BkmExpressCacheObject = null;
        try {
            String bkmCacheJson = GGMainApplication.getAppContext().getSharedPreferences(PaymentKeys.BkmKeys.class.getSimpleName(), 0)
                    .getString("KEY_PAY_WITH_BKM_CACHE_OBJECT", "");
            _BkmExpressCacheObject = new Gson().fromJson(bkmCacheJson, BkmExpressCacheObject.class);
            if (_BkmExpressCacheObject != null && _BkmExpressCacheObject.getBkmExpressData() != null && _BkmExpressCacheObject.getBkmExpressData().getProducts() != null && !_BkmExpressCacheObject.getBkmExpressData().getProducts().isEmpty()) {
                paymentService.setProducts(new ArrayList<>());
                if (_BkmExpressCacheObject.getClsAuctionItems() != null && !_BkmExpressCacheObject.getClsAuctionItems().isEmpty()) {
                    for (ClsAuctionItem auctionItem : _BkmExpressCacheObject.getClsAuctionItems()) {
                        paymentService.getProducts().add(auctionItem);
                    }
                }
                if (_BkmExpressCacheObject.getClsFixedPriceItems() != null && !_BkmExpressCacheObject.getClsFixedPriceItems().isEmpty()) {
                    for (ClsFixedPriceItem clsFixedPriceItem : _BkmExpressCacheObject.getClsFixedPriceItems()) {
                        paymentService.getProducts().add(clsFixedPriceItem);
                    }
                }
            }
            return _BkmExpressCacheObject;
        } catch (Exception ex) {
            return _BkmExpressCacheObject;
        }
    }

    /**
     * Needs a cache object with checkout data, because its fields are read directly. The success
     * path sends request 239 with the cached order, address, promotion, payment code, cart code
     * and token; any other path sends the same fields as request 240. validateIntent clears the
     * cache as soon as this returns, before any response arrives, so both sets of callbacks work
     * only from the bkmExpressCacheObject reference captured here.
     */
    private void handleDeeplinkIntent(final IBkmOnResumeCallback mBkmOnResumeCallback) {
        final BkmExpressCacheObject bkmExpressCacheObject = getBkmCacheObject();
        StringBuilder sb = new StringBuilder();
        sb.append("Bkm deeplink control. intent data:");
        sb.append(this.intentData == null ? "null" : this.intentData);
        // A link with another scheme or host is ignored and no request is sent.
        if (this.intentData != null && this.intentData.getScheme().equals(BKM_EXPRESS_SCHEME_KEY) && this.intentData.getHost().equals(BKM_EXPRESS_HOST_KEY)) {
            if (this.intentData.getPath().equals(BKM_EXPRESS_SUCCESS_QUERY_PARAM_KEY)) {
                final ClsPayProductWithBkmExpressRequest clsPayProductWithBkmExpressRequest = new ClsPayProductWithBkmExpressRequest();
                clsPayProductWithBkmExpressRequest.setOrderCode(bkmExpressCacheObject.getBkmExpressData().getOrderCode());
                clsPayProductWithBkmExpressRequest.setAddressId(bkmExpressCacheObject.getBkmExpressData().getAddressId());
                clsPayProductWithBkmExpressRequest.setPromotionId(bkmExpressCacheObject.getBkmExpressData().getPromotionId());
                clsPayProductWithBkmExpressRequest.setPaymentCode(bkmExpressCacheObject.getPaymentCode());
                clsPayProductWithBkmExpressRequest.setCartCode(bkmExpressCacheObject.getCartCode());
                clsPayProductWithBkmExpressRequest.setPaymentToken(bkmExpressCacheObject.getPaymentToken());
                mBkmOnResumeCallback.showProgress();
                ServiceCaller.requestWithBody(239, clsPayProductWithBkmExpressRequest, new ServiceCallback() {
                    @Override
                    public Context getContext() {
                        return GGMainApplication.getAppContext();
                    }

                    @Override
                    public boolean onServiceFail(ServiceFailure ServicefailureObj) {
                        // Submitting the payment failed. The method marks the payment failed in
                        // PaymentService, clears the cache, and reports checkout step 5 as
                        // unsuccessful. It then returns to the submit screen with the server's
                        // message, or with a generic error text when there is no failure object or
                        // message.
                        mBkmOnResumeCallback.dismissProgress();
                        RalriToDetail belbeTiaSubmitFragmentData = bkmExpressCacheObject.getBkmExpressData().getBelbeTiaSubmitFragmentData();
                        paymentService.setBkmPaymentFailed(true);
                        clearBkmCache();

                        String string = (ServicefailureObj == null || ServicefailureObj.getMessage() == null) ? GGMainApplication.getAppContext().getString(R.string.bkmpay_generic_error) : ServicefailureObj.getMessage();
                        CheckoutReporter.reportCheckoutStepDefault(5, false, null);
                        mBkmOnResumeCallback.navigeteToBasketSubmitFragment(string, belbeTiaSubmitFragmentData);
                        return true;
                    }

                    @Override
                    public boolean onServiceSuccess(ServiceSuccess service) {
                        mBkmOnResumeCallback.dismissProgress();
                        String userMail = bkmExpressCacheObject.getUserMail();
                        clearBkmCache();
                        // The success page gets the response cast to ClsPayPriceResponse, plus the
                        // address and products from the captured checkout data.
                        mBkmOnResumeCallback.navigateToSuccessPage((ClsPayPriceResponse) service.getData(), bkmExpressCacheObject.getBkmExpressData().getSelectedAddress(), bkmExpressCacheObject.getBkmExpressData().getProducts(), userMail);
                        return true;
                    }
                });
                return;
            }
            // Failure link: the payment details still go to the server, and whatever the response,
            // the user is sent to the basket with the same fixed failure text.
            final ClsPayProductWithBkmExpressRequest clsPayProductWithBkmExpressRequest2 = new ClsPayProductWithBkmExpressRequest();
            clsPayProductWithBkmExpressRequest2.setOrderCode(bkmExpressCacheObject.getBkmExpressData().getOrderCode());
            clsPayProductWithBkmExpressRequest2.setAddressId(bkmExpressCacheObject.getBkmExpressData().getAddressId());
            clsPayProductWithBkmExpressRequest2.setPromotionId(bkmExpressCacheObject.getBkmExpressData().getPromotionId());
            clsPayProductWithBkmExpressRequest2.setPaymentCode(bkmExpressCacheObject.getPaymentCode());
            clsPayProductWithBkmExpressRequest2.setCartCode(bkmExpressCacheObject.getCartCode());
            clsPayProductWithBkmExpressRequest2.setPaymentToken(bkmExpressCacheObject.getPaymentToken());
            mBkmOnResumeCallback.showProgress();
            ServiceCaller.requestWithBody(240, clsPayProductWithBkmExpressRequest2, new ServiceCallback() {
                @Override
                public Context getContext() {
                    return GGMainApplication.getAppContext();
                }

                @Override
                public boolean onServiceFail(ServiceFailure service) {
                    mBkmOnResumeCallback.dismissProgress();
                    String message;
                    try {
                        message = service.getMessage();
                    } catch (Exception ex) {
                        message = GGMainApplication.getAppContext().getString(R.string.bkm_payment_fail_message);
                    }
                    new StringBuilder().append("Bkm express fail request error! msg:").append(message);
                    clearBkmCache();
                    mBkmOnResumeCallback.navigateToBasketFragment(GGMainApplication.getAppContext().getString(R.string.bkm_payment_fail_message));
                    return true;
                }

                @Override
                public boolean onServiceSuccess(ServiceSuccess service) {
                    mBkmOnResumeCallback.dismissProgress();
                    ClsPayProductWithBkmExpressResponse clsPayProductWithBkmExpressResponse = (ClsPayProductWithBkmExpressResponse) service.getData();
                    String string = (clsPayProductWithBkmExpressResponse == null || clsPayProductWithBkmExpressResponse.getResult() == null) ? GGMainApplication.getAppContext().getString(R.string.bkm_payment_fail_message) : clsPayProductWithBkmExpressResponse.getResult();
                    new StringBuilder().append("Bkm express fail request success! msg:").append(string);
                    clearBkmCache();
                    mBkmOnResumeCallback.navigateToBasketFragment(GGMainApplication.getAppContext().getString(R.string.bkm_payment_fail_message));
                    return true;
                }
            });
        }
    }

    /**
     * Returns false when no launch intent can be resolved. Otherwise it passes the package name
     * and the configured SHA-256 fingerprint to InstalledApplicationValidator and returns its
     * result.
     */
    private boolean isInstalledBkmAppValid() {
        try {
            if (getBkmAppLaunchIntent() == null) {
                return false;
            }
        } catch (Exception e) {
        }
        BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
        String sha256FingerPrint = bkmExpressPreferencesInfo.getSha256FingerPrint();
        boolean validateApplication = InstalledApplicationValidator.validateApplication(bkmExpressPreferencesInfo.getPacketName(), sha256FingerPrint, InstalledApplicationValidator.FingerprintType.SHA256);
        new StringBuilder().append("intalled app status: valid-").append(validateApplication).append("!");
        return validateApplication;
    }

    /**
     * Puts the payment token into the intent under the bundle key from preferences, then starts
     * the app from the application context. Does nothing when there is no cache object or no
     * preferences info.
     */
    private void openBkmNativeApp(Intent intent) {
        BkmExpressCacheObject bkmExpressCacheObject = getBkmCacheObject();
        if (bkmExpressCacheObject == null) {
            return;
        }
        BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
        if (bkmExpressPreferencesInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(bkmExpressPreferencesInfo.getBundleKeyName(), bkmExpressCacheObject.getPaymentToken());
        intent.putExtras(bundle);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(335544320);
        GGMainApplication.getAppContext().startActivity(intent);
    }

    /**
     * Analytics event with the fibae, checkout_events_prefix and gae flags, filed as Checkout /
     * AlternativePaymentMethods / BKM half view. onApplicationResume sends it each time it finds a
     * cached payment.
     */
    private void sendReturnBkmHalfViewEvent() {
        ReporterData reporterData = new ReporterData();
        Boolean bool = Boolean.TRUE;
        reporterData.addData("fibae", bool);
        reporterData.addData("checkout_events_prefix", bool);
        reporterData.addData("gae", bool);
        reporterData.addData("gaec", "Checkout");
        reporterData.addData("gaea", "AlternativePaymentMethods");
        reporterData.addData("gael", "BKM half view");
        Reporter.report(reporterData);
    }

    /**
     * Checks the stored link against the cached timeout, start time, token and user nick. On
     * success the running-payment screen is dismissed and the link is handled. An empty or wrong
     * link keeps the cache and shows the running-payment screen again, so a later resume can try
     * again. A timeout sends the user to the basket, and any other result opens the main-page
     * popup; both clear the cache first.
     */
    private void validateIntent(final IBkmOnResumeCallback mBkmOnResumeCallback) {
        final BkmExpressCacheObject bkmExpressCacheObject = getBkmCacheObject();
        DeepLinkResult validate = new DeepLinkValidator(intentData, bkmExpressCacheObject.getTimeout(), bkmExpressCacheObject.getOperationStartTime(), bkmExpressCacheObject.getPaymentToken(), bkmExpressCacheObject.getUserNick()).validate();
        if (validate.isSuccess()) {
            mBkmOnResumeCallback.onBkmPayRunningFragmentDismiss();
            handleDeeplinkIntent(mBkmOnResumeCallback);
            // Runs while handleDeeplinkIntent's request is still pending; the callbacks do not
            // need the cache because they hold their own reference.
            clearBkmCache();
            return;
        }
        switch (validate.getResultCode()) {
            case EMPTY_INTENT:
            case WRONG_INTENT:
                validate.getMessage();
                mBkmOnResumeCallback.onBkmPayRunningFragmentFired();
                break;
            case TIMEOUT:
                new StringBuilder().append("Bkm operation timeout expired! opr.start(ms):").append(bkmExpressCacheObject.getOperationStartTime());
                clearBkmCache();
                mBkmOnResumeCallback.navigateToBasketFragment(GGMainApplication.getAppContext().getString(R.string.bkmPayTimeoutText));
                break;
            case USER_IS_NOT_LOGGEDIN:
                // Handling is deferred until the login dialog is dismissed, and runs only if the
                // same user is then logged in. The cache survives until then.
                mBkmOnResumeCallback.onLoginDialogFragmentFiredListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        String currentNick = UserSessionManager.INSTANCE.getNick();
                        // A missing or different nick skips the request, so the payment is sent
                        // only for the account that started it; the cache is cleared either way.
                        if (UserLoginManager.isLoggedIn() && currentNick != null && currentNick.equals(bkmExpressCacheObject.getUserNick())) {
                            handleDeeplinkIntent(mBkmOnResumeCallback);
                        }
                        clearBkmCache();
                        mBkmOnResumeCallback.dismissProgress();
                    }
                });
                break;
            default:
                validate.getMessage();
                clearBkmCache();
                mBkmOnResumeCallback.navigateToMainPagePopup(GGMainApplication.getAppContext().getString(R.string.bkmPayTimeoutText));
                break;
        }
    }

    /**
     * Private, so getInstance is the only way to get the helper.
     */
    private BkmExpressHelper() {
    }

    @Override
    public boolean isBkmEnabled() {
        BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
        if (bkmExpressPreferencesInfo == null || !bkmExpressPreferencesInfo.isBkmEnabled()) {
            return false;
        }
        return isInstalledBkmAppValid();
    }

    @Override
    public void onApplicationResume(final IBkmOnResumeCallback mBkmOnResumeCallback) {
        if (getBkmCacheObject() == null) {
            // Drops a link that arrived with no payment pending, so it cannot be matched against a
            // later payment.
            setIntentData(null);
            return;
        }
        sendReturnBkmHalfViewEvent();
        if (AppData.getPreferences() != null) {
            if (!isBkmEnabled()) {
                clearBkmCache();
                return;
            } else {
                validateIntent(mBkmOnResumeCallback);
                return;
            }
        }
        mBkmOnResumeCallback.showProgress();
        ServiceCaller.requestBare(227, new ServiceCallback() {
            @Override
            public Context getContext() {
                return GGMainApplication.getAppContext();
            }

            @Override
            public boolean onServiceFail(ServiceFailure service) {
                StringBuilder sb = new StringBuilder();
                sb.append("Bkm preferences request fail!");
                sb.append((service == null || service.getMessage() == null) ? "null" : service.getMessage());
                clearBkmCache();
                mBkmOnResumeCallback.dismissProgress();
                return true;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                mBkmOnResumeCallback.dismissProgress();
                AppData.savePreferences((PreferencesResponse) success.getData());
                if (isBkmEnabled()) {
                    validateIntent(mBkmOnResumeCallback);
                } else {
                    clearBkmCache();
                }
                return true;
            }
        });
    }

    @Override
    public void openBkmExpressApp() {
        BkmExpressCacheObject bkmExpressCacheObject = getBkmCacheObject();
        bkmExpressCacheObject.setOperationStartTime(System.currentTimeMillis());
        cacheBkmExpressCacheObject(bkmExpressCacheObject);
        Intent bkmAppLaunchIntent = getBkmAppLaunchIntent();
        if (bkmAppLaunchIntent != null) {
            openBkmNativeApp(bkmAppLaunchIntent);
        }
    }

    @Override
    public void setBkmPreferencesInfo() {
        this.mBkmExpressPreferencesInfo = AppData.getBkmExpressPreferencesInfo();
    }

    @Override
    public void setIntentData(Uri uri) {
        this.intentData = uri;
    }

    @Override
    public void startBkmExpressPayment(final BkmExpressData bkmExpressData, final IBkmExpressInitCallback mCallback) {
        mCallback.onBkmExpressInitStart();
        final ClsInitializeBkmExpressRequest clsInitializeBkmExpressRequest = new ClsInitializeBkmExpressRequest(bkmExpressData.getOrderCode(), bkmExpressData.getPromotionId(), bkmExpressData.getSelectedAddress().id);
        mCallback.onBkmExpressInitShowProgress();
        ServiceCaller.requestWithBody(238, clsInitializeBkmExpressRequest, new ServiceCallback() {
            @Override
            public Context getContext() {
                return GGMainApplication.getAppContext();
            }

            @Override
            public boolean onServiceFail(ServiceFailure service) {
                StringBuilder sb = new StringBuilder();
                sb.append("bkm init request fail!");
                sb.append((service == null || service.getMessage() == null) ? "" : service.getMessage());
                mCallback.onBkmExpressInitDismissProgress();
                mCallback.onbkmExpressInitFailure(service);
                return true;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                // Fires before the app check below, so a caller can get this success and then a
                // failure for the same request.
                mCallback.onBkmExpressInitSuccess(success);
                mCallback.onBkmExpressInitDismissProgress();
                ClsInitializeBkmExpressResponse clsInitializeBkmExpressResponse = (ClsInitializeBkmExpressResponse) success.getData();
                BkmExpressCacheObject bkmExpressCacheObject = new BkmExpressCacheObject();
                UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
                bkmExpressCacheObject.setUserNick(userSessionManager.getNick());
                bkmExpressCacheObject.setUserMail(userSessionManager.getEmail());
                bkmExpressCacheObject.setPaymentCode(clsInitializeBkmExpressResponse.paymentCode);
                bkmExpressCacheObject.setCartCode(clsInitializeBkmExpressResponse.cartCode);
                bkmExpressCacheObject.setPaymentToken(clsInitializeBkmExpressResponse.paymentToken);
                bkmExpressCacheObject.setOperationStartTime(System.currentTimeMillis());
                BkmExpressPreferencesInfo bkmExpressPreferencesInfo = getBkmExpressPreferencesInfo();
                if (bkmExpressPreferencesInfo != null) {
                    // Without preferences info, the timeout keeps whatever default
                    // BkmExpressCacheObject gives it.
                    bkmExpressCacheObject.setTimeout(bkmExpressPreferencesInfo.getTimeout());
                }
                bkmExpressCacheObject.setBkmExpressData(bkmExpressData);
                mBkmExpressCacheObject = bkmExpressCacheObject;
                cacheBkmExpressCacheObject(bkmExpressCacheObject);
                if (isInstalledBkmAppValid()) {
                    openBkmExpressApp();
                    return true;
                }
                // The app failed the check or could not be launched. The caller gets a
                // ServiceFailure built here with -1 codes and a fixed message.
                mCallback.onbkmExpressInitFailure(new ServiceFailure(success.getRequest(), -1, -1, "Bkm Express uygulaması çalıştırılırken bir hata ile karşılaşıldı!", -1));
                return true;
            }
        });
    }
}
