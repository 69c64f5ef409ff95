/*
 * Binds a SearchSuggestionCellModel to a row with an icon, a title and a subtitle, and turns taps
 * on the row into performSuggestionClick calls. setCellModel sets dirty bit 0x1, and
 * invalidateAll, run by the constructor, sets 0x2. executeBindings reads the four model values
 * when either bit is set, but attaches the row's click listener only on a 0x2 pass, since that
 * listener never changes. The listener is a ClickCallback created once in the constructor; it
 * calls back into notifyClick, which reads the model at tap time.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.search.suggestion.SearchSuggestionCellModel;

import com.elrino.generated.callback.ClickCallback;

public class IconTextCellBinding extends SearchSuggestionCellBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener clickCallback;

    public IconTextCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((SearchSuggestionCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(SearchSuggestionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence cellModelTitle = null;
        SearchSuggestionCellModel cellModel = mCellModel;
        boolean cellModelIsSubTitleMissing = false;
        CharSequence cellModelSubTitle = null;
        // Zero is the value setImageRes receives when no model is set.
        int cellModelSuggestionIconResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cellModel != null) {
                    // read cellModel.getSubTitle()
                    cellModelSubTitle = cellModel.getSubTitle();
                    // read cellModel.getSuggestionIconResId()
                    cellModelSuggestionIconResId = cellModel.getSuggestionIconResId();
                    // read cellModel.getTitle()
                    cellModelTitle = cellModel.getTitle();
                    // read cellModel.isSubTitleMissing()
                    cellModelIsSubTitleMissing = cellModel.isSubTitleMissing();
                }
        }
        // Only the invalidate bit reaches here, so a model change alone does not reattach the
        // listener; the same object serves every model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingsKt.setImageRes(this.mboundView1, cellModelSuggestionIconResId);
            TextViewBindingAdapter.setText(this.mboundView2, cellModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, cellModelSubTitle);
            // The subtitle text and its visibility flag both come from the model. With a null
            // model the text is null and the flag is false.
            ViewBindings.setVisible(this.mboundView3, cellModelIsSubTitleMissing);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellModel
        SearchSuggestionCellModel cellModel = mCellModel;
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;

        // mCellModel is copied to a local first, so the null check and the call act on the same
        // reference even if setCellModel runs meanwhile. A tap with no model does nothing.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {
            cellModel.performSuggestionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
