/*
 * Binds a SelectableImage to a small item with an image and an indicator view: the image is loaded
 * from the item's URL with FIT_XY scaling, and the indicator's visibility follows the item's
 * selected LiveData. setSelectableImage sets bit 0x2 and requests a rebind, a change in the
 * observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8. executeBindings
 * takes and clears the flags and re-registers local field 0 to the current item's LiveData. It
 * then updates the indicator under mask 0xb and reloads the image only under 0xa.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectableImageBinding extends com.elrino.databinding.ProductBigImageIndicatorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; mapBindings fills all three slots from layout tags: slot 0 the
        // root, 1 the image and 2 the indicator.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectableImageBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableImageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the one observed local field: the selected LiveData, registered during
        // executeBindings.
        super(_bindingComponent, _root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productMiniImage.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectionActiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionActiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectableImageSelectedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flags 0x8, both 0x8 & 0xb and 0x8 & 0xa are non-zero, so the first pass
                // updates the indicator and loads the image.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 goes through setSelectableImage. Id 34 only stores the URL and neither sets a
        // dirty bit nor requests a rebind.
        if (60 == variableId) {
            setSelectableImage((app.image.SelectableImage) variable);
        }
        else if (34 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectableImage(@Nullable app.image.SelectableImage selectableImage) {
        this.mSelectableImage = selectableImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean imageSelectedGetValue = false;
        java.lang.Boolean selectionActiveGetValue = null;
        java.lang.String imageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectableImageSelected = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.image.SelectableImage selectableImage = mSelectableImage;
        if ((dirtyFlags & 0xbL) != 0) {



                if (selectableImage != null) {
                    // read selectableImage.selected
                    selectableImageSelected = selectableImage.isSelected();
                }
            // Runs outside the null check, so a null item clears local field 0, and replacing the
            // item moves observation to the new item's LiveData. A selection-only pass registers
            // the same object again.
            updateLiveDataRegistration(0, selectableImageSelected);


                // A null item, LiveData or value leaves the local value null, which unboxes to
                // false.
                if (selectableImageSelected != null) {
                    // read selectableImage.selected.getValue()
                    selectionActiveGetValue = selectableImageSelected.getValue();
                }


                // read SafeUnbox.unbox(selectableImage.selected.getValue())
                imageSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionActiveGetValue);
        }
        // 0xa omits the selection bit 0x1, so toggling selection (flags 0x1) updates the indicator
        // without reloading the image.
        if ((dirtyFlags & 0xaL) != 0) {



                if (selectableImage != null) {
                    // read selectableImage.imageUrl
                    imageUrl = selectableImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.binding.views.ViewBindings.setInvisible(this.indicatorView, imageSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item passes a null URL to loadImage.
            app.binding.views.ImageViewBindingsKt.loadImage(this.productMiniImage, imageUrl, null, null, null, android.widget.ImageView.ScaleType.FIT_XY);
        }
    }
    // dirty flag: 0x1 selectableImage.selected, 0x2 selectableImage, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
