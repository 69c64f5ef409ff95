/*
 * Binds an inline cell model to a layout made of a ConstraintLayout root and one FrameLayout,
 * passing the model's tracking key to ViewBindings.setDimensionRatio on that frame. Setting the
 * model or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the key if a model is present, and applies it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdBannerBinding2 extends AdHomeInlineBannerBinding  {

    /**
     * Both are null, so mapBindings collects only views tagged by the layout and there are no
     * included layouts or id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flags: 0x1 cellModel, 0x2 invalidate all
    private  long mDirtyFlags = -1L;

    public AdBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers index 0, the ConstraintLayout root, and index 1, the FrameLayout
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private AdBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clearing the tags that mapBindings used to find the views leaves them untagged once they
        // are held in fields.
        this.adHomeInlineBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run its binding branch even before any model is set,
        // so the frame starts from a null key.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits, because 0x2 alone already
                // falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; any other id returns false so the caller knows this binding
        // ignored the variable, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setCellModel((teldavo.InlineCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(teldavo.InlineCellModel CellModel) {
        // The field is stored before the dirty bit is raised, so a rebind that sees bit 0x1 also
        // sees the new model.
        this.mCellModel = CellModel;
        synchronized(this) {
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
            // Copying and zeroing under the same lock means a change arriving during this pass
            // raises fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cellModel.trackingKey
        java.lang.String cellModelTrackingKey = null;
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel
        teldavo.InlineCellModel cellModel = mCellModel;

        // 0x3 is model-changed or invalidate-all; with a null model the key stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                cellModelJavaLangObjectNull = (cellModel) != (null);
            if (cellModelJavaLangObjectNull) {
                cellModelTrackingKey = cellModel.getTrackingKey();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null whenever the model is null, so a cleared model also resets the frame
            // through the same setter.
            app.binding.views.ViewBindings.setDimensionRatio(this.adHomeInlineBanner, cellModelTrackingKey);
        }
    }
}
