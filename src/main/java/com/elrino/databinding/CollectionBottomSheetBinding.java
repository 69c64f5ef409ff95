/*
 * Binds a bottom sheet of four tappable rows to a BasketLoginViewModel. Each row gets a debounced
 * click that forwards to one view model method, and the add-collection row is made visible only
 * when the view model reports a logged-in user. The view model is the only input and nothing
 * inside it is observed, so the sheet refreshes only when setViewModel or invalidateAll sets a bit
 * in mDirtyFlags. executeBindings then takes and clears those bits under the object lock, reads
 * every value again and rewires all four clicks.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class CollectionBottomSheetBinding extends BasketItemOptionsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids mapped to slots 5 to 11 are views with no binding tag; the tagged views occupy slots
        // 0 to 4, giving the 12 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 5);
        sViewsWithIds.put(R.id.guideline_add_collection, 6);
        sViewsWithIds.put(R.id.divider_add_collection, 7);
        sViewsWithIds.put(R.id.guideline_buy_later, 8);
        sViewsWithIds.put(R.id.divider_buy_later, 9);
        sViewsWithIds.put(R.id.guideline_remove, 10);
        sViewsWithIds.put(R.id.divider_remove, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final GGTextView mboundView4;
    // listeners
    @Nullable
    private com.elrino.databinding.CollectionBottomSheetBinding.DeleteClickListener mViewModelOnClickDeleteKotlinJvmFunctionsFunction0;
    /**
     * This and the neighbouring listener fields are created on the first pass with a non-null view
     * model and reused afterwards; setValue only swaps the view model they point at.
     */
    @Nullable
    private com.elrino.databinding.CollectionBottomSheetBinding.BuyLaterClickListener mViewModelOnClickBuyLaterKotlinJvmFunctionsFunction0;
    @Nullable
    private com.elrino.databinding.CollectionBottomSheetBinding.AddCollectionClickListener mViewModelOnClickAddCollectionKotlinJvmFunctionsFunction0;
    @Nullable
    private com.elrino.databinding.CollectionBottomSheetBinding.CancelClickListener mViewModelOnClickCancelKotlinJvmFunctionsFunction0;

    public CollectionBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: five views found by binding tag and seven found only by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CollectionBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: the view model's values are read directly, not watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags are reset once mapBindings has used them to locate these views.
        this.addCollectionView.setTag(null);
        this.buyLaterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.removeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it and the view model bit 0x1 both match mask 0x3
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 81 is accepted; other ids are ignored and return false.
        if (81 == variableId) {
            setViewModel((app.di.basket.BasketLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.di.basket.BasketLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a full re-read of the login flag and all four listeners on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the view updates sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsUserLoggedIn = false;
        app.di.basket.BasketLoginViewModel viewModel = mViewModel;
        com.elrino.databinding.CollectionBottomSheetBinding.DeleteClickListener viewModelOnClickDeleteKotlinJvmFunctionsFunction0 = null;
        com.elrino.databinding.CollectionBottomSheetBinding.BuyLaterClickListener viewModelOnClickBuyLaterKotlinJvmFunctionsFunction0 = null;
        com.elrino.databinding.CollectionBottomSheetBinding.AddCollectionClickListener viewModelOnClickAddCollectionKotlinJvmFunctionsFunction0 = null;
        com.elrino.databinding.CollectionBottomSheetBinding.CancelClickListener viewModelOnClickCancelKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // isUserLoggedIn is read once per pass and not observed, so a later login change
                // shows only after another setViewModel or invalidateAll; with a null view model
                // the flag stays false and all four listeners stay null.
                if (viewModel != null) {
                    // read viewModel.isUserLoggedIn
                    viewModelIsUserLoggedIn = viewModel.isUserLoggedIn();
                    // read viewModel::onClickDelete
                    viewModelOnClickDeleteKotlinJvmFunctionsFunction0 = ((mViewModelOnClickDeleteKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickDeleteKotlinJvmFunctionsFunction0 = new DeleteClickListener()) : mViewModelOnClickDeleteKotlinJvmFunctionsFunction0).setValue(viewModel);
                    // read viewModel::onClickBuyLater
                    viewModelOnClickBuyLaterKotlinJvmFunctionsFunction0 = ((mViewModelOnClickBuyLaterKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickBuyLaterKotlinJvmFunctionsFunction0 = new BuyLaterClickListener()) : mViewModelOnClickBuyLaterKotlinJvmFunctionsFunction0).setValue(viewModel);
                    // read viewModel::onClickAddCollection
                    viewModelOnClickAddCollectionKotlinJvmFunctionsFunction0 = ((mViewModelOnClickAddCollectionKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickAddCollectionKotlinJvmFunctionsFunction0 = new AddCollectionClickListener()) : mViewModelOnClickAddCollectionKotlinJvmFunctionsFunction0).setValue(viewModel);
                    // read viewModel::onClickCancel
                    viewModelOnClickCancelKotlinJvmFunctionsFunction0 = ((mViewModelOnClickCancelKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickCancelKotlinJvmFunctionsFunction0 = new CancelClickListener()) : mViewModelOnClickCancelKotlinJvmFunctionsFunction0).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a logged-out user gives false, so addCollectionView is set not visible,
            // although it still receives its click listener below.
            app.binding.views.ViewBindings.setVisible(this.addCollectionView, viewModelIsUserLoggedIn);
            // Click wiring as the listeners define it: addCollectionView calls requestLogin,
            // buyLaterView calls requestSignUp, mboundView4 calls requestBasketAction and
            // removeView calls requestContinue.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.addCollectionView, viewModelOnClickAddCollectionKotlinJvmFunctionsFunction0, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.buyLaterView, viewModelOnClickBuyLaterKotlinJvmFunctionsFunction0, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView4, viewModelOnClickCancelKotlinJvmFunctionsFunction0, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.removeView, viewModelOnClickDeleteKotlinJvmFunctionsFunction0, null);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private app.di.basket.BasketLoginViewModel value;
        /**
         * Returns itself, or null for a null view model so the view is given no click function.
         */
        public DeleteClickListener setValue(app.di.basket.BasketLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs on a debounced click of removeView, forwards to requestContinue and returns
            // null as the Unit result.
            value.requestContinue();
            return null;
        }
    }
    public static class BuyLaterClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private app.di.basket.BasketLoginViewModel value;
        /**
         * Same contract as the other listeners: itself for a view model, null for null.
         */
        public BuyLaterClickListener setValue(app.di.basket.BasketLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs on a debounced click of buyLaterView and forwards to requestSignUp.
            value.requestSignUp();
            return null;
        }
    }
    public static class AddCollectionClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private app.di.basket.BasketLoginViewModel value;
        public AddCollectionClickListener setValue(app.di.basket.BasketLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs on a debounced click of addCollectionView and forwards to requestLogin.
            value.requestLogin();
            return null;
        }
    }
    public static class CancelClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private app.di.basket.BasketLoginViewModel value;
        public CancelClickListener setValue(app.di.basket.BasketLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs on a debounced click of mboundView4 and forwards to requestBasketAction.
            value.requestBasketAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
