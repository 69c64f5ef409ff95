/*
 * Keeps a credit card entry form's views in step with a CardEventsViewModel and the
 * CardInputViewModel it exposes through getExternalViewModel. Each of nineteen LiveData sources
 * has a local field id, and a change to a source sets one bit in a shared dirty mask. The view
 * model setter and invalidateAll set two higher bits that force every source to be re-read.
 * executeBindings takes and clears that mask under the object lock, re-registers and reads only
 * the dirty sources, and pushes their values into text, error, visibility, checked and click
 * bindings. In the other direction, text watchers and the checkbox's inverse listener write user
 * input back into the CardInputViewModel.
 */
package com.elrino.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.checkout.di.CardEventsViewModel;
import app.checkout.di.CardInputViewModel;
import com.elrino.R;
import com.elrino.generated.callback.AfterTextChangedCallback;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.submit.view.creditcard.CreditCardNumberInput;
import textfilter.NonLetterFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The unchecked casts in onFieldChange hold only because executeBindings registers each local
 * field id with updateLiveDataRegistration using a LiveData of the element type that id's handler
 * casts to.
 */
@SuppressWarnings("unchecked")
public class CreditCardFormBinding extends CreditCardBinding implements AfterTextChangedCallback.AfterTextChangedListener {
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 15, 16 and 17 of the bindings array; these views are found by id rather
   * than by binding tag, and the constructor casts them out of those slots for the base class.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.creditCardNameSurname, 15);
    sViewsWithIds.put(R.id.creditCardNumber, 16);
    sViewsWithIds.put(R.id.creditCardViewExpireDate, 17);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Slot 12 is the container whose visibility follows the 3-D secure enabled flag (local id 7).
   */
  private final LinearLayout mboundView12;
  /**
   * Slot 2 is the full name input: it gets the fullName text, the non-letter input filter and the
   * watcher with callback id 1.
   */
  private final TextInputEditText mboundView2;
  /**
   * Slot 4 is the card number input: it gets the cardNumber text and the watcher with callback id
   * 2.
   */
  private final CreditCardNumberInput mboundView4;
  /**
   * Inverse side of the two-way checked binding: a user toggle writes the new state into
   * threeDSecureSaved. If mViewModel, its external view model or the LiveData is null, the change
   * is silently dropped.
   */
  private InverseBindingListener creditCardView3dCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean checked = creditCardView3dCheckbox.isChecked();
      CardEventsViewModel viewModel = mViewModel;
      if ((viewModel != null)) {
        CardInputViewModel cardInputViewModel = viewModel.getExternalViewModel();
        if ((cardInputViewModel != null)) {
          MutableLiveData<Boolean> threeDSecureSaved = cardInputViewModel.getThreeDSecureSaved();
          if ((threeDSecureSaved != null)) {
            // Setting the value notifies local id 17, which sets dirty bit 0x20000, so the next
            // rebind reads the stored value back for the checkbox.
            threeDSecureSaved.setValue(checked);
          }
        }
      }
    }
  };
  // values
  private long mDirtyFlags = -1L;
  // listeners
  private ThreeDInfoTriggerImpl mThreeDInfoTrigger;
  /**
   * Click handlers are created on the first rebind that has a view model and are then cached and
   * reused. Later rebinds only point them at the current view model.
   */
  private MonthSelectionTriggerImpl mMonthSelectionTrigger;
  private YearSelectionTriggerImpl mYearSelectionTrigger;
  private SecurityCodeInfoTriggerImpl mSecurityCodeInfoTrigger;
  /**
   * Created once in the constructor; the number given to each AfterTextChangedCallback (1 full
   * name, 2 card number, 3 security code) is the field value that notifyAfterTextChanged switches
   * on.
   */
  private final TextViewBindingAdapter.AfterTextChanged mSecurityCodeCallback;
  private final TextViewBindingAdapter.AfterTextChanged mFullNameCallback;
  private final TextViewBindingAdapter.AfterTextChanged mCardNumberCallback;
  /**
   * mapBindings walks the root and fills an 18-slot array, placing tagged views by their tag index
   * and the three id-mapped views at slots 15 to 17.
   */
  public CreditCardFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CreditCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 19 is the count of local field ids, 0 to 18, that onFieldChange can receive. The slot order
    // is fixed by the layout; for example, slot 13 is the 3-D secure checkbox and slot 11 the
    // security code input.
    super(bindingComponent, root, 19
        , (GGTextView) bindings[15]
        , (GGTextView) bindings[16]
        , (GGCheckBox) bindings[13]
        , (GGTextView) bindings[14]
        , (TextInputLayout) bindings[3]
        , (GGTextView) bindings[17]
        , (TextInputLayout) bindings[6]
        , (MaterialAutoCompleteTextView) bindings[7]
        , (TextInputLayout) bindings[1]
        , (GGTextView) bindings[5]
        , (TextInputEditText) bindings[11]
        , (TextInputLayout) bindings[8]
        , (MaterialAutoCompleteTextView) bindings[9]
        , (TextInputLayout) bindings[10]
        );
    // The tags only served to locate these views during mapBindings, so they are cleared once the
    // views are held in fields.
    this.creditCardView3dCheckbox.setTag(null);
    this.creditCardView3dInfo.setTag(null);
    this.creditCardViewCardNumber.setTag(null);
    this.creditCardViewMonth.setTag(null);
    this.creditCardViewMonthText.setTag(null);
    this.creditCardViewName.setTag(null);
    this.creditCardViewSecurityCode.setTag(null);
    this.creditCardViewSecurityCodeInput.setTag(null);
    this.creditCardViewYear.setTag(null);
    this.creditCardViewYearText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (CreditCardNumberInput) bindings[4];
    this.mboundView4.setTag(null);
    this.textInputLayout.setTag(null);
    // Associates this binding with its root view so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // listeners
    mSecurityCodeCallback = new AfterTextChangedCallback(this, 3);
    // These ids must stay in step with the cases in notifyAfterTextChanged; otherwise typed text
    // would reach the wrong setter or be ignored.
    mFullNameCallback = new AfterTextChangedCallback(this, 1);
    mCardNumberCallback = new AfterTextChangedCallback(this, 2);
    // Marks everything dirty, so the first executeBindings attaches the watchers and checkbox
    // listener and reads every source.
    invalidateAll();
  }

  /**
   * Reports true while any dirty bit is set; executeBindings clears the mask at its start.
   */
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
      // Overwrites the mask with only bit 20 instead of OR-ing. That is enough because every block
      // in executeBindings tests a mask containing 0x100000, so all sources are re-read and the
      // listeners are re-attached.
      mDirtyFlags = 0x100000L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 81 is the binding id of the viewModel variable
    if (81 == variableId) {
      // Only variable id 81 is accepted, and any other id returns false. An object that is not a
      // CardEventsViewModel passed with id 81 throws ClassCastException at this cast.
      setViewModel((CardEventsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setViewModel(CardEventsViewModel viewModel) {
    // Sets bit 19 (0x80000), which every source block includes, so all sources are re-read against
    // the new view model. Unlike invalidateAll, it does not re-attach the watchers, which need bit
    // 0x100000; the watchers read mViewModel at call time, so they follow the new view model
    // anyway.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x80000L;
    }
    // Notifies observers of this binding that property 81 changed.
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from the LiveData registered under localFieldId to its handler; the ids
    // match the updateLiveDataRegistration calls in executeBindings. An id with no case returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onCardValidityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onErrorTextChanged((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onErrorVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onYearVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onNameVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onCardNumberVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onSurnameTextChanged((LiveData<String>) object, fieldId);
      case 7 :
        return onMonthSectionVisibilityChanged((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onCheckboxEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 9 :
        return onCardNumberTextChanged((LiveData<String>) object, fieldId);
      case 10 :
        return onNameTextChanged((MutableLiveData<String>) object, fieldId);
      case 11 :
        return onYearTextChanged((LiveData<String>) object, fieldId);
      case 12 :
        return onCardNumberFieldChanged((MutableLiveData<String>) object, fieldId);
      case 13 :
        return onYearNumberChanged((MutableLiveData<String>) object, fieldId);
      case 14 :
        return onMonthTextChanged((MutableLiveData<String>) object, fieldId);
      case 15 :
        return onMonthNumberChanged((LiveData<String>) object, fieldId);
      case 16 :
        return onMonthVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 17 :
        return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
      case 18 :
        return onSecurityCodeChanged((LiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Every handler below follows one rule: for fieldId 0, the whole-value change, it sets bit 1
   * shifted left by its local id and returns true to request a rebind. Here id 0 gives 0x1. Any
   * other fieldId is ignored.
   */
  private boolean onCardValidityChanged(MutableLiveData<Boolean> mViewCardInputViewModelIsCardValidInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onErrorTextChanged(MutableLiveData<String> mViewCardInputViewModelShowErrorDialogErrorTextInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onErrorVisibilityChanged(MutableLiveData<Boolean> mViewCardInputViewModelShowErrorDialogErrorVisibilityInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onYearVisibilityChanged(MutableLiveData<Boolean> mViewCardInputViewModelYearErrorVisibilityInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onNameVisibilityChanged(MutableLiveData<Boolean> mViewCardInputViewModelNameErrorVisibilityInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onCardNumberVisibilityChanged(MutableLiveData<Boolean> mViewCardInputViewModelCardNumberErrorVisibilityInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 6 gives 0x40, which re-runs only the getFullName block and the full name setText.
   */
  private boolean onSurnameTextChanged(LiveData<String> mViewCardInputViewModelFullName, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  private boolean onMonthSectionVisibilityChanged(LiveData<Boolean> mViewCardInputViewModelIsCalendarSectionVisibleInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 8 gives 0x100; the value read from getThreeDSecureLoading drives the checkbox's
   * enabled state.
   */
  private boolean onCheckboxEnabledChanged(LiveData<Boolean> mViewCardInputViewModelThreeDSecureLoading, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  private boolean onCardNumberTextChanged(LiveData<String> mViewCardInputViewModelCardNumber, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }
  private boolean onNameTextChanged(MutableLiveData<String> mViewCardInputViewModelCardCardHolderField, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }
  private boolean onYearTextChanged(LiveData<String> mViewCardInputViewModelExpireYear, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 12 gives 0x1000, which matches the getCardNumberError block mask 0x181000.
   */
  private boolean onCardNumberFieldChanged(MutableLiveData<String> mViewCardInputViewModelCardCardNumberField, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    return false;
  }
  private boolean onYearNumberChanged(MutableLiveData<String> mViewCardInputViewModelCardExpireYearField, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    return false;
  }
  private boolean onMonthTextChanged(MutableLiveData<String> mViewCardInputViewModelCardExpireMonthField, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 18 gives 1 shifted left by 18, which is 0x40000. Its position before id 15's handler
   * has no effect, because dispatch goes by the switch in onFieldChange.
   */
  private boolean onSecurityCodeChanged(LiveData<String> mViewCardInputViewModelSecurityCode, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    return false;
  }
  private boolean onMonthNumberChanged(LiveData<String> mViewCardInputViewModelExpireMonth, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 16 gives 0x10000.
   */
  private boolean onMonthVisibilityChanged(MutableLiveData<Boolean> mViewCardInputViewModelExpireErrorVisibilityInt, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Local id 17 gives 0x20000. Writes from the checkbox's inverse listener also reach this
   * handler.
   */
  private boolean onCheckedChanged(MutableLiveData<Boolean> mViewCardInputViewModelThreeDSecureSaved, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Receives text from the three watchers and picks the setter by callback id. It does nothing
   * when mViewModel, its external view model or the Editable is null, and it ignores unknown ids.
   */
  @Override
  public final void notifyAfterTextChanged(int field, Editable value) {
    CardEventsViewModel viewModel = mViewModel;
    if (!(viewModel != null)) return;
    CardInputViewModel eventsViewModel = viewModel.getExternalViewModel();
    if (!(eventsViewModel != null)) return;
    if (value == null) return;
    switch (field) {
      case 1:
        value.toString();
        eventsViewModel.setFullName(value.toString());
        return;
      case 2:
        value.toString();
        eventsViewModel.setCardNumber(value.toString());
        return;
      case 3:
        value.toString();
        eventsViewModel.setSecurityCode(value.toString());
        return;
      default:
        break;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a change arriving during the rebind sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardEventsViewModel viewModel = mViewModel;
    MonthSelectionTriggerImpl monthSelectionTrigger = null;
    ThreeDInfoTriggerImpl threeDInfoTrigger = null;
    SecurityCodeInfoTriggerImpl securityCodeInfoTrigger = null;
    YearSelectionTriggerImpl yearSelectionTrigger = null;
    NonLetterFilter fullNameInputConfig = null;
    Boolean showErrorDialogValue = null;
    String securityCodeError = null;
    Boolean securityCodeErrorVisibility = null;
    Boolean expireYearErrorVisibility = null;
    Boolean cardHolderErrorVisibility = null;
    Boolean cardNumberErrorVisibility = null;
    String fullName = null;
    boolean threeDSecureEnabled = false;
    boolean threeDSecureCheckboxEnabled = false;
    String cardNumber = null;
    String cardHolderError = null;
    String expireYear = null;
    String cardNumberError = null;
    String expireYearError = null;
    String expireMonthError = null;
    String expireMonth = null;
    Boolean expireMonthErrorVisibility = null;
    boolean threeDSecureSaved = false;
    String securityCode = null;

    // 0x1fffff covers bits 0 to 20: one bit per source, bit 19 for the view model and bit 20 for a
    // full invalidation.
    if ((dirtyFlags & 0x1fffffL) != 0) {
      // The triggers are rebuilt only on a view model change or full invalidation. With a null
      // view model they stay null, which the click bindings further down treat as clearing the
      // handlers.
      if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
        MonthSelectionTriggerImpl monthSelectionTriggerImpl = mMonthSelectionTrigger;
        if (monthSelectionTriggerImpl == null) {
          monthSelectionTriggerImpl = new MonthSelectionTriggerImpl();
          mMonthSelectionTrigger = monthSelectionTriggerImpl;
        }
        // setValue returns the cached instance itself, so the same handler object is re-pointed
        // rather than replaced.
        monthSelectionTrigger = monthSelectionTriggerImpl.setValue(viewModel);
        ThreeDInfoTriggerImpl threeDInfoTriggerImpl = mThreeDInfoTrigger;
        if (threeDInfoTriggerImpl == null) {
          threeDInfoTriggerImpl = new ThreeDInfoTriggerImpl();
          mThreeDInfoTrigger = threeDInfoTriggerImpl;
        }
        threeDInfoTrigger = threeDInfoTriggerImpl.setValue(viewModel);
        SecurityCodeInfoTriggerImpl securityCodeInfoTriggerImpl = mSecurityCodeInfoTrigger;
        if (securityCodeInfoTriggerImpl == null) {
          securityCodeInfoTriggerImpl = new SecurityCodeInfoTriggerImpl();
          mSecurityCodeInfoTrigger = securityCodeInfoTriggerImpl;
        }
        securityCodeInfoTrigger = securityCodeInfoTriggerImpl.setValue(viewModel);
        YearSelectionTriggerImpl yearSelectionTriggerImpl = mYearSelectionTrigger;
        if (yearSelectionTriggerImpl == null) {
          yearSelectionTriggerImpl = new YearSelectionTriggerImpl();
          mYearSelectionTrigger = yearSelectionTriggerImpl;
        }
        yearSelectionTrigger = yearSelectionTriggerImpl.setValue(viewModel);
      }
      // Fetched once and shared by every block below. When it is null, each dirty source reads as
      // null and that id's previous registration is removed.
      CardInputViewModel cardInputViewModel = null;
      if (viewModel != null) {
        cardInputViewModel = viewModel.getExternalViewModel();
      }
      // Every block has the same shape: its mask is its own bit plus 0x180000. For example, a
      // change to id 1 sets 0x2, mask 0x180002 matches, and only that source and its view update
      // run. updateLiveDataRegistration moves observation to the current LiveData, so later
      // changes call onFieldChange with this id.
      if ((dirtyFlags & 0x180001L) != 0) {
        LiveData<Boolean> showErrorDialog = null;
        if (cardInputViewModel != null) {
          showErrorDialog = cardInputViewModel.getShowEmptyFormError();
        }
        updateLiveDataRegistration(0, showErrorDialog);
        if (showErrorDialog != null) {
          showErrorDialogValue = showErrorDialog.getValue();
        }
      }
      if ((dirtyFlags & 0x180002L) != 0) {
        LiveData<String> securityCodeErrorData = null;
        if (cardInputViewModel != null) {
          securityCodeErrorData = cardInputViewModel.getSecurityCodeError();
        }
        updateLiveDataRegistration(1, securityCodeErrorData);
        if (securityCodeErrorData != null) {
          securityCodeError = securityCodeErrorData.getValue();
        }
      }
      if ((dirtyFlags & 0x180004L) != 0) {
        LiveData<Boolean> securityCodeErrorVisibilityData = null;
        if (cardInputViewModel != null) {
          securityCodeErrorVisibilityData = cardInputViewModel.getSecurityCodeErrorVisible();
        }
        updateLiveDataRegistration(2, securityCodeErrorVisibilityData);
        if (securityCodeErrorVisibilityData != null) {
          securityCodeErrorVisibility = securityCodeErrorVisibilityData.getValue();
        }
      }
      if ((dirtyFlags & 0x180008L) != 0) {
        LiveData<Boolean> expireYearErrorVisibilityData = null;
        if (cardInputViewModel != null) {
          expireYearErrorVisibilityData = cardInputViewModel.getExpireYearErrorVisible();
        }
        updateLiveDataRegistration(3, expireYearErrorVisibilityData);
        if (expireYearErrorVisibilityData != null) {
          expireYearErrorVisibility = expireYearErrorVisibilityData.getValue();
        }
      }
      if ((dirtyFlags & 0x180010L) != 0) {
        LiveData<Boolean> cardHolderErrorVisibilityData = null;
        if (cardInputViewModel != null) {
          cardHolderErrorVisibilityData = cardInputViewModel.getFullNameErrorVisible();
        }
        updateLiveDataRegistration(4, cardHolderErrorVisibilityData);
        if (cardHolderErrorVisibilityData != null) {
          cardHolderErrorVisibility = cardHolderErrorVisibilityData.getValue();
        }
      }
      if ((dirtyFlags & 0x180020L) != 0) {
        LiveData<Boolean> cardNumberErrorVisibilityData = null;
        if (cardInputViewModel != null) {
          cardNumberErrorVisibilityData = cardInputViewModel.getCardNumberErrorVisible();
        }
        updateLiveDataRegistration(5, cardNumberErrorVisibilityData);
        if (cardNumberErrorVisibilityData != null) {
          cardNumberErrorVisibility = cardNumberErrorVisibilityData.getValue();
        }
      }
      if ((dirtyFlags & 0x180040L) != 0) {
        LiveData<String> fullNameData = null;
        if (cardInputViewModel != null) {
          fullNameData = cardInputViewModel.getFullName();
        }
        updateLiveDataRegistration(6, fullNameData);
        if (fullNameData != null) {
          fullName = fullNameData.getValue();
        }
      }
      if ((dirtyFlags & 0x180080L) != 0) {
        LiveData<Boolean> threeDSecureEnabledData = null;
        if (cardInputViewModel != null) {
          threeDSecureEnabledData = cardInputViewModel.getThreeDSecureEnabled();
        }
        updateLiveDataRegistration(7, threeDSecureEnabledData);
        // safeUnbox turns a null LiveData or value into false, so the 3-D secure container is
        // hidden until a true value arrives.
        threeDSecureEnabled = ViewDataBinding.safeUnbox(threeDSecureEnabledData != null ? threeDSecureEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180100L) != 0) {
        LiveData<Boolean> threeDSecureCheckboxEnabledData = null;
        if (cardInputViewModel != null) {
          threeDSecureCheckboxEnabledData = cardInputViewModel.getThreeDSecureLoading();
        }
        updateLiveDataRegistration(8, threeDSecureCheckboxEnabledData);
        // A null source or value unboxes to false, which disables the checkbox.
        threeDSecureCheckboxEnabled = ViewDataBinding.safeUnbox(threeDSecureCheckboxEnabledData != null ? threeDSecureCheckboxEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180200L) != 0) {
        LiveData<String> cardNumberData = null;
        if (cardInputViewModel != null) {
          cardNumberData = cardInputViewModel.getCardNumber();
        }
        updateLiveDataRegistration(9, cardNumberData);
        if (cardNumberData != null) {
          cardNumber = cardNumberData.getValue();
        }
      }
      if ((dirtyFlags & 0x180400L) != 0) {
        LiveData<String> cardHolderErrorData = null;
        if (cardInputViewModel != null) {
          cardHolderErrorData = cardInputViewModel.getFullNameError();
        }
        updateLiveDataRegistration(10, cardHolderErrorData);
        if (cardHolderErrorData != null) {
          cardHolderError = cardHolderErrorData.getValue();
        }
      }
      if ((dirtyFlags & 0x180800L) != 0) {
        LiveData<String> expireYearData = null;
        if (cardInputViewModel != null) {
          expireYearData = cardInputViewModel.getExpireYear();
        }
        updateLiveDataRegistration(11, expireYearData);
        if (expireYearData != null) {
          expireYear = expireYearData.getValue();
        }
      }
      if ((dirtyFlags & 0x181000L) != 0) {
        LiveData<String> cardNumberErrorData = null;
        if (cardInputViewModel != null) {
          cardNumberErrorData = cardInputViewModel.getCardNumberError();
        }
        updateLiveDataRegistration(12, cardNumberErrorData);
        if (cardNumberErrorData != null) {
          cardNumberError = cardNumberErrorData.getValue();
        }
      }
      if ((dirtyFlags & 0x182000L) != 0) {
        LiveData<String> expireYearErrorData = null;
        if (cardInputViewModel != null) {
          expireYearErrorData = cardInputViewModel.getExpireYearError();
        }
        updateLiveDataRegistration(13, expireYearErrorData);
        if (expireYearErrorData != null) {
          expireYearError = expireYearErrorData.getValue();
        }
      }
      if ((dirtyFlags & 0x184000L) != 0) {
        LiveData<String> expireMonthErrorData = null;
        if (cardInputViewModel != null) {
          expireMonthErrorData = cardInputViewModel.getExpireMonthError();
        }
        updateLiveDataRegistration(14, expireMonthErrorData);
        if (expireMonthErrorData != null) {
          expireMonthError = expireMonthErrorData.getValue();
        }
      }
      if ((dirtyFlags & 0x188000L) != 0) {
        LiveData<String> expireMonthData = null;
        if (cardInputViewModel != null) {
          expireMonthData = cardInputViewModel.getExpireMonth();
        }
        updateLiveDataRegistration(15, expireMonthData);
        if (expireMonthData != null) {
          expireMonth = expireMonthData.getValue();
        }
      }
      if ((dirtyFlags & 0x190000L) != 0) {
        LiveData<Boolean> expireMonthErrorVisibilityData = null;
        if (cardInputViewModel != null) {
          expireMonthErrorVisibilityData = cardInputViewModel.getExpireErrorVisible();
        }
        updateLiveDataRegistration(16, expireMonthErrorVisibilityData);
        if (expireMonthErrorVisibilityData != null) {
          expireMonthErrorVisibility = expireMonthErrorVisibilityData.getValue();
        }
      }
      // The filter is a plain value, not LiveData, so it is never observed. It is re-read only on
      // a view model change or full invalidation.
      if ((dirtyFlags & 0x180000L) != 0 && cardInputViewModel != null) {
        fullNameInputConfig = cardInputViewModel.getNonLetterFilter();
      }
      if ((dirtyFlags & 0x1a0000L) != 0) {
        LiveData<Boolean> threeDSecureSavedData = null;
        if (cardInputViewModel != null) {
          threeDSecureSavedData = cardInputViewModel.getThreeDSecureSaved();
        }
        updateLiveDataRegistration(17, threeDSecureSavedData);
        // A missing source or value unboxes to false, leaving the checkbox unchecked.
        threeDSecureSaved = ViewDataBinding.safeUnbox(threeDSecureSavedData != null ? threeDSecureSavedData.getValue() : null);
      }
      if ((dirtyFlags & 0x1c0000L) != 0) {
        LiveData<String> securityCodeData = null;
        if (cardInputViewModel != null) {
          securityCodeData = cardInputViewModel.getSecurityCode();
        }
        updateLiveDataRegistration(18, securityCodeData);
        if (securityCodeData != null) {
          securityCode = securityCodeData.getValue();
        }
      }
    }
    // This runs before the listeners are attached. On the first pass, with every flag set, the
    // initial checked value therefore cannot echo back through the inverse listener.
    if ((dirtyFlags & 0x1a0000L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.creditCardView3dCheckbox, threeDSecureSaved);
    }
    if ((dirtyFlags & 0x180100L) != 0) {
      this.creditCardView3dCheckbox.setEnabled(threeDSecureCheckboxEnabled);
    }
    // Only a full invalidation attaches the listeners. The constructor's invalidateAll attaches
    // them once, and the watchers stay attached across view model changes.
    if ((dirtyFlags & 0x100000L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.creditCardView3dCheckbox, null, this.creditCardView3dCheckboxandroidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.creditCardViewSecurityCodeInput, null, null, this.mSecurityCodeCallback, null);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, this.mFullNameCallback, null);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, this.mCardNumberCallback, null);
    }
    // Null triggers clear the handlers.
    if ((dirtyFlags & 0x180000L) != 0) {
      // Each click target gets a debounced handler that calls a different view model method; a
      // null trigger arrives here whenever the view model is null.
      ViewBindings.setOnDebouncedClick(this.creditCardView3dInfo, threeDInfoTrigger, null);
      ViewBindings.setOnDebouncedClick(this.creditCardViewMonthText, monthSelectionTrigger, null);
      ViewBindings.setOnDebouncedClick(this.creditCardViewSecurityCode, securityCodeInfoTrigger, null);
      ViewBindings.setOnDebouncedClick(this.creditCardViewYearText, yearSelectionTrigger, null);
      // The filter is null whenever the view model or its external view model is null.
      EditTextFilterKt.addInputFilter(this.mboundView2, fullNameInputConfig);
    }
    if ((dirtyFlags & 0x180020L) != 0) {
      ViewBindings.scrollIntoView(this.creditCardViewCardNumber, cardNumberErrorVisibility);
    }
    if ((dirtyFlags & 0x181000L) != 0) {
      // The error text comes from getCardNumberError (local id 12) and may be null when that
      // source or its value is absent.
      TextInputViewKt.setErrorText(this.creditCardViewCardNumber, cardNumberError);
    }
    if ((dirtyFlags & 0x190000L) != 0) {
      ViewBindings.scrollIntoView(this.creditCardViewMonth, expireMonthErrorVisibility);
    }
    if ((dirtyFlags & 0x184000L) != 0) {
      TextInputViewKt.setErrorText(this.creditCardViewMonth, expireMonthError);
    }
    if ((dirtyFlags & 0x188000L) != 0) {
      TextViewBindingAdapter.setText(this.creditCardViewMonthText, expireMonth);
    }
    if ((dirtyFlags & 0x180010L) != 0) {
      ViewBindings.scrollIntoView(this.creditCardViewName, cardHolderErrorVisibility);
    }
    if ((dirtyFlags & 0x180400L) != 0) {
      TextInputViewKt.setErrorText(this.creditCardViewName, cardHolderError);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {
      // TextViewBindingAdapter.setText leaves the view untouched when its content already matches.
      // Text the user typed and that comes back through a source therefore does not reset the
      // field or refire its watcher; the same holds for the other setText calls.
      TextViewBindingAdapter.setText(this.creditCardViewSecurityCodeInput, securityCode);
    }
    if ((dirtyFlags & 0x180008L) != 0) {
      ViewBindings.scrollIntoView(this.creditCardViewYear, expireYearErrorVisibility);
    }
    if ((dirtyFlags & 0x182000L) != 0) {
      TextInputViewKt.setErrorText(this.creditCardViewYear, expireYearError);
    }
    if ((dirtyFlags & 0x180800L) != 0) {
      TextViewBindingAdapter.setText(this.creditCardViewYearText, expireYear);
    }
    if ((dirtyFlags & 0x180001L) != 0) {
      // The root's scrollIntoView input comes from getShowEmptyFormError, registered under local
      // id 0.
      ViewBindings.scrollIntoView(this.mboundView0, showErrorDialogValue);
    }
    if ((dirtyFlags & 0x180080L) != 0) {
      // Shows or hides the 3-D secure container; false also covers the case with no view model.
      ViewBindings.setVisible(this.mboundView12, threeDSecureEnabled);
    }
    if ((dirtyFlags & 0x180040L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, fullName);
    }
    if ((dirtyFlags & 0x180200L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, cardNumber);
    }
    // textInputLayout shows the security code error state from local ids 1 and 2.
    if ((dirtyFlags & 0x180004L) != 0) {
      ViewBindings.scrollIntoView(this.textInputLayout, securityCodeErrorVisibility);
    }
    if ((dirtyFlags & 0x180002L) != 0) {
      TextInputViewKt.setErrorText(this.textInputLayout, securityCodeError);
    }
  }
  // Listener Stub Implementations
  public static class MonthSelectionTriggerImpl implements Function0<Unit> {
    /**
     * The view model whose method invoke calls; each click handler class keeps only this one
     * reference.
     */
    private CardEventsViewModel value;
    public MonthSelectionTriggerImpl setValue(CardEventsViewModel  value) {
      this.value = value;
      // Returning null for a null view model lets executeBindings pass null straight to the click
      // binding.
      return this.value == null ? null : this;
    }
    @Override
    public Unit invoke() {
      // invoke relies on setValue having received a non-null view model, since only a non-null
      // result is ever handed out as a handler.
      this.value.fireDialog();
      return null;
    }
  }
  /**
   * Same shape as the month handler; bound to creditCardView3dInfo, and clicks call fireSubmit.
   */
  public static class ThreeDInfoTriggerImpl implements Function0<Unit> {
    private CardEventsViewModel value;
    public ThreeDInfoTriggerImpl setValue(CardEventsViewModel  value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public Unit invoke() {
      this.value.fireSubmit();
      return null;
    }
  }
  /**
   * Same shape; bound to creditCardViewYearText, and clicks call fireError.
   */
  public static class YearSelectionTriggerImpl implements Function0<Unit> {
    private CardEventsViewModel value;
    public YearSelectionTriggerImpl setValue(CardEventsViewModel  value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public Unit invoke() {
      this.value.fireError();
      return null;
    }
  }
  /**
   * Same shape; bound to creditCardViewSecurityCode, and clicks call fireWarning.
   */
  public static class SecurityCodeInfoTriggerImpl implements Function0<Unit> {
    private CardEventsViewModel value;
    public SecurityCodeInfoTriggerImpl setValue(CardEventsViewModel  value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public Unit invoke() {
      this.value.fireWarning();
      return null;
    }
  }
}
