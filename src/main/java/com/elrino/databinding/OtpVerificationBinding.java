/*
 * Binds a MobexFinishViewModel to a bottom sheet that has a text input with validator error text,
 * a timer text, a resend link and a save button, each with a progress bar. Seven LiveData sources
 * own local field ids 0–6 and dirty bits 1 << id. setViewModel adds bit 128 and invalidateAll sets
 * bit 256. executeBindings takes the flags, re-registers observers for the affected sources and
 * pushes their values into views. A text watcher writes edits of phoneNumberEt back into the view
 * model's getCountDownText LiveData. PayAction and ResendOtpAction are cached click handlers that
 * forward to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.config.FieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import payment.mobex.MobexFinishViewModel;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGTextInputEditText;

public class OtpVerificationBinding extends FragmentMobexFinishPaymentBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the two-way text binding: it copies the edit text's current string into
     * getCountDownText. It does nothing when either the view model or that LiveData is null.
     * Setting the value fires slot 1, which marks bit 2 and leads executeBindings to set the text
     * on phoneNumberEt again.
     */
    private InverseBindingListener phoneNumberEtTextListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String phoneNumberEtTextString = TextViewBindingAdapter.getTextString(OtpVerificationBinding.this.phoneNumberEt);
            MobexFinishViewModel viewModel = OtpVerificationBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> mutableInputLiveData = viewModel.getCountDownText();
                boolean mutableInputLiveDataJavaLangObjectNull = mutableInputLiveData != null;
                if (mutableInputLiveDataJavaLangObjectNull) {
                    mutableInputLiveData.setValue(phoneNumberEtTextString);
                }
            }
        }
    };
    /**
     * Bits 1–64 are the seven LiveData slots, 128 is a new view model and 256 is a full refresh.
     */
    private long mDirtyFlags;
    /**
     * Both actions are created lazily the first time a non-null view model is bound and are reused
     * afterwards, with only their stored view model replaced.
     */
    private PayAction mPayAction;
    private ResendOtpAction mResendOtpAction;
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView4;
    private final ProgressBar mboundView7;

    static {
        // Slots 9–14 hold views that have ids but no binding expressions, so mapBindings locates
        // them by id.
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.success_iv, 10);
        sViewsWithIds.put(R.id.success_desc_tv, 11);
        sViewsWithIds.put(R.id.giveUp, 12);
        sViewsWithIds.put(R.id.divider_resend, 13);
        sViewsWithIds.put(R.id.remain_time_title, 14);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0–8 are views that carry binding expressions and 9–14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    static {
        // The layout includes no other binding layouts.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable slots used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7, (View) bindings[13], (GGTextView) bindings[12], (TextInputLayout) bindings[1], (GGTextInputEditText) bindings[2], (TextView) bindings[8], (TextView) bindings[14], (GGTextView) bindings[6], (GGTextView) bindings[5], (GGButton) bindings[3], (GGTextView) bindings[11], (GGImageView) bindings[10], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.phone.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.remainTime.setTag(null);
        this.resendOtpCode.setTag(null);
        this.resendOtpCodeTitle.setTag(null);
        this.saveCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 256, so this refreshes every view. It
            // is also the only bit that installs the text watcher.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration: 0 finish timer
        // text, 1 count-down text, 2 validator error message, 3 resend progress, 4 validator
        // invalid flag, 5 resend timer finished, 6 finish progress.
        switch (localFieldId) {
            case 0:
                return onRemainTimeChanged((LiveData) object, fieldId);
            case 1:
                return onPhoneNumberTextChanged((MutableLiveData) object, fieldId);
            case 2:
                return onPhoneStateChanged((MutableLiveData) object, fieldId);
            case 3:
                return onLoadingChanged((LiveData) object, fieldId);
            case 4:
                return onOtpEnabledChanged((MutableLiveData) object, fieldId);
            case 5:
                return onResendAvailableChanged((LiveData) object, fieldId);
            case 6:
                return onSaveCardChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onRemainTimeChanged(LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 is treated as a change. Returning true marks the binding for a rebind,
        // and any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPhoneNumberTextChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onPhoneStateChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onOtpEnabledChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onResendAvailableChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onSaveCardChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 81 is the only variable this layout accepts, and it is routed to setViewModel.
        if (81 != variableId) {
            return false;
        }
        setViewModel((MobexFinishViewModel) variable);
        return true;
    }

    @Override // com.elrino.databinding.FragmentMobexFinishPaymentBottomSheetBinding
    public void setViewModel(MobexFinishViewModel mobexFinishViewModel) {
        this.mViewModel = mobexFinishViewModel;
        synchronized (this) {
            // Bit 128 appears in every mask, so swapping the view model re-reads every source and
            // moves all observers to the new model's LiveData.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MobexFinishViewModel vmViewModel = this.mViewModel;
        ResendOtpAction resendOtpAction;
        PayAction payAction;
        String remainTimeString;
        boolean resendOtpCodeProgressVisibility;
        boolean resendOtpCodeInvisibility;
        int resendOtpCodeTextColor;
        FieldState<String> phoneNumberState;
        String errorTextString;
        Boolean scrollRequested;
        boolean saveCardInvisibility;
        boolean finishProgressVisibility;
        String phoneNumberEtTextString;
        // 511 covers bits 1 through 256. When none is set, every value keeps its empty default and
        // the apply phase below touches nothing.
        if ((511 & dirtyFlags) != 0) {
            // A null view model leaves both actions null, so the done action and the click
            // listeners are cleared rather than pointing at a stale model.
            if ((dirtyFlags & 384) != 0 && vmViewModel != null) {
                ResendOtpAction resendValue = this.mResendOtpAction;
                if (resendValue == null) {
                    resendValue = new ResendOtpAction();
                    this.mResendOtpAction = resendValue;
                }
                resendOtpAction = resendValue.bind(vmViewModel);
                PayAction payValue = this.mPayAction;
                if (payValue == null) {
                    payValue = new PayAction();
                    this.mPayAction = payValue;
                }
                payAction = payValue.bind(vmViewModel);
            } else {
                resendOtpAction = null;
                payAction = null;
            }
            if ((dirtyFlags & 385) != 0) {
                LiveData<String> remainTimeLiveData = vmViewModel == null ? null : vmViewModel.getFinishTimerText();
                // updateLiveDataRegistration moves slot 0's observer to this LiveData, and passing
                // null drops the observer.
                updateLiveDataRegistration(0, remainTimeLiveData);
                remainTimeString = remainTimeLiveData == null ? null : remainTimeLiveData.getValue();
            } else {
                remainTimeString = null;
            }
            if ((dirtyFlags & 386) != 0) {
                MutableLiveData<String> phoneNumberLiveData = vmViewModel == null ? null : vmViewModel.getCountDownText();
                updateLiveDataRegistration(1, phoneNumberLiveData);
                phoneNumberEtTextString = phoneNumberLiveData == null ? null : phoneNumberLiveData.getValue();
            } else {
                phoneNumberEtTextString = null;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData<Boolean> resendLoadingLiveData = vmViewModel == null ? null : vmViewModel.getResendProgress();
                updateLiveDataRegistration(3, resendLoadingLiveData);
                // safeUnbox maps a missing LiveData or a null value to false. For example,
                // progress true makes mboundView7 visible and resendOtpCode and its title
                // invisible, and false reverses this.
                resendOtpCodeProgressVisibility = ViewDataBinding.safeUnbox(resendLoadingLiveData == null ? null : resendLoadingLiveData.getValue());
                resendOtpCodeInvisibility = ViewDataBinding.safeUnbox(!resendOtpCodeProgressVisibility);
            } else {
                resendOtpCodeProgressVisibility = false;
                resendOtpCodeInvisibility = false;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<Boolean> resendAvailableLiveData = vmViewModel == null ? null : vmViewModel.getResendTimerFinished();
                updateLiveDataRegistration(5, resendAvailableLiveData);
                boolean resendOtpCodeAvailable = ViewDataBinding.safeUnbox(resendAvailableLiveData == null ? null : resendAvailableLiveData.getValue());
                // Records which of the two text colors was chosen.
                if ((dirtyFlags & 416) != 0) {
                    dirtyFlags |= resendOtpCodeAvailable ? 1024L : 512L;
                }
                GGTextView resendOtpCodeView;
                int colorResId;
                // The color is resolved from a resource through the view's context: gg_blue when
                // resend is available, otherwise the not-available color.
                if (resendOtpCodeAvailable) {
                    resendOtpCodeView = this.resendOtpCode;
                    colorResId = R.color.gg_blue;
                } else {
                    resendOtpCodeView = this.resendOtpCode;
                    colorResId = R.color.finish_mobex_resend_otp_not_available;
                }
                resendOtpCodeTextColor = ViewDataBinding.getColorFromResource(resendOtpCodeView, colorResId);
            } else {
                resendOtpCodeTextColor = 0;
            }
            // 404 is bit 4 (slot 2), bit 16 (slot 4), 128 or 256, so the validator is fetched
            // whenever either of its two LiveData changed or the binding was refreshed.
            if ((dirtyFlags & 404) != 0) {
                phoneNumberState = vmViewModel == null ? null : vmViewModel.getOtpValidator();
                // 388 adds only slot 2's bit to 384.
                if ((dirtyFlags & 388) != 0) {
                    LiveData<String> errorTextLiveData = phoneNumberState == null ? null : phoneNumberState.getErrorMessage();
                    updateLiveDataRegistration(2, errorTextLiveData);
                    errorTextString = errorTextLiveData == null ? null : errorTextLiveData.getValue();
                } else {
                    errorTextString = null;
                }
                // 400 adds only slot 4's bit to 384.
                if ((dirtyFlags & 400) != 0) {
                    LiveData<Boolean> scrollLiveData = phoneNumberState == null ? null : phoneNumberState.getInvalidFlag();
                    updateLiveDataRegistration(4, scrollLiveData);
                    scrollRequested = scrollLiveData == null ? null : scrollLiveData.getValue();
                } else {
                    scrollRequested = null;
                }
            } else {
                // phoneNumberState is only used under mask 384, which is contained in 404, so this
                // null is never passed to bindValidator.
                scrollRequested = null;
                phoneNumberState = null;
                errorTextString = null;
            }
            if ((dirtyFlags & 448) != 0) {
                // 448 adds only slot 6's bit to 384. The finish progress shows mboundView4 and
                // hides saveCard whenever it is true.
                LiveData<Boolean> payLoadingLiveData = vmViewModel == null ? null : vmViewModel.getFinishProgress();
                updateLiveDataRegistration(6, payLoadingLiveData);
                finishProgressVisibility = ViewDataBinding.safeUnbox(payLoadingLiveData == null ? null : payLoadingLiveData.getValue());
                saveCardInvisibility = ViewDataBinding.safeUnbox(!finishProgressVisibility);
            } else {
                saveCardInvisibility = false;
                finishProgressVisibility = false;
            }
        } else {
            phoneNumberEtTextString = null;
            scrollRequested = null;
            saveCardInvisibility = false;
            resendOtpAction = null;
            payAction = null;
            resendOtpCodeTextColor = 0;
            phoneNumberState = null;
            finishProgressVisibility = false;
            remainTimeString = null;
            resendOtpCodeProgressVisibility = false;
            resendOtpCodeInvisibility = false;
            errorTextString = null;
        }
        // Apply phase: each view is written only under the mask of the sources it depends on, so
        // unrelated views keep their state.
        if ((dirtyFlags & 448) != 0) {
            ViewBindings.setVisible(this.mboundView4, finishProgressVisibility);
            ViewBindings.setInvisible(this.saveCard, saveCardInvisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            ViewBindings.setVisible(this.mboundView7, resendOtpCodeProgressVisibility);
            ViewBindings.setInvisible(this.resendOtpCode, resendOtpCodeInvisibility);
            ViewBindings.setInvisible(this.resendOtpCodeTitle, resendOtpCodeInvisibility);
        }
        if ((388 & dirtyFlags) != 0) {
            TextInputViewKt.setErrorText(this.phone, errorTextString);
        }
        if ((dirtyFlags & 384) != 0) {
            // The same payAction serves the keyboard done action and the saveCard click, so both
            // call submitOtp.
            TextInputViewKt.setDoneActionListener(this.phone, payAction);
            TextInputViewKt.bindValidator(this.phone, phoneNumberState, null, null);
            // Clicks are debounced by ViewBindings, and no extra argument is passed.
            ViewBindings.setOnDebouncedClick(this.resendOtpCode, resendOtpAction, null);
            ViewBindings.setOnDebouncedClick(this.saveCard, payAction, null);
        }
        if ((400 & dirtyFlags) != 0) {
            ViewBindings.scrollIntoView(this.phone, scrollRequested);
        }
        if ((386 & dirtyFlags) != 0) {
            // Runs when the count-down LiveData changes (bit 2), on a new model or on a full
            // refresh.
            TextViewBindingAdapter.setText(this.phoneNumberEt, phoneNumberEtTextString);
        }
        if ((256 & dirtyFlags) != 0) {
            // The watcher is installed only on a full refresh, that is after construction or
            // invalidateAll, and not on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEt, null, null, null, this.phoneNumberEtTextListener);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.remainTime, remainTimeString);
        }
        if ((dirtyFlags & 416) != 0) {
            // This runs only under mask 416, where the color was resolved, so the default 0 is
            // never applied.
            this.resendOtpCode.setTextColor(resendOtpCodeTextColor);
        }
    }

    /**
     * Forwards a click to submitOtp on the bound view model. bind returns null for a null model,
     * so views only receive an instance that holds a non-null model.
     */
    public static class PayAction implements Function0<Unit> {
        private MobexFinishViewModel value;

        public PayAction bind(MobexFinishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.submitOtp();
            return null;
        }
    }

    /**
     * Forwards a click to onResendClicked. bind works the same way as in PayAction, returning
     * itself for a non-null model and null otherwise.
     */
    public static class ResendOtpAction implements Function0<Unit> {
        private MobexFinishViewModel value;

        public ResendOtpAction bind(MobexFinishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onResendClicked();
            return null;
        }
    }
}
