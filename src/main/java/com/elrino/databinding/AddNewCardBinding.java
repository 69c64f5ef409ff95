/*
 * Binds a card model to an add-new-card tile, and the only thing it wires is a debounced click on
 * the card view that forwards to the model's click listener. The constructor maps the layout into
 * a two-slot views array, hands the icon to the parent and requests a full refresh. setCellModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then consumes
 * those bits and pushes the listener to the card. Bit 0 marks a new model and bit 1 a full
 * refresh, and either one rebinds the click.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.service.provider.MasterPassNewCardCellModel;
import app.service.provider.MasterPassNewCardClickListener;

public class AddNewCardBinding extends AddNewCardIconBinding  {

    /**
     * No included layouts; the icon view is found by its id and placed in slot 1 of the mapped
     * views array, while slot 0 holds the root card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.elrino.R.id.iv_add_new_card_icon, 1);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    // bindings
    private AddNewCardBinding.AddNewCardClickAction clickAction;

    public AddNewCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root card and index 1 is the icon registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddNewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Requests a full refresh so the first executeBindings pass sets the card's click even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, 0x2,
        // which the 0x3 mask in executeBindings picks up.
        mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        // Only variable id 17 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was ignored.
        if (17 == variableId) {
            setCellModel((MasterPassNewCardCellModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(MasterPassNewCardCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { 
          return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock, so a setCellModel arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterPassNewCardClickListener cellModelClickListener = null;
        MasterPassNewCardCellModel cellModel = mCellModel;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        AddNewCardBinding.AddNewCardClickAction cellModelClickListenerOnClickActivityAddNewCardClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                if (cellModel != null) {


                    // read cellModel.clickListener
                    cellModelClickListener = cellModel.getClickListener();
                }
                    // Reached with a null listener when the model or its listener is null; the
                    // card then receives a null action, and the reused wrapper keeps its old
                    // listener but is not handed to the view.
                    if (cellModelClickListener != null) {


                        // read (cellModel.clickListener)::onClick
                        cellModelClickListenerOnClickActivityAddNewCardClickActionAndroidText = (((clickAction == null) ? (clickAction = new AddNewCardClickAction()) : clickAction).bind(cellModelClickListener));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setOnDebouncedClick(this.cardView, cellModelClickListenerOnClickActivityAddNewCardClickActionAndroidText, null);
        }
    }
    // callback impls
    public static class AddNewCardClickAction implements Function0<Unit>{
        private MasterPassNewCardClickListener value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * One wrapper per binding is reused: each bind replaces the wrapped listener and returns
         * this, or null for a null listener so the view receives no action.
         */
        public AddNewCardClickAction bind(MasterPassNewCardClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
