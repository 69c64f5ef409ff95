/*
 * Wraps a list adapter and, while keepOnAppending is true, adds one extra row at the end that
 * shows a pending view and asks the server for the next page. The first time that row is drawn,
 * getView creates the pending view and calls ServiceCaller.requestFull with the stored request id,
 * path params, query params and request body, setting the "start" query param to the wrapped
 * adapter's row count. The pending view is then cached, so later draws of that row return it
 * without sending another request. Subclasses supply the view through createPendingView.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;

import app.config.features.AppConfig;
import com.elrino.view.profile.boughtandwon.BoughtItemsAdapter;
import service.ServiceCaller;
import service.ServiceCallback;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EndlessScrollAdapter extends AppModule {
    /**
     * Kept so getView can check whether the wrapped adapter is a BoughtItemsAdapter.
     */
    ListAdapter wrappedAdapter;
    protected View pendingView = null;
    private Context context;
    private int pendingResource = -1;
    /**
     * When false, the extra row is dropped from both getCount and getView.
     */
    protected AtomicBoolean keepOnAppending = new AtomicBoolean(true);
    protected ServiceCallback listener;
    protected HashMap<String, String> queryParams;
    protected String[] pathParams;
    private boolean isSerialized = false;
    protected Object requestData;

    protected int requestId = -1;

    public EndlessScrollAdapter(Context context, ListAdapter wrapped, int pendingResource, int requestId, HashMap<String, String> queryParams, String[] pathParams, Object requestData, ServiceCallback serviceCallback) {
        super(wrapped);
        this.context = context;
        this.pendingResource = pendingResource;
        this.requestId = requestId;
        this.queryParams = queryParams;
        this.pathParams = pathParams;
        this.requestData = requestData;
        this.listener = serviceCallback;
        this.wrappedAdapter = wrapped;
    }

    @Override
    public int getCount() {
        // Example: with 20 wrapped rows this returns 21 while appending and 20 once appending
        // stops.
        return (keepOnAppending.get() ? super.getCount() + 1 : super.getCount()); // one more
        // for
        // "pending"
    }

    @Override
    public int getItemViewType(int position) {
        return (position == getWrappedAdapter().getCount() ? Adapter.IGNORE_ITEM_VIEW_TYPE
                : super.getItemViewType(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The pending row sits at index super.getCount(), one past the last real row.
        if (position == super.getCount() && keepOnAppending.get()) {
            if (pendingView == null) {
                pendingView = this.createPendingView(parent);

                if (this.keepOnAppending.get()) {
                    int currentSize = getWrappedAdapter().getCount();
                    // Example: 20 loaded rows give a start of "20". For a BoughtItemsAdapter with
                    // a non-empty app setting, the start is "19".
                    int requestSize = currentSize;

                    // Bought items are requested from one position earlier when the config value is set
                    if (wrappedAdapter instanceof BoughtItemsAdapter && !TextUtils.isEmpty(AppConfig.getAppSettings())) {
                        requestSize--;
                    }

                    // queryParams must be non-null once a load fires. Any earlier "start" value is
                    // replaced, so each request carries only the current offset.
                    this.queryParams.remove("start");
                    this.queryParams.put("start", String.valueOf(requestSize));
                    ServiceCaller.requestFull(this.requestId, this.pathParams,
                            this.queryParams, this.requestData, this.listener);
                }
            }
            return pendingView;
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount() + 1;
    }

    protected abstract View createPendingView(ViewGroup parent);
}
