/*
 * Presents payment options in the basket. updatePaymentMethod stores the PaymentMethod and copies
 * its 3D flag, then refreshView sets the BKM, PayPal and Garanti visibilities on the PaymentView.
 * Selection, payment requests and Garanti app fetching go to a PaymentMethodManager obtained with
 * this presenter as its listener, and onRequestFinished is the listener callback that hides
 * loading. The view is shared state: onDestroy nulls it, and each method that uses the view checks
 * it for null first. Analytics read basket data both from the manager and from the static
 * PaymentService.
 */
package app.basket2;

import android.view.View;
import app.elmemex.RalriToInfo;
import app.callback.AppUtils;
import app.shopping.RequestThrottle;
import analytics.mapper.ProductAnalyticsMapper;
import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.basket.basketitems.CartReporter;
import com.obvevex.rentalin.shopping.models.paymentmethod.PaymentMethod;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment;
import payment.PaymentMethodManager;
import payment.PaymentService;
import paymentflow.PaymentFlowListener;
import service.ServiceFailure;
import service.ServiceSuccess;

public class PaymentPresenterImpl implements PaymentPresenter, PaymentFlowListener {
    /**
     * Static and created when the class loads, so every presenter reads the same PaymentService
     * for the step 2 report.
     */
    private static PaymentService basketManager = PaymentService.getInstance();
    private RalriToInfo basketHost;
    /**
     * Boxed flag copied from the current PaymentMethod by update3dFlag; while it is true, PayPal
     * stays hidden even when the method enables it.
     */
    private Boolean is3dMandatory = false;
    private PaymentMethodManager paymentFlow;
    private PaymentView view;
    /**
     * Null until updatePaymentMethod runs; the visibility helpers treat null as nothing enabled
     * and return GONE, and getPaymentFlowState returns null.
     */
    private PaymentMethod paymentMethod;
    /**
     * Taken from the host once, in the constructor; it stays null when the host is null, which
     * showTitle and closeDialog check for.
     */
    private BasketDialogContainerFragment.ContainerCallback dialogContainer;


    public PaymentPresenterImpl(RalriToInfo hostFragment, PaymentView view) {
        // The manager is obtained with this presenter passed in as its PaymentFlowListener.
        this.paymentFlow = PaymentMethodManager.getInstance(this);
        this.basketHost = hostFragment;
        this.view = view;

        if (basketHost != null) {
            this.dialogContainer = basketHost.getBasketItem();
        }
    }


