/*
 * Shows the basket's payment method panels and forwards each tap to a PaymentPresenter built in
 * newInstance, acting as that presenter's PaymentView. onResume resets the submitting and
 * autoSelect flags and starts the presenter's payment flow; the presenter then drives the screen
 * through the visibility setters, hideMessage and hideLoading. hideMessage either reloads the
 * methods or, when only the credit card panel remains, selects it automatically. hideLoading
 * builds a RalriToDetail and opens a submit fragment picked from the AppConfig payment flags.
 */
package com.obvevex.rentalin.shopping.payment.paymentmethod;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.obvevex.rentalin.shopping.payment.BelbeTiaSubmitFragment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.v2.BelbeTiaSubmitFragmentV2;
import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;
import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment;

import app.config.features.AppConfig;

import app.basket2.PaymentPresenter;
import app.basket2.PaymentPresenterImpl;
import app.basket2.PaymentView;

import app.elmemex.RalriToDetail;
import app.elmemex.RalriToInfo;

import payment.PaymentService;

import service.ServiceFailure;

import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;

public class BelbeTiaMethodsFragment extends BaseFragment implements PaymentView, View.OnClickListener, ThrottleProvider {
    private static final String TAG = BelbeTiaMethodsFragment.class.getSimpleName();

    /**
     * Set by newInstance for this instance; hideLoading reads the promotion from here.
     */
    private RalriToInfo paymentData;

    /**
     * Set in hideLoading when a submit fragment is opened and reset in onResume; while it is set,
     * hideMessage reloads methods instead of auto-clicking.
     */
    private boolean submitting = false;
    /**
     * Passed on to the submit fragments; hideMessage sets it false just before clicking the credit
     * card panel itself, and onResume sets it back to true.
     */
    private boolean autoSelect = true;
    private View garantipayPanel;
    private View creditCardPanel;
    private View paypalPanel;
    private View bkmPanel;
    private LinearLayout paymentMethodsContainer;

    /**
     * Assigned only in newInstance; a fragment built any other way has a null presenter, and
     * onCreateView backs out.
     */
    private PaymentPresenter presenter;


    /**
     * Asks the presenter to report step 1, which is how hideMessage re-requests the method list.
     */
    public void reloadPaymentMethods() {
        presenter.reportStep(1);
    }

