/*
 * Shows a LoyaltyAdvantageCellModel as an animation over two text lines: the animation name goes
 * to the LottieAnimationView through setAnimationFromName, the title to mboundView2 and the
 * description to mboundView3. setCellModel sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings, on either bit, reads the three strings once and writes all three views. A null
 * model sends null to each of them.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.LottieBindingsKt;
import app.loyalty.view.LoyaltyAdvantageCellModel;

import com.airbnb.lottie.LottieAnimationView;
import com.obvevex.customcomponents.GGTextView;

public class LottieCellBinding extends LottieCellBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LottieAnimationView mboundView1;
    private final GGTextView mboundView2;
    private final GGTextView mboundView3;

    public LottieCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LottieCellBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The base class receives no views, so every bound view, including the root LinearLayout,
        // is held as a field here.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass, so the animation and both texts start from null before any
        // model is set.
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
        // requestRebind defers executeBindings; several invalidations before the next pass result
        // in one write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed; a new animation name or text needs another
        // setCellModel.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the cellModel variable id; any other id returns false.
        if (17 == variableId) {
            setCellModel((LoyaltyAdvantageCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(LoyaltyAdvantageCellModel CellModel) {
        // The model is stored before bit 0x1 is set, so the scheduled pass reads it;
        // notifyPropertyChanged(17) reports the change to observers of this binding.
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
            // Copy and clear under the lock; bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyAdvantageCellModel cellModel = mCellModel;
        java.lang.String cellModelAnimationName = null;
        java.lang.String cellModelDescription = null;
        java.lang.String cellModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all three strings stay null.
            if (cellModel != null) {
                // read cellModel.animationName
                cellModelAnimationName = cellModel.getAnimationName();
                // read cellModel.description
                cellModelDescription = cellModel.getDescription();
                // read cellModel.title
                cellModelTitle = cellModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The animation is chosen by name rather than by resource id.
            LottieBindingsKt.setAnimationFromName(this.mboundView1, cellModelAnimationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cellModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellModelDescription);
        }
    }
}
