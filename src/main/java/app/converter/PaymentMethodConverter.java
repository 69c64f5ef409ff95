/*
 * Assembles a PaymentMethod model describing which payment options checkout can offer.
 * toPaymentMethod stores the restrictions response in a field, then derives the 3D, BKM and
 * Garanti flags from it and the PayPal flag from app config. withGarantiState later recomputes
 * only the Garanti flags from that same stored response, so it depends on toPaymentMethod having
 * run on this instance first. toPaymentMethodRequest separately builds the request that fetches
 * restrictions for an order.
 */
package app.converter;

import com.elrino.domain.bkm.BkmExpressHelper;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.rentalin.shopping.models.paymentmethod.PaymentMethod;
import com.obvevex.rentalin.shopping.models.request.paymentmethod.PaymentMethodRequest;

import app.callback.AppData;
import app.config.features.AppConfig;
import app.shopping.RequestThrottle;

import java.util.ArrayList;

public class PaymentMethodConverter extends ModelConverter {
    /**
     * Set only by toPaymentMethod; while it is still null, the 3D, BKM and Garanti restriction
     * checks all return false.
     */
    private ClsGetPaymentRestrictionsResponse restrictionsResponse;

    private boolean isGarantiShown() {
        return AppData.onServiceError != null && AppData.onServiceError.isReady();
    }

    private boolean isBkmAllowed() {
        // BKM is allowed only when the key is present and mapped to false, so a response without
        // the key disables it.
        return BkmExpressHelper.getInstance().isBkmEnabled()
                && restrictionsResponse != null && restrictionsResponse.getRestrictions() != null
                && restrictionsResponse.getRestrictions().containsKey("specialCategoriesNotAllowedForBkmExpress")
                && !(boolean) restrictionsResponse.getRestrictions().get("specialCategoriesNotAllowedForBkmExpress");
    }

    private boolean isGarantiAllowed() {
        return restrictionsResponse != null && restrictionsResponse.getRestrictions() != null
                && restrictionsResponse.getRestrictions().containsKey("specialCategoriesNotAllowedForGarantiPay")
                && !(boolean) restrictionsResponse.getRestrictions().get("specialCategoriesNotAllowedForGarantiPay");
    }

    private boolean isMandatory3dPayment() {
        return restrictionsResponse != null && restrictionsResponse.getRestrictions() != null
                && Boolean.TRUE.equals(restrictionsResponse.getRestrictions().get("mandatory3dProductPay"));
    }

    private boolean isGarantiDownloadable() {
        return AppConfig.isGarantiPayEnabled() && (AppData.onServiceError.getPayApps() == null);
    }

    private boolean isPaypalEnabled() {
        return AppConfig.isPaypalEnabled();
    }

    /* ********************
         *      Request
         ********************* */
    public PaymentMethodRequest toPaymentMethodRequest(PaymentMethod model) {
        final PaymentMethodRequest request = createRequest(model, PaymentMethodRequest.class);
        // Order 123, for example, gives the path ["123", "restrictions"].
        request.setPathParams(new String[]{String.valueOf(model.getOrderCode()), "restrictions"});
        return request;
    }

    public PaymentMethod toPaymentMethod(ClsGetPaymentRestrictionsResponse restrictions, ArrayList<ClsBasketItem> placePaymenProducts, RequestThrottle paymentFlowState) {
        final PaymentMethod paymentMethod = new PaymentMethod();

        // Must be stored before the flag checks below, because the 3D, BKM and Garanti checks read
        // this field.
        restrictionsResponse = restrictions;
        paymentMethod.setIs3DPaymentMandatory(isMandatory3dPayment());
        paymentMethod.setBkmEnabled(isBkmAllowed());
        paymentMethod.setPaypalEnabled(isPaypalEnabled());
        paymentMethod.setGarantiEnabled(isGarantiAllowed());
        paymentMethod.setGarantiDownloadable(isGarantiDownloadable());
        paymentMethod.setShowGaranti(isGarantiShown());
        paymentMethod.setProducts(placePaymenProducts);
        paymentMethod.setPaymentFlowState(paymentFlowState);

        return paymentMethod;
    }

    public PaymentMethod withGarantiState(PaymentMethod paymentMethodModel) {
        // Reuses the restrictions stored by the last toPaymentMethod call, and mutates and returns
        // the model that was passed in.
        paymentMethodModel.setGarantiEnabled(isGarantiAllowed());
        paymentMethodModel.setGarantiDownloadable(isGarantiDownloadable());
        paymentMethodModel.setShowGaranti(isGarantiShown());

        return paymentMethodModel;
    }
}
