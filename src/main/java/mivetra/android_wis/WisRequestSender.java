/*
 * Sends a GET request whose JSON object response goes to the given ResponseCallback, with a
 * caller-chosen timeout and one retry.
 */
package mivetra.android_wis;

import callback.ResponseCallback;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WisRequestSender {
    protected void sendRequest(final String request, final ResponseCallback callback, int initialTimeoutMs) {
        // The retry policy set below allows one retry. Volley raises the timeout by timeout times
        // the multiplier, so 2500 ms becomes 5000 ms for the retry.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, request, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            // Errors, including a timeout after the retry, end here and are dropped, so the
            // callback is called only on success.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Set the retry policy with the given initial timeout
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                initialTimeoutMs, // initial timeout in ms
                1,
                1.0f // backoff multiplier
        ));

        // Add to request queue
        WisTracker.requestQueue.add(jsonObjectRequest);
    }
}
