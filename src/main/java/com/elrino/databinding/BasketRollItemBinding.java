/*
 * Binds one basket roller cell model onto a row of views: product image, formatted price and
 * secondary price, description, cargo info line, action button, delete button and the whole-row
 * click. setCellModel stores the model, sets bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the lock,
 * reads every value from the model in one pass and writes them to the views. Clicks reach the
 * model through three reusable Function0 wrappers cached on the binding, each re-pointed at the
 * current target on every pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basket.roller2.BasketProductRollerCellModel;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGShapeableImageView;

public class BasketRollItemBinding extends BasketRollBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each wrapper is created on the first pass that has a model and then reused, so later passes
     * only swap its target instead of allocating.
     */
    private ActionClickListener mActionClickListener;
    private DeleteClickListener mDeleteClickListener;
    /**
     * Bit 0x1 means the cell model changed and bit 0x2 means a full rebind was requested; the
     * constructor's -1 is replaced by invalidateAll before any pass runs.
     */
    private long mDirtyFlags;
    private ItemClickListener mItemClickListener;
    /**
     * Views at binding indices 0 and 2 to 5 are held here; the views at indices 1 and 6 to 9 go to
     * the superclass.
     */
    private final LinearLayout mboundView0;
    private final GGButton mboundView2;
    private final LinearLayout mboundView3;
    private final GGTextView mboundView4;
    private final GGTextView mboundView5;

    /**
     * Wraps the model's onItemClick as a Kotlin Function0. One instance is cached per binding and
     * re-pointed on every rebind rather than reallocated.
     */
    public static class ActionClickListener implements Function0<Unit> {
        private BasketProductRollerCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            // bind(null) returns null, so no listener is installed for a null model and value is
            // set whenever this runs from a view click.
            this.value.onItemClick();
            return null;
        }

        public ActionClickListener bind(BasketProductRollerCellModel basketProductRollerCellModel) {
            this.value = basketProductRollerCellModel;
            if (basketProductRollerCellModel == null) {
                // value is still cleared to null, but the caller gets null instead of this, so the
                // view receives no handler when there is no model.
                return null;
            }
            return this;
        }
    }

    /**
     * Same caching pattern as ActionClickListener, but it calls onDeleteClick.
     */
    public static class DeleteClickListener implements Function0<Unit> {
        private BasketProductRollerCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.onDeleteClick();
            return null;
        }

        public DeleteClickListener bind(BasketProductRollerCellModel basketProductRollerCellModel) {
            this.value = basketProductRollerCellModel;
            if (basketProductRollerCellModel == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Adapts the model's ClickAction to Function0 so the whole-row click can be passed to
     * setOnDebouncedClick; it is cached and re-pointed like the other two wrappers.
     */
    public static class ItemClickListener implements Function0<Unit> {
        private ClickAction value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.onClick();
            return null;
        }

        public ItemClickListener bind(ClickAction clickAction) {
            this.value = clickAction;
            if (clickAction == null) {
                return null;
            }
            return this;
        }
    }

    public BasketRollItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout has ten bound views, so mapBindings returns an array indexed 0 to 9 that the
        // private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so it sees the flags
        // either before or after their updates.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; bit 0x2 alone makes executeBindings
            // rewrite every view and also apply the strike-through.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0 in the constructor), so there are
        // no change events to handle here.
        return false;
    }

    private BasketRollItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (GGShapeableImageView) bindings[1], (GGTextView) bindings[9], (GGTextView) bindings[8], (GGTextView) bindings[7], (GGTextView) bindings[6]);
        // All bits start set until invalidateAll below narrows them to 0x2, so hasPendingBindings
        // reports true from construction onward.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view has been mapped.
        this.ivBasketRoll.setTag(null);
        this.ivBasketRollAction.setTag(null);
        this.ivBasketRollCargoInfo.setTag(null);
        this.ivBasketRollDescription.setTag(null);
        this.ivBasketRollPrice.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        GGButton deleteButton = (GGButton) bindings[2];
        this.mboundView2 = deleteButton;
        deleteButton.setTag(null);
        LinearLayout detailsLayout = (LinearLayout) bindings[3];
        this.mboundView3 = detailsLayout;
        detailsLayout.setTag(null);
        GGTextView infoTextView = (GGTextView) bindings[4];
        this.mboundView4 = infoTextView;
        infoTextView.setTag(null);
        GGTextView secondaryPriceTextView = (GGTextView) bindings[5];
        this.mboundView5 = secondaryPriceTextView;
        secondaryPriceTextView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (17 != variableId) {
            return false;
        }
        setCellModel((BasketProductRollerCellModel) variable);
        return true;
    }

    public void setCellModel(BasketProductRollerCellModel basketProductRollerCellModel) {
        // The field is written before the flag is set, so the pass started by requestRebind sees
        // the new model. notifyPropertyChanged(17) reports the change of variable 17.
        this.mCellModel = basketProductRollerCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together, so a setter that runs during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BasketProductRollerCellModel cellModel = this.mCellModel;
        // Bit 0x1: cell model changed, bit 0x2: set by invalidateAll
        long cellModelFlags = 3L & dirtyFlags;
        boolean deleteVisible;
        DeleteClickListener deleteClickListener;
        boolean cargoInfoVisible;
        ItemClickListener itemClickListener;
        int cargoInfoColor;
        String actionText;
        boolean secondaryPriceVisible;
        boolean detailsVisible;
        String description;
        String cargoInfo;
        String imageUrl;
        ActionClickListener actionClickListener;
        String price;
        boolean infoVisible;
        String secondaryPrice;
        String infoText;
        // Example: after setCellModel the flags are 0x1, and 0x1 & 3 is nonzero, so every value is
        // read from the model and every view below is rewritten.
        if (cellModelFlags != 0L) {
            int cargoInfoColorRes;
            ClickAction itemClickAction;
            // A null model yields null for every text and listener, false for every visibility
            // flag, and colour resource 0.
            if (cellModel != null) {
                imageUrl = cellModel.getItemImage();
                deleteVisible = cellModel.isDeleteAvailable();
                ActionClickListener actionListener = this.mActionClickListener;
                if (actionListener == null) {
                    actionListener = new ActionClickListener();
                    this.mActionClickListener = actionListener;
                }
                actionClickListener = actionListener.bind(cellModel);
                actionText = cellModel.getActionText();
                cargoInfoColorRes = cellModel.getTextColorRes();
                infoText = cellModel.getDiscountRatio();
                secondaryPrice = cellModel.getDiscountPrice();
                infoVisible = cellModel.hasDiscountRatio();
                DeleteClickListener deleteListener = this.mDeleteClickListener;
                if (deleteListener == null) {
                    deleteListener = new DeleteClickListener();
                    this.mDeleteClickListener = deleteListener;
                }
                deleteClickListener = deleteListener.bind(cellModel);
                // The row click comes from a ClickAction that the model supplies, unlike the
                // action and delete buttons, which call model methods directly.
                itemClickAction = cellModel.getItemClickListener();
                price = cellModel.getPrice();
                secondaryPriceVisible = cellModel.hasDiscountPrice();
                detailsVisible = cellModel.isDiscounted();
                description = cellModel.getDescription();
                cargoInfo = cellModel.getCargoInfo();
                cargoInfoVisible = cellModel.hasCargoInfo();
            } else {
                deleteClickListener = null;
                itemClickAction = null;
                imageUrl = null;
                actionClickListener = null;
                actionText = null;
                infoText = null;
                secondaryPrice = null;
                price = null;
                description = null;
                cargoInfo = null;
                cargoInfoVisible = false;
                deleteVisible = false;
                cargoInfoColorRes = 0;
                infoVisible = false;
                secondaryPriceVisible = false;
                detailsVisible = false;
            }
            // getTextColorRes is a colour resource id and is resolved here to the ARGB int that
            // setTextColor needs.
            cargoInfoColor = cargoInfoColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), cargoInfoColorRes) : 0;
            // A null ClickAction leaves itemClickListener null, and that null is what the row
            // passes to setOnDebouncedClick.
            if (itemClickAction != null) {
                ItemClickListener itemListener = this.mItemClickListener;
                if (itemListener == null) {
                    itemListener = new ItemClickListener();
                    this.mItemClickListener = itemListener;
                }
                itemClickListener = itemListener.bind(itemClickAction);
            } else {
                itemClickListener = null;
            }
        } else {
            // This branch runs only when neither bit 0x1 nor bit 0x2 is set. The block below is
            // skipped as well, so these defaults are never written to any view.
            deleteClickListener = null;
            itemClickListener = null;
            actionClickListener = null;
            actionText = null;
            price = null;
            imageUrl = null;
            secondaryPrice = null;
            infoText = null;
            description = null;
            cargoInfo = null;
            cargoInfoVisible = false;
            deleteVisible = false;
            infoVisible = false;
            secondaryPriceVisible = false;
            detailsVisible = false;
            cargoInfoColor = 0;
        }
        if (cellModelFlags != 0L) {
            // Loads imageUrl with ic_placeholder_new as the placeholder argument; the remaining
            // arguments are null.
            ImageViewBindingsKt.loadImage(this.ivBasketRoll, imageUrl, null, com.elrino.R.drawable.ic_placeholder_new, null, null);
            TextViewBindingAdapter.setText(this.ivBasketRollAction, actionText);
            ViewBindings.setOnDebouncedClick(this.ivBasketRollAction, actionClickListener, null);
            TextViewBindingAdapter.setText(this.ivBasketRollCargoInfo, cargoInfo);
            // With colour resource 0 or a null model, cargoInfoColor is 0, which as an ARGB int is
            // fully transparent.
            this.ivBasketRollCargoInfo.setTextColor(cargoInfoColor);
            ViewBindings.setVisible(this.ivBasketRollCargoInfo, cargoInfoVisible);
            TextViewBindingAdapter.setText(this.ivBasketRollDescription, description);
            TextViewBindingsKt.setFormattedPrice(this.ivBasketRollPrice, price, false);
            ViewBindings.setOnDebouncedClick(this.mboundView0, itemClickListener, null);
            ViewBindings.setVisible(this.mboundView2, deleteVisible);
            ViewBindings.setOnDebouncedClick(this.mboundView2, deleteClickListener, null);
            // mboundView3's visibility follows isDiscounted. The discount ratio goes to
            // mboundView4 and the discount price to mboundView5, and each is shown only when its
            // matching has... check is true.
            ViewBindings.setVisible(this.mboundView3, detailsVisible);
            TextViewBindingAdapter.setText(this.mboundView4, infoText);
            ViewBindings.setVisible(this.mboundView4, infoVisible);
            ViewBindings.setVisible(this.mboundView5, secondaryPriceVisible);
            TextViewBindingsKt.setFormattedPrice(this.mboundView5, secondaryPrice, false);
        }
        // The strike-through on the secondary price depends on nothing in the model. It is applied
        // only on passes that carry bit 0x2, which means the first pass after construction and any
        // later invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingsKt.setStrikeThrough(this.mboundView5, true);
        }
    }
}
