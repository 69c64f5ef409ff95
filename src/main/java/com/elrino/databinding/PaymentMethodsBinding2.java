/*
 * Binds the alternative-payment card to an AlternativePaymentViewModel. Nine Boolean LiveData
 * values from the view model drive the visibility of groups, icons and the divider, and the
 * checked state of two radio buttons. Three click stubs and two checked-change callbacks route
 * user actions back to the view model. Each LiveData lives in observed slot 0 to 8 and maps to
 * dirty bit 1 << slot, while bit 0x200 marks a new view model and 0x400 a full invalidate.
 * executeBindings snapshots the bits, recomputes only the values whose own bit or 0x600 is set,
 * re-registers those observers and applies only the matching view updates.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.payment.alternative.AlternativePaymentViewModel;

public class PaymentMethodsBinding2 extends PaymentMethodsBinding implements com.elrino.generated.callback.CheckedChangeCallback.CheckedChangeListener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These five views are bound to no expression, but the base class still needs them, so they
     * get binding slots 11 to 15 after the bound views in slots 0 to 10, for 16 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.elrino.R.id.info_title, 11);
        sViewsWithIds.put(com.elrino.R.id.info_desc, 12);
        sViewsWithIds.put(com.elrino.R.id.alternative_methods_header, 13);
        sViewsWithIds.put(com.elrino.R.id.iv_garanti, 14);
        sViewsWithIds.put(com.elrino.R.id.iv_bkm, 15);
    }
    
    /**
     * Bound views that the base class does not expose as fields, taken from the numbered slots of
     * the constructor's bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.google.android.material.card.MaterialCardView mboundView1;
    private final androidx.constraintlayout.widget.Group mboundView10;
    private final com.v2.ui.commonviews.GGImageView mboundView4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final androidx.constraintlayout.widget.Group mboundView8;
    
    
    /**
     * Both radio-button listeners are created once and read mViewModel only when an event arrives,
     * so a new view model needs no new listener.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackBkm;
    
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackGaranti;
    
    
    /**
     * Cached click stubs: each pass rebinds the same instance to the current view model instead of
     * allocating a new one.
     */
    private DismissInfoFunction dismissInfoFunction;
    
    
    private OnGarantiClickFunction onGarantiClickFunction;
    
    private OnBkmClickFunction onBkmClickFunction;
    
    /**
     * Bits 0x1 to 0x100 track the nine LiveData slots, 0x200 a new view model and 0x400 a full
     * invalidate. -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public PaymentMethodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-element array from the tagged views and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots; the remaining arguments hand the base class
        // its named views from their slots.
        super(bindingComponent, root, 9
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.v2.ui.commonviews.GGImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[12]
            , (com.obvevex.customcomponents.GGTextView) bindings[11]
            , (com.v2.ui.commonviews.GGImageView) bindings[15]
            , (com.v2.ui.commonviews.GGImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            );
        this.icGaranti.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (com.v2.ui.commonviews.GGImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentMethodDivider.setTag(null);
        this.rdBkm.setTag(null);
        this.rdGaranti.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBkm = new com.elrino.generated.callback.CheckedChangeCallback(this, 2);
        mCallbackGaranti = new com.elrino.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 passes every mask in executeBindings, and it is the only bit that installs
                // the radio-button listeners.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 81 is handled. Any other id returns false, and a value that is not an
        // AlternativePaymentViewModel fails the cast.
        boolean variableSet = true;
        // 81 is the id of the viewModel variable
        if (81 == variableId) {
            setViewModel((AlternativePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(AlternativePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every per-value mask, so a new view model re-reads all nine LiveData and
            // rebinds the click stubs, but it does not reinstall the radio-button listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId, so slot 0 sets 0x1 and slot 8 sets 0x100. Which
        // view a slot drives is fixed by its updateLiveDataRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDataFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBkmVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDividerVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onGarantiVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onDismissFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBkmFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onInfoVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onGarantiFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and returns true, which lets the base class schedule a
            // rebind; each handler below follows this pattern with its own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBkmVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDividerVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyUnavailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGarantiVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBkmEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDismissFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaymentInfoVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBkmFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBkmTypeSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInfoVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentInfoVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGarantiFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGarantiTypeSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        AlternativePaymentViewModel viewModel = mViewModel;
        boolean icGarantiVisible;
        boolean dataAvailable;
        boolean dividerVisible;
        OnGarantiClickFunction onGarantiClick;
        DismissInfoFunction dismissInfo;
        OnBkmClickFunction onBkmClick;
        boolean bkmChecked;
        boolean bkmGroupVisible;
        boolean garantiChecked;
        boolean paymentInfoVisible;
        boolean garantiGroupVisible;
        boolean bkmIconVisible;
        boolean methodsVisible;

        // Example: if only slot 5 fired, dirtyFlags is 0x20, so only the 0x620 test passes,
        // getShowBanner is re-read and only mboundView0's visibility is applied. Values in skipped
        // branches become false but are never applied, because each apply block below uses the
        // same mask as its compute block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getGarantiUnavailable();
                }
                // Registering on each pass moves the slot-0 observer to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or null value into false, so icGaranti stays
                // hidden until the value is true.
                icGarantiVisible = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                icGarantiVisible = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelIsDataAvailable = null;
                if (viewModel != null) {
                    // read viewModel.isDataAvailable
                    viewModelIsDataAvailable = viewModel.getAnyUnavailable();
                }
                updateLiveDataRegistration(1, viewModelIsDataAvailable);
                dataAvailable = ViewDataBinding.safeUnbox(viewModelIsDataAvailable != null ? viewModelIsDataAvailable.getValue() : null);
                // The divider shows exactly when mboundView1 is hidden: a true value shows the
                // card and hides the divider, and a null or false value does the reverse.
                dividerVisible = ViewDataBinding.safeUnbox(!dataAvailable);
            } else {
                dataAvailable = false;
                dividerVisible = false;
            }
            // With a null view model, all three click handlers stay null, so each debounced-click
            // setter below receives null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (onGarantiClickFunction == null) {
                    onGarantiClickFunction = new OnGarantiClickFunction();
                }
                onGarantiClick = onGarantiClickFunction.bind(viewModel);
                if (dismissInfoFunction == null) {
                    dismissInfoFunction = new DismissInfoFunction();
                }
                dismissInfo = dismissInfoFunction.bind(viewModel);
                if (onBkmClickFunction == null) {
                    onBkmClickFunction = new OnBkmClickFunction();
                }
                onBkmClick = onBkmClickFunction.bind(viewModel);
            } else {
                onGarantiClick = null;
                dismissInfo = null;
                onBkmClick = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelBkmTypeSelected = null;
                if (viewModel != null) {
                    // read viewModel.bkmTypeSelected
                    viewModelBkmTypeSelected = viewModel.getBkmTypeSelected();
                }
                // Slot 2 sets bit 0x4, which drives only rdBkm's checked state.
                updateLiveDataRegistration(2, viewModelBkmTypeSelected);
                bkmChecked = ViewDataBinding.safeUnbox(viewModelBkmTypeSelected != null ? viewModelBkmTypeSelected.getValue() : null);
            } else {
                bkmChecked = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> viewModelBkmGroupVisible = null;
                if (viewModel != null) {
                    // read viewModel.bkmGroupVisible
                    viewModelBkmGroupVisible = viewModel.getBkmEnabled();
                }
                // Slot 3 sets bit 0x8, which drives the visibility of group mboundView10.
                updateLiveDataRegistration(3, viewModelBkmGroupVisible);
                bkmGroupVisible = ViewDataBinding.safeUnbox(viewModelBkmGroupVisible != null ? viewModelBkmGroupVisible.getValue() : null);
            } else {
                bkmGroupVisible = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> viewModelGarantiTypeSelected = null;
                if (viewModel != null) {
                    // read viewModel.garantiTypeSelected
                    viewModelGarantiTypeSelected = viewModel.getGarantiTypeSelected();
                }
                updateLiveDataRegistration(4, viewModelGarantiTypeSelected);
                garantiChecked = ViewDataBinding.safeUnbox(viewModelGarantiTypeSelected != null ? viewModelGarantiTypeSelected.getValue() : null);
            } else {
                garantiChecked = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelPaymentInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.paymentInfoVisible
                    viewModelPaymentInfoVisible = viewModel.getShowBanner();
                }
                // Slot 5 controls mboundView0, the root, so a false or null value hides the whole
                // layout.
                updateLiveDataRegistration(5, viewModelPaymentInfoVisible);
                paymentInfoVisible = ViewDataBinding.safeUnbox(viewModelPaymentInfoVisible != null ? viewModelPaymentInfoVisible.getValue() : null);
            } else {
                paymentInfoVisible = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelGarantiGroupVisible = null;
                if (viewModel != null) {
                    // read viewModel.garantiGroupVisible
                    viewModelGarantiGroupVisible = viewModel.getGarantiEnabled();
                }
                updateLiveDataRegistration(6, viewModelGarantiGroupVisible);
                garantiGroupVisible = ViewDataBinding.safeUnbox(viewModelGarantiGroupVisible != null ? viewModelGarantiGroupVisible.getValue() : null);
            } else {
                garantiGroupVisible = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelBkmIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.bkmIconVisible
                    viewModelBkmIconVisible = viewModel.getBkmUnavailable();
                }
                // Slot 7 drives mboundView4's visibility, while its click handler comes from the
                // 0x600 branch, so the two update on different bits.
                updateLiveDataRegistration(7, viewModelBkmIconVisible);
                bkmIconVisible = ViewDataBinding.safeUnbox(viewModelBkmIconVisible != null ? viewModelBkmIconVisible.getValue() : null);
            } else {
                bkmIconVisible = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> viewModelMethodsVisible = null;
                if (viewModel != null) {
                    // read viewModel.methodsVisible
                    viewModelMethodsVisible = viewModel.getAnyPaymentEnabled();
                }
                // Slot 8 drives mboundView5's visibility.
                updateLiveDataRegistration(8, viewModelMethodsVisible);
                methodsVisible = ViewDataBinding.safeUnbox(viewModelMethodsVisible != null ? viewModelMethodsVisible.getValue() : null);
            } else {
                methodsVisible = false;
            }
        } else {
            dividerVisible = false;
            bkmGroupVisible = false;
            bkmIconVisible = false;
            methodsVisible = false;
            dataAvailable = false;
            bkmChecked = false;
            paymentInfoVisible = false;
            icGarantiVisible = false;
            garantiChecked = false;
            garantiGroupVisible = false;
            onGarantiClick = null;
            dismissInfo = null;
            onBkmClick = null;
        }

        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindings.setVisible(this.icGaranti, icGarantiVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Each setter is handed a stub already bound to the current view model, or null, which
            // leaves the view without a handler.
            ViewBindings.setOnDebouncedClick(this.icGaranti, onGarantiClick, null);
            ViewBindings.setOnDebouncedClick(this.imageView, dismissInfo, null);
            ViewBindings.setOnDebouncedClick(this.mboundView4, onBkmClick, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindings.setVisible(this.mboundView0, paymentInfoVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindings.setVisible(this.mboundView1, dataAvailable);
            ViewBindings.setVisible(this.paymentMethodDivider, dividerVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindings.setVisible(this.mboundView10, bkmGroupVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindings.setVisible(this.mboundView4, bkmIconVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindings.setVisible(this.mboundView5, methodsVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindings.setVisible(this.mboundView8, garantiGroupVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rdBkm, bkmChecked);
        }
        // Installed only when 0x400 is set; no view model is needed here because
        // notifyCheckedChanged looks it up when a toggle happens.
        if ((dirtyFlags & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rdBkm, mCallbackBkm, null);
            CompoundButtonBindingAdapter.setListeners(this.rdGaranti, mCallbackGaranti, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rdGaranti, garantiChecked);
        }
    }
    // source 1 is the Garanti radio button, source 2 the BKM radio button
    @Override
    public final void notifyCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read at event time, and with none set the toggle is dropped.
        // callbackArg_1 is the new checked state, passed on as it is.
        if (sourceId == 1) {
            AlternativePaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onGarantiToggled(callbackArg_1);
            }
        } else if (sourceId == 2) {
            AlternativePaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onBkmToggled(callbackArg_1);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnBkmClickFunction implements Function0<Unit> {

        private AlternativePaymentViewModel value;

        /**
         * Returns null for a null view model, so the view gets no click handler; otherwise it
         * returns this same instance bound to the new value.
         */
        public OnBkmClickFunction bind(AlternativePaymentViewModel value) {

            this.value = value;

            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {

            // Relies on bind having stored a non-null view model, since bind returns null
            // otherwise and a stub bound to null is never installed on a view.
            value.trackBkmClick();
            return null;
        }
    }

    public static class DismissInfoFunction implements Function0<Unit> {

        private AlternativePaymentViewModel value;

        /**
         * Same contract as the BKM stub: a null view model gives null, so imageView loses its
         * handler.
         */
        public DismissInfoFunction bind(AlternativePaymentViewModel value) {

            this.value = value;

            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {

            // Forwards the debounced tap on imageView to the view model's onClosed.
            value.onClosed();
            return null;
        }
    }

    public static class OnGarantiClickFunction implements Function0<Unit> {

        private AlternativePaymentViewModel value;

        /**
         * Same contract: the cached instance is returned on each rebind, now pointing at the
         * latest view model.
         */
        public OnGarantiClickFunction bind(AlternativePaymentViewModel value) {

            this.value = value;

            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {

            // Forwards the debounced tap on icGaranti to trackGarantiClick.
            value.trackGarantiClick();
            return null;
        }
    }
}
