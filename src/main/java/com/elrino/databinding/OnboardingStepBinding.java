/*
 * Binds a toolbar-style layout to ToolbarViewModel: a title text, a back button, a next-step
 * button with its own text and visibility, an info button and the logo. Five LiveData values sit
 * in slots 0 to 4, each with its own dirty bit (0x1 to 0x10), while 0x20 marks a view model swap
 * and 0x40 a full invalidation. executeBindings reads a value again only when its own bit or one
 * of those two shared bits is set, then applies text and visibility through TextViewBindingAdapter
 * and ViewBindings. Four cached trigger objects turn debounced clicks into calls on the current
 * view model, and they are rebound only when the model changes or everything is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.toolbar.ToolbarViewModel;

public class OnboardingStepBinding extends AppbarSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mboundView1;
    /**
     * Back button; its click comes from BackClickTrigger and its visibility from the LiveData in
     * slot 3.
     */
    private final AppCompatImageView mboundView2;
    /**
     * Title text, set from the LiveData in slot 0.
     */
    private final GGTextView mboundView3;
    /**
     * Next-step button; its text (slot 2), visibility (slot 1) and click are all bound.
     */
    private final GGButton mboundView4;
    /**
     * Info button, shown from the LiveData in slot 4 and clicked through InfoClickTrigger.
     */
    private final AppCompatImageView mboundView5;
    // listeners
    private BackClickTrigger mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0;
    /**
     * Each trigger is created on first need and then reused, and only the view model it is bound
     * to changes.
     */
    private InfoClickTrigger mViewModelTriggerInfoClickedKotlinJvmFunctionsFunction0;
    private OnboardingStepBinding.LogoClickTrigger mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0;
    private NextStepClickTrigger mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stubs
    public static class LogoClickTrigger implements Function0<Unit> {
        /**
         * View model that invoke calls; set by bind and replaced on each pass that rebuilds the
         * listeners.
         */
        private ToolbarViewModel value;
        @Override
        public Unit invoke() {
            value.onLogoClick();
            return null;
        }

        /**
         * Returns null for a null model, so the logo then receives no click handler.
         */
        public OnboardingStepBinding.LogoClickTrigger bind(ToolbarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Same pattern as LogoClickTrigger, forwarding to onBackClick; bind returns null for a null
     * model, so the back button then receives no handler.
     */
    public static class BackClickTrigger implements Function0<Unit> {
        private ToolbarViewModel value;
        @Override
        public Unit invoke() {
            value.onBackClick();
            return null;
        }

        public OnboardingStepBinding.BackClickTrigger bind(ToolbarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Forwards a click to onNextStepClick on the bound model; bind returns null for a null model.
     */
    public static class NextStepClickTrigger implements Function0<Unit> {
        private ToolbarViewModel value;
        @Override
        public Unit invoke() {
            value.onNextStepClick();
            return null;
        }

        public OnboardingStepBinding.NextStepClickTrigger bind(ToolbarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Forwards a click to onInfoClick on the bound model; bind returns null for a null model.
     */
    public static class InfoClickTrigger implements Function0<Unit> {
        private ToolbarViewModel value;
        @Override
        public Unit invoke() {
            value.onInfoClick();
            return null;
        }

        public OnboardingStepBinding.InfoClickTrigger bind(ToolbarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }


    public OnboardingStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks all of the root views at once and fills 6 slots; because sViewsWithIds
        // is null, no view is mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingStepBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the binding's root view; 5 is the LiveData slot count and matches
        // the five cases in onFieldChange.
        super(bindingComponent, root[0], 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );

        this.appbarSearchLogo.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvevex.customcomponents.GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvevex.customcomponents.GGButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Receives the whole array of roots, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so the first pass binds all of the text,
            // visibility and click handlers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the title text, 1
        // next-step visibility, 2 next-step text, 3 back visibility and 4 info visibility.
        switch (localFieldId) {
            case 0 :
                return onStringOneChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onBooleanChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onStringTwoChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onIsVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onIsEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStringTwoChanged(androidx.lifecycle.MutableLiveData<String> viewModelStringTwo, int fieldId) {
        // Only fieldId 0 counts as a change; slot 2 sets bit 0x4, which the 0x64 mask reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanChanged(LiveData<Boolean> viewModelBoolean, int fieldId) {
        // Slot 1 sets bit 0x2, read under mask 0x62 for the next-step button's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringOneChanged(androidx.lifecycle.MutableLiveData<String> viewModelStringOne, int fieldId) {
        // Slot 0 sets bit 0x1, read under mask 0x61 for the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEnabled, int fieldId) {
        // Slot 4 holds the getInfoButtonVisible LiveData and sets bit 0x10, read under mask 0x70.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsVisible, int fieldId) {
        // Slot 3 sets bit 0x8, read under mask 0x68 for the back button's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the id that setViewModel passes to notifyPropertyChanged; other ids return false.
        if (81 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new model, or null, makes all five LiveData values be
            // read again and all four clicks be rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bIsEnabledGetValue = false;
        boolean bIsVisibleGetValue = false;
        java.lang.String bTwoGetValue = null;
        String bOneGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> BIsEnabled = null;
        boolean booleanGetValue = false;
        InfoClickTrigger ViewModelOninfoClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<String> BOne = null;
        OnboardingStepBinding.LogoClickTrigger ViewModelOnlogoClickKotlinJvmFunctionsFunction0 = null;
        NextStepClickTrigger ViewModelOnnextStepClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<Boolean> BIsVisible = null;
        androidx.lifecycle.LiveData<Boolean> Boolean = null;
        BackClickTrigger ViewModelOnbackClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<String> BTwo = null;
        ToolbarViewModel viewModel = mViewModel;

        // Every mask pairs one value bit with 0x60; for example, flags 0x8 from a back-visibility
        // change give 0x8 & 0x68 = 0x8, while 0x8 & 0x61, 0x62, 0x64 and 0x70 are 0, so only the
        // back button's visibility is updated.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle()
                    BOne = viewModel.getTitleText();
                }
                updateLiveDataRegistration(0, BOne);


                if (BOne != null) {
                    // read viewModel.getTitle().getValue()
                    bOneGetValue = BOne.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNextStepVisible()
                    Boolean = viewModel.getNextStepVisible();
                }
                updateLiveDataRegistration(1, Boolean);


                // safeUnbox turns a null Boolean into false, so a missing model or value hides the
                // next-step button.
                if (Boolean != null) {
                    // read viewModel.getNextStepVisible().getValue()
                    booleanGetValue = safeUnbox(Boolean.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNextStepText()
                    BTwo = viewModel.getNextStepText();
                }
                updateLiveDataRegistration(2, BTwo);


                if (BTwo != null) {
                    // read viewModel.getNextStepText().getValue()
                    bTwoGetValue = BTwo.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBackVisible()
                    BIsVisible = viewModel.getBackButtonVisible();
                }
                updateLiveDataRegistration(3, BIsVisible);


                // A null value here also becomes false and hides the back button.
                if (BIsVisible != null) {
                    // read viewModel.getBackVisible().getValue()
                    bIsVisibleGetValue = safeUnbox(BIsVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getInfoVisible()
                    BIsEnabled = viewModel.getInfoButtonVisible();
                }
                updateLiveDataRegistration(4, BIsEnabled);


                // BIsEnabled holds getInfoButtonVisible and is used only for the visibility of
                // mboundView5.
                if (BIsEnabled != null) {
                    // read viewModel.getInfoVisible().getValue()
                    bIsEnabledGetValue = safeUnbox(BIsEnabled.getValue());
                }
        }
        // The listeners depend only on the model, so only bits 0x20 and 0x40 rebuild them; with a
        // null model all four locals stay null and the views receive null handlers.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::onInfoClick
                    ViewModelOninfoClickKotlinJvmFunctionsFunction0 = (((mViewModelTriggerInfoClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelTriggerInfoClickedKotlinJvmFunctionsFunction0 = new InfoClickTrigger()) : mViewModelTriggerInfoClickedKotlinJvmFunctionsFunction0).bind(viewModel));
                    // read ViewModel::onLogoClick
                    ViewModelOnlogoClickKotlinJvmFunctionsFunction0 = (((mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0 = new OnboardingStepBinding.LogoClickTrigger()) : mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0).bind(viewModel));
                    // read ViewModel::onNextStepClick
                    ViewModelOnnextStepClickKotlinJvmFunctionsFunction0 = (((mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0 = new NextStepClickTrigger()) : mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0).bind(viewModel));
                    // read ViewModel::onBackClick
                    ViewModelOnbackClickKotlinJvmFunctionsFunction0 = (((mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0 = new BackClickTrigger()) : mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0).bind(viewModel));
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The logo is the base binding's appbarSearchLogo; the other three targets are the
            // back, next-step and info views.
            ViewBindings.setOnDebouncedClick(this.appbarSearchLogo, ViewModelOnlogoClickKotlinJvmFunctionsFunction0, null);
            ViewBindings.setOnDebouncedClick(this.mboundView2, ViewModelOnbackClickKotlinJvmFunctionsFunction0, null);
            ViewBindings.setOnDebouncedClick(this.mboundView4, ViewModelOnnextStepClickKotlinJvmFunctionsFunction0, null);
            ViewBindings.setOnDebouncedClick(this.mboundView5, ViewModelOninfoClickKotlinJvmFunctionsFunction0, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null model or a null LiveData value passes null as the title text.
            TextViewBindingAdapter.setText(this.mboundView3, bOneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindings.setVisible(this.mboundView2, bIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The next-step button's text comes from slot 2, separate from its visibility in slot
            // 1.
            TextViewBindingAdapter.setText(this.mboundView4, bTwoGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setVisible(this.mboundView4, booleanGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindings.setVisible(this.mboundView5, bIsEnabledGetValue);
        }
    }
}
