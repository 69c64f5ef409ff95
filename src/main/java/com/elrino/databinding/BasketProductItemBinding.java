/*
 * Binds a FixedPriceBasketCell to a basket row that shows a title, price, quantity, thumbnail,
 * delivery and shipping texts, a bundle view and a 3D-payment warning. Calling setCellModel, or
 * setVariable with id 17, stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll does the same with bit 0x2. executeBindings later takes and clears those bits
 * under the lock, reads each field of the model's fixed-price item once, and pushes the values to
 * the views. This class registers no observers on the model, so a change inside a model that is
 * already set reaches the views only after setCellModel or invalidateAll is called again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basket.items.FixedPriceBasketCell;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.payment.dto.FixedPriceItem;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.model.RalriToItem;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.commonviews.GGImageView;

public class BasketProductItemBinding extends PriceSummaryCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 10–17 of the binding array, so mapBindings finds these views by id.
     * Slots 0–9 are filled from the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.infoIcon, 10);
        sViewsWithIds.put(R.id.threeDInfoText, 11);
        sViewsWithIds.put(R.id.subtitleTV, 12);
        sViewsWithIds.put(R.id.priceContainer, 13);
        sViewsWithIds.put(R.id.priceTVDecimal, 14);
        sViewsWithIds.put(R.id.priceTLTV, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.summaryProductDivider, 17);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means a new cell model was set and 0x2 means a full invalidate. Starting at -1 (all
     * bits set) keeps hasPendingBindings true until the first executeBindings pass, even after the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BasketProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the array mapBindings returns, one slot for each index 0–17 used in
        // the constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BasketProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields; this binding watches none, which is why
        // onFieldChange has no cases. Each bindings index must match the slot the layout assigned,
        // or the base class receives the wrong view for a field.
        super(bindingComponent, root, 0
                , (Barrier) bindings[16]
                , (GGTextView) bindings[3]
                , (BundleView) bindings[9]
                , (GGTextView) bindings[6]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[13]
                , (GGTextView) bindings[15]
                , (GGTextView) bindings[4]
                , (GGTextView) bindings[14]
                , (GGImageView) bindings[1]
                , (GGTextView) bindings[5]
                , (GGTextView) bindings[12]
                , (View) bindings[17]
                , (GGTextView) bindings[8]
                , (GGTextView) bindings[11]
                , (RelativeLayout) bindings[2]
        );
        // Tags are cleared only on the tagged views; the id-only views in slots 10–17 are left as
        // they are.
        this.boughtItemsListRowTitleTV.setTag(null);
        this.bundleView.setTag(null);
        this.cargo.setTag(null);
        this.layoutShippingInfo.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTV.setTag(null);
        this.productThumbImage.setTag(null);
        this.quantityTV.setTag(null);
        this.textViewShippingInfo.setTag(null);
        this.threedWarningContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that setCellModel, invalidateAll and executeBindings
        // use when they write them.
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
            // Assigning 0x2 replaces any earlier bits. Nothing is lost, because the 0x3 mask in
            // executeBindings treats 0x1 and 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout does not declare it.
        // An object of another type under id 17 fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 17 is the id of the cellModel variable
        if (17 == variableId) {
            setCellModel((FixedPriceBasketCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable FixedPriceBasketCell CellModel) {
        // The model is stored before the dirty bit is set, so any rebind this call triggers sees
        // the new model. Null is accepted: the next pass sets null texts, passes false to every
        // visibility flag and formats the quantity with 0.
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls can collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them inside the lock means a setCellModel that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCellModel is read once after the snapshot, and every later read uses this local, so all
        // views come from one model even if the field is replaced mid-pass.
        FixedPriceBasketCell cellModel = mCellModel;
        // These defaults are what the views receive when the model or its fixed-price item is
        // null: null strings, amount 0 and false flags.
        java.lang.String cellModelFixedPriceItemSalePrice = null;
        java.lang.String javaLangStringFormatPaymentSubmitMultiplyCountQuantityTVGetResourcesGetStringR__string_payment_submit_multiply_countCellModelFixedPriceItemAmount = null;
        java.lang.String cellModelFixedPriceItemShippingText = null;
        java.lang.String cellModelFixedPriceItemTitle = null;
        int cellModelFixedPriceItemAmount = 0;
        boolean cellModelFixedPriceItemMandatory3dPay = false;
        boolean cellModelFixedPriceItemShippingTextJavaLangObjectNull = false;
        com.v2.model.RalriToItem cellModelRalriTo = null;
        boolean cellModelFixedPriceItemDeliveryInfoJavaLangObjectNull = false;
        java.lang.String cellModelFixedPriceItemThumbImageLink = null;
        FixedPriceItem cellModelFixedPriceItem = null;
        java.lang.String cellModelFixedPriceItemDeliveryInfo = null;

        // Either bit triggers the same full read. For example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2,
        // which is not 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cellModel != null) {
                // read cellModel.ralriTo
                cellModelRalriTo = cellModel.getRalriTo();
                // read cellModel.fixedPriceItem
                cellModelFixedPriceItem = cellModel.getFixedPriceItem();
            }


            // The item is null both when the model is null and when the model returns no item; in
            // either case every item field keeps its default.
            if (cellModelFixedPriceItem != null) {
                // read cellModel.fixedPriceItem.mandatory3dPay
                cellModelFixedPriceItemMandatory3dPay = cellModelFixedPriceItem.getMandatory3dPay();
                // read cellModel.fixedPriceItem.thumbImageLink
                cellModelFixedPriceItemThumbImageLink = cellModelFixedPriceItem.getThumbImageLink();
                // read cellModel.fixedPriceItem.title
                cellModelFixedPriceItemTitle = cellModelFixedPriceItem.getTitle();
                // read cellModel.fixedPriceItem.deliveryInfo
                cellModelFixedPriceItemDeliveryInfo = cellModelFixedPriceItem.getDeliveryInfo();
                // read cellModel.fixedPriceItem.amount
                cellModelFixedPriceItemAmount = cellModelFixedPriceItem.getAmount();
                // read cellModel.fixedPriceItem.shippingText
                cellModelFixedPriceItemShippingText = cellModelFixedPriceItem.getShippingText();
                // read cellModel.fixedPriceItem.salePrice
                cellModelFixedPriceItemSalePrice = cellModelFixedPriceItem.getSalePrice();
            }


            // read (cellModel.fixedPriceItem.deliveryInfo) != (null)
            cellModelFixedPriceItemDeliveryInfoJavaLangObjectNull = (cellModelFixedPriceItemDeliveryInfo) != (null);
            // read com.elrino.R.string.payment_submit_multiply_count
            javaLangStringFormatPaymentSubmitMultiplyCountQuantityTVGetResourcesGetStringR__string_payment_submit_multiply_countCellModelFixedPriceItemAmount = String.format(quantityTV.getResources().getString(R.string.payment_submit_multiply_count), cellModelFixedPriceItemAmount);
            // read (cellModel.fixedPriceItem.shippingText) != (null)
            cellModelFixedPriceItemShippingTextJavaLangObjectNull = (cellModelFixedPriceItemShippingText) != (null);
        }
        // Same mask as the read block, so all views are refreshed together; this binding does no
        // per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boughtItemsListRowTitleTV, cellModelFixedPriceItemTitle);
            // The bundle view receives the model's RalriToItem as is, including null.
            this.bundleView.setRalriTo(cellModelRalriTo);
            TextViewBindingAdapter.setText(this.cargo, cellModelFixedPriceItemDeliveryInfo);
            // The flag is deliveryInfo != null, so an empty delivery string still yields true.
            ViewBindings.setVisible(this.cargo, cellModelFixedPriceItemDeliveryInfoJavaLangObjectNull);
            // The container's flag depends on shippingText alone; its inner textViewShippingInfo
            // receives the same text further down.
            ViewBindings.setVisible(this.layoutShippingInfo, cellModelFixedPriceItemShippingTextJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.priceTV, cellModelFixedPriceItemSalePrice);
            // The link is passed to loadImage along with the ic_placeholder_new drawable; the
            // remaining arguments are null.
            ImageViewBindingsKt.loadImage(this.productThumbImage, cellModelFixedPriceItemThumbImageLink, null, R.drawable.ic_placeholder_new, null, null);
            // The text is the payment_submit_multiply_count string formatted with the amount,
            // using the default locale. For example, amount 3 fills its argument with 3. With no
            // item the amount stays 0, so a formatted 0 is shown rather than empty text.
            TextViewBindingAdapter.setText(this.quantityTV, javaLangStringFormatPaymentSubmitMultiplyCountQuantityTVGetResourcesGetStringR__string_payment_submit_multiply_countCellModelFixedPriceItemAmount);
            TextViewBindingAdapter.setText(this.textViewShippingInfo, cellModelFixedPriceItemShippingText);
            // The warning's flag is mandatory3dPay, which is false when there is no item.
            ViewBindings.setVisible(this.threedWarningContainer, cellModelFixedPriceItemMandatory3dPay);
        }
    }
}
