/*
 * Binds a HeaderCellModel to a row layout that holds a title text and an arrow image. Setting the
 * model or invalidating marks dirty bits under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads the title and click listener from
 * the model, and pushes them to the views. Taps on the arrow go through one reused
 * ArrowClickAction, which is rebound to the current model on every pass. No observable fields are
 * watched, so only a new model or invalidateAll causes a rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ClickAction;
import app.binding.views.ViewBindings;
import app.ui.header.HeaderCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ArrowCellBinding extends com.elrino.databinding.SellerCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both this and sIncludes are null, so mapBindings finds all three views by their binding tags
     * and none by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final AppCompatImageView arrowImage;
    private final AppCompatTextView titleText;
    /**
     * Created lazily on the first bind and reused afterwards, so the arrow keeps one listener
     * object whose target model is swapped.
     */
    private ArrowClickAction arrowClickAction;

    public ArrowCellBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views into slots 0 to 2: the root layout, the title and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArrowCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this binding registers none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[2];
        this.arrowImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; assigning is enough because 0x2 alone passes
                // the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id leaves the model unchanged and returns
        // false, and a value of another type throws ClassCastException.
        if (17 == variableId) {
            setCellModel((HeaderCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(HeaderCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the rebind runs later, so several calls before
            // it collapse into one pass.
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String CellModelTitle = null;
        ClickAction CellModelClickListener = null;
        boolean ClickListenerNullableBoolean = false;
        HeaderCellModel CellModel = mCellModel;
        ArrowClickAction CellModelIClickListenerClickListenerImpl = null;

        // 0x3 covers both a new model (0x1) and full invalidation (0x2); with a null model the
        // title, listener and action stay null, so the title is cleared, the arrow is hidden and
        // its click handler is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (CellModel != null) {
                        // read CellModel.clickListener
                        CellModelClickListener = CellModel.getClickListener();
                        // read CellModel::onClickArrow
                        {
                            ArrowClickAction _clickListenerObj  = arrowClickAction;
                            if (_clickListenerObj == null) {
                                _clickListenerObj = new ArrowClickAction();
                                arrowClickAction = _clickListenerObj;
                            }
                            // bind returns null for a null model, but this branch runs only with a
                            // non-null one.
                            CellModelIClickListenerClickListenerImpl = _clickListenerObj.bind(CellModel);
                        }
                        // read CellModel.title
                        CellModelTitle = CellModel.getTitle();
                    }
                    // the arrow is shown only when a click listener is set
                    ClickListenerNullableBoolean = (CellModelClickListener) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, CellModelTitle);
            ViewBindings.setVisible(this.arrowImage, ClickListenerNullableBoolean);
            ViewBindings.setOnDebouncedClick(this.arrowImage, CellModelIClickListenerClickListenerImpl, null);
        }
    }
    // Forwards the click to CellModel.invokeClick()
    public static class ArrowClickAction implements Function0<Unit> {
        /**
         * Target model, replaced on each bind, so the listener already attached to the arrow
         * follows the newest model.
         */
        private HeaderCellModel value;
        public ArrowClickAction bind(HeaderCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Relies on bind having received a non-null model; the binding attaches this instance
            // only in that case.
            this.value.invokeClick();
            return null;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
