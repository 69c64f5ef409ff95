/*
 * Binds a CampaignProductCellModel into a card showing an image, an old price with strike-through,
 * a discount label, the final price, a title and an expire-date key/value pair. A debounced card
 * click forwards to the model's ClickAction. No LiveData is observed, so the views change only
 * when setCellModel sets bit 1 or invalidateAll sets bit 2 and a rebind runs. executeBindings
 * reads plain getters once per pass, derives presence flags from null checks, and writes every
 * model-driven view together.
 */
package com.elrino.databinding;

public class ImageCellBinding2 extends com.elrino.databinding.BaseListCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The views at fields 0 to 9 match the mapBindings array slots one to one; slot 0 is the card
     * root.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final com.v2.ui.commonviews.GGImageView mboundView1;
    private final com.obvevex.customcomponents.GGTextView mboundView2;
    private final com.obvevex.customcomponents.GGTextView mboundView3;
    private final com.obvevex.customcomponents.GGTextView mboundView4;
    private final com.obvevex.customcomponents.GGTextView mboundView5;
    private final android.view.View mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final com.obvevex.customcomponents.GGTextView mboundView8;
    private final com.obvevex.customcomponents.GGTextView mboundView9;
    /**
     * Cached click adapter, reused across model changes and pointed at each new listener.
     */
    private com.elrino.databinding.ImageCellBinding2.CellClickAction cellClickAction;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with bit 2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 10 is the number of views gathered; no views are mapped by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ImageCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields, since this binding registers no LiveData.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.v2.ui.commonviews.GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obvevex.customcomponents.GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvevex.customcomponents.GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvevex.customcomponents.GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obvevex.customcomponents.GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obvevex.customcomponents.GGTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obvevex.customcomponents.GGTextView) bindings[9];
        this.mboundView9.setTag(null);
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
        synchronized (this) {
            // Bit 2 is the full refresh; it is the only bit that reapplies the strike-through.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, so every callback returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 matches the id setCellModel passes to notifyPropertyChanged; other ids are
        // rejected with false.
        if (17 == variableId) {
            setCellModel((campaign.product.cell.CampaignProductCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(campaign.product.cell.CampaignProductCellModel CellModel) {
        // Assigned before bit 1 is set so the next pass reads this model.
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
            // The bits are copied and cleared under the lock; a setter that runs during the pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = null;
        java.lang.String imageUrl = null;
        java.lang.String title = null;
        boolean hasKeyValue = false;
        java.lang.String discountText = null;
        campaign.product.cell.CampaignProductCellModel cellModel = mCellModel;
        boolean hasDiscountText = false;
        java.lang.String keyValueKey = null;
        java.lang.String keyValueValue = null;
        java.lang.String oldPrice = null;
        com.obvevex.connection.responseclasses.KeyValueType keyValue = null;
        app.ClickAction clickListener = null;
        boolean hasOldPrice = false;
        com.elrino.databinding.ImageCellBinding2.CellClickAction cellClickActionWithListener = null;

        // Mask 3 is either bit. Example: setCellModel with a model sets bit 1, and 1 & 3 is
        // nonzero, so every getter is read and every view updated; 1 & 2 is zero, so the
        // strike-through is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every string null, every presence flag false and the click
            // action null, and those values are still written to the views.
            if (cellModel != null) {
                price = cellModel.getFinalPrice();
                imageUrl = cellModel.getImage();
                title = cellModel.getTitle();
                keyValue = cellModel.getExpireDate();
                discountText = cellModel.getDiscountTitle();
                oldPrice = cellModel.getInitialPrice();
                clickListener = cellModel.getClickListener();
            }

            // Each presence flag is true only for a non-null value; an empty string still counts
            // as present.
            hasKeyValue = keyValue != null;
            hasDiscountText = discountText != null;
            hasOldPrice = oldPrice != null;
            // Key and value come from the expire-date pair and stay null when the model gives
            // none.
            if (keyValue != null) {
                keyValueKey = keyValue.getKey();
                keyValueValue = keyValue.getValue();
            }
            // Without a click listener the cached adapter is not touched and the card gets a null
            // action.
            if (clickListener != null) {
                com.elrino.databinding.ImageCellBinding2.CellClickAction cellClickAction = this.cellClickAction;
                if (cellClickAction == null) {
                    cellClickAction = new ImageCellBinding2.CellClickAction();
                    this.cellClickAction = cellClickAction;
                }

                // Returns the cached adapter now pointing at this listener.
                cellClickActionWithListener = cellClickAction.withClickHandler(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView0, cellClickActionWithListener, null);
            // Loads the image with the placeholder drawable and FIT_XY scaling; the other
            // loadImage options are passed as null.
            app.binding.views.ImageViewBindingsKt.loadImage(this.mboundView1, imageUrl, null, com.elrino.R.drawable.ic_placeholder_new, null, android.widget.ImageView.ScaleType.FIT_XY);
            // The old price view receives both its presence flag and the formatted old price.
            app.binding.views.ViewBindings.setInvisible(this.mboundView2, hasOldPrice);
            app.binding.views.TextViewBindingsKt.setFormattedPrice(this.mboundView2, oldPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discountText);
            app.binding.views.ViewBindings.setInvisible(this.mboundView3, hasDiscountText);
            app.binding.views.TextViewBindingsKt.setFormattedPrice(this.mboundView4, price, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
            // The plain view in slot 6 and the layout in slot 7 share hasKeyValue, so both follow
            // the same flag.
            app.binding.views.ViewBindings.setInvisible(this.mboundView6, hasKeyValue);
            app.binding.views.ViewBindings.setInvisible(this.mboundView7, hasKeyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, keyValueKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, keyValueValue);
        }
        // The strike-through value is a constant, so it is applied only on a full refresh and not
        // on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding.views.TextViewBindingsKt.setStrikeThrough(this.mboundView2, true);
        }
    }

    public static class CellClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private app.ClickAction value;

        public CellClickAction withClickHandler(app.ClickAction handler) {
            this.value = handler;
            // Returns null for a null handler so no click is attached; otherwise the same instance
            // is returned.
            return (handler == null) ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // In this binding the adapter is only handed out after a non-null handler was stored,
            // so value is set when a click arrives.
            this.value.onClick();
            return null;
        }
    }
}
