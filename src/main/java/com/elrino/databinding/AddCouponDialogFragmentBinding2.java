/*
 * Binds a CouponViewModel to the add-coupon dialog's views. It keeps the coupon text two-way,
 * shows the progress view and locks the submit button while loading, and shows the validator's
 * error message on the input layout, which bindValidator also ties to the submit-enabled LiveData.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-registers just
 * the dirty LiveData sources in slots 0-3, and pushes the values into the views. Edits typed into
 * couponEt go back into the coupon LiveData through couponTextChanged.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import app.di.coupon.CouponViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.config.FieldState;

public class AddCouponDialogFragmentBinding2 extends AddCouponDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 5-7, which mapBindings fills alongside the tagged views
     * in slots 0-4; there are no included layouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_parent, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.user_name_placeholder_text, 7);
    }

    // views
    private final com.obvevex.customcomponents.GGProgressView progressView;
    // variables
    private SubmitAction submitAction;
    // listeners
    // two-way binding: writes the edited coupon text back into viewModel.getCoupon()
    private InverseBindingListener couponTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of couponEt; when either the view model or its coupon LiveData
            // is null, the edited text is dropped rather than stored.
            String couponTextGet = TextViewBindingAdapter.getTextString(couponEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCoupon() != null
            boolean viewModelSetCouponJavaLangObjectNull = false;
            // viewModel
            CouponViewModel viewModel = mViewModel;
            // viewModel.getCoupon()
            MutableLiveData<java.lang.String> viewModelCoupon = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCoupon = viewModel.getCoupon();

                viewModelSetCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelSetCouponJavaLangObjectNull) {

                    viewModelCoupon.setValue(couponTextGet);
                }
            }
        }
    };

    public AddCouponDialogFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0-4 come from tagged views in the layout and 5-7 from
        // sViewsWithIds; the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddCouponDialogFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData slots to track, matching localFieldId 0-3
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (com.v2.ui.commonviews.GGTextInputEditText) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obvevex.customcomponents.GGButton) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.obvevex.customcomponents.GGTextView) bindings[6]
                , (com.obvevex.customcomponents.GGTextView) bindings[7]
        );
        this.couponEt.setTag(null);
        // The progress view in slot 4 is kept in a field of this class because the superclass
        // constructor takes no parameter for it.
        this.progressView = (com.obvevex.customcomponents.GGProgressView) bindings[4];
        this.progressView.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.tilCoupon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show view-model state as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so one pass
            // refreshes everything, and it is the only bit that installs the text watcher and
            // back-key focus clearing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller can tell
        // the value was not taken.
        if (81 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every view-model-derived mask (0x30, 0x31, 0x32, 0x3c), so a new view
            // model re-reads and re-registers all four LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // coupon, 1 loading, 2 validator error message, 3 submit-enabled; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelErrorText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelSubmitEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCouponText(MutableLiveData<java.lang.String> ViewModelCouponText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind that picks up the 0x1 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Bit 0x8 also falls inside the 0x3c block, so the validator is fetched again before
        // bindValidator runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.String viewModelCouponTextGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        FieldState<java.lang.String> viewModelValidator = null;
        SubmitAction viewModelSubmitAction = null;
        // safeUnbox(viewModel.getLoading().getValue())
        boolean viewModelLoadingGetValue = false;
        // !safeUnbox(viewModel.getLoading().getValue())
        boolean viewModelLoadingGetValueIsFalse = false;
        CouponViewModel viewModel = mViewModel;
        // 0x3f is the union of all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // One SubmitAction is reused across passes and pointed at the current view model;
                // with no view model bound viewModelSubmitAction stays null.
                SubmitAction action = this.submitAction;
                if (action == null) {
                    action = new SubmitAction();
                    this.submitAction = action;
                }
                viewModelSubmitAction = action.setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelCoupon = null;
                if (viewModel != null) {
                    // read viewModel.getCoupon()
                    viewModelCoupon = viewModel.getCoupon();
                }
                // Moves slot 0's observer onto the current coupon LiveData, releasing any earlier
                // one or none when null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCoupon);

                if (viewModelCoupon != null) {
                    // read viewModel.getCoupon().getValue()
                    viewModelCouponTextGetValue = viewModelCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                viewModelLoadingGetValueIsFalse = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getValidator()
                    viewModelValidator = viewModel.getValidatorController();
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<java.lang.String> viewModelValidatorErrorMessage = null;
                    if (viewModelValidator != null) {
                        viewModelValidatorErrorMessage = viewModelValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelValidatorErrorMessage);

                    if (viewModelValidatorErrorMessage != null) {
                        // read viewModelValidator.getErrorMessage().getValue()
                        viewModelErrorTextGetValue = viewModelValidatorErrorMessage.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.isEnabled();
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabled.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already holds, so
            // a value written back by couponTextChanged does not reset the field or loop.
            TextViewBindingAdapter.setText(this.couponEt, viewModelCouponTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full pass (bit 0x20), so the watcher is attached once per
            // invalidateAll instead of on every coupon change.
            TextInputViewKt.setClearFocusOnBack(this.couponEt, true);
            TextViewBindingAdapter.setTextWatcher(this.couponEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, couponTextChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setVisible(this.progressView, viewModelLoadingGetValue);
            // Clickable and enabled follow the negated loading flag, so taps are blocked while the
            // progress view is visible.
            this.submitButton.setClickable(viewModelLoadingGetValueIsFalse);
            this.submitButton.setEnabled(viewModelLoadingGetValueIsFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebound whenever the view model changes, so clicks go to the current model's submit;
            // null is passed when none is bound.
            ViewBindings.setOnDebouncedClick(this.submitButton, viewModelSubmitAction, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null message, from a missing validator or an empty value, is passed through as is.
            TextInputViewKt.setErrorText(this.tilCoupon, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextInputViewKt.bindValidator(this.tilCoupon, viewModelValidator, viewModelSubmitEnabled, null);
        }
    }

    // Calls viewModel.submit() when invoked; null while no view model is bound
    public static class SubmitAction implements Function0<Unit> {
        private CouponViewModel value;

        public SubmitAction setValue(CouponViewModel value) {
            this.value = value;
            // Returning null for a null model means callers only hold the action when invoke has a
            // target.
            return (value == null) ? (null) : (this);
        }

        @Override
        public Unit invoke() {
            // Relies on setValue having last been called with a non-null model.
            this.value.submit();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCoupon()
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel.getValidator().getErrorMessage()
        flag 3 (0x8L): viewModel.getSubmitEnabled()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
