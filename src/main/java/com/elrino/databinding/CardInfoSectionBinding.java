/*
 * Binds a card-information section to the view models set through setVariable. It observes their
 * LiveData, turns each change into a bit in mDirtyFlags, and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and reads the values in a fixed order.
 * It records boolean outcomes as extra bits from 0x100000 upward and combines them with provider
 * checks from getPaymentCompanyHelper. From this it sets visibility, text, checked state, alpha
 * and debounced click handlers on its own views, and sets view models on four included child
 * bindings, which it runs at the end of the pass. The three nested click classes are cached per
 * binding and rebound to the current target on passes that touch the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import app.payment.cardinfo.RegisteredCardsClickHandler;
import app.payment.cardinfo.RegisteredCardsViewModel;
import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.v2.PaymentProviderChecker;
import app.masterpass.di.CreditCardViewModel;
import masterpass.MasterpassPaymentViewModel;
import app.injection.payment.PaymentMasterpassViewModel;
import payment.registeredcard.cell.RegisteredCardCellModel;

public class CardInfoSectionBinding extends MasterpassCardInputBinding {

    /**
     * Describes the four layouts included under the container at slot 4; the static block fills it
     * in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the mapBindings array; here
     * only the title text view, at slot 12.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 0 to 7 of the mapBindings array; the constructor clears each one's layout tag
     * after capturing it.
     */
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGRadioButton mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    /**
     * Child binding for the included registered-card cell at slot 8; it sits inside mboundView4,
     * so the alpha applied to that container also affects it.
     */
    private final CellModelBinding3 mboundView41;
    private final LinearLayout mboundView5;
    private final GGTextView mboundView6;
    private final View mboundView7;

    /**
     * Click adapters are created on first need in executeBindings and then reused, so a rebind
     * changes only their target, not the listener object on the view.
     */
    private PaymentMethodClick paymentMethodClick;

    private UseOtherCardClick useOtherCardClick;

    private RegisteredCardClick registeredCardClick;

    // One bit per observed field or variable that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots, matching the count passed to mapBindings; the included layouts take
        // slots 8 to 11 under the container at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[]{"cell_registered_card", "layout_new_credit_card", "layout_card_info_3d_selection", "layout_card_info_save_masterpass_selection"},
                new int[]{8, 9, 10, 11},
                new int[]{R.layout.cell_registered_card, R.layout.layout_new_credit_card,
                        R.layout.layout_card_info_3d_selection,
                        R.layout.layout_card_info_save_masterpass_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_info_title_txt, 12);
    }

    public CardInfoSectionBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the 13 views and child bindings in one walk of the view tree and passes them to
        // the private constructor, which casts each slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method sets its dirty bit only when fieldId is 0, the whole-value change, and
     * returns true so the caller schedules a rebind; any other fieldId is ignored. Local field id
     * n sets bit 1 << n, so id 7 sets 128.
     */
    private boolean onChangeSelectedFlag(androidx.lifecycle.MutableLiveData<Boolean> selectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThreedSelection(CardInfoBinding threedSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(LiveData<Float> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInputValid(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The outer LiveData holds another LiveData; its bit 256 shares the mask 0xc0108 with the
     * inner one's bit 8, so a new inner source and a new inner value re-run the same block.
     */
    private boolean onChangeNestedFlag(androidx.lifecycle.MutableLiveData<LiveData<Boolean>> nestedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is read under mask 0xc0001 together with the viewModel bit and the invalidate-all bit.
     */
    private boolean onChangeSelectedCard(androidx.lifecycle.MutableLiveData<RegisteredCardCellModel> selectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMasterpassSelection(NewCreditCardBinding cardInfoLayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInputViewModel(MasterpassSaveCardBinding masterpassSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8192 belongs to the payment card state LiveData, which is registered as slot 13 only on
     * passes where masterpassChecking is true.
     */
    private boolean onChangeSelectedCardContent(androidx.lifecycle.MutableLiveData<RegisteredCardCellModel> selectedCardContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first under the lock, then each child binding, because their
            // views are part of this section.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) return true;
        if (cardInfoLayoutInput.hasPendingBindings()) return true;
        if (threedSelection.hasPendingBindings()) return true;
        if (masterpassSelection.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit 0x80000 rather than ORing it in; every mask that reads a view
            // model or variable includes this bit, so the next pass recomputes everything.
            mDirtyFlags = 524288L;
        }
        mboundView41.invalidateAll();
        cardInfoLayoutInput.invalidateAll();
        threedSelection.invalidateAll();
        masterpassSelection.invalidateAll();
        // Schedules the pass instead of running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the cast in each case
        // matches the type stored in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedCard((androidx.lifecycle.MutableLiveData<RegisteredCardCellModel>) item, fieldId);
            case 1:
                return onChangeCardInputValid((LiveData<Boolean>) item, fieldId);
            case 2:
                return onChangeEnabled((LiveData<Boolean>) item, fieldId);
            case 3:
                return onChangeSelected((LiveData<Boolean>) item, fieldId);
            case 4:
                return onChangeTitleText((LiveData<String>) item, fieldId);
            case 5:
                return onChangeMasterpassSelection((NewCreditCardBinding) item, fieldId);
            case 6:
                return onChangeAlpha((LiveData<Float>) item, fieldId);
            case 7:
                return onChangeSelectedFlag((androidx.lifecycle.MutableLiveData<Boolean>) item, fieldId);
            case 8:
                return onChangeNestedFlag((androidx.lifecycle.MutableLiveData<LiveData<Boolean>>) item, fieldId);
            case 9:
                return onChangeThreedSelection((CardInfoBinding) item, fieldId);
            case 10:
                return onChangeButtonText((LiveData<String>) item, fieldId);
            case 11:
                return onChangeFlagEnabled((LiveData<Boolean>) item, fieldId);
            case 12:
                return onChangeVisibility((LiveData<Boolean>) item, fieldId);
            case 13:
                return onChangeSelectedCardContent((androidx.lifecycle.MutableLiveData<RegisteredCardCellModel>) item, fieldId);
            case 14:
                return onChangeCardInputViewModel((MasterpassSaveCardBinding) item, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The children get the same owner so that their own LiveData observers follow this
        // lifecycle.
        super.setLifecycleOwner(owner);
        mboundView41.setLifecycleOwner(owner);
        cardInfoLayoutInput.setLifecycleOwner(owner);
        threedSelection.setLifecycleOwner(owner);
        masterpassSelection.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell that nothing was set; a value of the
        // wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setMasterpassTermsOfUseViewModel((MasterpassPaymentViewModel) variable);
        } else if (42 == variableId) {
            setMasterpassViewModel((PaymentMasterpassViewModel) variable);
        } else if (82 == variableId) {
            setViewModelCardInput((CreditCardViewModel) variable);
        } else {
            if (81 != variableId) {
                return false;
            }
            setViewModel((RegisteredCardsViewModel) variable);
        }
        return true;
    }

    @Override
    public void setMasterpassTermsOfUseViewModel(MasterpassPaymentViewModel MasterpassTermsOfUseViewModel) {
        // Stores the model, marks bit 32768 (used by masks 0x8a080 and 0x88000), notifies
        // observers of property 41, then asks for a rebind.
        mMasterpassTermsOfUseViewModel = MasterpassTermsOfUseViewModel;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each variable is read once, so the whole pass works from one consistent set of view
        // models.
        MasterpassPaymentViewModel masterpassTermsOfUseViewModel = mMasterpassTermsOfUseViewModel;
        CreditCardViewModel viewModelCardInput = mViewModelCardInput;
        RegisteredCardsViewModel viewModel = mViewModel;
        boolean masterpassChecking = false;
        boolean cardInputVisible = false;
        RegisteredCardCellModel cardInfoLiveDataGetValue = null;
        boolean hasSelectedCard = false;
        PaymentMethodClick paymentMethodClickValue = null;
        UseOtherCardClick useOtherCardClickValue = null;
        RegisteredCardClick registeredCardClickValue = null;
        boolean noPaymentTypeSelected = false;
        boolean paymentTypeSelected = false;
        String cardPayMethodTitleValue = null;
        float floatButtonAlphaQ = 0.0F;
        boolean alternativePaymentSectionVisible = false;
        String stringV = null;
        boolean hasRegisteredCardsTitle = false;
        boolean useOtherCardVisible = false;
        boolean masterpassIconVisible = false;
        boolean masterpassSelectionVisible = false;
        boolean isNoProvider = false;
        boolean hasProvider = false;

        // The mask covers invalidate-all, the terms-of-use view model, and slots 7 and 13. The
        // result is kept as a derived bit, 0x200000 when checking is true and 0x100000 otherwise,
        // so later blocks can test the outcome from dirtyFlags.
        long flag = dirtyFlags & 0x8a080L;
        if (flag != 0) {
            LiveData masterpassChecking2 = null;
            if (masterpassTermsOfUseViewModel != null) {
                masterpassChecking2 = masterpassTermsOfUseViewModel.getMasterpassChecking();
            }
            // Points slot 7 at the current LiveData, replacing the observer on any previous
            // source.
            updateLiveDataRegistration(7, masterpassChecking2);
            // safeUnbox turns a null source or null value into false.
            masterpassChecking = ViewDataBinding.safeUnbox(masterpassChecking2 != null ? (Boolean) masterpassChecking2.getValue() : null);
            if (flag != 0) {
                if (masterpassChecking) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // The mask includes the viewModel bit 0x40000 even though this value comes from
        // viewModelCardInput, because the final visibility also depends on the view model's
        // provider check.
        long flag1 = dirtyFlags & 0xe0002L;
        if (flag1 != 0) {
            LiveData cardInputVisibility = null;
            if (viewModelCardInput != null) {
                cardInputVisibility = viewModelCardInput.getCardInputVisibility();
            }
            updateLiveDataRegistration(1, cardInputVisibility);
            cardInputVisible = ViewDataBinding.safeUnbox(cardInputVisibility != null ? (Boolean) cardInputVisibility.getValue() : null);
            if (flag1 != 0) {
                if (cardInputVisible) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // This is the union of every viewModel-backed slot plus the viewModel and invalidate bits;
        // when none of them changed, all the blocks below are skipped.
        if ((dirtyFlags & 0xc1d5dL) != 0) {
            long selectedCardFlag = dirtyFlags & 0xc0001L;
            if (selectedCardFlag != 0) {
                LiveData cardInfoLiveData = null;
                if (viewModel != null) {
                    cardInfoLiveData = viewModel.getCardInfoLiveData();
                }
                updateLiveDataRegistration(0, cardInfoLiveData);
                cardInfoLiveDataGetValue = cardInfoLiveData != null ? (RegisteredCardCellModel) cardInfoLiveData.getValue() : null;
                // Derived bit 0x20000000 marks a selected card and 0x10000000 marks none.
                hasSelectedCard = cardInfoLiveDataGetValue != null;
                if (selectedCardFlag != 0) {
                    if (hasSelectedCard) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // The click adapters are rebound only when the view model itself changes or everything
            // is invalidated. With a null view model all three stay null, so the views get no
            // click handler.
            if ((dirtyFlags & 0xc0000L) != 0) {
                RegisteredCardsClickHandler registeredCardsClickListener = null;
                if (viewModel != null) {
                    PaymentMethodClick paymentMethodClickV3 = paymentMethodClick;
                    if (paymentMethodClickV3 == null) {
                        paymentMethodClickV3 = new PaymentMethodClick();
                        paymentMethodClick = paymentMethodClickV3;
                    }
                    // bind returns null for a null target; otherwise it returns the same cached
                    // instance.
                    paymentMethodClickValue = paymentMethodClickV3.bind(viewModel);
                    registeredCardsClickListener = viewModel.getRegisteredCardsClickListener();
                    UseOtherCardClick useOtherCardClick3 = useOtherCardClick;
                    if (useOtherCardClick3 == null) {
                        useOtherCardClick3 = new UseOtherCardClick();
                        this.useOtherCardClick = useOtherCardClick3;
                    }
                    useOtherCardClickValue = useOtherCardClick3.bind(viewModel);
                }
                if (registeredCardsClickListener != null) {
                    RegisteredCardClick registeredCardClick1 = registeredCardClick;
                    if (registeredCardClick1 == null) {
                        registeredCardClick1 = new RegisteredCardClick();
                        this.registeredCardClick = registeredCardClick1;
                    }
                    registeredCardClickValue = registeredCardClick1.bind(registeredCardsClickListener);
                }
            }

            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData noPaymentTypeSelectedData = null;
                if (viewModel != null) {
                    noPaymentTypeSelectedData = viewModel.getNoPaymentTypeSelected();
                }
                updateLiveDataRegistration(2, noPaymentTypeSelectedData);
                noPaymentTypeSelected = ViewDataBinding.safeUnbox(noPaymentTypeSelectedData != null ? (Boolean) noPaymentTypeSelectedData.getValue() : null);
                // This is the inverse of the flag above. With no LiveData, noPaymentTypeSelected
                // unboxes to false, so paymentTypeSelected becomes true.
                paymentTypeSelected = ViewDataBinding.safeUnbox(!noPaymentTypeSelected);
            }

            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData cardPayMethodTitle = null;
                if (viewModel != null) {
                    cardPayMethodTitle = viewModel.getCardPayMethodRadioTitle();
                }
                updateLiveDataRegistration(4, cardPayMethodTitle);
                cardPayMethodTitleValue = cardPayMethodTitle != null ? (String) cardPayMethodTitle.getValue() : null;
            }

            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData buttonAlpha = null;
                if (viewModel != null) {
                    buttonAlpha = viewModel.getButtonAlpha();
                }
                updateLiveDataRegistration(6, buttonAlpha);
                // A null source or value unboxes to 0.0f, so a missing view model leaves
                // mboundView4 fully transparent once the alpha is applied.
                floatButtonAlphaQ = ViewDataBinding.safeUnbox(buttonAlpha != null ? (Float) buttonAlpha.getValue() : null);
            }

            long flag2 = dirtyFlags & 0xc0108L;
            if (flag2 != 0) {
                LiveData alternativePaymentSectionVisibility1 = null;
                if (viewModel != null) {
                    alternativePaymentSectionVisibility1 = viewModel.getAlternativePaymentSectionVisibility();
                }
                updateLiveDataRegistration(8, alternativePaymentSectionVisibility1);
                // The outer value is itself a LiveData. Registering it in slot 3 means a swap of
                // the inner source (a slot 8 change) moves the observer, and a change of the inner
                // value (slot 3) re-reads it.
                LiveData alternativePaymentSectionVisibility = alternativePaymentSectionVisibility1 != null ? (LiveData) alternativePaymentSectionVisibility1.getValue() : null;
                updateLiveDataRegistration(3, alternativePaymentSectionVisibility);

                alternativePaymentSectionVisible = ViewDataBinding.safeUnbox(alternativePaymentSectionVisibility != null ? (Boolean) alternativePaymentSectionVisibility.getValue() : null);
                if (flag2 != 0) {
                    if (alternativePaymentSectionVisible) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }

            long titleFlag = dirtyFlags & 0xc0400L;
            if (titleFlag != 0) {
                LiveData showRegisteredCardsTitle = null;
                if (viewModel != null) {
                    showRegisteredCardsTitle = viewModel.getShowRegisteredCardsTitle();
                }
                updateLiveDataRegistration(10, showRegisteredCardsTitle);
                stringV = showRegisteredCardsTitle != null ? (String) showRegisteredCardsTitle.getValue() : null;
                // Derived bit 0x2000000 is set when a title string exists and 0x1000000 when it is
                // null; an empty string still counts as present.
                hasRegisteredCardsTitle = stringV != null;
                if (titleFlag != 0) {
                    if (hasRegisteredCardsTitle) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData useOtherCardVisibility = null;
                if (viewModel != null) {
                    useOtherCardVisibility = viewModel.getUseOtherCardVisibility();
                }
                updateLiveDataRegistration(11, useOtherCardVisibility);
                useOtherCardVisible = ViewDataBinding.safeUnbox(useOtherCardVisibility != null ? (Boolean) useOtherCardVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData masterpassIconVisibility = null;
                if (viewModel != null) {
                    masterpassIconVisibility = viewModel.getMasterpassIconVisibility();
                }
                updateLiveDataRegistration(12, masterpassIconVisibility);
                masterpassIconVisible = ViewDataBinding.safeUnbox(masterpassIconVisibility != null ? (Boolean) masterpassIconVisibility.getValue() : null);
            }
        }

        // This block runs only when the derived bit says masterpassChecking is true. The selection
        // is then visible only while the payment card state holds no card.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData paymentCardState = null;
            if (masterpassTermsOfUseViewModel != null) {
                paymentCardState = masterpassTermsOfUseViewModel.getPaymentCardState();
            }
            updateLiveDataRegistration(13, paymentCardState);
            masterpassSelectionVisible = (paymentCardState != null ? (RegisteredCardCellModel) paymentCardState.getValue() : null) == null;
        }

        // The provider checks run only when a derived bit needs them: 0x4000000 (card input
        // hidden) needs isNoProvider, while a selected card, a title or a visible alternative
        // section needs hasProvider. Example: card input hidden, no card, no title and section
        // hidden leaves only 0x4000000, so only isNoProvider is called.
        if ((dirtyFlags & 0x26800000L) != 0) {
            PaymentProviderChecker paymentCompanyHelper = null;
            if (viewModel != null) {
                paymentCompanyHelper = viewModel.getPaymentCompanyHelper();
            }
            if ((dirtyFlags & 0x4000000L) != 0 && paymentCompanyHelper != null) {
                isNoProvider = paymentCompanyHelper.isNoProvider();
            }
            if ((dirtyFlags & 0x22800000L) != 0 && paymentCompanyHelper != null) {
                hasProvider = paymentCompanyHelper.hasProvider();
            }
        }

        long flag3 = dirtyFlags & 0x8a080L;
        // Forces false unless this pass read masterpassChecking and found it true; this also
        // covers passes where the block above did not run.
        if (flag3 == 0 || !masterpassChecking) {
            masterpassSelectionVisible = false;
        }

        long flag4 = dirtyFlags & 0xc0108L;
        // Each visibility below is false when its mask is clear, and it is not applied then,
        // because its setter is guarded by the same mask. The radio button shows only when the
        // alternative section is visible and a provider exists.
        boolean radioButtonVisible = flag4 != 0 ? (alternativePaymentSectionVisible ? hasProvider : false) : false;

        long flag5 = dirtyFlags & 0xc0400L;
        // The registered-cards row shows only when a title string exists and a provider exists.
        boolean registeredCardsVisible = flag5 != 0 ? (hasRegisteredCardsTitle ? hasProvider : false) : false;

        long flag6 = dirtyFlags & 0xe0002L;
        // The card input shows when its own LiveData says so, or otherwise when the helper reports
        // no provider. With a null view model isNoProvider stays false, so only the LiveData
        // decides.
        boolean cardInputLayoutVisible = flag6 != 0 ? (cardInputVisible ? true : isNoProvider) : false;

        long flag7 = dirtyFlags & 0xc0001L;
        // Example: with a selected card but hasProvider false, the cell is hidden while the card
        // is still passed to it.
        boolean selectedCardVisible = flag7 != 0 ? (hasSelectedCard ? hasProvider : false) : false;

        if (flag6 != 0) {
            ViewBindings.setVisible(cardInfoLayoutInput.getRoot(), cardInputLayoutVisible);
        }

        // The child gets its view model only when that variable changed or on invalidate-all.
        if ((dirtyFlags & 0xa0000L) != 0) {
            cardInfoLayoutInput.setViewModel(viewModelCardInput);
        }

        if (flag3 != 0) {
            ViewBindings.setVisible(masterpassSelection.getRoot(), masterpassSelectionVisible);
        }

        // masterpassSelection is given the terms-of-use model only when that variable changed or
        // on invalidate-all.
        if ((dirtyFlags & 0x88000L) != 0) {
            masterpassSelection.setViewModel(masterpassTermsOfUseViewModel);
        }

        if ((dirtyFlags & 0xc0800L) != 0) {
            ViewBindings.setVisible(mboundView1, useOtherCardVisible);
        }

        if ((dirtyFlags & 0xc0000L) != 0) {
            // All three handlers are set together because they all come from the same view model.
            ViewBindings.setOnDebouncedClick(mboundView1, useOtherCardClickValue, null);
            ViewBindings.setOnDebouncedClick(mboundView2, paymentMethodClickValue, null);
            ViewBindings.setOnDebouncedClick(mboundView5, registeredCardClickValue, null);

            // threedSelection takes the same RegisteredCardsViewModel, so it is rebound under the
            // viewModel mask rather than a mask of its own.
            threedSelection.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0xc0004L) != 0) {
            // The radio button is checked when no payment type is selected, and mboundView7 shows
            // in the opposite case.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(mboundView2, noPaymentTypeSelected);
            ViewBindings.setVisible(mboundView7, paymentTypeSelected);
        }

        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, cardPayMethodTitleValue);
        }

        if (flag4 != 0) {
            ViewBindings.setVisible(mboundView2, radioButtonVisible);
        }

        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewBindings.setVisible(mboundView3, masterpassIconVisible);
        }

        if ((dirtyFlags & 0xc0040L) != 0) {
            // The alpha is applied only when getBuildSdkInt reports 11 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView4.setAlpha(floatButtonAlphaQ);
            }
        }

        if (flag7 != 0) {
            // The cell model is set even when the cell is hidden, so the cell holds a null model
            // when no card is selected.
            mboundView41.setCellModel(cardInfoLiveDataGetValue);
            ViewBindings.setVisible(mboundView41.getRoot(), selectedCardVisible);
        }

        if (flag5 != 0) {
            ViewBindings.setVisible(mboundView5, registeredCardsVisible);
            // The row's visibility and the title text come from the same LiveData read, so they
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, stringV);
        }

        // The children run their pending bindings now, after this pass has pushed new view models
        // into them, so one pass updates the whole section.
        ViewDataBinding.executeBindingsOn(mboundView41);
        ViewDataBinding.executeBindingsOn(cardInfoLayoutInput);
        ViewDataBinding.executeBindingsOn(threedSelection);
        ViewDataBinding.executeBindingsOn(masterpassSelection);
    }

    @Override
    public void setMasterpassViewModel(PaymentMasterpassViewModel MasterpassViewModel) {
        mMasterpassViewModel = MasterpassViewModel;
    }

    @Override
    public void setViewModel(RegisteredCardsViewModel viewModel) {
        mViewModel = viewModel;

        synchronized (this) {
            // Bit 0x40000 appears in every viewModel-backed mask and in 0xe0002, so a new view
            // model refreshes values, click adapters, threedSelection and the card input
            // visibility.
            mDirtyFlags |= 262144L;
        }

        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setViewModelCardInput(CreditCardViewModel ViewModelCardInput) {
        mViewModelCardInput = ViewModelCardInput;
        synchronized (this) {
            // Bit 0x20000 drives the card input visibility block and hands the model to
            // cardInfoLayoutInput.
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    private CardInfoSectionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 15 as the local field count, one for each slot 0 to 14 in onFieldChange. Slots 9
        // to 12 hold the included bindings and the title view that the superclass keeps.
        super(bindingComponent, view, 15, (NewCreditCardBinding) objects[9], (GGTextView) objects[12], (MasterpassSaveCardBinding) objects[11], (CardInfoBinding) objects[10]);

        // Marking a child as contained makes its rebind requests go through this binding.
        setContainedBinding(cardInfoLayoutInput);
        setContainedBinding(masterpassSelection);

        mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag(null);
        mboundView1 = (GGTextView) objects[1];
        mboundView1.setTag(null);
        mboundView2 = (GGRadioButton) objects[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) objects[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) objects[4];
        mboundView4.setTag(null);
        mboundView41 = (CellModelBinding3) objects[8];

        setContainedBinding(mboundView41);

        mboundView5 = (LinearLayout) objects[5];
        mboundView5.setTag(null);
        mboundView6 = (GGTextView) objects[6];
        mboundView6.setTag(null);
        mboundView7 = (View) objects[7];
        mboundView7.setTag(null);
        setContainedBinding(threedSelection);

        setRootTag(view);
        // Runs last, so every field and child is assigned before the first full pass is scheduled.
        invalidateAll();
    }

    /**
     * Adapts a Kotlin no-argument function to the view model's submitPayment; it is used as the
     * radio button's debounced click. invoke relies on bind having received a non-null target.
     */
    public static class PaymentMethodClick implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RegisteredCardsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            value.submitPayment();
            return null;
        }

        /**
         * Rebinding changes this shared instance, so a listener already set on a view follows the
         * new target.
         */
        public PaymentMethodClick bind(RegisteredCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern for mboundView1, forwarding to onCreditCardSelected.
     */
    public static class UseOtherCardClick implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RegisteredCardsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            value.onCreditCardSelected();
            return null;
        }

        public UseOtherCardClick bind(RegisteredCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern, but bound to the view model's click handler object and set on mboundView5.
     */
    public static class RegisteredCardClick implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private RegisteredCardsClickHandler value;

        @Override
        public kotlin.Unit invoke() {
            value.onClick();
            return null;
        }

        public RegisteredCardClick bind(RegisteredCardsClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