    /**
     * Finds the last visible RelativeLayout among the container's children and stretches its last
     * child to full width, 0.7 dp tall and aligned to the bottom; at a density of 3 that is 2.1,
     * truncated to 2 px. When no visible RelativeLayout exists, the dereference throws and the
     * exception is only logged to Crashlytics.
     */
    @Override
    public synchronized void clearView() {
        if (paymentMethodsContainer.getChildCount() > 0) {
            RelativeLayout parentPaymentMathodsRelativeLayout = null;
            try {
                for (int i = 0; i < paymentMethodsContainer.getChildCount(); i++) {
                    if (paymentMethodsContainer.getChildAt(i) instanceof RelativeLayout
                            && paymentMethodsContainer.getChildAt(i).getVisibility() == View.VISIBLE) {
                        parentPaymentMathodsRelativeLayout = (RelativeLayout) paymentMethodsContainer.getChildAt(i);
                    }
                }
                View child = parentPaymentMathodsRelativeLayout.getChildAt(parentPaymentMathodsRelativeLayout.getChildCount() - 1);
                int bottomMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, getContext().getResources().getDisplayMetrics()));
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bottomMargin);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                child.setLayoutParams(lp);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(TAG + ex.getMessage());
            }
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.basket_payment_methods_view;
    }

    @Override
    public int getTitleResId() {
        return R.string.paymentTypePageTitle;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Needs fragmentContent, so it runs after super.onCreateView; the top navigation is set to
     * state 2, and all four panels report clicks to onClick.
     */
    private void bindViews() {
        PaymentTopNavigationView topNavigationView = (PaymentTopNavigationView) fragmentContent.findViewById(R.id.paymentTopNavigationView);
        paymentMethodsContainer = (LinearLayout) fragmentContent.findViewById(R.id.paymentMethodsParentView);
        garantipayPanel = fragmentContent.findViewById(R.id.garantipayPanel);
        creditCardPanel = fragmentContent.findViewById(R.id.creditCardPanel);
        paypalPanel = fragmentContent.findViewById(R.id.paypalPanel);
        bkmPanel = fragmentContent.findViewById(R.id.bkmPanel);

        topNavigationView.setViewState(2);
        garantipayPanel.setOnClickListener(this);
        creditCardPanel.setOnClickListener(this);
        paypalPanel.setOnClickListener(this);
        bkmPanel.setOnClickListener(this);
    }

    /**
     * The only place presenter and paymentData are set; the presenter receives this instance as
     * its view.
     */
    public static BelbeTiaMethodsFragment newInstance(RalriToInfo paymentInfo) {
        BelbeTiaMethodsFragment instance = new BelbeTiaMethodsFragment();
        instance.setFragmentStartTransaction(paymentInfo.getQuantity());
        instance.presenter = new PaymentPresenterImpl(paymentInfo, instance);
        instance.paymentData = paymentInfo;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldResetABS = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bindViews();

        // Without a presenter the screen cannot run, so it pops the back stack and returns the
        // content unused.
        if (presenter == null) {
            onBackPressed();
            return fragmentContent;
        }

        presenter.showTitle();
        hideProgress();
        return fragmentContent;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        submitting = false;

        autoSelect = true;
        if (presenter != null) {
            presenter.startPaymentFlow();
        }
    }

    /**
     * Always returns true. A failure not handled by the presenter's dialog container, or by the
     * base class when there is no container, is shown through postServiceError.
     */
    @Override
    public boolean onServiceFail(ServiceFailure sf) {
        FirebaseCrashlytics.getInstance().log(TAG + sf.getMessage());

        if (presenter != null && presenter.getDialogContainer() != null) {
            if (!presenter.getDialogContainer().onServiceFail(sf)) {
                postServiceError(sf);
            }
        } else if (!super.onServiceFail(sf)) {
            postServiceError(sf);
        }

        return true;
    }

    private void postServiceError(final ServiceFailure sf) {
        // Posted to the UI thread because handleServiceError updates views and shows an alert.
        getBaseActivity().runOnUiThread(() -> handleServiceError(sf));
    }

    private void handleServiceError(ServiceFailure sf) {
        hideProgress();
        int code = sf.getRequest().requestCode;
        // Requests 227 and 217 refresh the view through the presenter instead of showing the
        // failure message.
        if (227 == code || 217 == code) {
            presenter.refreshView();
        } else {
            GGMainActivity activity = (GGMainActivity) getBaseActivity();
            activity.getAlertDialogHelper().showAlert(null, sf.getMessage());
        }
    }

    @Override
    public RequestThrottle getThrottle() {
        // Exposes the presenter's payment flow state as the throttle, or null when no presenter
        // exists.
        if (presenter != null) {
            return presenter.getPaymentFlowState();
        } else {
            return null;
        }
    }

    @Override
    public void setPaypalVisibility(int visibility) {
        paypalPanel.setVisibility(visibility);
    }

    @Override
    public void setBkmVisibility(int visibility) {
        bkmPanel.setVisibility(visibility);
    }

    @Override
    public void setGarantiVisibility(int visibility) {
        garantipayPanel.setVisibility(visibility);
    }

    @Override
    public void showProgress() {
        createFullConnectionProgressOnUiThread(getBaseActivity());
    }

    public void hideProgress() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
    }

    @Override
    public void hideMessage() {
        // Reloads while a submit is under way or while any alternative panel is visible or
        // unbound. Only when bkm, PayPal and Garanti are all GONE does it turn autoSelect off and
        // click the credit card panel, which reaches setPaymentMethod through onClick.
        if (submitting
                || bkmPanel == null || bkmPanel.getVisibility() != View.GONE
                || paypalPanel == null || paypalPanel.getVisibility() != View.GONE
                || garantipayPanel == null || garantipayPanel.getVisibility() != View.GONE) {
            hideProgress();
            reloadPaymentMethods();
        }

        else {
            autoSelect = false;
            creditCardPanel.performClick();
        }

    }

    @Override
    public void hideLoading() {
        // Marked before leaving so that a later hideMessage reloads rather than auto-selecting
        // again.
        submitting = true;

        RalriToDetail detail = new RalriToDetail();
        detail.setEnabled(autoSelect);
        detail.setQuantity(presenter.getBasketStep());
        detail.setBasketItem(presenter.getDialogContainer());
        detail.setPromotion(paymentData.getPromotion());

        // The detail is built first, but nothing is shown if the fragment has lost its activity.
        if (getActivity() == null) {
            return;
        }
        ((GGMainActivity) getActivity()).showFragment(createPaymentFragment(detail), 2, true);
    }

    /**
     * Chooses the submit screen. With payment V2 and credit-card V2 both on, the payment service
     * state is reset and a fragment is built from the basket step and autoSelect, without using
     * detail. With only payment V2 on, credit card uses BelbeTiaSubmitFragmentV2, and every other
     * case uses BelbeTiaSubmitFragment. Example: PayPal selected with only payment V2 enabled
     * falls through to BelbeTiaSubmitFragment.
     */
    private Fragment createPaymentFragment(RalriToDetail detail) {
        boolean useV2 = AppConfig.INSTANCE.isPaymentV2Enabled();
        PaymentHandler.PaymentMethod2 method = presenter.getSelectedPaymentMethod();

        boolean isCreditCard = PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD == method;
        if (useV2 && AppConfig.INSTANCE.isCreditCardV2Enabled()) {
            PaymentService.getInstance().resetPaymentState();
            return isCreditCard
                    ? CreditCardPaymentSubmitFragment.Companion.newInstance(presenter.getBasketStep(), autoSelect)
                    : OtherPaymentSubmitFragment.Companion.newInstance(presenter.getBasketStep(), autoSelect);
        }

        if (isCreditCard && useV2) {
            return BelbeTiaSubmitFragmentV2.newInstance(detail);
        }

        return BelbeTiaSubmitFragment.newInstance(detail);
    }

    @Override
    public void onClick(View view) {
        // Maps each panel to its payment method; the presenter then continues the flow.
        if (view == paypalPanel)
            presenter.setPaymentMethod(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_PAYPAL);
        else if (view == garantipayPanel)
            presenter.setPaymentMethod(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY);
        else if (view == creditCardPanel)
            presenter.setPaymentMethod(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD);
        else if (view== bkmPanel)
            presenter.setPaymentMethod(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS);
    }

    /**
     * Always reports the back press as handled, popping one entry when the back stack is non-empty
     * and doing nothing otherwise.
     */
    @Override
    public boolean onBackPressed()
    {
        GGMainApplication.hideKeyboard(getActivity());

        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
        return true;
    }
}
