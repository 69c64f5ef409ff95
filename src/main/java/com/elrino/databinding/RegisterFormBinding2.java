/*
 * Binds a password registration form to a GuestRegisterViewModel: six LiveData values drive the
 * campaign text and its visibility, the password error, two validation icons and the visibility of
 * the icon group, and the register button calls submit. Each source owns one bit of dirtyFlags: 1
 * to 32 for the LiveData slots 0 to 5, 64 for a new view model and 128 for a full refresh. Change
 * callbacks and setViewModel only set bits. executeBindings takes and clears them under the lock
 * and touches only views whose mask shares a set bit. Without a view model it binds zeros and
 * nulls.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.resources2.GuestRegisterViewModel;

public class RegisterFormBinding2 extends RegisterPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Created on the first bind that has a view model and reused afterwards; withViewModel only
     * swaps the view model it forwards to.
     */
    @Nullable
    private RegisterClickListener registerClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bitmask of pending changes; outside the constructor it is read and written only inside
     * synchronized (this).
     */
    private long dirtyFlags;

    // Views without bindings, mapped to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.layout_passwordValidation, 8);
        viewsWithIds.put(R.id.text_validate_minimum_six_char, 9);
        viewsWithIds.put(R.id.text_validate_one_number_one_symbol, 10);
    }

    public RegisterFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root2) {
        // mapBindings walks the inflated tree once and fills an 11-slot array: tagged bound views
        // land at their tag's index, and the views listed in viewsWithIds take indices 7 to 10.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 11, includes, viewsWithIds));
    }

    private RegisterFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root2, @NonNull Object[] objArr) {
        // 6 is the number of observed LiveData slots, matching cases 0 to 5 of onFieldChange;
        // objArr[0], the root layout, is kept here instead of being passed up.
        super(bindingComponent, root2, 6, (GGTextView) objArr[1], (ConstraintLayout) objArr[8], (TextInputLayout) objArr[2], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (GGButton) objArr[6], (TextView) objArr[9], (TextView) objArr[10], (GGTextView) objArr[7], (Group) objArr[5]);
        // All bits are set at first; invalidateAll below narrows this to 128, which every mask in
        // executeBindings contains.
        this.dirtyFlags = -1;
        // Clears the marker tag the layout used to identify each bound view, now that every such
        // view is held in a field.
        this.campaignInfo.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.password.setTag((Object) null);
        this.passwordLengthIcon.setTag((Object) null);
        this.passwordLetterAndDigitIcon.setTag((Object) null);
        this.registerBtn.setTag((Object) null);
        this.validationIcons.setTag((Object) null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root2);
        invalidateAll();
    }

    public static class RegisterClickListener implements Function0<Unit> {
        private GuestRegisterViewModel value;

        /**
         * Returns null for a null view model, so the button gets no handler instead of one with no
         * target.
         */
        public RegisterClickListener withViewModel(GuestRegisterViewModel guestRegisterViewModel) {
            this.value = guestRegisterViewModel;
            return (value == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Relies on a non-null view model; executeBindings hands this listener on only when
            // the view model is not null.
            this.value.submit();
            return null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full refresh replaces pending bits with 128, which every mask
            // in executeBindings includes, so every view is rebound.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // i is the slot passed to updateLiveDataRegistration in executeBindings, and each case
        // sets bit 1 << i; for example, slot 3 (length icon) sets 8.
        switch (i) {
            case 0:
                return onChangeCampaignVisibility((MutableLiveData) obj, i2);
            case 1:
                return onChangeValidationIconsVisibility((MutableLiveData) obj, i2);
            case 2:
                return onChangeCampaignInfo((MutableLiveData) obj, i2);
            case 3:
                return onChangePasswordLengthIcon((MutableLiveData) obj, i2);
            case 4:
                return onChangePasswordLetterAndDigitIcon((MutableLiveData) obj, i2);
            case 5:
                return onChangePassword((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeCampaignVisibility(MutableLiveData<Integer> liveData, int i) {
        // Field id 0 means the whole LiveData value changed; any other id is ignored and reported
        // as no change, as in the five handlers below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    private boolean onChangeValidationIconsVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeCampaignInfo(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    private boolean onChangePasswordLengthIcon(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangePasswordLetterAndDigitIcon(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    private boolean onChangePassword(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 81 is the only variable id this binding accepts, for the view model; any other id is
        // refused with false.
        if (81 != i) {
            return false;
        }
        setViewModel((GuestRegisterViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable GuestRegisterViewModel guestRegisterViewModel) {
        // Bit 64 is in every mask of executeBindings, so a new view model causes all six LiveData
        // values to be re-read and re-registered, replacing the previous model's observers.
        this.mViewModel = guestRegisterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // Notifies observers of this binding that variable 81 changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means changes that arrive while
            // binding set fresh bits for the next pass and are not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuestRegisterViewModel guestRegisterViewModel = this.mViewModel;
        int campaignVisibilityValue = 0;
        int validationIconsVisibilityValue = 0;
        String campaignInfoText = null;
        int lengthIcon = 0;
        int letterDigitIcon = 0;
        String passwordErrorText = null;
        RegisterClickListener registerClickListener2 = null;
        // 255 covers all eight bits. Each mask below is 192 (view model or full refresh) plus one
        // LiveData bit; for example, 193 = 128 + 64 + 1 for the campaign visibility.
        if ((255 & j) != 0) {
            if ((j & 193) != 0) {
                LiveData<Integer> campaignVisibility = guestRegisterViewModel != null ? guestRegisterViewModel.getCampaignVisibility() : null;
                // Registering in slot 0 routes later changes of this LiveData through
                // onFieldChange to onChangeCampaignVisibility; a null LiveData drops the observer
                // for that slot.
                updateLiveDataRegistration(0, campaignVisibility);
                // safeUnbox turns a null value into 0, which View treats as VISIBLE, so a missing
                // view model leaves the campaign text shown.
                campaignVisibilityValue = ViewDataBinding.safeUnbox(campaignVisibility != null ? campaignVisibility.getValue() : null);
            }
            if ((j & 194) != 0) {
                LiveData<Integer> emptyPasswordVisibility = guestRegisterViewModel != null ? guestRegisterViewModel.getEmptyPasswordVisibility() : null;
                updateLiveDataRegistration(1, emptyPasswordVisibility);
                validationIconsVisibilityValue = ViewDataBinding.safeUnbox(emptyPasswordVisibility != null ? emptyPasswordVisibility.getValue() : null);
            }
            if ((j & 196) != 0) {
                LiveData<String> campaignInfo2 = guestRegisterViewModel != null ? guestRegisterViewModel.getCampaignInfo() : null;
                updateLiveDataRegistration(2, campaignInfo2);
                campaignInfoText = campaignInfo2 != null ? campaignInfo2.getValue() : null;
            }
            if ((j & 200) != 0) {
                LiveData<Integer> lengthIconRes = guestRegisterViewModel != null ? guestRegisterViewModel.getLengthIconRes() : null;
                updateLiveDataRegistration(3, lengthIconRes);
                lengthIcon = ViewDataBinding.safeUnbox(lengthIconRes != null ? lengthIconRes.getValue() : null);
            }
            if ((j & 208) != 0) {
                LiveData<Integer> letterDigitIconRes = guestRegisterViewModel != null ? guestRegisterViewModel.getLetterDigitIconRes() : null;
                updateLiveDataRegistration(4, letterDigitIconRes);
                letterDigitIcon = ViewDataBinding.safeUnbox(letterDigitIconRes != null ? letterDigitIconRes.getValue() : null);
            }
            if ((j & 224) != 0) {
                LiveData<String> passwordError = guestRegisterViewModel != null ? guestRegisterViewModel.getPasswordError() : null;
                updateLiveDataRegistration(5, passwordError);
                passwordErrorText = passwordError != null ? passwordError.getValue() : null;
            }
            // The listener depends only on the view model, so it is rebuilt only for bits 64 or
            // 128 and not for LiveData changes.
            if ((192 & j) != 0 && guestRegisterViewModel != null) {
                RegisterClickListener registerClickListener4 = this.registerClickListener;
                if (registerClickListener4 == null) {
                    registerClickListener4 = new RegisterClickListener();
                    this.registerClickListener = registerClickListener4;
                }
                registerClickListener2 = registerClickListener4.withViewModel(guestRegisterViewModel);
            }
        }
        // Each view is updated under the same mask used to read its value, so no view receives a
        // default that was left behind by a skipped read.
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText(this.campaignInfo, campaignInfoText);
        }
        if ((j & 193) != 0) {
            this.campaignInfo.setVisibility(campaignVisibilityValue);
        }
        if ((j & 224) != 0) {
            TextInputViewKt.setErrorText(this.password, passwordErrorText);
        }
        if ((200 & j) != 0) {
            this.passwordLengthIcon.setImageResource(lengthIcon);
        }
        if ((208 & j) != 0) {
            this.passwordLetterAndDigitIcon.setImageResource(letterDigitIcon);
        }
        if ((192 & j) != 0) {
            // registerClickListener2 is null when there is no view model and is passed on as it
            // is.
            ViewBindings.setOnDebouncedClick(this.registerBtn, registerClickListener2, null);
        }
        if ((194 & j) != 0) {
            this.validationIcons.setVisibility(validationIconsVisibilityValue);
        }
    }
}
