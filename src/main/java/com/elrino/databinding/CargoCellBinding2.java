/*
 * Binds a TitleDescriptionCellModel to a cargo row with title, description, separator and icon
 * views. setCellModel or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the object's lock and copies the title,
 * description, text colour and icon from the model into the views. The description and the icon
 * share one lazily created CargoClickListener, so a click on either calls the model's
 * onCargoClick. The icon is shown only when the model supplies an icon.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.cells.TitleDescriptionCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CargoCellBinding2 extends BaseCargoCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private CargoClickListener mOnCargoClickListener;

    public CargoCellBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and indices 3, 4, 2 and 1 are passed to the base
        // class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CargoCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x2, so all five views are written even before a model
        // arrives.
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
            // Overwrites instead of ORing, because 0x2 already satisfies the 0x3 mask that guards
            // every view update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 17, the id also passed to notifyPropertyChanged; other ids
        // return false.
        if (17 == variableId) {
            setCellModel((TitleDescriptionCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(TitleDescriptionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // The lock pairs with executeBindings, so a model change during a pass leaves the bit
            // set for another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cellModel
        TitleDescriptionCellModel cellModel = mCellModel;
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel.icon
        Integer cellModelIcon = null;
        // cellModel.description
        String cellModelDescription = null;
        // cellModel.title
        String cellModelTitle = null;
        // cellModel.textColor
        int cellModelTextColor = 0;
        // cellModel::onCargoClick
        TitleDescriptionCellModel cellModelOnCargoClick = null;
        // cellModel.getIcon() != null
        boolean cellModelIconJavaLangObjectNull = false;

        // With a null model, the texts stay null, the colour stays 0 and the icon stays null, so
        // the icon is hidden and both click handlers are removed. The click target is assigned
        // even when the model is null but is only used after the non-null check.
        if ((dirtyFlags & 0x3L) != 0) {



                // read cellModel != null
                cellModelJavaLangObjectNull = (cellModel) != (null);
                if (cellModelJavaLangObjectNull) {
                    // read cellModel.icon
                    cellModelIcon = cellModel.getIcon();
                    // read cellModel.description
                    cellModelDescription = cellModel.getDescription();
                    // read cellModel.title
                    cellModelTitle = cellModel.getTitle();
                    // read cellModel.textColor
                    cellModelTextColor = cellModel.getTextColor();
                }


                // read cellModel::onCargoClick
                cellModelOnCargoClick = (cellModel);


                // read cellModel.getIcon() != null
                cellModelIconJavaLangObjectNull = (cellModelIcon) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.description, cellModelDescription);
                // The same listener instance is given to the description here and to the icon
                // below; the second bindValue rebinds it to the same model, so both views end in
                // one onCargoClick.
                ViewBindings.setOnDebouncedClick(this.description, ((cellModelJavaLangObjectNull) ? (mOnCargoClickListener == null) ? (mOnCargoClickListener = new CargoClickListener()).bindValue(cellModelOnCargoClick) : mOnCargoClickListener.bindValue(cellModelOnCargoClick) : null), null);
                ViewBindings.setVisible(this.icon, cellModelIconJavaLangObjectNull);
                ImageViewBindingsKt.setImageRes(this.icon, cellModelIcon);
                ViewBindings.setOnDebouncedClick(this.icon, ((cellModelJavaLangObjectNull) ? (mOnCargoClickListener == null) ? (mOnCargoClickListener = new CargoClickListener()).bindValue(cellModelOnCargoClick) : mOnCargoClickListener.bindValue(cellModelOnCargoClick) : null), null);
                TextViewBindingsKt.setTextColorRes(this.separator, cellModelTextColor);
                TextViewBindingAdapter.setText(this.title, cellModelTitle);
                TextViewBindingsKt.setTextColorRes(this.title, cellModelTextColor);
        }
    }

    public static class CargoClickListener implements Function0<Unit> {
        private TitleDescriptionCellModel value;
        public CargoClickListener bindValue(TitleDescriptionCellModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        

        @Override
        public Unit invoke(){
            // Only reachable after bindValue returned this for a non-null model.
            this.value.onCargoClick();
            return null;
        }
    }
    // dirty flags: 0x1 cellModel changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
