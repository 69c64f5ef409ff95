/*
 * Binds a FavoriteProductCellModel to a row that holds a delete button and an included
 * row_favorite_product layout, whose binding is driven from here. The delete-mode LiveData shows
 * or hides the delete button and is also given to the included row as its selection state. The
 * model's view state is passed to the included row as its product, and a click on the root layout
 * calls the model's onItemClick. Dirty bits are 1 for delete mode, 2 for the included binding, 4
 * for the model and 8 for a full invalidation; executeBindings consumes them and then runs the
 * included binding in the same pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import cart.inject.FavoriteProductCellModel;
import cart.inject.FavoriteProductViewState;
import app.binding.views.ViewBindings;

public class FavoriteCellBinding2 extends FavoriteCellBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    public FavoriteCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FavoriteCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the delete-mode LiveData and 1 for the included binding.
        // bindings[1] is the delete button and bindings[2] the included row's binding, placed
        // there by sIncludes.
        super(bindingComponent, root, 2, (ImageView)bindings[1], (RowFavoriteProductBinding)bindings[2]);
        this.deleteButton.setTag((Object)null);
        this.setContainedBinding(this.favoriteProduct);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
       // Clicks on the root layout reach notifyClick with source id 1.
       clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
           mDirtyFlags = 8L;
        }

        // The included row is invalidated as well, so a full rebind refreshes both layouts.
        this.favoriteProduct.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
           if (mDirtyFlags != 0L) {
              return true;
            }
        }

        // Pending work in the included row also counts as pending here, because executeBindings
        // runs it.
        if (this.favoriteProduct.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onDataChanged((LiveData)object, fieldId);
            case 1:
                return this.onFavoriteChanged((RowFavoriteProductBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDataChanged(LiveData<Boolean> deleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
               mDirtyFlags = mDirtyFlags | 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFavoriteChanged(RowFavoriteProductBinding favoriteProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
               mDirtyFlags = mDirtyFlags | 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setCellModel(FavoriteProductCellModel cellModel) {
       mCellModel = cellModel;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            this.setCellModel((FavoriteProductCellModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
           dirtyFlags = this.mDirtyFlags;
           mDirtyFlags = 0L;
        }

        boolean deleteMode = false;
        FavoriteProductCellModel cellModel = mCellModel;
        LiveData<Boolean> deleteModeData = null;
        FavoriteProductViewState noViewState = null;
        // 13 is 1|4|8. Delete mode is reread when its LiveData fires, when the model changes, or
        // after invalidateAll, but not when only the included binding changed: flags 2 give 2 & 13
        // = 0.
        long deleteModeDirty = dirtyFlags & 13L;
        FavoriteProductViewState viewState;
        if (deleteModeDirty != 0L) {
           if (cellModel != null) {
               deleteModeData = cellModel.getDeleteModeLiveData();
           }

           this.updateLiveDataRegistration(0, deleteModeData);
           // safeUnbox turns a null value into false, so the delete button is hidden when there is
           // no model or no value.
           deleteMode = ViewDataBinding.safeUnbox(deleteModeData != null ? deleteModeData.getValue() : null);

           viewState = noViewState;
           // 12 is 4|8, so the view state is fetched again only for a new model or a full
           // invalidation; it is a plain value and is not observed.
           if ((dirtyFlags & 12L) != 0L) {
              if (cellModel != null) {
                 viewState = cellModel.getViewState();
              }
           }
        } else {
           // Any flags that match 12 also match 13, so this null never reaches the setProduct call
           // below.
           viewState = null;
        }

       if (deleteModeDirty != 0L) {
           ViewBindings.setVisible(FavoriteCellBinding2.super.deleteButton, deleteMode);
           // The LiveData itself is passed rather than its unboxed value, so the included row can
           // observe it.
           FavoriteCellBinding2.super.favoriteProduct.setSelectionActive(deleteModeData);
       }

       if ((dirtyFlags & 12L) != 0L) {
           FavoriteCellBinding2.super.favoriteProduct.setProduct(viewState);
       }

       if ((dirtyFlags & 8L) != 0L) {
           // The listener is attached only on a full invalidation, which the constructor triggers.
           this.rootLayout.setOnClickListener(this.clickListener);
       }

        // This runs after the row's inputs are set above, so the included layout shows them in
        // this same pass.
        executeBindingsOn(FavoriteCellBinding2.super.favoriteProduct);
    }

    @Override
    public final void notifyClick(int sourceId, View view) {
       // The model is read at click time, so a click after setCellModel reaches the new model;
       // with no model the click does nothing.
       FavoriteProductCellModel cellModel = mCellModel;
       if ((cellModel != null ? 1 : 0) != 0) {
           cellModel.onItemClick();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
       // The included row gets the same lifecycle owner, so its own LiveData observation follows
       // that owner.
       FavoriteCellBinding2.super.favoriteProduct.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Layout index 0 includes row_favorite_product, whose binding goes to bindings[2]; 3 is
        // the total view count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"row_favorite_product"}, new int[]{2}, new int[]{R.layout.row_favorite_product});
        sViewsWithIds = null;
    }
}
