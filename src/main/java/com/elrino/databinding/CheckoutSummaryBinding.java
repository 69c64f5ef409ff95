/*
 * Binds an alternative-payment timeout layout to an AlternativePaymentTimeoutViewModel. It shows a
 * LiveData timeout text and a data object that supplies the icon, title, description and
 * action-button label. It also wires two click callbacks: the cancel text calls emitAppName and
 * the pay button calls openApp. Only the timeout text is observed, so changes to the data object
 * appear only after setViewModel or invalidateAll. Dirty bits in mDirtyFlags decide which views
 * executeBindings rewrites.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.payment.timeout.AlternativePaymentTimeoutData;
import app.payment.timeout.AlternativePaymentTimeoutViewModel;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CheckoutSummaryBinding extends AlternativePaymentTimeoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final GGImageView iconView;

    @NonNull
    private final GGTextView titleView;

    @NonNull
    private final GGTextView descriptionView;

    @NonNull
    private final GGTextView timeoutView;

    @NonNull
    private final GGTextView cancelView;
    /**
     * Dirty bits: 1 timeout-text LiveData, 2 view model replaced, 4 full invalidate. Mask 6 covers
     * the view-model-derived values and mask 7 covers the timeout text.
     */
    private long mDirtyFlags = -1L;
    private CancelFunction cancelFunction;
    private NavigateFunction navigateFunction;

    public CheckoutSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all seven slots are views that carry binding expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot. Slot 5 is the pay button, which the superclass holds as
        // pay.
        super(bindingComponent, root, 1, (GGButton) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (GGImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (GGTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (GGTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.timeoutView = (GGTextView) bindings[4];
        this.timeoutView.setTag(null);
        this.cancelView = (GGTextView) bindings[6];
        this.cancelView.setTag(null);
        this.pay.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0, which executeBindings registers to the timeout-text LiveData. A
     * change sets bit 1, which only the timeout branch checks.
     */
    private boolean onChangeViewModelTitle(LiveData<String> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches masks 6 and 7, so a full pass rewrites every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object arguments, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) arguments, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 81, taken as the view model. Other ids return false.
        if (81 == variableId) {
            setViewModel((AlternativePaymentTimeoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long checkoutSummaryId;
        synchronized (this) {

            // The flags are taken and cleared under the lock, so changes during this pass set bits
            // for the next one.
            checkoutSummaryId = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AlternativePaymentTimeoutViewModel viewModel = this.mViewModel;
        String timeout = null;
        String title = null;
        String description = null;
        String actionButton = null;
        int icon = 0;
        CancelFunction cancel = null;
        NavigateFunction navigate = null;

        // Example: the timeout LiveData emits and the flags become 1. 1 & 7 is nonzero, so the
        // text is re-read and re-registered. 1 & 6 is zero, so the icon, texts and click handlers
        // stay as they are.
        if ((7L & checkoutSummaryId) != 0) {
            LiveData<String> timeoutText = viewModel != null ? viewModel.getTimeoutText() : null;
            updateLiveDataRegistration(0, timeoutText);

            timeout = timeoutText != null ? timeoutText.getValue() : null;
            if ((6L & checkoutSummaryId) != 0) {
                // getUiData is read only when the view model changes or on a full pass; it is not
                // observed. A null result leaves the texts null and the icon at 0.
                AlternativePaymentTimeoutData alternativePaymentTimeoutData = viewModel != null ? viewModel.getUiData() : null;

                if (viewModel != null) {
                    {
                        // Each function object is created once and rebound to the current view
                        // model, so repeated passes do not allocate new listeners.
                        if (this.cancelFunction == null) {
                            this.cancelFunction = new CancelFunction();
                        }
                        cancel = this.cancelFunction.bind(viewModel);
                    }
                    {

                        if (this.navigateFunction == null) {
                            this.navigateFunction = new NavigateFunction();
                        }
                        navigate = this.navigateFunction.bind(viewModel);
                    }
                }

                if (alternativePaymentTimeoutData != null) {
                    description = alternativePaymentTimeoutData.getDescription();
                    actionButton = alternativePaymentTimeoutData.getActionButtonText();
                    title = alternativePaymentTimeoutData.getTitle();
                    icon = alternativePaymentTimeoutData.getApplicationIcon();
                }
            }
        }
        if ((6L & checkoutSummaryId) != 0) {
            // This also runs with a null view model. The texts and handlers are then set to null
            // and the icon to 0.
            ImageViewBindingsKt.setImageRes(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            ViewBindings.setOnDebouncedClick(this.cancelView, cancel, null);
            TextViewBindingAdapter.setText(this.pay, actionButton);
            ViewBindings.setOnDebouncedClick(this.pay, navigate, null);
        }
        if ((checkoutSummaryId & 7L) != 0) {
            TextViewBindingAdapter.setText(this.timeoutView, timeout);
        }
    }

    @Override
    public void setViewModel(@Nullable AlternativePaymentTimeoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Pay-button callback that calls openApp on the bound view model. bind returns null for a null
     * view model, so no listener is set.
     */
    public static class NavigateFunction implements Function0<Unit> {
        private AlternativePaymentTimeoutViewModel value;

        @Override
        public Unit invoke() {
            value.openApp();
            return null;
        }

        public NavigateFunction bind(AlternativePaymentTimeoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Cancel-text callback that calls emitAppName on the bound view model. bind follows the same
     * null rule as NavigateFunction.
     */
    public static class CancelFunction implements Function0<Unit> {
        private AlternativePaymentTimeoutViewModel value;

        @Override
        public Unit invoke() {
            value.emitAppName();
            return null;
        }

        public CancelFunction bind(AlternativePaymentTimeoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
