/*
 * Binds a product cell model to a card showing an image, a discount block, a price and a title,
 * and sizes the card from the model's width and height. All values come from the model's data
 * object and are read in one pass, then pushed to the eight views together. The discount block's
 * visibility follows discountInitial, and discountExtra decides which of two discount text views
 * is shown. A debounced card click reaches onItemClicked through a cached ProductClickFunction
 * re-pointed at the current model on each bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductInfoCardBinding extends ServiceCellBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Image view, loaded with a placeholder and FIT_XY scaling.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Shown only when discountInitial is present.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the second element of discountInitial.
     */
    private final com.obvevex.customcomponents.GGTextView mboundView3;
    /**
     * Shows the first element of discountInitial, styled by discountPaintFlags, and is visible
     * only while discountExtra is null.
     */
    private final com.obvevex.customcomponents.GGTextView mboundView4;
    /**
     * Shows discountExtra and is visible only while discountExtra is non-null.
     */
    private final com.obvevex.customcomponents.GGTextView mboundView5;
    /**
     * Shows the price through setFormattedPrice.
     */
    private final com.obvevex.customcomponents.GGTextView mboundView6;
    /**
     * Shows the title.
     */
    private final com.obvevex.customcomponents.GGTextView mboundView7;
    // cached click handler for cellModel.onItemClicked
    private ProductClickFunction mCellModelOnClickItemKotlinJvmFunctionsFunction0;
    // Dirty flags: 0x1 cellModel, 0x2 invalidate all
    private  long mDirtyFlags = -1L;

    public ProductInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 8 covers the card root at index 0 and views 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ProductInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvevex.customcomponents.GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvevex.customcomponents.GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obvevex.customcomponents.GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obvevex.customcomponents.GGTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.obvevex.customcomponents.GGTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, with a null model giving 0 sizes, null texts and
        // no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so one pass rebinds everything.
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
        // Only id 17 is accepted; others return false and a wrong type fails at the cast.
        if (17 == variableId) {
            setCellModel((app.product.cell.ProductCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(app.product.cell.ProductCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Stored before the bit so the next pass reads this model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during binding for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellModelDataTitle = null;
        java.lang.String javaLangStringCellModelDataPrice2 = null;
        // Stay 0 when the model is null, and 0 is then passed to setWidth and setHeight.
        int cellModelWidth = 0;
        int cellModelHeight = 0;
        // cellModel.onItemClicked
        ProductClickFunction cellModelOnItemClickedKotlinxCoroutinesJobs_1 = null;
        // cellModel.data.discountPaintFlags
        java.util.Map<java.lang.Integer, java.lang.Boolean> cellModelDataDiscountPaintFlags = null;
        // cellModel.data.discountInitial
        kotlin.Pair<java.lang.String, java.lang.String> cellModelDataDiscountInitial = null;
        java.lang.String cellModelDataDiscountInitialFirst = null;
        java.lang.String cellModelDataDiscountInitialSecond = null;
        // cellModel.data.discountExtra
        java.lang.String cellModelDataDiscountExtra = null;
        java.lang.String cellModelDataImage = null;
        // cellModel
        app.product.cell.ProductCellModel cellModel = mCellModel;
        // cellModel.data
        app.product.cell.ProductData cellModelData = null;
        // Derived once per pass from discountInitial and discountExtra; they decide the visibility
        // of views 2, 4 and 5.
        boolean cellModelDataDiscountInitialJavaLangObjectNull = false;
        boolean cellModelDataDiscountExtraJavaLangObjectNull = false;
        boolean cellModelDataDiscountExtraNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves data null, so every data-derived value below stays null.
            if (cellModel != null) {
                cellModelWidth = cellModel.getWidth();
                // read cellModel.data
                cellModelData = cellModel.getData();

                // One adapter is kept across binds and created lazily on the first non-null model.
                ProductClickFunction cellModelOnItemClickedKotlinxCoroutinesJobs = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0;
                if (cellModelOnItemClickedKotlinxCoroutinesJobs == null) {
                    cellModelOnItemClickedKotlinxCoroutinesJobs = new ProductClickFunction();
                    this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = cellModelOnItemClickedKotlinxCoroutinesJobs;
                }
                // Returns the cached adapter for a non-null model, so the click handler follows
                // the current model.
                cellModelOnItemClickedKotlinxCoroutinesJobs_1 = cellModelOnItemClickedKotlinxCoroutinesJobs.setValue(cellModel);
                cellModelHeight = cellModel.getHeight();
            }

            // Null data is allowed: the texts, image, pair and flags stay null and the null-checks
            // below treat the discount as absent.
            if (cellModelData != null) {
                // read cellModel.data.discountPaintFlags
                cellModelDataDiscountPaintFlags = cellModelData.getDiscountPaintFlags();
                // read cellModel.data.image
                cellModelDataImage = cellModelData.getImage();
                // read cellModel.data.discountInitial
                cellModelDataDiscountInitial = cellModelData.getDiscountInitial();
                // read cellModel.data.discountExtra
                cellModelDataDiscountExtra = cellModelData.getDiscountExtra();
                // read cellModel.data.title
                cellModelDataTitle = cellModelData.getTitle();
                // read cellModel.data.price2
                javaLangStringCellModelDataPrice2 = cellModelData.getPrice();
            }

            // For example discountInitial present and discountExtra null gives true, true, false:
            // block visible, view 4 shown, view 5 hidden; once discountExtra is set, view 4 hides
            // and view 5 shows it.
            cellModelDataDiscountInitialJavaLangObjectNull = cellModelDataDiscountInitial != null;
            // These two are complements, so exactly one of views 4 and 5 is visible.
            cellModelDataDiscountExtraJavaLangObjectNull = cellModelDataDiscountExtra == null;
            cellModelDataDiscountExtraNotNull = cellModelDataDiscountExtra != null;

            // Both elements stay null when the pair is absent, and the block holding them is
            // hidden by the flag above.
            if (cellModelDataDiscountInitial != null) {
                // read cellModel.data.discountInitial.first
                cellModelDataDiscountInitialFirst = cellModelDataDiscountInitial.getFirst();
                // read cellModel.data.discountInitial.second
                cellModelDataDiscountInitialSecond = cellModelDataDiscountInitial.getSecond();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Width and height are set on the card root from the model's values.
            app.binding.views.ViewBindings.setWidth(this.mboundView0, cellModelWidth);
            app.binding.views.ViewBindings.setHeight(this.mboundView0, cellModelHeight);
            // A null handler, from a null model, leaves the card with no click action.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelOnItemClickedKotlinxCoroutinesJobs_1, null);
            app.binding.views.ImageViewBindingsKt.loadImage(this.mboundView1, cellModelDataImage, null, com.elrino.R.drawable.ic_placeholder_new, null, android.widget.ImageView.ScaleType.FIT_XY);
            app.binding.views.ViewBindings.setVisible(this.mboundView2, cellModelDataDiscountInitialJavaLangObjectNull);
            // The pair's second element goes to view 3 and its first to view 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellModelDataDiscountInitialSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cellModelDataDiscountInitialFirst);
            app.binding.views.ViewBindings.setVisible(this.mboundView4, cellModelDataDiscountExtraJavaLangObjectNull);
            // Paint flags are applied only to view 4, the one hidden when discountExtra exists.
            app.binding.views.TextViewBindingsKt.applyPaintFlags(this.mboundView4, cellModelDataDiscountPaintFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cellModelDataDiscountExtra);
            app.binding.views.ViewBindings.setVisible(this.mboundView5, cellModelDataDiscountExtraNotNull);
            // Passes the raw price string and true to setFormattedPrice, which formats it into
            // view 6.
            app.binding.views.TextViewBindingsKt.setFormattedPrice(this.mboundView6, javaLangStringCellModelDataPrice2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cellModelDataTitle);
        }
    }
    /**
     * Adapts a product model to a Kotlin Function0 for the click binding; invoke calls
     * onItemClicked and returns null in place of a Unit value.
     */
    public static class ProductClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private app.product.cell.ProductCellModel value;
        @Override
        public kotlin.Unit invoke() {
            // Relies on a non-null value; executeBindings only hands out the adapter after
            // setValue with a non-null model.
            this.value.onItemClicked();
            return null;
        }
        public ProductClickFunction setValue(app.product.cell.ProductCellModel value) {
            this.value = value;
            // Null for a null model so the card gets no handler.
            return value == null ? null : this;
        }
    }
}