    private int getGarantiVisibility() {
        if (paymentMethod != null && paymentMethod.isShowGaranti()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * PayPal is shown only when the method enables it and 3D payment is not mandatory, with a null
     * flag counting as not mandatory. Example: PayPal enabled and is3dMandatory true gives GONE;
     * enabled and false gives VISIBLE.
     */
    private int getPaypalVisibility() {
        if (paymentMethod != null && paymentMethod.isPaypalEnabled()) {
            if (is3dMandatory != null && is3dMandatory) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        } else {
            return View.GONE;
        }
    }

    private int getBkmVisibility() {
        if (paymentMethod != null && paymentMethod.isBkmEnabled()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * When Garanti is enabled and downloadable, the manager fetches the Garanti Pay apps and no
     * refresh happens here. In every other case, including a null method, the view is refreshed at
     * once.
     */
    private void startGarantiFlow() {
        if (paymentMethod != null && paymentMethod.isGarantiEnabled()) {
            if (paymentMethod.isGarantiDownloadable()) {
                this.paymentFlow.fetchGarantiPayApps(this.paymentMethod);
            } else {
                refreshPaymentView();
            }
        } else {
            refreshPaymentView();
        }
    }

    /**
     * Sets the Garanti visibility first, then clears the view and hides its message.
     */
    private void refreshPaymentView() {
        if (view != null) {
            view.setGarantiVisibility(getGarantiVisibility());
            view.clearView();
            view.hideMessage();
        }
    }

    private void update3dFlag() {
        // Needs a non-null paymentMethod; updatePaymentMethod assigns the field just before
        // calling this, so it must not be given null.
        this.is3dMandatory = this.paymentMethod.is3DPaymentMandatory();
    }


    @Override
    public BasketDialogContainerFragment.ContainerCallback getDialogContainer() {
        return dialogContainer;
    }

    @Override
    public RequestThrottle getPaymentFlowState() {
        if (paymentMethod == null) {
            return null;
        }

        return paymentMethod.getPaymentFlowState();
    }

    @Override
    public void reportStep(int step) {
        // Host indices 3 and 4 count as the payment step, and this flag only feeds the product
        // data of the step 1 report. basketHost must be non-null here.
        boolean isPaymentStep = basketHost.getIndex() == 3
                || basketHost.getIndex() == 4;

        String paymentType = null;
        // Step 1 sends a checkout state event built from the manager's products and discount. Step
        // 2 sends payment info built from the static PaymentService. Any other step value sends
        // nothing.
        switch (step) {
            case 1:
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_PRODUCTS, AppUtils.toReportingProducts(paymentFlow.getProducts()))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                        .addData("gaco", CartReporter.toAnalyticsProducts(paymentFlow.getProducts(), paymentFlow.getSelectedDiscount(), isPaymentStep))
                        .addData("gacos", 3));
                break;
            case 2:
                // Garanti Pay and BKM Express get their own labels; every other method is reported
                // as Credit Card.
                switch (paymentFlow.getPaymentMethod()) {
                    case PAYMENT_METHOD_GARANTIPAY:
                        paymentType = "Garanti Pay";
                        break;
                    case PAYMENT_METHOD_BKM_EXPRESS:
                        paymentType = "BKM";
                        break;
                    default:
                        paymentType = "Credit Card";
                        break;
                }

                Reporter.report(new ReporterData<>()
                        .addData("fibae", true)
                        .addData("fibae_add_payment_info", true)
                        .addData("fibae_checkout_param_discount", ProductAnalyticsMapper.INSTANCE.couponPromotionId(basketManager.getSelectedDiscount()))
                        .addData("fibae_checkout_param_price", basketManager.getTotalPrice())
                        .addData("fibae_checkout_param_products", ProductAnalyticsMapper.INSTANCE.fromBasketItems(basketManager.getProducts()))
                        .addData("fibae_payment_info_payment_type", paymentType));

                break;
        }

    }

    @Override
    public int getBasketStep() {
        // Needs a non-null host; the same index decides isPaymentStep in reportStep and is passed
        // to requestPayment.
        return basketHost.getIndex();
    }

    @Override
    public void refreshView() {
        // BKM and PayPal visibilities are set directly here, while Garanti is left to
        // startGarantiFlow, which may fetch apps instead of refreshing.
        if (view != null) {
            view.setBkmVisibility(getBkmVisibility());
            view.setPaypalVisibility(getPaypalVisibility());
            startGarantiFlow();
        }
    }

    @Override
    public void onRequestFinished() {
        // Ignored after onDestroy, when view is null.
        if (view != null) {
            view.hideLoading();
        }
    }


    @Override
    public void setPaymentMethod(PaymentHandler.PaymentMethod2 method) {
        // After onDestroy the selection is ignored; otherwise the method is handed to the manager
        // before step 2 is reported.
        if (view != null) {
            paymentFlow.selectPaymentMethod(method, this);
            reportStep(2);
        }
    }


    @Override
    public PaymentHandler.PaymentMethod2 getSelectedPaymentMethod() {

        return paymentFlow.getSelectedPaymentMethod();
    }

    @Override
    public void startPaymentFlow() {
        // Progress is shown before the request is made; onRequestFinished hides it again if the
        // view still exists.
        if (view != null) {
            view.showProgress();
            paymentFlow.requestPayment(basketHost.getIndex());
        }
    }

    @Override
    public void showTitle() {

        if (dialogContainer != null) {
            // Switches the header to back mode and shows the payment type page title read from the
            // application context's resources.
            dialogContainer.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, GGMainApplication.getAppContext().getResources().getString(R.string.paymentTypePageTitle));
        }
    }

    /**
     * view must be a BelbeTiaMethodsFragment; after onDestroy, when view is null, this returns
     * false.
     */
    public boolean onPaymentSuccess(ServiceSuccess s) {
        // The && short-circuits, so the cast to BelbeTiaMethodsFragment is only tried on a
        // non-null view.
        return view != null && ((BelbeTiaMethodsFragment) view).onServiceSuccess(s);
    }

    /**
     * Order matters: the field is set first, then the 3D flag is copied from it, and only then
     * does refreshView use both to decide the visibilities.
     */
    public void updatePaymentMethod(PaymentMethod method) {
        this.paymentMethod = method;
        update3dFlag();
        refreshView();
    }

    @Override
    public void onDestroy() {
        // From here on, view-guarded methods become no-ops and onPaymentSuccess returns false.
        view = null;
    }

    public void closeDialog() {
        // Does nothing when the host gave no container.
        if (getDialogContainer() != null) {
            getDialogContainer().onFlowFinished();
        }
    }

    public void onPaymentFail(ServiceFailure f) {
        // A null failure or a destroyed view is ignored, and any exception from the cast or from
        // the fragment's handler is caught and dropped, so the caller never sees it.
        try {
            if (view != null && f != null) {
                ((BelbeTiaMethodsFragment) view).onServiceFail(f);
            }
        } catch (Exception e) {

        }


    }


}
