/*
 * Binds a product info layout to a view model's state LiveData: the sale id, sale title and seller
 * title go to three text views, and the product image URL goes to an image view. Setting the view
 * model, a LiveData change, or invalidateAll each sets a dirty bit and requests a rebind.
 * executeBindings then applies the current state in one pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.sellerio.SynoZaUiState;
import app.sellerio.SynoZaViewModel;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class SellerProductCodeBinding extends ProductInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Image view at slot 1; it has a binding expression but no public field, so it is kept here
     * for executeBindings.
     */
    private final GGImageView mboundView1;
    private final LinearLayout rootLayout;
    // bit 0: view model state changed, bit 1: view model changed
    private long mDirtyFlags;

    public SellerProductCodeBinding(DataBindingComponent component, View view) {
        // Maps the inflated tree into 11 view slots using binding tags and the id table below.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private SellerProductCodeBinding(DataBindingComponent component, View view,
            Object[] objArr) {
        // One observed field, the state LiveData at local id 0. The nine views are handed to the
        // base class by slot position, so the order must match its constructor.
        super(component, view, 1, (GGTextView) objArr[8], (GGTextView) objArr[3],
                (GGTextView) objArr[7], (GGTextView) objArr[5], (MaterialCardView) objArr[6],
                (GGTextView) objArr[2], (GGTextView) objArr[10], (GGTextView) objArr[4],
                (GGTextView) objArr[9]);
        // All bits are set during base construction; invalidateAll replaces the mask with 4 and
        // schedules the first bind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        GGImageView gGImageView = (GGImageView) objArr[1];
        this.mboundView1 = gGImageView;
        gGImageView.setTag(null);
        this.productCodeText.setTag(null);
        this.productTitleText.setTag(null);
        this.sellerCodeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onProductInfoChanged(androidx.lifecycle.LiveData<SynoZaUiState> liveData, int i) {
        // A LiveData value change arrives with field id 0, and other ids are ignored; setting bit
        // 0 refreshes the data on the next pass.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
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
            // Bit 2 (value 4) forces a full pass; it falls inside the mask 7 used by
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onProductInfoChanged((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 81 is the id that setViewModel notifies; other ids return false.
        if (81 != i) {
            return false;
        }
        setViewModel((SynoZaViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(SynoZaViewModel synoZaViewModel) {
        this.mViewModel = synoZaViewModel;
        synchronized (this) {
            // Bit 1 (value 2) marks a new view model whose LiveData must be re-registered on the
            // next pass.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        LiveData<SynoZaUiState> liveData;
        SynoZaUiState synoZaUiState;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the mask together under the lock lets a change that arrives
            // mid-pass trigger its own pass.
            this.mDirtyFlags = 0L;
        }
        SynoZaViewModel synoZaViewModel = this.mViewModel;
        // All three bits share one mask, so any change redoes every view. Example: invalidateAll
        // gives j = 4, and 4 & 7 = 4, which is non-zero.
        long j2 = j & 7;
        str = null;
        if (j2 != 0) {
            if (synoZaViewModel != null) {
                liveData = synoZaViewModel.getRateState();
            } else {
                liveData = null;
            }
            // Points observed field 0 at the current view model's LiveData and drops the previous
            // observer; a null view model only unregisters.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                synoZaUiState = liveData.getValue();
            } else {
                synoZaUiState = null;
            }
            // Without a state, every string, including the image URL, stays null and is bound as
            // null.
            if (synoZaUiState != null) {
                String saleId = synoZaUiState.getSaleId();
                str2 = synoZaUiState.getProductImageUrl();
                str3 = synoZaUiState.getSaleTitle();
                str4 = synoZaUiState.getSellerTitle();
                str = saleId;
            } else {
                str3 = null;
                str2 = null;
                str4 = null;
            }
        } else {
            str3 = null;
            str2 = null;
            str4 = null;
        }
        if (j2 != 0) {
            // The placeholder drawable is passed along with a URL that may be null; the remaining
            // arguments are null.
            ImageViewBindingsKt.loadImage(mboundView1, str2, null, R.drawable.ic_seller_profile_placeholder, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productCodeText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productTitleText, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sellerCodeText, str4);
        }
    }

    static {
        // No included layouts. The id table puts views without binding expressions in slots 5 to
        // 10, and the constructor casts those slots by index.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.productDescriptionTitle, 5);
        sparseIntArray.put(R.id.product_image, 6);
        sparseIntArray.put(R.id.product_code_title, 7);
        sparseIntArray.put(R.id.product_code, 8);
        sparseIntArray.put(R.id.seller_code_title, 9);
        sparseIntArray.put(R.id.seller_code, 10);
    }
}
