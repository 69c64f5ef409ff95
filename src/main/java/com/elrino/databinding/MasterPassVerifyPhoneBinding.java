/*
 * Binds a VerifyPhoneViewModel to a phone-verification bottom sheet: a save button with its
 * progress bar, a resend link with its progress bar and title, a countdown text and the resend
 * link's color. Two LiveData (countdown text, resend availability) and two MutableStateFlow
 * (resend and send in-progress flags) are observed in slots 0 to 3; each change sets one bit in
 * mDirtyFlags through onFieldChange, while setViewModel sets 0x10 and invalidateAll 0x20.
 * executeBindings snapshots the bits, re-reads only the sources whose own bit or the view-model or
 * full-refresh bit is set, then pushes the results to the views. ResendOtpAction turns resend
 * clicks into requestResendOtp calls.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.verifyphone.VerifyPhoneViewModel;
import app.binding.views.ViewBindings;

public class MasterPassVerifyPhoneBinding extends VerifyPhoneBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 7 to 16 are found by id only, so the superclass receives them as fields but no
        // binding expression touches them; views 1 to 6 are the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 7);
        sViewsWithIds.put(R.id.masterpass_verify_phone_iv, 8);
        sViewsWithIds.put(R.id.masterpass_verify_phone_title_tv, 9);
        sViewsWithIds.put(R.id.masterpass_verify_phone_desc_tv, 10);
        sViewsWithIds.put(R.id.masterpass_logo_iv, 11);
        sViewsWithIds.put(R.id.masterpass_verify_phone_hint_tv, 12);
        sViewsWithIds.put(R.id.masterpass_verify_phone_sms_code_edt, 13);
        sViewsWithIds.put(R.id.masterpass_verify_phone_cancel_btn, 14);
        sViewsWithIds.put(R.id.divider_resend, 15);
        sViewsWithIds.put(R.id.remain_time_title, 16);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.ProgressBar mboundView6;
    private com.elrino.databinding.MasterPassVerifyPhoneBinding.ResendOtpAction resendOtpCodeAction;
    /**
     * All bits set until the constructor's invalidateAll replaces them with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public MasterPassVerifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover the root, the six bound views and the ten id-only views listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MasterPassVerifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases in onFieldChange; the view
        // arguments follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (com.v2.ui.commonviews.GGImageView) bindings[11]
            , (com.obvevex.customcomponents.GGTextView) bindings[14]
            , (com.obvevex.customcomponents.GGTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.v2.ui.commonviews.GGImageView) bindings[8]
            , (com.obvevex.customcomponents.GGButton) bindings[1]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[13]
            , (com.obvevex.customcomponents.GGTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the bound views, freeing them for
        // normal use.
        this.masterpassVerifyPhoneSaveBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.remainTime.setTag(null);
        this.resendOtpCode.setTag(null);
        this.resendOtpCodeTitle.setTag(null);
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask tested in executeBindings, so one full refresh rebinds
            // all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration and
        // updateStateFlowRegistration; a mismatch would cast the wrong observable type here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResendText((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsEnabled((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimerRunning((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeValid((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResendText(LiveData<java.lang.String> ViewModelResendText, int fieldId) {
        switch (fieldId) {
            // Slot 0 holds the countdown text LiveData; bit 0x1 drives the 0x31 branches that set
            // the remaining-time text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSmsEnabled(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelSmsEnabled, int fieldId) {
        switch (fieldId) {
            // Slot 1 holds the resend-in-progress flow; bit 0x2 drives the 0x32 branches for its
            // progress bar and the two resend texts.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTimerRunning(LiveData<java.lang.Boolean> ViewModelTimerRunning, int fieldId) {
        switch (fieldId) {
            // Slot 2 holds the resend-availability LiveData; bit 0x4 drives the text color
            // branches (0x34).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelCodeValid, int fieldId) {
        switch (fieldId) {
            // Slot 3 holds the send-in-progress flow; bit 0x8 drives the save button and its
            // progress bar (0x38).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the view model variable id; any other id returns false.
        if (81 == variableId) {
            setViewModel((VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(VerifyPhoneViewModel ViewModel) {
        // Stored before bit 0x10 is set, so a rebind that sees the bit reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes arriving mid-pass set fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        VerifyPhoneViewModel viewModel = mViewModel;
        com.elrino.databinding.MasterPassVerifyPhoneBinding.ResendOtpAction viewModelResendOtpAction = null;
        java.lang.String viewModelResendTextValue = null;
        boolean viewModelSendOtpInProgressBoolean = false;
        boolean viewModelSendOtpInProgressBoolean1 = false;
        boolean viewModelResendOtpInProgressBoolean = false;
        boolean viewModelResendOtpInProgressBoolean1 = false;
        int textColor = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
                // When the view model is null the action stays null and the click handler is
                // cleared; the cached action object is re-pointed rather than recreated.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::resendOtpCode, reusing the cached action
                    if (resendOtpCodeAction == null) {
                        resendOtpCodeAction = new com.elrino.databinding.MasterPassVerifyPhoneBinding.ResendOtpAction();
                    }
                    viewModelResendOtpAction = resendOtpCodeAction.bind(viewModel);
                }
                // Each mask is one source's bit plus 0x30, so a countdown tick (0x1) re-reads only
                // the text: 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0.
                if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelResendText = null;
                    if(viewModel != null) {
                        // read viewModel::countDownText
                        viewModelResendText = viewModel.getCountDownText();
                    }
                    // Re-registers slot 0 on the current LiveData; null drops the previous
                    // observation when the view model is gone.
                    updateLiveDataRegistration(0, viewModelResendText);

                    if(viewModelResendText != null) {
                        // read viewModel::countDownText.getValue()
                        viewModelResendTextValue = viewModelResendText.getValue();
                    }
                }
                // Both the flag and its negation are computed so the progress bar and the two
                // resend texts always receive opposite values: in progress true gives the bar true
                // and the setInvisible calls false; a null view model or flow counts as not in
                // progress.
                if ((dirtyFlags & 0x32L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelResendOtpInProgress = null;
                    if(viewModel != null) {
                        // read viewModel::resendOtpInProgress
                        viewModelResendOtpInProgress = viewModel.getResendOtpInProgress();
                    }
                    // Slot 1 must match the onFieldChange case that casts to MutableStateFlow<Boolean>.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelResendOtpInProgress);

                    // read viewModel::resendOtpInProgress.getValue()
                    viewModelResendOtpInProgressBoolean = ViewDataBinding.safeUnbox(viewModelResendOtpInProgress != null ? viewModelResendOtpInProgress.getValue() : null);
                    // read !viewModel::resendOtpInProgress.getValue()
                    viewModelResendOtpInProgressBoolean1 = ViewDataBinding.safeUnbox(!viewModelResendOtpInProgressBoolean);
                }
                // Color choice: availability true gives gg_blue, while false, null or unset gives
                // resend_otp_not_available, resolved through the resendOtpCode view's resources.
                if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResendAvailable = null;
                    if(viewModel != null) {
                        // read viewModel::resendAvailable
                        viewModelResendAvailable = viewModel.getResendAvailable();
                    }
                    // Slot 2 is re-registered on the resendAvailable LiveData; null drops the
                    // previous observation.
                    updateLiveDataRegistration(2, viewModelResendAvailable);

                    // read viewModel::resendAvailable.getValue()
                    boolean viewModelResendAvailableBoolean = ViewDataBinding.safeUnbox(viewModelResendAvailable != null ? viewModelResendAvailable.getValue() : null);
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= viewModelResendAvailableBoolean ? 0x80L : 0x40L;
                    }
                    // read viewModel::resendAvailable.getValue() ? @color/gg_blue : @color/resend_otp_not_available
                    textColor = getColorFromResource(resendOtpCode, viewModelResendAvailableBoolean
                            ? R.color.gg_blue
                            : R.color.resend_otp_not_available);
                }
                // Same pattern for sending: the save button receives the negation of
                // sendOtpInProgress and its progress bar the flag itself, with null treated as
                // false.
                if ((dirtyFlags & 0x38L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSendOtpInProgress = null;
                    if(viewModel != null) {
                        // read viewModel::sendOtpInProgress
                        viewModelSendOtpInProgress = viewModel.getSendOtpInProgress();
                    }
                    // Slot 3 must match the onFieldChange case that casts to MutableStateFlow<Boolean>.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendOtpInProgress);

                    // read viewModel::sendOtpInProgress.getValue()
                    viewModelSendOtpInProgressBoolean = ViewDataBinding.safeUnbox(viewModelSendOtpInProgress != null ? viewModelSendOtpInProgress.getValue() : null);
                    // read !viewModel::sendOtpInProgress.getValue()
                    viewModelSendOtpInProgressBoolean1 = ViewDataBinding.safeUnbox(!viewModelSendOtpInProgressBoolean);
                }
        }
        // Views are written only when the bits covering their inputs are set; unaffected views
        // keep their last values.
        if ((dirtyFlags & 0x38L) != 0) {
                ViewBindings.setInvisible(this.masterpassVerifyPhoneSaveBtn, viewModelSendOtpInProgressBoolean1);
                ViewBindings.setVisible(this.mboundView2, viewModelSendOtpInProgressBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                ViewBindings.setVisible(this.mboundView6, viewModelResendOtpInProgressBoolean);
                ViewBindings.setInvisible(this.resendOtpCode, viewModelResendOtpInProgressBoolean1);
                ViewBindings.setInvisible(this.resendOtpCodeTitle, viewModelResendOtpInProgressBoolean1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.remainTime, viewModelResendTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // textColor is computed under the same 0x34 mask, so its initial 0 is never what
                // gets applied.
                this.resendOtpCode.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes the cached action, or null when the view model is null, so clicks stop
            // reaching a cleared view model.
            ViewBindings.setOnDebouncedClick(this.resendOtpCode, viewModelResendOtpAction, null);
        }
    }
    /**
     * Adapts requestResendOtp to a no-argument Kotlin function for the debounced click helper; it
     * is installed only after a bind with a non-null view model.
     */
    public static class ResendOtpAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private VerifyPhoneViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.requestResendOtp();
            return null;
        }

        public ResendOtpAction bind(VerifyPhoneViewModel value) {
            this.value = value;
            // A null view model returns null so no handler is installed.
            return (value == null) ? null : this;
        }
    }
}
