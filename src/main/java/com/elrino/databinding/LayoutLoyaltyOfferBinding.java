/*
 * Shows one loyalty offer. setData stores the offer, sets bit 1 and schedules a pass.
 * executeBindings then fills a title, a description and a button label from the offer's info, and
 * shows the root only when an offer is present. Button clicks go through one cached
 * OfferClickListener that forwards to the current offer. Nothing is observed, so onFieldChange
 * never reports a change; only setData or invalidateAll trigger rebinding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import app.loyalty.view.LoyaltyOfferData;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.loyalty.model.LoyaltyInfo;

public class LayoutLoyaltyOfferBinding extends ContentDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused across passes: each pass points it at the current offer instead of creating a new
     * listener.
     */
    @Nullable
    private OfferClickListener mDataOnClickOfferAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final GGButton mboundView3;
    /**
     * Bit 1 is the data variable and bit 2 full invalidation; mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoyaltyOfferBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Forwards a click to the offer it was last given.
     */
    public static class OfferClickListener implements View.OnClickListener {
        private LoyaltyOfferData offer;

        /**
         * Returning null for a null offer lets the caller clear the button's listener rather than
         * attach one with no target.
         */
        public OfferClickListener setOffer(LoyaltyOfferData value) {
            this.offer = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls setOffer only with a non-null offer, so the listener it
            // attaches has an offer here.
            this.offer.onOfferClicked(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 25 is accepted, as the offer data.
        if (25 != variableId) {
            return false;
        }
        setData((LoyaltyOfferData) variable);
        return true;
    }

    @Override
    public void setData(@Nullable LoyaltyOfferData loyaltyOfferData) {
        this.mData = loyaltyOfferData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        OfferClickListener offerClickListener;
        boolean isVisible;
        String title;
        String buttonTitle;
        String description;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoyaltyOfferData loyaltyOfferData = this.mData;
        // Worked case: setData(null) sets bit 1. The pass finds no offer, so visibility is false,
        // all three texts become null and the button's listener is set to null.
        if ((dirtyFlags & 3) != 0) {
            boolean hasData = loyaltyOfferData != null;
            if (loyaltyOfferData != null) {
                OfferClickListener cachedListener = this.mDataOnClickOfferAndroidViewViewOnClickListener;
                if (cachedListener == null) {
                    cachedListener = new OfferClickListener();
                    this.mDataOnClickOfferAndroidViewViewOnClickListener = cachedListener;
                }
                OfferClickListener offer = cachedListener.setOffer(loyaltyOfferData);
                LoyaltyInfo offerInfo = loyaltyOfferData.getOfferInfo();
                isVisible = hasData;
                offerClickListener = offer;
                buttonTitle = null;
                // Without offer info the texts are cleared, but the root stays visible, since
                // visibility depends only on the offer itself.
                if (offerInfo != null) {
                    buttonTitle = offerInfo.getButtonTitle();
                    description = offerInfo.getDescription();
                    title = offerInfo.getTitle();
                } else {
                    title = null;
                    description = null;
                }
            } else {
                isVisible = hasData;
                offerClickListener = null;
                buttonTitle = null;
                description = null;
                title = null;
            }
        } else {
            isVisible = false;
            title = null;
            description = null;
            offerClickListener = null;
            buttonTitle = null;
        }
        // All five view updates share one mask because every value comes from the single data
        // variable.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setVisible(this.mboundView0, isVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            this.mboundView3.setOnClickListener(offerClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonTitle);
        }
    }

    static {
        // No includes and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private LayoutLoyaltyOfferBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // dispatch.
        super(dataBindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Slots 1 to 3 are the title, the description and the button, in the order executeBindings
        // fills them.
        GGTextView titleTextView = (GGTextView) bindings[1];
        this.mboundView1 = titleTextView;
        titleTextView.setTag(null);
        GGTextView descriptionTextView = (GGTextView) bindings[2];
        this.mboundView2 = descriptionTextView;
        descriptionTextView.setTag(null);
        GGButton offerButton = (GGButton) bindings[3];
        this.mboundView3 = offerButton;
        offerButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
