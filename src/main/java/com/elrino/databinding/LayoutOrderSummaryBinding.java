package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import payment.ordersummary.OrderSummaryViewModel;

/**
 * Binding of the payment screen's order summary (layout_order_summary).
 */
public class LayoutOrderSummaryBinding extends OrderSummaryBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_summary_address, 1);
        sViewsWithIds.put(R.id.order_summary_address_seperator, 2);
        sViewsWithIds.put(R.id.order_summary_address_title, 3);
        sViewsWithIds.put(R.id.order_summary_card_info, 4);
        sViewsWithIds.put(R.id.order_summary_card_info_seperator, 5);
        sViewsWithIds.put(R.id.order_summary_card_name, 6);
        sViewsWithIds.put(R.id.order_summary_card_title, 7);
        sViewsWithIds.put(R.id.order_summary_delivery_title, 8);
        sViewsWithIds.put(R.id.order_summary_header, 9);
        sViewsWithIds.put(R.id.order_summary_price, 10);
        sViewsWithIds.put(R.id.order_summary_total_title, 11);
        sViewsWithIds.put(R.id.rv_order_summary_total_key_value, 12);
    }
    private long mDirtyFlags = -1L;

    public LayoutOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GGTextView) bindings[1]
                , (View) bindings[2]
                , (GGTextView) bindings[3]
                , (GGTextView) bindings[4]
                , (View) bindings[5]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[7]
                , (GGTextView) bindings[8]
                , (GGTextView) bindings[9]
                , (GGTextView) bindings[10]
                , (GGTextView) bindings[11]
                , (RecyclerView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            setViewModel((OrderSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
