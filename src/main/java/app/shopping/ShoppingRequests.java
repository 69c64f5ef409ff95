/*
 * Turns basket and watch-list actions into ServiceCaller calls, each identified by a numeric
 * request id plus path, query, extra or body data. Five of the seven methods first check the
 * request model for a pre-set error. When one is present, no call is made and a BaseModel carrying
 * that error goes to onModelResult. Results come back through an anonymous ServiceCallback that
 * supplies the app context and routes success to BasketManager, PaymentManager or PaymentService
 * by instanceof checks. A BasketCallback of another type still hears about failures but gets no
 * success notice.
 */
package app.shopping;

import android.content.Context;

import com.elrino.base.GGMainApplication;
import com.elrino.utils.MivetraManager;
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest;
import com.obvevex.connection.requestclasses.ClsWatchListItem;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.AddWatchListRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.BasketRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.ChangeAmountRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.RemoveFromBasketRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.SelectItemsForPaymentRequest;

import java.util.ArrayList;
import java.util.HashMap;

import payment.BasketCallback;
import payment.BasketManager;
import payment.PaymentManager;
import payment.PaymentService;
import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * 功能描述:购物请求类
 */
public class ShoppingRequests {
    /**
     * Adds one unit of the item. It sends request 41 with product and variant ids when a variant
     * is set, otherwise request 39 with the product id alone. A null item sends nothing, and the
     * callback is never invoked.
     */
    public static void addToBasket(ClsWatchItem folderItem, ServiceCallback callback) {
        if (folderItem != null) {

            if (folderItem.variantId != null) {
                HashMap<String, String> queryParams = new HashMap<>();
                queryParams.put("amount", "1");
                ServiceCaller.requestFull(
                        41,
                        new String[]{
                                String.valueOf(folderItem.productId),
                                String.valueOf(folderItem.variantId)
                        },
                        queryParams,
                        null,
                        callback);
            } else {
                HashMap<String, String> queryParams = new HashMap<>();
                queryParams.put("amount", String.valueOf(1));
                ServiceCaller.requestFull(
                        39,
                        new String[]{String.valueOf(folderItem.productId)},
                        queryParams,
                        null,
                        callback);
            }
        }
    }

    /**
     * Counts a request as failed only when it carries a non-empty message and a non-zero error
     * code. Message "x" with code 0, or code 5 with a null or empty message, passes as valid.
     */
    private static boolean hasError(BaseRequest baseRequest) {
        return baseRequest.getMsg() != null &&
                !baseRequest.getMsg().isEmpty() &&
                baseRequest.getErr() != 0;
    }

    /**
     * Uses the request's own id and path params, so the caller decides which basket endpoint is
     * hit.
     */
    public static void loadBasket(BasketRequest request, final BasketCallback callback) {
        if (!hasError(request)) {

            HashMap<String, String> queryParams = new HashMap<>();
            // Sends promotionId as a query value only when it is set; otherwise the query map
            // stays empty.
            if (request.getPromotionId() != null) {
                queryParams.put("promotionId", request.getPromotionId().toString());
            }
            ServiceCaller.requestFull(
                    request.getRequestId(),
                    request.getPathParams(),
                    queryParams,
                    null,
                    new ServiceCallback() {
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
                            // The data is cast to ClsGetShoppingBasketResponse, so the endpoint
                            // must return that type. Only BasketManager and PaymentManager receive
                            // it.
                            if (callback instanceof BasketManager) {
                                ((BasketManager) callback).onBasketLoaded((ClsGetShoppingBasketResponse) serviceSuccess.getData());
                            } else if (callback instanceof PaymentManager) {
                                ((PaymentManager) callback).onBasketLoaded((ClsGetShoppingBasketResponse) serviceSuccess.getData());
                            }
                            return false;
                        }
                    });
        } else {
            // Pre-set error: nothing is sent, and the request's error code and message are copied
            // into a BaseModel for onModelResult.
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }

