/*
 * Two-way binds three pairs of TextInputLayout and TextInputEditText to a
 * TaxRelatedLiveDataHolder. Each pair gets its field text plus the error text, invalid flag and
 * validator of its FieldState controller. executeBindings reads the holder's LiveData and
 * registers an observer on each in one of nine local slots. Slot n marks bit 1 << n dirty, while a
 * new holder sets 0x200 and a full rebind sets 0x400. In the other direction, three
 * InverseBindingListener watchers, attached on the full rebind, copy what the user types back into
 * the holder's MutableLiveData, which marks that text's bit dirty again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.cards.di2.TaxRelatedLiveDataHolder;
import app.config.FieldState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class HolderTextInputBinding extends TaxRelatedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextInputLayout mersisInputLayout;
    private final TextInputEditText mersisInput;
    /**
     * Reads the first input's current text and stores it in the holder's mersis LiveData; with no
     * holder or a null LiveData the typed text is dropped. Setting the value notifies the observer
     * registered in slot 6, which schedules a rebind of the same text.
     */
    private InverseBindingListener mersisInputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String mersisNoChange = TextViewBindingAdapter.getTextString(HolderTextInputBinding.getFirstInput(HolderTextInputBinding.this));
            TaxRelatedLiveDataHolder holder = HolderTextInputBinding.this.mHolder;
            if (holder != null) {
                MutableLiveData<String> mersisNoLiveData = holder.getMersisLiveData();
                if (mersisNoLiveData != null) {
                    mersisNoLiveData.setValue(mersisNoChange);
                }
            }
        }
    };
    private final TextInputLayout taxNoInputLayout;
    private final TextInputEditText taxNoInput;
    /**
     * Works like the mersis watcher, writing into holder.getTaxNoLiveData().
     */
    private InverseBindingListener taxNoInputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String taxNoChange = TextViewBindingAdapter.getTextString(HolderTextInputBinding.getSecondInput(HolderTextInputBinding.this));
            TaxRelatedLiveDataHolder holder = HolderTextInputBinding.this.mHolder;
            if (holder != null) {
                MutableLiveData<String> taxNoLiveData = holder.getTaxNoLiveData();
                if (taxNoLiveData != null) {
                    taxNoLiveData.setValue(taxNoChange);
                }
            }
        }
    };
    private final TextInputLayout taxOfficeInputLayout;
    private final TextInputEditText taxOfficeInput;
    /**
     * Works like the mersis watcher, writing into holder.getTaxOfficeLiveData().
     */
    private InverseBindingListener taxOfficeInputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String taxOfficeChange = TextViewBindingAdapter.getTextString(HolderTextInputBinding.getThirdInput(HolderTextInputBinding.this));
            TaxRelatedLiveDataHolder holder = HolderTextInputBinding.this.mHolder;
            if (holder != null) {
                MutableLiveData<String> taxOfficeLiveData = holder.getTaxOfficeLiveData();
                if (taxOfficeLiveData != null) {
                    taxOfficeLiveData.setValue(taxOfficeChange);
                }
            }
        }
    };
    // Bits 0x1-0x100 track the observed LiveData fields, 0x200 the holder, 0x400 a full rebind.
    private long mDirtyFlags = -1L;

    public HolderTextInputBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects 6 views across the layout's roots, in the order the private
        // constructor reads them: each layout followed by its edit text.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 1, which executeBindings fills with the holder's tax
     * number text LiveData. fieldId 0 means the value changed, so bit 2 is set and true is
     * returned, which makes the library schedule a rebind. Any other fieldId changes nothing and
     * returns false.
     */
    private boolean onFirstValueChanged(MutableLiveData<String> firstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the tax number controller's error message; bit 4 refreshes that layout's error
     * text.
     */
    private boolean onSecondValueChanged(MutableLiveData<String> secondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds the tax number controller's invalid flag; bit 1 re-runs the scroll step for
     * taxNoInputLayout.
     */
    private boolean onValidChanged(MutableLiveData<Boolean> valid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds the tax office text; bit 0x10 rewrites taxOfficeInput.
     */
    private boolean onFourthValueChanged(MutableLiveData<String> fourthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds the tax office controller's error message; bit 0x20 refreshes its error text.
     */
    private boolean onFifthValueChanged(MutableLiveData<String> fifthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds the tax office controller's invalid flag; bit 0x100 re-runs its scroll step.
     */
    private boolean onEighthValueChanged(MutableLiveData<Boolean> eighthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds the mersis text; bit 64 rewrites mersisInput.
     */
    private boolean onSixthValueChanged(MutableLiveData<String> sixthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the mersis controller's error message; bit 8 refreshes its error text.
     */
    private boolean onThirdValueChanged(MutableLiveData<String> thirdValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds the mersis controller's invalid flag; bit 128 re-runs its scroll step.
     */
    private boolean onSeventhValueChanged(MutableLiveData<Boolean> seventhValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Every mask in executeBindings includes 0x400, so the
            // next pass runs every read, registration, watcher attachment and view write.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The
        // switch routes it to the handler that sets the matching bit, and slots outside 0 to 8
        // return false.
        switch (localFieldId) {
            case 0:
                return onValidChanged((MutableLiveData) object, fieldId);
            case 1:
                return onFirstValueChanged((MutableLiveData) object, fieldId);
            case 2:
                return onSecondValueChanged((MutableLiveData) object, fieldId);
            case 3:
                return onThirdValueChanged((MutableLiveData) object, fieldId);
            case 4:
                return onFourthValueChanged((MutableLiveData) object, fieldId);
            case 5:
                return onFifthValueChanged((MutableLiveData) object, fieldId);
            case 6:
                return onSixthValueChanged((MutableLiveData) object, fieldId);
            case 7:
                return onSeventhValueChanged((MutableLiveData) object, fieldId);
            case 8:
                return onEighthValueChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is accepted; any other id returns false without touching state.
        if (32 == variableId) {
            setHolder((TaxRelatedLiveDataHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHolder(TaxRelatedLiveDataHolder holder) {
        // Bit 0x200 is part of every mask that reads from the holder. The next pass therefore
        // re-reads all nine LiveData from the new holder and moves each slot's observer off the
        // old one.
        this.mHolder = holder;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaxRelatedLiveDataHolder holder = this.mHolder;
        String taxNo;
        FieldState mersisField;
        String mersisError;
        Boolean mersisInvalid;
        FieldState taxNoField;
        Boolean taxNoInvalid;
        String taxNoError;
        String taxOffice;
        FieldState taxOfficeField;
        String taxOfficeError;
        Boolean taxOfficeInvalid;
        String mersisNo;
        // 0x7ff covers all eleven tracked bits. With none set, every value stays null and no view
        // is touched, because each write below has its own non-zero mask.
        if ((flags & 0x7ffL) != 0L) {
            if ((flags & 0x602L) != 0L) {
                LiveData taxNoLiveData;
                if (holder != null) {
                    taxNoLiveData = holder.getTaxNoLiveData();
                } else {
                    taxNoLiveData = null;
                }
                // Registering before reading means later value changes come back through
                // onFieldChange. Passing null when there is no holder drops whatever observer the
                // slot held before.
                updateLiveDataRegistration(1, taxNoLiveData);
                if (taxNoLiveData != null) {
                    taxNo = (String) taxNoLiveData.getValue();
                } else {
                    taxNo = null;
                }
            } else {
                taxNo = null;
            }
            // The mersis controller is fetched when its error (bit 8), its invalid flag (0x80),
            // the holder or a full rebind is dirty. The inner masks then read only the changed
            // part and leave the other null. That null is never written, because the view step
            // below uses the same mask.
            if ((flags & 0x688L) != 0L) {
                if (holder != null) {
                    mersisField = holder.getMersisValidatorController();
                } else {
                    mersisField = null;
                }
                if ((flags & 0x608L) != 0L) {
                    LiveData mersisErrorLiveData;
                    if (mersisField != null) {
                        mersisErrorLiveData = mersisField.getErrorMessage();
                    } else {
                        mersisErrorLiveData = null;
                    }
                    updateLiveDataRegistration(3, mersisErrorLiveData);
                    if (mersisErrorLiveData != null) {
                        mersisError = (String) mersisErrorLiveData.getValue();
                    } else {
                        mersisError = null;
                    }
                } else {
                    mersisError = null;
                }
                if ((flags & 0x680L) != 0L) {
                    LiveData mersisInvalidLiveData;
                    if (mersisField != null) {
                        mersisInvalidLiveData = mersisField.getInvalidFlag();
                    } else {
                        mersisInvalidLiveData = null;
                    }
                    updateLiveDataRegistration(7, mersisInvalidLiveData);
                    if (mersisInvalidLiveData != null) {
                        mersisInvalid = (Boolean) mersisInvalidLiveData.getValue();
                    } else {
                        mersisInvalid = null;
                    }
                } else {
                    mersisInvalid = null;
                }
            } else {
                mersisField = null;
                mersisError = null;
                mersisInvalid = null;
            }
            // Example: a new tax number error sets bit 4, so flags is 0x4. 0x605 fetches the
            // controller, 0x601 misses so taxNoInvalid stays null, and 0x604 reads the error.
            // Below, only setErrorText on taxNoInputLayout runs.
            if ((flags & 0x605L) != 0L) {
                if (holder != null) {
                    taxNoField = holder.getTaxNoValidatorController();
                } else {
                    taxNoField = null;
                }
                if ((flags & 0x601L) != 0L) {
                    LiveData taxNoInvalidLiveData;
                    if (taxNoField != null) {
                        taxNoInvalidLiveData = taxNoField.getInvalidFlag();
                    } else {
                        taxNoInvalidLiveData = null;
                    }
                    updateLiveDataRegistration(0, taxNoInvalidLiveData);
                    if (taxNoInvalidLiveData != null) {
                        taxNoInvalid = (Boolean) taxNoInvalidLiveData.getValue();
                    } else {
                        taxNoInvalid = null;
                    }
                } else {
                    taxNoInvalid = null;
                }
                if ((flags & 0x604L) != 0L) {
                    LiveData taxNoErrorLiveData;
                    if (taxNoField != null) {
                        taxNoErrorLiveData = taxNoField.getErrorMessage();
                    } else {
                        taxNoErrorLiveData = null;
                    }
                    updateLiveDataRegistration(2, taxNoErrorLiveData);
                    if (taxNoErrorLiveData != null) {
                        taxNoError = (String) taxNoErrorLiveData.getValue();
                    } else {
                        taxNoError = null;
                    }
                } else {
                    taxNoError = null;
                }
            } else {
                taxNoField = null;
                taxNoInvalid = null;
                taxNoError = null;
            }
            if ((flags & 0x610L) != 0L) {
                LiveData taxOfficeLiveData;
                if (holder != null) {
                    taxOfficeLiveData = holder.getTaxOfficeLiveData();
                } else {
                    taxOfficeLiveData = null;
                }
                updateLiveDataRegistration(4, taxOfficeLiveData);
                if (taxOfficeLiveData != null) {
                    taxOffice = (String) taxOfficeLiveData.getValue();
                } else {
                    taxOffice = null;
                }
            } else {
                taxOffice = null;
            }
            // Same pattern for the tax office controller: bit 0x20 covers its error and 0x100 its
            // invalid flag, plus the holder and full-rebind bits.
            if ((flags & 0x720L) != 0L) {
                if (holder != null) {
                    taxOfficeField = holder.getTaxOfficeValidatorController();
                } else {
                    taxOfficeField = null;
                }
                if ((flags & 0x620L) != 0L) {
                    LiveData taxOfficeErrorLiveData;
                    if (taxOfficeField != null) {
                        taxOfficeErrorLiveData = taxOfficeField.getErrorMessage();
                    } else {
                        taxOfficeErrorLiveData = null;
                    }
                    updateLiveDataRegistration(5, taxOfficeErrorLiveData);
                    if (taxOfficeErrorLiveData != null) {
                        taxOfficeError = (String) taxOfficeErrorLiveData.getValue();
                    } else {
                        taxOfficeError = null;
                    }
                } else {
                    taxOfficeError = null;
                }
                if ((flags & 0x700L) != 0L) {
                    LiveData taxOfficeInvalidLiveData;
                    if (taxOfficeField != null) {
                        taxOfficeInvalidLiveData = taxOfficeField.getInvalidFlag();
                    } else {
                        taxOfficeInvalidLiveData = null;
                    }
                    updateLiveDataRegistration(8, taxOfficeInvalidLiveData);
                    if (taxOfficeInvalidLiveData != null) {
                        taxOfficeInvalid = (Boolean) taxOfficeInvalidLiveData.getValue();
                    } else {
                        taxOfficeInvalid = null;
                    }
                } else {
                    taxOfficeInvalid = null;
                }
            } else {
                taxOfficeError = null;
                taxOfficeInvalid = null;
                taxOfficeField = null;
            }
            if ((flags & 0x640L) != 0L) {
                LiveData mersisNoLiveData;
                if (holder != null) {
                    mersisNoLiveData = holder.getMersisLiveData();
                } else {
                    mersisNoLiveData = null;
                }
                updateLiveDataRegistration(6, mersisNoLiveData);
                if (mersisNoLiveData != null) {
                    mersisNo = (String) mersisNoLiveData.getValue();
                } else {
                    mersisNo = null;
                }
            } else {
                mersisNo = null;
            }
        } else {
            // Reached when none of the tracked bits is set; every guarded view write below is then
            // skipped.
            mersisNo = null;
            taxOfficeError = null;
            taxOfficeInvalid = null;
            taxNo = null;
            mersisField = null;
            mersisError = null;
            mersisInvalid = null;
            taxNoField = null;
            taxNoInvalid = null;
            taxOffice = null;
            taxOfficeField = null;
            taxNoError = null;
        }
        if ((flags & 0x608L) != 0L) {
            TextInputViewKt.setErrorText(this.mersisInputLayout, mersisError);
        }
        if ((flags & 0x680L) != 0L) {
            // The invalid flag passed here is null when the controller, its LiveData or its value
            // is missing.
            ViewBindings.scrollIntoView(this.mersisInputLayout, mersisInvalid);
        }
        // Validators are rebound only for a new holder or a full rebind; a change inside a
        // controller's LiveData does not rebind them.
        if ((flags & 0x600L) != 0L) {
            TextInputViewKt.bindValidator(this.mersisInputLayout, mersisField, null, null);
            TextInputViewKt.bindValidator(this.taxNoInputLayout, taxNoField, null, null);
            TextInputViewKt.bindValidator(this.taxOfficeInputLayout, taxOfficeField, null, null);
        }
        if ((flags & 0x640L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. Writing
            // back a value that a watcher just copied out of the field therefore neither sets the
            // text again nor re-fires the watcher.
            TextViewBindingAdapter.setText(this.mersisInput, mersisNo);
        }
        if ((flags & 0x400L) != 0L) {
            // Watchers are attached only on the full rebind, so they stay in place across holder
            // changes. Because each reads mHolder when it fires, text typed after setHolder goes
            // to the new holder.
            TextViewBindingAdapter.setTextWatcher(this.mersisInput, null, null, null, this.mersisInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.taxNoInput, null, null, null, this.taxNoInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.taxOfficeInput, null, null, null, this.taxOfficeInputWatcher);
        }
        if ((flags & 0x604L) != 0L) {
            TextInputViewKt.setErrorText(this.taxNoInputLayout, taxNoError);
        }
        if ((flags & 0x601L) != 0L) {
            ViewBindings.scrollIntoView(this.taxNoInputLayout, taxNoInvalid);
        }
        if ((flags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.taxNoInput, taxNo);
        }
        if ((flags & 0x620L) != 0L) {
            TextInputViewKt.setErrorText(this.taxOfficeInputLayout, taxOfficeError);
        }
        if ((flags & 0x700L) != 0L) {
            ViewBindings.scrollIntoView(this.taxOfficeInputLayout, taxOfficeInvalid);
        }
        if ((flags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.taxOfficeInput, taxOffice);
        }
    }

    private HolderTextInputBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldIds 0 to 8.
        super(bindingComponent, roots[0], 9);
        this.mersisInputLayout = (TextInputLayout) bindings[0];
        this.mersisInputLayout.setTag(null);
        this.mersisInput = (TextInputEditText) bindings[1];
        this.mersisInput.setTag(null);
        this.taxNoInputLayout = (TextInputLayout) bindings[2];
        this.taxNoInputLayout.setTag(null);
        this.taxNoInput = (TextInputEditText) bindings[3];
        this.taxNoInput.setTag(null);
        this.taxOfficeInputLayout = (TextInputLayout) bindings[4];
        this.taxOfficeInputLayout.setTag(null);
        this.taxOfficeInput = (TextInputEditText) bindings[5];
        this.taxOfficeInput.setTag(null);
        // The whole roots array is tagged, since this layout's views are mapped across several
        // roots; roots[0] serves as the base root.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Accessors that the three watchers use to read the edit text each one copies from.
     */
    static TextInputEditText getFirstInput(HolderTextInputBinding binding) {
        return binding.mersisInput;
    }

    static TextInputEditText getSecondInput(HolderTextInputBinding binding) {
        return binding.taxNoInput;
    }

    static TextInputEditText getThirdInput(HolderTextInputBinding binding) {
        return binding.taxOfficeInput;
    }
}
