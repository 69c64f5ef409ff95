/*
 * Binds a rate filter cell model to a checkbox row that embeds an included star layout with its
 * own binding. executeBindings derives a formatted count for the checkbox label, a value text, a
 * star model for the included binding and a debounced root click action. It also keeps the
 * checkbox in step with the model's checked LiveData in both directions. Invalidation, the
 * lifecycle owner and pending-work checks are forwarded to the star binding. Each pass ends by
 * running the star binding's own pass so the stars update in the same pass as the row.
 */
package com.elrino.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ratefilter.RateFilterCellModel;
import ratefilter.RateFilterStarModel;

public class RateFilterBinding extends RateFilterBase {

    // region Private Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 1, the content layout, holds one include of layout_rate_filter_stars, whose
        // binding is placed at index 4 of the mapped array.
        sIncludes.setIncludes(1, new String[]{"layout_rate_filter_stars"}, new int[]{4},
                new int[]{R.layout.layout_rate_filter_stars});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final DataOnlyBinding starsBinding;

    @NonNull
    private final GGTextView valueView;

    @NonNull
    private final GGCheckBox checkBox;

    /**
     * Created lazily on the first pass with a non-null model and reused afterwards, rebound to
     * each new model instead of being reallocated.
     */
    @Nullable
    private CheckedChangeAction checkedChangeAction;

    /**
     * Fires on checkbox state changes and writes the new state into the model's checked LiveData.
     * A null model or a null LiveData drops the change.
     */
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            RateFilterCellModel rateFilterCellModel = mCellModel;
            if (rateFilterCellModel != null) {
                MutableLiveData<Boolean> checkedLiveData = rateFilterCellModel.getCheckedLive();
                if (checkedLiveData != null) {
                    checkedLiveData.setValue(checked);
                }
            }
        }
    };

    /**
     * Bits: 1 means the checked LiveData changed, 2 a new cell model and 4 a full invalidation.
     * The initial -1 marks everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    // endregion

    // region Initialization

    public RateFilterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the content layout, 2 the value text, 3 the
        // checkbox and 4 the included star binding.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        RateFilterBinding.sIncludes,
                        RateFilterBinding.sViewsWithIds));
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the star binding has work, even when this
        // binding's own flags are clear.
        if (starsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the stars.
        starsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCellModelChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the star binding observe its LiveData against the same
        // lifecycle.
        starsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((RateFilterCellModel) value);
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
        RateFilterCellModel cellModel = mCellModel;
        String count = null;
        RateFilterStarModel stars = null;
        CheckedChangeAction rootLayoutRootLayoutClickAction = null;
        String value = null;
        boolean checkBoxCellModelCheckedBoolean0 = false;
        // Mask 7 covers every bit, so the checked LiveData is re-registered and reread on any
        // change. The text, stars and click action under mask 6 are skipped when only bit 1 is
        // set.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                String countCellModel = null;
                if (cellModel != null) {
                    CheckedChangeAction checkedChangeAction = this.checkedChangeAction;
                    if (checkedChangeAction == null) {
                        checkedChangeAction = new CheckedChangeAction();
                        this.checkedChangeAction = checkedChangeAction;
                    }
                    // bind returns the action only for a non-null model, so with a null model the
                    // click action stays null.
                    rootLayoutRootLayoutClickAction = checkedChangeAction.bind(cellModel);
                    stars = cellModel.createStarModel();
                    countCellModel = cellModel.getCountText();
                    value = cellModel.getValue();
                }
                Resources resources = checkBox.getResources();
                // The count text is formatted even when the model is null; in that case a null
                // argument is passed to the format string.
                count = resources.getString(R.string.search_filter_count, countCellModel);
            }
            MutableLiveData<Boolean> checkedLiveData = null;
            if (cellModel != null) {
                checkedLiveData = cellModel.getCheckedLive();
            }
            updateLiveDataRegistration(0, checkedLiveData);

            Boolean checked = null;
            if (checkedLiveData != null) {
                checked = checkedLiveData.getValue();
            }
            checkBoxCellModelCheckedBoolean0 = ViewDataBinding.safeUnbox(checked);
        }
        // Mask 6 is 4+2, so on a new model or a full invalidation the click action, star model and
        // both texts are replaced. A change to the checked LiveData alone skips them.
        if ((6 & dirtyFlags) != 0) {
            ViewBindings.setOnDebouncedClick(rootLayout, rootLayoutRootLayoutClickAction, null);
            starsBinding.setData(stars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, count);
        }
        if ((dirtyFlags & 7) != 0) {
            // A null checked value unboxes to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxCellModelCheckedBoolean0);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only on a full invalidation. The listener reads mCellModel each time it fires, so
            // later model swaps need no reinstall.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox,
                    null, checkedAttrChanged);
        }
        // Runs on every pass so the star binding applies the data set above in the same pass as
        // the row.
        ViewDataBinding.executeBindingsOn(starsBinding);
    }

    public void setCellModel(@Nullable RateFilterCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            // Bit 2 alone reaches masks 6 and 7, so the next pass rebuilds every value from the
            // new model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeCellModelChecked(MutableLiveData<Boolean> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                // Only changes reported with field id 0 dirty the checkbox state. Other ids return
                // false.
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private RateFilterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // One observed-field slot, used for the checked LiveData registered under id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.starsBinding = (DataOnlyBinding) bindings[4];
        setContainedBinding(this.starsBinding);
        this.valueView = (GGTextView) bindings[2];
        this.valueView.setTag(null);
        this.checkBox = (GGCheckBox) bindings[3];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // region Click Handler

    public static class CheckedChangeAction implements Function0<Unit> {
        @Nullable
        private RateFilterCellModel value;

        /**
         * bind is called only with a non-null model in executeBindings, so the model toggled here
         * is set whenever this action has been attached.
         */
        @Override
        public Unit invoke() {
            value.toggleChecked();
            return null;
        }

        /**
         * Stores the model and returns this action. For a null model it returns null, so the
         * caller can pass null and attach no click action.
         */
        public CheckedChangeAction bind(@Nullable RateFilterCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // endregion
}
