/*
 * Binds a show-more cell model to a clickable row with a title and a detail icon. executeBindings
 * reads the title text and the text style from the model's LiveData, registers them as observed
 * fields 0 and 1, and attaches a debounced root click action that asks the model to reset its
 * state. LiveData changes come back through onFieldChange as dirty bits, so only the affected
 * property is reapplied. Setting a new model or invalidating refreshes the title, style and click
 * action together.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.search.showmore.ShowMoreCellModel;

public class ShowMoreBinding extends ShowMoreBase {

    // region Private Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The detail icon is located by its view id and stored at index 2. The root and the title
        // are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        ShowMoreBinding.sViewsWithIds.put(R.id.iv_icon_detail, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 means the title LiveData changed, 2 the text style LiveData changed, 4 a new cell
     * model and 8 a full invalidation. The initial -1 marks everything dirty at first.
     */
    private long mDirtyFlags = -1L;

    // region Click Handler

    @Nullable
    private ShowMoreAction showMoreAction;

    // endregion

    // endregion

    // region Initialization

    public ShowMoreBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                ShowMoreBinding.sIncludes,
                ShowMoreBinding.sViewsWithIds));
    }

    private ShowMoreBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Two observed-field slots are reserved, for the title and style LiveData. Index 2 is the
        // icon and index 1 the title.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[2],
                (GGTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title are tag-mapped, so only their tags are cleared. The icon was
        // found by id.
        this.showMoreTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so it refreshes the title, the style and
            // the click action.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 is the title LiveData and 1 the
        // text style LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeShowMoreTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeShowMoreVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ShowMoreCellModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowMoreCellModel cellModel = mCellModel;
        String textViewShowMoreTitle = null;
        ShowMoreAction rootLayoutRootLayoutClickAction = null;
        int titleStyle = 0;
        // Mask 15 covers all bits. 13 is 8+4+1 for the title, 12 is 8+4 for the click action and
        // 14 is 8+4+2 for the style. A change to the title LiveData alone therefore leaves the
        // style and the click action untouched.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<String> titleLiveData = null;
                if (cellModel != null) {
                    titleLiveData = cellModel.getTitle();
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    textViewShowMoreTitle = titleLiveData.getValue();
                }
            }
            // With a null model the action stays null, and the click adapter below receives null
            // for the root.
            if ((dirtyFlags & 12) != 0 && cellModel != null) {
                ShowMoreAction showMoreAction = this.showMoreAction;
                if (showMoreAction == null) {
                    showMoreAction = new ShowMoreAction();
                    this.showMoreAction = showMoreAction;
                }
                rootLayoutRootLayoutClickAction = showMoreAction.bind(cellModel);
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<Integer> titleStyleLiveData = null;
                if (cellModel != null) {
                    titleStyleLiveData = cellModel.getTextStyleResId();
                }
                updateLiveDataRegistration(1, titleStyleLiveData);

                Integer titleStyleInteger = null;
                if (titleStyleLiveData != null) {
                    titleStyleInteger = titleStyleLiveData.getValue();
                }
                // A null style unboxes to 0.
                titleStyle = ViewDataBinding.safeUnbox(titleStyleInteger);
            }
        }
        if ((12 & dirtyFlags) != 0) {
            // Runs on a new model or an invalidation. When the model is null, the action passed
            // here is null, so the row gets no click action.
            ViewBindings.setOnDebouncedClick(rootLayout, rootLayoutRootLayoutClickAction, null);
        }
        if ((13 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMoreTitle, textViewShowMoreTitle);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingsKt.setTextAppearanceRes(this.showMoreTitle, titleStyle);
        }
    }

    /**
     * Bit 4 alone reaches masks 12, 13 and 14, so the next pass rereads everything from the new
     * model.
     */
    public void setCellModel(@Nullable ShowMoreCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeShowMoreTitle(MutableLiveData<String> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                // Only changes reported with field id 0 dirty the title. Other ids return false.
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeShowMoreVisibility(MutableLiveData<Integer> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets the style bit 2, because local field 1 is the text style LiveData
                    // registered in executeBindings.
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    // region Click Handler

    public static class ShowMoreAction implements Function0<Unit> {
        @Nullable
        private ShowMoreCellModel value;

        @Override
        public Unit invoke() {
            // bind is called only with a non-null model in executeBindings, so the model reset
            // here is set whenever this action has been attached.
            value.resetState();
            return null;
        }

        /**
         * Returns null for a null model, so a caller passing the result would attach no click
         * action.
         */
        public ShowMoreAction bind(@Nullable ShowMoreCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // endregion
}
