/*
 * Binds the seller-filter screen to a DetailedSearchViewModel in both directions. executeBindings
 * pushes the seller name into the edit text, the progress visibility into the loading container
 * and the seller error into the text input layout. An inverse listener writes typed text back into
 * the model's seller name. Three observed LiveData slots set bits 1, 2 and 4 in mDirtyFlags, a new
 * model sets 8 and a full rebind sets 16. A user edit therefore makes a round trip: the watcher
 * updates sellerName, slot 2 fires, and the next pass writes the name through setTextIfDifferent.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.TextInputViewKt;
import app.view.provider.DetailedSearchViewModel;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

public class SellerFilterBinding2 extends SellerFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor, and installed as the edit text's watcher only when bit 16 is set.
     */
    private InverseBindingListener searchFilterEdittextandroidTextAttrChanged;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Slots 4 to 6 are found by id; slots 0 to 3 are filled otherwise by mapBindings in a
        // 7-slot array.
        sViewsWithIds.put(R.id.seller_filter_appbar, 4);
        sViewsWithIds.put(R.id.seller_filter_toolbar, 5);
        sViewsWithIds.put(R.id.seller_filter_submit, 6);
    }


    public SellerFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * This handles slot 1, which executeBindings registers to getSellerError. A value change sets
     * bit 2 and refreshes the error text.
     */
    private boolean onChangeSellerNameLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 0, registered to getProgressVisibility; bit 1 re-applies the loading
     * container's visibility.
     */
    private boolean onChangeLoadingLiveData(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 2, registered to getSellerName. Bit 4 rewrites the edit text, including
     * after the user's own typing.
     */
    private boolean onChangeKeywordLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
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
            // 16 is in every mask below (25, 26, 28) and alone gates the text watcher, so a full
            // rebind redoes all of them.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateLiveDataRegistration slots: 0 is progress, 1 is the
        // error and 2 is the seller name.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSellerNameLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeKeywordLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 81 is routed to setViewModel; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((DetailedSearchViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String sellerError;
        int progressVisibilityGetValue;
        int i;
        long dirtyFlags;
        String sellerError2;
        String sellerName;

        // The flags are snapshotted and cleared under the lock, so flags set during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailedSearchViewModel viewModel = this.mViewModel;
        // 31 covers bits 1 to 16, and each submask is one slot bit plus 8 and 16. Example: only
        // the seller name changes, so flags = 4; 4&28 is nonzero while 4&25 and 4&26 are zero, so
        // only the edit text is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Integer> progressVisibilityGet = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(0, progressVisibilityGet);
                // A null model or an unset value unboxes to 0, which is View.VISIBLE, so the
                // loading container is shown.
                progressVisibilityGetValue = ViewDataBinding.safeUnbox(progressVisibilityGet != null ? progressVisibilityGet.getValue() : null);
                sellerError2 = null;
            } else {
                progressVisibilityGetValue = 0;
                sellerError2 = null;
            }
            if ((dirtyFlags & 26) != 0) {
                // The error stays null unless bit 2, 8 or 16 selects this branch and the LiveData
                // exists.
                LiveData<String> sellerErrorGet = viewModel != null ? viewModel.getSellerError() : null;
                updateLiveDataRegistration(1, sellerErrorGet);
                if (sellerErrorGet != null) {
                    sellerError2 = sellerErrorGet.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> sellerNameGet = viewModel != null ? viewModel.getSellerName() : null;
                updateLiveDataRegistration(2, sellerNameGet);
                if (sellerNameGet != null) {
                    sellerName = sellerNameGet.getValue();
                    // i and sellerError only carry the values read above to the view updates.
                    i = progressVisibilityGetValue;
                    sellerError = sellerError2;
                } else {
                    sellerName = null;
                    i = progressVisibilityGetValue;
                    sellerError = sellerError2;
                }
            } else {
                i = progressVisibilityGetValue;
                sellerError = sellerError2;
                sellerName = null;
            }
        } else {
            sellerError = null;
            sellerName = null;
            i = 0;
        }
        if ((dirtyFlags & 28) != 0) {
            // This runs for bit 4 and so also after a user edit, because the inverse listener
            // updates sellerName. A null name is passed on as is.
            TextViewBindingAdapter.setTextIfDifferent(this.searchFilterEdittext, sellerName);
        }
        if ((dirtyFlags & 16) != 0) {
            // setViewModel alone sets bit 8 and leaves the installed watcher in place; only a full
            // rebind installs it.
            TextViewBindingAdapter.setTextWatcher(this.searchFilterEdittext, null, null, null, this.searchFilterEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 25) != 0) {
            // The raw integer from getProgressVisibility is applied directly, so the model has to
            // supply a View visibility constant.
            this.searchFilterLoadingContainer.setVisibility(i);
        }
        if ((dirtyFlags & 26) != 0) {
            // A null error is passed through to setErrorText.
            TextInputViewKt.setErrorText(this.searchFilterSellerName, sellerError);
        }
    }

    @Override // com.elrino.databinding.SellerFilterBinding
    public void setViewModel(DetailedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 sits in all three slot masks, so a new model re-registers every slot to its
            // own LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private SellerFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching onFieldChange's cases. The casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 3, (TextInputEditText) bindings[2], (FrameLayout) bindings[3], (TextInputLayout) bindings[1], (AppBarLayout) bindings[4], (GGButton) bindings[6], (Toolbar) bindings[5]);
        // Two-way binding: writes the edited text back into the view model's seller name
        this.searchFilterEdittextandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // The current text is read and is stored only if both a model and its seller-name
                // LiveData exist; otherwise the edit is dropped. setValue has to run on the main
                // thread, which is where text changes are delivered.
                String sellerNamePostPostValue = TextViewBindingAdapter.getTextString(SellerFilterBinding2.this.searchFilterEdittext);
                DetailedSearchViewModel viewModel = SellerFilterBinding2.this.mViewModel;
                boolean z = false;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    MutableLiveData<String> sellerName = viewModel.getSellerName();
                    if (sellerName != null) {
                        sellerName.setValue(sellerNamePostPostValue);
                    }
                }
            }
        };
        // -1 stays only until invalidateAll sets 16 at the end. The listener already exists by
        // then, so the first pass installs it.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchFilterEdittext.setTag(null);
        this.searchFilterLoadingContainer.setTag(null);
        this.searchFilterSellerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
