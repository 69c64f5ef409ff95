/*
 * Sends numbered service requests over HTTP on one background thread and hands each answer back on
 * the main thread. enqueue marks the request pending and queues a task. That task calls perform,
 * which builds the URL from baseUrl and the request's parts, sends the JSON body and returns the
 * raw response text as the request's tag. ResponseDispatcher.dispatchResponse then takes the
 * request and posts a result to successHandler or failHandler, and these call the request's
 * listener. Every request shares the static appContext and lastTag.
 */
package service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elrino.R;
import com.v2.util.TokenManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the numbered requests one after another off the main thread. Each answer goes to
 * ResponseDispatcher, which posts it to successHandler or failHandler; these call the request's
 * listener on the main thread.
 */
public class RequestThread {
	public static final int MODE_STRING = 0;
	public static final int MODE_BINARY = 1;
	/** The Retrofit base URL's setting; the numbered services sit under the same host. */
	private static final String DEFAULT_BASE = "https://api.shop.example/v2/";

	public static Context appContext;
	/** The app version that the init request and the version header send. */
	public static String lastTag = "3.62.0";
	public static String softwareVersion = Build.VERSION.RELEASE;
	public static String username = "";
	public static String password = "";

	/**
	 * Expects msg.obj to be a Vector with the request at index 0 and the parsed response at index
	 * 1; a request without a listener gets no call.
	 */
	public static final Handler successHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Vector<?> obj = (Vector<?>) msg.obj;
			ServiceRequest request = (ServiceRequest) obj.get(0);
			if (request.listener != null) {
				request.listener.onServiceSuccess(new ServiceSuccess(request, obj.get(1)));
			}
		}
	};
	/**
	 * Same Vector layout as successHandler, with the ServiceFailure at index 1.
	 */
	public static final Handler failHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Vector<?> obj = (Vector<?>) msg.obj;
			ServiceRequest request = (ServiceRequest) obj.get(0);
			if (request.listener != null) {
				request.listener.onServiceFail((ServiceFailure) obj.get(1));
			}
		}
	};

	/**
	 * A single worker thread, so a request starts only after the previous one has finished, in the
	 * order enqueue received them.
	 */
	private static final ExecutorService queue = Executors.newSingleThreadExecutor();

	/**
	 * The gg.api.base system property replaces the default, and a missing trailing slash is added,
	 * e.g. a base ending in "v2" becomes "v2/", so service names can be appended directly.
	 */
	public static String baseUrl() {
		String base = System.getProperty("gg.api.base", DEFAULT_BASE);
		return base.endsWith("/") ? base : base + "/";
	}

	public static void enqueue(final ServiceRequest request) {
		// The first request whose listener has a context supplies the application context; later
		// it gives the connection error text and decides whether a token is sent.
		if (appContext == null && request.listener != null && request.listener.getContext() != null) {
			appContext = request.listener.getContext().getApplicationContext();
		}
		// pending stays true until the worker has finished with the request, whether it succeeded
		// or failed.
		request.pending = true;
		queue.execute(new Runnable() {
			@Override
			public void run() {
				try {
					request.tag = perform(request);
				} catch (IOException e) {
					request.pending = false;
					String message = appContext != null ? appContext.getString(R.string.connectionError) : e.getMessage();
					ResponseDispatcher.postToMainHandler(request, new ServiceFailure(request, 1001, null, message, null));
					return;
				}
				request.pending = false;
				ResponseDispatcher.dispatchResponse(request);
			}
		});
	}

	private static String perform(ServiceRequest request) throws IOException {
		// Host, service name, path, path string and query are joined with no separators, so each
		// part must already hold its own slashes and question mark.
		URL url = new URL(baseUrl() + request.getServiceName() + request.getPath()
				+ request.getPathString() + request.getQueryString());
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		String method;
		// Request kind 1 is POST, 3 is DELETE, and every other kind is GET.
		switch (request.getRequestKind()) {
			case 1:
				method = "POST";
				break;
			case 3:
				method = "DELETE";
				break;
			default:
				method = "GET";
		}
		connection.setRequestMethod(method);
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(30000);
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("Accept", "application/json");
		connection.setRequestProperty("platform", "android");
		connection.setRequestProperty("version", lastTag);
		// Without an application context the Token header is sent empty.
		String token = appContext != null ? TokenManager.getToken() : "";
		connection.setRequestProperty("Token", token);
		try {
			// A body is written only for POST or DELETE, and only when it is not empty.
			if (!"GET".equals(method) && request.jsonBody != null && !request.jsonBody.isEmpty()) {
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				try {
					out.write(request.jsonBody.getBytes(StandardCharsets.UTF_8));
				} finally {
					out.close();
				}
			}
			int status = connection.getResponseCode();
			// Status 400 and above reads the error stream, so the server's error body still
			// becomes the tag instead of getInputStream throwing here.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			// A missing stream becomes an IOException, which enqueue reports as a connection
			// failure.
			if (in == null) {
				throw new IOException("HTTP " + status);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			try {
				for (int n; (n = in.read(buffer)) != -1; ) {
					body.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			// The whole body is decoded as UTF-8 text.
			return body.toString("UTF-8");
		} finally {
			// Disconnects whether perform returns a body or leaves with an exception.
			connection.disconnect();
		}
	}
}
