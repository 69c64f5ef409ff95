/*
 * Binds a BasketSellerCellModel to a seller cell whose root is a ConstraintLayout. The cell shows
 * a cargo title, a cargo description and the seller name, each set from the model with text, text
 * appearance, an end drawable and debounced click handlers. setCellModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits, reads every model
 * value at once and then writes all the views. Nothing inside the model is observed, so a change
 * within it appears only after the model is set again or the binding is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ClickAction;
import app.basket.seller.BasketSellerCellModel;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

import com.obvevex.customcomponents.GGTextView;

public class CargoCellBinding extends CargoInfoBinding {

    /**
     * Starts with every bit set, so a binding pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final GGTextView mboundView2;

    public CargoCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views under root into five slots: 0 is the root, 2 the seller name text, and 1,
        // 3 and 4 go to the superclass views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Bit 0x2 forces a full rebind; both blocks in executeBindings test mask 0x3, so it
            // always updates every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the cell model; any other id is refused with false.
        if (17 == variableId) {
            setCellModel((BasketSellerCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The binding observes no local fields (count 0), so there is nothing to react to.
        return false;
    }

    public void setCellModel(@Nullable BasketSellerCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; it is set under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a model set during the pass leaves bits for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DescriptionClickListener androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerOnClick = null;
        ClickAction androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet = null;
        java.lang.Integer androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGet = null;
        BasketSellerCellModel cellModel = this.mCellModel;
        java.lang.String androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGet = null;
        java.lang.String androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameCellModelGet = null;
        // The description appearance is a primitive int and the title appearance a nullable
        // Integer. A null model therefore leaves the description appearance at 0 and the title
        // appearance at null.
        int androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionAppearanceResCellModelGet = 0;
        java.lang.String androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleCellModelGet = null;
        int androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGetSafeUnbox = 0;
        ClickAction androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet = null;
        SellerNameClickListener androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerOnClick = null;
        java.lang.Integer androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionInfoResCellModelGet = null;
        boolean androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGetNotNull = false;

        // Any bit in 0x3 means either a new model (0x1) or a full invalidate (0x2), so all values
        // are read again together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every text, listener and info resource stays null and the
            // description appearance stays 0. The views below are then set from those empty
            // values.
            if (cellModel != null) {
                // read cellModel.cargoTitleAppearanceRes
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGet = cellModel.getCargoTitleAppearanceRes();
                // read cellModel.cargoDescriptionAppearanceRes
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionAppearanceResCellModelGet = cellModel.getCargoDescriptionAppearanceRes();
                // read cellModel.descriptionClickListener
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet = cellModel.getDescriptionClickListener();
                // read cellModel.cargoDescription
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGet = cellModel.getCargoDescription();
                // read cellModel.cargoTitle
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleCellModelGet = cellModel.getCargoTitle();
                // read cellModel.sellerNameClickListener
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet = cellModel.getSellerNameClickListener();
                // read cellModel.cargoDescriptionInfoRes
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionInfoResCellModelGet = cellModel.getCargoDescriptionInfoRes();
                // read cellModel.sellerName
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameCellModelGet = cellModel.getSellerName();
            }


            // read safeUnbox(cellModel.cargoTitleAppearanceRes)
            androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGetSafeUnbox = ViewDataBinding.safeUnbox(androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGet);
            // read cellModel.cargoDescription != null
            androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGetNotNull = androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGet != null;
            // A listener wrapper is created only when the model supplies a ClickAction; otherwise
            // the click value stays null and no click handler is set on the description.
            if (androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet != null) {
                // The wrapper is cached in a field and reused on later passes, with withValue
                // pointing it at the current ClickAction.
                DescriptionClickListener descriptionClickListener = this.mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet1;
                if (descriptionClickListener == null) {
                    descriptionClickListener = new DescriptionClickListener();
                    this.mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet1 = descriptionClickListener;
                }
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerOnClick = descriptionClickListener.withValue(androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet);
            }
            if (androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet != null) {
                // The seller name wrapper is cached and repointed in the same way, and exists only
                // when the model gives a seller ClickAction.
                SellerNameClickListener sellerNameClickListener = this.mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet1;
                if (sellerNameClickListener == null) {
                    sellerNameClickListener = new SellerNameClickListener();
                    this.mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet1 = sellerNameClickListener;
                }
                androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerOnClick = sellerNameClickListener.withValue(androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoDescription, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGet);
            // Passes whether the description is non-null, computed above, to
            // ViewBindings.setInvisible.
            ViewBindings.setInvisible(this.cargoDescription, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionCellModelGetNotNull);


            TextViewBindingsKt.setTextAppearanceRes(this.cargoDescription, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionAppearanceResCellModelGet);
            // The info resource is a nullable Integer passed as it is; the two trailing nulls are
            // passed as the last two arguments.
            TextViewBindingsKt.setEndDrawableTinted(this.cargoDescription, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoDescriptionInfoResCellModelGet, null, null);

            ViewBindings.setOnDebouncedClick(this.cargoDescription, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerOnClick, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoTitle, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleCellModelGet);
            // Uses the unboxed title appearance, in which safeUnbox turns a null Integer into 0.
            TextViewBindingsKt.setTextAppearanceRes(this.cargoTitle, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelCargoTitleAppearanceResCellModelGetSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameCellModelGet);

            // The same seller listener is attached to both the seller name text and the seller
            // title, so tapping either runs the same action.
            ViewBindings.setOnDebouncedClick(this.mboundView2, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerOnClick, null);

            ViewBindings.setOnDebouncedClick(this.sellerNameTitle, androidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerOnClick, null);
        }
    }
    // Listener Stub Implementations
    public static class DescriptionClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Action this listener runs on click; it is set by withValue.
         */
        private ClickAction value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * Returns null for a null action, so the caller can pass the result straight to
         * setOnDebouncedClick.
         */
        public DescriptionClickListener withValue(ClickAction value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Same forwarding as the description listener, but used for the seller name and seller title
     * views.
     */
    public static class SellerNameClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ClickAction value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }
        public SellerNameClickListener withValue(ClickAction value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * No included layouts and no id-only views are registered, so mapBindings collects only the
     * views bound by this class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private DescriptionClickListener mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelDescriptionClickListenerCellModelGet1;
    /**
     * Cached seller click wrapper, reused across binding passes.
     */
    private SellerNameClickListener mAndroidXV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGetV2UiCommoncellsBasketSellerBasketSellerCellModelCellModelSellerNameClickListenerCellModelGet1;

    private CargoCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes the views in slots 4, 3 and 1 to the superclass constructor with an
        // observed-field count of 0.
        super(bindingComponent, root, 0
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
            );
        // Clears the layout tags on every bound view so they are not read again as binding
        // markers.
        this.cargoDescription.setTag(null);
        this.cargoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obvevex.customcomponents.GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sellerNameTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even before a model is set.
        invalidateAll();
    }
}
