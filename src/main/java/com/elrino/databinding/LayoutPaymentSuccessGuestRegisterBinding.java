/*
 * Binds the guest registration prompt shown after payment to a RegisterBannerViewModel. It sets a
 * button's click action, the description's visibility and HTML text, and an icon. No LiveData is
 * observed, so values are read once per bind. Changes inside the view model appear only after
 * setViewModel is called again or the binding is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.factory.register.RegisterBannerViewModel;

public class LayoutPaymentSuccessGuestRegisterBinding extends SuccessRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title view has an id but no expression, so it gets slot 4 and is passed to the
        // superclass.
        sViewsWithIds.put(R.id.success_register_title_tv, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obvevex.customcomponents.GGButton mboundView3;
    private com.elrino.databinding.LayoutPaymentSuccessGuestRegisterBinding.SuccessRegisterClickAction mViewModelNavigateKotlinJvmFunctionsFunction0;
    /**
     * Bit 0x1 marks a new view model and 0x2 marks full invalidation. Both trigger the same full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutPaymentSuccessGuestRegisterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentSuccessGuestRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 0 means there are no local observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.obvevex.customcomponents.GGTextView) bindings[2]
                , (com.v2.ui.commonviews.GGImageView) bindings[1]
                , (com.obvevex.customcomponents.GGTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obvevex.customcomponents.GGButton) bindings[3];
        this.mboundView3.setTag(null);
        this.successRegisterDescTv.setTag(null);
        this.successRegisterIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is consumed. Any other id returns false.
        if (81 == variableId) {
            setViewModel((RegisterBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.elrino.databinding.LayoutPaymentSuccessGuestRegisterBinding.SuccessRegisterClickAction viewModelGetClearEvents = null;
        java.lang.String viewModelGetText = null;
        int viewModelGetIcon = 0;
        // The flags are read and cleared under the lock, so a setViewModel during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCampaign = false;
        RegisterBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model every value keeps its default: null text, icon 0,
                // description hidden and no click handler.
                if (viewModel != null) {
                    viewModelGetText = viewModel.getText();
                    viewModelIsCampaign = viewModel.isCampaign();
                    viewModelGetIcon = viewModel.getIcon();
                    // the click action is created once and rebound to the current view model
                    if (mViewModelNavigateKotlinJvmFunctionsFunction0 == null) {
                        mViewModelNavigateKotlinJvmFunctionsFunction0 = new com.elrino.databinding.LayoutPaymentSuccessGuestRegisterBinding.SuccessRegisterClickAction();
                    }
                    viewModelGetClearEvents = mViewModelNavigateKotlinJvmFunctionsFunction0.bindViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten on any dirty bit, since both bits share the one mask
            // 0x3.
            ViewBindings.setOnDebouncedClick(this.mboundView3, viewModelGetClearEvents, null);
            ViewBindings.setVisible(this.successRegisterDescTv, viewModelIsCampaign);
            TextViewBindingsKt.setHtmlText(this.successRegisterDescTv, viewModelGetText);
            ImageViewBindingsKt.setImageRes(this.successRegisterIv, viewModelGetIcon);
        }
    }

    /**
     * This adapts the view model's clearEvents to the Kotlin no-argument function expected by the
     * debounced click setter.
     */
    public static class SuccessRegisterClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RegisterBannerViewModel value;
        public com.elrino.databinding.LayoutPaymentSuccessGuestRegisterBinding.SuccessRegisterClickAction bindViewModel(RegisterBannerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // The view model is non-null here, because a null one yields a null handler from
            // bindViewModel.
            value.clearEvents();
            return null;
        }
    }
}
