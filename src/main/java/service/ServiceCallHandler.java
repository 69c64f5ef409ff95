/*
 * Sends one numbered request from its constructor, with itself as the callback, and applies
 * app-wide effects of the answer before passing it on to an optional listener. The success
 * handling switches on the request code. The failure handling acts the same way for every code.
 * Both return what the listener returns, so the caller decides whether an answer counts as
 * handled.
 */
package service;

import android.content.Context;

import com.obvevex.connection.responseclasses.ClsGetCargoCompaniesResponse;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.rentalin.shopping.basket.BasketAction;
import com.v2.model.CityResponse;
import com.v2.util.DeviceRegistrationManager;

import app.CityCache;
import app.callback.AppData;
import shopping.BasketCallback;

/**
 * Sends one numbered request as soon as it is made and keeps what its answer means for the app:
 * device registration (168, 180), the cities (33), the cargo companies (157), the basket action that waited for
 * the basket merge (48) and the basket fetch (37). A listener given to it hears the answer too.
 */
public class ServiceCallHandler implements ServiceCallback {
	private final int requestCode;
	private final Context context;
	private final ServiceCallback listener;
	private BasketAction basketAction;
	private BasketCallback basketCallback;

	/**
	 * The fields are set before requestWithBody is called, so they are in place whenever the
	 * answer is handled.
	 */
	public ServiceCallHandler(int requestCode, Object body, ServiceCallback listener, Context context) {
		this.requestCode = requestCode;
		this.listener = listener;
		this.context = context;
		ServiceCaller.requestWithBody(requestCode, body, this);
	}

	public ServiceCallHandler(int requestCode, ServiceCallback listener, Context context) {
		this(requestCode, null, listener, context);
	}

	public ServiceCallHandler(int requestCode, Object body, Context context) {
		this(requestCode, body, (ServiceCallback) null, context);
	}

	/**
	 * The basket-action and basket-callback constructors take no listener, so their answers return
	 * false once the basket side effects have run.
	 */
	public ServiceCallHandler(int requestCode, Object body, Context context, BasketAction basketAction) {
		this.requestCode = requestCode;
		this.listener = null;
		this.context = context;
		this.basketAction = basketAction;
		ServiceCaller.requestWithBody(requestCode, body, this);
	}

	public ServiceCallHandler(int requestCode, Object body, Context context, BasketCallback basketCallback) {
		this.requestCode = requestCode;
		this.listener = null;
		this.context = context;
		this.basketCallback = basketCallback;
		ServiceCaller.requestWithBody(requestCode, body, this);
	}

	@Override
	public boolean onServiceFail(ServiceFailure serviceFailure) {
		// Cancels the waiting basket action and reports failure to the basket callback, whatever
		// the request code.
		if (basketAction != null) {
			basketAction.cancel();
		}
		if (basketCallback != null) {
			basketCallback.onFailure();
		}
		return listener != null && listener.onServiceFail(serviceFailure);
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
		// Any other code has no side effect here and only reaches the listener.
		switch (requestCode) {
			case 168:
			case 180:
				DeviceRegistrationManager.setDeviceRegistered(true);
				break;
			case 33:
				CityCache.INSTANCE.updateCities((CityResponse) serviceSuccess.getData());
				break;
			case 157:
				// The data must have been parsed as the cargo companies response for code 157, or
				// this cast fails.
				AppData.cargoCompanies = ((ClsGetCargoCompaniesResponse) serviceSuccess.getData()).companies;
				break;
			case 37:
				if (basketCallback != null) {
					basketCallback.onSuccess((ClsGetShoppingBasketResponse) serviceSuccess.getData());
				}
				break;
			case 48:
				if (basketAction != null) {
					basketAction.dispatch();
				}
				break;
		}
		// False without a listener, otherwise whatever the listener returns.
		return listener != null && listener.onServiceSuccess(serviceSuccess);
	}

	@Override
	public Context getContext() {
		return context;
	}
}
