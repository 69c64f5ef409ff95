/*
 * Binds a checkbox-and-text agreement layout to an AgreementViewModel and feeds user input back to
 * it. Three observed LiveData values (accepted state, a boolean passed to scrollIntoView,
 * agreement text) plus the view model itself each own a bit in mDirtyFlags. executeBindings takes
 * and clears those bits, re-registers observers and updates only the affected views. Checkbox
 * toggles come back through mCallback8 into notifyCheckedChanged, which writes to the view model.
 * The nested AgreementTextClickHandler passes clicked link text from the agreement text view to
 * the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.providers.payment.AgreementViewModel;
import app.binding.views.ValueChangeListener;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public class PreInformAgreementBinding extends LayoutMelsaVikContractBinding implements CheckedChangeCallback.CheckedChangeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are bound by id alone; every view in the array comes from a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once and reused; withViewModel points it at the current view model on each pass that
     * needs it.
     */
    private AgreementTextClickHandler mAgreementTextClickHandler;
    /**
     * Attached to the checkbox only on a full rebind; its source id 1 routes changes back to
     * notifyCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback8;
    // 0x1-0x4: observed LiveData fields, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1;
    /**
     * Root layout, passed to scrollIntoView together with the enable-state value.
     */
    private final LinearLayout mboundView0;

    public PreInformAgreementBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PreInformAgreementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used with
        // updateLiveDataRegistration.
        super(bindingComponent, view, 3, (GGCheckBox) bindings[1], (GGTextView) bindings[2]);
        this.cbPreInform.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPreInfoSaleAgreement.setTag(null);
        setRootTag(view);
        // Built after the views are captured and before invalidateAll, so the first full rebind
        // can attach it.
        this.mCallback8 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0, the accepted-state LiveData; only fieldId 0 sets bit 1, and other ids return false.
     */
    private boolean onChangeViewModelChecked(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the isAcceptButtonEnabled LiveData, setting bit 2.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the agreement-text LiveData, setting bit 4.
     */
    private boolean onChangeViewModelMessage(LiveData<String> liveData, int fieldId) {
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
            // True while any bit is set, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, so a full pass rebinds all views
            // and attaches the checkbox listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateLiveDataRegistration: 0 checked, 1 enable state,
        // 2 text; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelChecked((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            return onChangeViewModelMessage((LiveData) object, fieldId);
        }
        return onChangeViewModelEnabled((LiveData) object, fieldId);
    }

    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton compoundButton, boolean checked) {
        AgreementViewModel agreementViewModel = this.mViewModel;
        boolean viewModelNotNull = agreementViewModel != null;
        if (viewModelNotNull) {
            agreementViewModel.setAccepted(checked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is accepted; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((AgreementViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AgreementViewModel agreementViewModel) {
        // The view model is stored first, then bit 8 is set so the next pass reads every value
        // from the new instance.
        this.mViewModel = agreementViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared atomically so changes arriving mid-pass schedule another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AgreementViewModel agreementViewModel = this.mViewModel;
        // Stays false unless the accepted bit or a wider bit is set; safeUnbox below also turns a
        // null Boolean into false.
        boolean accepted = false;
        String agreementUrl;
        AgreementTextClickHandler agreementTextClickHandler;
        Boolean acceptButtonEnabled;
        String agreementText;
        String[] agreementUrls;
        // Mask 31 is all five bits. 25 is full, view model or accepted, 24 is full or view model,
        // 26 adds the enable bit and 28 adds the text bit. If only the accepted LiveData fires,
        // the flags are 1, so only the checked state is set again.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> acceptedState;
                if (agreementViewModel != null) {
                    acceptedState = agreementViewModel.getAcceptedState();
                } else {
                    acceptedState = null;
                }
                // Moves the slot 0 observer to this view model's LiveData, or clears it when there
                // is none.
                updateLiveDataRegistration(0, acceptedState);
                accepted = ViewDataBinding.safeUnbox(acceptedState != null ? acceptedState.getValue() : null);
            }
            // URL, URL array and click handler are plain getters, not LiveData, so they are read
            // again only when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 24) != 0 && agreementViewModel != null) {
                agreementUrl = agreementViewModel.getAgreementUrl();
                AgreementTextClickHandler cachedHandler = this.mAgreementTextClickHandler;
                if (cachedHandler == null) {
                    cachedHandler = new AgreementTextClickHandler();
                    this.mAgreementTextClickHandler = cachedHandler;
                }
                agreementTextClickHandler = cachedHandler.withViewModel(agreementViewModel);
                agreementUrls = agreementViewModel.getAgreementUrls();
            } else {
                agreementUrl = null;
                agreementTextClickHandler = null;
                agreementUrls = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> acceptButtonEnabledLiveData;
                if (agreementViewModel != null) {
                    acceptButtonEnabledLiveData = agreementViewModel.isAcceptButtonEnabled();
                } else {
                    acceptButtonEnabledLiveData = null;
                }
                updateLiveDataRegistration(1, acceptButtonEnabledLiveData);
                if (acceptButtonEnabledLiveData != null) {
                    acceptButtonEnabled = acceptButtonEnabledLiveData.getValue();
                } else {
                    acceptButtonEnabled = null;
                }
            } else {
                acceptButtonEnabled = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> agreementTextLiveData;
                if (agreementViewModel != null) {
                    agreementTextLiveData = agreementViewModel.getAgreementText();
                } else {
                    agreementTextLiveData = null;
                }
                updateLiveDataRegistration(2, agreementTextLiveData);
                if (agreementTextLiveData != null) {
                    agreementText = agreementTextLiveData.getValue();
                } else {
                    agreementText = null;
                }
            } else {
                agreementText = null;
            }
        } else {
            agreementText = null;
            agreementUrl = null;
            agreementTextClickHandler = null;
            acceptButtonEnabled = null;
            agreementUrls = null;
        }
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPreInform, accepted);
        }
        if ((dirtyFlags & 28) != 0) {
            // The same agreement text is given both to showMessage and as the checkbox error.
            ViewBindings.showMessage(this.cbPreInform, agreementText);
            this.cbPreInform.setError(agreementText);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full rebind, so the listener is set once rather than on every
            // pass.
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.cbPreInform, this.mCallback8, null);
        }
        if ((dirtyFlags & 26) != 0) {
            // Passes the possibly null Boolean straight to scrollIntoView on the root, without
            // unboxing.
            ViewBindings.scrollIntoView(this.mboundView0, acceptButtonEnabled);
        }
        if ((dirtyFlags & 24) != 0) {
            // Sets up link clicks on the agreement text, with the handler receiving the clicked
            // text.
            TextViewBindingsKt.setClickableLinks(this.txtPreInfoSaleAgreement, agreementUrl, agreementUrls, null, agreementTextClickHandler);
        }
    }

    /**
     * Forwards a clicked text value from the agreement links to the view model's onTextClicked.
     */
    public static class AgreementTextClickHandler implements ValueChangeListener {
        private AgreementViewModel value;

        @Override
        public void onValueChanged(String text) {
            this.value.onTextClicked(text);
        }

        public AgreementTextClickHandler withViewModel(AgreementViewModel agreementViewModel) {
            this.value = agreementViewModel;
            // Returns null for a null view model so no listener is installed.
            return agreementViewModel == null ? null : this;
        }
    }
}
