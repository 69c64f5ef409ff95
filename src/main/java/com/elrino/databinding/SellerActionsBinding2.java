/*
 * Concrete binding for the seller actions card: it shows or hides the card, sets the follow icon,
 * text and colour from the SellerProfilePresenter in the view model's LiveData, and wires the
 * ask-question and follow rows to debounced clicks. Changes arrive through setViewModel, a
 * LiveData emission seen by onFieldChange, or invalidateAll, each setting a dirty bit and
 * requesting a rebind. executeBindings then reads and clears the flags under the lock and updates
 * only the views those bits cover, reusing two cached Function0 click adapters.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.BR;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

public class SellerActionsBinding2 extends SellerActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, found by id and placed at slots 5 and 6 of the array
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int i = R.id.ivAskQuestionToSeller;
        sViewsWithIds.put(R.id.llSellerActions, 5);
        sViewsWithIds.put(i, 6);
    }

    /**
     * Cached click adapters; executeBindings creates each once and rebinds it to every new view
     * model, so the same instances are reused.
     */
    private AskToSellerClick askToSellerClick;
    private FollowSellerClick followSellerClick;
    // bit 0: ui model data, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;

    private SellerActionsBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 1, (ImageView) objArr[6]
                , (ImageView) objArr[2], (LinearLayout) objArr[5], (RelativeLayout) objArr[4]
                , (RelativeLayout) objArr[1], (GGTextView) objArr[3]);

        ivFollow.setTag(null);
        mboundView0 = (MaterialCardView) objArr[0];
        mboundView0.setTag(null);
        rlAskQuestionToSeller.setTag(null);
        rlFollowSeller.setTag(null);
        txtFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SellerActionsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 to 4 by binding tag, 5 and 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which falls inside both the 0x6 and 0x7 masks, so the next pass
            // rebinds every view and both click handlers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<SellerProfilePresenter> ViewModelData, int fieldId) {
        switch (fieldId) {
            // LiveData changes are reported with BR._all, so only that id marks bit 0x1; returning
            // true lets ViewDataBinding schedule a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 81 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was not applied.
        if (81 == variableId) {
            setViewModel((SellerProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SellerProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebind both click handlers as well as the
            // LiveData-driven views.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(81);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerProfileViewModel viewModel = mViewModel;
        AskToSellerClick viewModelJavaLangObjectJavaLangObject = null;
        FollowSellerClick viewModelJavaLangObjectJavaLangObject1 = null;
        SellerProfilePresenter viewModelDataGetValue = null;
        LiveData<SellerProfilePresenter> viewModelData = null;
        String viewModelFollowText = null;
        Integer viewModelFollowColor = null;
        int followColor = 0;
        boolean viewModelIsNotCurrentUser = false;
        Drawable viewModelFollowIcon = null;

        // Any of the three bits lands here; a lone LiveData emission (0x1) skips the inner 0x6
        // block, so the click handlers keep their current adapters.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both handlers stay null, and the later 0x6 block passes
                // null to setOnDebouncedClick.
                if (viewModel != null) {
                    if (this.askToSellerClick == null) {
                        this.askToSellerClick = new AskToSellerClick();
                    }
                    viewModelJavaLangObjectJavaLangObject = this.askToSellerClick.bind(viewModel);

                    if (this.followSellerClick == null) {
                        followSellerClick = new FollowSellerClick();
                        }
                    viewModelJavaLangObjectJavaLangObject1 = this.followSellerClick.bind(viewModel);
                }
            }

            if (viewModel != null) {
                viewModelData = viewModel.getSellerProfileUiModel();
            }
                // Runs even when viewModelData is null, so any earlier LiveData registration in
                // slot 0 is replaced or dropped; slot 0 matches onFieldChange.
                updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }

            // With no view model or no emitted value the defaults stand: card hidden, null text
            // and icon, colour 0.
            if (viewModelDataGetValue != null) {
                viewModelFollowColor = viewModelDataGetValue.getFollowColor();
                viewModelIsNotCurrentUser = viewModelDataGetValue.isNotCurrentUser();
                viewModelFollowText = viewModelDataGetValue.getFollowText();
                viewModelFollowIcon = viewModelDataGetValue.getFollowIcon();
            }

                // safeUnbox turns a null colour into 0, e.g. a presenter returning null from
                // getFollowColor gives setTextColor(0).
                followColor = ViewDataBinding.safeUnbox(viewModelFollowColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFollow, viewModelFollowIcon);
            ViewBindings.setVisible(this.mboundView0, viewModelIsNotCurrentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, viewModelFollowText);
            this.txtFollow.setTextColor(followColor);
        }
        // Only a new view model or invalidateAll rebinds the clicks; e.g. flags 0x1 & 0x6 = 0
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setOnDebouncedClick(this.rlAskQuestionToSeller, viewModelJavaLangObjectJavaLangObject, null);
            ViewBindings.setOnDebouncedClick(this.rlFollowSeller, viewModelJavaLangObjectJavaLangObject1, null);
        }
    }

    /**
     * Click adapter that forwards to showMessageDialog on the last bound view model.
     */
    public static class AskToSellerClick implements Function0<Unit> {
        /**
         * Replaced on each bind; executeBindings calls bind only when the view model is non-null.
         */
        private SellerProfileViewModel value;

        /**
         * Returns null for a null model, so the click receives null rather than an adapter with
         * nothing to call.
         */
        public AskToSellerClick bind(SellerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.showMessageDialog();
            return null;
        }
    }

    /**
     * Click adapter that forwards to updateFavoriteMethod on the last bound view model.
     */
    public static class FollowSellerClick implements Function0<Unit> {
        private SellerProfileViewModel value;

        public FollowSellerClick bind(SellerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.updateFavoriteMethod();
            return null;
        }
    }
}
