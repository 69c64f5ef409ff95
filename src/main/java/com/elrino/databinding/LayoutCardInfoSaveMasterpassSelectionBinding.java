/*
 * Connects the save-to-Masterpass part of the card form to a MasterpassPaymentViewModel. The nine
 * named views are taken from the inflated layout and handed to the parent binding. Setting a model
 * raises dirty bit 0x1 and schedules a rebind, and executeBindings then wires the check box, name
 * field and phone field to that model. Phone text flows both ways: from field to model through a
 * text watcher, and from model to field through an observer. Each side skips its write when the
 * values already match, so neither echoes the other.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrino.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import masterpass.MasterpassPaymentViewModel;

/**
 * Binding of the card form's "save to Masterpass" part (layout_card_info_save_masterpass_selection).
 */
public class LayoutCardInfoSaveMasterpassSelectionBinding extends MasterpassSaveCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the ten slots passed below are the root plus these nine views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_name_input, 1);
        sViewsWithIds.put(R.id.card_name_input_et, 2);
        sViewsWithIds.put(R.id.check_box_save_card, 3);
        sViewsWithIds.put(R.id.check_box_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.masterpass_icon, 6);
        sViewsWithIds.put(R.id.masterpass_save_card_info_group, 7);
        sViewsWithIds.put(R.id.masterpass_terms_text, 8);
        sViewsWithIds.put(R.id.phone_input, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 at once.
     */
    private long mDirtyFlags = -1L;
    /**
     * The phone LiveData being observed and its observer, kept so the next bind can detach them
     * before registering on a new model.
     */
    private LiveData<String> mObservedPhone;
    private Observer<String> mPhoneObserver;

    public LayoutCardInfoSaveMasterpassSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCardInfoSaveMasterpassSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (GGCheckBox) bindings[3]
                , (GGTextView) bindings[4]
                , (View) bindings[5]
                , (ImageView) bindings[6]
                , (Group) bindings[7]
                , (GGTextView) bindings[8]
                , (TextInputLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, and executeBindings acts on 0x1 alone, so a full invalidation
            // does not reinstall listeners; they are installed only after setViewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((MasterpassPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MasterpassPaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that id 81 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during binding marks a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The box ticks "save to Masterpass"; the card's name and the phone the Masterpass token gave, shown in the phone
        // field and changed there, go to the view model, checked and read when the card is saved and paid.
        MasterpassPaymentViewModel viewModel = mViewModel;
        // Without bit 0x1 or without a model, nothing in this block runs.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // The checked-change listener is set, replacing the one from any earlier pass.
            CompoundButtonBindingAdapter.setListeners(checkBoxSaveCard, (box, checked) -> viewModel.updateMasterpassCheck(checked), null);
            // Each edit is validated first and then stored as the full name; setTextWatcher swaps
            // out the watcher from an earlier pass rather than stacking another.
            TextViewBindingAdapter.setTextWatcher(cardNameInputEt, null, null, text -> {
                viewModel.getCardNameValidator().setAndValidate(text.toString());
                viewModel.setFullName(text.toString());
            }, null);
            TextViewBindingAdapter.setTextWatcher(phoneInput.getEditText(), null, null, text -> {
                // The equality check breaks a loop: the observer's setText fires this watcher, and
                // with equal values the phone is not set again.
                if (!text.toString().equals(viewModel.getPhone().getValue())) viewModel.setPhone(text.toString());
            }, null);
            // Detaches from the previous model's phone so it can no longer write into this field.
            if (mObservedPhone != null) mObservedPhone.removeObserver(mPhoneObserver);
            mObservedPhone = null;
            // With no lifecycle owner the phone is not observed and mObservedPhone stays null.
            if (getLifecycleOwner() != null) {
                mObservedPhone = viewModel.getPhone();
                mPhoneObserver = phone -> {
                    // Example: the model emits a new number while the field holds the old one, so
                    // the text is replaced; the watcher then sees equal values and does nothing.
                    // Validation runs on every emission, null included.
                    if (phone != null && !phone.contentEquals(phoneInput.getEditText().getText())) phoneInput.getEditText().setText(phone);
                    viewModel.getPhoneValidator().setAndValidate(phone);
                };
                mObservedPhone.observe(getLifecycleOwner(), mPhoneObserver);
            }
        }
    }
}
