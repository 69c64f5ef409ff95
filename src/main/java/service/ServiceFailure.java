package service;

/**
 * A failed request. code is the kind of failure (1000 an error body from the server, 1001 no
 * connection, 1002 a response that could not be handled); subCode the server's error group (403,
 * 901, 911, 666, 657, or -5656565 for any other); extra the server's own err value.
 */
public class ServiceFailure {
	private final ServiceRequest request;
	private final Integer code;
	private final Integer subCode;
	private final String message;
	private final Integer extra;

	public ServiceFailure(ServiceRequest request, Integer code, Integer subCode, String message, Integer extra) {
		this.request = request;
		this.code = code;
		this.subCode = subCode;
		this.message = message;
		this.extra = extra;
	}

	public ServiceRequest getRequest() {
		return request;
	}

	public Integer getCode() {
		return code;
	}

	public Integer getSubCode() {
		return subCode;
	}

	public String getMessage() {
		return message;
	}

	public Integer getExtra() {
		return extra;
	}
}
