/*
 * Drives the app-link lookup. load wraps the link in a DeeplinkModel, validates it, and sends the
 * converted request with this presenter as the callback. The sender routes results back here, and
 * every path ends in exactly one call to the DeeplinkCallback.
 */
package applinks;

import com.obvevex.connection.requestclasses.applinks.AppLinksToDeeplinksRequest;
import com.obvevex.connection.responseclasses.applinks.AppLinksToDeeplinksResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;

import app.callback.AppUtils;
import payment.BasketCallback;
import service.ServiceFailure;

public class DeeplinkPresenter implements BasketCallback {

    private AppLinksToDeeplinksConnector mapper = new AppLinksToDeeplinksConnector();
    private DeeplinkCallback callback;

    public DeeplinkPresenter(DeeplinkCallback callback) {
        this.callback = callback;
    }

    public void onResponse(AppLinksToDeeplinksRequest request, AppLinksToDeeplinksResponse response) {

        DeeplinkModel deeplinkModel = mapper.buildModel(request, response);

        // A response whose deep link AppUtils.isNonEmpty rejects counts as a failure, even though
        // the service call succeeded.
        if (deeplinkModel == null || !AppUtils.isNonEmpty(deeplinkModel.getDeepLink())) {
            callback.onFailure();
            return;
        }

        callback.onSuccess(deeplinkModel);
    }

    public void load(String appLink) {
        DeeplinkModel deeplinkModel = new DeeplinkModel(appLink);
        // The validator records an error code and message on the model instead of throwing, so the
        // request is still built and sent afterwards.
        new DeeplinkUrlValidator().validateUrl(deeplinkModel);
        DeeplinkRequestSender.execute(mapper.createRequest(deeplinkModel), this);
    }

    /**
     * Any model result is reported as a failure, whatever its error fields hold.
     */
    @Override
    public void onModelResult(BaseModel baseModel) {
        callback.onFailure();
    }

    @Override
    public void onFailure(ServiceFailure serviceFailure) {
        callback.onFailure();
    }
}
