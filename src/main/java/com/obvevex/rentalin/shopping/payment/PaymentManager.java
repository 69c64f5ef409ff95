/*
 * Issues the checkout's payment-related service calls through ServiceCaller and routes each result
 * back to the caller's BasketCallback. Many public methods first check the request with
 * isRequestFailed. A request that already carries an error is answered at once via onModelResult
 * with a BaseModel copying its err and msg, and no call is made. A successful response is cast to
 * the expected type and passed to a method on whichever callback type (PaymentService,
 * CheckoutListener, CardSaveManager, PaymentMethodManager) the code checks for or casts to;
 * failures usually go to onFailure. The shared instance keeps one piece of state,
 * prePaymentParams, which lets loadPrePaymentData skip a repeat call whose parameters are
 * unchanged.
 */
package com.obvevex.rentalin.shopping.payment;

import android.content.Context;
import android.text.TextUtils;

import app.callback.AppUtils;
import app.provider.module.CardValidator;
import com.elrino.base.GGMainApplication;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.galsavo.QueryCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SaveCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SendOtpForCardSaveWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.galsavo.GetCardsWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.QueryCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;
import com.obvevex.rentalin.shopping.models.request.payment.DiscountCouponsRequest;
import com.obvevex.rentalin.shopping.models.request.payment.InstallmentRequest;
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest;
import com.obvevex.rentalin.shopping.models.request.paymentmethod.PaymentMethodRequest;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoRequest;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;

import payment.BasketCallback;
import payment.CardSaveManager;
import payment.CheckoutListener;
import payment.PaymentMethodManager;
import payment.PaymentService;
import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.HashMap;

/**
 * Reached through the lazily created instance from getInstance, so prePaymentParams is shared by
 * every caller of the class within the process.
 */
public class PaymentManager {

    /**
     * Derives the bin value from a full card number for buildPaymentParams and getInstallments;
     * both call it only on numbers of at least 8 characters.
     */
    private final CardValidator binExtractor = new CardValidator();
    /**
     * Parameter map of the last pre-payment-data request sent by loadPrePaymentData; null at first
     * and again after that request fails. It is compared with HashMap.equals, so the order of keys
     * plays no part.
     */
    private HashMap<String, String> prePaymentParams;

    /**
     * Private so that instances come only from getInstance.
     */
    private PaymentManager() {
    }

    /**
     * True only for the two method types whose requests may carry a card bin value;
     * buildPaymentParams checks it before adding bn.
     */
    private boolean isCardPayment(PaymentHandler.PaymentMethod2 type) {
        switch (type) {
            case PAYMENT_METHOD_CREDITCARD:
            case PAYMENT_METHOD_MOBIL_EXPRESS:
                return true;

            default:
                return false;
        }
    }

    /**
     * Builds the query map for the discount coupon call. It puts pt when the type maps to a short
     * code, adds bn for card types when a card is given, and adds buyerAddressId when it is not
     * null. Example: PAYMENT_METHOD_GARANTIPAY with address 42 gives {pt=gp, buyerAddressId=42}. A
     * type outside the five cases gives null instead of a map.
     */
    private HashMap<String, String> buildPaymentParams(PaymentHandler.PaymentMethod2 type, ClsCreditCard creditCard, Integer buyerAddressId) {
        HashMap<String, String> ret = new HashMap<>();
        String paymentType;

        switch (type) {
            case PAYMENT_METHOD_CREDITCARD:
                paymentType = "cc";
                break;
            case PAYMENT_METHOD_PAYPAL:
                paymentType = "pp";
                break;
            case PAYMENT_METHOD_GARANTIPAY:
                paymentType = "gp";
                break;
            case PAYMENT_METHOD_BKM_EXPRESS:
                paymentType = "bex";
                break;
            case PAYMENT_METHOD_MOBIL_EXPRESS:
                paymentType = "mex";
                break;
            default:
                paymentType = null;
                break;
        }

        // An unmapped method returns null rather than an empty map, so for such types the coupon
        // calls pass null params to ServiceCaller.
        if (paymentType == null) {
            return null;
        }

        ret.put("pt", paymentType);
        // A card payment with no card object still yields pt, just without bn.
        if (isCardPayment(type) && creditCard != null) {
            // A saved mobile express card is recognized by its masked number, so its stored
            // binNumber is sent as it stands and no full number is needed; binNumber itself is not
            // checked here.
            if (creditCard.isMobileExpress && AppUtils.isNonEmpty(creditCard.maskedCardNumber)) {
                ret.put("bn", creditCard.binNumber);
            } else {
                // For a card that is not saved, at least 8 characters must be typed before a bin
                // is derived; for example, a 6-character partial number sends no bn at all.
                if (AppUtils.isNonEmpty(creditCard.ccNumber) && creditCard.ccNumber.length() >= 8) {
                    ret.put("bn", binExtractor.extractBin(creditCard.ccNumber));
                }
            }
        }
        // Boxed Integer: null means no address was chosen, so the key is left out instead of
        // sending the text "null".
        if (buyerAddressId != null) {
            ret.put("buyerAddressId", String.valueOf(buyerAddressId));
        }

        return ret;
    }

