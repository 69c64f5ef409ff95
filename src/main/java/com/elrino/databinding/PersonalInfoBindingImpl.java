/*
 * Binds the personal-info form layout to a PersonalInfoViewModel in both directions. View model
 * LiveData values are pushed into the text fields, gender radio buttons, progress bar and error
 * labels, and user edits flow back through InverseBindingListeners into the same MutableLiveData.
 * Changes reach mDirtyFlags as bits set under the object lock, through onFieldChange, setViewModel
 * and invalidateAll. executeBindings later takes and clears those bits, then recomputes and
 * applies only the values whose masks match. Focus changes on the username, surname and phone
 * fields reach the view model's form validator through notifyFocusChange, and two small Function0
 * holders route the submit and birthday clicks to view model methods.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.generated.callback.FocusChangeCallback;

import javax.inject.Provider;
import app.personalinfo.PersonalInfoFormValidator;
import app.personalinfo.PersonalInfoViewModel;

/**
 * Implements FocusChangeListener so the three FocusChangeCallback instances created in the
 * constructor can report focus events back into notifyFocusChange.
 */
public class PersonalInfoBindingImpl extends PersonalInfoBinding implements FocusChangeCallback.FocusChangeListener {

    /**
     * Null because this layout maps no included layouts; it is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need a field but carry no binding expression, keyed by resource id. Each value is
     * that view's index in the bindings array, which is why indices 14 to 19 appear again in the
     * constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 15);
        sViewsWithIds.put(com.elrino.R.id.scroll_view, 16);
        sViewsWithIds.put(com.elrino.R.id.cl_name_surname_container, 17);
        sViewsWithIds.put(com.elrino.R.id.guideline, 18);
        sViewsWithIds.put(com.elrino.R.id.til_birthday, 19);
    }

    /**
     * Root view of the layout, taken from index 0 of the bindings array.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached only in the full-refresh pass. They carry a
     * callback id rather than a view model, so a later setViewModel needs no new listener.
     */
    private final View.OnFocusChangeListener surnameFocusCallback;
    private final View.OnFocusChangeListener usernameFocusCallback;
    private final View.OnFocusChangeListener phoneFocusCallback;

    /**
     * Created lazily on the first pass that sees a view model and then reused, with bind switching
     * the view model the function calls.
     */
    private TriggerBirthdayClickFunction triggerBirthdayClickFunction;
    private UpdatePersonalInfoFunction updatePersonalInfoFunction;

