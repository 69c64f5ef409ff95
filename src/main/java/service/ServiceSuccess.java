package service;

/**
 * A finished request with the response object that ResponseDispatcher parsed for its code.
 */
public class ServiceSuccess {
	private final ServiceRequest request;
	private final Object data;

	public ServiceSuccess(ServiceRequest request, Object data) {
		this.request = request;
		this.data = data;
	}

	public ServiceRequest getRequest() {
		return request;
	}

	public Object getData() {
		return data;
	}
}
