/*
 * A pass-through list adapter that answers each call of the BaseAdapter contract by asking the
 * wrapped ListAdapter, so a subclass can override only the members it changes. The constructor
 * subscribes to the wrapped adapter and turns its change and invalidation events into this
 * adapter's own notifications. A list bound to the wrapper therefore refreshes whenever the
 * wrapped data changes.
 */
package com.obvevex.rentalin.listadapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * The base of EndlessScrollAdapter: a list adapter that hands every row to the adapter it wraps,
 * and tells its own observers whenever the wrapped adapter's rows change.
 */
public class AppModule extends BaseAdapter {
    private final ListAdapter wrapped;

    public AppModule(ListAdapter wrapped) {
        this.wrapped = wrapped;
        // Registered once in the constructor. The observer relays both kinds of event, so
        // observers of this adapter see exactly what the wrapped adapter reports.
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /**
     * Gives callers the inner adapter, for example to change its data directly; the observer above
     * then relays that change.
     */
    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // View types pass through unchanged, so view recycling relies on the wrapped adapter's own
        // types and count.
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView goes straight to the wrapped adapter, which receives back only
        // views of its own types.
        return wrapped.getView(position, convertView, parent);
    }
}
