/*
 * Fills a header cell from a HeaderWithImageCellModel: the title goes to header, the subtitle to
 * the text view in slot 3, and the image URL to appCompatImageView through loadImage. setCellModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings copies and clears those bits
 * under the lock, reads the three strings when either bit is set and writes all three views. With
 * no model set, each view receives null.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.ui.header.HeaderWithImageCellModel;

public class ImageHeaderCellBinding extends ImageHeaderCellBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because all four slots hold views that receive values or are the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private final AppCompatTextView mboundView3;
    private final ConstraintLayout mboundView0;

    public ImageHeaderCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageHeaderCellBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // 0 observable fields; bindings[2] is the image view and bindings[1] the title view that
        // the base class exposes as appCompatImageView and header.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.appCompatImageView.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes null to all three views even before a model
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The getters are read once per rebind; later changes inside the model are not seen until
        // setCellModel or invalidateAll runs again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the cellModel variable id; any other id returns false.
        if (17 == variableId) {
            setCellModel((HeaderWithImageCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(HeaderWithImageCellModel CellModel) {
        // Stores the model, then sets bit 0x1 under the lock so a concurrent pass cannot clear it
        // unseen, and schedules a rebind.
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
            // Copying and zeroing under the lock means bits set while this pass runs are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderWithImageCellModel cellModel = mCellModel;
        java.lang.String cellModelImageUrl = null;
        java.lang.String cellModelSubTitle = null;
        java.lang.String cellModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all three strings stay null and the views are cleared.
            if (cellModel != null) {
                // read cellModel.imageUrl
                cellModelImageUrl = cellModel.getImageUrl();
                // read cellModel.subTitle
                cellModelSubTitle = cellModel.getSubTitle();
                // read cellModel.title
                cellModelTitle = cellModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is supplied; the other four loadImage arguments are passed as null.
            ImageViewBindingsKt.loadImage(this.appCompatImageView, cellModelImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, cellModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellModelSubTitle);
        }
    }
}
