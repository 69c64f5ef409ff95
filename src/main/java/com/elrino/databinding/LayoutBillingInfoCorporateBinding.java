/*
 * Binds a corporate billing section. A holder supplies three Boolean LiveData flags, two nested
 * holders and a selection callback. executeBindings pushes these into root visibility, two radio
 * buttons, a segmented radio group listener and two included layouts. Each LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and returns true so a rebind is scheduled;
 * setHolder sets its own bit. executeBindings copies and clears the bits under the instance lock,
 * updates only the views whose mask matches, and then runs both included bindings.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cards.di2.ArtisanLiveDataHolder;
import app.cards.di2.BillingTypeLiveDataHolder;
import app.cards.di2.TraderLiveDataHolder;
import app.binding.views.RadioGroupBindings;
import app.binding.views.ViewBindings;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.SegmentedRadioGroup;

public class LayoutBillingInfoCorporateBinding extends TraderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ArtisanItemHolderBinding mboundView01;
    @NonNull
    private final ItemHolderBinding2 mboundView02;
    /**
     * Bit layout: 1 isCorporate, 2 isArtisan, 4 isTrader (the three observed LiveData), 8 the
     * holder variable, 16 full invalidation. It starts at -1, so every bit is set until the
     * constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public LayoutBillingInfoCorporateBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets the bit and reports a change; any other id returns false and schedules
     * nothing. The same rule holds for the two sibling handlers below.
     */
    private boolean onIsArtisanChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onIsCorporateChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onIsTraderChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. A pending change in either
        // included layout also keeps this binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return this.mboundView02.hasPendingBindings();
    }

    /**
     * Assigns bit 16 rather than OR-ing it, so every mask in s() matches on the next pass. Both
     * included bindings are reset before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 isCorporate, 1
        // isArtisan, 2 isTrader.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onIsTraderChanged((LiveData) object, fieldId);
            }
            return onIsArtisanChanged((LiveData) object, fieldId);
        }
        return onIsCorporateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their LiveData observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is taken, as the holder; any other id returns false, so the caller
        // can tell it was not handled.
        if (32 != variableId) {
            return false;
        }
        setHolder((BillingTypeLiveDataHolder) variable);
        return true;
    }

    @Override
    public void setHolder(@Nullable BillingTypeLiveDataHolder liveDataHolder) {
        // Bit 8 is in masks 24 to 28, so replacing the holder re-reads every value it supplies.
        this.mHolder = liveDataHolder;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ArtisanLiveDataHolder artisanLiveDataHolder;
        TraderLiveDataHolder traderLiveDataHolder;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> function1;
        boolean isCorporate;
        boolean isArtisan;
        boolean isTrader;
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillingTypeLiveDataHolder billingTypeLiveDataHolder = this.mHolder;
        // Worked case: only isArtisan changed, so dirtyFlags is 2. 31&2 passes, but 24&2 is 0, so
        // the nested holders and callback stay null and are not applied. 26&2 passes, so only
        // rbCorporateArtisan is updated.
        if ((31L & dirtyFlags) != 0) {
            if ((dirtyFlags & 24) == 0 || billingTypeLiveDataHolder == null) {
                artisanLiveDataHolder = null;
                traderLiveDataHolder = null;
                function1 = null;
            } else {
                TraderLiveDataHolder holderForTrader = billingTypeLiveDataHolder.getTraderLiveDataHolder();
                artisanLiveDataHolder = billingTypeLiveDataHolder.getArtisanLiveDataHolder();
                traderLiveDataHolder = holderForTrader;
                function1 = billingTypeLiveDataHolder.getOnBillingTypeSelected();
            }
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isCorporateLiveData = billingTypeLiveDataHolder != null ? billingTypeLiveDataHolder.isCorporateLiveData() : null;
                // Re-registering moves the observer onto the current holder's LiveData, or drops
                // it when the holder is null. In that case safeUnbox yields false, which hides the
                // section.
                updateLiveDataRegistration(0, isCorporateLiveData);
                isCorporate = safeUnbox(isCorporateLiveData != null ? isCorporateLiveData.getValue() : null);
            } else {
                isCorporate = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> isArtisanLiveData = billingTypeLiveDataHolder != null ? billingTypeLiveDataHolder.isArtisanLiveData() : null;
                updateLiveDataRegistration(1, isArtisanLiveData);
                isArtisan = safeUnbox(isArtisanLiveData != null ? isArtisanLiveData.getValue() : null);
            } else {
                isArtisan = false;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> isTraderLiveData = billingTypeLiveDataHolder != null ? billingTypeLiveDataHolder.isTraderLiveData() : null;
                updateLiveDataRegistration(2, isTraderLiveData);
                isTrader = safeUnbox(isTraderLiveData != null ? isTraderLiveData.getValue() : null);
            } else {
                isTrader = false;
            }
        } else {
            isTrader = false;
            artisanLiveDataHolder = null;
            isCorporate = false;
            function1 = null;
            traderLiveDataHolder = null;
            isArtisan = false;
        }
        // Runs only when the holder was replaced or everything was invalidated; the callback and
        // both nested holders are handed over together, possibly as nulls.
        if ((dirtyFlags & 24) != 0) {
            RadioGroupBindings.setOnCheckedChange(this.billInfoFragmentSegmentedRG2, function1);
            this.mboundView01.setHolder(artisanLiveDataHolder);
            this.mboundView02.setHolder(traderLiveDataHolder);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindings.setVisible(this.mboundView0, isCorporate);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCorporateArtisan, isArtisan);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCorporateTrader, isTrader);
        }
        // The included bindings are executed on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
    }

    static {
        // Seven slots: the root at 0, the radio group and two radio buttons at 1 to 3, the two
        // includes at 4 and 5 inside the root, and the text view found by id at 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_billing_info_corporate_artisan", "layout_billing_info_corporate_trader"}, new int[]{4, 5}, new int[]{R.layout.layout_billing_info_corporate_artisan, R.layout.layout_billing_info_corporate_trader});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.traderInfoTV, 6);
    }

    private LayoutBillingInfoCorporateBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(dataBindingComponent, view, 3, (SegmentedRadioGroup) bindings[1], (GGRadioButton) bindings[2], (GGRadioButton) bindings[3], (GGTextView) bindings[6]);
        this.billInfoFragmentSegmentedRG2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ArtisanItemHolderBinding artisanBinding = (ArtisanItemHolderBinding) bindings[4];
        this.mboundView01 = artisanBinding;
        // Linking each include as a contained binding lets this binding drive it as a child.
        setContainedBinding(artisanBinding);
        ItemHolderBinding2 traderBinding = (ItemHolderBinding2) bindings[5];
        this.mboundView02 = traderBinding;
        setContainedBinding(traderBinding);
        this.rbCorporateArtisan.setTag(null);
        this.rbCorporateTrader.setTag(null);
        setRootTag(view);
        // The first full pass is scheduled here, so every view is bound once after construction.
        invalidateAll();
    }
}
