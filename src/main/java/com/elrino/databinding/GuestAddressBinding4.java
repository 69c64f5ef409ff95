/*
 * Binds a three-level address picker (city, county, neighbourhood) to the
 * LocationSelectionViewModel held in mHolder. Twelve LiveData values, read from the holder and its
 * three FieldState validators, each get their own observer slot. A change in a slot sets one bit
 * in mDirtyFlags through onFieldChange, setHolder sets 0x1000 and invalidateAll sets 0x2000, and
 * each then asks for a rebind. executeBindings takes and clears the flags under the lock, re-reads
 * only the dirty values and re-registers their observers. It then pushes suggestion lists,
 * selected names, error text, error visibility and item-selection listeners to the views, and
 * those listeners send the user's chosen position back to the holder's select methods.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.obvevex.connection.responseclasses.ClsNeighbourhood;

import java.util.List;

import app.di.address.LocationSelectionViewModel;
import app.binding.views.AutoCompleteViewKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.PageSelectedListener;
import app.binding.views.ViewBindings;
import app.config.FieldState;

/**
 * Keeps all binding state in mDirtyFlags plus the cached listeners, and guards the flags with this
 * object's lock because field changes and rebinds may arrive from different threads.
 */
public class GuestAddressBinding4 extends GuestAddressBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener objects are created on the first rebind that has a non-null holder and then reused,
     * being re-pointed at each new holder by bind.
     */
    private CitySelectedListener mHolderOnCitySelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    private CountySelectedListener mHolderOnCountySelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    private NeighbourhoodSelectedListener mHolderOnNeighbourhoodSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    /**
     * Views that have no field in the superclass, kept here under their index in the bindings
     * array.
     */
    private final LinearLayout mboundView0;
    private final TextInputLayout mboundView1;
    private final AppCompatAutoCompleteTextView mboundView4;
    private final AppCompatAutoCompleteTextView mboundView6;
    /**
     * Starting at -1 marks every bit, but the constructor's invalidateAll replaces it with 0x2000
     * straight away.
     */
    private long mDirtyFlags = -1;
    public GuestAddressBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's seven bound views into an array by binding index,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange; indexes
        // 2, 3 and 5 become the superclass's city auto-complete field and its county and
        // neighbourhood layouts.
        super(bindingComponent, root, 12
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            );
        // The inflated layout tags each bound view so mapBindings can find it; once found, the tag
        // is cleared.
        this.guestAddressCitySelectionTv
            .setTag(null);
        this.guestAddressCountySelectionTv
            .setTag(null);
        this.guestAddressNeighborhoodSelectionTv
            .setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextInputLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView4 = ((AppCompatAutoCompleteTextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView6 = ((AppCompatAutoCompleteTextView) bindings[6]);
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x2000, so this bit alone re-reads and rewrites everything.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot meaning, as registered in executeBindings: 0, 3 and 11 are the county, city and
        // neighbourhood name lists; 1, 8 and 9 the selected city, county and neighbourhood; 2, 4
        // and 6 the error messages of the neighbourhood, county and city validators; 5, 7 and 10
        // the invalid flags of the city, neighbourhood and county validators. Some handler names
        // below differ from this; the slot numbers decide.
        switch (localFieldId) {
        case 0 :
            return onCountyListChanged((LiveData<List<String>>) object, fieldId);
        case 1 :
            return onCityChanged((MutableLiveData<ClsCity>) object, fieldId);
        case 2 :
            return onNeighbourhoodTextChanged((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onCityListChanged((LiveData<List<String>>) object, fieldId);
        case 4 :
            return onCountyTextChanged((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onDistrictEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        case 6 :
            return onDistrictTextChanged((MutableLiveData<String>) object, fieldId);
        case 7 :
            return onNeighbourhoodEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        case 8 :
            return onCountyChanged((MutableLiveData<ClsCounty>) object, fieldId);
        case 9 :
            return onNeighbourhoodChanged((MutableLiveData<ClsNeighbourhood>) object, fieldId);
        case 10 :
            return onCountyEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        case 11 :
            return onNeighbourhoodListChanged((LiveData<List<String>>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler marks the single bit of its slot and returns true only for fieldId 0, the id
     * reported when the whole LiveData value changes; true tells the base class to schedule a
     * rebind.
     */
    private boolean onCountyListChanged(LiveData<List<String>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityChanged(MutableLiveData<ClsCity> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the neighbourhood validator's error message, bit 0x4.
     */
    private boolean onNeighbourhoodTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityListChanged(LiveData<List<String>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountyTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the city validator's invalid flag, bit 0x20.
     */
    private boolean onDistrictEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the city validator's error message, bit 0x40.
     */
    private boolean onDistrictTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNeighbourhoodEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountyChanged(MutableLiveData<ClsCounty> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the county validator's invalid flag; bits follow slot numbers (slot 9 is 0x200,
     * slot 10 is 0x400), not the order of these methods.
     */
    private boolean onCountyEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onNeighbourhoodChanged(MutableLiveData<ClsNeighbourhood> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNeighbourhoodListChanged(LiveData<List<String>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32, the holder, is accepted; any other id leaves the binding untouched
        // and returns false.
        if (32 == variableId) {
            setHolder((LocationSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(LocationSelectionViewModel Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x1000 is part of every mask in executeBindings, so a new holder re-reads all values
            // and rebinds all listeners and validators.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 32 (the holder) changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Forwards the position picked in the city view to holder.selectCity; bind returns null for a
     * null holder, so the view is given no listener.
     */
    public static class CitySelectedListener implements PageSelectedListener {
        private LocationSelectionViewModel value;
        @Override
        public void onPageSelected(int position) {
            value.selectCity(position);
        }
        public CitySelectedListener bind(LocationSelectionViewModel value) {
            this.value = value;
            return (value == null)?null:this;
        }
    }
    /**
     * Same pattern as the city listener, forwarding to selectNeighbourhood.
     */
    public static class NeighbourhoodSelectedListener implements PageSelectedListener {
        private LocationSelectionViewModel value;
        @Override
        public void onPageSelected(int position) {
            value.selectNeighbourhood(position);
        }
        public NeighbourhoodSelectedListener bind(LocationSelectionViewModel value) {
            this.value = value;
            return (value == null)?null:this;
        }
    }
    /**
     * Same pattern, forwarding to selectCounty.
     */
    public static class CountySelectedListener implements PageSelectedListener {
        private LocationSelectionViewModel value;
        @Override
        public void onPageSelected(int position) {
            value.selectCounty(position);
        }
        public CountySelectedListener bind(LocationSelectionViewModel value) {
            this.value = value;
            return (value == null)?null:this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1-0x800 track the observed LiveData fields, 0x1000 the holder variable, 0x2000 a full rebind.
        LocationSelectionViewModel holder = mHolder;
        List<String> holderCountyNames = null;
        boolean holderHasCounty = false;
        FieldState<String> countyValidator = null;
        String countyValidatorMessage = null;
        Boolean countyValid = null;
        String cityName = null;
        List<String> holderCityNames = null;
        CitySelectedListener mHolderCitySelectedBindM = null;
        NeighbourhoodSelectedListener mHolderNeighbourhoodSelectedBindM = null;
        CountySelectedListener mHolderCountySelectedBindM = null;
        String countyName = null;
        FieldState<String> neighbourhoodValidator = null;
        String neighbourhoodValidatorMessage = null;
        Boolean neighbourhoodValid = null;
        String neighbourhoodName = null;
        FieldState<String> mHolderCityValidator = null;
        Boolean cityValid = null;
        String cityValidatorMessage = null;
        List<String> holderNeighbourhoodNames = null;
        boolean holderHasNeighbourhood = false;
        // 0x3fff covers all 14 bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Example: a new county list sets 0x1; masking with 0x3001 also matches a new holder
            // (0x1000) or a full rebind (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<List<String>> holderCountyNames1 = null;
                if (holder != null) {
                    holderCountyNames1 = holder.getCountyNames();
                }
                // Registering the current LiveData in slot 0 replaces whatever that slot observed
                // before, so after a holder change the old holder's list stops triggering rebinds;
                // with no holder, null is registered.
                updateLiveDataRegistration(0, holderCountyNames1);
                if (holderCountyNames1 != null) {
                    holderCountyNames = holderCountyNames1.getValue();
                }
                // Any non-null list, even an empty one, later makes the county layout visible.
                holderHasCounty = holderCountyNames != null;
            }
            // The county validator is fetched if its message slot (0x10) or its invalid-flag slot
            // (0x400) is dirty; the inner masks choose which of the two to re-read.
            if ((dirtyFlags & 0x3410L) != 0) {
                if (holder != null) {
                    countyValidator = holder.getCountyValidator();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    LiveData countyValidatorGetMsg = null;
                    if (countyValidator != null) {
                        countyValidatorGetMsg = countyValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(4, countyValidatorGetMsg);
                    if (countyValidatorGetMsg != null) {
                        countyValidatorMessage = (String) countyValidatorGetMsg.getValue();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    LiveData countyValidatorGetValid = null;
                    if (countyValidator != null) {
                        countyValidatorGetValid = countyValidator.getInvalidFlag();
                    }
                    updateLiveDataRegistration(10, countyValidatorGetValid);
                    if (countyValidatorGetValid != null) {
                        countyValid = (Boolean) countyValidatorGetValid.getValue();
                    }
                }
            }
            // cityName stays null if there is no holder, no LiveData or no selected city, and the
            // city view's text is then set with null.
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData holderSelectedCity = null;
                if (holder != null) {
                    holderSelectedCity = holder.getSelectedCity();
                }
                updateLiveDataRegistration(1, holderSelectedCity);
                ClsCity holderSelectedCityGetValue = null;
                if (holderSelectedCity != null) {
                    holderSelectedCityGetValue = (ClsCity) holderSelectedCity.getValue();
                }
                if (holderSelectedCityGetValue != null) {
                    cityName = holderSelectedCityGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<List<String>> holderCityNames1 = null;
                if (holder != null) {
                    holderCityNames1 = holder.getCityNames();
                }
                updateLiveDataRegistration(3, holderCityNames1);
                if (holderCityNames1 != null) {
                    holderCityNames = holderCityNames1.getValue();
                }
            }
            // Listeners are rebound only on a holder or full rebind; with a null holder all three
            // stay null, which clears the views' listeners below.
            if ((dirtyFlags & 0x3000L) != 0 && holder != null) {
                CitySelectedListener citySelectedListener = this.mHolderOnCitySelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                if (citySelectedListener == null) {
                    citySelectedListener = new CitySelectedListener();
                    this.mHolderOnCitySelectedComV2UtilBindingadaptersTextViewItemSelectedListener = citySelectedListener;
                }
                mHolderCitySelectedBindM = citySelectedListener.bind(holder);
                NeighbourhoodSelectedListener neighbourhoodSelectedListener = this.mHolderOnNeighbourhoodSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                if (neighbourhoodSelectedListener == null) {
                    neighbourhoodSelectedListener = new NeighbourhoodSelectedListener();
                    this.mHolderOnNeighbourhoodSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = neighbourhoodSelectedListener;
                }
                mHolderNeighbourhoodSelectedBindM = neighbourhoodSelectedListener.bind(holder);
                CountySelectedListener countySelectedListener = this.mHolderOnCountySelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                if (countySelectedListener == null) {
                    countySelectedListener = new CountySelectedListener();
                    this.mHolderOnCountySelectedComV2UtilBindingadaptersTextViewItemSelectedListener = countySelectedListener;
                }
                mHolderCountySelectedBindM = countySelectedListener.bind(holder);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData holderSelectedCounty = null;
                if (holder != null) {
                    holderSelectedCounty = holder.getSelectedCounty();
                }
                updateLiveDataRegistration(8, holderSelectedCounty);
                ClsCounty holderSelectedCountyGetValue = null;
                if (holderSelectedCounty != null) {
                    holderSelectedCountyGetValue = (ClsCounty) holderSelectedCounty.getValue();
                }
                if (holderSelectedCountyGetValue != null) {
                    countyName = holderSelectedCountyGetValue.getName();
                }
            }
            // Neighbourhood validator: 0x4 selects its error message, 0x80 its invalid flag.
            if ((dirtyFlags & 0x3084L) != 0) {
                if (holder != null) {
                    neighbourhoodValidator = holder.getNeighbourhoodValidator();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData neighbourhoodValidatorGetMsg = null;
                    if (neighbourhoodValidator != null) {
                        neighbourhoodValidatorGetMsg = neighbourhoodValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, neighbourhoodValidatorGetMsg);
                    if (neighbourhoodValidatorGetMsg != null) {
                        neighbourhoodValidatorMessage = (String) neighbourhoodValidatorGetMsg.getValue();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData neighbourhoodValidatorGetValid = null;
                    if (neighbourhoodValidator != null) {
                        neighbourhoodValidatorGetValid = neighbourhoodValidator.getInvalidFlag();
                    }
                    updateLiveDataRegistration(7, neighbourhoodValidatorGetValid);
                    if (neighbourhoodValidatorGetValid != null) {
                        neighbourhoodValid = (Boolean) neighbourhoodValidatorGetValid.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData holderSelectedNeighbourhood = null;
                if (holder != null) {
                    holderSelectedNeighbourhood = holder.getSelectedNeighbourhood();
                }
                updateLiveDataRegistration(9, holderSelectedNeighbourhood);
                ClsNeighbourhood holderSelectedNeighbourhoodGetValue = null;
                if (holderSelectedNeighbourhood != null) {
                    holderSelectedNeighbourhoodGetValue = (ClsNeighbourhood) holderSelectedNeighbourhood.getValue();
                }
                if (holderSelectedNeighbourhoodGetValue != null) {
                    neighbourhoodName = holderSelectedNeighbourhoodGetValue.getName();
                }
            }
            // City validator: 0x20 selects its invalid flag (slot 5), 0x40 its error message (slot
            // 6).
            if ((dirtyFlags & 0x3060L) != 0) {
                if (holder != null) {
                    mHolderCityValidator = holder.getCityValidator();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    LiveData cityValidatorGetValid = null;
                    if (mHolderCityValidator != null) {
                        cityValidatorGetValid = mHolderCityValidator.getInvalidFlag();
                    }
                    updateLiveDataRegistration(5, cityValidatorGetValid);
                    if (cityValidatorGetValid != null) {
                        cityValid = (Boolean) cityValidatorGetValid.getValue();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    LiveData cityValidatorGetMsg = null;
                    if (mHolderCityValidator != null) {
                        cityValidatorGetMsg = mHolderCityValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(6, cityValidatorGetMsg);
                    if (cityValidatorGetMsg != null) {
                        cityValidatorMessage = (String) cityValidatorGetMsg.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<List<String>> holderNeighbourhoodNames1 = null;
                if (holder != null) {
                    holderNeighbourhoodNames1 = holder.getNeighbourhoodNames();
                }
                updateLiveDataRegistration(11, holderNeighbourhoodNames1);
                if (holderNeighbourhoodNames1 != null) {
                    holderNeighbourhoodNames = holderNeighbourhoodNames1.getValue();
                }
                // Same visibility rule as the county list: shown when a list value exists.
                holderHasNeighbourhood = holderNeighbourhoodNames != null;
            }
        }
        // Each view write uses the same mask as the read that feeds it. Example: if only the
        // neighbourhood list changes (0x800), only the block that sets neighbourhood visibility
        // and suggestions runs.
        if ((dirtyFlags & 0x3008L) != 0) {
            AutoCompleteViewKt.setSuggestions(this.guestAddressCitySelectionTv, holderCityNames);
        }
        // Validators and listeners are attached only when the holder changes or on a full rebind,
        // since the objects come from the holder itself.
        if ((dirtyFlags & 0x3000L) != 0) {
            AutoCompleteViewKt.setItemSelectedListener(this.guestAddressCitySelectionTv, mHolderCitySelectedBindM);
            TextInputViewKt.bindValidator(this.guestAddressCountySelectionTv, countyValidator, null, null);
            TextInputViewKt.bindValidator(this.guestAddressNeighborhoodSelectionTv, neighbourhoodValidator, null, null);
            // The city validator belongs to mboundView1, the layout around the city auto-complete
            // field.
            TextInputViewKt.bindValidator(this.mboundView1, mHolderCityValidator, null, null);
            AutoCompleteViewKt.setItemSelectedListener(this.mboundView4, mHolderCountySelectedBindM);
            AutoCompleteViewKt.setItemSelectedListener(this.mboundView6, mHolderNeighbourhoodSelectedBindM);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            AutoCompleteViewKt.setText(this.guestAddressCitySelectionTv, cityName, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextInputViewKt.setErrorText(this.guestAddressCountySelectionTv, countyValidatorMessage);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The county layout shows when a county list exists, and mboundView4 gets that list as
            // its suggestions.
            ViewBindings.setVisible(this.guestAddressCountySelectionTv, holderHasCounty);
            AutoCompleteViewKt.setSuggestions(this.mboundView4, holderCountyNames);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Passes the validator's invalid-flag value, or null when there is no validator or
            // value.
            TextInputViewKt.setErrorVisible(this.guestAddressCountySelectionTv, countyValid);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextInputViewKt.setErrorText(this.guestAddressNeighborhoodSelectionTv, neighbourhoodValidatorMessage);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindings.setVisible(this.guestAddressNeighborhoodSelectionTv, holderHasNeighbourhood);
            AutoCompleteViewKt.setSuggestions(this.mboundView6, holderNeighbourhoodNames);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextInputViewKt.setErrorVisible(this.guestAddressNeighborhoodSelectionTv, neighbourhoodValid);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextInputViewKt.setErrorText(this.mboundView1, cityValidatorMessage);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextInputViewKt.setErrorVisible(this.mboundView1, cityValid);
        }
        // The county name goes to mboundView4 and the neighbourhood name to mboundView6, matching
        // the views that received those lists.
        if ((dirtyFlags & 0x3100L) != 0) {
            AutoCompleteViewKt.setText(this.mboundView4, countyName, false);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            AutoCompleteViewKt.setText(this.mboundView6, neighbourhoodName, false);
        }
    }
}
