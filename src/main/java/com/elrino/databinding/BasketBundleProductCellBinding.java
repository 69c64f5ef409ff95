/*
 * Binds one bundle product row in the basket from a BundleProductCellModel. setCellModel stores
 * the model and sets a dirty bit, and the runtime later calls executeBindings, which reads the
 * model and its product data into locals and pushes them into the eight mapped views. A flag word
 * guarded by the instance lock tells executeBindings what to refresh, so several setter calls
 * before a pass collapse into one update. Two nested stub classes adapt the model's listeners to
 * the no-argument functions the debounced click adapter takes, each created once and rebound on
 * later passes.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import basket.bundle.BundleProductCellModel;
import basket.bundle.BundleVariantClickListener;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.minenor.BundleInfoBottomSheetAction;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.basket.model.BasketBundleProductDataDto;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BasketBundleProductCellBinding extends CampaignProductCellBinding  {

    /**
     * Both tables are null because the layout includes no other binding layouts and has no id-only
     * views, so mapping relies on binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created lazily on the first pass that has a variant listener and reused afterwards, so later
     * passes rebind it without allocating.
     */
    private ChangeVariantClickListener mChangeVariantListener;

    private InfoClickListener mInfoClickListener;
    // 0x1L: cellModel changed, 0x2L: whole binding invalidated
    private long mDirtyFlags = -1L;
    /**
     * Root and a description text view that have no public field in the superclass, kept here so
     * executeBindings can reach them.
     */
    private final ConstraintLayout mboundView0;
    private final GGTextView mboundView7;

    public BasketBundleProductCellBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by their
        // binding tags; the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BasketBundleProductCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six of the mapped views go to the superclass, which owns the public fields; the local
        // field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0, (GGTextView) bindings[6], (GGTextView) bindings[2], (GGTextView) bindings[5],
                (GGImageView) bindings[1], (GGTextView) bindings[3], (GGTextView) bindings[4]);
        // Clears the tags the views carried for mapping, now that each one is held in a field.
        this.bundleFree.setTag(null);
        this.campaignInfoText.setTag(null);
        this.changeVariant.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (GGTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productImage.setTag(null);
        this.productTitle.setTag(null);
        this.productVariant.setTag(null);
        // Links the root view back to this binding so the runtime can find the binding from the
        // view.
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass sets the static arrow drawable as well
        // as the model-driven views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1L, so a pass is reported as pending even before the
            // constructor's invalidateAll; after that any nonzero bit means a pass is owed.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing is enough, because the model block in
            // executeBindings also runs on bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not applied.
        if (17 == variableId) {
            setCellModel((BundleProductCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(BundleProductCellModel CellModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads this
        // model.
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding for id 17, then schedules a rebind instead of binding
        // right away.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can report a field change and none
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock in one step, so a setCellModel that runs
        // during this pass sets a bit that survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BundleProductCellModel cellModel = mCellModel;
        // Mask 0x3 lets either bit run the model block. After invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so both blocks run; after only setCellModel they are 0x1, so the model
        // block runs and the arrow block is skipped.
        long cellModelDirty = dirtyFlags & 0x3L;

        // These defaults apply when the model is null: no text, hidden optional views, no click
        // handlers, and 0 for the color and the icon.
        int imageRes = 0;
        int textColor = 0;
        Integer endDrawableRes = null;
        String imageUrl = null;
        String productInfo = null;
        String variantDescription = null;
        String title = null;
        String giftInfo = null;
        boolean changeVariantVisible = false;
        boolean productInfoVisible = false;
        boolean variantDescriptionVisible = false;
        InfoClickListener infoClickListener = null;
        ChangeVariantClickListener changeVariantClickListener = null;

        if (cellModelDirty != 0) {
            BasketBundleProductDataDto product = null;
            BundleVariantClickListener variantClickListener = null;
            BundleInfoBottomSheetAction infoAction = null;
            if (cellModel != null) {
                imageRes = cellModel.getIconRes();
                product = cellModel.getData();
                textColor = cellModel.getTextColor();
                endDrawableRes = cellModel.getInfoIconRes();
                variantClickListener = cellModel.getChangeVariantListener();
                infoAction = cellModel.getInfoClickListener();
            }
            // The change-variant control is shown only when the model supplies a variant listener;
            // a null model or a null listener hides it.
            changeVariantVisible = variantClickListener != null;
            if (product != null) {
                imageUrl = product.getImage();
                productInfo = product.getDescription();
                variantDescription = product.getVariant();
                title = product.getTitle();
                giftInfo = product.getGiftInfo();
            }
            // The stub is rebound to the current listener on each pass; when the listener is null
            // the local stays null and the view gets no click handler.
            if (variantClickListener != null) {
                if (mChangeVariantListener == null) {
                    mChangeVariantListener = new ChangeVariantClickListener();
                }
                changeVariantClickListener = mChangeVariantListener.bind(variantClickListener);
            }
            if (infoAction != null) {
                if (mInfoClickListener == null) {
                    mInfoClickListener = new InfoClickListener();
                }
                infoClickListener = mInfoClickListener.bind(infoAction);
            }
            // The description and variant views count as visible only when their text is non-null,
            // so an empty string still shows the view.
            productInfoVisible = productInfo != null;
            variantDescriptionVisible = variantDescription != null;
        }
        if (cellModelDirty != 0) {
            // bundleFree takes the model's text color, its info icon at the end and its main icon
            // at the start, and runs the info action on a debounced click.
            this.bundleFree.setTextColor(textColor);
            TextViewBindingsKt.setEndDrawableTinted(this.bundleFree, endDrawableRes, null, null);
            TextViewBindingsKt.setStartDrawableTinted(this.bundleFree, imageRes, null, null);
            ViewBindings.setOnDebouncedClick(this.bundleFree, infoClickListener, null);
            TextViewBindingAdapter.setText(this.campaignInfoText, giftInfo);
            ViewBindings.setVisible(this.changeVariant, changeVariantVisible);
            ViewBindings.setOnDebouncedClick(this.changeVariant, changeVariantClickListener, null);
            TextViewBindingAdapter.setText(this.mboundView7, productInfo);
            ViewBindings.setVisible(this.mboundView7, productInfoVisible);
            ImageViewBindingsKt.loadImage(this.productImage, imageUrl, 6, com.elrino.R.drawable.ic_placeholder_new, null,
                    ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.productTitle, title);
            TextViewBindingAdapter.setText(this.productVariant, variantDescription);
            ViewBindings.setInvisible(this.productVariant, variantDescriptionVisible);
            ViewBindings.setVisible(this.productVariant, variantDescriptionVisible);
        }
        // The arrow icon does not depend on the model, so it is set only when bit 0x2 is present,
        // which only invalidateAll sets, including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingsKt.setEndDrawableTinted(this.changeVariant, com.elrino.R.drawable.ic_arrow_down_fill_blue, null, null);
        }
    }
    // Listener Stub Implementations
    public static class InfoClickListener implements Function0<Unit> {
        /**
         * Holds the current info action; the stub adapts it to a Function0 that the debounced
         * click adapter calls.
         */
        private BundleInfoBottomSheetAction value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * Returns this when a value was bound and null otherwise, so the result can go straight to
         * a click setter and clear it.
         */
        public InfoClickListener bind(BundleInfoBottomSheetAction value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    public static class ChangeVariantClickListener implements Function0<Unit> {
        /**
         * Holds the current variant listener, replaced on each pass that has one, so a reused stub
         * always forwards to the latest model's listener.
         */
        private BundleVariantClickListener value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * Same contract as InfoClickListener.bind: a null value yields null, so no handler is set.
         */
        public ChangeVariantClickListener bind(BundleVariantClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
