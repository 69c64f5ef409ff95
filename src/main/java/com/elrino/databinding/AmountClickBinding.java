/*
 * Binds a string and a ClickAction to a LinearLayout root that holds one GGTextView. The string
 * becomes the text view's text, and the action becomes a debounced click handler on the root. Each
 * setter stores its value, sets a dirty bit under the instance lock and requests a rebind; the
 * bits are 1 for the amount, 2 for the listener and 4 for a full rebind. executeBindings later
 * takes and clears the bits and pushes only the changed values to the views. One OnClickFunction
 * instance adapts the ClickAction to the Kotlin function type that the click adapter takes.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ViewBindings;
import app.ClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.obvevex.customcomponents.GGTextView;

public class AmountClickBinding extends AmountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first non-null listener and then only rebound, so later listener changes
     * reuse this one object.
     */
    private OnClickFunction amountClickFunction;
    /**
     * Starts with every bit set, so a pass is pending from construction; invalidateAll in the
     * constructor then narrows it to the full-rebind bit 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;

    public AmountClickBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 the text view, with
        // no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        switch (variableId) {
            case 5:
                setAmount((String) variable);
                return true;
            case 6:
                setAmountClickListener((ClickAction) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAmount(String mAmount) {
        this.mAmount = mAmount;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        OnClickFunction value;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mAmount = this.mAmount;
        ClickAction amountClickListener = this.mAmountClickListener;
        OnClickFunction myFunction = null;
        // Each mask pairs a field bit with the full-rebind bit 4. After invalidateAll (flags 4)
        // both are non-zero. After only setAmount (flags 1), amountDirty is 1 and clickableDirty
        // is 0, so the click handler is left untouched.
        long amountDirty = 5 & flags;
        long clickableDirty = 6 & flags;
        // With a null listener, myFunction stays null, and null is what the next step hands to the
        // click adapter.
        if (clickableDirty != 0 && amountClickListener != null) {
            if (this.amountClickFunction == null) {
                value = new OnClickFunction();
                this.amountClickFunction = value;
            }
            value = this.amountClickFunction;
            myFunction = value.bindListener(amountClickListener);
        }
        if (clickableDirty != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, myFunction, null);
        }
        if (amountDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mAmount);
        }
    }

    @Override
    public void setAmountClickListener(ClickAction amountClickListener) {
        this.mAmountClickListener = amountClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private AmountClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both the text and the click
        // handler.
        invalidateAll();
    }

    public static class OnClickFunction implements Function0<Unit> {
        private ClickAction value;

        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }

        public OnClickFunction bindListener(ClickAction value) {
            this.value = value;
            // Returning null for a null action lets the caller pass null to the click adapter
            // instead of a function whose invoke would dereference a null action.
            return value == null ? null : this;
        }
    }
}
