/*
 * Binds a bottom sheet for setting a password: an icon, optional campaign text, a password field
 * with two rule indicators, a submit button and a progress view, all read from one view model. The
 * view model and five LiveData values each own a dirty bit: char rule 1, length rule 2, progress
 * 4, can-submit 8, password 16, view model 32. Bit 64 means full invalidation. onFieldChange
 * routes each LiveData notification to a handler that sets its bit. executeBindings recomputes and
 * re-registers only the values whose bit, or the view-model or invalidate bit, is set, and then
 * updates only the views that depend on them. Edits in the password field flow back through an
 * inverse listener into the view model's password LiveData, making that field two-way.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.factory.register.PaymentSuccessRegisterViewModel;

public class RegisterBinding extends GuestRegisterSuccessBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached submit adapter, created on first use and rebound to the current view model whenever
     * bit 32 or 64 is set.
     */
    private RegisterClickListener mViewModelRegisterKotlinJvmFunctionsFunction0;
    // Writes the edited password text back into the view model.
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(RegisterBinding.this.mboundView3);
            PaymentSuccessRegisterViewModel paymentSuccessRegisterViewModel = RegisterBinding.this.mViewModel;
            boolean nonNull = true;
            // The text goes back only when a view model is set. Otherwise nonNull becomes false
            // and the edit is dropped.
            if ((paymentSuccessRegisterViewModel != null) != true) {
                nonNull = false;
            }
            if (nonNull) {
                MutableLiveData<String> password = paymentSuccessRegisterViewModel.getPassword();
                // Continues only when the password LiveData is non-null.
                if ((password != null ? true : null) == null) {
                    nonNull = false;
                }
                if (nonNull) {
                    password.setValue(textString);
                }
            }
        }
    };
    /**
     * Bit map: 1 char rule, 2 length rule, 4 progress, 8 can-submit, 16 password, 32 view model,
     * 64 full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final TextInputEditText mboundView3;
    private final GGButton mboundView6;
    private final GGProgressView mboundView7;

    public static class RegisterClickListener implements Function0<Unit> {
        private PaymentSuccessRegisterViewModel value;

        @Override
        public Unit invoke() {
            // Forwards the debounced submit click to the view model that bind last stored.
            this.value.onSubmitClicked();
            return null;
        }

        public RegisterClickListener bind(PaymentSuccessRegisterViewModel paymentSuccessRegisterViewModel) {
            this.value = paymentSuccessRegisterViewModel;
            // Returns null for a null view model, so no submit handler is produced without one.
            return paymentSuccessRegisterViewModel == null ? null : this;
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // Lists views that have ids but no binding expressions, so mapBindings can find them by id
        // and place them in slots 8 to 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_top_rectangle, 8);
        sparseIntArray.put(R.id.success_register_title_tv, 9);
        sparseIntArray.put(R.id.success_register_password_tv, 10);
    }

    public RegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots: 0 to 7 hold tagged views and 8 to 10 hold the id-only views listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed local fields, matching registration slots 0 to 4 used in
        // executeBindings. The other arguments fill the view fields declared by the base binding.
        super(dataBindingComponent, view, 5, (View) bindings[8], (GGTextView) bindings[5], (GGTextView) bindings[4], (GGTextView) bindings[2], (GGImageView) bindings[1], (TextInputLayout) bindings[10], (GGTextView) bindings[9]);
        // Every bit starts set, then invalidateAll in the constructor replaces this with 64.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[3];
        this.mboundView3 = textInputEditText;
        textInputEditText.setTag(null);
        GGButton button = (GGButton) bindings[6];
        this.mboundView6 = button;
        button.setTag(null);
        GGProgressView progressView = (GGProgressView) bindings[7];
        this.mboundView7 = progressView;
        progressView.setTag(null);
        // The base-class view fields were also found by tag, so their tags are cleared too.
        this.passwordCharRuleTv.setTag(null);
        this.passwordLengthRuleTv.setTag(null);
        this.successRegisterDescTv.setTag(null);
        this.successRegisterIv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-value change, marks the binding dirty. Any other id returns false
     * and leaves the flags as they are.
     */
    private boolean onButtonEnabledChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 1, so the next pass recomputes only the letter-digit rule icon, plus anything else
     * already flagged.
     */
    private boolean onCharRuleChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, limiting the next pass to the length rule icon.
     */
    private boolean onLengthRuleChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 16, which makes the next pass push the password text back into the field.
     */
    private boolean onPasswordChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 4, which refreshes only the progress view's visibility.
     */
    private boolean onProgressChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings includes 0x40, so this value recomputes all
            // groups and also installs the text watcher.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 char rule, 1 length
        // rule, 2 progress, 3 can-submit, 4 password.
        if (localFieldId == 0) {
            return onCharRuleChanged((LiveData) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onLengthRuleChanged((LiveData) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onProgressChanged((LiveData) obj, fieldId);
        }
        if (localFieldId != 3) {
            if (localFieldId != 4) {
                return false;
            }
            return onPasswordChanged((MutableLiveData) obj, fieldId);
        }
        return onButtonEnabledChanged((LiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 81 is the id of the view-model variable. Other ids return false.
        if (81 == variableId) {
            setViewModel((PaymentSuccessRegisterViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock, so notifications arriving during this pass set
            // fresh bits for a later pass.
            this.mDirtyFlags = 0L;
        }
        PaymentSuccessRegisterViewModel paymentSuccessRegisterViewModel = this.mViewModel;
        Integer letterDigitIcon;
        int icon;
        RegisterClickListener registerClickListener;
        boolean showProgress;
        String password;
        Integer lengthIcon;
        boolean canSubmit;
        boolean campaignTextVisible;
        String campaignText;
        // 0x7f covers all seven bits. With no bit set, every value stays at its default and no
        // view is touched below.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is invalidate, view model and char rule. For example, a char-rule emission
            // leaves the flags at 1, so only this group runs and only passwordCharRuleTv is
            // updated.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<Integer> letterDigitIconData;
                if (paymentSuccessRegisterViewModel != null) {
                    letterDigitIconData = paymentSuccessRegisterViewModel.getLetterDigitIcon();
                } else {
                    letterDigitIconData = null;
                }
                // Points slot 0 at the current LiveData, or clears it when null. Swapping the view
                // model therefore moves which object is observed.
                updateLiveDataRegistration(0, letterDigitIconData);
                if (letterDigitIconData != null) {
                    letterDigitIcon = letterDigitIconData.getValue();
                } else {
                    letterDigitIcon = null;
                }
            } else {
                letterDigitIcon = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Integer> lengthIconData;
                if (paymentSuccessRegisterViewModel != null) {
                    lengthIconData = paymentSuccessRegisterViewModel.getLengthIcon();
                } else {
                    lengthIconData = null;
                }
                updateLiveDataRegistration(1, lengthIconData);
                if (lengthIconData != null) {
                    lengthIcon = lengthIconData.getValue();
                } else {
                    lengthIcon = null;
                }
            } else {
                lengthIcon = null;
            }
            // 0x60 is the view model or invalidation only. The icon, click adapter and campaign
            // text are plain getters, not LiveData, so they are re-read only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0L) {
                if (paymentSuccessRegisterViewModel != null) {
                    icon = paymentSuccessRegisterViewModel.getIcon();
                    RegisterClickListener listener = this.mViewModelRegisterKotlinJvmFunctionsFunction0;
                    if (listener == null) {
                        listener = new RegisterClickListener();
                        this.mViewModelRegisterKotlinJvmFunctionsFunction0 = listener;
                    }
                    registerClickListener = listener.bind(paymentSuccessRegisterViewModel);
                    campaignText = paymentSuccessRegisterViewModel.getCampaignText();
                } else {
                    registerClickListener = null;
                    campaignText = null;
                    icon = 0;
                }
                // Visibility follows null-ness alone, so an empty campaign string still counts as
                // visible.
                if (campaignText != null) {
                    campaignTextVisible = true;
                } else {
                    campaignTextVisible = false;
                }
            } else {
                registerClickListener = null;
                campaignText = null;
                icon = 0;
                campaignTextVisible = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<Boolean> showProgressData;
                if (paymentSuccessRegisterViewModel != null) {
                    showProgressData = paymentSuccessRegisterViewModel.getShowProgress();
                } else {
                    showProgressData = null;
                }
                updateLiveDataRegistration(2, showProgressData);
                // safeUnbox turns a null Boolean, including a missing LiveData, into false.
                showProgress = ViewDataBinding.safeUnbox(showProgressData != null ? showProgressData.getValue() : null);
            } else {
                showProgress = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Boolean> canSubmitData;
                if (paymentSuccessRegisterViewModel != null) {
                    canSubmitData = paymentSuccessRegisterViewModel.getCanSubmit();
                } else {
                    canSubmitData = null;
                }
                updateLiveDataRegistration(3, canSubmitData);
                // With no view model or no value yet, canSubmit falls back to false.
                canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
            } else {
                canSubmit = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData<String> passwordData;
                if (paymentSuccessRegisterViewModel != null) {
                    passwordData = paymentSuccessRegisterViewModel.getPassword();
                } else {
                    passwordData = null;
                }
                // Registering slot 4 is what lets the inverse listener's writes come back as bit
                // 16.
                updateLiveDataRegistration(4, passwordData);
                if (passwordData != null) {
                    password = passwordData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
        } else {
            password = null;
            letterDigitIcon = null;
            registerClickListener = null;
            lengthIcon = null;
            campaignText = null;
            campaignTextVisible = false;
            canSubmit = false;
            showProgress = false;
            icon = 0;
        }
        // The password text is pushed to the field when the password LiveData or the view model
        // changes.
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, password);
        }
        // Installed only on full invalidation, bit 64, because the inverse listener instance never
        // changes after construction.
        if ((0x40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3androidTextAttrChanged);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            // The submit button's enabled state follows canSubmit. It is false while no value is
            // available.
            this.mboundView6.setEnabled(canSubmit);
        }
        // These four updates share the 0x60 group computed above, so they always change together.
        if ((0x60L & dirtyFlags) != 0L) {
            ViewBindings.setOnDebouncedClick(this.mboundView6, registerClickListener, null);
            ViewBindings.setVisible(this.successRegisterDescTv, campaignTextVisible);
            TextViewBindingsKt.setHtmlText(this.successRegisterDescTv, campaignText);
            ImageViewBindingsKt.setImageRes(this.successRegisterIv, icon);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            // The progress view's visibility follows the showProgress LiveData, defaulting to
            // false.
            ViewBindings.setVisible(this.mboundView7, showProgress);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The rule icons are set as start drawables. A null Integer is passed when the
            // LiveData is absent or empty.
            TextViewBindingsKt.setStartDrawableRes(this.passwordCharRuleTv, letterDigitIcon, null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingsKt.setStartDrawableRes(this.passwordLengthRuleTv, lengthIcon, null);
        }
    }

    @Override
    public void setViewModel(PaymentSuccessRegisterViewModel paymentSuccessRegisterViewModel) {
        this.mViewModel = paymentSuccessRegisterViewModel;
        synchronized (this) {
            // Bit 32 appears in every group mask, so a new view model causes every value to be
            // recomputed and every LiveData slot to be re-registered.
            this.mDirtyFlags |= 32;
        }
        // Notifies observers of the view-model property, then schedules the rebind that does the
        // recomputation.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
