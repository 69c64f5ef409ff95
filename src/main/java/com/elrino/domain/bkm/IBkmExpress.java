/*
 * Declares the payment helper's contract and two callback interfaces through which it drives the
 * caller's UI. One covers the progress and outcome of the initialization request. The other covers
 * everything that can follow when the app resumes after the external payment: progress, login
 * prompts, and navigation to the basket, submit, success or main page.
 */
package com.elrino.domain.bkm;

import android.net.Uri;

import com.elrino.domain.bkm.model.BkmExpressCacheObject;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData;

import app.elmemex.RalriToDetail;

import java.util.List;

import app.ui.dialog.DialogDismissListener;

public interface IBkmExpress {

    interface IBkmExpressInitCallback {

        void onBkmExpressInitDismissProgress();

        void onBkmExpressInitShowProgress();

        void onBkmExpressInitStart();

        void onBkmExpressInitSuccess(Object obj);

        void onbkmExpressInitFailure(Object obj);
    }

    interface IBkmOnResumeCallback {

        void dismissProgress();

        void navigateToBasketFragment(String str);

        void navigateToMainPagePopup(String str);

        void navigateToSuccessPage(ClsPayPriceResponse clsPayPriceResponse, ClsAddress clsAddress, List<ClsBasketItem> list, String str);

        void navigeteToBasketSubmitFragment(String str, RalriToDetail ralriToDetail);

        void onBkmPayRunningFragmentDismiss();

        void onBkmPayRunningFragmentFired();

        /**
         * The helper's deferred handling of the link and its cache clearing run inside the
         * listener passed here, so they happen only once the caller reports the login dialog
         * dismissed.
         */
        void onLoginDialogFragmentFiredListener(DialogDismissListener listener);

        void showPopUp(String str);

        void showProgress();
    }

    boolean clearBkmCache();

    BkmExpressCacheObject getBkmCacheObject();

    Long getBkmExpressTimeout();

    boolean isBkmEnabled();

    void onApplicationResume(IBkmOnResumeCallback iBkmOnResumeCallback);

    void openBkmExpressApp();

    void setBkmPreferencesInfo();

    void setIntentData(Uri uri);

    void startBkmExpressPayment(BkmExpressData bkmExpressData, IBkmExpressInitCallback iBkmExpressInitCallback);
}
