/*
 * Binds a refund-success screen to a RefundSuccessViewModel. The view-model's order id and sale
 * code become the title and description of an included status binding, and the continue and cancel
 * buttons call clearRefundData and clearCancelData through reused click functions. Values are read
 * as plain getters with no LiveData observation, so onFieldChange ignores every change, and only
 * setViewModel (bit 0x1) or invalidateAll (bit 0x2) lead to a rebind. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the included binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.binding.views.ViewBindings;
import order.refund.navigation.RefundSuccessViewModel;

public class OrderRefundCargoSuccessBindingImpl extends OrderRefundCargoSuccessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the included layout sits at slot 4 inside the view at slot 1, and the toolbar
        // id maps to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_order_refund_cargo_success_status"}
            , new int[] {4}
            , new int[] {R.layout.layout_order_refund_cargo_success_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_order_refund_cargo_success_toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final TitleDescriptionBinding statusBinding;
    @NonNull
    private final com.obvevex.customcomponents.GGButton continueButton;
    @NonNull
    private final com.obvevex.customcomponents.GGButton cancelButton;
    private CancelClickFunction mViewModelOnClickCancelFunction;
    private ContinueClickFunction mViewModelOnClickContinueFunction;
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public OrderRefundCargoSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderRefundCargoSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing here is registered through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.statusBinding = (TitleDescriptionBinding) bindings[4];
        // Registers the included binding as a child of this one, alongside the forwarding done in
        // invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.statusBinding);
        this.continueButton = (com.obvevex.customcomponents.GGButton) bindings[2];
        this.continueButton.setTag(null);
        this.cancelButton = (com.obvevex.customcomponents.GGButton) bindings[3];
        this.cancelButton.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 masks in executeBindings, so the first pass binds
                // everything; the included binding is invalidated too so that its own values are
                // rebuilt.
                mDirtyFlags = 0x2L;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings drives it
        // through executeBindingsOn.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is handled, through setViewModel; any other id returns false.
        if (81 == variableId) {
            setViewModel((RefundSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefundSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that bindings inside the included layout observe with the same owner as
        // this one.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so view-model value changes are picked up only when
        // setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelOrderId = null;
        java.lang.String ViewModelSaleCode = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickCancel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickContinue = null;
        RefundSuccessViewModel viewModel = mViewModel;

        // Mask 0x3 joins the view-model bit and the full-rebind bit; with a null view-model all
        // values stay null, and the next block still runs and passes those nulls to the title, the
        // description and both click bindings.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                if(mViewModelOnClickContinueFunction == null) {
                    mViewModelOnClickContinueFunction = new ContinueClickFunction();
                }
                // bind reuses one instance per button and returns null only for a null view-model.
                viewModelOnClickContinue = mViewModelOnClickContinueFunction.bind(viewModel);
                // read viewModel.orderId
                ViewModelOrderId = viewModel.getOrderId();
                // read viewModel.saleCode
                ViewModelSaleCode = viewModel.getSaleCode();
                if(mViewModelOnClickCancelFunction == null) {
                    mViewModelOnClickCancelFunction = new CancelClickFunction();
                }
                viewModelOnClickCancel = mViewModelOnClickCancelFunction.bind(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.statusBinding.setTitle(ViewModelOrderId);
                this.statusBinding.setDescription(ViewModelSaleCode);
                ViewBindings.setOnDebouncedClick(this.continueButton, viewModelOnClickContinue, null);
                ViewBindings.setOnDebouncedClick(this.cancelButton, viewModelOnClickCancel, null);
        }
        // Runs the included binding on every pass, whether or not bits were set here, so the title
        // and description just set take effect in this same pass.
        executeBindingsOn(statusBinding);
    }
    // Listener Stub Implementations
    public static class CancelClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RefundSuccessViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // invoke needs a non-null value; bind returns null rather than an instance bound to
            // null, so executeBindings never attaches such an instance.
            this.value.clearCancelData();
            return null;
        }
        public CancelClickFunction bind(RefundSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ContinueClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RefundSuccessViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Same pattern as CancelClickFunction, but the call is clearRefundData.
            this.value.clearRefundData();
            return null;
        }
        public ContinueClickFunction bind(RefundSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
