/*
 * Keeps a host and an optional pinned certificate across calls and turns each Request into a new
 * HttpPostRequest sent as POST. setHost must come before an https execute, or send() fails with
 * "No host name found". clearCertificate sets the certificate to null, after which no pinned trust
 * store is built.
 */
package masterpass2;

import http.Request;
import http.Response;

/**
 * 
 * MasterPassClient implementation. Each request is sent through a new
 * {@link HttpPostRequest}.
 * 
 */
public final class MasterPassClientImpl implements MasterPassClient{
	private String host;
	private byte[] certificate;
	
	@Override
	public final void setHost(String host){
		this.host = host;
	}

	@Override
	public final Request createRequest(final String uri) {
		final MasterPassRequest request = new MasterPassRequest();
		request.uri = uri;
		return request;
	}

	@Override
	public final Response execute(final Request request) throws MasterPassException {
		final HttpPostRequest httpRequest = new HttpPostRequest();
		httpRequest.method = "POST";
		httpRequest.url = request.getUri();
		httpRequest.body = request.getBody();
		httpRequest.host = host;
		httpRequest.bodyBytes = certificate;
		return httpRequest.send();
	}

	@Override
	public final void clearCertificate() {
		certificate = null;
	}

}
