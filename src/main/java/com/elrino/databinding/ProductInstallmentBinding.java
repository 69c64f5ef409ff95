/*
 * Binds a product installment block to a ProductInstallmentViewModel. It sets the visibility of
 * the installment container, the visibility of the loading view and the rate text. Three LiveData
 * values are observed in slots 0 to 2, and each raises its own dirty bit through onFieldChange.
 * Setting the view model raises bit 3, and invalidateAll sets bit 4. executeBindings snapshots and
 * clears the bits, reads only the LiveData whose masks match and applies just those view updates.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.provider.ProductInstallmentViewModel;

import com.elrino.R;
import app.binding.views.ViewBindings;
import app.binding.adapters.TextViewBindingAdapter;
import com.obvevex.customcomponents.GGTextView;

public class ProductInstallmentBinding extends ProductInstallmentInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Bit 0: root visibility, bit 1: loading visibility, bit 2: rate text, bit 3: view model, bit 4: full rebind.
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GGTextView rateTextView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the loading view is looked up by id, at slot 3. Slots 1 and 2 are the container and
        // the rate text.
        sparseIntArray.put(R.id.productInstallmentLoadingLayout, 3);
    }

    public ProductInstallmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private ProductInstallmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // Three observed slots are declared, one for each LiveData registered in executeBindings.
        super(dataBindingComponent, view, 3, (LinearLayout) objArr[1], (View) objArr[3]);
        this.dirtyFlags = -1;
        this.installmentRootLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.rateTextView = (GGTextView) objArr[2];
        this.rateTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 2 handler: a change to the rate text LiveData sets bit 2, which only mask 28 contains.
     */
    private boolean onChangeDescription(@Nullable MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 handler: bit 0 comes from the rate visibility LiveData and drives only the container
     * visibility, under mask 25.
     */
    private boolean onChangeInstallmentMonths(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 handler: bit 1 drives only the loading view visibility, under mask 26.
     */
    private boolean onChangeLoadingVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductInstallmentViewModel productInstallmentViewModel = this.mViewModel;
        // These defaults are never applied. Each value is written to a view only when its mask is
        // set, and in that case it is recomputed first.
        int rootVisibility = 0;
        int loadingVisibility = 0;
        String str2 = null;
        // The masks are: 25 = bits 0, 3, 4; 26 = bits 1, 3, 4; 28 = bits 2, 3, 4. 31 covers every
        // bit.
        if ((31 & flags) != 0) {
            if ((25 & flags) != 0) {
                LiveData<Integer> rateVisibility = productInstallmentViewModel != null ? productInstallmentViewModel.getRateVisibility() : null;
                updateLiveDataRegistration(0, rateVisibility);
                // safeUnbox yields 0 for a null value or a null view model, and 0 is View.VISIBLE,
                // so the container is shown in that case. Example: a rate visibility change alone
                // gives flags 1. Since 1 & 25 = 1 while 1 & 26 and 1 & 28 are 0, only the
                // container visibility is updated.
                rootVisibility = ViewDataBinding.safeUnbox(rateVisibility != null ? rateVisibility.getValue() : null);
            }
            if ((26 & flags) != 0) {
                LiveData<Integer> visibility = productInstallmentViewModel != null ? productInstallmentViewModel.getVisibility() : null;
                updateLiveDataRegistration(1, visibility);
                loadingVisibility = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
            }
            if ((flags & 28) != 0) {
                LiveData<String> rateText = productInstallmentViewModel != null ? productInstallmentViewModel.getRateText() : null;
                updateLiveDataRegistration(2, rateText);
                if (rateText != null) {
                    str2 = rateText.getValue();
                }
            }
            str = str2;
        } else {
            str = null;
        }
        if ((25 & flags) != 0) {
            this.installmentRootLayout.setVisibility(rootVisibility);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.rateTextView, str);
        }
        if ((flags & 26) != 0) {
            this.productInstallmentLoadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Dispatches by registration slot: 0 rate visibility, 1 loading visibility, 2 rate text.
        // Any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeInstallmentMonths((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLoadingVisibility((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeDescription((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 81 is accepted.
        if (81 != variableId) {
            return false;
        }
        setViewModel((ProductInstallmentViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProductInstallmentViewModel productInstallmentViewModel) {
        this.mViewModel = productInstallmentViewModel;
        synchronized (this) {
            // Bit 3 is in masks 25, 26 and 28, so a new view model re-reads and re-registers all
            // three LiveData.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
