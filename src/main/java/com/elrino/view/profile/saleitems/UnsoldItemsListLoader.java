/*
 * Extends the endless-loading list wrapper to page unsold items into the wrapped
 * UnsoldItemsAdapter. Its installed callback appends each page's items array and clears the
 * pending row. It compares the loaded row count with the response's total to decide whether to
 * keep appending. It then tells the exists-listener whether any rows exist and forwards the result
 * to the optional outer callback. Failures are only forwarded.
 */
package com.elrino.view.profile.saleitems;

import android.content.Context;
import android.widget.ListAdapter;

import com.obvevex.connection.responseclasses.ClsUnsoldItemResponse;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;
import com.obvevex.rentalin.listadapters.UnsoldItemsAdapter;

import java.util.Collections;
import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;

public class UnsoldItemsListLoader extends EndlessLoadingAdapter2 {
    private EndlessLoadingAdapter2.ServiceCallback serviceSuccessListener;
    private UnsoldItemExistsListener unsoldItemExistsListener;

    public UnsoldItemsListLoader(final Context ctx, ListAdapter baseAdapter, int pendingResource, int callServiceCode, HashMap<String, String> arguments, String[] HeaderArguments, final Object requestTag, ServiceCallback serviceSuccessListener, UnsoldItemExistsListener unsoldItemExistsListener) {
        super(ctx, baseAdapter, pendingResource, callServiceCode, arguments, HeaderArguments, requestTag);
        this.serviceSuccessListener = serviceSuccessListener;
        this.unsoldItemExistsListener = unsoldItemExistsListener;
        // The inherited listener field is assigned after the super call. The callback captures ctx
        // and reads this loader's listener fields.
        listener = new service.ServiceCallback() {

            @Override
            public Context getContext() {
                return ctx;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                UnsoldItemsAdapter adapter = (UnsoldItemsAdapter) getWrappedAdapter();
                // The data is cast to ClsUnsoldItemResponse without a type check. A null or empty
                // items array adds nothing, but the rest of the handling still runs.
                if (((ClsUnsoldItemResponse) success.getData()).items != null && ((ClsUnsoldItemResponse) success.getData()).items.length > 0) {
                    Collections.addAll(adapter.getItems(), ((ClsUnsoldItemResponse) success.getData()).items);
                }
                pendingView = null;
                // For example, 15 loaded rows against a count of 40 keeps appending on, while 15
                // against 15 turns it off.
                if (getWrappedAdapter().getCount() < ((ClsUnsoldItemResponse) success.getData()).count) {
                    keepOnAppending.set(true);
                } else {
                    keepOnAppending.set(false);
                }
                adapter.setItems(adapter.getItems());
                // The exists-listener is called without a null check, so it must be supplied.
                if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                    UnsoldItemsListLoader.this.unsoldItemExistsListener.onUnsoldItemsFound();
                } else {
                    UnsoldItemsListLoader.this.unsoldItemExistsListener.onNoUnsoldItems();
                }
                // This resolves to the loader's own optional outer callback, which runs after the
                // adapter is updated.
                if (serviceSuccessListener != null) {
                    serviceSuccessListener.onServiceSuccess(success);
                }
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                if (UnsoldItemsListLoader.this.serviceSuccessListener != null) {
                    UnsoldItemsListLoader.this.serviceSuccessListener.onServiceFail(failure);
                }
                // Failures leave the adapter and the appending flag untouched and still return
                // true.
                return true;
            }
        };
    }

    public interface UnsoldItemExistsListener {
        void onUnsoldItemsFound();

        void onNoUnsoldItems();
    }
}
