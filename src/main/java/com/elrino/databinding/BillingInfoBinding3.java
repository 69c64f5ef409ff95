/*
 * Binds a billing-info form to a BillingInfoCoordinator. Two text fields, two input layouts, a
 * spacer and a submit panel follow LiveData values read from the coordinator, its
 * identification-number holder and its tax-number holder. Each observed LiveData has a local slot
 * from 0 to 7, and a change in a slot sets one dirty bit through onFieldChange. Setting the
 * coordinator sets 0x100 and invalidateAll sets 0x200; these bits are in every branch mask except
 * the text-watcher one, which only 0x200 reaches. executeBindings snapshots and clears the bits,
 * re-reads only the branches whose masks they hit, re-registers observers and pushes values to
 * views. Edits in the two text fields flow back through the inverse listeners into the holders'
 * MutableLiveData, which then come back through slots 0 and 7.
 */
package com.elrino.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.billing.BillingInfoCoordinator;
import app.payment.billing.PrePaymentViewModel;
import app.payment.billing.TaxNumberHolder;
import com.elrino.R;

public class BillingInfoBinding3 extends UpdateBillingInfoBinding  {

    /**
     * Both lookup tables are null: the layout includes no sub-layouts and no view is looked up by
     * resource id, so all six views come from the tagged positions that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText tcknEditText;
    @NonNull
    private final android.widget.Space spacer;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText taxNumberEditText;
    // listeners
    @Nullable
    private TcknInfoClickAction tcknInfoClickAction;
    /**
     * Like tcknInfoClickAction above, this is created on the first rebind that finds a holder and
     * then reused, with only its target replaced by bindValue.
     */
    @Nullable
    private TaxInfoClickAction taxInfoClickAction;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tcknTextWatcher = new androidx.databinding.InverseBindingListener() {

        // Runs when the user edits tcknEditText and copies the current text into the
        // identification holder's tcknInput LiveData. Any null link in the chain from coordinator
        // to holder to LiveData drops the edit silently. The coordinator is read from
        // mUpdateBillingInfoHolder at edit time, so a coordinator swapped in later is written to
        // without re-attaching the watcher.
        @Override
        public void onChange() {
            // Inverse of updateBillingInfoHolder.identificationNumberHolder.tcknInput
            String flagVariableInContainerSubcomponentIdentificationNumberHolder = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tcknEditText);
            BillingInfoCoordinator viewModel = mUpdateBillingInfoHolder;
            if (viewModel != null) {
                PrePaymentViewModel viewModelIdentificationNumberHolder = viewModel.getIdentificationNumberHolder();
                if (viewModelIdentificationNumberHolder != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTcknNumber = viewModelIdentificationNumberHolder.getTcknInput();
                    if (viewModelTcknNumber != null) {
                        // The write fires the slot 0 observer, which sets 0x1 and schedules
                        // setText on this same view. TextViewBindingAdapter.setText leaves the
                        // view alone when the text already matches, so the round trip ends there.
                        viewModelTcknNumber.setValue(flagVariableInContainerSubcomponentIdentificationNumberHolder);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as tcknTextWatcher, but for taxNumberEditText, ending in the tax
     * holder's taxNumberInput, which is observed in slot 7 (bit 0x80).
     */
    private androidx.databinding.InverseBindingListener taxNumberTextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of updateBillingInfoHolder.taxNumberHolder.taxNumberInput
            String flagVariableInContainerSubcomponentTaxNumberHolder = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxNumberEditText);
            BillingInfoCoordinator viewModel = mUpdateBillingInfoHolder;
            if (viewModel != null) {
                TaxNumberHolder viewModelTaxNumberHolder = viewModel.getTaxNumberHolder();
                if (viewModelTaxNumberHolder != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = viewModelTaxNumberHolder.getTaxNumberInput();
                    if (viewModelTaxNumber != null) {
                        viewModelTaxNumber.setValue(flagVariableInContainerSubcomponentTaxNumberHolder);
                    }
                }
            }
        }
    };

    /**
     * Called by the observer that updateLiveDataRegistration installed when the LiveData in slot
     * localFieldId changes. Each case number matches the slot used in executeBindings, and a true
     * result makes the base class schedule a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTcknNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTcknContainerVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTaxErrorChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPaymentSubmitEnabledChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTcknErrorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTaxContainerVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTcknSpaceVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTaxNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers ORs its own bit into mDirtyFlags under the object's lock, which
     * executeBindings also takes. Only fieldId 0 counts as a change; other ids return false and
     * trigger no rebind. Slots map to bits as 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40
     * and 7→0x80.
     */
    private boolean onTcknNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the object returned by getValidity(), and it drives tcknContainer's visibility.
     * Slot 6 registers getValidity() a second time for the spacer.
     */
    private boolean onTcknContainerVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whatever its name says, slot 2 is registered with taxNumberPrompt in executeBindings.
     */
    private boolean onTaxErrorChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the coordinator's proceedEnabled, which drives the submit panel's visibility.
     */
    private boolean onPaymentSubmitEnabledChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the identification holder's enabledState, which is passed to setErrorIfChecked for
     * tcknContainer.
     */
    private boolean onTcknErrorChanged(androidx.lifecycle.LiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is taxNumberRequired, which drives taxContainer's visibility.
     */
    private boolean onTaxContainerVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the second getValidity() registration, and it drives only the spacer.
     */
    private boolean onTcknSpaceVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is taxNumberInput, the same LiveData the tax text watcher writes to.
     */
    private boolean onTaxNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> BillingInfoCoordinatorViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks root and fills a six-element array. The private constructor reads index 0
     * as the panel, 1 and 4 as the input layouts, 2 and 5 as the edit texts and 3 as the spacer.
     */
    public BillingInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillingInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots, matching cases 0–7 in onFieldChange. The panel
        // and the two input layouts are handed to the superclass, which holds them as fields.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // setTag(null) clears the tag that mapBindings used to locate each view once the view has
        // been captured.
        this.paymentSubmitUpdateBillingPanel.setTag(null);
        this.tcknEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.tcknEditText.setTag(null);
        this.spacer = (android.widget.Space) bindings[3];
        this.spacer.setTag(null);
        this.taxContainer.setTag(null);
        this.taxNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.taxNumberEditText.setTag(null);
        this.tcknContainer.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind, which is also what attaches the two text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x200 rather than ORing it in. That bit appears in every mask of
     * executeBindings, so any bits it overwrites are re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. Bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 80, the same id that setUpdateBillingInfoHolder announces, is accepted. Any other id
     * returns false and leaves state unchanged. A non-null value that is not a
     * BillingInfoCoordinator throws ClassCastException at the cast.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setUpdateBillingInfoHolder((BillingInfoCoordinator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the coordinator, then sets 0x100, so the next executeBindings re-reads every LiveData
     * from the new coordinator and moves all slot registrations to it. A null coordinator is
     * accepted: the re-read yields nulls that unregister every slot, empty both fields and hide
     * the four views driven by visibility.
     */
    @Override
    public void setUpdateBillingInfoHolder(@Nullable BillingInfoCoordinator UpdateBillingInfoHolder) {
        this.mUpdateBillingInfoHolder = UpdateBillingInfoHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Reads and clears mDirtyFlags in one locked step, so a change that arrives while views are
     * being updated sets fresh bits and schedules another pass. The first half reads values only
     * for branches whose masks hit the snapshot; the second half writes views under the same
     * masks. For example, a taxNumberRequired change gives 0x20, which matches only 0x3a4 and
     * 0x320, so just the tax holder and taxNumberRequired are read and only taxContainer's
     * visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean taxNumberHolderTaxNumberPromptGetValue = null;
        java.lang.String taxNumberHolderTaxNumberInputGetValue = null;
        java.lang.Boolean paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue = null;
        java.lang.String tcknNumberHolderTcknNumberGetValue = null;
        // A null link anywhere leaves the later reads null, and safeUnbox turns a null Boolean
        // into false.
        BillingInfoCoordinator updateBillingInfoHolder = mUpdateBillingInfoHolder;
        boolean paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue1 = false;
        boolean tcknNumberHolderTcknContainerVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> updateBillingInfoHolderProceedEnabled = null;
        TaxNumberHolder taxNumberHolder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tcknNumberHolderTcknContainerVisible = null;
        java.lang.Boolean tcknNumberHolderTcknContainerVisibleGetValue = null;
        TcknInfoClickAction tcknNumberHolderTcknInfoClickActionTcknInfoClicked = null;
        TaxInfoClickAction taxNumberHolderTaxInfoClickActionTaxInfoClicked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> taxNumberHolderTaxNumberRequired = null;
        java.lang.Boolean taxNumberHolderTaxNumberRequiredGetValue = null;
        boolean taxNumberHolderTaxNumberRequiredGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> tcknNumberHolderTcknErrorMessageVisibility = null;
        java.lang.Boolean tcknNumberHolderTcknErrorMessageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tcknNumberHolderTcknSpaceVisible = null;
        java.lang.Boolean tcknNumberHolderTcknSpaceVisibleGetValue = null;
        boolean tcknNumberHolderTcknSpaceVisibleGetValue1 = false;
        PrePaymentViewModel tcknNumberHolder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tcknNumberHolderTcknNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> taxNumberHolderTaxNumberPrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> taxNumberHolderTaxNumberInput = null;
        // 0x3ff covers all ten bits, so this check skips work only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x308 matches when proceedEnabled changed (0x8), the coordinator was replaced
            // (0x100) or everything was invalidated (0x200).
            if ((dirtyFlags & 0x308L) != 0) {

                    if (updateBillingInfoHolder != null) {
                        // read updateBillingInfoHolder.proceedEnabled
                        updateBillingInfoHolderProceedEnabled = updateBillingInfoHolder.getProceedEnabled();
                    }
                // Passing null here, when there is no coordinator, drops any observer left from an
                // earlier coordinator. A non-null value moves slot 3's observer onto it.
                updateLiveDataRegistration(3, updateBillingInfoHolderProceedEnabled);


                    // read updateBillingInfoHolder.proceedEnabled.getValue()
                    paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue = updateBillingInfoHolderProceedEnabled != null ? updateBillingInfoHolderProceedEnabled.getValue() : null;


                    // read ViewDataBinding.safeUnbox(updateBillingInfoHolder.proceedEnabled.getValue())
                    paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue1 = ViewDataBinding.safeUnbox(paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue);
            }
            // 0x353 gathers every bit that needs the identification holder: slots 0, 1, 4 and 6,
            // plus 0x100 and 0x200. Each inner block then narrows to one slot.
            if ((dirtyFlags & 0x353L) != 0) {


                    if (updateBillingInfoHolder != null) {
                        // read updateBillingInfoHolder.identificationNumberHolder
                        tcknNumberHolder = updateBillingInfoHolder.getIdentificationNumberHolder();
                    }


                if ((dirtyFlags & 0x301L) != 0) {

                        if (tcknNumberHolder != null) {
                            // read tcknNumberHolder.tcknInput
                            tcknNumberHolderTcknNumber = tcknNumberHolder.getTcknInput();
                        }
                    updateLiveDataRegistration(0, tcknNumberHolderTcknNumber);


                        // read tcknNumberHolder.tcknInput.getValue()
                        tcknNumberHolderTcknNumberGetValue = tcknNumberHolderTcknNumber != null ? tcknNumberHolderTcknNumber.getValue() : null;
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (tcknNumberHolder != null) {
                            // read tcknNumberHolder.validity
                            tcknNumberHolderTcknContainerVisible = tcknNumberHolder.getValidity();
                        }
                    updateLiveDataRegistration(1, tcknNumberHolderTcknContainerVisible);


                        // read tcknNumberHolder.validity.getValue()
                        tcknNumberHolderTcknContainerVisibleGetValue = tcknNumberHolderTcknContainerVisible != null ? tcknNumberHolderTcknContainerVisible.getValue() : null;


                        // read ViewDataBinding.safeUnbox(tcknNumberHolder.validity.getValue())
                        tcknNumberHolderTcknContainerVisibleGetValue1 = ViewDataBinding.safeUnbox(tcknNumberHolderTcknContainerVisibleGetValue);
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (tcknNumberHolder != null) {
                            // read tcknNumberHolder.enabledState
                            tcknNumberHolderTcknErrorMessageVisibility = tcknNumberHolder.getEnabledState();
                        }
                    updateLiveDataRegistration(4, tcknNumberHolderTcknErrorMessageVisibility);


                        // read tcknNumberHolder.enabledState.getValue()
                        tcknNumberHolderTcknErrorMessageVisibilityGetValue = tcknNumberHolderTcknErrorMessageVisibility != null ? tcknNumberHolderTcknErrorMessageVisibility.getValue() : null;
                }
                // getValidity() is read a second time into slot 6 so the spacer has its own bit,
                // 0x40, and is rewritten under that bit's mask.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (tcknNumberHolder != null) {
                            // read tcknNumberHolder.validity
                            tcknNumberHolderTcknSpaceVisible = tcknNumberHolder.getValidity();
                        }
                    updateLiveDataRegistration(6, tcknNumberHolderTcknSpaceVisible);


                        // read tcknNumberHolder.validity.getValue()
                        tcknNumberHolderTcknSpaceVisibleGetValue = tcknNumberHolderTcknSpaceVisible != null ? tcknNumberHolderTcknSpaceVisible.getValue() : null;


                        // read ViewDataBinding.safeUnbox(tcknNumberHolder.validity.getValue())
                        tcknNumberHolderTcknSpaceVisibleGetValue1 = ViewDataBinding.safeUnbox(tcknNumberHolderTcknSpaceVisibleGetValue);
                }
                // Listener targets change only when the coordinator is replaced or everything is
                // invalidated, so 0x300 is the only trigger. The stub is created once and reused.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (tcknNumberHolder != null) {
                            // read tcknNumberHolder::triggerTcknInfoClick
                            tcknNumberHolderTcknInfoClickActionTcknInfoClicked = (((tcknInfoClickAction == null) ? (tcknInfoClickAction = new TcknInfoClickAction()) : tcknInfoClickAction).bindValue(tcknNumberHolder));
                        }
                }
            }
            // 0x3a4 gathers the bits that need the tax holder: slots 2, 5 and 7, plus 0x100 and
            // 0x200.
            if ((dirtyFlags & 0x3a4L) != 0) {


                    if (updateBillingInfoHolder != null) {
                        // read updateBillingInfoHolder.taxNumberHolder
                        taxNumberHolder = updateBillingInfoHolder.getTaxNumberHolder();
                    }


                if ((dirtyFlags & 0x304L) != 0) {

                        if (taxNumberHolder != null) {
                            // read taxNumberHolder.taxNumberPrompt
                            taxNumberHolderTaxNumberPrompt = taxNumberHolder.getTaxNumberPrompt();
                        }
                    // Slot 2 is handled by onTaxErrorChanged, which sets bit 0x4.
                    updateLiveDataRegistration(2, taxNumberHolderTaxNumberPrompt);


                        // read taxNumberHolder.taxNumberPrompt.getValue()
                        taxNumberHolderTaxNumberPromptGetValue = taxNumberHolderTaxNumberPrompt != null ? taxNumberHolderTaxNumberPrompt.getValue() : null;
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (taxNumberHolder != null) {
                            // read taxNumberHolder.taxNumberRequired
                            taxNumberHolderTaxNumberRequired = taxNumberHolder.getTaxNumberRequired();
                        }
                    updateLiveDataRegistration(5, taxNumberHolderTaxNumberRequired);


                        // read taxNumberHolder.taxNumberRequired.getValue()
                        taxNumberHolderTaxNumberRequiredGetValue = taxNumberHolderTaxNumberRequired != null ? taxNumberHolderTaxNumberRequired.getValue() : null;


                        // read ViewDataBinding.safeUnbox(taxNumberHolder.taxNumberRequired.getValue())
                        taxNumberHolderTaxNumberRequiredGetValue1 = ViewDataBinding.safeUnbox(taxNumberHolderTaxNumberRequiredGetValue);
                }
                if ((dirtyFlags & 0x300L) != 0) {

                        if (taxNumberHolder != null) {
                            // read taxNumberHolder::triggerTaxInfoClick
                            taxNumberHolderTaxInfoClickActionTaxInfoClicked = (((taxInfoClickAction == null) ? (taxInfoClickAction = new TaxInfoClickAction()) : taxInfoClickAction).bindValue(taxNumberHolder));
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (taxNumberHolder != null) {
                            // read taxNumberHolder.taxNumberInput
                            taxNumberHolderTaxNumberInput = taxNumberHolder.getTaxNumberInput();
                        }
                    updateLiveDataRegistration(7, taxNumberHolderTaxNumberInput);


                        // read taxNumberHolder.taxNumberInput.getValue()
                        taxNumberHolderTaxNumberInputGetValue = taxNumberHolderTaxNumberInput != null ? taxNumberHolderTaxNumberInput.getValue() : null;
                }
            }
        }
        // Each apply block repeats the mask of the branch that computed its value. With no holder,
        // setText receives null and the field is emptied.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcknEditText, tcknNumberHolderTcknNumberGetValue);
        }
        // Only 0x200 attaches the watchers, so replacing the coordinator does not re-attach them.
        // They look up the current coordinator on each edit instead.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tcknEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tcknTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxNumberTextWatcher);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null validity value hides the spacer, because safeUnbox turns it into false.
            app.binding.views.ViewBindings.setVisible(this.spacer, tcknNumberHolderTcknSpaceVisibleGetValue1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxNumberEditText, taxNumberHolderTaxNumberInputGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The submit panel is shown only when proceedEnabled holds true; a null or missing
            // value hides it.
            app.binding.views.ViewBindings.setVisible(this.paymentSubmitUpdateBillingPanel, paymentSubmitUpdateBillingInfoHolderProceedEnabledGetValue1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            app.binding.views.ViewBindings.setVisible(this.taxContainer, taxNumberHolderTaxNumberRequiredGetValue1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // taxNumberPrompt is passed boxed, so a null value reaches scrollIntoView and
            // setErrorIfChecked unchanged. The error text is read from resources each time this
            // block runs.
            app.binding.views.ViewBindings.scrollIntoView(this.taxContainer, taxNumberHolderTaxNumberPromptGetValue);
            app.binding.views.TextInputLayoutKt.setErrorIfChecked(this.taxContainer, taxNumberHolderTaxNumberPromptGetValue, this.taxContainer.getResources().getString(R.string.vkn_error));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both end-icon listeners are replaced together, and a null stub from a missing holder
            // is passed as is.
            app.binding.views.TextInputLayoutKt.setEndIconClickListener(this.taxContainer, taxNumberHolderTaxInfoClickActionTaxInfoClicked);
            app.binding.views.TextInputLayoutKt.setEndIconClickListener(this.tcknContainer, tcknNumberHolderTcknInfoClickActionTcknInfoClicked);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tcknContainer is shown only when validity holds true.
            app.binding.views.ViewBindings.setVisible(this.tcknContainer, tcknNumberHolderTcknContainerVisibleGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // enabledState is passed boxed, like taxNumberPrompt above, together with its own
            // error string.
            app.binding.views.TextInputLayoutKt.setErrorIfChecked(this.tcknContainer, tcknNumberHolderTcknErrorMessageVisibilityGetValue, this.tcknContainer.getResources().getString(R.string.tc_identity_number_error));
        }
    }
    // Listener Stub Implementations
    public static class TcknInfoClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This is the holder the end-icon click acts on. bindValue replaces it on each rebind that
         * enters a 0x300 branch with a holder present.
         */
        private PrePaymentViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Calls clear() on the holder bound at the last rebind.
            this.value.clear();
            return null;
        }
        public TcknInfoClickAction bindValue(PrePaymentViewModel value) {
            this.value = value;
            // A null holder yields null, so no listener is handed out that would call
            // clear on null.
            return value == null ? null : this;
        }
    }
    /**
     * Uses the same pattern as TcknInfoClickAction, but calls clearEvents on the tax holder.
     */
    public static class TaxInfoClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private TaxNumberHolder value;
        @Override
        public kotlin.Unit invoke() {
            // Acts on the tax holder bound at the last rebind that reached the 0x300 branch.
            this.value.clearEvents();
            return null;
        }
        public TaxInfoClickAction bindValue(TaxNumberHolder value) {
            this.value = value;
            // A null holder yields null, so clearEvents is never reachable with value
            // unset.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
