package callback;

import org.json.JSONObject;

/**
 * Gets the JSON body of a tracker request that succeeded.
 */
public interface ResponseCallback {
    void onResponse(JSONObject response);
}
