/*
 * Drives the login and track-order layout from a FacebookGoogleLoginViewModel. setViewModel stores
 * the model and flags it, onFieldChange flags whichever observed LiveData emitted, and
 * executeBindings reads both LiveData values to set the visibility of the two auth buttons. All of
 * them share mDirtyFlags: bit 1 is observed slot 0, bit 2 is slot 1, bit 4 is a new view model and
 * bit 8 is a full rebind. Each pass snapshots and clears the flags under the lock before reading
 * the model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;
import app.di.fragment.FacebookGoogleLoginViewModel;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class LoginTrackOrderBinding extends RegisterItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots 3 to 10 are found by id. Slots 0 to 2 are absent from this map, and mapBindings
        // fills an 11-slot array.
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.login_buttons_container, 4);
        sViewsWithIds.put(R.id.guideline_view, 5);
        sViewsWithIds.put(R.id.mail_auth_button, 6);
        sViewsWithIds.put(R.id.track_order_container, 7);
        sViewsWithIds.put(R.id.cargo_track_image, 8);
        sViewsWithIds.put(R.id.track_order_info_text, 9);
        sViewsWithIds.put(R.id.track_order_text, 10);
    }

    public LoginTrackOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * This handles slot 0, which executeBindings registers to the view model's getLoading
     * LiveData. A LiveData change arrives with fieldId 0 and sets bit 1 so the next pass re-reads
     * the value. Any other fieldId is reported as unhandled.
     */
    private boolean onChangeFacebookLiveData(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 1, which is registered to getFacebookVisible, and sets bit 2 the same way.
     */
    private boolean onChangeGoogleLiveData(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, and every mask in executeBindings (13, 14, 15) includes
            // it, so both buttons are rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFacebookLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeGoogleLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 81 is routed to setViewModel; any other id returns false so the caller knows it
        // was not handled.
        if (81 != variableId) {
            return false;
        }
        setViewModel((FacebookGoogleLoginViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelFacebookVisibleGetBooleanValue;
        boolean viewModelLoadingGetBooleanValue;
        boolean viewModelFacebookVisibleGetBooleanValue2 = false;
        boolean viewModelLoadingGetBooleanValue2 = false;
        // The flags are snapshotted and cleared under the lock, so a flag set after this point is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FacebookGoogleLoginViewModel viewModel = this.mViewModel;
        // 15 covers bits 1, 2, 4 and 8. 13 is 8|4|1 and re-reads loading; 14 is 8|4|2 and re-reads
        // the facebook-visible value. Example: only slot 0 changes, so flags = 1; 1&13 is nonzero
        // and 1&14 is zero, so only the facebook button is touched.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> viewModelLoadingGet = viewModel != null ? viewModel.getLoading() : null;
                // Slot 0 is re-registered to whatever LiveData the current model returns, or to
                // null when there is no model. safeUnbox turns a missing value into false.
                updateLiveDataRegistration(0, viewModelLoadingGet);
                viewModelLoadingGetBooleanValue2 = ViewDataBinding.safeUnbox(viewModelLoadingGet != null ? viewModelLoadingGet.getValue() : null);
                viewModelFacebookVisibleGetBooleanValue = viewModelLoadingGetBooleanValue2;
            } else {
                viewModelFacebookVisibleGetBooleanValue = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> viewModelFacebookVisibleGet = viewModel != null ? viewModel.getFacebookVisible() : null;
                updateLiveDataRegistration(1, viewModelFacebookVisibleGet);
                viewModelLoadingGetBooleanValue2 = ViewDataBinding.safeUnbox(viewModelFacebookVisibleGet != null ? viewModelFacebookVisibleGet.getValue() : null);
                viewModelFacebookVisibleGetBooleanValue2 = viewModelLoadingGetBooleanValue2;
                // The locals are passed along: after these branches,
                // viewModelLoadingGetBooleanValue holds the loading value and
                // viewModelFacebookVisibleGetBooleanValue2 holds the facebook-visible value.
                viewModelLoadingGetBooleanValue = viewModelFacebookVisibleGetBooleanValue;
            } else {
                viewModelLoadingGetBooleanValue = viewModelFacebookVisibleGetBooleanValue;
            }
        } else {
            viewModelLoadingGetBooleanValue = false;
        }
        if ((dirtyFlags & 13) != 0) {
            // The facebook button follows the getLoading value and the google button follows
            // getFacebookVisible. Each is set only when its own slot bit or a rebind bit is
            // present.
            ViewBindings.setVisible(this.facebookAuthButton, viewModelLoadingGetBooleanValue);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindings.setVisible(this.googleAuthButton, viewModelFacebookVisibleGetBooleanValue2);
        }
    }

    @Override // com.elrino.databinding.RegisterItemBinding
    public void setViewModel(FacebookGoogleLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model re-registers both slots to its own LiveData
            // and rebinds both buttons.
            this.mDirtyFlags |= 4;
        }
        // Variable 81 is announced as changed, then a rebind is requested instead of binding
        // immediately.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private LoginTrackOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching the two cases in onFieldChange. The casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2, (GGImageView) bindings[8], (ConstraintLayout) bindings[0], (GGTextView) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (RelativeLayout) bindings[5], (ConstraintLayout) bindings[4], (GGButton) bindings[6], (MaterialCardView) bindings[7], (GGTextView) bindings[9], (GGTextView) bindings[10]);
        // -1 flags everything until invalidateAll, below, replaces it with 8.
        this.mDirtyFlags = -1;
        this.containerView.setTag(null);
        this.facebookAuthButton.setTag(null);
        this.googleAuthButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
