/*
 * Fills the order-summary layout from a GuestRegisterViewModel: ten LiveData text and image values
 * plus a copy-code click. Each LiveData is watched in its own slot n, and a change sets dirty bit
 * 1 << n; a new view model sets 0x400 and invalidateAll sets 0x800. executeBindings reads a value
 * again and updates its view only when that value's own bit, 0x400 or 0x800 is set, so one
 * LiveData change updates just its own views. LiveData changes only arrive when the binding has a
 * lifecycle owner set.
 */
package com.elrino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.guestorder.injection.GuestRegisterViewModel;
import com.elrino.R;

public class OrderSummaryBinding2 extends OrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids 14 to 45 map to the views that have no bound value; indices 0 to 13 are found by
        // mapBindings in the layout itself.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shopping_summary_container, 14);
        sViewsWithIds.put(R.id.summary_title_text, 15);
        sViewsWithIds.put(R.id.guideline_summary, 16);
        sViewsWithIds.put(R.id.product_id_title, 17);
        sViewsWithIds.put(R.id.product_count_title_text, 18);
        sViewsWithIds.put(R.id.guideline_product, 19);
        sViewsWithIds.put(R.id.product_divider, 20);
        sViewsWithIds.put(R.id.cargo_title_text, 21);
        sViewsWithIds.put(R.id.guideline_cargo, 22);
        sViewsWithIds.put(R.id.cargo_divider, 23);
        sViewsWithIds.put(R.id.order_container, 24);
        sViewsWithIds.put(R.id.order_title_text, 25);
        sViewsWithIds.put(R.id.guideline_order, 26);
        sViewsWithIds.put(R.id.order_divider, 27);
        sViewsWithIds.put(R.id.seller_container, 28);
        sViewsWithIds.put(R.id.seller_title_text, 29);
        sViewsWithIds.put(R.id.guideline_seller, 30);
        sViewsWithIds.put(R.id.seller_divider, 31);
        sViewsWithIds.put(R.id.order_code_container, 32);
        sViewsWithIds.put(R.id.order_code_title_text, 33);
        sViewsWithIds.put(R.id.guideline_order_code, 34);
        sViewsWithIds.put(R.id.order_code_divider, 35);
        sViewsWithIds.put(R.id.delivery_address_container, 36);
        sViewsWithIds.put(R.id.delivery_address_title, 37);
        sViewsWithIds.put(R.id.phone_container, 38);
        sViewsWithIds.put(R.id.phone_title_text, 39);
        sViewsWithIds.put(R.id.guideline_phone, 40);
        sViewsWithIds.put(R.id.phone_divider, 41);
        sViewsWithIds.put(R.id.bottom_buttons_container, 42);
        sViewsWithIds.put(R.id.search_next_order_button, 43);
        sViewsWithIds.put(R.id.guideline_buttons, 44);
        sViewsWithIds.put(R.id.continue_shopping_button, 45);
    }
    /**
     * Created on first need and then reused on every pass; only the view model it points at is
     * replaced.
     */
    private CopySaleCodeAction copySaleCodeAction;
    private final LinearLayout mboundView0;
    public OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 46 slots are needed because the id table uses indices up to 45.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Handles slot 1, the LiveData that executeBindings takes from getCount, and marks bit 0x2; as
     * in each handler here, field id 0 means the value changed and other ids are ignored.
     */
    private boolean onProductTitleTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, the order-code text, marks bit 0x40.
     */
    private boolean onOrderCodeTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, the order description, marks bit 0x1.
     */
    private boolean onOrderTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the seller name, marks bit 0x20.
     */
    private boolean onSellerTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the address, marks bit 0x8.
     */
    private boolean onDeliveryAddressChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, the cargo text, marks bit 0x80.
     */
    private boolean onCargoTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the phone, marks bit 0x4.
     */
    private boolean onPhoneTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the value from getTitle, marks bit 0x10.
     */
    private boolean onProductTitleChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, the product id, marks bit 0x100.
     */
    private boolean onProductIdTextChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, the image value, marks bit 0x200.
     */
    private boolean onProductImageChanged(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x800, which every mask in executeBindings includes, so
                // one pass refreshes every value and view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the numbers passed to updateLiveDataRegistration in
        // executeBindings; a mismatch would set the wrong dirty bit and leave a view stale.
        switch (localFieldId) {
            case 0 :
                return onOrderTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onProductTitleTextChanged((LiveData<String>) object, fieldId);
            case 2 :
                return onPhoneTextChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onDeliveryAddressChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onProductTitleChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onSellerTextChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onOrderCodeTextChanged((LiveData<String>) object, fieldId);
            case 7 :
                return onCargoTextChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onProductIdTextChanged((LiveData<String>) object, fieldId);
            case 9 :
                return onProductImageChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted; other ids return false, and a value of another type for
        // id 81 fails the cast.
        if (81 == variableId) {
            setViewModel((GuestRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GuestRegisterViewModel ViewModel) {

        // The field is written before bit 0x400 is set, so the pass it triggers reads the new
        // model; that bit makes every section read its LiveData again and register with it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestRegisterViewModel viewModel = mViewModel;
        // These locals keep their null or false defaults when their section is skipped; each view
        // update further down uses the same mask as the section that computes its value, so a
        // default never reaches a view.
        java.lang.String viewModelOrderTextGetValue = null;
        java.lang.String viewModelProductTitleTextGetValue = null;
        java.lang.String viewModelPhoneTextGetValue = null;
        java.lang.String viewModelDeliveryAddressMessageGetValue = null;
        java.lang.String viewModelProductTitleGetValue = null;
        boolean viewModelProductTitleNotEmpty = false;
        java.lang.String viewModelSellerTextGetValue = null;
        OrderSummaryBinding2.CopySaleCodeAction viewModelCopySaleCode = null;
        java.lang.String viewModelOrderCodeTextGetValue = null;
        java.lang.String viewModelCargoTextGetValue = null;
        boolean viewModelCargoTextNotEmpty = false;
        java.lang.String viewModelProductIdTextGetValue = null;
        java.lang.String viewModelProductImageGetValue = null;

        // 0xfff covers all twelve bits, so this test only skips the reads when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is bit 0 plus 0x400 and 0x800: for example, if only the seller LiveData fired
            // the flags are 0x20, 0x20 & 0xc01 is zero, and this section is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOrderText = null;
                if (viewModel != null) {
                    // read viewModel::orderText
                    viewModelOrderText = viewModel.getOrderDescription();
                }
                // Each pass registers the LiveData the model now returns in slot 0; a null model
                // passes null, which drops the observer held in that slot.
                updateLiveDataRegistration(0, viewModelOrderText);


                if (viewModelOrderText != null) {
                    // read viewModel.orderText.getValue()
                    viewModelOrderTextGetValue = viewModelOrderText.getValue();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelProductTitleText = null;
                if (viewModel != null) {
                    // read viewModel::productTitleText
                    viewModelProductTitleText = viewModel.getCount();
                }
                // The value from getCount is kept in slot 1 and ends up in productTitleText.
                updateLiveDataRegistration(1, viewModelProductTitleText);


                if (viewModelProductTitleText != null) {
                    // read viewModel.productTitleText.getValue()
                    viewModelProductTitleTextGetValue = viewModelProductTitleText.getValue();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneText = null;
                if (viewModel != null) {
                    // read viewModel::phoneText
                    viewModelPhoneText = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelPhoneText);


                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.getValue()
                    viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDeliveryAddressMessage = null;
                if (viewModel != null) {
                    // read viewModel::deliveryAddressMessage
                    viewModelDeliveryAddressMessage = viewModel.getAddress();
                }
                updateLiveDataRegistration(3, viewModelDeliveryAddressMessage);


                if (viewModelDeliveryAddressMessage != null) {
                    // read viewModel.deliveryAddressMessage.getValue()
                    viewModelDeliveryAddressMessageGetValue = viewModelDeliveryAddressMessage.getValue();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelProductTitle = null;
                if (viewModel != null) {
                    // read viewModel::productTitle
                    viewModelProductTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelProductTitle);


                if (viewModelProductTitle != null) {
                    // read viewModel.productTitle.getValue()
                    viewModelProductTitleGetValue = viewModelProductTitle.getValue();
                }
                // the product container is shown only when a product title is present
                viewModelProductTitleNotEmpty = !TextUtils.isEmpty(viewModelProductTitleGetValue);
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSellerText = null;
                if (viewModel != null) {
                    // read viewModel::sellerText
                    viewModelSellerText = viewModel.getSellerName();
                }
                updateLiveDataRegistration(5, viewModelSellerText);


                if (viewModelSellerText != null) {
                    // read viewModel.sellerText.getValue()
                    viewModelSellerTextGetValue = viewModelSellerText.getValue();
                }
            }
            // The click action depends only on the model and not on any LiveData, so its mask has
            // just the 0x400 and 0x800 bits.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::copySaleCode
                        if (copySaleCodeAction == null) {
                            copySaleCodeAction = new OrderSummaryBinding2.CopySaleCodeAction();
                        }
                        // A null model gives a null action, which clears the copy click instead of
                        // keeping a listener on an old model.
                        viewModelCopySaleCode = copySaleCodeAction.withViewModel(viewModel);
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOrderCodeText = null;
                if (viewModel != null) {
                    // read viewModel::orderCodeText
                    viewModelOrderCodeText = viewModel.getOrderCode();
                }
                updateLiveDataRegistration(6, viewModelOrderCodeText);


                if (viewModelOrderCodeText != null) {
                    // read viewModel.orderCodeText.getValue()
                    viewModelOrderCodeTextGetValue = viewModelOrderCodeText.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCargoText = null;
                if (viewModel != null) {
                    // read viewModel::cargoText
                    viewModelCargoText = viewModel.getCargoText();
                }
                updateLiveDataRegistration(7, viewModelCargoText);


                if (viewModelCargoText != null) {
                    // read viewModel.cargoText.getValue()
                    viewModelCargoTextGetValue = viewModelCargoText.getValue();
                }
                // the cargo container is shown only when a cargo text is present
                viewModelCargoTextNotEmpty = !TextUtils.isEmpty(viewModelCargoTextGetValue);
            }

            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800; the next section's 0xe00 does the same
            // for bit 9 (0x200).
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelProductIdText = null;
                if (viewModel != null) {
                    // read viewModel::productIdText
                    viewModelProductIdText = viewModel.getProductId();
                }
                updateLiveDataRegistration(8, viewModelProductIdText);


                if (viewModelProductIdText != null) {
                    // read viewModel.productIdText.getValue()
                    viewModelProductIdTextGetValue = viewModelProductIdText.getValue();
                }
            }

            // A single image change sets flags 0x200: 0x200 & 0xe00 is non-zero, every other
            // section's mask gives zero, and only the image is loaded again.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelProductImage = null;
                if (viewModel != null) {
                    // read viewModel::productImage
                    viewModelProductImage = viewModel.getImage();
                }
                updateLiveDataRegistration(9, viewModelProductImage);


                if (viewModelProductImage != null) {
                    // read viewModel.productImage.getValue()
                    viewModelProductImageGetValue = viewModelProductImage.getValue();
                }
            }
        }
        // The cargo text goes through the standard TextViewBindingAdapter.setText, while the other
        // text views here go through setClickableLinks.
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewBindings.setVisible(this.cargoContainer, viewModelCargoTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoText, viewModelCargoTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.deliveryAddressText, viewModelDeliveryAddressMessageGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Runs when the model changes or everything is invalidated, passing the possibly null
            // action built above.
            ViewBindings.setOnDebouncedClick(this.orderCodeCopy, viewModelCopySaleCode, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.orderCodeText, viewModelOrderCodeTextGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.orderText, viewModelOrderTextGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.phoneText, viewModelPhoneTextGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindings.setVisible(this.productContainer, viewModelProductTitleNotEmpty);
            TextViewBindingsKt.setClickableLinks(this.productTitle, viewModelProductTitleGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.productIdText, viewModelProductIdTextGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The ic_placeholder_new drawable is passed along with the image value, which may be
            // null when there is no model or no value yet.
            ImageViewBindingsKt.loadImage(this.productImage, viewModelProductImageGetValue, null, R.drawable.ic_placeholder_new, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.productTitleText, viewModelProductTitleTextGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingsKt.setClickableLinks(this.sellerText, viewModelSellerTextGetValue, null, null, null);
        }
    }
    private OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable slots match the ten LiveData values registered in executeBindings; the
        // casts fix which array index feeds which parent field.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[23]
            , (com.obvevex.customcomponents.GGTextView) bindings[7]
            , (com.obvevex.customcomponents.GGTextView) bindings[21]
            , (com.obvevex.customcomponents.GGButton) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.obvevex.customcomponents.GGTextView) bindings[12]
            , (com.obvevex.customcomponents.GGTextView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.obvevex.customcomponents.GGTextView) bindings[11]
            , (android.view.View) bindings[35]
            , (com.obvevex.customcomponents.GGTextView) bindings[10]
            , (com.obvevex.customcomponents.GGTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[27]
            , (com.obvevex.customcomponents.GGTextView) bindings[8]
            , (com.obvevex.customcomponents.GGTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[41]
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.obvevex.customcomponents.GGTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[18]
            , (android.view.View) bindings[20]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[17]
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (com.obvevex.customcomponents.GGButton) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[31]
            , (com.obvevex.customcomponents.GGTextView) bindings[9]
            , (com.obvevex.customcomponents.GGTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.obvevex.customcomponents.GGTextView) bindings[15]
            );
        // The all-ones value is replaced with 0x800 by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.cargoContainer.setTag(null);
        this.cargoText.setTag(null);
        this.deliveryAddressText.setTag(null);
        // The root LinearLayout is kept privately because the parent binding has no field for it,
        // and its tag is reset like those of the other views that get values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCodeCopy.setTag(null);
        this.orderCodeText.setTag(null);
        this.orderText.setTag(null);
        this.phoneText.setTag(null);
        this.productContainer.setTag(null);
        this.productIdText.setTag(null);
        this.productImage.setTag(null);
        this.productTitle.setTag(null);
        this.productTitleText.setTag(null);
        this.sellerText.setTag(null);
        setRootTag(root);
        // Requests the first pass so every view gets its starting value, including the hidden or
        // shown state of the cargo and product containers.
        invalidateAll();
    }
    // callback impls
    public static class CopySaleCodeAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private GuestRegisterViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Calls the model's onCopySaleCodeClicked; the null return stands in for Unit and the
            // click caller ignores it.
            this.value.onCopySaleCodeClicked();
            return null;
        }
        public OrderSummaryBinding2.CopySaleCodeAction withViewModel(GuestRegisterViewModel value) {
            this.value = value;
            // The action is returned only for a non-null model, so invoke is only reachable with a
            // model set.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderText
        flag 1 (0x2L): viewModel.productTitleText
        flag 2 (0x4L): viewModel.phoneText
        flag 3 (0x8L): viewModel.deliveryAddressMessage
        flag 4 (0x10L): viewModel.productTitle
        flag 5 (0x20L): viewModel.sellerText
        flag 6 (0x40L): viewModel.orderCodeText
        flag 7 (0x80L): viewModel.cargoText
        flag 8 (0x100L): viewModel.productIdText
        flag 9 (0x200L): viewModel.productImage
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