    /**
     * Sends the new absolute amount and the basket id as path values, plus the difference from the
     * current amount as extra changeAmount. Going from 3 to 5 sends amount 5 with changeAmount 2;
     * going from 5 to 3 sends amount 3 with changeAmount -2.
     */
    public static void changeAmount(ChangeAmountRequest request, final BasketCallback callback) {
        if (!hasError(request)) {
            HashMap<String, String> pathParams = new HashMap<>();
            pathParams.put("basketId", String.valueOf(request.getBasketId()));
            pathParams.put("amount", String.valueOf(request.getNewAmount()));

            HashMap<String, Object> extra = new HashMap<>();
            extra.put("changeAmount", String.valueOf(request.getNewAmount() - request.getCurrentAmount()));


            ServiceCaller.requestWithPathAndQuery(
                    request.getRequestId(),
                    request.getPathParams(),
                    pathParams,
                    null,
                    extra,
                    new ServiceCallback() {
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
                            // After a successful change, BasketManager reloads and PaymentManager
                            // refreshes its discount. The response data itself is not read.
                            if (callback instanceof BasketManager) {
                                ((BasketManager) callback).reload();
                            } else if (callback instanceof PaymentManager) {
                                ((PaymentManager) callback).refreshDiscount();
                            }
                            return true;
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
     * Removes request.getAmount() units; changeAmount is that amount negated, so removing 2 sends
     * amount 2 and changeAmount -2.
     */
    public static void removeFromBasket(RemoveFromBasketRequest request, final BasketCallback callback) {
        if (!hasError(request)) {
            HashMap<String, String> pathParams = new HashMap<>();
            pathParams.put("basketId", String.valueOf(request.getBasketId()));
            pathParams.put("amount", String.valueOf(request.getAmount()));

            HashMap<String, Object> extra = new HashMap<>();
            extra.put("changeAmount", String.valueOf(request.getAmount() * -1));

            ServiceCaller.requestWithPathAndQuery(
                    request.getRequestId(),
                    request.getPathParams(),
                    pathParams,
                    null,
                    extra,
                    new ServiceCallback() {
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
                            // On success, BasketManager retries and PaymentManager reloads its
                            // discount; the response body is not read.
                            if (callback instanceof BasketManager) {
                                ((BasketManager) callback).retry();
                            } else if (callback instanceof PaymentManager) {
                                ((PaymentManager) callback).reloadDiscount();
                            }
                            // The RemoveCart event is sent on every successful removal, whatever
                            // the callback type.
                            MivetraManager.getInstance().sendEvent("RemoveCart");
                            return true;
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
     * Deletes a single product and variant pair from the watch list, using request 117 with a body
     * holding a one-item list. There is no error pre-check, and watchItem must be non-null since
     * its fields are read directly.
     */
    public static void removeFromWatchList(ClsWatchItem watchItem, final ServiceCallback callback) {
        ClsDeleteFromWatchListRequest deleteFromWatchListRequest = new ClsDeleteFromWatchListRequest();
        ClsWatchListItem watchListItem = new ClsWatchListItem();
        ArrayList<ClsWatchListItem> watchListItems = new ArrayList<>();
        watchListItem.productId = watchItem.productId;
        watchListItem.variantId = watchItem.variantId;
        watchListItems.add(watchListItem);
        deleteFromWatchListRequest.items = watchListItems;
        ServiceCaller.requestWithBody(
                117,
                deleteFromWatchListRequest,
                callback);
    }

    /**
     * Posts the chosen basket ids and sale codes as the body of request 47.
     */
    public static void selectItemsForPayment(SelectItemsForPaymentRequest request, final BasketCallback callback) {
        if (!hasError(request)) {
            ClsSelectItemsForPaymentRequest selectItemsRQ = new ClsSelectItemsForPaymentRequest();
            selectItemsRQ.basketIds = request.getBasketIds();
            selectItemsRQ.saleCodes = request.getSaleCodes();
            ServiceCaller.requestWithBody(47,
                    selectItemsRQ,
                    new ServiceCallback() {
                        @Override
                        public Context getContext() {
                            return GGMainApplication.getAppContext();
                        }

                        @Override
                        public boolean onServiceFail(ServiceFailure serviceFailure) {
                            // A PaymentService is told to reset its payment flow instead of
                            // receiving onFailure; every other callback gets onFailure.
                            if (callback instanceof PaymentService) {
                                ((PaymentService) callback).notifyPaymentFlowReset();
                            } else {
                                callback.onFailure(serviceFailure);
                            }
                            return false;
                        }

                        @Override
                        public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                            // BasketManager and PaymentManager receive the request's product list
                            // alongside the response, while PaymentService gets only the response.
                            if (callback instanceof BasketManager) {
                                ((BasketManager) callback).onSelectItems(
                                        (ClsSelectItemsForPaymentResponse) serviceSuccess.getData(),
                                        request.getProducts());
                            } else if (callback instanceof PaymentManager) {
                                ((PaymentManager) callback).onSelectItems(
                                        (ClsSelectItemsForPaymentResponse) serviceSuccess.getData(),
                                        request.getProducts());
                            } else if (callback instanceof PaymentService) {
                                ((PaymentService) callback).applySelectItemsResponse(
                                        (ClsSelectItemsForPaymentResponse) serviceSuccess.getData());
                            }
                            return true;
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
     * Takes a BasketManager directly rather than a BasketCallback, so success always reaches
     * notifyBasketUpdated without a type check.
     */
    public static void addToWatchList(AddWatchListRequest request, final BasketManager callback) {
        if (!hasError(request)) {
            ServiceCaller.requestWithPath(
                    request.getRequestId(),
                    request.getPathParams(),
                    null,
                    new ServiceCallback() {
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
                            callback.notifyBasketUpdated();
                            return false;
                        }
                    });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setErr(request.getErr());
            baseModel.setMsg(request.getMsg());
            callback.onModelResult(baseModel);
        }
    }
}
