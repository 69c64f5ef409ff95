/*
 * Fills a supplementary service card from a SupplementaryProductCheckBoxCellModel and sends user
 * actions back to it. setCellModel marks bit 0x1 and invalidateAll marks bit 0x2. When either bit
 * is set, executeBindings copies the title, description, button text, checked state, icon, width
 * and formatted price to the views. Checkbox toggles arrive through the CheckedChangeCallback
 * built in the constructor and reach the model in notifyCheckedChanged, which reads the current
 * model when it fires. Info icon taps go through InfoIconClickAction, which holds the model stored
 * at the last binding pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.model.SupplementaryServiceType;
import com.v2.ui.commonviews.GGImageView;

import app.PriceFormatter;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.singleton.provider.SupplementaryProductCheckBoxCellModel;

import java.math.BigDecimal;

/**
 * Binds a SupplementaryProductCheckBoxCellModel to the supplementary card. It also receives checkbox
 * toggles through the CheckedChangeCallback created in the constructor.
 */
public class SupplementaryItemBinding extends SupplementaryCellBinding implements CheckedChangeCallback.CheckedChangeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Forwards info icon clicks to the bound cell model.
    public static class InfoIconClickAction implements Function0<Unit> {
        private SupplementaryProductCheckBoxCellModel cellModel;

        @Override
        public Unit invoke() {
            cellModel.onInfoClick();
            return null;
        }

        /**
         * Stores the model even when it is null, but returns null in that case so that no click
         * handler is installed.
         */
        public InfoIconClickAction withModel(SupplementaryProductCheckBoxCellModel cellModel) {
            this.cellModel = cellModel;
            return cellModel == null ? null : this;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The price barrier is the only view found by id, at slot 7. The card root and slots 1 to
        // 6 come from layout tags.
        sViewsWithIds.put(R.id.brrPrice, 7);
    }

    /**
     * Created lazily on the first binding pass that has a model.
     */
    private InfoIconClickAction infoIconClickAction;
    private final MaterialCardView cardView;

    /**
     * Built once in the constructor with source id 1, and attached to the checkbox only on a full
     * refresh.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private long mDirtyFlags = -1;

    public SupplementaryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
     private SupplementaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (GGCheckBox) bindings[6]
            , (GGImageView) bindings[1]
            , (GGImageView) bindings[3]
            , (GGTextView) bindings[4]
            , (GGTextView) bindings[5]
            , (GGTextView) bindings[2]
            );
        this.cbSupplementary.setTag(null);
        this.ivSupplementaryIcon.setTag(null);
        this.ivSupplementaryInfo.setTag(null);
        this.cardView =  (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvSupplementaryDesc.setTag(null);
        this.tvSupplementaryPrice.setTag(null);
        this.tvSupplementaryTitle.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so it already exists when the requested pass attaches it
        // to the checkbox.
        this.checkedChangeListener = new CheckedChangeCallback(this, 1);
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
            // Bit 0x2 is the full-refresh bit. It is the only bit that reattaches the checkbox
            // listener in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void notifyCheckedChanged(int sourceId , CompoundButton callbackArg, boolean value) {
        // The model is read at callback time, so a toggle goes to whichever model is bound now;
        // with none bound, the toggle is dropped. The source id is not checked, since this binding
        // creates a single callback.
        SupplementaryProductCheckBoxCellModel cellModel = mCellModel;
        boolean cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {
            cellModel.onCheckedChange(value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 maps to the cell model. Other ids return false.
        if (17 == variableId) {
            setCellModel((SupplementaryProductCheckBoxCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(SupplementaryProductCheckBoxCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 17 changed, then a rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplementaryProductCheckBoxCellModel cellModel = mCellModel;
        boolean cellModelIsChecked = false;
        java.lang.String stringFormatAndroidStringTurkishCurrencyFormatPriceFormatterFormatRawPriceCellModelGetPriceToString = null;
        int cellModelIconTypeDrawableRes = 0;
        java.lang.String cellModelButtonText = null;
        int cellModelWidth = 0;
        java.lang.String cellModelTitle = null;
        java.lang.String cellModelDescription = null;
        InfoIconClickAction infoIconClickActionWithModelCellModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            BigDecimal cellModelPrice = null;
            SupplementaryServiceType cellModelIconType = null;
            java.lang.String cellModelPriceToString = null;

                // With a null model every value keeps its default: unchecked, null texts, width 0,
                // icon resource 0 and no info click handler.
                if (cellModel != null) {
                    if (this.infoIconClickAction == null) {
                        this.infoIconClickAction = new InfoIconClickAction();
                    }
                    infoIconClickActionWithModelCellModel = this.infoIconClickAction.withModel(cellModel);
                    cellModelWidth = cellModel.getWidth();
                    cellModelIsChecked = cellModel.getChecked();
                    cellModelPrice = cellModel.getPrice();
                    cellModelIconType = cellModel.getIconType();
                    cellModelDescription = cellModel.getDescription();
                    cellModelTitle = cellModel.getTitle();
                    cellModelButtonText = cellModel.getButtonText();
                }

            // Example: a price of BigDecimal 12.50 becomes the string "12.50", which
            // PriceFormatter.formatRawPrice rewrites before it is placed into the currency format
            // string.
            if (cellModelPrice != null) {
                cellModelPriceToString = cellModelPrice.toString();
            }

            if (cellModelIconType != null) {
                cellModelIconTypeDrawableRes = cellModelIconType.getDrawableRes();
            }

            // The price text is rebuilt on every pass with either dirty bit. When the price is
            // null, null is what formatRawPrice receives.
            stringFormatAndroidStringTurkishCurrencyFormatPriceFormatterFormatRawPriceCellModelGetPriceToString = String.format(tvSupplementaryPrice.getResources().getString(R.string.turkish_currency_format), PriceFormatter.formatRawPrice(cellModelPriceToString));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSupplementary, cellModelIsChecked);
            TextViewBindingAdapter.setText(this.cbSupplementary, cellModelButtonText);
            ImageViewBindingsKt.setImageRes(this.ivSupplementaryIcon, cellModelIconTypeDrawableRes);
            // The action is null whenever no model is bound.
            ViewBindings.setOnDebouncedClick(this.ivSupplementaryInfo, infoIconClickActionWithModelCellModel, null);
            ViewBindings.setWidth(this.cardView, cellModelWidth);
            TextViewBindingAdapter.setText(this.tvSupplementaryDesc, cellModelDescription);
            TextViewBindingAdapter.setText(this.tvSupplementaryPrice, stringFormatAndroidStringTurkishCurrencyFormatPriceFormatterFormatRawPriceCellModelGetPriceToString);
            TextViewBindingAdapter.setText(this.tvSupplementaryTitle, cellModelTitle);
        }
        // Listeners are attached only under bit 0x2, which the starting value -1 and invalidateAll
        // set. A new model alone does not reattach them, because the handler reads the model when
        // it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbSupplementary, this.checkedChangeListener, null);
        }
    }
}
