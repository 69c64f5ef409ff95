/*
 * Binds an image cell model to a single image view, loading the model's image with a placeholder
 * drawable and making the image itself clickable. setCellModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the image
 * string and a click wrapper from the model, and applies both to the same view. Any dirty bit
 * reloads the image and rebinds the click.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.feed.cell2.ImageCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageCellBinding extends PlainCellBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    // bindings
    private ImageCellBinding.ImageClickAction clickAction;

    public ImageCellBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: index 0 holds the image view, the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Sets only the full-refresh bit and drops any pending model bit; nothing is lost because
        // the 0x3 mask treats both bits alike and rebinds everything.
        mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ImageCellModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(ImageCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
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
        // Stays null when the model is null, so loadImage then receives a null source together
        // with the placeholder drawable.
        java.lang.String cellModelItemImage = null;
        ImageCellModel cellModel = mCellModel;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        ImageCellBinding.ImageClickAction cellModelOnItemClickedActivityImageClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                if (cellModel != null) {


                    // read cellModel.ItemImage
                    cellModelItemImage = cellModel.getItemImage();


                    // read (cellModel)::onItemClicked
                    cellModelOnItemClickedActivityImageClickActionAndroidText = (((clickAction == null) ? (clickAction = new ImageClickAction()) : clickAction).bind(cellModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder resource is passed on every rebind, including when the model or its
            // image string is null.
            ImageViewBindingsKt.loadImage(this.imageView, cellModelItemImage, null, com.elrino.R.drawable.ic_placeholder_new, null, null);
            ViewBindings.setOnDebouncedClick(this.imageView, cellModelOnItemClickedActivityImageClickActionAndroidText, null);
        }
    }
    // callback impls
    public static class ImageClickAction implements Function0<Unit>{
        private ImageCellModel value;
        @Override
        public Unit invoke() {
            this.value.onItemClicked();
            return null;
        }
        /**
         * The wrapper calls onItemClicked on the model; one instance is kept in clickAction and
         * rebound to each new model.
         */
        public ImageClickAction bind(ImageCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
