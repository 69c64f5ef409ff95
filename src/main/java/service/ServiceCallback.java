/*
 * Callback contract for a service request: it reports failure or success and supplies a Context.
 */
package service;

import android.content.Context;

public interface ServiceCallback {
	public boolean onServiceFail(ServiceFailure serviceFailure);
	public boolean onServiceSuccess(ServiceSuccess serviceSuccess);
	public Context getContext();
}
