/*
 * Binds a SearchViewModel to an app bar search layout of eight views. Seven LiveData values of the
 * view model drive the visibility of the back, clear, voice and next-step controls, the next-step
 * label, and the search field's focusability and text. Seven click adapters forward debounced taps
 * back to view model methods. Changes reach the views through one bit mask: each LiveData
 * callback, setViewModel and invalidateAll set their own bits and request a rebind, and
 * executeBindings takes and clears the mask, then re-reads and re-applies only what the set bits
 * cover. Typed text flows the other way, through an inverse listener that writes it into
 * searchText.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;
import app.toolbar.SearchViewModel;

import com.obvevex.customcomponents.GGButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppbarSearchBinding2 extends BaseAppbarSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click adapters are created on first use in executeBindings and kept for the life of the
     * binding; a later rebind with another view model only re-points them through bind.
     */
    private AppbarSearchClearTextClick mViewModelClearSearchTextKotlinJvmFunctionsFunction0;
    private AppbarSearchBackClick mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0;
    private AppbarSearchEditTextClick mViewModelTriggerEditTextClickKotlinJvmFunctionsFunction0;
    private AppbarSearchLogoClick mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0;
    private AppbarSearchNextStepClick mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0;
    private AppbarSearchIconClick mViewModelTriggerSearchIconClickedKotlinJvmFunctionsFunction0;
    private AppbarSearchVoiceSearchClick mViewModelTriggerVoiceSearchClickedKotlinJvmFunctionsFunction0;
    /**
     * Views with no field in the base class, kept here so executeBindings can attach their click
     * and visibility bindings.
     */
    private final LinearLayout searchContainer;
    private final AppCompatImageView backButton;
    private final AppCompatImageView searchIcon;
    private final AppCompatImageButton clearTextButton;
    private final AppCompatImageButton voiceSearchButton;
    private final GGButton nextStepButton;

    public AppbarSearchBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects the 8 bound views into an array indexed 0 to 7, the positions the
        // private constructor casts; sViewsWithIds is null, so no view is looked up by id alone.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private AppbarSearchBinding2(DataBindingComponent bindingComponent, View[] root_, Object[] bindings) {
        // 7 is the number of LiveData observation slots, matching local field ids 0 to 6 in
        // updateLiveDataRegistration and onFieldChange; indices 0 and 4 go to the base class as
        // the logo and the search field.
        super(bindingComponent, root_[0], 7
        , (AppCompatImageView) bindings[0]
        , (AppCompatAutoCompleteTextView) bindings[4]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.appbarSearchLogo.setTag(null);
        this.appbarSearchTextAutoCompleteTextView.setTag(null);
        this.searchContainer = (LinearLayout) bindings[1];
        this.searchContainer.setTag(null);
        this.backButton = (AppCompatImageView) bindings[2];
        this.backButton.setTag(null);
        this.searchIcon = (AppCompatImageView) bindings[3];
        this.searchIcon.setTag(null);
        this.clearTextButton = (AppCompatImageButton) bindings[5];
        this.clearTextButton.setTag(null);
        this.voiceSearchButton = (AppCompatImageButton) bindings[6];
        this.voiceSearchButton.setTag(null);
        this.nextStepButton = (GGButton) bindings[7];
        this.nextStepButton.setTag(null);
        setRootTag(root_);
        // invalidateAll runs last, after every view field is assigned, so the first rebind sees
        // 0x100 and applies every binding, including the text watcher.
        invalidateAll();
    }

    // Two-way binding: writes the edited search text back to viewModel.searchText
    private InverseBindingListener appbarSearchTextAutoCompleteTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of the search field: the current text is read first, then written
            // into searchText only when both the view model and its LiveData exist; otherwise the
            // edit is not recorded anywhere.
            String androidTextString = TextViewBindingAdapter.getTextString(appbarSearchTextAutoCompleteTextView);
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            MutableLiveData<String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // setValue makes searchText notify this binding, which sets 0x20 and rebinds,
                    // so the same text returns to the field through the setText step in
                    // executeBindings.
                    viewModelSearchText.setValue(androidTextString);
                }
            }
        }
    };

    // Bits 0x1-0x40 track the view model's LiveData fields, 0x80 the viewModel variable, 0x100 a full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: earlier partial bits need not survive, because every
                // mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the id a LiveData change is reported with,
     * and sets one bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in the handlers below.
     * Returning true tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelNextStepVisible(LiveData<Boolean> ViewModelNextStepVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelNextStepText(MutableLiveData<String> ViewModelNextStepText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchFocusable(MutableLiveData<Boolean> ViewModelSearchFocusable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelBackVisible(MutableLiveData<Boolean> ViewModelBackVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelClearVisible(LiveData<Boolean> ViewModelClearVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelVoiceSearchVisible(MutableLiveData<Boolean> ViewModelVoiceSearchVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 5 (searchText)
        // reaches onChangeViewModelSearchText and sets 0x20; an unknown slot returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextStepVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextStepText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchFocusable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBackVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClearVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelVoiceSearchVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a value whose bits are clear keeps that default.
        // The apply phase only uses locals whose mask was also tested in the read phase.
        LiveData<Boolean> viewModelNextStepVisible = null;
        MutableLiveData<String> viewModelNextStepText = null;
        MutableLiveData<Boolean> viewModelSearchFocusable = null;
        MutableLiveData<Boolean> viewModelBackVisible = null;
        LiveData<Boolean> viewModelClearVisible = null;
        MutableLiveData<String> viewModelSearchText = null;
        MutableLiveData<Boolean> viewModelVoiceSearchVisible = null;
        boolean viewModelNextStepVisibleValue = false;
        String viewModelNextStepTextValue = null;
        boolean viewModelSearchFocusableValue = false;
        boolean viewModelBackVisibleValue = false;
        boolean viewModelClearVisibleValue = false;
        String viewModelSearchTextValue = null;
        boolean viewModelVoiceSearchVisibleValue = false;
        AppbarSearchIconClick viewModelTriggerSearchIconClicked = null;
        AppbarSearchVoiceSearchClick viewModelTriggerVoiceSearchClicked = null;
        AppbarSearchLogoClick viewModelTriggerLogoClicked = null;
        AppbarSearchNextStepClick viewModelTriggerNextStepClicked = null;
        AppbarSearchClearTextClick viewModelClearSearchText = null;
        AppbarSearchBackClick viewModelTriggerBackClicked = null;
        AppbarSearchEditTextClick viewModelTriggerEditTextClick = null;
        SearchViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. Each block below tests its own field bit together with 0x80
        // (new view model) and 0x100 (full rebind); for example, nextStepVisible uses 0x181.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextStepVisible
                    viewModelNextStepVisible = viewModel.getNextStepVisible();
                }
                // Points slot 0 at the current LiveData, replacing whatever it held; with a null
                // view model, null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, viewModelNextStepVisible);

                // read safeUnbox(viewModel.nextStepVisible.getValue())
                viewModelNextStepVisibleValue = ViewDataBinding.safeUnbox(viewModelNextStepVisible != null ? viewModelNextStepVisible.getValue() : null);
            }
            // Click adapters change only with the view model, so they are bound on 0x80 or 0x100
            // alone. With a null view model they stay null, and the views get null click handlers.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel::triggerSearchIconClicked
                if (mViewModelTriggerSearchIconClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerSearchIconClickedKotlinJvmFunctionsFunction0 = new AppbarSearchIconClick();
                }
                // bind returns the same adapter instance for a non-null view model, so swapping
                // view models reuses the existing objects.
                viewModelTriggerSearchIconClicked = mViewModelTriggerSearchIconClickedKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::triggerVoiceSearchClicked
                if (mViewModelTriggerVoiceSearchClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerVoiceSearchClickedKotlinJvmFunctionsFunction0 = new AppbarSearchVoiceSearchClick();
                }
                viewModelTriggerVoiceSearchClicked = mViewModelTriggerVoiceSearchClickedKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::triggerLogoClicked
                if (mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0 = new AppbarSearchLogoClick();
                }
                viewModelTriggerLogoClicked = mViewModelTriggerLogoClickedKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::triggerNextStepClicked
                if (mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0 = new AppbarSearchNextStepClick();
                }
                viewModelTriggerNextStepClicked = mViewModelTriggerNextStepClickedKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::clearSearchText
                if (mViewModelClearSearchTextKotlinJvmFunctionsFunction0 == null) {
                    mViewModelClearSearchTextKotlinJvmFunctionsFunction0 = new AppbarSearchClearTextClick();
                }
                viewModelClearSearchText = mViewModelClearSearchTextKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::triggerBackClicked
                if (mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0 = new AppbarSearchBackClick();
                }
                viewModelTriggerBackClicked = mViewModelTriggerBackClickedKotlinJvmFunctionsFunction0.bind(viewModel);
                // read viewModel::triggerEditTextClick
                if (mViewModelTriggerEditTextClickKotlinJvmFunctionsFunction0 == null) {
                    mViewModelTriggerEditTextClickKotlinJvmFunctionsFunction0 = new AppbarSearchEditTextClick();
                }
                viewModelTriggerEditTextClick = mViewModelTriggerEditTextClickKotlinJvmFunctionsFunction0.bind(viewModel);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextStepText
                    viewModelNextStepText = viewModel.getNextStepText();
                }
                updateLiveDataRegistration(1, viewModelNextStepText);

                if (viewModelNextStepText != null) {
                    // read viewModel.nextStepText.getValue()
                    viewModelNextStepTextValue = viewModelNextStepText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchFocusable
                    viewModelSearchFocusable = viewModel.getSearchFocusable();
                }
                updateLiveDataRegistration(2, viewModelSearchFocusable);

                // read safeUnbox(viewModel.searchFocusable.getValue())
                viewModelSearchFocusableValue = ViewDataBinding.safeUnbox(viewModelSearchFocusable != null ? viewModelSearchFocusable.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backVisible
                    viewModelBackVisible = viewModel.getBackButtonVisible();
                }
                updateLiveDataRegistration(3, viewModelBackVisible);

                // read safeUnbox(viewModel.backVisible.getValue())
                viewModelBackVisibleValue = ViewDataBinding.safeUnbox(viewModelBackVisible != null ? viewModelBackVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearVisible
                    viewModelClearVisible = viewModel.getClearTextVisible();
                }
                updateLiveDataRegistration(4, viewModelClearVisible);

                // read safeUnbox(viewModel.clearVisible.getValue())
                viewModelClearVisibleValue = ViewDataBinding.safeUnbox(viewModelClearVisible != null ? viewModelClearVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(5, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voiceSearchVisible
                    viewModelVoiceSearchVisible = viewModel.getVoiceSearchVisible();
                }
                updateLiveDataRegistration(6, viewModelVoiceSearchVisible);

                // read safeUnbox(viewModel.voiceSearchVisible.getValue())
                viewModelVoiceSearchVisibleValue = ViewDataBinding.safeUnbox(viewModelVoiceSearchVisible != null ? viewModelVoiceSearchVisible.getValue() : null);
            }
        }

        // Apply phase: each view is touched only if its mask matched. For example, a change to
        // clearVisible alone sets 0x10, so only the 0x190 block runs and only clearTextButton's
        // visibility is updated.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setOnDebouncedClick(appbarSearchLogo, viewModelTriggerLogoClicked, null);
            ViewBindings.setOnDebouncedClick(appbarSearchTextAutoCompleteTextView, viewModelTriggerEditTextClick, null);
            ViewBindings.setOnDebouncedClick(backButton, viewModelTriggerBackClicked, null);
            ViewBindings.setOnDebouncedClick(searchIcon, viewModelTriggerSearchIconClicked, null);
            ViewBindings.setOnDebouncedClick(clearTextButton, viewModelClearSearchText, null);
            ViewBindings.setOnDebouncedClick(voiceSearchButton, viewModelTriggerVoiceSearchClicked, null);
            ViewBindings.setOnDebouncedClick(nextStepButton, viewModelTriggerNextStepClicked, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // safeUnbox turned a missing LiveData or null value into false, so the field stays
            // non-focusable until the view model supplies true.
            appbarSearchTextAutoCompleteTextView.setFocusable(viewModelSearchFocusableValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Uses the String read above, which stays null when the view model or its searchText
            // is missing.
            TextViewBindingAdapter.setText(appbarSearchTextAutoCompleteTextView, viewModelSearchTextValue);
        }
        // Unlike the value bindings, the watcher does not depend on the view model, so it needs
        // only the full-rebind bit.
        if ((dirtyFlags & 0x100L) != 0) {
            // The text watcher is attached only on a full rebind
            TextViewBindingAdapter.setTextWatcher(appbarSearchTextAutoCompleteTextView, (TextViewBindingAdapter.BeforeTextChanged)(null), (TextViewBindingAdapter.OnTextChanged)(null), (TextViewBindingAdapter.AfterTextChanged)(null), appbarSearchTextAutoCompleteTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The back, clear and voice buttons are hidden whenever the view model or their
            // LiveData is null, since the unboxed value is then false.
            ViewBindings.setVisible(backButton, viewModelBackVisibleValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.setVisible(clearTextButton, viewModelClearVisibleValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindings.setVisible(voiceSearchButton, viewModelVoiceSearchVisibleValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The next-step button's label and visibility come from two separate LiveData values,
            // so either one can update without the other.
            TextViewBindingAdapter.setText(nextStepButton, viewModelNextStepTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindings.setVisible(nextStepButton, viewModelNextStepVisibleValue);
        }
    }

    /**
     * Each adapter holds the view model stored by bind and forwards invoke to one of its methods,
     * returning null. invoke expects a non-null view model; that holds because a null bind returns
     * null, so no handler is attached.
     */
    public static class AppbarSearchLogoClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onLogoClick();
            return null;
        }

        /**
         * Returns null for a null view model, so setOnDebouncedClick receives no handler; the
         * field is overwritten either way.
         */
        public AppbarSearchLogoClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to the search text field.
     */
    public static class AppbarSearchEditTextClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onSearchBarClick();
            return null;
        }

        public AppbarSearchEditTextClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to backButton.
     */
    public static class AppbarSearchBackClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onBackClick();
            return null;
        }

        public AppbarSearchBackClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to searchIcon.
     */
    public static class AppbarSearchIconClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onSearchClick();
            return null;
        }

        public AppbarSearchIconClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to clearTextButton.
     */
    public static class AppbarSearchClearTextClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.clearSearchText();
            return null;
        }

        public AppbarSearchClearTextClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to voiceSearchButton.
     */
    public static class AppbarSearchVoiceSearchClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onVoiceSearchClick();
            return null;
        }

        public AppbarSearchVoiceSearchClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to nextStepButton.
     */
    public static class AppbarSearchNextStepClick implements Function0<Unit> {
        private SearchViewModel value;

        @Override
        public Unit invoke() {
            value.onNextStepClick();
            return null;
        }

        public AppbarSearchNextStepClick bind(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 81 is the same variable id that setVariable accepts.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted; any other id leaves the binding unchanged and returns false.
        if (81 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