    /**
     * Two-way text binding for the birthday field: on each text change the current text is written
     * into the view model's birthDate LiveData. The view model is read from mViewModel at the
     * moment of the change, and nothing is written while it or its LiveData is null.
     */
    private InverseBindingListener birthdayTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthday);
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> birthDate = viewModel.getBirthDate();
                if ((birthDate != null)) {
                    // The write fires the slot 1 observer, which sets bit 0x2 and later calls
                    // setText on the same field. TextViewBindingAdapter.setText skips text that
                    // already matches, so this round trip does not loop.
                    birthDate.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for the surname field, writing into getSurname(), which is observed in slot 2
     * with bit 0x4.
     */
    private InverseBindingListener surnameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> surname = viewModel.getSurname();
                if ((surname != null)) {
                    surname.setValue(textString);
                }
            }
        }
    };
    /**
     * The username field writes into getName(), observed in slot 9 with dirty bit 0x200.
     */
    private InverseBindingListener usernameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> name = viewModel.getName();
                if ((name != null)) {
                    name.setValue(textString);
                }
            }
        }
    };
    /**
     * The phone field writes its text string into getGsm(), observed in slot 3 with bit 0x8.
     */
    private InverseBindingListener phoneNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(metPhoneNumber);
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> gsm = viewModel.getGsm();
                if ((gsm != null)) {
                    gsm.setValue(textString);
                }
            }
        }
    };
    /**
     * Checked-state binding for the female radio button, pushing isChecked() into isFemale(). Each
     * button has its own listener and its own LiveData, so the two flags are written separately.
     */
    private InverseBindingListener femaleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = personalInfoRbtnFemale.isChecked();
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> isFemale = viewModel.isFemale();
                if ((isFemale != null)) {
                    isFemale.setValue(checked);
                }
            }
        }
    };
    /**
     * Counterpart for the male button, writing into isMale(), which is observed in slot 0 with bit
     * 0x1.
     */
    private InverseBindingListener maleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = personalInfoRbtnMale.isChecked();
            PersonalInfoViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> isMale = viewModel.isMale();
                if ((isMale != null)) {
                    isMale.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 isMale, 0x2 birthDate, 0x4 surname, 0x8 gsm, 0x10 isFemale, 0x20
     * first-name error, 0x40 loading, 0x80 phone error, 0x100 last-name error, 0x200 name, 0x400
     * view model replaced, 0x800 full refresh. Bits 0x1 to 0x200 equal 1 shifted left by the
     * LiveData slot number. The field starts at -1 (all bits set), and invalidateAll in the
     * constructor overwrites it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills an array of 20 slots, indices 0 to
        // 19. It finds bound views by their layout tags and the rest through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observed-field slots, matching local field ids 0 to
        // 9 used by updateLiveDataRegistration and onFieldChange. Each bindings[i] cast must agree
        // with the view type at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 10
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (com.obvevex.customcomponents.GGTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.obvevex.customcomponents.MaskedEditText) bindings[10]
                , (android.widget.RadioGroup) bindings[6]
                , (com.obvevex.customcomponents.GGRadioButton) bindings[7]
                , (com.obvevex.customcomponents.GGRadioButton) bindings[8]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.ScrollView) bindings[16]
                , (com.obvevex.customcomponents.GGButton) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
        );
        // Clears the tags that were used to locate bound views during mapping. Views found through
        // sViewsWithIds are not touched here.
        this.cannotEditInfoTV.setTag(null);
        this.etBirthday.setTag(null);
        this.etSurname.setTag(null);
        this.etUsername.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.metPhoneNumber.setTag(null);
        this.personalInfoGenderSelectionRG.setTag(null);
        this.personalInfoRbtnFemale.setTag(null);
        this.personalInfoRbtnMale.setTag(null);
        this.progress.setTag(null);
        this.submitButton.setTag(null);
        this.tilPhoneNumber.setTag(null);
        this.tilSurname.setTag(null);
        this.tilUsername.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ids 1 to 3 are the values notifyFocusChange switches on; a new focus-tracked field needs
        // a new id and a matching case there.
        this.surnameFocusCallback = new FocusChangeCallback(this, 2);
        this.usernameFocusCallback = new FocusChangeCallback(this, 1);
        this.phoneFocusCallback = new FocusChangeCallback(this, 3);
        // Schedules the first full pass. Until setViewModel is called, that pass sees a null view
        // model: text fields get null, both radio buttons are unchecked, progress is hidden, and
        // inputs are enabled because the missing loggedWithFacebook value unboxes to false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the check takes the same lock
        // the bit setters use.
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
            // Assigns rather than ORs, because every mask in executeBindings includes 0x800, so
            // this bit alone covers any partial bits already pending.
            mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the cast in each case
        // must match the LiveData registered in that slot (for example, slot 6 is the loading
        // LiveData). Returning true asks the base class to schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onMaleCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onBirthdayChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSurnameChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onPhoneNumberChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFemaleCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onUsernameErrorChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onProgressChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 7:
                return onPhoneNumberErrorChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onSurnameErrorChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onUsernameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMaleCheckedChanged(MutableLiveData<Boolean> maleChecked, int fieldId) {
        // LiveData observers report a change with field id 0, and only then is the bit set and
        // true returned so a rebind follows. Bit 0x1 drives the isMale read and the male button's
        // setChecked.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBirthdayChanged(MutableLiveData<String> birthday, int fieldId) {
        // Bit 0x2 re-reads birthDate and reapplies it to etBirthday's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSurnameChanged(MutableLiveData<String> surname, int fieldId) {
        // Bit 0x4 makes only the surname read and etSurname's setText run, since both sit behind
        // mask 0xc04.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberChanged(MutableLiveData<String> phoneNumber, int fieldId) {
        // Bit 0x8 re-reads gsm and reapplies it to metPhoneNumber.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFemaleCheckedChanged(MutableLiveData<Boolean> femaleChecked, int fieldId) {
        // Bit 0x10 re-reads isFemale and resets the female button's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onUsernameErrorChanged(MutableLiveData<String> usernameError, int fieldId) {
        // Bit 0x20 falls inside mask 0xda0, so the validator is re-read, but of its inner blocks
        // only the first-name error block (0xc20) runs, updating tilUsername.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(androidx.lifecycle.LiveData<Boolean> progress, int fieldId) {
        // Bit 0x40 toggles only progress visibility. Loading does not change whether the inputs
        // are enabled; that depends on loggedWithFacebook alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberErrorChanged(MutableLiveData<String> phoneNumberError, int fieldId) {
        // Bit 0x80 refreshes tilPhoneNumber's error text through the 0xc80 blocks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onSurnameErrorChanged(MutableLiveData<String> surnameError, int fieldId) {
        // Bit 0x100 refreshes tilSurname's error text through the 0xd00 blocks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onUsernameChanged(MutableLiveData<String> username, int fieldId) {
        // Bit 0x200 re-reads name and sets etUsername's text; mask 0xe00 combines it with the
        // view-model and full-refresh bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalInfoViewModel viewModel) {
        // Assigned before bit 0x400 is set. That bit runs every view-model-dependent block, which
        // also moves each LiveData registration from the old view model's LiveData to the new
        // one's.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // 81 is the variable id that setVariable accepts for the view model; notifying it lets
        // listeners on this binding's properties see the change.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 81 is recognised; any other id returns false and leaves the binding's state
        // untouched.
        if (81 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Callback ids: 1 = username field, 2 = surname field, 3 = phone number field.
    @Override
    public final void notifyFocusChange(int focusCallbackId, View view, boolean hasFocus) {
        // Each case reads mViewModel at the time of the event and does nothing when the view model
        // or its validator is null. hasFocus is passed through unchanged, so both gaining and
        // losing focus reach the validator.
        int viewModelInt = 0;
        PersonalInfoViewModel viewModel = null;
        switch (focusCallbackId) {
            case 1: {
                viewModel = mViewModel;
                viewModelInt = (((viewModel) != null) ? 1 : 0);
                if (viewModelInt != 0) {
                    PersonalInfoFormValidator personalInfoInputValidator = viewModel.getPersonalInfoInputValidator();
                    if ((((personalInfoInputValidator) != null) ? 1 : 0) != 0) {
                        personalInfoInputValidator.updateFirstNameValidity(hasFocus);
                    }
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelInt = (((viewModel) != null) ? 1 : 0);
                if (viewModelInt != 0) {
                    PersonalInfoFormValidator personalInfoInputValidator = viewModel.getPersonalInfoInputValidator();
                    if ((((personalInfoInputValidator) != null) ? 1 : 0) != 0) {
                        personalInfoInputValidator.updateLastNameValidity(hasFocus);
                    }
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelInt = (((viewModel) != null) ? 1 : 0);
                if (viewModelInt != 0) {
                    PersonalInfoFormValidator personalInfoInputValidator = viewModel.getPersonalInfoInputValidator();
                    if ((((personalInfoInputValidator) != null) ? 1 : 0) != 0) {
                        personalInfoInputValidator.updatePhoneValidity(hasFocus);
                    }
                }
            }
        }
    }

    /**
     * Works in two phases: first it reads values from the view model and re-registers LiveData
     * observers under the dirty-bit masks, then it pushes those values into views. Each view write
     * uses the same mask as the read that feeds it. Locals default to null or false, which is what
     * a null view model produces.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TriggerBirthdayClickFunction viewModelTriggerBirthdayClickJava10FunctionInvokeUnit = null;
        boolean viewModelGetIsMaleGetValue = false;
        boolean viewModelGetIsFemaleGetValue = false;
        boolean viewModelGetIsLoadingGetValue = false;
        String viewModelGetBirthDateGetValue = null;
        Provider<Boolean> viewModelLoggedWithFacebook = null;
        String tilPhoneNumberErrorViewModelPersonalInfoInputValidatorPhoneErrorGetValue = null;
        String viewModelNameGetValue = null;
        boolean cannotEditInfoTVViewVISIBLEViewModelLoggedWithFacebookGetValue = false;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> etSurnameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = null;
        String viewModelGsmGetValue = null;
        boolean submitButtonEnabledAndViewModelLoadingToEnabledGetValue = false;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> etUsernameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = null;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> metPhoneNumberAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = null;
        String tilSurnameErrorViewModelPersonalInfoInputValidatorLastNameErrorGetValue = null;
        String tilUsernameErrorViewModelPersonalInfoInputValidatorFirstNameErrorGetValue = null;
        String viewModelSurnameGetValue = null;
        UpdatePersonalInfoFunction viewModelUpdatePersonalInfoupdatePersonalInfoJava10FunctionInvokeUnit = null;

        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model reference.
        PersonalInfoViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits; with none set, every read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // loggedWithFacebook is a Provider, not observed LiveData. It is re-read only when
            // the view model is set or on a full refresh, so later changes to it do not reach the
            // views by themselves.
            if ((dirtyFlags & 0xc00L) != 0) {
                // The click functions and the provider are reached only through a non-null view
                // model; without one they stay null.
                if (viewModel != null) {
                    // read viewModel::updatePersonalInfo
                    if (updatePersonalInfoFunction == null) {
                        updatePersonalInfoFunction = new UpdatePersonalInfoFunction();
                    }
                    // bind points the cached function at this view model and returns the same
                    // instance, so no new object is created per pass.
                    viewModelUpdatePersonalInfoupdatePersonalInfoJava10FunctionInvokeUnit = updatePersonalInfoFunction.bind(viewModel);
                    // read viewModel.loggedWithFacebook
                    viewModelLoggedWithFacebook = viewModel.getLoggedWithFacebook();
                    // read viewModel::triggerBirthdayClick
                    if (triggerBirthdayClickFunction == null) {
                        triggerBirthdayClickFunction = new TriggerBirthdayClickFunction();
                    }
                    viewModelTriggerBirthdayClickJava10FunctionInvokeUnit = triggerBirthdayClickFunction.bind(viewModel);
                }
                // read viewModel.loggedWithFacebook.get()
                cannotEditInfoTVViewVISIBLEViewModelLoggedWithFacebookGetValue = safeUnbox(viewModelLoggedWithFacebook != null ? viewModelLoggedWithFacebook.get() : null);

                // read !viewModel.loggedWithFacebook.get()
                submitButtonEnabledAndViewModelLoadingToEnabledGetValue = safeUnbox(!cannotEditInfoTVViewVISIBLEViewModelLoggedWithFacebookGetValue);
            }

            if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel.isMale
                LiveData<Boolean> viewModelIsMale = null;
                if (viewModel != null) {
                    viewModelIsMale = viewModel.isMale();
                }
                // Registers slot 0 on the current isMale LiveData, replacing any previous
                // registration; passing null drops it, so a null view model leaves nothing
                // observed in this slot.
                updateLiveDataRegistration(0, viewModelIsMale);


                Boolean viewModelIsMaleValue = null;
                if (viewModelIsMale != null) {
                    // read viewModel.isMale.getValue()
                    viewModelIsMaleValue = viewModelIsMale.getValue();
                }
                // read viewModel.isMale.getValue().booleanValue()
                viewModelGetIsMaleGetValue = safeUnbox(viewModelIsMaleValue);
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel.birthDate
                LiveData<String> viewModelBirthDate = null;
                if (viewModel != null) {
                    viewModelBirthDate = viewModel.getBirthDate();
                }
                // Slot 1 must stay paired with case 1 of onFieldChange, which casts the object to
                // MutableLiveData<String>.
                updateLiveDataRegistration(1, viewModelBirthDate);


                if (viewModelBirthDate != null) {
                    // read viewModel.birthDate.getValue()
                    viewModelGetBirthDateGetValue = viewModelBirthDate.getValue();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                // read viewModel.surname
                LiveData<String> viewModelSurname = null;
                if (viewModel != null) {
                    viewModelSurname = viewModel.getSurname();
                }
                updateLiveDataRegistration(2, viewModelSurname);


                if (viewModelSurname != null) {
                    // read viewModel.surname.getValue()
                    viewModelSurnameGetValue = viewModelSurname.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                // read viewModel.gsm
                LiveData<String> viewModelGsm = null;
                if (viewModel != null) {
                    viewModelGsm = viewModel.getGsm();
                }
                updateLiveDataRegistration(3, viewModelGsm);


                if (viewModelGsm != null) {
                    // read viewModel.gsm.getValue()
                    viewModelGsmGetValue = viewModelGsm.getValue();
                }
            }

            // 0xda0 is the view-model and full-refresh bits plus the three error bits 0x20, 0x80
            // and 0x100. The validator is re-read whenever any of these is set, but each inner
            // block checks its own narrower mask.
            if ((dirtyFlags & 0xda0L) != 0) {

                // read viewModel.personalInfoInputValidator
                PersonalInfoFormValidator viewModelPersonalInfoInputValidator = null;

                if (viewModel != null) {
                    viewModelPersonalInfoInputValidator = viewModel.getPersonalInfoInputValidator();
                }
                // The validator's text listeners are fetched only when the view model changes or
                // on a full refresh; an error change alone does not re-read them.
                if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModelPersonalInfoInputValidator != null) {
                        // read viewModel.personalInfoInputValidator::firstNameListener
                        etUsernameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = viewModelPersonalInfoInputValidator.getFirstNameListener();
                        // read viewModel.personalInfoInputValidator::lastNameListener
                        etSurnameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = viewModelPersonalInfoInputValidator.getLastNameListener();
                        // read viewModel.personalInfoInputValidator::phoneListener
                        metPhoneNumberAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit = viewModelPersonalInfoInputValidator.getPhoneListener();
                    }
                }

                if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.personalInfoInputValidator.firstNameError
                    LiveData<String> viewModelPersonalInfoInputValidatorFirstNameError = null;
                    if (viewModelPersonalInfoInputValidator != null) {
                        viewModelPersonalInfoInputValidatorFirstNameError = viewModelPersonalInfoInputValidator.getFirstNameError();
                    }
                    // Slot 5 ties changes to the first-name error LiveData to bit 0x20.
                    updateLiveDataRegistration(5, viewModelPersonalInfoInputValidatorFirstNameError);


                    if (viewModelPersonalInfoInputValidatorFirstNameError != null) {
                        // read viewModel.personalInfoInputValidator.firstNameError.getValue()
                        tilUsernameErrorViewModelPersonalInfoInputValidatorFirstNameErrorGetValue = viewModelPersonalInfoInputValidatorFirstNameError.getValue();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.personalInfoInputValidator.phoneError
                    LiveData<String> viewModelPersonalInfoInputValidatorPhoneError = null;
                    if (viewModelPersonalInfoInputValidator != null) {
                        viewModelPersonalInfoInputValidatorPhoneError = viewModelPersonalInfoInputValidator.getPhoneError();
                    }
                    // Slot 7 ties changes to the phone error LiveData to bit 0x80.
                    updateLiveDataRegistration(7, viewModelPersonalInfoInputValidatorPhoneError);


                    if (viewModelPersonalInfoInputValidatorPhoneError != null) {
                        // read viewModel.personalInfoInputValidator.phoneError.getValue()
                        tilPhoneNumberErrorViewModelPersonalInfoInputValidatorPhoneErrorGetValue = viewModelPersonalInfoInputValidatorPhoneError.getValue();
                    }
                }

                if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.personalInfoInputValidator.lastNameError
                    LiveData<String> viewModelPersonalInfoInputValidatorLastNameError = null;
                    if (viewModelPersonalInfoInputValidator != null) {
                        viewModelPersonalInfoInputValidatorLastNameError = viewModelPersonalInfoInputValidator.getLastNameError();
                    }
                    // Slot 8 ties changes to the last-name error LiveData to bit 0x100.
                    updateLiveDataRegistration(8, viewModelPersonalInfoInputValidatorLastNameError);


                    if (viewModelPersonalInfoInputValidatorLastNameError != null) {
                        // read viewModel.personalInfoInputValidator.lastNameError.getValue()
                        tilSurnameErrorViewModelPersonalInfoInputValidatorLastNameErrorGetValue = viewModelPersonalInfoInputValidatorLastNameError.getValue();
                    }
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                // read viewModel.isFemale
                LiveData<Boolean> viewModelIsFemale = null;
                if (viewModel != null) {
                    viewModelIsFemale = viewModel.isFemale();
                }
                // Slot 4 observes isFemale; a null view model clears the registration here as
                // well.
                updateLiveDataRegistration(4, viewModelIsFemale);


                Boolean viewModelIsFemaleValue = null;
                if (viewModelIsFemale != null) {
                    // read viewModel.isFemale.getValue()
                    viewModelIsFemaleValue = viewModelIsFemale.getValue();
                }
                // read viewModel.isFemale.getValue().booleanValue()
                viewModelGetIsFemaleGetValue = safeUnbox(viewModelIsFemaleValue);
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                // Slot 6 watches loading. Example: when it goes from false to true, only bit 0x40
                // is set, and only the progress visibility write below runs.
                updateLiveDataRegistration(6, viewModelLoading);


                Boolean viewModelLoadingValue = null;
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // read viewModel.loading.getValue().booleanValue()
                viewModelGetIsLoadingGetValue = safeUnbox(viewModelLoadingValue);
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                // read viewModel.name
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Slot 9 watches name, feeding etUsername's text.
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }

        // Every input and the submit button share one enabled value, the negation of
        // loggedWithFacebook. Click handlers and validator text listeners are also attached here,
        // so they are refreshed only with a new view model or a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {
            app.binding.views.ViewBindings.setVisible(this.cannotEditInfoTV, cannotEditInfoTVViewVISIBLEViewModelLoggedWithFacebookGetValue);
            this.etBirthday.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.etBirthday, viewModelTriggerBirthdayClickJava10FunctionInvokeUnit, null);
            this.etSurname.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            // Hands the validator's listener function to the field, separate from the two-way text
            // watcher attached in the 0x800 block.
            app.binding.views.TextInputViewKt.addTextChangeListener(this.etSurname, etSurnameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit);
            this.etUsername.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            app.binding.views.TextInputViewKt.addTextChangeListener(this.etUsername, etUsernameAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit);
            this.metPhoneNumber.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            // The phone field uses addTextChangeListenerFromText instead of addTextChangeListener,
            // unlike the two name fields.
            app.binding.views.TextInputViewKt.addTextChangeListenerFromText(this.metPhoneNumber, metPhoneNumberAndroidTextAttrChangedInverseBindingAdapterfunctionBooleaniJava10FunctionInvokeUnit);
            this.personalInfoGenderSelectionRG.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            this.personalInfoRbtnFemale.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            this.personalInfoRbtnMale.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            this.submitButton.setEnabled(submitButtonEnabledAndViewModelLoadingToEnabledGetValue);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.submitButton, viewModelUpdatePersonalInfoupdatePersonalInfoJava10FunctionInvokeUnit, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, viewModelGetBirthDateGetValue);
        }
        // These listeners are attached only on a full refresh; they read mViewModel when they
        // fire, so they stay valid across setViewModel calls.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, null, null, null, birthdayTextAttrChanged);
            this.etSurname.setOnFocusChangeListener(surnameFocusCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, null, null, null, surnameTextAttrChanged);
            this.etUsername.setOnFocusChangeListener(usernameFocusCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, usernameTextAttrChanged);
            this.metPhoneNumber.setOnFocusChangeListener(phoneFocusCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.metPhoneNumber, null, null, null, phoneNumberTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personalInfoRbtnFemale, null, femaleCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personalInfoRbtnMale, null, maleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metPhoneNumber, viewModelGsmGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each checked state comes from its own LiveData, unboxed with null treated as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalInfoRbtnFemale, viewModelGetIsFemaleGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalInfoRbtnMale, viewModelGetIsMaleGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Progress visibility follows loading alone; it is false when there is no view model.
            app.binding.views.ViewBindings.setVisible(this.progress, viewModelGetIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Error text comes straight from the validator's LiveData; it is null when there is no
            // validator or no value.
            app.binding.views.TextInputViewKt.setErrorText(this.tilPhoneNumber, tilPhoneNumberErrorViewModelPersonalInfoInputValidatorPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            app.binding.views.TextInputViewKt.setErrorText(this.tilSurname, tilSurnameErrorViewModelPersonalInfoInputValidatorLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            app.binding.views.TextInputViewKt.setErrorText(this.tilUsername, tilUsernameErrorViewModelPersonalInfoInputValidatorFirstNameErrorGetValue);
        }
    }

    /**
     * Click target for the submit button: holds a view model and exposes its submitUpdate as a
     * Kotlin Function0 that can be handed to setOnDebouncedClick.
     */
    public static class UpdatePersonalInfoFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private PersonalInfoViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.submitUpdate();
            return null;
        }

        public UpdatePersonalInfoFunction bind(PersonalInfoViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets executeBindings pass null instead of a
            // function bound to no view model.
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Same shape for the birthday field's click, calling emitSignal on the bound view model.
     */
    public static class TriggerBirthdayClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private PersonalInfoViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.emitSignal();
            return null;
        }

        public TriggerBirthdayClickFunction bind(PersonalInfoViewModel viewModel) {
            this.viewModel = viewModel;
            // As with the submit function, a null view model yields null, and the stored reference
            // is replaced on each bind.
            return (viewModel == null) ? null : this;
        }
    }
}
