/*
 * Fills a card from a TordatraItemCellModel: it loads the image from the model's URL, sets the
 * title and the button label, and gives both the inner LinearLayout and the button the same
 * debounced click. setCellModel records the change and requests a rebind, and executeBindings then
 * reads every value from the model in one pass. A change to the model therefore refreshes every
 * view, and a missing model clears them.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.tordatra.TordatraItemCellModel;
import com.google.android.material.card.MaterialCardView;
import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a tordatra item card with an image, a title and a button. Dirty bits are 1 for a new cell
 * model and 2 for a full rebind, and both fall under mask 3. Nothing is observed, so onFieldChange
 * always returns false.
 */
public class TordatraItemBinding extends ShipmentCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a model and reused afterwards; withValue re-points it at
     * the current model each time.
     */
    private TordatraItemClickAction tordatraItemClickAction;
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;
    private final LinearLayout mboundView1;
    private final AppCompatImageView mboundView2;
    private final GGTextView mboundView3;
    private final GGButton mboundView4;

    /**
     * Click function shared by the container and the button; invoke calls performItemClick on the
     * model last given to withValue, so withValue must run first.
     */
    public static class TordatraItemClickAction implements Function0<Unit> {
        private TordatraItemCellModel value;

        @Override
        public Unit invoke() {
            this.value.performItemClick();
            return null;
        }

        public TordatraItemClickAction withValue(TordatraItemCellModel tordatraItemCellModel) {
            this.value = tordatraItemCellModel;
            // Returning null for a null model leaves both views without a click action rather than
            // one holding a null model.
            return tordatraItemCellModel == null ? null : this;
        }
    }

    public TordatraItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, one for each view in the card; none of them is mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public void setCellModel(TordatraItemCellModel tordatraItemCellModel) {
        this.mCellModel = tordatraItemCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 17 is the id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((TordatraItemCellModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        TordatraItemClickAction tordatraItemClickAction3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TordatraItemCellModel tordatraItemCellModel2 = this.mCellModel;
        // With no model, a set bit still binds a null image, null texts and a null click action,
        // so the card is cleared instead of showing the previous item.
        if ((j & 3) == 0 || tordatraItemCellModel2 == null) {
            tordatraItemClickAction3 = null;
            str = null;
            str2 = null;
            str3 = null;
        } else {
            String title = tordatraItemCellModel2.getTitle();
            String imageUrl = tordatraItemCellModel2.getImageUrl();
            TordatraItemClickAction tordatraItemClickAction4 = this.tordatraItemClickAction;
            if (tordatraItemClickAction4 == null) {
                tordatraItemClickAction4 = new TordatraItemClickAction();
                this.tordatraItemClickAction = tordatraItemClickAction4;
            }
            tordatraItemClickAction3 = tordatraItemClickAction4.withValue(tordatraItemCellModel2);
            str3 = title;
            // The button label comes from getButtonTitle, separate from the title shown in the
            // text view.
            str2 = tordatraItemCellModel2.getButtonTitle();
            str = imageUrl;
        }
        if ((j & 3) != 0) {
            // The same action object goes to both views, so a tap on either one calls
            // performItemClick on the same model.
            ViewBindings.setOnDebouncedClick(this.mboundView1, tordatraItemClickAction3, null);
            // ic_placeholder_new is passed as the placeholder, with FIT_XY scaling.
            ImageViewBindingsKt.loadImage(this.mboundView2, str, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.mboundView3, str3);
            TextViewBindingAdapter.setText(this.mboundView4, str2);
            ViewBindings.setOnDebouncedClick(this.mboundView4, tordatraItemClickAction3, null);
        }
    }

    private TordatraItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // No observed fields; slot 0 is the card root and slots 1 to 4 are the container, image,
        // title and button.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
        this.mboundView2 = appCompatImageView;
        appCompatImageView.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[3];
        this.mboundView3 = gGTextView;
        gGTextView.setTag(null);
        GGButton gGButton = (GGButton) objArr[4];
        this.mboundView4 = gGButton;
        gGButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
