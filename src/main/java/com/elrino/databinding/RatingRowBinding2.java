/*
 * setCellModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock, reads the question,
 * average and rateChangeCallback once, and applies them to the header and rating bar. The model is
 * not observed, so a new average appears only after the model is set again or the binding is
 * invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.RatingBarBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import bralelia.BraleLiaCellModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a BraleLiaCellModel to a question header and a rating bar, and forwards rating
 * changes to the model's callback.
 */
public class RatingRowBinding2 extends RateCommentRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rowSeparator has only an id, so mapBindings places it in slot 3 by id lookup. It is
        // passed to the base class, but nothing binds to it.
        sViewsWithIds.put(R.id.rowSeparator, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Starting at -1 keeps bindings pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public RatingRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the header, the rating bar and the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RatingRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange declines every report.
        super(bindingComponent, root, 0
                , (GGTextView) bindings[1]
                , (RatingBar) bindings[2]
                , (View) bindings[3]
        );
        this.ccRateAndCommentQuestionsRowHeader.setTag(null);
        this.ccRateAndCommentQuestionsRowRatingBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. An object of another type under id 17 fails at the cast.
        boolean variableSet = true;
        // 17 is the id of the cellModel variable
        if (17 == variableId) {
            setCellModel((BraleLiaCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable BraleLiaCellModel CellModel) {
        // Null is accepted: the next pass sets a null question, rating 0 and a null callback.
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits under the lock lets a model set during this pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        Function1<java.lang.Float, Unit> cellModelRateChangeCallback = null;
        java.lang.String cellModelQuestion = null;
        BraleLiaCellModel cellModel = mCellModel;
        // Stays 0.0f when the model is null.
        float cellModelAverage = 0.0f;

        // Bit 0x1 or 0x2 triggers the same read. For example, 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cellModel != null) {
                // read cellModel.question
                cellModelQuestion = cellModel.getQuestion();
                // read cellModel.rateChangeCallback
                cellModelRateChangeCallback = cellModel.getRateChangeCallback();
                // read cellModel.average
                cellModelAverage = cellModel.getAverage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ccRateAndCommentQuestionsRowHeader, cellModelQuestion);
            // The rating is applied before the callback is attached, so the new model's callback
            // is not yet installed while its own average is being set. A null callback is passed
            // through unchanged.
            RatingBarBindingAdapter.setRating(this.ccRateAndCommentQuestionsRowRatingBar, cellModelAverage);
            RatingBarBindings.setOnRatingChange(this.ccRateAndCommentQuestionsRowRatingBar, cellModelRateChangeCallback);
        }
    }
}
