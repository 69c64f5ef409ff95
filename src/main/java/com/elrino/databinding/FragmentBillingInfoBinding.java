/*
 * Binds the billing info fragment layout to a BillingInfoViewModel: a billing type radio group,
 * two included forms, a checkbox, a submit button and a progress view. The constructor resolves
 * the view tree into a slot array, keeps the views the superclass does not hold, and starts with a
 * full invalidation. Five LiveData sources are observed under local ids 0 to 4. A change in any of
 * them, a new view model or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits, refreshes only the views whose masks match,
 * and rebinds the two included layouts last.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.views.RadioGroupBindings;
import app.binding.views.ViewBindings;
import app.billinginfo.BillingInfoViewModel;
import app.cards.di2.BillingTypeLiveDataHolder;
import app.userinfo.form.UserInfoForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.elrino.R;
import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGRadioButton;

public class FragmentBillingInfoBinding extends BillingInfoBinding {

    /**
     * Says the view at slot 2 hosts two included layouts whose bindings land in slots 9 and 10; 13
     * is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id only, not by binding expression: the app bar goes to slot 11 and the
     * toolbar to slot 12, both handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AutoHideKeyboardScrollView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the first include (slot 9). It receives the personal holder in executeBindings
     * and is invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final UserInfoFormBinding mboundView21;
    /**
     * Binding of the second include (slot 10), which receives the corporate holder in the same
     * way.
     */
    @Nullable
    private final TraderInfoBinding mboundView22;
    @NonNull
    private final GGCheckBox mboundView6;
    @NonNull
    private final GGButton mboundView7;
    @Nullable
    private final GGProgressView mboundView8;
    /**
     * Attached to the checkbox only on a full rebind (dirty bit 64).
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged;
    /**
     * Pending work as a bit set: bits 1, 2, 4, 8 and 16 match LiveData local ids 0 to 4, bit 32
     * marks a new view model and bit 64 a full invalidation. Always read and written under
     * synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Click action reused across rebinds. It is created on the first rebind that has a view model,
     * and later rebinds only repoint it with setValue.
     */
    @Nullable
    private UpdateBillingInfoAction updateBillingInfoAction;

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"layout_billing_info_personal", "layout_billing_info_corporate"}, new int[]{9, 10}, new int[]{R.layout.layout_billing_info_personal, R.layout.layout_billing_info_corporate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.billing_info_toolbar, 12);
    }

    public FragmentBillingInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-entry array: tagged views at their slot
        // numbers, the two includes at 9 and 10, and the id-only views at 11 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBillingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData local ids this binding observes, matching
        // the cases in onFieldChange. Slots 3, 4 and 5 are the radio group and its two buttons.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[11], (Toolbar) bindings[12], (RadioGroup) bindings[3], (GGRadioButton) bindings[5], (GGRadioButton) bindings[4]);
        // Writes the checkbox state back into the view model (two-way binding)
        this.mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Stores the new state in isPersonalLiveData, the same LiveData that
                // executeBindings reads to set this checkbox, so the view and the value stay in
                // step. With no view model, or when that LiveData is null, the change is dropped.
                boolean checked = FragmentBillingInfoBinding.this.mboundView6.isChecked();
                BillingInfoViewModel viewModel = FragmentBillingInfoBinding.this.mViewModel;
                boolean hasLiveData = true;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> checkedLiveData = viewModel.isPersonalLiveData();
                    if ((checkedLiveData == null ? 0 : 1) == 0) {
                        hasLiveData = false;
                    }
                    if (hasLiveData) {
                        checkedLiveData.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        // The -1 is replaced by 64 when invalidateAll runs at the end of the constructor. Every
        // mask in executeBindings includes 64, so the first pass sets every view.
        this.mDirtyFlags = -1;
        // The bound views no longer need their layout tags once mapBindings has resolved them into
        // the slot array; setRootTag then links the root to this binding.
        this.billingInfoTypeGroup.setTag(null);
        this.corporateType.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoHideKeyboardScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (UserInfoFormBinding) bindings[9];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (TraderInfoBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView6 = (GGCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (GGButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (GGProgressView) bindings[8];
        this.mboundView8.setTag(null);
        this.personalType.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone already selects every block in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either include still has dirty bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 81 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // handled.
        if (81 != variableId) {
            return false;
        }
        setViewModel((BillingInfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BillingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 plus a rebind makes executeBindings refetch every LiveData and handler from
            // the new view model. A null view model is allowed and binds defaults.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData emits. localFieldId is the id given
        // to updateLiveDataRegistration and picks the dirty bit to set; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangePersonalSelected((LiveData) object, fieldId);
            case 1:
                return onChangeCorporateSelected((LiveData) object, fieldId);
            case 2:
                return onChangeBillingInfoVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangePersonalTypeVisible((MutableLiveData) object, fieldId);
            case 4:
                return onChangeCorporateTypeVisible((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles local id 0, which executeBindings registers for getProgressLiveData. It sets bit 1
     * so the mask 97 block runs again. Any fieldId other than 0 is ignored, as in the handlers
     * below.
     */
    private boolean onChangePersonalSelected(LiveData<Boolean> personalSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local id 1 (getProgressVisibleLiveData) sets bit 2, which reapplies the scroll view
     * visibility under mask 98.
     */
    private boolean onChangeCorporateSelected(LiveData<Boolean> corporateSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 2 (isPersonalLiveData) sets bit 4, which re-checks the checkbox under mask 100.
     */
    private boolean onChangeBillingInfoVisible(MutableLiveData<Boolean> billingInfoVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 3 (getPersonalFlagLiveData) sets bit 8 for the personalType button under mask 104.
     */
    private boolean onChangePersonalTypeVisible(MutableLiveData<Boolean> personalTypeVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 4 (getCorporateFlagLiveData) sets bit 16 for the corporateType button under mask
     * 112.
     */
    private boolean onChangeCorporateTypeVisible(MutableLiveData<Boolean> corporateTypeVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the includes observe their LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during binding sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillingInfoViewModel ViewModel = this.mViewModel;
        boolean progressVisible;
        boolean checkBoxChecked;
        boolean personalTypeChecked;
        boolean corporateTypeChecked;
        UpdateBillingInfoAction BillingUpdateUserInfoAction;
        BillingTypeLiveDataHolder CorporateUserInfoLiveData;
        UserInfoForm PersonalUserInfoLiveDataValue;
        Function1<Integer, Unit> BillingTypeOnCheckListener;
        int progVisiblity;
        boolean contentVisible;
        // 127 covers all seven bits. With none set, only the defaults below are assigned and no
        // view block runs.
        if ((127 & dirtyFlags) != 0) {
            // Mask 96 means a new view model or a full rebind. Handlers and holders come from the
            // view model itself, so a LiveData change alone does not reread them; for example,
            // dirtyFlags 4 skips this block. The null defaults are applied only under the same
            // mask, so they never reach the views.
            if ((dirtyFlags & 96) != 0 && ViewModel != null) {
                progVisiblity = ViewModel.getProgressVisibility();
                PersonalUserInfoLiveDataValue = ViewModel.getPersonalLiveDataHolder();
                if (this.updateBillingInfoAction == null) {
                    this.updateBillingInfoAction = new UpdateBillingInfoAction();
                }
                // setValue returns the action itself here, because ViewModel is non-null inside
                // this branch.
                BillingUpdateUserInfoAction = this.updateBillingInfoAction.setValue(ViewModel);
                CorporateUserInfoLiveData = ViewModel.getCorporateLiveDataHolder();
                BillingTypeOnCheckListener = ViewModel.getOnTypeChangedListener();
            } else {
                progVisiblity = 0;
                PersonalUserInfoLiveDataValue = null;
                BillingUpdateUserInfoAction = null;
                CorporateUserInfoLiveData = null;
                BillingTypeOnCheckListener = null;
            }
            // Each LiveData block runs for its own bit or for 32 or 64. For example, dirtyFlags 1
            // gives 1 & 97 = 1, so only the progress value is read again. Registering id 0 again
            // moves observation to the current view model's LiveData.
            if ((dirtyFlags & 97) != 0) {
                LiveData<Boolean> progressVisibleLiveData = ViewModel != null ? ViewModel.getProgressLiveData() : null;
                updateLiveDataRegistration(0, progressVisibleLiveData);
                // safeUnbox turns a missing LiveData, or one with no value yet, into false.
                progressVisible = ViewDataBinding.safeUnbox(progressVisibleLiveData != null ? progressVisibleLiveData.getValue() : null);
            } else {
                progressVisible = false;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<Boolean> contentVisibleLiveData = ViewModel != null ? ViewModel.getProgressVisibleLiveData() : null;
                updateLiveDataRegistration(1, contentVisibleLiveData);
                contentVisible = ViewDataBinding.safeUnbox(contentVisibleLiveData != null ? contentVisibleLiveData.getValue() : null);
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> checkBoxCheckedLiveData = ViewModel != null ? ViewModel.isPersonalLiveData() : null;
                updateLiveDataRegistration(2, checkBoxCheckedLiveData);
                checkBoxChecked = ViewDataBinding.safeUnbox(checkBoxCheckedLiveData != null ? checkBoxCheckedLiveData.getValue() : null);
            } else {
                checkBoxChecked = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> personalTypeCheckedLiveData = ViewModel != null ? ViewModel.getPersonalFlagLiveData() : null;
                updateLiveDataRegistration(3, personalTypeCheckedLiveData);
                personalTypeChecked = ViewDataBinding.safeUnbox(personalTypeCheckedLiveData != null ? personalTypeCheckedLiveData.getValue() : null);
            } else {
                personalTypeChecked = false;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<Boolean> corporateTypeCheckedLiveData = ViewModel != null ? ViewModel.getCorporateFlagLiveData() : null;
                updateLiveDataRegistration(4, corporateTypeCheckedLiveData);
                corporateTypeChecked = ViewDataBinding.safeUnbox(corporateTypeCheckedLiveData != null ? corporateTypeCheckedLiveData.getValue() : null);
            } else {
                corporateTypeChecked = false;
            }
        } else {
            // Nothing is dirty: only defaults are assigned, and none of the view blocks below
            // runs.
            corporateTypeChecked = false;
            contentVisible = false;
            BillingTypeOnCheckListener = null;
            progVisiblity = 0;
            PersonalUserInfoLiveDataValue = null;
            checkBoxChecked = false;
            personalTypeChecked = false;
            BillingUpdateUserInfoAction = null;
            progressVisible = false;
            CorporateUserInfoLiveData = null;
        }
        // These five are applied together because all of them are read from the view model in the
        // same mask 96 block.
        if ((dirtyFlags & 96) != 0) {
            RadioGroupBindings.setOnCheckedChange(this.billingInfoTypeGroup, BillingTypeOnCheckListener);
            // The type group takes its visibility from getProgressVisibility; without a view model
            // this is 0, which is View.VISIBLE.
            this.billingInfoTypeGroup.setVisibility(progVisiblity);
            this.mboundView21.setHolder(PersonalUserInfoLiveDataValue);
            this.mboundView22.setHolder(CorporateUserInfoLiveData);
            // Receives the cached UpdateBillingInfoAction, or null when there is no view model.
            ViewBindings.setOnDebouncedClick(this.mboundView7, BillingUpdateUserInfoAction, null);
        }
        if ((dirtyFlags & 112) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.corporateType, corporateTypeChecked);
        }
        if ((dirtyFlags & 98) != 0) {
            ViewBindings.setVisible(this.mboundView1, contentVisible);
        }
        if ((dirtyFlags & 100) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, checkBoxChecked);
        }
        // The inverse listener does not depend on the view model, because it reads mViewModel when
        // it fires, so it is attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.mboundView6, null, this.mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 97) != 0) {
            // The progress view follows getProgressLiveData (mask 97), while the scroll view above
            // follows getProgressVisibleLiveData (mask 98).
            ViewBindings.setVisible(this.mboundView8, progressVisible);
        }
        if ((dirtyFlags & 104) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.personalType, personalTypeChecked);
        }
        // The includes are rebound last so that they run with the holders just set above.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
    }

    // Click action that forwards to the view model's billing info update
    public static class UpdateBillingInfoAction implements Function0<Unit> {
        /**
         * View model the click is forwarded to; it is reset on each rebind that has a view model.
         */
        private BillingInfoViewModel value;

        /**
         * Runs on click and returns null as the Unit result. setValue must have been given a
         * non-null view model first.
         */
        @Override
        public Unit invoke() {
            this.value.submitIfValid();
            return null;
        }

        /**
         * Returns this when a view model is given and null otherwise, so the caller can pass the
         * result straight on as the click handler.
         */
        public UpdateBillingInfoAction setValue(BillingInfoViewModel value2) {
            this.value = value2;
            return value2 == null ? null : this;
        }
    }
}
