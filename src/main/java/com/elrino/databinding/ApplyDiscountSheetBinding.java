/*
 * Binds a discount-code bottom sheet to a CouponViewModel. The view model's loading flag and its
 * validator's invalid flag and error message drive the apply button, the progress view and the
 * promotion input. Each source change, or a call to setViewModel, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the sources the bits select. The three LiveData sources are observed through local slots 0
 * to 2, which onFieldChange maps back to their bits, and the apply click and keyboard done action
 * share one ApplyDiscountAction that calls submit on the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.coupon2.CouponViewModel;
import app.config.FieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

public class ApplyDiscountSheetBinding extends PaymentPromotionDefineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GGButton applyButton;
    @NonNull
    private final GGProgressView progressView;
    /**
     * Bits: 0x1 invalid flag, 0x2 error message, 0x4 loading, 0x8 view model, 0x10 everything. The
     * starting value is replaced by invalidateAll in the constructor, and every access is guarded
     * by this.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ApplyDiscountAction applyDiscountAction;

    public ApplyDiscountSheetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the size of the bindings array: the root, three bound views and the three id-only
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ApplyDiscountSheetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable slots, matching the ids used in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[4], (View) bindings[6], (TextInputLayout) bindings[1], (GGTextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        rootLayout.setTag(null);
        applyButton = (GGButton) bindings[2];
        applyButton.setTag(null);
        progressView = (GGProgressView) bindings[3];
        progressView.setTag(null);
        promotion.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x10 set, so executeBindings fills every view once.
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
            // Overwrites rather than ORs; 0x10 is part of every mask in executeBindings, so all
            // branches run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids are the ones passed to updateLiveDataRegistration: 0 is the validator's invalid
        // flag, 1 its error message, 2 the view model's loading LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInvalidFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPromotionText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInvalidFlag(final MutableLiveData<Boolean> viewModelInvalidFlag, final int fieldId) {
        // LiveData observers report changes with field id 0; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromotionText(final MutableLiveData<String> viewModelPromotionText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(final MutableLiveData<Boolean> viewModelLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 81 is the only id accepted, and it is the same id announced by notifyPropertyChanged in
        // setViewModel.
        if (81 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final CouponViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask below, so a new view model re-reads all sources and
            // re-registers the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CouponViewModel viewModel = mViewModel;

        FieldState<String> promotionValidator = null;
        Boolean viewModelLoadingQ = null;
        LiveData<Boolean> invalidFlag = null;
        LiveData<String> errorMessage = null;
        Boolean invalidFlagQ = null;
        boolean clickable = false;
        String errorMessageQ = null;
        ApplyDiscountAction viewModelSubmitValue = null;
        boolean viewModelLoading = false;
        LiveData<Boolean> loading = null;
        ApplyDiscountAction applyDiscountAction = null;

        if ((dirtyFlags & 0x1F) != 0) {
            // 0x1B covers the view model, invalidate-all and both validator bits. The validator is
            // fetched here for the 0x19 and 0x1A branches and for bindValidator under 0x18, which
            // 0x1B always includes. For example, a loading-only change gives 0x4, and 0x4 & 0x1B
            // is 0, so the validator is not read and only the 0x1C updates run.
            if ((dirtyFlags & 0x1B) != 0) {
                if (viewModel != null) {
                    promotionValidator = viewModel.getValidator();
                }
                if ((dirtyFlags & 0x19) != 0) {
                    if (promotionValidator != null) {
                        invalidFlag = promotionValidator.getInvalidFlag();
                    }
                    // Moves the slot 0 observer to the current LiveData; when it is null, the slot
                    // is left unobserved.
                    updateLiveDataRegistration(0, invalidFlag);
                    if (invalidFlag != null) {
                        invalidFlagQ = invalidFlag.getValue();
                    }
                }
                if ((dirtyFlags & 0x1A) != 0) {
                    if (promotionValidator != null) {
                        errorMessage = promotionValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, errorMessage);
                    if (errorMessage != null) {
                        errorMessageQ = errorMessage.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    applyDiscountAction = this.applyDiscountAction;
                    if (applyDiscountAction == null) {
                        applyDiscountAction = new ApplyDiscountAction();
                        this.applyDiscountAction = applyDiscountAction;
                    }
                    // setValue returns null when there is no view model, so the listeners below
                    // are cleared rather than given an action.
                    viewModelSubmitValue = applyDiscountAction.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1C) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, loading);

                viewModelLoadingQ = loading != null ? loading.getValue() : null;
                viewModelLoading = safeUnbox(viewModelLoadingQ);
                // When there is no view model or no loading value, safeUnbox turns null into
                // false, so the button stays clickable and the progress view hidden. For example,
                // loading true gives viewModelLoading true and clickable false.
                clickable = safeUnbox(!viewModelLoading);
            }
        }
        // Setters run only after all reads, and each block repeats its read mask so a view changes
        // only when its source did.
        if ((dirtyFlags & 0x1C) != 0) {

            this.applyButton.setClickable(clickable
            );
            this.applyButton.setEnabled(clickable
            );
            ViewBindings.setVisible(this.progressView, viewModelLoading
            );
        }
        if ((dirtyFlags & 0x18) != 0) {
            ViewBindings.setOnDebouncedClick(this.applyButton, viewModelSubmitValue, null
            );
            TextInputViewKt.setDoneActionListener(this.promotion, viewModelSubmitValue
            );
            // promotionValidator was already set by the 0x1B branch, since the 0x18 bits are part
            // of that mask.
            TextInputViewKt.bindValidator(this.promotion, promotionValidator, null, null
            );
        }
        if ((dirtyFlags & 0x1A) != 0) {
            TextInputViewKt.setErrorText(this.promotion, errorMessageQ
            );
        }
        if ((dirtyFlags & 0x19) != 0) {
            // Passes the raw Boolean, which is null when there is no view model or the flag holds
            // no value yet.
            ViewBindings.scrollIntoView(this.promotion, invalidFlagQ
            );
        }
    }

    // Callback for the apply button and the keyboard done action; forwards to the view model.
    public static class ApplyDiscountAction implements Function0<Unit> {
        @Nullable
        private CouponViewModel value;

        @Override
        public Unit invoke() {
            // Relies on setValue having received a non-null view model; the binding hands this
            // object to listeners only in that case.
            value.submit();
            return null;
        }

        @Nullable
        public ApplyDiscountAction setValue(@Nullable final CouponViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear both listeners with one value.
            return value == null ? null : this;
        }
    }
}
