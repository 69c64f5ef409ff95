/*
 * Loads and tracks the payment method for the current basket and reports results to a
 * PaymentPresenterImpl. requestPayment sends a validated request through PaymentManager.
 * onRestrictionsLoaded and onPreferencesLoaded store the data they receive, and, unless the
 * presenter's onPaymentSuccess returns true, they close its dialog and push a PaymentMethod built
 * from the restrictions, products and flow state. Selection state lives in one PaymentObject
 * inside the single shared instance. The presenter is a static field that each getInstance call
 * replaces, so results go to whichever presenter asked last.
 */
package payment;

import com.google.gson.reflect.TypeToken;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.obvevex.rentalin.shopping.models.paymentmethod.PaymentMethod;
import com.obvevex.rentalin.shopping.models.request.paymentmethod.PaymentMethodRequest;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.PaymentManager;
import com.v2.preferences.PreferencesResponse;

import app.basket2.PaymentPresenterImpl;
import app.callback.AppData;
import app.config.features.AppConfig;
import app.converter.PaymentMethodConverter;
import app.network.HttpJsonLoader;
import app.network.ResponseCallback;
import paymentflow.PaymentFlowListener;
import service.ServiceFailure;
import service.ServiceSuccess;
import app.paymentmethod.PaymentMethodModel;

import java.util.ArrayList;

public class PaymentMethodManager implements BasketCallback {

  private static PaymentMethodManager instance;
  private static PaymentPresenterImpl paymentCallback;
  private PaymentObject paymentObject = PaymentObject.getNewInstance();
  private PaymentMethodConverter requestBuilder = new PaymentMethodConverter();
  private PaymentMethodModel methodTracker = new PaymentMethodModel();

  private PaymentMethodManager() {
  }

  /**
   * Combines the restrictions response with the products and flow state already held in
   * paymentObject.
   */
  private void notifyPaymentMethod(ClsGetPaymentRestrictionsResponse response) {
    PaymentMethod method =
        requestBuilder.toPaymentMethod(response, paymentObject.getProducts(),
            paymentObject.getPaymentFlowState());
    paymentCallback.updatePaymentMethod(method);
  }

  /**
   * Replaces the shared presenter even when the instance already exists, so results of requests
   * started earlier also reach the new presenter.
   */
  public static PaymentMethodManager getInstance(PaymentPresenterImpl callback) {
    paymentCallback = callback;
    if (instance == null) {
      instance = new PaymentMethodManager();
    }
    return instance;
  }

  private void storeRestrictions(ClsGetPaymentRestrictionsResponse response) {
    paymentObject.setPaymentRestrictionsResponse(response);
  }

  @Override public void onFailure(ServiceFailure failure) {
    paymentCallback.onPaymentFail(failure);
  }

  /**
   * Loads the GarantiPay app list from the configured URL. On error the given method is passed on
   * unchanged. On success the apps are first stored in AppData, then the method is updated through
   * withGarantiState.
   */
  public void fetchGarantiPayApps(final PaymentMethod paymentMethod) {

    final ResponseCallback callback = new ResponseCallback() {
      @Override public void onError(String errorMessage) {
        // The presenter is looked up when the answer arrives, so it goes to the presenter that is
        // current then, not the one that was current when the call was made.
        getCallback().updatePaymentMethod(paymentMethod);
      }

      @Override public void onSuccess(Object o) {
        SaGarantiPayApp[] garantiPayApplications = (SaGarantiPayApp[]) o;
        AppData.garantiPayApps.set(garantiPayApplications);

        getCallback().updatePaymentMethod(getRequestBuilder(PaymentMethodManager.this)
            .withGarantiState(paymentMethod));
      }
    };

    new HttpJsonLoader(callback,
        AppConfig.getGarantiPayUrl(),
        //here we use a helper type converter with TypeToken
        new TypeToken<SaGarantiPayApp[]>() {
        }.getType());
  }

  /**
   * Returns the same value as getPaymentMethod.
   */
  public PaymentHandler.PaymentMethod2 getSelectedPaymentMethod() {
    return paymentObject.getPaymentMethod();
  }

  public PaymentHandler.PaymentMethod2 getPaymentMethod() {
    return paymentObject.getPaymentMethod();
  }

  public ArrayList<ClsBasketItem> getProducts() {
    return paymentObject.getProducts();
  }

  /**
   * Reads the order code from the basket of payPriceRequest, so that request must already be set
   * on paymentObject.
   */
  public void requestPayment(final int type) {
    final PaymentMethod method = new PaymentMethod(
        paymentObject.getPayPriceRequest().getBasket().getOrderCode());
    // Validation happens before the request is built, so it happens even if that call fails.
    methodTracker.validate(method);
    final PaymentMethodRequest request = requestBuilder.toPaymentMethodRequest(method);
    // types 3 and 4 load payment methods through a separate call
    if (type == 4 ||
        type == 3) {
      PaymentManager.getInstance().getPaymentMethods(request, this);
    } else {
      PaymentManager.getInstance().fetchPaymentMethods(request, this);
    }
  }

  @Override public void onModelResult(BaseModel model) {

  }

  public ClsDiscountCoupon getSelectedDiscount() {
    return paymentObject.getSelectedDiscount();
  }

  /**
   * Preferences are saved to AppData whatever the presenter answers; the method is pushed only
   * when onPaymentSuccess returns false.
   */
  public void onPreferencesLoaded(final ServiceSuccess result,
      final ClsGetPaymentRestrictionsResponse model) {
    AppData.savePreferences((PreferencesResponse) result.getData());
    if (!paymentCallback.onPaymentSuccess(result)) {
      paymentCallback.closeDialog();
      notifyPaymentMethod(model);
    }
  }

  /**
   * Stores the restrictions first. If the presenter does not handle the result and no config is
   * loaded, the response is passed to PaymentManager.getPaymentRestrictions instead of being
   * turned into a method now.
   */
  public void onRestrictionsLoaded(final ServiceSuccess result) {
    storeRestrictions((ClsGetPaymentRestrictionsResponse) result.getData());
    if (!paymentCallback.onPaymentSuccess(result)) {
      paymentCallback.closeDialog();
      if (AppConfig.getConfig() != null) {
        notifyPaymentMethod((ClsGetPaymentRestrictionsResponse) result.getData());
      } else {
        PaymentManager.getInstance().getPaymentRestrictions(this,
            (ClsGetPaymentRestrictionsResponse) result.getData());
      }
    }
  }

  /**
   * Sets the method, then calls resetPaymentProps, and only then tells the listener that the
   * request finished.
   */
  public void selectPaymentMethod(final PaymentHandler.PaymentMethod2 method,
      final PaymentFlowListener callback) {
    paymentObject.setPaymentMethod(method);
    paymentObject.resetPaymentProps();
    callback.onRequestFinished();
  }

  /**
   * Package-level accessors that let the anonymous callback in fetchGarantiPayApps reach the
   * converter and the current presenter.
   */
  static PaymentMethodConverter getRequestBuilder(
      PaymentMethodManager payMethodPresenter) {
    return payMethodPresenter.requestBuilder;
  }

  static PaymentPresenterImpl getCallback() {
    return paymentCallback;
  }
}
