/*
 * Fills the title and description of a new-feature bottom sheet from a NewFeatureConfig.
 * setVariable or setConfig stores the config, raises dirty bit 1 and asks for a rebind.
 * executeBindings then reads and clears the flags under the lock and copies both strings into
 * their text views. Bit 2 is the whole-layout flag set by invalidateAll, so the first pass after
 * construction also runs the text updates.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.newfeature.NewFeatureConfig;

public class NewFeatureBinding extends NewFeatureDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 3);
        sViewsWithIds.put(R.id.iv_new_feature_close, 4);
        sViewsWithIds.put(R.id.iv_new_feature_icon, 5);
        sViewsWithIds.put(R.id.tv_new_feature_done, 6);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public NewFeatureBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0, the two bound text views at 1 and 2 found by their binding
        // tags, and the four id-mapped views at 3 to 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NewFeatureBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[3], (GGImageView) objArr[4], (GGImageView) objArr[5], (GGTextView) objArr[2], (GGTextView) objArr[6], (GGTextView) objArr[1]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvNewFeatureDescription.setTag(null);
        this.tvNewFeatureTitle.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 20 is accepted and routed to setConfig; any other id is ignored and
        // returns false.
        if (20 == i) {
            setConfig((NewFeatureConfig) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewFeatureConfig newFeatureConfig = this.mConfig;
        String str = null;
        String title;
        // Mask 3 covers bit 1 (config set) and bit 2 (invalidateAll). With a null config both
        // strings stay null and are still written to the views, because the setter block checks
        // only the mask.
        long j3 = j & 3;
        if (j3 != 0 && newFeatureConfig != null) {
            title = newFeatureConfig.getTitle();
            str = newFeatureConfig.getDescription();
        } else {
            title = null;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.tvNewFeatureDescription, str);
            TextViewBindingAdapter.setText(this.tvNewFeatureTitle, title);
        }
    }

    @Override
    public void setConfig(NewFeatureConfig newFeatureConfig) {
        // The field is assigned before the bit is raised, so a pass started by the rebind request
        // already sees the new config.
        this.mConfig = newFeatureConfig;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
