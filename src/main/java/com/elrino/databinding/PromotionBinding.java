/*
 * Wires the debounced click of a single text view to a presenter's openPromotionDefine.
 * setViewModel stores the presenter, sets dirty bit 1 and asks for a rebind. executeBindings then
 * rebinds one reused listener object to the current presenter and installs it on the view. When no
 * presenter is set, a null listener is passed instead.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import payment.promotion.PromotionDefinePresenter;

public class PromotionBinding extends ComponentViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached click adapter, created on first use and rebound to the current presenter on every
     * pass, so each rebind does not allocate a new one.
     */
    private PromotionClickListener mViewModelOnPromotionDefineClickKotlinJvmFunctionsFunction0;
    /**
     * Bit 1 marks a new presenter and bit 2 marks full invalidation. The mask 3 tests either.
     */
    private long mDirtyFlags;
    private final GGTextView mboundView0;

    /**
     * Adapts the presenter to the Kotlin no-argument function type that
     * ViewBindings.setOnDebouncedClick takes.
     */
    public static class PromotionClickListener implements Function0<Unit> {
        private PromotionDefinePresenter value;

        @Override
        public Unit invoke() {
            // Calls through to whatever presenter bind last stored. Within this file, bind only
            // runs with a non-null presenter.
            this.value.openPromotionDefine();
            return null;
        }

        public PromotionClickListener bind(PromotionDefinePresenter promotionDefinePresenter) {
            this.value = promotionDefinePresenter;
            // Returns this so the call can be assigned directly. A null presenter yields null, so
            // no listener is handed out for a missing presenter.
            return promotionDefinePresenter == null ? null : this;
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public PromotionBinding(DataBindingComponent dataBindingComponent, View view) {
        // A single slot: the root view is itself the text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Every bit starts set, then invalidateAll in the constructor sets it to 2.
        this.mDirtyFlags = -1;
        GGTextView textView = (GGTextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag(null);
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
        // 81 is the id of the view-model variable. Other ids return false.
        if (81 == variableId) {
            setViewModel((PromotionDefinePresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(PromotionDefinePresenter promotionDefinePresenter) {
        this.mViewModel = promotionDefinePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the view-model property, then schedules executeBindings to install
        // the new listener.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock, so a concurrent setViewModel is not lost.
            this.mDirtyFlags = 0;
        }
        PromotionDefinePresenter promotionDefinePresenter = this.mViewModel;
        PromotionClickListener onClickListener = null;
        // A listener is built only when a change is flagged and a presenter exists. Otherwise
        // onClickListener stays null.
        if ((dirtyFlags & 3) != 0 && promotionDefinePresenter != null) {
            // The click listener is created once and rebound to the current view model.
            PromotionClickListener promotionClickListener = this.mViewModelOnPromotionDefineClickKotlinJvmFunctionsFunction0;
            if (promotionClickListener == null) {
                promotionClickListener = new PromotionClickListener();
                this.mViewModelOnPromotionDefineClickKotlinJvmFunctionsFunction0 = promotionClickListener;
            }
            onClickListener = promotionClickListener.bind(promotionDefinePresenter);
        }
        // Runs on every flagged change, even with a null presenter. In that case the null listener
        // is what gets passed to the view.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, onClickListener, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
