/*
 * Binds a CollectionDetailCellModel to a selectable product row: an included ProductDetailBinding
 * in slot 2 shows the product, a GGRadioButton in slot 1 shows selection, and a click on the root
 * LinearLayout calls onProductTap. It observes two LiveData<Boolean> values from the model,
 * selectedState in slot 1 and selectionState in slot 2, so that a value change sets its own bit
 * and rewrites only the views that depend on it. The bits used by executeBindings are 0x2 for
 * selectedState, 0x4 for selectionState, 0x8 for a new model and 0x10 for a full invalidation;
 * each view group checks its own bit plus 0x8 and 0x10. Invalidation, pending checks, the
 * lifecycle owner and execution are also forwarded to the included binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import collection.detail.CollectionProductItem;
import collection.detail2.CollectionDetailCellModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;

public class RadioCollectionCellBinding extends RadioCollectionCellBindingBase implements com.elrino.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layout included inside the root (index 0) is row_collection_product, and its binding
        // is placed in slot 2 of the bindings array.
        sIncludes.setIncludes(
                0, new String[]{"row_collection_product"}, new int[]{2}, new int[]{R.layout.row_collection_product});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    /**
     * Created once with action id 1 and attached only on a full invalidation; it reads mCellModel
     * when clicked, so it never needs rebinding for a new model.
     */
    private final View.OnClickListener mCallback48;
    private final LinearLayout mboundView0;

    public RadioCollectionCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioCollectionCellBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (com.elrino.databinding.ProductDetailBinding) bindings[2]
                , (GGRadioButton) bindings[1]
        );
        // Makes collectionDetailProduct a child of this binding.
        setContainedBinding(collectionDetailProduct);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.elrino.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a full invalidation rewrites every
            // view group.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views are rewritten along with this binding's.
        collectionDetailProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (collectionDetailProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((CollectionDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(CollectionDetailCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x18, 0x1a and 0x1c masks, so a new model refreshes the product,
            // both LiveData registrations and the radio button, but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // LiveData observers need a lifecycle owner; the child gets the same owner so its LiveData
        // is observed as well.
        collectionDetailProduct.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: slot 1 is selectedState and slot 2 is selectionState,
        // matching the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCellModelSection((com.elrino.databinding.ProductDetailBinding) object, fieldId);
            case 1:
                return onChangeCollectionVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCollectionData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCellModelSection(com.elrino.databinding.ProductDetailBinding CellModelSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value itself changed; bit 0x2 then makes the next pass read
     * selectedState and reset the radio's checked state.
     */
    private boolean onChangeCollectionVisible(LiveData<Boolean> CollectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass reread selectionState, which drives the radio's visibility and
     * the child's selection input.
     */
    private boolean onChangeCollectionData(LiveData<Boolean> CollectionData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionDetailCellModel cellModel = mCellModel;
        CollectionProductItem collectionDetailProductCellModelItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cellModelCollectionVisible = null;
        boolean cellModelCollectionVisibleAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> cellModelCollectionData = null;
        boolean cellModelCollectionDataAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionDataGetValue = false;

        // 0x1e is the union of the masks used below, so nothing is read when no relevant bit is
        // set.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The product is read only for a new model or a full invalidation, not when either
            // LiveData changes.
            if ((dirtyFlags & 0x18L) != 0 && cellModel != null) {
                // read cellModel.actionController
                collectionDetailProductCellModelItem = cellModel.getActionController();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (cellModel != null) {
                    // read cellModel.selectedState
                    cellModelCollectionVisible = cellModel.getSelectedState();
                }
                // Registering on each pass that reaches here moves the observer to the current
                // model's LiveData; with a null model, null is registered for slot 1.
                updateLiveDataRegistration(1, cellModelCollectionVisible);


                if (cellModelCollectionVisible != null) {
                    // read cellModel.selectedState.getValue()
                    cellModelCollectionVisibleAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionVisibleGetValue = safeUnbox(cellModelCollectionVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (cellModel != null) {
                    // read cellModel.selectionState
                    cellModelCollectionData = cellModel.getSelectionState();
                }
                updateLiveDataRegistration(2, cellModelCollectionData);


                if (cellModelCollectionData != null) {
                    // read cellModel.selectionState.getValue()
                    cellModelCollectionDataAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionDataGetValue = safeUnbox(cellModelCollectionData.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.collectionDetailProduct.setProduct(collectionDetailProductCellModelItem);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The child gets the LiveData itself, not its unboxed value.
            this.collectionDetailProduct.setSelectionActive(cellModelCollectionData);
            // The radio is visible only while selectionState holds true.
            ViewBindings.setVisible(this.rbSelected, cellModelCollectionDataAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once per full invalidation; the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback48);
        }
        // Example: selectedState posts true, onChangeCollectionVisible sets 0x2, and 0x2 & 0x1a is
        // nonzero, so this line runs, while 0x2 & 0x18 and 0x2 & 0x1c are 0, leaving the product
        // and visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelected, cellModelCollectionVisibleAndroidxLifecycleViewDataBindingSafeUnboxJavaLangBooleanCellModelCollectionVisibleGetValue);
        }
        // The child runs its own pending bindings after this pass has set its product and
        // selection input.
        ViewDataBinding.executeBindingsOn(collectionDetailProduct);
    }

    // callback impls
    @Override
    public final void notifyClick(int actionId, View callbackArg_0) {

        // The model is read at click time, so a click with no model does nothing; actionId is not
        // checked, as this binding has one callback.
        CollectionDetailCellModel cellModel = mCellModel;
        boolean cellModelJavaLangObjectNull = false;

        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {


            cellModel.onProductTap();
        }
    }
}
