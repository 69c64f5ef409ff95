/*
 * Sends an app-link request and routes its outcome to a BasketCallback. If the request already
 * carries both an error code and a message, a BaseModel with those fields goes straight to
 * onModelResult and no service call is made. Otherwise ServiceCaller.requestWithBody issues the
 * call, and the anonymous ServiceCallback writes Crashlytics log lines before passing a success to
 * onResponse or a failure to onFailure.
 */
package applinks;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.applinks.AppLinksToDeeplinksRequest;
import com.obvevex.connection.responseclasses.applinks.AppLinksToDeeplinksResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;

import payment.BasketCallback;
import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

public class DeeplinkRequestSender {

    public static void execute(final AppLinksToDeeplinksRequest request, final BasketCallback callback) {

        if (hasError(request)) {
            BaseModel model = new BaseModel();
            model.setErr(request.getErr());
            model.setMsg(request.getMsg());
            callback.onModelResult(model);
            return;
        }

        ServiceCaller.requestWithBody(257, request, new ServiceCallback() {
            @Override
            public Context getContext() {
                return null;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {

                FirebaseCrashlytics.getInstance().log("AppLinksToDeeplinksRequest Url: " + request.url);

                AppLinksToDeeplinksResponse response =
                        (AppLinksToDeeplinksResponse) success.getData();
                FirebaseCrashlytics.getInstance().log(String.format("ConnectionSuccessResponse Url: %s", response.deepLink));
                ((DeeplinkPresenter) callback).onResponse(request, response);
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {

                FirebaseCrashlytics.getInstance().log("AppLinksToDeeplinksRequest Url: " + request.url);

                // toString() is called on getSubCode(), so a failure reaching this point must
                // carry a non-null sub-code.
                FirebaseCrashlytics.getInstance().log("ConnectionFailResponse ErrMsg: " + failure.getMessage() + " ErrCode " + failure.getSubCode().toString());

                callback.onFailure(failure);
                return false;
            }
        });
    }

    /**
     * All three conditions must hold: the message is non-null, the message is non-empty, and the
     * code is non-zero. For example, err 19 with an empty message is not treated as an error.
     */
    private static boolean hasError(BaseRequest request) {
        return request.getMsg() != null && !request.getMsg().isEmpty() && request.getErr() != 0;
    }
}
