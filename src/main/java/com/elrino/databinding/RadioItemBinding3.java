/*
 * Binds a registered-card row to a RegisteredCardCellModel: a radio button, the card name, the
 * masked number and a card-type icon. setCellModel sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings recomputes everything when either bit is set. One CellModelOnClickFunction is
 * rebound to the current model on each pass and is used as the debounced click for both the row
 * and the radio button. Calling it runs the model's performClick. Nothing is observed, so
 * onFieldChange returns false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import payment.registeredcard.cell.RegisteredCardCellModel;

import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class RadioItemBinding3 extends CellModelBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a model and reused after that, so each pass hands the
     * same Function0 object to both click bindings.
     */
    private CellModelOnClickFunction mCellModelOnClickItemKotlinJvmFunctionsFunction0;
    private final LinearLayout mboundView0;
    private final GGRadioButton mboundView1;
    private final GGTextView mboundView2;
    private final GGTextView mboundView3;
    private final GGImageView mboundView4;
    private long mDirtyFlags;

    /**
     * Adapts a RegisteredCardCellModel to Function0 so that ViewBindings.setOnDebouncedClick can
     * call it.
     */
    public static class CellModelOnClickFunction implements Function0<Unit> {

        private RegisteredCardCellModel value;

        @Override
        public Unit invoke() {
            // Runs performClick on the model stored by the most recent bind.
            this.value.performClick();
            return null;
        }

        /**
         * The model is stored even when it is null. Returning null for a null model lets the
         * caller pass the result straight through as no listener.
         */
        public CellModelOnClickFunction bind(RegisteredCardCellModel registeredCardCellModel) {
            this.value = registeredCardCellModel;
            return registeredCardCellModel == null ? null : this;
        }
    }

    public RadioItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3, so a full invalidation recomputes every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((RegisteredCardCellModel) obj);
        return true;
    }

    @Override
    public void setCellModel(RegisteredCardCellModel registeredCardCellModel) {
        mCellModel = registeredCardCellModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisteredCardCellModel registeredCardCellModel = mCellModel;
        // Stays false when no model is set, which leaves the radio button unchecked.
        boolean checked = false;
        long cellModelDirty = j & 3;
        String maskedNumber;
        int cardTypeImageRes;
        String cardName;
        boolean isSelectable;
        CellModelOnClickFunction cellModelOnClickFunction;
        boolean hasCardName;
        if (cellModelDirty != 0) {
            boolean isSelected;
            if (registeredCardCellModel != null) {
                isSelected = registeredCardCellModel.isSelected();
                maskedNumber = registeredCardCellModel.getMaskedNumber();
                cardTypeImageRes = registeredCardCellModel.getCardTypeImageRes();
                cardName = registeredCardCellModel.getCardName();
                isSelectable = registeredCardCellModel.isSelectable();
                // The cached function is created lazily here and then rebound to the current
                // model.
                CellModelOnClickFunction onClickFunction = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0;
                if (onClickFunction == null) {
                    onClickFunction = new CellModelOnClickFunction();
                    this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = onClickFunction;
                }
                cellModelOnClickFunction = onClickFunction.bind(registeredCardCellModel);
            } else {
                maskedNumber = null;
                cardName = null;
                cellModelOnClickFunction = null;
                isSelected = false;
                cardTypeImageRes = 0;
                isSelectable = false;
            }
            // Only a null card name hides the name view; any non-null name keeps it visible.
            hasCardName = cardName != null;
            checked = isSelected;
        } else {
            maskedNumber = null;
            cardName = null;
            cellModelOnClickFunction = null;
            hasCardName = false;
            cardTypeImageRes = 0;
            isSelectable = false;
        }
        if (cellModelDirty != 0) {
            // The row and the radio button get the same function, so tapping either one calls
            // performClick on the bound model. With no model both receive null.
            ViewBindings.setOnDebouncedClick(mboundView0, cellModelOnClickFunction, null);
            CompoundButtonBindingAdapter.setChecked(mboundView1, checked);
            // The radio button's visibility follows isSelectable, and its checked state follows
            // isSelected.
            ViewBindings.setVisible(mboundView1, isSelectable);
            ViewBindings.setOnDebouncedClick(mboundView1, cellModelOnClickFunction, null);
            TextViewBindingAdapter.setText(mboundView2, cardName);
            ViewBindings.setVisible(mboundView2, hasCardName);
            TextViewBindingAdapter.setText(mboundView3, maskedNumber);
            ImageViewBindingsKt.setImageRes(mboundView4, cardTypeImageRes);
        }
    }

    private RadioItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 passed here means no observable slots, which fits onFieldChange returning false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGRadioButton) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGImageView) objArr[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
