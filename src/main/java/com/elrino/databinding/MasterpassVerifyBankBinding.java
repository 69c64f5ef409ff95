/*
 * Binds a bottom sheet for entering an SMS verification code to a VerifyBankViewModel. Four
 * observed sources each set one dirty bit: the countdown text LiveData (bit 1), the resend
 * progress StateFlow (bit 2), the countdown-finished LiveData (bit 4) and the send progress
 * StateFlow (bit 8). setViewModel adds bit 16, and invalidateAll sets bit 32. executeBindings
 * clears the bits under the lock and recomputes only the affected groups. It swaps the save and
 * resend controls with their progress bars, shows the countdown text, colours the resend text and
 * attaches a click handler. One ResendOtpClickHandler is kept and rebound to each new model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import app.factory.verifybank.VerifyBankViewModel;

public class MasterpassVerifyBankBinding extends VerifyBankBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root scroll view at index 0; it is only mapped and untagged, never bound.
     */
    private final NestedScrollView mboundView0;
    /**
     * Progress bar at index 2, shown in place of the save button while the send progress flow is
     * true.
     */
    private final ProgressBar mboundView2;
    /**
     * Progress bar at index 6, shown in place of the resend text and its title while the resend
     * progress flow is true.
     */
    private final ProgressBar mboundView6;
    /**
     * Cached click handler, created on the first bind that has a model and reused after that.
     */
    private ResendOtpClickHandler mViewModelResendOtpCodeKotlinJvmFunctionsFunction0;
    private long mDirtyFlags = -1;

    public MasterpassVerifyBankBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps 17 views into an array. Indexes 0 to 6 are the views bound here, and 7 to 16 come
        // from the id table in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeRemainTimeText((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLoadingFlow((StateFlow) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeResendEnabled((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeSaveLoadingFlow((StateFlow) object, fieldId);
    }

    /**
     * Slot 0 is the resend countdown text; bit 1 falls under mask 49 (32+16+1).
     */
    private boolean onChangeRemainTimeText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2 is the countdown-finished LiveData; bit 4 falls under mask 52 (32+16+4), which picks
     * the resend colour.
     */
    private boolean onChangeResendEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1 is the resend progress StateFlow, not the save progress; bit 2 falls under mask 50
     * (32+16+2).
     */
    private boolean onChangeLoadingFlow(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 3 is the send progress StateFlow; bit 8 falls under mask 56 (32+16+8), which toggles
     * the save button and its progress bar.
     */
    private boolean onChangeSaveLoadingFlow(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81, the id setViewModel notifies, is accepted; other ids return false
        // without touching state.
        if (81 != variableId) {
            return false;
        }
        setViewModel((VerifyBankViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        // Maps view ids to array indexes 7 to 16, which the private constructor hands to the
        // superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_top_rectangle, 7);
        sViewsWithIds.put(R.id.masterpass_verify_bank_iv, 8);
        sViewsWithIds.put(R.id.masterpass_verify_bank_title_tv, 9);
        sViewsWithIds.put(R.id.masterpass_verify_bank_desc_tv, 10);
        sViewsWithIds.put(R.id.masterpass_logo_iv, 11);
        sViewsWithIds.put(R.id.masterpass_verify_bank_hint_tv, 12);
        sViewsWithIds.put(R.id.masterpass_verify_bank_sms_code_edt, 13);
        sViewsWithIds.put(R.id.masterpass_verify_bank_cancel_btn, 14);
        sViewsWithIds.put(R.id.divider_resend, 15);
        sViewsWithIds.put(R.id.remain_time_title, 16);
    }

    private MasterpassVerifyBankBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observer slots. Each superclass view is picked by its index in
        // the mapped array, so the indexes here must match the id table and the layout.
        super(dataBindingComponent, view, 4, (View) bindings[7], (View) bindings[15], (GGImageView) bindings[11], (GGTextView) bindings[14], (GGTextView) bindings[10], (TextView) bindings[12], (GGImageView) bindings[8], (GGButton) bindings[1], (MasterPassEditText) bindings[13], (GGTextView) bindings[9], (TextView) bindings[5], (TextView) bindings[16], (GGTextView) bindings[4], (GGTextView) bindings[3]);
        this.masterpassVerifyBankSaveBtn.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        ProgressBar saveProgressBar = (ProgressBar) bindings[2];
        this.mboundView2 = saveProgressBar;
        saveProgressBar.setTag(null);
        ProgressBar resendProgressBar = (ProgressBar) bindings[6];
        this.mboundView6 = resendProgressBar;
        resendProgressBar.setTag(null);
        this.remainTime.setTag(null);
        this.resendOtpCode.setTag(null);
        this.resendOtpCodeTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.elrino.databinding.VerifyBankBottomSheetBinding
    public void setViewModel(VerifyBankViewModel verifyBankViewModel) {
        this.mViewModel = verifyBankViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }


    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        Function0<Unit> function0;
        LiveData<Boolean> liveData;
        StateFlow<Boolean> stateFlow;
        boolean saveLoading;
        boolean saveNotLoading;
        LiveData<String> remainTimeLiveData;
        String str;
        StateFlow<Boolean> resendStateFlow;
        boolean resendLoading;
        boolean resendNotLoading;
        int resendColor;
        // Snapshotting and clearing under the lock means a change arriving mid-bind sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyBankViewModel verifyBankViewModel = this.mViewModel;
        if ((63 & dirtyFlags) != 0) {
            // Mask 48 (32+16) rebuilds the click callback only for a new model or a full rebind;
            // with no model the callback is null.
            if ((dirtyFlags & 48) == 0 || verifyBankViewModel == null) {
                function0 = null;
            } else {
                ResendOtpClickHandler handler = this.mViewModelResendOtpCodeKotlinJvmFunctionsFunction0;
                if (handler == null) {
                    handler = new ResendOtpClickHandler();
                    this.mViewModelResendOtpCodeKotlinJvmFunctionsFunction0 = handler;
                }
                // bind stores the model and returns the same handler, so the view always holds
                // this single instance.
                function0 = handler.bind(verifyBankViewModel);
            }
            if ((dirtyFlags & 49) != 0) {
                if (verifyBankViewModel != null) {
                    remainTimeLiveData = verifyBankViewModel.getResendCountdownText();
                } else {
                    remainTimeLiveData = null;
                }
                // Registering slot 0 replaces the observer on the previous model's LiveData, or
                // clears it when the model is null.
                updateLiveDataRegistration(0, remainTimeLiveData);
                if (remainTimeLiveData != null) {
                    str = remainTimeLiveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 50) != 0) {
                if (verifyBankViewModel != null) {
                    resendStateFlow = verifyBankViewModel.getResendOtpProgress();
                } else {
                    resendStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, resendStateFlow);
                // A null flow or a null value unboxes to false, so the resend controls show and
                // the spinner hides.
                resendLoading = ViewDataBinding.safeUnbox(resendStateFlow != null ? resendStateFlow.getValue() : null);
                // Worked case: resend progress true gives resendLoading true and resendNotLoading
                // false. The spinner at index 6 then shows while the resend text and its title
                // hide.
                resendNotLoading = ViewDataBinding.safeUnbox(!resendLoading);
            } else {
                resendLoading = false;
                resendNotLoading = false;
            }
            if ((dirtyFlags & 52) != 0) {
                if (verifyBankViewModel != null) {
                    liveData = verifyBankViewModel.getSendOtpCountdownFinished();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean resendAvailable = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= resendAvailable ? 128L : 64L;
                }
                // A finished countdown gives the gg_blue colour; otherwise the
                // resend_otp_not_available colour is used.
                if (resendAvailable) {
                    resendColor = ViewDataBinding.getColorFromResource(this.resendOtpCode, R.color.gg_blue);
                } else {
                    resendColor = ViewDataBinding.getColorFromResource(this.resendOtpCode, R.color.resend_otp_not_available);
                }
            } else {
                // This placeholder is never applied, because the colour update below checks the
                // same mask 52.
                resendColor = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                if (verifyBankViewModel != null) {
                    stateFlow = verifyBankViewModel.getSendOtpProgress();
                } else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow);
                // As with resend, a missing flow or value means not loading, which keeps the save
                // button visible.
                saveLoading = ViewDataBinding.safeUnbox(stateFlow != null ? stateFlow.getValue() : null);
                saveNotLoading = ViewDataBinding.safeUnbox(!saveLoading);
            } else {
                saveLoading = false;
                saveNotLoading = false;
            }
        } else {
            function0 = null;
            saveLoading = false;
            saveNotLoading = false;
            resendLoading = false;
            resendNotLoading = false;
            str = null;
            resendColor = 0;
        }
        // The save button and its progress bar always get opposite visibility within one pass.
        if ((dirtyFlags & 56) != 0) {
            ViewBindings.setVisible(this.masterpassVerifyBankSaveBtn, saveNotLoading);
            ViewBindings.setVisible(this.mboundView2, saveLoading);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindings.setVisible(this.mboundView6, resendLoading);
            ViewBindings.setVisible(this.resendOtpCode, resendNotLoading);
            ViewBindings.setVisible(this.resendOtpCodeTitle, resendNotLoading);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.remainTime, str);
        }
        if ((dirtyFlags & 52) != 0) {
            this.resendOtpCode.setTextColor(resendColor);
        }
        if ((dirtyFlags & 48) != 0) {
            // Attaches the debounced click with the cached handler, or passes null when no model
            // is bound.
            ViewBindings.setOnDebouncedClick(this.resendOtpCode, function0, null);
        }
    }


    // Click callback that forwards the resend action to the bound view model.
    public static class ResendOtpClickHandler implements Function0<Unit> {
        /**
         * Model most recently given to bind; it can be null after a bind call with null.
         */
        private VerifyBankViewModel value;

        /**
         * Returns null for a null model so callers get no callback, though the field is still
         * overwritten.
         */
        public ResendOtpClickHandler bind(VerifyBankViewModel verifyBankViewModel) {
            this.value = verifyBankViewModel;
            if (verifyBankViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            this.value.onResendClicked();
            return null;
        }
    }
}
