/*
 * Shows a header row with a header text and an action text, and forwards taps on the action text
 * to the model. The texts refresh when setCellModel marks bit 0x1 or invalidateAll marks 0x2. The
 * click listener is attached only under bit 0x2, that is, on the first bind and after each
 * invalidateAll. The listener holds no model: notifyClick reads the current model when the tap
 * happens, so swapping models never needs a new listener.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.generated.callback.ClickCallback;

import app.search.suggestion.SuggestionHeaderCellModel;

/**
 * Binds a SuggestionHeaderCellModel's header and action texts. A click on the action text calls
 * performAction through ClickCallback with source id 1.
 */
public class ClickableTextCellBinding2 extends DetailCellBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.TextView headerText;
    // listeners
    private final android.view.View.OnClickListener mClickCallback1;

    public ClickableTextCellBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: [0] the LinearLayout root, [1] the header text and [2] the
        // action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableTextCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new ClickCallback(this, 1);
        // Must run after mClickCallback1 is assigned, because the pass it queues attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that re-attaches the click listener in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((SuggestionHeaderCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable SuggestionHeaderCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass updates both texts and leaves the attached
            // listener as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence cellModelActionText = null;
        SuggestionHeaderCellModel cellModel = mCellModel;
        java.lang.CharSequence cellModelHeaderText = null;


        if ((dirtyFlags & 0x3L) != 0) {




                // A null model sets both texts to null.
                if (cellModel != null) {
                    // read cellModel.actionText
                    cellModelActionText = cellModel.getActionText();
                    // read cellModel.headerText
                    cellModelHeaderText = cellModel.getHeaderText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, cellModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, cellModelActionText);
        }
        // Mask 0x2 only: a model swap alone never reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionText.setOnClickListener(mClickCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel
        SuggestionHeaderCellModel cellModel = mCellModel;



        // The model is read once into a local, so the null test and the call below use the same
        // reference even if setCellModel runs in between.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {



            // A tap while no model is bound does nothing. sourceId is not inspected because only
            // source 1 is registered.
            cellModel.performAction();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
