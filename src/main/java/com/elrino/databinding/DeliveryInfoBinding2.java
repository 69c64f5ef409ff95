/*
 * Binds a KvvkContractDialogHandler to a consent checkbox, an info icon and a warning text with
 * clickable links, keeping the checkbox and the holder's checkedKvvk MutableLiveData in sync in
 * both directions. Holder-to-view updates flow from onFieldChange and setHolder setting bits in
 * mDirtyFlags to executeBindings applying them; view-to-holder updates flow through
 * subscribeCheckedChangeListener writing the checked state back. Bit 0x1 marks a checkedKvvk
 * change, 0x2 a new holder and 0x4 a full refresh. The two nested action classes turn the holder's
 * dialog methods into the click and link callbacks the view helpers expect.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.membership.form.KvvkContractDialogHandler;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

public class DeliveryInfoBinding2 extends SubscribeDeliveryInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across rebinds and re-pointed at each new holder, so a click handler already
     * installed with this instance sees the latest holder.
     */
    private com.elrino.databinding.DeliveryInfoBinding2.KvvkInfoAction kvvkInfoAction;
    private com.elrino.databinding.DeliveryInfoBinding2.PrivacyPolicyCallback privacyPolicyCallback;
    /**
     * Reads mHolder when the checkbox changes rather than capturing it, so this single listener
     * stays valid when setHolder swaps the holder.
     */
    private androidx.databinding.InverseBindingListener subscribeCheckedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into holder.checkedKvvk
            boolean CheckedKvvK = cbSubscribe.isChecked();

            boolean newUserHolderJavaLangObjectNull = false;
            boolean newUserHolderJavaLangObjectNull1 = false;

            KvvkContractDialogHandler _list = mHolder;
            newUserHolderJavaLangObjectNull = (_list) != (null);
            androidx.lifecycle.MutableLiveData<Boolean> newUserHolderCheckedKvvk = null;


            // With a null holder or a null checkedKvvk the new checked state is dropped; nothing
            // is kept to apply later.
            if(newUserHolderJavaLangObjectNull) {

                newUserHolderCheckedKvvk = _list.getCheckedKvvk();
                newUserHolderJavaLangObjectNull1 = (newUserHolderCheckedKvvk) != (null);
            }
            if (newUserHolderJavaLangObjectNull1) {
                    // setValue must run on the main thread, which holds here because checkbox
                    // change callbacks arrive there; if slot 0 is observed, this also sets bit 0x1
                    // and rebinds the checkbox to the value it already shows.
                    newUserHolderCheckedKvvk.setValue(((CheckedKvvK)));
            }
        }
    };
    private long mDirtyFlags = -1L;

    public DeliveryInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views: root, checkbox, info image and warning text; the last three become
        // superclass fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds checkedKvvk.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.v2.ui.commonviews.GGImageView) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            );
        // Bound views carry layout tags that mapBindings uses to find them; clearing the tags
        // afterwards frees them for normal use.
        this.cbSubscribe.setTag(null);
        this.layoutDeliveryInfoImageViewSubscriptionInfo.setTag(null);
        this.layoutDeliveryInfoTextViewUserPrivacyContractWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Full-refresh bit; it is also the only bit that installs the inverse checked listener
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the checkedKvvk LiveData registered in executeBindings; bit 0x1
                // re-reads it and rebinds the checkbox.
                return onChangeHolderSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HolderSubscribed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the holder variable id; any other id returns false.
        if (32 == variableId) {
            setHolder((KvvkContractDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setHolder(KvvkContractDialogHandler Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so updates arriving during binding set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> holderSubscribed = null;
        java.lang.Boolean holderSubscribedBoolean1 = null;
        KvvkContractDialogHandler holder = mHolder;
        boolean holderSubscribedBoolean = false;
        com.elrino.databinding.DeliveryInfoBinding2.PrivacyPolicyCallback holderJavaLangObjectNullPrivacyPolicyCallback = null;
        com.elrino.databinding.DeliveryInfoBinding2.KvvkInfoAction holderJavaLangObjectNullKvvkInfoAction = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Click callbacks are rebuilt only for a new holder or a full refresh; a
                // checkedKvvk change alone (0x1) leaves them as they are, and with a null holder
                // they stay null, clearing the click and link handlers.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(holder != null) {
                        // read holder::showContractDialog
                        if (kvvkInfoAction == null) {
                            kvvkInfoAction = new com.elrino.databinding.DeliveryInfoBinding2.KvvkInfoAction();
                        }
                        holderJavaLangObjectNullKvvkInfoAction = kvvkInfoAction.bind(holder);
                        // read holder::showRegisterContractDialog
                        if (privacyPolicyCallback == null) {
                            privacyPolicyCallback = new com.elrino.databinding.DeliveryInfoBinding2.PrivacyPolicyCallback();
                        }
                        holderJavaLangObjectNullPrivacyPolicyCallback = privacyPolicyCallback.bind(holder);
                    }
                }
                if(holder != null) {
                    // read holder.checkedKvvk
                    holderSubscribed = holder.getCheckedKvvk();
                }
                // Re-registers slot 0 on the current LiveData; null drops the previous observation
                // when the holder is gone.
                updateLiveDataRegistration(0, holderSubscribed);


                if(holderSubscribed != null) {
                    // read holder.checkedKvvk.getValue()
                    holderSubscribedBoolean1 = holderSubscribed.getValue();
                }
                // read holder.checkedKvvk.getValue() ?: false
                holderSubscribedBoolean = ViewDataBinding.safeUnbox(holderSubscribedBoolean1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox maps a null holder, null LiveData or unset value to false, so the
                // checkbox receives false in those cases.
                CompoundButtonBindingAdapter.setChecked(this.cbSubscribe, holderSubscribedBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Installed only on a full refresh because the listener does not depend on which
                // holder is bound.
                CompoundButtonBindingAdapter.setCheckedChangeListener(this.cbSubscribe, null, subscribeCheckedChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindings.setOnDebouncedClick(this.layoutDeliveryInfoImageViewSubscriptionInfo, holderJavaLangObjectNullKvvkInfoAction, null);
                // The warning text and the array of link strings come from resources; link clicks
                // reach showRegisterContractDialog through PrivacyPolicyCallback.
                TextViewBindingsKt.setClickableLinks(this.layoutDeliveryInfoTextViewUserPrivacyContractWarning, this.layoutDeliveryInfoTextViewUserPrivacyContractWarning.getResources().getString(R.string.userPrivacyContractWarning), this.layoutDeliveryInfoTextViewUserPrivacyContractWarning.getResources().getStringArray(R.array.address_kvvk_privacy_policy), null, holderJavaLangObjectNullPrivacyPolicyCallback);
        }
    }
    /**
     * Adapts showContractDialog to a Kotlin no-argument function for the debounced click helper.
     */
    public static class KvvkInfoAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private KvvkContractDialogHandler value;
        @Override
        public kotlin.Unit invoke() {
            this.value.showContractDialog();
            return null;
        }

        public KvvkInfoAction bind(KvvkContractDialogHandler value) {
            this.value = value;
            // Returns null for a null holder so the caller installs no handler, while the stored
            // reference is still replaced.
            return (value == null) ? null : this;
        }
    }
    /**
     * Forwards the clicked link text to showRegisterContractDialog; bind follows the same null
     * rule as KvvkInfoAction.
     */
    public static class PrivacyPolicyCallback implements app.binding.views.ValueChangeListener {
        private KvvkContractDialogHandler value;
        @Override
        public void onValueChanged(java.lang.String clickedText) {
            this.value.showRegisterContractDialog(clickedText);
        }

        public PrivacyPolicyCallback bind(KvvkContractDialogHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
