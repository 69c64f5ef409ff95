/*
 * Static entry points that build a ServiceRequest from a request code, optional path parts, query
 * parameters and body, then hand it to RequestThread's queue. Each convenience method passes null
 * for the arguments it omits and funnels into requestFull, except requestWithPathAndQuery, which
 * uses the five-argument constructor. Both routes then go through serializeAndSend, which turns
 * the body into JSON with Gson before enqueueing. send enqueues an already built request as it is.
 */
package service;

import com.google.gson.Gson;
import java.util.HashMap;
import json.config.GsonProvider;

public class ServiceCaller {
	/**
	 * A null body leaves jsonBody as the caller set it. If Gson throws or runs out of memory, the
	 * method returns before enqueueing, so the request is dropped and nothing here calls its
	 * listener.
	 */
	protected static void serializeAndSend(ServiceRequest request, Object body) {
		Gson gson = GsonProvider.INSTANCE.createGson();
		if (body != null) {
			try {
				request.jsonBody = gson.toJson(body);
			} catch (Exception e) {
				return;
			} catch (OutOfMemoryError e) {
				return;
			}
		}
		RequestThread.enqueue(request);
	}
	public static void send(ServiceRequest request) {
		RequestThread.enqueue(request);
	}
	public static void requestWithBody(int requestCode, Object body, ServiceCallback listener) {
		ServiceCaller.requestFull(requestCode, null, null, body, listener);
	}
	public static void requestWithQuery(int requestCode, HashMap<String, String> queryParams, Object body, ServiceCallback listener) {
		ServiceCaller.requestFull(requestCode, null, queryParams, body, listener);
	}
	public static void requestBare(int requestCode, ServiceCallback listener) {
		ServiceCaller.requestFull(requestCode, null, null, null, listener);
	}
	public static void requestWithPath(int requestCode, String[] pathParts, Object body, ServiceCallback listener) {
		ServiceCaller.requestFull(requestCode, pathParts, null, body, listener);
	}
	public static void requestWithPathAndQuery(int requestCode, String[] pathParts, HashMap<String, String> queryParams, Object body, HashMap<String, Object> map, ServiceCallback listener) {
		ServiceRequest request = new ServiceRequest(requestCode, listener, pathParts, queryParams,map);
		if (body != null) {
			request.requestBody = body;
		}
		request.jsonBody = "";
		ServiceCaller.serializeAndSend(request, body);
	}
	public static void requestFull(int requestCode, String[] pathParts, HashMap<String, String> queryParams, Object body, ServiceCallback listener) {
		ServiceRequest request = new ServiceRequest(requestCode, listener, pathParts, queryParams);
		if (body != null) {
			request.requestBody = body;
		}
		request.jsonBody = "";
		ServiceCaller.serializeAndSend(request, body);
	}
}
