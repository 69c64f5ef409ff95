/*
 * Binds a product-spec panel to a spec view model. The panel has four key/value rows, a product id
 * row, dividers and a loading layout, and each text or visibility comes from its own
 * MutableLiveData. Each of the fourteen LiveData slots owns one dirty bit from 0x1 to 0x2000;
 * 0x4000 means the view model was replaced and 0x8000 means full invalidation. Callbacks and
 * setViewModel only set bits and request a rebind. executeBindings snapshots and clears the bits,
 * then re-registers, reads and applies each slot whose own bit, 0x4000 or 0x8000 is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;
import app.di.cart.SpecDetailViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ProductSpecsBinding3 extends CustomviewProductSpecsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding tag, so they are found by resource id and placed at slots 15 to
     * 18 of the bindings array. They are the only constructor arguments whose tags are not cleared
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specsLoadingLayout, 15);
        sViewsWithIds.put(R.id.txtProductSpecs, 16);
        sViewsWithIds.put(R.id.right_arrow, 17);
        sViewsWithIds.put(R.id.divider_one, 18);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x8000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable SpecDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every per-slot mask in executeBindings is 0xc000 plus the slot bit, and 0x4000 is
            // part of each. A new view model therefore re-reads all fourteen LiveData, moves every
            // observer to the new instances and refreshes every bound view. 81 is the id
            // setVariable accepts.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();

    }
    /**
     * @param bindingComponent The binding component instance (e.g. Dagger, etc.)
     * @param view The root view of your layout.
     */
    public ProductSpecsBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 19 slots: tagged views at 0 to 14 and the id-mapped views at 15 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }
    private ProductSpecsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed field slots, one for each LiveData registered with ids 0
        // through 13 in executeBindings.
        super(bindingComponent, root, 14
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[18]
            , (View) bindings[6]
            , (View) bindings[3]
            , (GGTextView) bindings[4]
            , (GGTextView) bindings[5]
            , (GGTextView) bindings[13]
            , (GGTextView) bindings[14]
            , (GGTextView) bindings[1]
            , (GGTextView) bindings[2]
            , (AppCompatImageView) bindings[17]
            , (GGTextView) bindings[7]
            , (GGTextView) bindings[8]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (GGTextView) bindings[10]
            , (GGTextView) bindings[11]
            , (GGTextView) bindings[16]
            );
        // These fifteen views were located through their binding tags, which are cleared once the
        // views are captured.
        this.dividerFive.setTag(null);
        this.dividerFour.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerTwo.setTag(null);
        this.firstRowKey.setTag(null);
        this.firstRowValue.setTag(null);
        this.fourthRowKey.setTag(null);
        this.fourthRowValue.setTag(null);
        this.productIdRowKey.setTag(null);
        this.productIdRowValue.setTag(null);
        this.secondRowKey.setTag(null);
        this.secondRowValue.setTag(null);
        this.specsViewRootLayout.setTag(null);
        this.thirdRowKey.setTag(null);
        this.thirdRowValue.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @MainThread
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8000 rather than adding to the pending bits. Every mask in executeBindings
            // includes 0x8000, so the next pass rebinds all views whatever bits were pending
            // before.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, and each case casts to the LiveData type registered
        // there in executeBindings. For example, slot 2 holds the Integer loading visibility and
        // slot 3 the String first spec name. Slots outside 0 to 13 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstRowValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdRowValue((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecsLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstRowKey((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFourthRowValue((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondRowKey((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFourthRowKey((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDividerTwoVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDividerThreeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSecondRowValue((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelProductIdRowValue((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDividerFourVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelThirdRowKey((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelDividerFiveVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the first spec value. Only fieldId 0 sets bit 0x1 and returns true, and the 0xc001
     * mask in executeBindings picks that bit up. Any other fieldId returns false and schedules
     * nothing. The thirteen handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelFirstRowValue(MutableLiveData<String> ViewModelFirstRowValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the third spec value, sets 0x2, which the 0xc002 mask reads.
     */
    private boolean onChangeViewModelThirdRowValue(MutableLiveData<String> ViewModelThirdRowValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the loading visibility, sets 0x4, which drives specsLoadingLayout through mask
     * 0xc004.
     */
    private boolean onChangeViewModelSpecsLoadingVisibility(MutableLiveData<Integer> ViewModelSpecsLoadingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the first spec name, sets 0x8 for firstRowKey.
     */
    private boolean onChangeViewModelFirstRowKey(MutableLiveData<String> ViewModelFirstRowKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the fourth spec value, sets 0x10 for fourthRowValue.
     */
    private boolean onChangeViewModelFourthRowValue(MutableLiveData<String> ViewModelFourthRowValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the second spec name, sets 0x20 for secondRowKey.
     */
    private boolean onChangeViewModelSecondRowKey(MutableLiveData<String> ViewModelSecondRowKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, the fourth spec name, sets 0x40 for fourthRowKey.
     */
    private boolean onChangeViewModelFourthRowKey(MutableLiveData<String> ViewModelFourthRowKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives dividerTwo through mask 0xc080.
     */
    private boolean onChangeViewModelDividerTwoVisibility(MutableLiveData<Integer> ViewModelDividerTwoVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives dividerThree.
     */
    private boolean onChangeViewModelDividerThreeVisibility(MutableLiveData<Integer> ViewModelDividerThreeVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, the second spec value, sets 0x200 for secondRowValue.
     */
    private boolean onChangeViewModelSecondRowValue(MutableLiveData<String> ViewModelSecondRowValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, the product id value, sets 0x400. Through mask 0xc400 this bit updates both
     * productIdRowKey and productIdRowValue.
     */
    private boolean onChangeViewModelProductIdRowValue(MutableLiveData<String> ViewModelProductIdRowValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which drives dividerFour.
     */
    private boolean onChangeViewModelDividerFourVisibility(MutableLiveData<Integer> ViewModelDividerFourVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, the third spec name, sets 0x1000, checked by mask 0xd000.
     */
    private boolean onChangeViewModelThirdRowKey(MutableLiveData<String> ViewModelThirdRowKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives dividerFive through mask 0xe000.
     */
    private boolean onChangeViewModelDividerFiveVisibility(MutableLiveData<Integer> ViewModelDividerFiveVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is handled; any other id returns false so the caller can try elsewhere.
        if (81 == variableId) {
            setViewModel((SpecDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by a LiveData callback
        // while this pass runs stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecDetailViewModel viewModel = mViewModel;
        // These defaults stand in when the view model or a LiveData is null: null text, false
        // presence and 0 for visibility ints.
        java.lang.String viewModelFirstRowValueGetValue = null;
        boolean viewModelFirstRowValueHasValue = false;
        java.lang.String viewModelThirdRowValueGetValue = null;
        boolean viewModelThirdRowValueHasValue = false;
        int viewModelSpecsLoadingVisibilityGetValue = 0;
        java.lang.String viewModelFirstRowKeyGetValue = null;
        boolean viewModelFirstRowKeyHasValue = false;
        java.lang.String viewModelFourthRowValueGetValue = null;
        boolean viewModelFourthRowValueHasValue = false;
        java.lang.String viewModelSecondRowKeyGetValue = null;
        boolean viewModelSecondRowKeyHasValue = false;
        java.lang.String viewModelFourthRowKeyGetValue = null;
        boolean viewModelFourthRowKeyHasValue = false;
        int viewModelDividerTwoVisibilityGetValue = 0;
        int viewModelDividerThreeVisibilityGetValue = 0;
        java.lang.String viewModelSecondRowValueGetValue = null;
        boolean viewModelSecondRowValueHasValue = false;
        java.lang.String viewModelProductIdRowValueGetValue = null;
        boolean viewModelProductIdRowValueHasValue = false;
        int viewModelDividerFourVisibilityGetValue = 0;
        java.lang.String viewModelThirdRowKeyGetValue = null;
        boolean viewModelThirdRowKeyHasValue = false;
        int viewModelDividerFiveVisibilityGetValue = 0;

        // 0xffff covers all sixteen bits; with none pending, no LiveData is read.
        if (((dirtyFlags & 0xffffL) != 0)) {

                // 0xc001 is the slot 0 bit plus the view-model and invalidation bits. For example,
                // flags of 0x4 (only the loading visibility changed) skip this block, and
                // firstRowValue is left as it is.
                if (((dirtyFlags & 0xc001L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelFirstRowValue = null;
                        if (viewModel != null) {
                            // read viewModel.firstSpecValue
                            viewModelFirstRowValue = viewModel.getFirstSpecValue();
                        }
                    // Registers slot 0 on the current LiveData. After a view model swap, changes
                    // on the new instance are what reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelFirstRowValue);


                        if (viewModelFirstRowValue != null) {
                            // read viewModel.firstSpecValue.value
                            viewModelFirstRowValueGetValue = viewModelFirstRowValue.getValue();
                        }

                        // Presence is just a null check on the value, and it later decides whether
                        // firstRowValue is shown.
                        viewModelFirstRowValueHasValue = viewModelFirstRowValueGetValue != null;
                }

                if (((dirtyFlags & 0xc002L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelThirdRowValue = null;
                        if (viewModel != null) {
                            // read viewModel.thirdSpecValue
                            viewModelThirdRowValue = viewModel.getThirdSpecValue();
                        }
                    // Slot 1 follows the same read pattern for the third spec value.
                    updateLiveDataRegistration(1, viewModelThirdRowValue);


                        if (viewModelThirdRowValue != null) {
                            // read viewModel.thirdSpecValue.value
                            viewModelThirdRowValueGetValue = viewModelThirdRowValue.getValue();
                        }

                        viewModelThirdRowValueHasValue = viewModelThirdRowValueGetValue != null;
                }

                if (((dirtyFlags & 0xc004L) != 0)) {
                    MutableLiveData<java.lang.Integer> viewModelSpecsLoadingVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelSpecsLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                    updateLiveDataRegistration(2, viewModelSpecsLoadingVisibility);

                        // safeUnbox maps a null Integer to 0, and View.setVisibility(0) is
                        // VISIBLE. So a missing view model or an unset value shows the loading
                        // layout rather than hiding it.
                        viewModelSpecsLoadingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSpecsLoadingVisibility != null ? viewModelSpecsLoadingVisibility.getValue() : null);
                }

                if (((dirtyFlags & 0xc008L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelFirstRowKey = null;
                        if (viewModel != null) {
                            // read viewModel.firstSpecName
                            viewModelFirstRowKey = viewModel.getFirstSpecName();
                        }
                    // Slot 3 registration; the name value drives both text and visibility of
                    // firstRowKey.
                    updateLiveDataRegistration(3, viewModelFirstRowKey);


                        if (viewModelFirstRowKey != null) {
                            // read viewModel.firstSpecName.value
                            viewModelFirstRowKeyGetValue = viewModelFirstRowKey.getValue();
                        }

                        viewModelFirstRowKeyHasValue = viewModelFirstRowKeyGetValue != null;
                }

                if (((dirtyFlags & 0xc010L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelFourthRowValue = null;
                        if (viewModel != null) {
                            // read viewModel.fourthSpecValue
                            viewModelFourthRowValue = viewModel.getFourthSpecValue();
                        }
                    // Slot 4, the fourth spec value.
                    updateLiveDataRegistration(4, viewModelFourthRowValue);


                        if (viewModelFourthRowValue != null) {
                            // read viewModel.fourthSpecValue.value
                            viewModelFourthRowValueGetValue = viewModelFourthRowValue.getValue();
                        }

                        viewModelFourthRowValueHasValue = viewModelFourthRowValueGetValue != null;
                }

                if (((dirtyFlags & 0xc020L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelSecondRowKey = null;
                        if (viewModel != null) {
                            // read viewModel.secondSpecName
                            viewModelSecondRowKey = viewModel.getSecondSpecName();
                        }
                    // Slot 5, the second spec name.
                    updateLiveDataRegistration(5, viewModelSecondRowKey);


                        if (viewModelSecondRowKey != null) {
                            // read viewModel.secondSpecName.value
                            viewModelSecondRowKeyGetValue = viewModelSecondRowKey.getValue();
                        }

                        viewModelSecondRowKeyHasValue = viewModelSecondRowKeyGetValue != null;
                }

                if (((dirtyFlags & 0xc040L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelFourthRowKey = null;
                        if (viewModel != null) {
                            // read viewModel.fourthSpecName
                            viewModelFourthRowKey = viewModel.getFourthSpecName();
                        }
                    // Slot 6, the fourth spec name.
                    updateLiveDataRegistration(6, viewModelFourthRowKey);


                        if (viewModelFourthRowKey != null) {
                            // read viewModel.fourthSpecName.value
                            viewModelFourthRowKeyGetValue = viewModelFourthRowKey.getValue();
                        }

                        viewModelFourthRowKeyHasValue = viewModelFourthRowKeyGetValue != null;
                }

                // Slot 7 is named for dividerTwo but reads getFirstSpecVisibility. In the same
                // way, slots 8, 11 and 13 feed dividerThree, dividerFour and dividerFive from the
                // second, third and fourth spec visibilities.
                if (((dirtyFlags & 0xc080L) != 0)) {
                    MutableLiveData<java.lang.Integer> viewModelDividerTwoVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.firstSpecVisibility
                            viewModelDividerTwoVisibility = viewModel.getFirstSpecVisibility();
                        }
                    updateLiveDataRegistration(7, viewModelDividerTwoVisibility);

                        // As with the loading layout, a null value unboxes to 0, so dividerTwo is
                        // shown.
                        viewModelDividerTwoVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDividerTwoVisibility != null ? viewModelDividerTwoVisibility.getValue() : null);
                }

                if (((dirtyFlags & 0xc100L) != 0)) {
                    MutableLiveData<java.lang.Integer> viewModelDividerThreeVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.secondSpecVisibility
                            viewModelDividerThreeVisibility = viewModel.getSecondSpecVisibility();
                        }
                    updateLiveDataRegistration(8, viewModelDividerThreeVisibility);

                        viewModelDividerThreeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDividerThreeVisibility != null ? viewModelDividerThreeVisibility.getValue() : null);
                }

                if (((dirtyFlags & 0xc200L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelSecondRowValue = null;
                        if (viewModel != null) {
                            // read viewModel.secondSpecValue
                            viewModelSecondRowValue = viewModel.getSecondSpecValue();
                        }
                    // Slot 9, the second spec value.
                    updateLiveDataRegistration(9, viewModelSecondRowValue);


                        if (viewModelSecondRowValue != null) {
                            // read viewModel.secondSpecValue.value
                            viewModelSecondRowValueGetValue = viewModelSecondRowValue.getValue();
                        }

                        viewModelSecondRowValueHasValue = viewModelSecondRowValueGetValue != null;
                }

                if (((dirtyFlags & 0xc400L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelProductIdRowValue = null;
                        if (viewModel != null) {
                            // read viewModel.productIdValue
                            viewModelProductIdRowValue = viewModel.getProductIdValue();
                        }
                    // Slot 10, the product id. This one value controls both product id views.
                    updateLiveDataRegistration(10, viewModelProductIdRowValue);


                        if (viewModelProductIdRowValue != null) {
                            // read viewModel.productIdValue.value
                            viewModelProductIdRowValueGetValue = viewModelProductIdRowValue.getValue();
                        }

                        viewModelProductIdRowValueHasValue = viewModelProductIdRowValueGetValue != null;
                }

                if (((dirtyFlags & 0xc800L) != 0)) {
                    MutableLiveData<java.lang.Integer> viewModelDividerFourVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.thirdSpecVisibility
                            viewModelDividerFourVisibility = viewModel.getThirdSpecVisibility();
                        }
                    updateLiveDataRegistration(11, viewModelDividerFourVisibility);

                        viewModelDividerFourVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDividerFourVisibility != null ? viewModelDividerFourVisibility.getValue() : null);
                }

                // 0xd000 is 0x1000 (slot 12) combined with 0xc000.
                if (((dirtyFlags & 0xd000L) != 0)) {
                    MutableLiveData<java.lang.String> viewModelThirdRowKey = null;
                        if (viewModel != null) {
                            // read viewModel.thirdSpecName
                            viewModelThirdRowKey = viewModel.getThirdSpecName();
                        }
                    updateLiveDataRegistration(12, viewModelThirdRowKey);


                        if (viewModelThirdRowKey != null) {
                            // read viewModel.thirdSpecName.value
                            viewModelThirdRowKeyGetValue = viewModelThirdRowKey.getValue();
                        }

                        viewModelThirdRowKeyHasValue = viewModelThirdRowKeyGetValue != null;
                }

                // 0xe000 is 0x2000 (slot 13) combined with 0xc000; the value read here drives
                // dividerFive.
                if (((dirtyFlags & 0xe000L) != 0)) {
                    MutableLiveData<java.lang.Integer> viewModelDividerFiveVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.fourthSpecVisibility
                            viewModelDividerFiveVisibility = viewModel.getFourthSpecVisibility();
                        }
                    updateLiveDataRegistration(13, viewModelDividerFiveVisibility);

                        viewModelDividerFiveVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDividerFiveVisibility != null ? viewModelDividerFiveVisibility.getValue() : null);
                }
        }
        // Each view update uses the same mask as the read block that produced its value. A view is
        // touched only when its local was actually read in this pass, so defaults never overwrite
        // a view that did not change.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.dividerFive.setVisibility(viewModelDividerFiveVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.dividerFour.setVisibility(viewModelDividerFourVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.dividerThree.setVisibility(viewModelDividerThreeVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.dividerTwo.setVisibility(viewModelDividerTwoVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Text and visibility come from the same LiveData value. A null name gives null text
            // and hides firstRowKey; any non-null name shows it.
            TextViewBindingAdapter.setTextIfDifferent(this.firstRowKey, viewModelFirstRowKeyGetValue);
            ViewBindings.setVisible(this.firstRowKey, viewModelFirstRowKeyHasValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.firstRowValue, viewModelFirstRowValueGetValue);
            ViewBindings.setVisible(this.firstRowValue, viewModelFirstRowValueHasValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.fourthRowKey, viewModelFourthRowKeyGetValue);
            ViewBindings.setVisible(this.fourthRowKey, viewModelFourthRowKeyHasValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.fourthRowValue, viewModelFourthRowValueGetValue);
            ViewBindings.setVisible(this.fourthRowValue, viewModelFourthRowValueHasValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // productIdRowKey receives no text here. Its visibility follows whether the product id
            // value is non-null, so the key and value views show or hide together.
            ViewBindings.setVisible(this.productIdRowKey, viewModelProductIdRowValueHasValue);
            TextViewBindingAdapter.setTextIfDifferent(this.productIdRowValue, viewModelProductIdRowValueGetValue);
            ViewBindings.setVisible(this.productIdRowValue, viewModelProductIdRowValueHasValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.secondRowKey, viewModelSecondRowKeyGetValue);
            ViewBindings.setVisible(this.secondRowKey, viewModelSecondRowKeyHasValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.secondRowValue, viewModelSecondRowValueGetValue);
            ViewBindings.setVisible(this.secondRowValue, viewModelSecondRowValueHasValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Unlike the text rows, the loading layout takes its int visibility straight from the
            // LiveData, with no null-to-hidden mapping.
            this.specsLoadingLayout.setVisibility(viewModelSpecsLoadingVisibilityGetValue);
        }
        // Mask 0xd000 matches the block that read the third spec name.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.thirdRowKey, viewModelThirdRowKeyGetValue);
            ViewBindings.setVisible(this.thirdRowKey, viewModelThirdRowKeyHasValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.thirdRowValue, viewModelThirdRowValueGetValue);
            ViewBindings.setVisible(this.thirdRowValue, viewModelThirdRowValueHasValue);
        }
    }
}
