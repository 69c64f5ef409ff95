/*
 * Binds a CardSaveViewModel to the add-card screen: a debounced click on the save button calls the
 * view model's saveCard, and the progress view follows the view model's showProgress LiveData.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views they touch. Bit
 * 0x1 means showProgress emitted, 0x2 means a new view model was set and 0x4 means everything is
 * invalid. So the click handler is rebuilt only on 0x2 or 0x4, while visibility is refreshed on
 * any bit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGProgressView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.paymentcards.CardSaveViewModel;

public class FragmentAddCreditCardBinding extends AddCreditCardFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots of the bindings array: the app bar, toolbar and card input view land
     * in slots 3, 4 and 5, found by id rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Pending work as a bit set, always read and written while synchronized on this binding: 0x1
     * showProgress changed, 0x2 view model replaced, 0x4 full invalidation.
     */
    private long mDirtyFlags;

    private final FrameLayout frameLayout;

    private final GGProgressView progressView;

    /**
     * Cached click handler, created on the first bind that has a view model and afterwards only
     * repointed, so later rebinds do not allocate a new one.
     */
    private FragmentAddCreditCardBinding.SaveClickHandler saveClickHandler;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.elrino.R.id.fragment_add_credit_card_appBarLayout, 3);
        viewsWithIds.put(com.elrino.R.id.fragment_add_credit_card_toolbar, 4);
        viewsWithIds.put(com.elrino.R.id.fragment_add_credit_card_inputview, 5);
    }

    public FragmentAddCreditCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slots 0 to 2 are the tagged root, save button and
        // progress view, and slots 3 to 5 come from viewsWithIds.
        this(bindingComponent, root    , ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private FragmentAddCreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the showProgress LiveData,
        // is used.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.obvevex.customcomponents.GGButton) bindings[1]
                , (com.v2.payment.submit.view.creditcard.CreditCardInputView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                );
        // -1 marks every bit until invalidateAll below sets the full-invalidation bit alone.
        this.mDirtyFlags = -1;
        // These views were found through their tags by mapBindings; the tags are cleared once the
        // references are held.
        this.fragmentAddCreditCardButtonSave.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressView = (com.obvevex.customcomponents.GGProgressView) bindings[2];
        this.progressView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings take every branch, so the click handler and visibility
        // are both set up.
        invalidateAll();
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
            // Assigns rather than ORs, because 0x4 alone already meets both masks, 0x7 and 0x6, in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is whatever executeBindings registered in slot 0, the showProgress
                // LiveData; returning true asks for a rebind.
                return onSaveEnabledChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onSaveEnabledChanged(LiveData<Boolean> SaveEnabled, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData value; any other id marks nothing
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the id the layout uses for the view model variable; every other id is refused by
        // returning false.
        if (81 == variableId) {
            setViewModel((CardSaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 81 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> ViewModelShowProgress = null;
        CardSaveViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelShowProgressQValue = null;
        boolean viewModelShowProgress = false;
        FragmentAddCreditCardBinding.SaveClickHandler viewModelSaveCardAndroidViewViewOnClickListener = null;

        // 0x7 is any of the three bits; each can change the progress value, so showProgress is
        // re-read in every case that gets here.
        if ((dirtyFlags & 0x7L) != 0) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The handler depends only on the view model, so only bit 0x2 or 0x4 rebuilds it;
                // a bare showProgress emission leaves it untouched.
                if ((dirtyFlags & 0x6L) != 0) {


                    // With no view model the listener handed to the save button stays null.
                    if (viewModelJavaLangObjectNull) {
                        // reuse the cached handler that calls viewModel.saveCard()
                        viewModelSaveCardAndroidViewViewOnClickListener = ((this.saveClickHandler == null) ? (this.saveClickHandler = new FragmentAddCreditCardBinding.SaveClickHandler()) : this.saveClickHandler).withViewModel(viewModel);
                    }
                }


                    if (viewModel != null) {
                        // read ViewModel.showProgress
                        ViewModelShowProgress = viewModel.getShowProgress();
                    }
                    // Registers slot 0 on the current LiveData so its emissions reach
                    // onFieldChange; a null argument, when the view model is missing, drops any
                    // earlier registration.
                    updateLiveDataRegistration(0, ViewModelShowProgress);


                    if (ViewModelShowProgress != null) {
                        // read ViewModel.showProgress.getValue()
                        ViewModelShowProgressQValue = ViewModelShowProgress.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showProgress.getValue())
                viewModelShowProgress = ViewDataBinding.safeUnbox(ViewModelShowProgressQValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setting a view model leaves flags 0x2, and 0x2 & 0x6 is nonzero, so the
            // handler for that model is attached; a showProgress emission alone, 0x1, gives 0x1 &
            // 0x6 = 0 and skips this.
            ViewBindings.setOnDebouncedClick(this.fragmentAddCreditCardButtonSave, viewModelSaveCardAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, LiveData or value reaches here as false, since safeUnbox maps
            // a null Boolean to false.
            ViewBindings.setVisible(this.progressView, viewModelShowProgress);
        }
    }

    /**
     * Adapts a no-argument Kotlin function to the view model's saveCard; the binding keeps one
     * instance and swaps its target.
     */
    public static class SaveClickHandler implements Function0<Unit> {
        private CardSaveViewModel value;

        @Override
        public Unit invoke() {
            value.saveCard();
            return null;
        }

        public SaveClickHandler withViewModel(CardSaveViewModel value) {
            this.value = value;
            // Stores the target even when it is null, but then returns null so that no click
            // function is bound.
            return value == null ? null : this;
        }
    }
}
