/*
 * Binds a seller profile card of nine rating texts to a SellerProfileViewModel. setViewModel
 * stores the model and sets a dirty bit. executeBindings then reads the model's LiveData of
 * SellerProfilePresenter and registers it as local field 0. When that LiveData changes,
 * onFieldChange sets another bit, so the next pass re-reads the presenter. The presenter's nine
 * getters fill the nine text views. Shared state is the dirtyFlags bit mask, guarded by
 * synchronized(this): bit 1 means the LiveData changed, bit 2 means the model was set, and bit 4
 * means everything. Each pass copies and clears the mask before using it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

public class ProfileGeneralBottomBindingImpl extends ProfileGeneralBottomBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by resource id. Every slot in the bindings array comes from the
     * layout's own binding markers.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final MaterialCardView rootCard;
    private long dirtyFlags;

    public ProfileGeneralBottomBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Count 10 gives slot 0 for the root card and slots 1 to 9 for the nine rating text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
    }

    /**
     * Field id 0 means the LiveData's value itself changed. Any other id is not tracked, and
     * returning false tells the caller nothing became dirty.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<SellerProfilePresenter> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the everything bit 4 replaces any pending bits.
            // executeBindings's mask 7 still includes 4, so all texts are refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only one observable exists, registered as local field 0 in executeBindings, so any other
        // id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The cast is safe because slot 0 only ever holds the LiveData registered from
        // getSellerProfileUiModel.
        return onLiveDataChanged((androidx.lifecycle.LiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 81 is the id this binding uses for its view model variable. setViewModel reports changes
        // under the same number. Any other id is left for the caller to handle.
        if (81 == variableId) {
            setViewModel((SellerProfileViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SellerProfileViewModel sellerProfileViewModel) {
        // The model is stored before bit 2 is set. A pass triggered by requestRebind therefore
        // reads the new model.
        this.mViewModel = sellerProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String negMonth12Text;
        String negMonth1Text;
        String negMonth6Text;
        String notrMonth12Text;
        String notrMonth1Text;
        String notrMonth6Text;
        String posMonth12Text;
        String posMonth1Text;
        String posMonth6Text;
        LiveData<SellerProfilePresenter> transactionInfo;
        long flags;
        // The mask is copied and cleared together under the lock. Bits set by another thread after
        // this point stay for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SellerProfileViewModel sellerProfileViewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so any change re-reads all nine texts. For example, flags
        // 2 after setViewModel gives 2 & 7 = 2, so everything is reloaded.
        if ((flags & 7) != 0) {
            if (sellerProfileViewModel != null) {
                transactionInfo = sellerProfileViewModel.getSellerProfileUiModel();
            } else {
                transactionInfo = null;
            }
            // Registers or replaces the observer on slot 0. A new model's LiveData is observed
            // from now on. When the model is null, passing null drops the old registration.
            updateLiveDataRegistration(0, transactionInfo);
            // When the model, its LiveData or the LiveData's current value is null, presenter is
            // null and every text below becomes null.
            SellerProfilePresenter presenter = transactionInfo != null ? transactionInfo.getValue() : null;
            if (presenter != null) {
                negMonth6Text = presenter.getCommunicationRating();
                negMonth1Text = presenter.getShippingRating();
                notrMonth6Text = presenter.getRatingAverage();
                notrMonth1Text = presenter.getRatingVariance();
                notrMonth12Text = presenter.getDeliveryRatingOneMonth();
                posMonth1Text = presenter.getDeliveryRatingYear();
                negMonth12Text = presenter.getProductRating();
                posMonth12Text = presenter.getDeliveryRatingAllTime();
                posMonth6Text = presenter.getDeliveryRatingSixMonths();
            } else {
                posMonth6Text = null;
                negMonth6Text = null;
                negMonth1Text = null;
                notrMonth6Text = null;
                notrMonth1Text = null;
                notrMonth12Text = null;
                posMonth1Text = null;
                negMonth12Text = null;
                posMonth12Text = null;
            }
        } else {
            // Only reached when no bit of 7 is set. The second check below then skips all setText
            // calls, so these nulls never reach a view.
            posMonth12Text = null;
            posMonth6Text = null;
            posMonth1Text = null;
            notrMonth12Text = null;
            notrMonth1Text = null;
            notrMonth6Text = null;
            negMonth1Text = null;
            negMonth6Text = null;
            negMonth12Text = null;
        }
        // Same mask as above, so text views are only written in a pass that actually recomputed
        // their values.
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.profileGeneralBottomNegMonth12TV, negMonth12Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomNegMonth1TV, negMonth1Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomNegMonth6TV, negMonth6Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomNotrMonth12TV, notrMonth12Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomNotrMonth1TV, notrMonth1Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomNotrMonth6TV, notrMonth6Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomPosMonth12TV, posMonth12Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomPosMonth1TV, posMonth1Text);
            TextViewBindingAdapter.setText(this.profileGeneralBottomPosMonth6TV, posMonth6Text);
        }
    }

    private ProfileGeneralBottomBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot. Slots 1 to 9 are passed in the
        // order the base class constructor declares its text view parameters, not in slot order.
        super(dataBindingComponent, view, 1, (GGTextView) bindings[9], (GGTextView) bindings[7], (GGTextView) bindings[8], (GGTextView) bindings[6], (GGTextView) bindings[4], (GGTextView) bindings[5], (GGTextView) bindings[3], (GGTextView) bindings[1], (GGTextView) bindings[2]);
        // All bits are set first. invalidateAll at the end then replaces them with 4, so the first
        // pass binds every text.
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.rootCard = materialCardView;
        // Tags that were used to locate views are cleared once the views are captured.
        materialCardView.setTag(null);
        this.profileGeneralBottomNegMonth12TV.setTag(null);
        this.profileGeneralBottomNegMonth1TV.setTag(null);
        this.profileGeneralBottomNegMonth6TV.setTag(null);
        this.profileGeneralBottomNotrMonth12TV.setTag(null);
        this.profileGeneralBottomNotrMonth1TV.setTag(null);
        this.profileGeneralBottomNotrMonth6TV.setTag(null);
        this.profileGeneralBottomPosMonth12TV.setTag(null);
        this.profileGeneralBottomPosMonth1TV.setTag(null);
        this.profileGeneralBottomPosMonth6TV.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
