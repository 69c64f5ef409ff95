/*
 * Feeds the product list of a PaymentSuccessProductsViewModel into a grid RecyclerView.
 * setViewModel, invalidateAll and changes to the model's productCells LiveData each set a dirty
 * bit. Any of these bits makes executeBindings read the current list again and watch whichever
 * LiveData the model now returns. It then passes the previous and the new list to setupGridList
 * and keeps the new list for the next pass. LiveData changes only arrive when the binding has a
 * lifecycle owner set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.RecyclerViewBindings;
import app.payment.success4.PaymentSuccessProductsViewModel;
import com.elrino.R;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class OrderProductsBinding extends OrderProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The header is the only view found by id; the root (index 0) and the RecyclerView (index
        // 1) are found through the layout itself.
        sparseIntArray.put(R.id.order_product_header, 2);
    }
    /**
     * Holds the list passed on the previous pass, so setupGridList can compare it with the new
     * one; it is null before the first pass.
     */
    private List<CellDescription> oldProductCells;
    private final LinearLayout mboundView0;
    public OrderProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 means the LiveData's value changed; any other id is ignored and reported as not
     * handled.
     */
    private boolean onProductCellsChanged(LiveData<List<CellDescription>> liveData, int fieldId) {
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
                // Replaces all bits with 0x4, which the 0x7 mask in executeBindings still matches,
                // so one full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; it is the one executeBindings registers for
        // productCells.
        switch (localFieldId) {
            case 0 :
                return onProductCellsChanged((LiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((PaymentSuccessProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaymentSuccessProductsViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; unlike a LiveData change, it also moves the registration
            // in slot 0 to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentSuccessProductsViewModel viewModel = mViewModel;
        java.util.List<CellDescription> productCellsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<CellDescription>> productCells = null;

        // The 0x7 mask covers the list change, the new model and invalidateAll, so every dirty
        // reason rebuilds the list the same way.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel::productCells
                    productCells = viewModel.getProductCells();
                }
                // Re-registering on each pass moves the observer to the current LiveData; with a
                // null model, null is passed and the slot's earlier observer is dropped.
                updateLiveDataRegistration(0, productCells);


                if (productCells != null) {
                    // read viewModel.productCells.getValue()
                    productCellsGetValue = productCells.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives both the previous list and the new one, which may be null when there is no
            // model or the LiveData holds no value yet.
            RecyclerViewBindings.setupGridList(this.productRv, null, oldProductCells, null, null, false, 0, null, null, productCellsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored only after setupGridList returns, so that call still sees the previous list;
            // storing it first would pass the same list twice.
            oldProductCells = productCellsGetValue;
        }
    }
    private OrderProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for productCells.
        super(bindingComponent, root, 1
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The root LinearLayout is kept privately here because the parent binding has no field for
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productCells
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
