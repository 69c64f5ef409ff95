/*
 * Runs an HTTP GET off the main thread and hands the Gson-parsed body to a ResponseCallback. The
 * constructor stores the callback and target type, then starts a FetchTask at once, so the request
 * begins as soon as the object is created. FetchTask.doInBackground calls fetchResponse to read
 * the body as one string and then parseResponse to turn it into an object. Any exception is
 * returned as the task result rather than thrown. onPostExecute runs on the UI thread and routes
 * the result to onError or onSuccess.
 */
package app.network;

import android.os.AsyncTask;

import com.elrino.base.GGMainApplication;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches JSON with an HTTP GET in the background and passes the parsed result to a callback.
 *
 * Usage example:
 * <pre>
 *   HttpJsonLoader loader = new HttpJsonLoader(callback, url, responseType);
 * </pre>
 */
public class HttpJsonLoader {

    private ResponseCallback callback;
    private Class responseClass;
    private Type responseType;

    /**
     * Construction has a side effect: the fetch starts here. callback and responseType are
     * assigned before execute so that the background task and onPostExecute can see them.
     */
    public HttpJsonLoader(
            ResponseCallback callback,
            String url,
            Type responseType
    ) {
        this.callback = callback;
        this.responseType = responseType;
        new FetchTask().execute(url);
    }

    private class FetchTask extends AsyncTask<String, Void, Object> {

        @Override
        protected Object doInBackground(String... params) {
            try {
                String urlString = params[0];
                String responseString = fetchResponse(urlString);
                return parseResponse(responseString);
            } catch (IOException e) {
                // Exceptions are returned as values so that onPostExecute can tell failure from
                // success by the result's type. All three catches lead to the same outcome.
                return e;
            } catch (JSONException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Every failure reaches the callback as the same fixed message, and the exception
            // itself is not passed on.
            if (result instanceof Exception) {
                callback.onError("İşlem sırasında bir hata oluştu.");
            } else {
                callback.onSuccess(result);
            }
        }
    }

    private String fetchResponse(String urlString) throws IOException {
        InputStream is = null;
        String response;

        try {
            URL url = new URL(urlString);
            // The connection is wrapped by Firebase Performance instrumentation before it is
            // configured. Reads time out after 10 s and connecting after 15 s.
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();

            // Reading the response code waits for the status line. For error statuses,
            // getInputStream below throws IOException, which ends up as onError.
            GGMainApplication.logLifecycle("StandAloneHttpClient", "The response is: " + conn.getResponseCode());

            is = conn.getInputStream();
            response = readStream(is);
        } finally {
            if (is != null) {
                is.close();
            }
        }

        return response;
    }

    private Object parseResponse(String response) throws JSONException {
        // When responseClass is set it takes priority. The body is first parsed by org.json, which
        // throws JSONException unless the body is a JSON object, then re-serialized and mapped by
        // Gson.
        if (responseClass != null) {
            GsonBuilder gson = new GsonBuilder();
            JSONObject responseJSONObject = new JSONObject(response);
            Gson gsonb = gson.create();
            String json = responseJSONObject.toString();
            return gsonb.fromJson(json, responseClass);
        } else if (responseType != null) {
            GsonBuilder gson = new GsonBuilder();
            return gson.create().fromJson(response, responseType);
        }
        // With neither target set, null is returned and delivered to onSuccess as a success.
        return null;
    }

    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream), 8 * 1024);
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine strips line terminators, so the lines are joined with no separator between
        // them.
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }
}
