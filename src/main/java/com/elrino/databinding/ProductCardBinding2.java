/*
 * Binds a product cell model onto a card that shows an image, a title, a best price, an optional
 * extra discount and an optional initial discount with its own price. setViewModel stores the
 * model, sets dirty bit 1 and requests a rebind. executeBindings later snapshots and clears the
 * flags, pulls every field from the model's ProductData and writes all of them to the views in one
 * pass. Card clicks go through one cached ClickItemAction, which is pointed at the current model
 * on each pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.product.cell.ProductData;
import app.renlera.RenleRaItemCellModel;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;

/**
 * Binds a RenleRaItemCellModel onto the product card. Dirty bits: 1 means the view model
 * was set, 2 means a full invalidation, and 4 and 8 record which way the initial-discount check
 * went.
 */
public class ProductCardBinding2 extends CellPriceDiscountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily on the first pass that has a model, then reused, so each rebind only
     * retargets it.
     */
    private ClickItemAction mClickItemAction;
    private long mDirtyFlags = -1;
    private final MaterialCardView cardView;

    static {
        // The icon is located by id into slot 8; mapBindings fills the other slots from the
        // layout.
        sViewsWithIds.put(R.id.initial_discount_icon, 8);
    }

    public ProductCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the card root at 0 and the child views at 1 through 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; executeBindings masks with
            // 3, so either bit leads to the same full pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Only variable id 81, the id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the model untouched.
        if (81 != i10) {
            return false;
        }
        setViewModel((RenleRaItemCellModel) obj);
        return true;
    }

    public void setViewModel(RenleRaItemCellModel renleRaItemCellModel) {
        this.mViewModel = renleRaItemCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j10;
        boolean z10;
        Map<Integer, Boolean> paintFlags;
        String price2;
        String title;
        String str2;
        String image;
        String str3;
        String str4;
        boolean z12;
        ClickItemAction clickItemAction;
        synchronized (this) {
            // Snapshot and clear under the lock, so a model set while the views are being written
            // raises a fresh bit and another rebind instead of being lost.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RenleRaItemCellModel renleRaItemCellModel = this.mViewModel;
        long j11 = j10 & 3;
        if (j11 != 0) {
            ProductData data;
            if (renleRaItemCellModel != null) {
                data = renleRaItemCellModel.getData();
                ClickItemAction cachedAction = this.mClickItemAction;
                if (cachedAction == null) {
                    cachedAction = new ClickItemAction();
                    this.mClickItemAction = cachedAction;
                }
                // Inside this branch the model is non-null, so bind returns the cached instance,
                // now pointing at this model.
                clickItemAction = cachedAction.bind(renleRaItemCellModel);
            } else {
                clickItemAction = null;
                data = null;
            }
            Pair<String, String> pair2;
            // A model without data leaves every text and the image null, and the writes below push
            // those nulls into the views.
            if (data != null) {
                pair2 = data.getDiscountInitial();
                paintFlags = data.getDiscountPaintFlags();
                price2 = data.getPrice();
                title = data.getTitle();
                str2 = data.getDiscountExtra();
                image = data.getImage();
            } else {
                image = null;
                pair2 = null;
                paintFlags = null;
                price2 = null;
                title = null;
                str2 = null;
            }
            if (pair2 != null) {
                str3 = pair2.getFirst();
                str4 = pair2.getSecond();
            } else {
                str3 = null;
                str4 = null;
            }
            z12 = pair2 != null;
            z10 = str2 != null;
            if (j11 != 0) {
                // Records which way the check went in bit 8 or bit 4 of the local snapshot only;
                // the field itself was already cleared.
                if (z12) {
                    j10 |= 8;
                } else {
                    j10 |= 4;
                }
            }
        } else {
            clickItemAction = null;
            paintFlags = null;
            z12 = false;
            title = null;
            str2 = null;
            price2 = null;
            image = null;
            str3 = null;
            str4 = null;
            z10 = false;
        }
        // The initial discount price is shown only when there is an initial discount and no extra discount.
        boolean z13 = false;
        if ((3 & j10) != 0) {
            // For example, a discount pair with no extra discount sets bit 8 and str2 is null, so
            // z13 is true; the same pair with an extra discount string gives false, and no pair
            // gives false.
            z13 = z12 ? (j10 & 8) != 0 && str2 == null : false;
        }
        if ((j10 & 3) != 0) {
            TextViewBindingsKt.setFormattedPrice(this.bestPrice, price2, true);
            TextViewBindingAdapter.setText(this.extraDiscountPrice, str2);
            ViewBindings.setVisible(this.extraDiscountPrice, z10);
            TextViewBindingAdapter.setText(this.initialDiscount, str4);
            // The group follows the pair alone, while initialDiscountPrice also hides when an
            // extra discount is present; the label text is the pair's second value and the price
            // is its first.
            ViewBindings.setVisible(this.initialDiscountGroup, z12);
            TextViewBindingsKt.applyPaintFlags(this.initialDiscountPrice, paintFlags);
            TextViewBindingAdapter.setText(this.initialDiscountPrice, str3);
            ViewBindings.setVisible(this.initialDiscountPrice, z13);
            // Receives the cached action, or null when no model is set.
            ViewBindings.setOnDebouncedClick(this.cardView, clickItemAction, null);
            int i11 = R.drawable.ic_placeholder_new;
            ImageViewBindingsKt.loadImage(this.productImage, image, null, i11, null, null);
            TextViewBindingAdapter.setText(this.productTitle, title);
        }
    }

    private ProductCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type mapBindings placed at that slot; slot 0, the card
        // root, is kept in this class rather than in the superclass.
        super(dataBindingComponent, view, 0, (GGTextView) objArr[6], (GGTextView) objArr[4], (GGTextView) objArr[2], (Group) objArr[5], (AppCompatImageView) objArr[8], (GGTextView) objArr[3], (AppCompatImageView) objArr[1], (GGTextView) objArr[7]);
        this.bestPrice.setTag(null);
        this.extraDiscountPrice.setTag(null);
        this.initialDiscount.setTag(null);
        this.initialDiscountGroup.setTag(null);
        this.initialDiscountPrice.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        this.productImage.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first pass runs and writes nulls into the views even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    // Forwards card clicks to the bound view model.
    public static class ClickItemAction implements Function0<Unit> {
        private RenleRaItemCellModel value;

        public ClickItemAction bind(RenleRaItemCellModel renleRaItemCellModel) {
            this.value = renleRaItemCellModel;
            // Returning null for a null model means no click action is handed on.
            return renleRaItemCellModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Relies on bind having been called with a non-null model before any click.
            this.value.onItemClicked();
            return null;
        }
    }
}
