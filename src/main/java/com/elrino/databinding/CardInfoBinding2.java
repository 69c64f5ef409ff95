/*
 * Binds a RegisteredCardsViewModel to a card-info layout with a CVV block (container, title, text
 * input and info icon) and a checkbox. Each LiveData read from the view model is registered under
 * a local field id from 0 to 6. onFieldChange turns a change on that id into its own dirty bit,
 * and executeBindings recomputes and applies only the view updates whose mask holds that bit, the
 * view-model bit 0x80 or the full-invalidate bit 0x100. Two inverse listeners and a checked-change
 * callback carry user edits of the checkbox and the CVV text back into the view model, and a
 * reused click handler forwards taps on the info icon.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGTextInputEditText;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.payment.cardinfo.RegisteredCardsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.config.FieldState;

public class CardInfoBinding2 extends CardInfoBinding implements CheckedChangeCallback.CheckedChangeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the 3D text view is found by id, at slot 7; the other views are found through their
        // tags.
        sViewsWithIds.put(R.id.layoutCardInfo_textView_3d, 7);
    }

    private final ConstraintLayout mboundView0;
    private final GGTextInputEditText mboundView5;
    /**
     * Built once in the constructor with source id 1; it sends checkbox toggles to
     * notifyCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    /**
     * Created on the first bind that has a view model and reused afterwards; each rebind only
     * swaps the view model it points at.
     */
    private CvvInfoClickHandler cvvInfoClickHandler;
    // Writes the checkbox state back to the view model's card save flag
    private InverseBindingListener layoutCardInfoCheckBox3dCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isLayoutCardInfoCheckBox3dChecked = layoutCardInfoCheckBox3d.isChecked();
            // localize variables for thread safety
            RegisteredCardsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The checkbox writes to getNewCardVisibility, the same LiveData executeBindings
                // reads at slot 6 for checkBoxChecked, so the checked state goes round through one
                // value.
                MutableLiveData<Boolean> viewModelCardSaveChecked = viewModel.getNewCardVisibility();
                if (viewModelCardSaveChecked != null) {
                    viewModelCardSaveChecked.setValue(isLayoutCardInfoCheckBox3dChecked);
                }
            }
        }
    };
    // Writes text typed into the CVV field back to the view model
    private InverseBindingListener mboundView5TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cvvTextValue = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            RegisteredCardsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getCardHolderNameError is the same LiveData executeBindings reads at slot 5 and
                // pushes into mboundView5, so typed text and shown text share one value.
                MutableLiveData<String> viewModelCvvText = viewModel.getCardHolderNameError();
                if (viewModelCvvText != null) {
                    viewModelCvvText.setValue(cvvTextValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 stand for local field ids 0 to 6, 0x80 for a new view model and 0x100 for
     * invalidateAll. -1L starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public CardInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Every mask tested in executeBindings includes 0x100, so this reruns every section.
            // It is also the only bit that installs the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id matches the first argument of updateLiveDataRegistration: 0 is the validator
        // error text, 1 CVV visibility, 2 scroll focus, 3 card-save visibility, 4 CVV error shown,
        // 5 CVV text and 6 the card-save checked value. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeCardCvv((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeErrorMessage((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCvvError((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeCheckBoxEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeCvvText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeCheckBoxChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change reports fieldId 0. Any other fieldId returns false and sets no bit. The
     * same pattern holds for the six handlers below, each with its own bit.
     */
    private boolean onChangeCardCvv(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCvvError(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledFlag(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckBoxEnabled(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCvvText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckBoxChecked(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The sourceId is not checked, because only one CheckedChangeCallback (id 1) is created here.
     * callbackArg_1 is the checkbox's new checked state.
     */
    @Override
    public final void notifyCheckedChanged(int sourceId,
                                           CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        RegisteredCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onCardSaveChanged(callbackArg_1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the view-model variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (81 == variableId) {
            setViewModel((RegisteredCardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisteredCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every section mask, so a new view model re-reads and re-registers all
            // seven LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisteredCardsViewModel viewModel = mViewModel;
        boolean cvvVisible = false;
        Boolean scrollFocusRequiredValue = null;
        MutableLiveData<Boolean> viewModelCvvErrorShown = null;
        int cvvTitleColor = 0;
        int cvvBackgroundColor = 0;
        String cvvTextValue = null;
        FieldState<String> viewModelCardCvvValidator = null;
        String cvvErrorTextValue = null;
        CvvInfoClickHandler cvvInfoClickHandlerValue = null;
        boolean checkBoxEnabled = false;
        boolean checkBoxChecked = false;

        // 0x1ff covers every bit, so any dirty flag enters the value-reading block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x182 is the CVV-visibility bit 0x2 plus 0x80 and 0x100. Re-registering slot 1 moves
            // observation to the current LiveData, and passing null drops it. safeUnbox turns null
            // into false, so the CVV block is hidden when there is no view model or no value.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelCvvVisibility = null;
                if (viewModel != null) {
                    viewModelCvvVisibility = viewModel.getCvvVisibility();
                }
                updateLiveDataRegistration(1, viewModelCvvVisibility);
                cvvVisible = ViewDataBinding.safeUnbox(viewModelCvvVisibility != null ? viewModelCvvVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelScrollFocusRequired = null;
                if (viewModel != null) {
                    viewModelScrollFocusRequired = viewModel.getScrollFocusRequired();
                }
                updateLiveDataRegistration(2, viewModelScrollFocusRequired);
                if (viewModelScrollFocusRequired != null) {
                    scrollFocusRequiredValue = viewModelScrollFocusRequired.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelCardSaveDisabled = null;
                if (viewModel != null) {
                    viewModelCardSaveDisabled = viewModel.getCardSaveVisibility();
                }
                updateLiveDataRegistration(3, viewModelCardSaveDisabled);
                // The value is inverted. The checkbox is enabled when the card-save visibility
                // value is false or null; for example, null unboxes to false, and !false gives
                // true.
                checkBoxEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelCardSaveDisabled != null ? viewModelCardSaveDisabled.getValue() : null));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelCvvErrorShown = viewModel.getCvvErrorShown();
                }
                updateLiveDataRegistration(4, viewModelCvvErrorShown);
                // A null error flag unboxes to false. The title is then blue on the default
                // background, and true switches both to the error colours.
                boolean cvvError = ViewDataBinding.safeUnbox(viewModelCvvErrorShown != null ? viewModelCvvErrorShown.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (cvvError) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                cvvTitleColor = ViewDataBinding.getColorFromResource(this.layoutCardInfoTextviewCvvTitle, cvvError ? R.color.gg_red : R.color.gg_blue);
                cvvBackgroundColor = ViewDataBinding.getColorFromResource(this.layoutCardInfoLayoutCvv, cvvError ? R.color.payment_cardinfo_cvv_bg_error : R.color.payment_cardinfo_cvv_bg_default);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelCvvText = null;
                if (viewModel != null) {
                    viewModelCvvText = viewModel.getCardHolderNameError();
                }
                updateLiveDataRegistration(5, viewModelCvvText);
                if (viewModelCvvText != null) {
                    cvvTextValue = viewModelCvvText.getValue();
                }
            }
            // 0x191 joins the error-shown bit 0x10 (for bindValidator) and the error-text bit 0x1
            // (for setErrorText), so the validator is fetched for either. Only its error-message
            // LiveData is observed, at slot 0, and only under 0x181.
            if ((dirtyFlags & 0x191L) != 0) {
                if (viewModel != null) {
                    viewModelCardCvvValidator = viewModel.getCvvValidator();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<String> cvvValidatorErrorText = null;
                    if (viewModelCardCvvValidator != null) {
                        cvvValidatorErrorText = viewModelCardCvvValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(0, cvvValidatorErrorText);
                    if (cvvValidatorErrorText != null) {
                        cvvErrorTextValue = cvvValidatorErrorText.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelCardSaveChecked = null;
                if (viewModel != null) {
                    viewModelCardSaveChecked = viewModel.getNewCardVisibility();
                }
                updateLiveDataRegistration(6, viewModelCardSaveChecked);
                checkBoxChecked = ViewDataBinding.safeUnbox(viewModelCardSaveChecked != null ? viewModelCardSaveChecked.getValue() : null);
            }
            // With no view model, cvvInfoClickHandlerValue stays null, so the click binding below
            // gets null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                if (cvvInfoClickHandler == null) {
                    cvvInfoClickHandler = new CvvInfoClickHandler();
                }
                cvvInfoClickHandlerValue = cvvInfoClickHandler.bindViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.layoutCardInfoCheckBox3d, checkBoxChecked);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.layoutCardInfoCheckBox3d.setEnabled(checkBoxEnabled);
        }
        // Listeners are installed only on a full invalidation. They read mViewModel when an event
        // fires, so a view-model swap does not need them reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.layoutCardInfoCheckBox3d, checkedChangeCallback, layoutCardInfoCheckBox3dCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5TextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutCardInfoLayoutCvv, Converters.convertColorToDrawable(cvvBackgroundColor));
            // The validator and the error-shown LiveData are handed over together; this runs
            // whenever the error flag or the view model changes.
            TextInputViewKt.bindValidator(this.layoutCardInfoTextInputLayoutCvv, viewModelCardCvvValidator, null, viewModelCvvErrorShown);
            this.layoutCardInfoTextviewCvvTitle.setTextColor(cvvTitleColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindings.setVisible(this.layoutCardInfoLayoutCvv, cvvVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextInputViewKt.setErrorText(this.layoutCardInfoTextInputLayoutCvv, cvvErrorTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // scrollFocusRequiredValue stays null when the view model or its LiveData is null, and
            // it is passed as it is.
            ViewBindings.scrollIntoView(this.layoutCardInfoTextInputLayoutCvv, scrollFocusRequiredValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setOnDebouncedClick(this.layoutNewCreditCardImageViewSecurityCodeInfo, cvvInfoClickHandlerValue, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextViewBindingAdapter.setText skips text that is already equal, so writing back
            // through mboundView5TextAttrChanged does not loop through the watcher.
            TextViewBindingAdapter.setText(this.mboundView5, cvvTextValue);
        }
    }

    private CardInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local LiveData slots (ids 0 to 6). The casts take view slots 1 to 4, 6
        // and 7 for the superclass fields.
        super(bindingComponent, root, 7, (GGCheckBox) bindings[1], (ConstraintLayout) bindings[2], (TextInputLayout) bindings[4], (GGTextView) bindings[7], (GGTextView) bindings[3], (GGImageView) bindings[6]);
        this.layoutCardInfoCheckBox3d.setTag(null);
        this.layoutCardInfoLayoutCvv.setTag(null);
        this.layoutCardInfoTextInputLayoutCvv.setTag(null);
        this.layoutCardInfoTextviewCvvTitle.setTag(null);
        this.layoutNewCreditCardImageViewSecurityCodeInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (GGTextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The callback must exist before the first rebind, because the 0x100 pass installs it on
        // the checkbox.
        checkedChangeCallback = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    /**
     * A Kotlin Function0 used as the info icon's click action. invoke calls emitEvent on the bound
     * view model and returns null as its Unit result.
     */
    public static class CvvInfoClickHandler implements Function0<Unit> {

        private RegisteredCardsViewModel value;

        @Override
        public Unit invoke() {
            this.value.emitEvent();
            return null;
        }

        /**
         * Returns null for a null view model, so the caller installs no click action in that case;
         * otherwise it returns this same reused instance.
         */
        public CvvInfoClickHandler bindViewModel(RegisteredCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
