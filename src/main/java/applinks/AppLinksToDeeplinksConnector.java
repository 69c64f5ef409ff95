/*
 * Converts between DeeplinkModel and the app-link request and response types. createRequest builds
 * a request that carries the model's URL, and buildModel makes a model from the request URL and
 * the response deep link.
 */
package applinks;

import com.obvevex.connection.requestclasses.applinks.AppLinksToDeeplinksRequest;
import com.obvevex.connection.responseclasses.applinks.AppLinksToDeeplinksResponse;

import app.converter.ModelConverter;

public class AppLinksToDeeplinksConnector extends ModelConverter {

    AppLinksToDeeplinksRequest createRequest(DeeplinkModel model) {
        // The inherited two-argument createRequest builds the request object; only the URL is set
        // explicitly here.
        AppLinksToDeeplinksRequest request = createRequest(model, AppLinksToDeeplinksRequest.class);
        request.setUrl(model.getUrl());
        return request;
    }

    DeeplinkModel buildModel(AppLinksToDeeplinksRequest request, AppLinksToDeeplinksResponse response) {
        DeeplinkModel model = new DeeplinkModel(request.url);
        model.setDeepLink(response.deepLink);
        return model;
    }
}
