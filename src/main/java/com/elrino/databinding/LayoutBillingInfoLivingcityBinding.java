/*
 * Drives an auto-complete city field from a BillingCityFieldHolder. executeBindings observes the
 * holder's city-name list and selected-city LiveData, writes the list as suggestions and the
 * selected city's name as the text, and wires the validator and a row-selection callback to the
 * holder. onFieldChange, setHolder and invalidateAll set dirty bits, and each pass snapshots and
 * clears them. Masks decide which of the three steps run.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.connection.responseclasses.ClsCity;

import java.util.List;

import app.binding.views.AutoCompleteViewKt;
import app.binding.views.TextInputViewKt;
import billinginfo.BillingCityFieldHolder;

/**
 * Binding of the billing form's city field (layout_billing_info_livingcity): the holder's city names as the
 * suggestions, its selected city as the text, a picked row selects that city, and the field's validator follows
 * the text. Bits 1 and 2 of mDirtyFlags are the observed names and selected city, 4 a new holder, 8 a full rebind.
 */
public class LayoutBillingInfoLivingcityBinding extends ItemHolderBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Tagged slots 1 and 2: the TextInputLayout that takes the validator and the auto-complete
     * field.
     */
    private final TextInputLayout mboundView1;
    private final AppCompatAutoCompleteTextView mboundView2;
    private long mDirtyFlags = -1L;

    public LayoutBillingInfoLivingcityBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: root, input layout and auto-complete field; no id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBillingInfoLivingcityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the city names and slot 1 the selected city.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any local id other than 0 is taken as the selected city; with two registered slots, that
        // is only id 1. For example, a new name list gives 0x1, so the next pass refreshes only
        // the suggestions, because 0x1 & 0xe = 0.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 32 is the holder variable id; any other id returns false.
        if (32 == variableId) {
            setHolder((BillingCityFieldHolder) variable);
            return true;
        }
        return false;
    }

    public void setHolder(BillingCityFieldHolder holder) {
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingCityFieldHolder holder = mHolder;
        List<String> cityNames = null;
        String cityName = null;
        // 0xd is the names bit, a new holder or a full rebind. Registering even a null LiveData
        // keeps slot 0 on the current holder's list.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<String>> names = holder == null ? null : holder.getCityNames();
            updateLiveDataRegistration(0, names);
            cityNames = names == null ? null : names.getValue();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<ClsCity> selected = holder == null ? null : holder.getSelectedCity();
            updateLiveDataRegistration(1, selected);
            ClsCity city = selected == null ? null : selected.getValue();
            // A missing holder, LiveData, value or city each leave the name null, and the text
            // step then writes that null.
            cityName = city == null ? null : city.name;
        }
        // The validator is bound before the text is set, so the selected city's name reaches it.
        if ((dirtyFlags & 0xcL) != 0 && holder != null) {
            TextInputViewKt.bindValidator(mboundView1, holder.getValidatorController(), null, null);
            // holder::selectCity binds the holder present in this pass, so a later holder needs
            // bit 0x4 to rewire it. With no holder, neither the validator nor the listener is
            // rebound.
            AutoCompleteViewKt.setItemSelectedListener(mboundView2, holder::selectCity);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AutoCompleteViewKt.setSuggestions(mboundView2, cityNames);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            AutoCompleteViewKt.setText(mboundView2, cityName, false);
        }
    }
}
