/*
 * Extends the endless-loading list wrapper to page sold items into the wrapped SoldItemsAdapter.
 * The constructor installs a service callback that acts only on responses whose request code is
 * 75. For those it maps the response's sale-seller promotions through PromotionMapper and appends
 * the results. It also clears the pending row and uses the response count to decide whether more
 * pages should load. It then reports whether any rows exist and forwards the result to the
 * optional outer callback. Failures are forwarded for every request.
 */
package com.elrino.view.profile.saleitems;

import android.content.Context;
import android.widget.ListAdapter;

import com.obvevex.connection.responseclasses.ClsSoldItemResponse;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;
import com.obvevex.rentalin.listadapters.SoldItemsAdapter;

import java.util.HashMap;
import java.util.List;

import service.ServiceFailure;
import service.ServiceSuccess;

import app.promotion.PromotionMapper;

public class SoldItemsListLoader extends EndlessLoadingAdapter2 {
    private ServiceCallback serviceSuccessListener;
    private SoldItemExistsListener soldItemExistsListener;

    public SoldItemsListLoader(final Context ctx, ListAdapter baseAdapter, int pendingResource, int callServiceCode, HashMap<String, String> arguments, String[] HeaderArguments, final Object requestTag, ServiceCallback serviceSuccessListener, SoldItemExistsListener soldItemExistsListener) {
        super(ctx, baseAdapter, pendingResource, callServiceCode, arguments, HeaderArguments, requestTag);
        this.serviceSuccessListener = serviceSuccessListener;
        this.soldItemExistsListener = soldItemExistsListener;
        // The inherited listener field is assigned after the super call. The callback captures ctx
        // and this loader's listener fields.
        listener = new service.ServiceCallback() {

            @SuppressWarnings("unchecked")
            @Override
            public boolean onServiceSuccess(ServiceSuccess success) {
                // Responses carrying any other request code are ignored entirely. They leave the
                // adapter and flags untouched, yet still return true.
                if (success.getRequest().requestCode == 75) {
                    SoldItemsAdapter adapter = (SoldItemsAdapter) getWrappedAdapter();
                    ClsSoldItemResponse response = (ClsSoldItemResponse) success.getData();
                    // A null response or null promotion list appends nothing. The mapped rows go
                    // in as a raw List, which is why unchecked warnings are suppressed.
                    if (response != null && response.getSaleSellerPromotions() != null) {
                        List mappedPromotions = PromotionMapper.mapSalePromotions(response.getSaleSellerPromotions());
                        adapter.getItems().addAll(mappedPromotions);
                    }
                    pendingView = null;
                    // A null response turns appending off. Otherwise, for example, 10 rows against
                    // a count of 30 keeps it on, and 30 against 30 stops it.
                    if (response != null && getWrappedAdapter().getCount() < response.count) {
                        keepOnAppending.set(true);
                    } else {
                        keepOnAppending.set(false);
                    }
                    adapter.setItems(adapter.getItems());
                    // The exists-listener is called unchecked, so it must be non-null.
                    if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                        SoldItemsListLoader.this.soldItemExistsListener.onSoldItemsFound();
                    } else {
                        SoldItemsListLoader.this.soldItemExistsListener.onNoSoldItems();
                    }
                    // The outer callback is optional and only hears about request-code-75
                    // successes.
                    if (SoldItemsListLoader.this.serviceSuccessListener != null) {
                        SoldItemsListLoader.this.serviceSuccessListener.onServiceSuccess(success);
                    }
                }
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failure) {
                // Unlike success, failures are forwarded without checking the request code.
                if (SoldItemsListLoader.this.serviceSuccessListener != null) {
                    SoldItemsListLoader.this.serviceSuccessListener.onServiceFail(failure);
                }
                return true;
            }

            @Override
            public Context getContext() {
                return ctx;
            }
        };
    }

    public interface SoldItemExistsListener {
        void onNoSoldItems();

        void onSoldItemsFound();
    }
}
