/*
 * Shows a loyalty participation rule's title, description and three rule lines in five text views.
 * Their container's visibility follows whether a data model is set at all. setData stores the
 * model, sets dirty bit 1 and asks for a rebind. executeBindings reads model, then rule, then
 * strings, and writes all six views together whenever bit 1 or the full-invalidate bit 2 is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.loyalty.model.LoyaltyParticipationRule;

import app.binding.views.ViewBindings;
import app.loyalty.view.DataModel;

public class LoyaltyRuleBinding extends DataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new data model and bit 2 marks full invalidation. The mask 3 tests either.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;
    private final GGTextView mboundView3;
    private final GGTextView mboundView4;
    private final GGTextView mboundView5;

    public LoyaltyRuleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: index 0 is the LinearLayout root and indices 1 to 5 are the text views. There
        // are no includes and no id-only views, so both static tables are null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LoyaltyRuleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Every bit starts set, then invalidateAll in the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tags mapBindings used to find each view, so they are not matched again.
        linearLayout.setTag(null);
        GGTextView textView = (GGTextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        GGTextView textView2 = (GGTextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        GGTextView textView3 = (GGTextView) bindings[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        GGTextView textView4 = (GGTextView) bindings[4];
        this.mboundView4 = textView4;
        textView4.setTag(null);
        GGTextView textView5 = (GGTextView) bindings[5];
        this.mboundView5 = textView5;
        textView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 25 is the id of the data variable. Other ids return false.
        if (25 == variableId) {
            setData((DataModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(DataModel dataModel) {
        // The model is stored before the flag is set, so the pass triggered by the rebind reads
        // the new value.
        this.mData = dataModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData arriving mid-pass leaves its bit set
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DataModel dataModel = this.mData;
        // These defaults are what get bound when the model or its rule is missing: visibility
        // false and every text null.
        boolean visible = false;
        String title = null;
        String description = null;
        String firstRule = null;
        String secondRule = null;
        String thirdRule = null;
        long dataChanged = dirtyFlags & 3L;
        if (dataChanged != 0L) {
            // Visibility depends only on the model being non-null. A model whose rule is null
            // gives a visible container with five null texts.
            if (dataModel != null) {
                visible = true;
            }
            LoyaltyParticipationRule rule;
            if (dataModel != null) {
                rule = dataModel.getRule();
            } else {
                rule = null;
            }
            if (rule != null) {
                description = rule.getDescription();
                thirdRule = rule.getThirdRule();
                secondRule = rule.getSecondRule();
                title = rule.getTitle();
                firstRule = rule.getFirstRule();
            }
        }
        // Same condition as above, so all six views are updated as one unit. Slots map as 1 title,
        // 2 description, 3 first rule, 4 second rule, 5 third rule.
        if (dataChanged != 0L) {
            ViewBindings.setVisible(this.mboundView0, visible);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, description);
            TextViewBindingAdapter.setText(this.mboundView3, firstRule);
            TextViewBindingAdapter.setText(this.mboundView4, secondRule);
            TextViewBindingAdapter.setText(this.mboundView5, thirdRule);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
