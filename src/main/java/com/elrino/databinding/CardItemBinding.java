/*
 * Binds a highlight cell model onto a card row with two images, a title and a subtitle. A
 * debounced click on the whole row calls the model's handleClick. setCellModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the object's lock, derives card visibility, subtitle visibility and the title line count from
 * which strings are null, then writes all six views together. sViewsWithIds is null, so
 * mapBindings finds the bound views through their layout tags alone.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import feed.highlight.HighlightCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardItemBinding extends OfferCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click wrapper created on the first bind that has a model, then reused and re-pointed at each
     * new model.
     */
    private CardItemClickInfo mCellModelOnClickItem;
    /**
     * Bit 1 is set by setCellModel and bit 2 by invalidateAll; executeBindings writes the views
     * when either is set.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final MaterialCardView mboundView2;
    private final AppCompatImageView mboundView3;
    private final GGTextView mboundView4;
    private final GGTextView mboundView5;

    /**
     * Adapts the model to a Kotlin no-argument function for the click helper; invoke calls
     * handleClick on the model last given to bindTo.
     */
    public static class CardItemClickInfo implements Function0<Unit> {
        private HighlightCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.handleClick();
            return null;
        }

        /**
         * Returns null for a null model so no click handler is attached.
         */
        public CardItemClickInfo bindTo(HighlightCellModel highlightCellModel) {
            this.value = highlightCellModel;
            if (highlightCellModel == null) {
                return null;
            }
            return this;
        }
    }

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 6-slot array: the root layout at 0, then the first image, the card,
        // the second image, the title and the subtitle at 1 through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Read under the same lock that executeBindings uses to clear the bits.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites pending bits with 2, forcing a full rewrite on the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Accepts only id 17, as the cell model, and returns false for any other id.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((HighlightCellModel) obj);
        return true;
    }

    public void setCellModel(HighlightCellModel highlightCellModel) {
        this.mCellModel = highlightCellModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        // Notifies with the same id 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        CardItemClickInfo cardItemClickInfo;
        String str3;
        String str4;
        int i;
        boolean z;
        // Snapshot and clear under the lock; a model set during the pass sets fresh bits and gets
        // its own pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HighlightCellModel highlightCellModel = this.mCellModel;
        boolean z2 = false;
        if ((j & 3) != 0) {
            // With a null model every string stays null: both images are loaded with a null source
            // and the placeholder, the card and subtitle are hidden, the title gets two lines and
            // the click is cleared.
            if (highlightCellModel != null) {
                str4 = highlightCellModel.getImageFirst();
                str = highlightCellModel.getTitle();
                str3 = highlightCellModel.getImageSecond();
                str2 = highlightCellModel.getSubtitle();
                CardItemClickInfo cardItemClickInfo2 = this.mCellModelOnClickItem;
                if (cardItemClickInfo2 == null) {
                    cardItemClickInfo2 = new CardItemClickInfo();
                    this.mCellModelOnClickItem = cardItemClickInfo2;
                }
                cardItemClickInfo = cardItemClickInfo2.bindTo(highlightCellModel);
            } else {
                cardItemClickInfo = null;
                str4 = null;
                str = null;
                str3 = null;
                str2 = null;
            }
            // The card around the second image is shown whenever getImageSecond is non-null, even
            // if it is empty.
            boolean z3 = str3 != null;
            // A non-null subtitle, even an empty one, counts as shown.
            if (str2 != null) {
                z2 = true;
            }
            if ((j & 3) != 0) {
                j |= z2 ? 8L : 4L;
            }
            // one title line when a subtitle is shown, two otherwise
            i = z2 ? 1 : 2;
            // The locals swap roles here: z now holds subtitle visibility and z2 holds card
            // visibility. For example, subtitle "x" with no second image gives z = true, z2 =
            // false and i = 1 title line.
            z = z2;
            z2 = z3;
        } else {
            // No pending bit: the locals keep their defaults and the views below are not touched.
            cardItemClickInfo = null;
            str = null;
            str4 = null;
            str2 = null;
            str3 = null;
            i = 0;
            z = false;
        }
        if ((j & 3) != 0) {
            // The click goes on the root layout, so the whole row is the tap target.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cardItemClickInfo, null);
            // Both images use the same placeholder drawable and FIT_XY scaling, which stretches
            // the image to fill the view.
            ImageViewBindingsKt.loadImage(this.mboundView1, str4, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            ViewBindings.setVisible(this.mboundView2, z2);
            ImageViewBindingsKt.loadImage(this.mboundView3, str3, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            this.mboundView4.setLines(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, str2);
            ViewBindings.setVisible(this.mboundView5, z);
        }
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits are set until invalidateAll narrows them to 2, so the first pass writes every
        // view.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[2];
        this.mboundView2 = materialCardView;
        materialCardView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[3];
        this.mboundView3 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[4];
        this.mboundView4 = gGTextView;
        gGTextView.setTag(null);
        GGTextView gGTextView2 = (GGTextView) objArr[5];
        this.mboundView5 = gGTextView2;
        gGTextView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: this binding changes only through setCellModel and invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
