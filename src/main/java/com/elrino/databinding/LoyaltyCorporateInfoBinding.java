/*
 * Binds a LoyaltyCorporate object, held in the superclass's mData, to three text views inside a
 * root LinearLayout. setData or setVariable stores the object, sets a dirty bit and asks the data
 * binding library to rebind. executeBindings later takes and clears those bits under the object's
 * lock, then copies the username, title and description into the views. No observable fields are
 * registered, so the views change only when setData, setVariable or invalidateAll is called.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.loyalty.model.LoyaltyCorporate;

public class LoyaltyCorporateInfoBinding extends LoyaltyCorporateBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final GGTextView mboundView3;
    /**
     * Bit 1 means a new data object was set and bit 2 means a full refresh was asked for;
     * executeBindings acts when either bit is set.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoyaltyCorporateInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array indexed by binding position,
        // and the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoyaltyCorporateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag((Object)null);
        setRootTag(root);
        // Replaces the all-ones flags set above with 2 and schedules the first bind, so the views
        // are filled even before setData is called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25, the same id that setData passes to notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (25 == variableId) {
            this.setData((LoyaltyCorporate) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(@Nullable LoyaltyCorporate Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so a bind already
            // running cannot clear it before the rebind requested below.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoyaltyCorporate _data = this.mData;
        String dataDescription = null;
        String dataUsername = null;
        String dataTitle =null;

        // Mask 3 covers both bits. For example, after setData the flags are 1, and 1 & 3 = 1, so
        // all three texts are rewritten.
        long dirtyFlagsMask = dirtyFlags & 3L;
        if (dirtyFlagsMask != 0L) {
            // A null data object leaves all three strings null, so each view is passed null
            // instead of keeping its old value.
            if (_data != null) {
                dataTitle = _data.getTitle();
                dataUsername = _data.getUsername();
                dataDescription = _data.getDescription();
            }
        }

        if (dirtyFlagsMask != 0L) {
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, dataUsername);
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView3, dataDescription);
        }

    }
}
