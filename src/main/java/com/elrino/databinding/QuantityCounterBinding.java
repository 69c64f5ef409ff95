/*
 * Binds a quantity-counter row to a ProductDetailViewModel: a text from getSellerName, and two
 * image views tinted from getAddBasketColor and getPriceColor, whose clicks call the view model's
 * refreshCart and reset. Each of the three LiveData sources has its own observed slot and dirty
 * bit, and the view model itself has bit 0x8, so one emission refreshes only the views that depend
 * on it. setViewModel and onFieldChange only mark bits and request a rebind. executeBindings
 * snapshots and clears the bits, rereads the marked sources and applies them. Listener objects are
 * kept in fields and re-pointed rather than recreated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGTextView;
import app.productdetail2.ProductDetailViewModel;

public class QuantityCounterBinding extends ItemViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Left image: it gets the minus listener and the tint from getPriceColor.
     */
    private final AppCompatImageView mboundView1;
    /**
     * Shows the current value of getSellerName.
     */
    private final GGTextView mboundView2;
    /**
     * Right image: it gets the plus listener and the tint from getAddBasketColor.
     */
    private final AppCompatImageView mboundView3;
    // listeners
    private QuantityCounterBinding.PlusClickListener mViewModelOnClickCountPlusKotlinJvmFunctionsFunction0;
    /**
     * Each listener field is created on the first bind with a non-null view model and reused
     * afterwards.
     */
    private QuantityCounterBinding.MinusClickListener mViewModelOnClickCountMinusKotlinJvmFunctionsFunction0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public QuantityCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 views: the root LinearLayout at index 0 and its three children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuantityCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slots 0, 1 and 2 hold the seller-name, add-basket-color and
        // price-color LiveData.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c),
            // forcing a full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings, and the
        // casts rely on that pairing.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) variable, fieldId);
            case 1 :
                return onChangeViewModelCount((MutableLiveData<Integer>) variable, fieldId);
            case 2 :
                return onChangeViewModelTotal((MutableLiveData<Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L  ;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Same rule as the title handler, for bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L  ;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotal(MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        // Same rule again, for bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L  ;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 81 is the only variable id accepted; other ids return false without changing anything.
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model rereads all three
            // LiveData sources and rebinds both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelCountColor = null;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelTotalColor = null;
        ProductDetailViewModel viewModel = mViewModel;
        QuantityCounterBinding.PlusClickListener viewModelOnClickCountPlus = null;
        LiveData<java.lang.Integer> viewModelCount = null;
        QuantityCounterBinding.MinusClickListener viewModelOnClickCountMinus = null;
        LiveData<java.lang.Integer> viewModelTotal = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines the title bit, the view-model bit and invalidate-all. Example: a
                // seller-name emission gives 0x1, which enters only this block and the text update
                // below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSellerName()
                        viewModelTitle = viewModel.getSellerName();
                    }
                    // Registered even when null, so the observer follows the current view model's
                    // LiveData and replaces the earlier one.
                    updateLiveDataRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.getSellerName().getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
                }

                // The listeners depend only on the view model, so a LiveData emission alone (bits
                // 0x1 to 0x4) leaves both handlers as they were.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel::onClickCountPlus
                    this.mViewModelOnClickCountPlusKotlinJvmFunctionsFunction0 = mViewModelOnClickCountPlusKotlinJvmFunctionsFunction0 == null ? new QuantityCounterBinding.PlusClickListener() : mViewModelOnClickCountPlusKotlinJvmFunctionsFunction0;
                    viewModelOnClickCountPlus = this.mViewModelOnClickCountPlusKotlinJvmFunctionsFunction0.bind(viewModel);
                    // read viewModel::onClickCountMinus
                    this.mViewModelOnClickCountMinusKotlinJvmFunctionsFunction0 = mViewModelOnClickCountMinusKotlinJvmFunctionsFunction0 == null ? new QuantityCounterBinding.MinusClickListener() : mViewModelOnClickCountMinusKotlinJvmFunctionsFunction0;
                    viewModelOnClickCountMinus = this.mViewModelOnClickCountMinusKotlinJvmFunctionsFunction0.bind(viewModel);
                }

                // This value becomes the tint of the right image, mboundView3.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAddBasketColor()
                        viewModelCount = viewModel.getAddBasketColor();
                    }
                    updateLiveDataRegistration(1, viewModelCount);
                    if (viewModelCount != null) {
                        // read viewModel.getAddBasketColor().getValue()
                        viewModelCountColor = viewModelCount.getValue();
                    }
                }

                // This value becomes the tint of the left image, mboundView1.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPriceColor()
                        viewModelTotal = viewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(2, viewModelTotal);
                    if (viewModelTotal != null) {
                        // read viewModel.getPriceColor().getValue()
                        viewModelTotalColor = viewModelTotal.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // When the view model or its LiveData value is missing, the tint passed here is
                // null.
                ImageViewBindingsKt.setImageTint(this.mboundView1, viewModelTotalColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The minus listener goes on the left image and the plus listener on the right;
                // both are null when the view model is null.
                ViewBindings.setOnDebouncedClick(this.mboundView1, viewModelOnClickCountMinus, null);
                ViewBindings.setOnDebouncedClick(this.mboundView3, viewModelOnClickCountPlus, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ImageViewBindingsKt.setImageTint(this.mboundView3, viewModelCountColor);
        }
    }
    // Listener Stub Implementations
    public static class PlusClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that receives refreshCart on a click; it is set by bind.
         */
        private ProductDetailViewModel value;
        public QuantityCounterBinding.PlusClickListener bind(ProductDetailViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no handler.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.refreshCart();
            return null;
        }
    }
    public static class MinusClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that receives reset on a click; it is set by bind.
         */
        private ProductDetailViewModel value;
        public QuantityCounterBinding.MinusClickListener bind(ProductDetailViewModel value) {
            this.value = value;
            // Same null rule as the plus listener.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.reset();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getSellerName()
        flag 1 (0x2L): viewModel.getAddBasketColor()
        flag 2 (0x4L): viewModel.getPriceColor()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
