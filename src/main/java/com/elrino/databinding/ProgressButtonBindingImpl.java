/*
 * Binds a progress button's icon, text, progress bar and card to a
 * GGProgressButton.ProgressButtonStateInfo. setInfo stores the state and marks bit 1,
 * invalidateAll marks bit 2, and whenever either bit is set executeBindings copies every field of
 * the state into the views in one pass. No observable fields are tracked, so the button changes
 * only when a state is passed in through setInfo again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGProgressButton;

public class ProgressButtonBindingImpl extends ProgressButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by ID alone; every bound view is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Roots arrive as an array, and mapBindings fills a 4-slot view array from all of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root and the slot count is 0 since nothing is observed.
        // Index 0 is the card, 1 the progress bar, 2 the text and 3 the icon.
        super(bindingComponent, root[0], 0, (GGImageView) bindings[3], (GGTextView) bindings[2], (ProgressBar) bindings[1], (MaterialCardView) bindings[0]);
        mDirtyFlags = -1L;
        this.buttonIcon.setTag((Object) null);
        this.buttonText.setTag((Object) null);
        this.progress.setTag((Object) null);
        this.rootCardView.setTag((Object) null);
        // Tags every root in the array with this binding, not only the first.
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
            // Bit 2 alone suffices: the single block tests mask 3, so a full invalidation
            // re-applies every field.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a slot count of 0, no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setInfo((GGProgressButton.ProgressButtonStateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(GGProgressButton.ProgressButtonStateInfo info) {
        this.mInfo = info;
        synchronized (this) {
            // Bit 1 triggers the same single block as a full invalidation, so any setInfo call
            // re-applies all six values even if only one of them changed.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean infoButtonTextVisibility = false;
        boolean infoProgressVisibility = false;
        int infoRootBgRes = 0;
        boolean infoButtonIconVisibility = false;
        android.graphics.drawable.Drawable infoButtonIconRes = null;
        String infoButtonText = null;
        GGProgressButton.ProgressButtonStateInfo info = this.mInfo;

        // With a null info the defaults stand: icon, text and progress each get visible false, the
        // text and icon drawable are null and the card color is 0, which is fully transparent.
        if ((dirtyFlags & 3) != 0) {
            if (info != null) {
                // read info.rootBgRes
                infoRootBgRes = info.getRootBgRes();
                // read info.buttonIconRes
                infoButtonIconRes = info.getButtonIconRes();
                // read info.buttonTextVisibility
                infoButtonTextVisibility = info.getButtonTextVisibility();
                // read info.progressVisibility
                infoProgressVisibility = info.getProgressVisibility();
                // read info.buttonIconVisibility
                infoButtonIconVisibility = info.getButtonIconVisibility();
                // read info.buttonTitle
                infoButtonText = info.getButtonTitle();

            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setVisible(this.buttonIcon, infoButtonIconVisibility);
            ImageViewBindingsKt.setDrawable(this.buttonIcon, infoButtonIconRes);
            TextViewBindingAdapter.setText(this.buttonText, infoButtonText);
            ViewBindings.setVisible(this.buttonText, infoButtonTextVisibility);
            ViewBindings.setVisible(this.progress, infoProgressVisibility);
            // The value from getRootBgRes is passed directly as the color int and is not looked up
            // as a resource here.
            this.rootCardView.setCardBackgroundColor(infoRootBgRes);
        }
    }
}
