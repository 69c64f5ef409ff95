/*
 * Shows a PaymentContractWebViewCellModel in a NestedScrollView around a WebView: the contract
 * string is loaded into the WebView as HTML, and the unboxed loading state, a LiveData<Boolean>
 * observed in slot 0, is passed to scrollToTop on the scroll view. Bit 0x1 marks a loading value
 * change, 0x2 a new model and 0x4 a full invalidation. The contract is reloaded only for 0x2 or
 * 0x4, so a loading change reruns scrollToTop and leaves the page content in place.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.NestedScrollViewBindings;
import app.binding.views.WebViewBindings;
import app.payment.contract3.PaymentContractWebViewCellModel;

public class WebViewCellBinding extends WebViewCellBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1;
    private final NestedScrollView mboundView0;
    private final WebView mboundView1;

    public WebViewCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebViewCellBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 1 observable slot: slot 0 holds the loading LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x7 and the 0x6 masks, so a full invalidation reloads the HTML
            // and reapplies the scroll.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 reruns only the scroll step.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the cellModel variable id; any other id returns false.
        if (17 == variableId) {
            setCellModel((PaymentContractWebViewCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(PaymentContractWebViewCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new model reloads the contract and re-registers the
            // loading observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a value change during this pass keeps its bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> cellModelLoading = null;
        boolean cellModelLoadingAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelLoadingGetValue = false;
        PaymentContractWebViewCellModel cellModel = mCellModel;
        java.lang.String cellModelContract = null;
        if ((dirtyFlags & 0x7L) != 0) {


            if (cellModel != null) {
                // read cellModel.loadingState
                cellModelLoading = cellModel.getLoadingState();
            }
            // Moves the observer to the current model's loading state; with a null model, null is
            // registered for slot 0.
            updateLiveDataRegistration(0, cellModelLoading);


            if (cellModelLoading != null) {
                // read cellModel.loadingState.getValue()
                cellModelLoadingAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelLoadingGetValue = safeUnbox(cellModelLoading.getValue());
            }
            // Example: loading posts true, dirtyFlags is 0x1, 0x1 & 0x7 is nonzero so the loading
            // value is read, but 0x1 & 0x6 is 0, so the contract is not read and the WebView is
            // not reloaded.
            if ((dirtyFlags & 0x6L) != 0 && cellModel != null) {

                // read cellModel.contract
                cellModelContract = cellModel.getContract();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            NestedScrollViewBindings.scrollToTop(this.mboundView0, cellModelLoadingAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, cellModelContract stays null and null is passed to loadHtml.
            WebViewBindings.loadHtml(this.mboundView1, cellModelContract);
        }
    }
}
