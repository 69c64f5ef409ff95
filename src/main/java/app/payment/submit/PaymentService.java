/*
 * Issues the payment screen's network calls through ServiceCaller and forwards their outcomes to
 * the caller's BasketCallback, often by casting it to PaymentService2 or PaymentManager to reach
 * their specific methods. One lazily created instance is shared, together with
 * lastPrePaymentParams. fetchPrePaymentData uses that map to skip a call whose parameters match
 * the previous one, and clears it on failure so that a retry goes out. Two fetches can answer
 * without any request, through onModelResult.
 */
package app.payment.submit;

import android.content.Context;
import android.text.TextUtils;

import app.callback.AppUtils;
import app.provider.module.CardValidator;

import com.elrino.base.GGMainApplication;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.galsavo.GetCardsWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoRequest;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;

import payment.BasketCallback;
import payment.PaymentManager;

import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.HashMap;

public class PaymentService {
    private static PaymentService instance;
    /**
     * Holds the parameters of the last pre-payment request sent, stored before its response
     * arrives; null at start and after that request fails.
     */
    private HashMap<String, String> lastPrePaymentParams = null;

    public static PaymentService getInstance() {
        if (instance == null) {
            instance = new PaymentService();
        }
        return instance;
    }

    private PaymentService() {
        new CardValidator();
    }

    // A request carrying both a message and a non-zero error code is not sent.
    private static boolean hasError(BaseRequest baseRequest) {
        // For example, msg "x" with err 5 gives true, while msg "" with err 5 and msg "x" with err
        // 0 both give false; a null msg is checked before isEmpty.
        return baseRequest.getMsg() != null && !baseRequest.getMsg().isEmpty() && baseRequest.getErr() != 0;
    }

    public void fetchGalsaVoCards(final BasketCallback callback, boolean isGalsaVoEnabled) {
        if (isGalsaVoEnabled) {
            ServiceCaller.requestBare(243, new ServiceCallback() {
                @Override
                public Context getContext() {
                    return GGMainApplication.getAppContext();
                }

                @Override
                public boolean onServiceFail(ServiceFailure serviceFailure) {
                    callback.onFailure(serviceFailure);
                    return false;
                }

                // The callback must be a PaymentService2 here, since a successful response is
                // always cast to it; any other BasketCallback type throws ClassCastException.
                @Override
                public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                    ((PaymentService2) callback).onMobileExpressCardsLoaded((GetCardsWithGalsaVoResponse) serviceSuccess.getData());
                    return true;
                }
            });
        } else {
            // No request is made: a BaseModel with err -1 and a message goes to onModelResult, so
            // the caller hears back on the model path rather than through onFailure.
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(-1);
            baseModel.setMsg("Mobil express disabled");
            callback.onModelResult(baseModel);
        }
    }

    public void fetchPaymentItems(final PaymentItemsRequest request, final PaymentService2 callback) {
        // The error already on the request is copied into a BaseModel and returned without a
        // network call.
        if (hasError(request)) {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
            return;
        }
        ServiceCaller.requestWithPath(51, new String[]{String.valueOf(request.getOrderCode()), "getItems"}, null, new ServiceCallback() {
            @Override
            public Context getContext() {
                return GGMainApplication.getAppContext();
            }

            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                callback.onFailure(serviceFailure);
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                callback.onPaymentItemsLoaded((ClsGetPaymentItemsResponse) serviceSuccess.getData());
                return true;
            }
        });
    }

    public void fetchPrePaymentData(String orderCode, Integer promotionId, String paymentOption, Integer installmentNumber, String cardBin, Integer buyerAddressId, boolean refresh, final BasketCallback callback) {
        // When orderCode fails AppUtils.isNonEmpty, nothing is sent and the callback is never
        // called.
        if (AppUtils.isNonEmpty(orderCode)) {
            HashMap<String, String> data = new HashMap<>();
            // BIN and payment type are always put, even when null, so they take part in the
            // duplicate check; the three ids are put only when non-null.
            data.put("ccBinNumber", cardBin);
            data.put("paymentType", paymentOption);
            if (installmentNumber != null) {
                data.put("installmentNumber", String.valueOf((Object) installmentNumber));
            }
            if (buyerAddressId != null) {
                data.put("buyerAddressId", String.valueOf((Object) buyerAddressId));
            }
            // A null promotion is sent as "-1", so calls with promotionId null and with -1 build
            // equal maps, and the second one is skipped as a duplicate.
            if (promotionId != null) {
                data.put("promotionId", String.valueOf((Object) promotionId));
            } else {
                data.put("promotionId", "-1");
            }
            // Same parameters as the last request: skip the call unless a refresh is forced.
            if (!refresh && data.equals(this.lastPrePaymentParams)) {
                // Only a PaymentService2 callback hears about a skipped call, through
                // onCardListRefreshed; any other callback gets nothing.
                if (callback instanceof PaymentService2) {
                    ((PaymentService2) callback).onCardListRefreshed();
                    return;
                }
                return;
            }
            // Stored before the response arrives, and cleared again if this call fails so that
            // a retry with the same parameters is sent.
            this.lastPrePaymentParams = data;
            ServiceCaller.requestFull(271, new String[]{orderCode, "pre-payment-data"}, data, null, new ServiceCallback() {
                @Override
                public Context getContext() {
                    return null;
                }

                @Override
                public boolean onServiceFail(ServiceFailure serviceFailure) {
                    // Identity check: if a newer call has already replaced the stored map, this
                    // older failure leaves that map in place.
                    if (PaymentService.this.lastPrePaymentParams == data) {
                        PaymentService.this.lastPrePaymentParams = null;
                    }
                    // A PaymentManager learns of the failure through onInitPayment(null) instead
                    // of onFailure, so it must accept a null response.
                    if (callback instanceof PaymentManager) {
                        ((PaymentManager) callback).onInitPayment(null);
                    } else {
                        callback.onFailure(serviceFailure);
                    }
                    return false;
                }

                @Override
                public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                    // Success reaches only a PaymentService2 or a PaymentManager, the first match
                    // winning; any other callback receives nothing.
                    if (callback instanceof PaymentService2) {
                        ((PaymentService2) callback).onInitPaymentResponse((InitPaymentResponse) serviceSuccess.getData());
                        return false;
                    } else if (callback instanceof PaymentManager) {
                        ((PaymentManager) callback).onInitPayment((InitPaymentResponse) serviceSuccess.getData());
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    public void updateBillingInfo(String identificationNumber, String taxNumber, final BasketCallback callback) {
        UpdatePartialBillingInfoRequest request = new UpdatePartialBillingInfoRequest();
        // TextUtils.isEmpty treats null and "" alike, so only non-empty numbers are set on the
        // request.
        if (!TextUtils.isEmpty(identificationNumber)) {
            request.setIdentificationNumber(identificationNumber);
        }
        if (!TextUtils.isEmpty(taxNumber)) {
            request.setTaxNumber(taxNumber);
        }
        // Both outcomes cast the callback to PaymentService2, so this method requires a callback
        // of that type.
        ServiceCaller.requestWithBody(291, request, new ServiceCallback() {
            @Override
            public Context getContext() {
                return null;
            }

            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                ((PaymentService2) callback).onFailure(serviceFailure);
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                ((PaymentService2) callback).onBillingInfoUpdated((UpdatePartialBillingInfoResponse) serviceSuccess.getData());
                return false;
            }
        });
    }
}