    private static PaymentManager instance;

    /**
     * The first call creates the instance; every later call returns that same object together with
     * its prePaymentParams.
     */
    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }

        return instance;
    }

    /**
     * A request counts as failed only when all three hold: msg is non-null, msg is non-empty and
     * err is non-zero. Example: err 3 with an empty msg is not failed and the call still goes out;
     * err 0 with a message is not failed either.
     */
    private static boolean isRequestFailed(BaseRequest request) {
        return request.getMsg() != null && !request.getMsg().isEmpty() && request.getErr() != 0;
    }


    /**
     * Asks the service whether the card with this bin is a debit card, without validating a
     * request first. Only PaymentService and CardSaveManager callbacks hear the result; any other
     * BasketCallback receives neither success nor failure.
     */
    public void checkDebitCard(String binNumber, final BasketCallback callback) {
        ServiceCaller.requestWithPath(215, new String[]{binNumber}, null, new ServiceCallback() {
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                // PaymentService receives the flag through setDebitCard and CardSaveManager
                // through setLoading; the response is cast to ClsIsDebitResponse.
                if (callback instanceof PaymentService) {
                    ((PaymentService)callback).setDebitCard(((ClsIsDebitResponse)success.getData()).isDebitCard());
                }else if (callback instanceof CardSaveManager) {
                    ((CardSaveManager)callback).setLoading(((ClsIsDebitResponse)success.getData()).isDebitCard());
                }
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                // On failure the card is treated as not debit (false) rather than reported, so
                // callers never see onFailure from this method.
                if (callback instanceof PaymentService) {
                    ((PaymentService)callback).setDebitCard(false);
                }else if (callback instanceof CardSaveManager) {
                    ((CardSaveManager)callback).setLoading(false);
                }
                return false;
            }

            @Override
            public Context getContext() {
                return null;
            }
        });
    }


    /**
     * Queries a card in the GalsaVo card-save flow. On success the callback must be a
     * CardSaveManager, because it is cast without a check.
     */
    public void queryCard(final QueryCardWithGalsaVoRequest request, final BasketCallback callback) {
        // Early return: no network call is made for a request that already carries an error.
        if (isRequestFailed(request)) {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
            return;
        }

        ServiceCaller.requestWithBody(246, request, new ServiceCallback() {
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                // The request is handed back together with the response.
                QueryCardWithGalsaVoResponse response = (QueryCardWithGalsaVoResponse) success.getData();
                ((CardSaveManager)callback).onQueryCardResponse(request, response);

                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                callback.onFailure(failure);
                return false;
            }

            @Override
            public Context getContext() {
                return null;
            }


        });

    }

    /**
     * Loads discount coupons for the order, with the method, card and address turned into query
     * params by buildPaymentParams. Success reaches PaymentService through
     * applyDiscountCouponResponse or CheckoutListener through onDiscountCoupons; any other
     * callback type gets nothing on success.
     */
    public void loadDiscountCoupons(final DiscountCouponsRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            // The order code is the only path parameter; the params map is null when the payment
            // method has no short code.
            ServiceCaller.requestFull(82, new String[]{String.valueOf(request.getOrderCode())}, buildPaymentParams(request.getPaymentMethod(), request.getCreditCard(), request.getBuyerAddressId()), null, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    if (callback instanceof PaymentService) {
                        ((PaymentService) callback).applyDiscountCouponResponse((ClsDiscountCouponResponse) success.getData());
                    } else if (callback instanceof CheckoutListener) {
                        ((CheckoutListener) callback).onDiscountCoupons((ClsDiscountCouponResponse) success.getData());
                    }

                    return false;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);

                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });


        } else {
            // Invalid request: its err and msg are reported at once, without calling the service.
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }

    }

    /**
     * Sends the same request and routes the result the same way as loadDiscountCoupons.
     */
    public void reloadDiscountCoupons(final DiscountCouponsRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestFull(82, new String[]{String.valueOf(request.getOrderCode())}, buildPaymentParams(request.getPaymentMethod(), request.getCreditCard(), request.getBuyerAddressId()), null, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    if (callback instanceof PaymentService) {
                        ((PaymentService) callback).applyDiscountCouponResponse((ClsDiscountCouponResponse) success.getData());
                    } else if (callback instanceof CheckoutListener) {
                        ((CheckoutListener) callback).onDiscountCoupons((ClsDiscountCouponResponse) success.getData());
                    }

                    return false;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);

                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });


        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }

    }

    /**
     * Fetches installment options for the card's bin; the callback is typed PaymentService, so it
     * receives applyInstallmentsResponse directly. getCcNumber must not return null here, as its
     * length is read. If the number is shorter than 8 characters, nothing is sent and no callback
     * method is called.
     */
    public void getInstallments(final InstallmentRequest request, final boolean needCache, final PaymentService callback) {
        if (!isRequestFailed(request)) {
            if (request.getCcNumber().length() >= 8) {
                String binNumber = binExtractor.extractBin(request.getCcNumber());
                HashMap<String, String> params = new HashMap<>();
                params.put("ccBinNumber", binNumber);
                // The path is the order code followed by "installments"; for example, order 1001
                // gives {"1001", "installments"}.
                String[] pathParams = {request.getOrderCode() + "", "installments"};
                // promotionId, buyerAddressId and paymentType are optional and left out when null
                // or empty, while ccBinNumber is always sent.
                if (request.getPromotionId() != null) {
                    params.put("promotionId", String.valueOf(request.getPromotionId()));
                }
                if (request.getBuyerAddressId() != null) {
                    params.put("buyerAddressId", String.valueOf(request.getBuyerAddressId()));
                }
                if (AppUtils.isNonEmpty(request.getPaymentType())) {
                    params.put("paymentType", request.getPaymentType());
                }
                ServiceCaller.requestFull(211, pathParams, params, null, new ServiceCallback() {
                    @Override
                    public boolean onServiceSuccess(ServiceSuccess success) {
                        callback.applyInstallmentsResponse((ClsInstallmentsWithCCBinNumberResponse) success.getData());

                        return true;
                    }

                    @Override
                    public boolean onServiceFail(ServiceFailure failure) {
                        callback.onFailure(failure);

                        return false;
                    }

                    @Override
                    public Context getContext() {
                        return GGMainApplication.getAppContext();
                    }
                });
            }
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Loads the user's saved GalsaVo cards. When the flag is off, the callback receives a
     * BaseModel with err -1 at once and no request is made. On success the callback is cast to
     * PaymentService.
     */
    public void getGalsaVoCards(final BasketCallback callback, boolean galsaVoEnabled) {
        if (!galsaVoEnabled) {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(-1);
            baseModel.setMsg("Mobil express disabled");
            callback.onModelResult(baseModel);
            return;
        }

        // requestBare sends no path, query or body arguments.
        ServiceCaller.requestBare(243, new ServiceCallback() {
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                GetCardsWithGalsaVoResponse response = (GetCardsWithGalsaVoResponse) success.getData();
                ((PaymentService)callback).handleGalsaVoCards(response);

                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                callback.onFailure(failure);
                return false;
            }

            @Override
            public Context getContext() {
                return GGMainApplication.getAppContext();
            }
        });
    }

    /**
     * Loads the order's payment items with path {orderCode, "getItems"} and hands the response to
     * onPaymentItemsLoaded.
     */
    public void getPaymentItems(final PaymentItemsRequest request, final PaymentService callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestWithPath(51, new String[]{String.valueOf(request.getOrderCode()), "getItems"}, null, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    callback.onPaymentItemsLoaded((ClsGetPaymentItemsResponse) success.getData());
                    return true;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);
                    return false;
                }

                @Override
                public Context getContext() {
                    return GGMainApplication.getAppContext();
                }
            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Requests the restrictions, then gives the caller both the fresh ServiceSuccess and the
     * response object it passed in, unchanged, through onPreferencesLoaded.
     */
    public void getPaymentRestrictions(final PaymentMethodManager callback, final ClsGetPaymentRestrictionsResponse response) {
        ServiceCaller.requestBare(227, new ServiceCallback() {
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                callback.onPreferencesLoaded(success, response);


                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                callback.onFailure(failure);

                return false;
            }

            @Override
            public Context getContext() {
                return GGMainApplication.getAppContext();
            }
        });
    }

    /**
     * Same service request as getPaymentRestrictions, but the caller's own ServiceCallback handles
     * success, failure and context.
     */
    public void requestPaymentRestrictions(ServiceCallback callback) {
        ServiceCaller.requestBare(227, callback);
    }

    /**
     * Requests pre-payment data with the order summary for the chosen method, installment, bin,
     * address and promotion. When orderCode is null or empty, nothing happens and no callback is
     * called. A repeat with identical parameters is skipped unless forceRequest is true.
     */
    public void loadPrePaymentData(String orderCode, Integer promotionId, String paymentType, Integer installmentNumber, String binNumber, Integer buyerAddressId, boolean forceRequest, final BasketCallback callback) {
        if (AppUtils.isNonEmpty(orderCode)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("returnFields", "ORDER_SUMMARY");
            // ccBinNumber and paymentType are put even when null; HashMap allows null values, and
            // such entries still count in the equality check below.
            params.put("ccBinNumber", binNumber);
            params.put("paymentType", paymentType);
            if (installmentNumber != null) {
                params.put("installmentNumber", String.valueOf(installmentNumber));
            }
            if (buyerAddressId != null) {
                params.put("buyerAddressId", String.valueOf(buyerAddressId));
            }
            // A missing promotion is sent as "-1", so a null promotionId and an explicit -1
            // produce equal maps and count as the same request.
            if (promotionId != null) {
                params.put("promotionId", String.valueOf(promotionId));
            } else {
                params.put("promotionId", "-1");
            }

            // Same parameters as the last request: skip the call unless forced
            if (!forceRequest && params.equals(prePaymentParams)) {
                // Skipped requests notify only PaymentService callbacks, through
                // notifyPaymentSuccess; a CheckoutListener gets no call in that case.
                if (callback instanceof PaymentService) {
                    ((PaymentService) callback).notifyPaymentSuccess();
                }
            } else {
                // The parameters are recorded before the response arrives, so a later call with
                // the same values is skipped while this request stands; a failure forgets them.
                prePaymentParams = params;
                // The path is {orderCode, "pre-payment-data"}; the map stored in prePaymentParams
                // is the same object sent here.
                ServiceCaller.requestFull(271, new String[]{orderCode, "pre-payment-data"}, params, null, new ServiceCallback() {
                    @Override
                    public boolean onServiceSuccess(ServiceSuccess success) {
                        // The response is cast to InitPaymentResponse and passed to
                        // handleInitPaymentResponse or onInitPayment, depending on the callback
                        // type.
                        if (callback instanceof PaymentService) {
                            ((PaymentService) callback).handleInitPaymentResponse((InitPaymentResponse) success.getData());
                        } else if (callback instanceof CheckoutListener) {
                            ((CheckoutListener) callback).onInitPayment((InitPaymentResponse) success.getData());
                        }
                        return false;
                    }

                    @Override
                    public boolean onServiceFail(ServiceFailure failure) {
                        // Clearing the stored map makes the next call with the same parameters go
                        // out again instead of being skipped.
                        prePaymentParams = null;
                        // A CheckoutListener learns of the failure through onInitPayment(null),
                        // not onFailure; every other callback type gets onFailure.
                        if (callback instanceof CheckoutListener) {
                            ( (CheckoutListener)callback ).onInitPayment(null);
                        }else {
                            callback.onFailure(failure);
                        }

                        return false;
                    }

                    @Override
                    public Context getContext() {
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Loads payment methods using the request's path params. PaymentMethodManager receives the raw
     * ServiceSuccess through onRestrictionsLoaded and CheckoutListener through
     * onPaymentRestrictions; neither gets a cast response.
     */
    public void getPaymentMethods(final PaymentMethodRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestWithPath(264, request.getPathParams(), null, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    if (callback instanceof PaymentMethodManager) {
                        ((PaymentMethodManager)callback).onRestrictionsLoaded(success);
                    } else if (callback instanceof CheckoutListener) {
                        ((CheckoutListener)callback).onPaymentRestrictions(success);
                    }


                    return true;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);

                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Routes results exactly like getPaymentMethods with the same path params, but passes a
     * different service number to ServiceCaller.
     */
    public void fetchPaymentMethods(final PaymentMethodRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestWithPath(217, request.getPathParams(), null, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    if (callback instanceof PaymentMethodManager) {
                        ((PaymentMethodManager)callback).onRestrictionsLoaded(success);
                    } else if (callback instanceof CheckoutListener) {
                        ((CheckoutListener)callback).onPaymentRestrictions(success);
                    }


                    return true;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);

                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }


    /**
     * Saves a card in the GalsaVo flow by sending the request as the body. The success response
     * goes to onSaveCardResponse, so the callback must be a CardSaveManager.
     */
    public void saveCard(final SaveCardWithGalsaVoRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestWithBody(247, request, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    SaveCardWithGalsaVoResponse response = (SaveCardWithGalsaVoResponse) success.getData();
                    ((CardSaveManager)callback).onSaveCardResponse(response);

                    return true;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);
                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }


            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Requests an OTP before a card save. As in queryCard, the request is returned together with
     * the response through onSendOtpResponse on a CardSaveManager.
     */
    public void sendCardSaveOtp(final SendOtpForCardSaveWithGalsaVoRequest request, final BasketCallback callback) {
        if (!isRequestFailed(request)) {
            ServiceCaller.requestWithBody(248, request, new ServiceCallback() {
                @Override
                public boolean onServiceSuccess(ServiceSuccess success) {
                    SendOtpForCardSaveWithGalsaVoResponse response = (SendOtpForCardSaveWithGalsaVoResponse) success.getData();
                    ((CardSaveManager)callback).onSendOtpResponse(request, response);

                    return true;
                }

                @Override
                public boolean onServiceFail(ServiceFailure failure) {
                    callback.onFailure(failure);
                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Sends a partial billing update holding only the non-empty values; for example, an empty
     * identification number with a tax number set sends only the tax number. The callback must be
     * a PaymentService, since both success and failure cast to it.
     */
    public void updateBillingInfo(String identificationNumber, String taxNumber, final BasketCallback callback) {
        UpdatePartialBillingInfoRequest request = new UpdatePartialBillingInfoRequest();
        if (!TextUtils.isEmpty(identificationNumber)) {
            request.setIdentificationNumber(identificationNumber);
        }
        if (!TextUtils.isEmpty(taxNumber)) {
            request.setTaxNumber(taxNumber);
        }
        ServiceCaller.requestWithBody(291, request, new ServiceCallback() {
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                UpdatePartialBillingInfoResponse response = (UpdatePartialBillingInfoResponse) success.getData();
                ((PaymentService)callback).onBillingInfoUpdated(response);
                return false;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                ((PaymentService)callback).onFailure(failure);
                return false;
            }

            @Override
            public Context getContext() {
                return null;
            }
        });
    }
}
