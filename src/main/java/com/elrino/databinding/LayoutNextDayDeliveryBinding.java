/*
 * Binds the next-day delivery layout to a ProductDetailViewModel. It shows a title, an info icon,
 * a description line and a countdown slider. Five LiveData sources are observed under local field
 * ids 0–4, and each one owns one dirty bit. Bit 0x20 marks a new view model and 0x40 marks a full
 * invalidation. Observer callbacks only set bits. executeBindings later reads the bits and
 * re-reads and re-applies only the views that depend on them. A single reusable click action
 * forwards taps on the icon and title to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.v2.model.NextDayDeliveryInfo;
import com.v2.model.TextBoldValues;
import com.v2.model.TimeCounter;

import app.binding.views.SliderUtilsKt;
import app.binding.views.ViewBindings;
import productdetail.ProductDetailViewModel;

public class LayoutNextDayDeliveryBinding extends GgExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_gg_express is placed in slot 5, which is the first view passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.iv_gg_express, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.v2.ui.commonviews.GGImageView mboundView2;
    /**
     * This holds the cached click handler. It is created on first use and rebound on later passes,
     * so each view model change does not allocate a new one.
     */
    private com.elrino.databinding.LayoutNextDayDeliveryBinding.NextDayDeliveryClickAction mViewModelOnClickNextDayDeliveryInfoKotlinJvmFunctionsFunction0;
    /**
     * The bit layout is 0x1 description visibility, 0x2 description text, 0x4 countdown seconds,
     * 0x8 delivery info, 0x10 slider visibility, 0x20 view model and 0x40 full invalidation.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public LayoutNextDayDeliveryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indexes 0–5, with the layout's tagged views plus the
        // id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutNextDayDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 5 is the number of local observable fields, matching registration ids 0–4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
                , (com.v2.ui.commonviews.GGImageView) bindings[5]
                , (com.google.android.material.slider.Slider) bindings[4]
                , (com.obvevex.customcomponents.GGTextView) bindings[3]
                , (com.obvevex.customcomponents.GGTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the binding tags that mapBindings used to locate each view, leaving only the
        // root tag set below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.v2.ui.commonviews.GGImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.slider.setTag(null);
        this.tvExpressDescriptionTimeText.setTag(null);
        this.tvGgExpress.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so every view receives a value even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every check in executeBindings includes
                // that bit.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted and routed to setViewModel. Any other id returns false
        // so the caller knows it was not consumed.
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask, so a new view model re-reads all five LiveData
            // sources and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        // The same id 81 is reported, so anything observing this binding sees the view model
        // change.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration id given to updateLiveDataRegistration, so case n
        // must match the LiveData registered under n.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onDescriptionChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onInfoChanged((MutableLiveData<NextDayDeliveryInfo>) object, fieldId);
            case 4 :
                return onExpressChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(LiveData<Boolean> VisibilityChanged, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is the LiveData value change. Returning true makes the base class
            // schedule a rebind, while any other id returns false and no rebind is scheduled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDescriptionChanged(MutableLiveData<CharSequence> DescriptionChanged, int fieldId) {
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
    private boolean onCountChanged(MutableLiveData<Integer> CountChanged, int fieldId) {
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
    private boolean onInfoChanged(MutableLiveData<NextDayDeliveryInfo> InfoChanged, int fieldId) {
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
    private boolean onExpressChanged(MutableLiveData<Boolean> ExpressChanged, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // in progress then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = mViewModel;
        com.elrino.databinding.LayoutNextDayDeliveryBinding.NextDayDeliveryClickAction viewModelOnNextDayClicked = null;
        int viewModelDeliveryDescriptionTimePercentageIntegerValue = 0;
        int infoTimeCounterTotalTime = 0;
        String infoTitle = null;
        boolean infoHasInfo = false;
        boolean viewModelIsSliderVisibleBoolean = false;
        boolean viewModelIsDescriptionTimeVisibleBoolean = false;
        CharSequence viewModelDeliveryDescriptionTimeValue = null;

        // 0x7f is the union of all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Visibility is re-read on its own change (0x1), on a new view model or on full
            // invalidation. A null view model or value unboxes to false, which hides the
            // description.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelDescriptionTimeVisibility = null;
                if (viewModel != null) {
                    viewModelDescriptionTimeVisibility = viewModel.getHasNextDayDeliveryText();
                }
                // Registering a null LiveData drops the observer on id 0, so a view model swap
                // stops listening to the old source.
                updateLiveDataRegistration(0, viewModelDescriptionTimeVisibility);
                viewModelIsDescriptionTimeVisibleBoolean = safeUnbox(viewModelDescriptionTimeVisibility != null ? viewModelDescriptionTimeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<CharSequence> viewModelDeliveryDescriptionTime = null;
                if (viewModel != null) {
                    viewModelDeliveryDescriptionTime = viewModel.getNextDayDeliveryText();
                }
                updateLiveDataRegistration(1, viewModelDeliveryDescriptionTime);
                if (viewModelDeliveryDescriptionTime != null) {
                    viewModelDeliveryDescriptionTimeValue = viewModelDeliveryDescriptionTime.getValue();
                }
            }
            // With a null view model the handler stays null, so the click listeners applied
            // further down are cleared.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // the click action is created once and rebound to the current view model
                if (mViewModelOnClickNextDayDeliveryInfoKotlinJvmFunctionsFunction0 == null) {
                    mViewModelOnClickNextDayDeliveryInfoKotlinJvmFunctionsFunction0 = new com.elrino.databinding.LayoutNextDayDeliveryBinding.NextDayDeliveryClickAction();
                }
                viewModelOnNextDayClicked = mViewModelOnClickNextDayDeliveryInfoKotlinJvmFunctionsFunction0.bindViewModel(viewModel);
            }
            // Countdown seconds (0x4) and delivery info (0x8) are read together because the slider
            // range needs both. A missing counter or info gives a total time of 0.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData<Integer> viewModelDeliveryDescriptionTimePercentage = null;
                LiveData<NextDayDeliveryInfo> viewModelNextDayDeliveryInfo = null;
                if (viewModel != null) {
                    viewModelDeliveryDescriptionTimePercentage = viewModel.getCountdownSeconds();
                    viewModelNextDayDeliveryInfo = viewModel.getNextDayDeliveryInfo();
                }
                updateLiveDataRegistration(2, viewModelDeliveryDescriptionTimePercentage);
                updateLiveDataRegistration(3, viewModelNextDayDeliveryInfo);
                Integer viewModelDeliveryDescriptionTimePercentageValue = viewModelDeliveryDescriptionTimePercentage != null ? viewModelDeliveryDescriptionTimePercentage.getValue() : null;
                NextDayDeliveryInfo infoMediatorLiveDataValue = null;
                if (viewModelNextDayDeliveryInfo != null) {
                    infoMediatorLiveDataValue = viewModelNextDayDeliveryInfo.getValue();
                }
                // A null countdown value unboxes to 0.
                viewModelDeliveryDescriptionTimePercentageIntegerValue = safeUnbox(viewModelDeliveryDescriptionTimePercentageValue);
                TimeCounter infoGetTimeCounter = null;
                if (infoMediatorLiveDataValue != null) {
                    infoGetTimeCounter = infoMediatorLiveDataValue.getTimeCounter();
                }
                infoTimeCounterTotalTime = infoGetTimeCounter != null ? infoGetTimeCounter.getTotalTime() : 0;
                // The title and info icon depend only on info changes. For example, if only 0x4
                // fires, this block is skipped and the title stays null locally, but the title
                // setter guarded by the same 0x68 mask is also skipped, so the shown title is
                // kept.
                if ((dirtyFlags & 0x68L) != 0) {
                    TextBoldValues infoGetInfo = null;
                    if (infoMediatorLiveDataValue != null) {
                        infoGetInfo = infoMediatorLiveDataValue.getInfo();
                        infoTitle = infoMediatorLiveDataValue.getTitle();
                    }
                    // The icon is visible only when the info object has a non-null info value. A
                    // null info object leaves both the title and the icon empty.
                    infoHasInfo = infoGetInfo != null;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelSliderVisibility = null;
                if (viewModel != null) {
                    viewModelSliderVisibility = viewModel.isCountdownVisible();
                }
                updateLiveDataRegistration(4, viewModelSliderVisibility);
                // A null slider visibility value unboxes to false and hides the slider.
                viewModelIsSliderVisibleBoolean = safeUnbox(viewModelSliderVisibility != null ? viewModelSliderVisibility.getValue() : null);
            }
        }
        // The title and icon are written only when info, the view model or a full invalidation is
        // dirty, which matches the mask under which infoTitle and infoHasInfo were computed.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindings.setVisible(this.mboundView2, infoHasInfo);
            TextViewBindingAdapter.setText(this.tvGgExpress, infoTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both the icon and the title share one handler, so a tap on either calls
            // onNextDayDeliveryInfoClick.
            ViewBindings.setOnDebouncedClick(this.mboundView2, viewModelOnNextDayClicked, null);
            ViewBindings.setOnDebouncedClick(this.tvGgExpress, viewModelOnNextDayClicked, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindings.setVisible(this.slider, viewModelIsSliderVisibleBoolean);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // This runs on any change of countdown seconds or delivery info, passing the current
            // seconds and the counter's total time, for example 30 and 0 when the info has no
            // counter.
            SliderUtilsKt.setSliderRange(this.slider, viewModelDeliveryDescriptionTimePercentageIntegerValue, infoTimeCounterTotalTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressDescriptionTimeText, viewModelDeliveryDescriptionTimeValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setVisible(this.tvExpressDescriptionTimeText, viewModelIsDescriptionTimeVisibleBoolean);
        }
    }

    /**
     * This adapts a Kotlin no-argument function to the view model's click method. The binding
     * keeps one instance and retargets it on each view model change.
     */
    public static class NextDayDeliveryClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ProductDetailViewModel value;
        public com.elrino.databinding.LayoutNextDayDeliveryBinding.NextDayDeliveryClickAction bindViewModel(ProductDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model lets callers pass the result straight to the
            // click setter and clear the listener.
            return (value == null) ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // A non-null view model is always present here, since a null one makes bindViewModel
            // return null and the handler is never installed.
            value.onNextDayDeliveryInfoClick();
            return null;
        }
    }
}
