/*
 * Binds a SavedCardsViewModel to a saved-cards screen with a progress view, a loading row with
 * shimmer, a card grid, an add-card image and an included link-card binding.
 * setSavedCardsViewModel sets bit 32 and requests a rebind. executeBindings then re-subscribes to
 * the view model's three boolean StateFlows and its card-list LiveData, reads their current values
 * and pushes them to the views. When any observed source emits, onFieldChange turns its local
 * field id into one dirty bit, so the next pass updates only the views fed by that source. The
 * included link-card binding receives the same view model and shares lifecycle, invalidation and
 * pending checks.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ShimmerViewKt;
import app.binding.views.ViewBindings;
import app.masterpass4.SavedCardsViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public class SavedCardsFragmentBinding extends FragmentSavedCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the card list applied on the previous pass. It is passed to setupGridList together
     * with the new list and replaced only after that call.
     */
    private List<CellDescription> mOldSavedCardsViewModelCellsGetValue;
    /**
     * Dirty bits are 1 uiState, 2 link card binding, 4 isRegisteredOrGgState flow, 8 card list, 16
     * isCardsLoading flow, 32 view model and 64 invalidate all. The field starts at -1 until the
     * constructor's invalidateAll sets it to 64.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView2;

    @NonNull
    private final GGProgressView mboundView4;

    @NonNull
    private final RelativeLayout mboundView5;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // There are ten views. The ConstraintLayout at index 2 hosts the included link-card layout
        // at index 7, and the app bar and toolbar at 8 and 9 are found by id only.
        includedLayouts.setIncludes(2, new String[]{"layout_saved_cards_link_cards"}, new int[]{7}, new int[]{R.layout.layout_saved_cards_link_cards});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar_layout, 8);
        sparseIntArray.put(R.id.toolbar, 9);
    }

    public SavedCardsFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 4, the isCardsLoading flow; any emission (fieldId 0) sets bit 16.
     */
    private boolean onIsCardsLoadingChanged(MutableStateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the included link-card binding; sets bit 2.
     */
    private boolean onLinkCardChanged(LinkCardBinding linkCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the card-list LiveData; sets bit 8.
     */
    private boolean onSavedCardsChanged(MutableLiveData<List<CellDescription>> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the isRegisteredOrGgState flow; sets bit 4.
     */
    private boolean onRegisteredOrGgChanged(MutableStateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the uiState flow; sets bit 1.
     */
    private boolean onUiStateChanged(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when the included link card has unapplied work.
        return this.linkCard.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so setting it alone refreshes every
            // view.
            this.mDirtyFlags = 64L;
        }
        this.linkCard.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots registered in executeBindings: 0 uiState, 2
        // isRegisteredOrGgState, 3 card list and 4 isCardsLoading. Slot 1 is the included link
        // card. Unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onIsCardsLoadingChanged((MutableStateFlow) object, fieldId);
                    }
                    return onSavedCardsChanged((MutableLiveData) object, fieldId);
                }
                return onRegisteredOrGgChanged((MutableStateFlow) object, fieldId);
            }
            return onLinkCardChanged((LinkCardBinding) object, fieldId);
        }
        return onUiStateChanged((StateFlow) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.linkCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 59 is the id setSavedCardsViewModel notifies; a value of another type makes the cast
        // throw.
        if (59 != variableId) {
            return false;
        }
        setSavedCardsViewModel((SavedCardsViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavedCardsViewModel savedCardsViewModel = this.mSavedCardsViewModel;
        boolean uiStateValue;
        boolean registeredOrGgValue;
        boolean cardsLoadingValue;
        List<CellDescription> list;
        boolean remoteFlagEnabled;
        // 125 covers every bit except 2. When only the link card changed, all reads are skipped
        // and just its own pending bindings run at the end.
        if ((dirtyFlags & 125) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // Registering under slot 0 replaces the flow previously observed there, so a new
                // view model moves the observer to its flow. With a null view model the slot is
                // cleared and safeUnbox turns the null value into false.
                StateFlow<Boolean> uiState = savedCardsViewModel != null ? savedCardsViewModel.uiState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
                uiStateValue = ViewDataBinding.safeUnbox(uiState != null ? uiState.getValue() : null);
            } else {
                uiStateValue = false;
            }
            if ((dirtyFlags & 100) != 0) {
                MutableStateFlow<Boolean> registeredOrGgFlow = savedCardsViewModel != null ? savedCardsViewModel.isRegisteredOrGgState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, registeredOrGgFlow);
                registeredOrGgValue = ViewDataBinding.safeUnbox(registeredOrGgFlow != null ? registeredOrGgFlow.getValue() : null);
            } else {
                registeredOrGgValue = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<List<CellDescription>> cardItems = savedCardsViewModel != null ? savedCardsViewModel.cardItems() : null;
                updateLiveDataRegistration(3, cardItems);
                // getValue is null before the LiveData holds a value, and that null is passed on
                // as the list.
                list = cardItems != null ? cardItems.getValue() : null;
            } else {
                list = null;
            }
            if ((dirtyFlags & 112) != 0) {
                MutableStateFlow<Boolean> cardsLoading = savedCardsViewModel != null ? savedCardsViewModel.isCardsLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, cardsLoading);
                cardsLoadingValue = ViewDataBinding.safeUnbox(cardsLoading != null ? cardsLoading.getValue() : null);
            } else {
                cardsLoadingValue = false;
            }
            // getRemoteFlag is a plain getter, not an observed source. Its result is re-read only
            // when the view model is set or everything is invalidated (mask 96).
            if ((dirtyFlags & 96) != 0 && savedCardsViewModel != null) {
                remoteFlagEnabled = savedCardsViewModel.getRemoteFlag();
            } else {
                remoteFlagEnabled = false;
            }
        } else {
            uiStateValue = false;
            registeredOrGgValue = false;
            remoteFlagEnabled = false;
            cardsLoadingValue = false;
            list = null;
        }
        if ((dirtyFlags & 96) != 0) {
            ViewBindings.setVisible(this.addCreditCardImage, remoteFlagEnabled);
            // Handing over the view model here keeps the link card bound to the same view model as
            // this binding.
            this.linkCard.setViewModel(savedCardsViewModel);
        }
        if ((dirtyFlags & 104) != 0) {
            // Example: the card list emits, so onSavedCardsChanged sets bit 8 and dirtyFlags is 8.
            // Then 8 & 104 is nonzero, so the list is re-read and sent to the grid, while masks
            // 97, 100, 112 and 96 give zero and those views keep their state.
            RecyclerViewBindings.setupGridList(this.bottomSheetItemSelectionRecyclerView, null, this.mOldSavedCardsViewModelCellsGetValue, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if ((dirtyFlags & 100) != 0) {
            ViewBindings.setVisible(this.linkCard.getRoot(), registeredOrGgValue);
        }
        if ((dirtyFlags & 97) != 0) {
            // The progress view follows uiState; the loading row and the shimmer both follow
            // isCardsLoading.
            ViewBindings.setVisible(this.mboundView4, uiStateValue);
        }
        if ((dirtyFlags & 112) != 0) {
            ViewBindings.setVisible(this.mboundView5, cardsLoadingValue);
            ShimmerViewKt.setShimmerVisible(this.shimmerViewContainer, cardsLoadingValue);
        }
        if ((dirtyFlags & 104) != 0) {
            // Recorded after the grid call, so that call received the prior list as its old value.
            this.mOldSavedCardsViewModelCellsGetValue = list;
        }
        // Runs the link card's pending bindings last, after it has received the view model above.
        ViewDataBinding.executeBindingsOn(this.linkCard);
    }

    @Override // com.elrino.databinding.FragmentSavedCardsBinding
    public void setSavedCardsViewModel(@Nullable SavedCardsViewModel savedCardsViewModel) {
        // The field is written before bit 32 is set, so the pass started by requestRebind reads
        // the new view model.
        this.mSavedCardsViewModel = savedCardsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    private SavedCardsFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange. The casts
        // follow the ten-view index layout set up in the static block.
        super(dataBindingComponent, view, 5, (GGImageView) views[1], (AppBarLayout) views[8], (RecyclerView) views[3], (LinkCardBinding) views[7], (ShimmerFrameLayout) views[6], (MaterialToolbar) views[9]);
        this.addCreditCardImage.setTag(null);
        this.bottomSheetItemSelectionRecyclerView.setTag(null);
        setContainedBinding(this.linkCard);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
        this.mboundView2 = constraintLayout2;
        constraintLayout2.setTag(null);
        GGProgressView gGProgressView = (GGProgressView) views[4];
        this.mboundView4 = gGProgressView;
        gGProgressView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) views[5];
        this.mboundView5 = relativeLayout;
        relativeLayout.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass
        // with bit 64.
        setRootTag(view);
        invalidateAll();
    }
}
