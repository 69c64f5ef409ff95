/*
 * Binds a pay-point row to an InstallmentViewModelHolder: a checkbox, title and subtitle texts,
 * and the root layout's visibility. The checkbox stays in two-way sync with the holder.
 * setBankPointHolder, or a change in one of three observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, and reads
 * and writes only the parts whose bits are set. The view model from getBankPointRepository
 * supplies availability and order info, the holder's own getInstallmentAvailable drives the
 * checked state, and user toggles go back through notifyCheckedChanged to setInstallmentSelected.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.payment.dto.CardPointInfo;
import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import app.payment.installment.InstallmentViewModel;
import app.payment.installment.InstallmentViewModelHolder;

import java.util.List;

public class PayPointCheckBinding extends PayPointBinding implements CheckedChangeCallback.CheckedChangeListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor and attached to the checkbox only when a full rebind runs.
     */
    private final CompoundButton.OnCheckedChangeListener callback;
    // Bits 0-2 mark the observed LiveData fields, bit 3 the holder, bit 4 a full rebind.
    private long mDirtyFlags;

    static {
        // The view with this id lands in slot 4 of the bindings array; the other slots come from
        // tagged views.
        sViewsWithIds.put(R.id.tv_pay_point, 4);
    }

    public PayPointCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayPointCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots, matching the cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (GGCheckBox) bindings[1], (ConstraintLayout) bindings[0], (GGTextView) bindings[3], (GGTextView) bindings[2], (GGTextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.cbPayPoint.setTag(null);
        this.payPoint.setTag(null);
        this.payPointSubtitle.setTag(null);
        this.payPointTitle.setTag(null);
        setRootTag(root);
        // Built after super so it exists before invalidateAll schedules the first pass that
        // attaches it.
        this.callback = new CheckedChangeCallback(this, 1);
        invalidateAll();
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
            // Sets only bit 4, which every mask in executeBindings contains, so the next pass
            // recomputes every value and attaches the listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePayPointEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangePayPointInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangePayPointSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePayPointEnabled(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks work; any other id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePayPointInfo(androidx.lifecycle.MutableLiveData<CardPointInfo> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePayPointSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 9 is accepted; other ids return false.
        if (9 != variableId) {
            return false;
        }
        setBankPointHolder((InstallmentViewModelHolder) value);
        return true;
    }

    @Override
    public void setBankPointHolder(InstallmentViewModelHolder BankPointHolder) {
        this.mBankPointHolder = BankPointHolder;
        synchronized (this) {
            // Bit 3 appears in the masks 25, 26 and 28, so a new holder re-reads all three values;
            // the listener is not re-attached, since that needs bit 4.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isEnabled;
        CardPointInfo info;
        String title;
        List<String> boldValues;
        String subTitle;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstallmentViewModelHolder installmentViewModelHolder = this.mBankPointHolder;
        // Masks: 25 is full, holder and enabled; 26 is full, holder and info; 28 is full, holder
        // and selected; 27 covers the first two. If only the info value changes, the flags are 2:
        // 2 & 26 is set, so title and subtitle are re-read and written, while 25 and 28 miss, and
        // visibility and the checked state are left alone.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 27) != 0) {
                // A null holder gives a null view model, so every value below falls back to false
                // or null.
                InstallmentViewModel installmentViewModel = installmentViewModelHolder != null ? installmentViewModelHolder.getBankPointRepository() : null;
                if ((dirtyFlags & 25) != 0) {
                    LiveData<Boolean> payPointEnabledLiveData = installmentViewModel != null ? installmentViewModel.getInstallmentAvailable() : null;
                    updateLiveDataRegistration(0, (LiveData<?>) payPointEnabledLiveData);
                    // safeUnbox turns a null Boolean into false.
                    isEnabled = ViewDataBinding.safeUnbox(payPointEnabledLiveData != null ? payPointEnabledLiveData.getValue() : null);
                } else {
                    isEnabled = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    LiveData<CardPointInfo> payPointInfoLiveData = installmentViewModel != null ? installmentViewModel.getOrderInfo() : null;
                    updateLiveDataRegistration(1, (LiveData<?>) payPointInfoLiveData);
                    if (payPointInfoLiveData != null) {
                        info = payPointInfoLiveData.getValue();
                    } else {
                        info = null;
                    }
                    if (info != null) {
                        boldValues = info.getSubtitleBoldValues();
                        subTitle = info.getSubtitle();
                        title = info.getTitle();
                    } else {
                        title = null;
                        boldValues = null;
                        subTitle = null;
                    }
                } else {
                    title = null;
                    boldValues = null;
                    subTitle = null;
                }
            } else {
                title = null;
                boldValues = null;
                subTitle = null;
                isEnabled = false;
            }
            if ((dirtyFlags & 28) != 0) {
                // This value is read from the holder itself, not from the view model used for the
                // other two slots.
                LiveData<Boolean> payPointSelectedLiveData = installmentViewModelHolder != null ? installmentViewModelHolder.getInstallmentAvailable() : null;
                updateLiveDataRegistration(2, (LiveData<?>) payPointSelectedLiveData);
                selected = ViewDataBinding.safeUnbox(payPointSelectedLiveData != null ? payPointSelectedLiveData.getValue() : null);
            } else {
                selected = false;
            }
        } else {
            boldValues = null;
            title = null;
            subTitle = null;
            isEnabled = false;
            selected = false;
        }
        if ((dirtyFlags & 28) != 0) {
            // The checked state is applied before the listener is attached, so on the first pass
            // the initial value does not call notifyCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPayPoint, selected);
        }
        if ((16 & dirtyFlags) != 0) {
            // The same callback instance is reused, so it is attached only on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPayPoint, this.callback, null);
        }
        if ((25 & dirtyFlags) != 0) {
            ViewBindings.setVisible(this.payPoint, isEnabled);
        }
        if ((dirtyFlags & 26) != 0) {
            // Subtitle and title share mask 26 and are always written together from the same
            // CardPointInfo; a null info writes null to both.
            TextViewBindingsKt.setBoldFormattedText(this.payPointSubtitle, subTitle, boldValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPointTitle, title);
        }
    }

    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // sourceId is not checked; with no holder set, the toggle only changes the checkbox and is
        // not passed on.
        InstallmentViewModelHolder installmentViewModelHolder = this.mBankPointHolder;
        boolean payPointClick = installmentViewModelHolder != null;
        if (payPointClick) {
            installmentViewModelHolder.setInstallmentSelected(checked);
        }
    }
}
