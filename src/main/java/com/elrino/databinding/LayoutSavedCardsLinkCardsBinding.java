/*
 * Binds a saved-cards link-card prompt so that its close icon dismisses the prompt through the
 * view model. Of the seven views, only the root and the close icon are found by layout tag; the
 * rest are found by id and passed to the base class untouched. Setting the view model marks bit
 * 0x1. executeBindings then points a cached function at the view model and installs it as a
 * debounced click handler on the close icon.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import app.masterpass4.SavedCardsViewModel;
import com.elrino.R;

public class LayoutSavedCardsLinkCardsBinding extends LinkCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids map to slots 2 through 6; slots 0 and 1 are left for the tagged root and close
        // icon, giving seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.masterpass_iv, 3);
        sViewsWithIds.put(R.id.masterpass_title_tv, 4);
        sViewsWithIds.put(R.id.masterpass_desc_tv, 5);
        sViewsWithIds.put(R.id.link_card_btn, 6);
    }
    private long mDirtyFlags = -1L;
    private DismissLinkCardFunction mViewModelDismissLinkCardFunction;

    public LayoutSavedCardsLinkCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutSavedCardsLinkCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class argument order differs from slot order: close icon slot 1, button slot 6,
        // root slot 0, description slot 5, image slot 3, title slot 4, top line slot 2.
        super(bindingComponent, root, 0
                , (com.v2.ui.commonviews.GGImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obvevex.customcomponents.GGTextView) bindings[5]
                , (com.v2.ui.commonviews.GGImageView) bindings[3]
                , (com.obvevex.customcomponents.GGTextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        // Only the two tag-found views carry a binding tag to clear.
        this.closeIv.setTag(null);
        this.linkCardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SavedCardsViewModel viewModel = mViewModel;
        // viewModel != null ? (viewModel::dismissMasterpassPrompt) : null
        DismissLinkCardFunction viewModelViewModelNullViewModelDismissMasterpassPromptJavaLangObjectNull = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0x3 is the view-model bit or the full-refresh bit 0x2, so the handler is rebuilt
        // after either setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



            // With no view model the function stays null, and the close icon's click handler is
            // set to null below.
            if (viewModelJavaLangObjectNull) {
                // One function object is kept and rebound, so a handler installed earlier now also
                // calls the new view model.
                if (mViewModelDismissLinkCardFunction == null) {
                    mViewModelDismissLinkCardFunction = new DismissLinkCardFunction();
                }
                viewModelViewModelNullViewModelDismissMasterpassPromptJavaLangObjectNull = mViewModelDismissLinkCardFunction.bind(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDebouncedClick(this.closeIv, viewModelViewModelNullViewModelDismissMasterpassPromptJavaLangObjectNull, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((SavedCardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SavedCardsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class DismissLinkCardFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private SavedCardsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.dismissMasterpassPrompt();
            return null;
        }
        /**
         * Returns null for a null view model so callers install no handler; invoke calls
         * dismissMasterpassPrompt on the last stored value.
         */
        public DismissLinkCardFunction bind(SavedCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
