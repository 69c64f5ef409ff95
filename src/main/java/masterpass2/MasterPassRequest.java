/*
 * Builds a request body step by step. putParam adds string pairs to a JsonPayload created on first
 * use, setBody replaces the payload with parsed JSON, and serialize() copies the payload to the
 * string that getBody returns. serialize() must run after the last change, since getBody otherwise
 * returns a stale string or null. It throws NullPointerException if no payload was ever set.
 */
package masterpass2;

import http.Request;

import json.JsonPayload;

import org.json.JSONException;

/**
 * This class is responsible for creating a request
 *
 */
final class MasterPassRequest implements Request {

	String uri;
	private JsonPayload requestBody;
	private String data;

	@Override
	public final Request serialize() {
		data = requestBody.json.toString();
		return this;
	}

	@Override
	public final String getBody() {
	return data;
	}

	@Override
	public final void putParam(String key, String value){
		if(requestBody == null)
			requestBody = new JsonPayload();
		try {
			requestBody.json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final String getUri() {
		return uri;
	}

	@Override
	public final void setBody(String body) {
		try {
			// If parsing fails, an IllegalArgumentException is thrown and the previous payload is kept.
			requestBody = new JsonPayload(body);
		} catch (JSONException e) {
			throw new IllegalArgumentException("Request body is not valid JSON", e);
		}
	}

	@Override
	public final String toString() {
		return "MasterPassHttpPostRequest{" +
				"uri='" + uri + '\'' +
				", data=" + (data == null ? "Null" : data) +
				'}';
	}
}
