/*
 * Fills one order-info table row: the key and value strings of a row model go into two text views,
 * each with its own text appearance resource. Setting the model marks bit 0x1 and schedules a
 * rebind, and executeBindings then reads all four values and writes both views together. Nothing
 * is observed, so changes inside the model reach the views only after the model is set again or
 * everything is invalidated.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPaymentSuccessOrderInfoItemBinding extends OrderSuccessInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    private final android.widget.TableRow mboundView0;

    public LayoutPaymentSuccessOrderInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root TableRow, 1 the key text and 2 the value text, all found by
        // layout tag since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentSuccessOrderInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.obvevex.customcomponents.GGTextView) bindings[1]
                , (com.obvevex.customcomponents.GGTextView) bindings[2]
        );
        mboundView0 = (android.widget.TableRow) bindings[0];
        mboundView0.setTag(null);
        this.tvOrderSuccessKey.setTag(null);
        this.tvOrderSuccessValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 0x2; both it and the model bit 0x1 fall inside mask 0x3, so either
            // one rewrites every bound attribute.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // layoutModel
        postpayment.OrderInfoRow layoutModel = mLayoutModel;
        // layoutModel.keyAppearanceRes
        int layoutModelKeyAppearanceRes = 0;
        // layoutModel.value
        java.lang.String layoutModelValue = null;
        // layoutModel.valueAppearanceRes
        int layoutModelValueAppearanceRes = 0;
        // layoutModel != null
        boolean layoutModelJavaLangObjectNull = false;
        // layoutModel != null
        boolean layoutModelJavaLangObjectNull1 = false;
        // layoutModel.key
        java.lang.String layoutModelKey = null;
        // layoutModel != null
        boolean layoutModelJavaLangObjectNull2 = false;

        // The three checks are the same test. With a null model the strings stay null and both
        // appearance resources stay 0, and those defaults are what get written to the views.
        layoutModelJavaLangObjectNull = (layoutModel) != (null);
        layoutModelJavaLangObjectNull1 = (layoutModel) != (null);
        layoutModelJavaLangObjectNull2 = (layoutModel) != (null);

        if ((dirtyFlags & 0x3L) != 0) {

            if (layoutModelJavaLangObjectNull) {
                // read layoutModel.keyAppearanceRes

                layoutModelKeyAppearanceRes = layoutModel.getKeyAppearanceRes();
            }
            if (layoutModelJavaLangObjectNull1) {
                // read layoutModel.value
                layoutModelValue = layoutModel.getValue();
                // read layoutModel.getValueAppearanceRes()
                layoutModelValueAppearanceRes = layoutModel.getValueAppearanceRes();
            }
            if (layoutModelJavaLangObjectNull2) {
                // read layoutModel.key
                layoutModelKey = layoutModel.getKey();
            }
        }
        // All four setters run together, so a new model always replaces both texts and both
        // appearances at once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSuccessKey, layoutModelKey);
            app.binding.views.TextViewBindingsKt.setTextAppearanceRes(this.tvOrderSuccessKey, layoutModelKeyAppearanceRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSuccessValue, layoutModelValue);
            app.binding.views.TextViewBindingsKt.setTextAppearanceRes(this.tvOrderSuccessValue, layoutModelValueAppearanceRes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 matches the id setLayoutModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (39 == variableId) {
            setLayoutModel((postpayment.OrderInfoRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutModel(postpayment.OrderInfoRow layoutModel) {
        this.mLayoutModel = layoutModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

}
