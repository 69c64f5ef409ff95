/*
 * Extends the endless-loading list wrapper so each page of active sales returned by the service is
 * appended to the wrapped ActiveSalesAdapter. The constructor installs its own service callback.
 * On success it merges the page's items, clears the pending row and uses the response's total
 * count to decide whether more pages should load. It then tells the exists-listener whether any
 * sales are present and forwards the result to the optional outer callback. Failures are only
 * forwarded to that outer callback.
 */
package com.elrino.view.profile.saleitems;

import android.content.Context;
import android.widget.ListAdapter;

import com.obvevex.connection.responseclasses.ClsActiveSalesResponse;
import com.obvevex.rentalin.listadapters.ActiveSalesAdapter;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;

import java.util.Collections;
import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;

public class ActiveSalesListLoader extends EndlessLoadingAdapter2 {
    private EndlessLoadingAdapter2.ServiceCallback serviceSuccessListener;
    private ActiveSalesExistsListener activeSalesExistsListener;

    public ActiveSalesListLoader(final Context ctx, ListAdapter baseAdapter, int pendingResource, int callServiceCode, HashMap<String, String> arguments, String[] HeaderArguments, final Object requestTag, ServiceCallback serviceSuccessListener, ActiveSalesExistsListener activeSalesExistsListener) {
        super(ctx, baseAdapter, pendingResource, callServiceCode, arguments, HeaderArguments, requestTag);
        this.serviceSuccessListener = serviceSuccessListener;
        this.activeSalesExistsListener = activeSalesExistsListener;
        // The inherited listener field is assigned after the super call. The anonymous callback
        // captures ctx and reads this loader's two listener fields.
        listener = new service.ServiceCallback() {

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                ActiveSalesAdapter adapter = (ActiveSalesAdapter) getWrappedAdapter();
                // A page whose items are null or empty appends nothing, but the count check and
                // both listeners below still run.
                if (((ClsActiveSalesResponse) success.getData()).items != null && ((ClsActiveSalesResponse) success.getData()).items.length > 0) {
                    Collections.addAll(adapter.getItems(), ((ClsActiveSalesResponse) success.getData()).items);
                }
                pendingView = null;
                // The total loaded is compared with the server's overall count. For example, 20
                // rows against a count of 45 keeps appending on, while 45 against 45 turns it off.
                if (getWrappedAdapter().getCount() < ((ClsActiveSalesResponse) success.getData()).count) {
                    keepOnAppending.set(true);
                } else {
                    keepOnAppending.set(false);
                }
                // The merged list, appended to in place above, is handed back to the adapter.
                adapter.setItems(adapter.getItems());
                // The exists-listener is called without a null check, so it must be supplied.
                if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                    ActiveSalesListLoader.this.activeSalesExistsListener.onActiveSalesFound();
                } else {
                    ActiveSalesListLoader.this.activeSalesExistsListener.onNoActiveSales();
                }
                // The outer callback is optional and runs last, after the adapter and flags are
                // updated.
                if (ActiveSalesListLoader.this.serviceSuccessListener != null) {
                    ActiveSalesListLoader.this.serviceSuccessListener.onServiceSuccess(success);
                }
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                if (ActiveSalesListLoader.this.serviceSuccessListener != null) {
                    ActiveSalesListLoader.this.serviceSuccessListener.onServiceFail(failure);
                }
                // Both paths return true whether or not an outer callback was given.
                return true;
            }

            @Override
            public Context getContext() {
                return ctx;
            }
        };
    }

    public interface ActiveSalesExistsListener {
        void onNoActiveSales();

        void onActiveSalesFound();
    }
}
