/*
 * Binds a pre-information sale agreement form, made of a checkbox, its container and an agreement
 * text, to a SaleContractViewModel. setContractHolder and changes in three observed LiveData
 * values set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and refreshes only the views whose masks overlap them. User changes to the
 * checkbox leave through two paths: the checked-change callback calls updatePaymentAgreement, and
 * the inverse listener writes the new state into getAgreementChecked. Taps on links in the
 * agreement text reach onAgreementClicked through ContractSpanClickListener.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ValueChangeListener;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import checkout.payment.SaleContractViewModel;

import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public class PreInfoSaleFormBinding extends PreInfoSaleAgreementBinding implements CheckedChangeCallback.CheckedChangeListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on first need and then kept, so each rebind only re-points it at the current view
     * model through bind.
     */
    private ContractSpanClickListener mContractHolderOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback;
    /**
     * Attached to the checkbox only during a full invalidation (bit 16), together with
     * mCallback62.
     */
    private InverseBindingListener cbPreInformandroidCheckedAttrChanged;
    /**
     * Bit 1 marks the error-message LiveData, bit 2 the agreement-checked LiveData, bit 4 the
     * error-visible LiveData, bit 8 a new view model and bit 16 a full invalidation.
     */
    private long mDirtyFlags;
    /**
     * Built with id 1, and that id comes back as the first argument of notifyCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback62;

    public PreInfoSaleFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the 3 views of the layout into the array that the private
        // constructor reads: index 0 is the container, 1 the checkbox and 2 the agreement text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Adapts the view model to the ValueChangeListener that setClickableLinks takes, so a tapped
     * link part reaches the view model.
     */
    public static class ContractSpanClickListener implements ValueChangeListener {
        private SaleContractViewModel value;

        @Override // bindingadapters.ClickableSpanCallback
        public void onValueChanged(String str) {
            // Calls the view model stored by the most recent bind.
            this.value.onAgreementClicked(str);
        }

        public ContractSpanClickListener bind(SaleContractViewModel saleContractViewModel) {
            this.value = saleContractViewModel;
            // Returning null for a null view model makes executeBindings pass no listener, so the
            // links are not wired to anything.
            return saleContractViewModel == null ? null : this;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and LiveData callbacks use to write the flags.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 16, so this single bit refreshes every view
            // and also attaches the checkbox listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // The local field id is the slot used in updateLiveDataRegistration: 0 is the error
        // message (bit 1), 1 is the agreement flag (bit 2) and 2 is error visibility (bit 4). Any
        // other id returns false and causes no rebind.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return false;
                }
                return onCheckedStateChanged((MutableLiveData) obj, i3);
            }
            return onVisibilityChanged((MutableLiveData) obj, i3);
        }
        return onErrorChanged((MutableLiveData) obj, i3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        boolean z;
        // Only id 22 is accepted, the same id setContractHolder notifies; any other id returns
        // false so the caller knows the variable is not handled here.
        if (22 == i2) {
            setContractHolder((SaleContractViewModel) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private PreInfoSaleFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 passed here is the number of LiveData slots observed in executeBindings.
        super(dataBindingComponent, view, 3, (GGCheckBox) objArr[1], (LinearLayout) objArr[0], (GGTextView) objArr[2]);
        // Writes the checkbox state back into the view model's agreement flag
        this.cbPreInformandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Copies the view's new state into the LiveData. That change comes back through
                // slot 1, and the later setChecked call finds the box already in that state and
                // leaves it unchanged.
                boolean isChecked = PreInfoSaleFormBinding.this.cbPreInform.isChecked();
                SaleContractViewModel saleContractViewModel = PreInfoSaleFormBinding.this.mContractHolder;
                // Without a view model or its LiveData, the user's change is not stored anywhere.
                if ((saleContractViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> agreementChecked = saleContractViewModel.getAgreementChecked();
                    if ((agreementChecked == null ? 0 : 1) != 0) {
                        agreementChecked.setValue(Boolean.valueOf(isChecked));
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.cbPreInform.setTag(null);
        this.preInfoSaleFormContainer.setTag(null);
        this.txtPreInfoSaleAgreement.setTag(null);
        setRootTag(view);
        this.mCallback62 = new CheckedChangeCallback(this, 1);
        // Queues the first full bind once every field above is set.
        invalidateAll();
    }

    private boolean onErrorChanged(MutableLiveData<String> liveData, int i2) {
        // Only field id 0, a change of the whole value, marks the view dirty; other ids return
        // false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedStateChanged(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // com.elrino.generated.callback.CheckedChangeCallback.CheckedChangeListener
    public final void notifyCheckedChanged(int i2, CompoundButton compoundButton, boolean z) {
        SaleContractViewModel saleContractViewModel = this.mContractHolder;
        if (saleContractViewModel != null) {
            saleContractViewModel.updatePaymentAgreement(z);
        }
    }

    @Override // com.elrino.databinding.FormBindingBase
    public void setContractHolder(SaleContractViewModel saleContractViewModel) {
        // The field is written before the dirty bit, so executeBindings, which reads
        // mContractHolder after taking the flags, sees the new model.
        this.mContractHolder = saleContractViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets new bits and triggers another pass instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SaleContractViewModel saleContractViewModel = this.mContractHolder;
        boolean z2 = false;
        ContractSpanClickListener contractSpanClickListener;
        String str;
        Boolean bool;
        if ((31 & j2) != 0) {
            // Example: when only the error message changes, j2 is 1 and j2 & 24 is 0, so the
            // listener stays null; the link block at the end is skipped for the same mask.
            if ((j2 & 24) != 0 && saleContractViewModel != null) {
                ContractSpanClickListener contractSpanClickListener2 = this.mContractHolderOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback;
                if (contractSpanClickListener2 == null) {
                    contractSpanClickListener2 = new ContractSpanClickListener();
                    this.mContractHolderOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback = contractSpanClickListener2;
                }
                contractSpanClickListener = contractSpanClickListener2.bind(saleContractViewModel);
            } else {
                contractSpanClickListener = null;
            }
            if ((j2 & 25) != 0) {
                LiveData<String> liveData;
                if (saleContractViewModel != null) {
                    liveData = saleContractViewModel.getErrorMessage();
                } else {
                    liveData = null;
                }
                // Registering slot 0 again replaces the earlier observed LiveData, so a new view
                // model stops updates from the old one, and passing null stops observing.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j2 & 26) != 0) {
                LiveData<Boolean> liveData3;
                if (saleContractViewModel != null) {
                    liveData3 = saleContractViewModel.getAgreementChecked();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                // safeUnbox turns a missing or null value into false, so the box is then shown
                // unchecked.
                z2 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            }
            if ((j2 & 28) != 0) {
                LiveData<Boolean> liveData2;
                if (saleContractViewModel != null) {
                    liveData2 = saleContractViewModel.getErrorVisible();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    bool = liveData2.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
        } else {
            bool = null;
            contractSpanClickListener = null;
            str = null;
        }
        if ((25 & j2) != 0) {
            // The same message goes to both calls; it is null when there is no view model or
            // LiveData.
            ViewBindings.showMessage(this.cbPreInform, str);
            this.cbPreInform.setError(str);
        }
        if ((j2 & 26) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPreInform, z2);
        }
        if ((16 & j2) != 0) {
            // Runs only on bit 16, so the listeners are attached once per full invalidation.
            // setListeners wraps both, so each change calls mCallback62 first and then the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPreInform, this.mCallback62, this.cbPreInformandroidCheckedAttrChanged);
        }
        if ((28 & j2) != 0) {
            // bool is null when there is no view model or the LiveData has no value.
            ViewBindings.scrollIntoView(this.preInfoSaleFormContainer, bool);
        }
        if ((j2 & 24) != 0) {
            TextView textView = this.txtPreInfoSaleAgreement;
            // The text and its link parts come from resources; contractSpanClickListener is null
            // when there is no view model.
            TextViewBindingsKt.setClickableLinks(textView, textView.getResources().getString(R.string.pre_info_sale_agreement_text), this.txtPreInfoSaleAgreement.getResources().getStringArray(R.array.payment_submit_agreement_parts), null, contractSpanClickListener);
        }
    }
}
