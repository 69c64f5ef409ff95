/*
 * Reports an app-link lookup: a model with a deep link, or a failure without details.
 */
package applinks;

public interface DeeplinkCallback {

    void onSuccess(DeeplinkModel deeplinkModel);

    void onFailure();

}
