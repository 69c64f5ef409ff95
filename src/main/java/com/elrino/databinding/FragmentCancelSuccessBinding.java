/*
 * Fills the cancel-success screen from one CancelSuccessFragmentData: its title and description go
 * to two text views and its info message goes to the included info panel binding. Nothing is
 * observed here, so changes arrive only through setCancelSuccess, which marks bit 0x1;
 * invalidateAll marks 0x2. The panel binding is kept in step with this one: pending checks,
 * invalidation, lifecycle owner and execution are all forwarded to it, so it redraws together with
 * the screen.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrino.R;
import com.v2.order.cancel.success.model.CancelSuccessFragmentData;

public class FragmentCancelSuccessBinding extends CancelSuccessFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout constraintLayout;

    private final InfoPanelBinding layoutCancelInfo;

    static {
        // Eight slots in all; the root in slot 0 includes layout_cancel_info, whose binding is
        // placed in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"layout_cancel_info"}, new int[] {3}, new int[] {R.layout.layout_cancel_info});
        viewsWithIds = new SparseIntArray();
        // The app bar, toolbar, image and button are found by id into slots 4 to 7; slots 1 and 2
        // are the tagged title and description texts.
        viewsWithIds.put(R.id.appbar_layout, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.success_desc_iv, 6);
        viewsWithIds.put(R.id.cancel_success_btn, 7);
    }

    public FragmentCancelSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root    , ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private FragmentCancelSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.obvevex.customcomponents.GGButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.v2.ui.commonviews.GGImageView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                );
        this.mDirtyFlags = -1;
        this.cancelSuccessDescTv.setTag(null);
        this.cancelSuccessTitleTv.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.layoutCancelInfo = (InfoPanelBinding) bindings[3];
        // Registers the panel binding as a child of this one.
        setContainedBinding(layoutCancelInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A panel with pending work makes the whole screen count as pending, even when this
        // binding's own flags are clear.
        if (layoutCancelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 meets the 0x3 mask in executeBindings, so every text is rewritten.
            mDirtyFlags = 2;
        }
        // Invalidating the panel as well makes it redraw in the same pass as the screen.
        layoutCancelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any LiveData inside the panel be observed under the same
        // lifecycle as this screen.
        layoutCancelInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the layout's id for the cancelSuccess variable; any other id is refused by
        // returning false.
        if (12 == variableId) {
            setCancelSuccess((CancelSuccessFragmentData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelSuccess(CancelSuccessFragmentData CancelSuccess) {
        this.mCancelSuccess = CancelSuccess;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step so an update that races this pass
            // sets new bits and schedules another.
            mDirtyFlags = 0;
        }
        java.lang.String cancelSuccessDescription = null;
        com.v2.order.cancel.success.model.CancelSuccessFragmentData cancelSuccess = mCancelSuccess;
        java.lang.String cancelSuccessInfoMessage = null;
        java.lang.String cancelSuccessTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and they are still passed to the two
                // texts and the panel below.
                if (cancelSuccess != null) {
                    // read CancelSuccess.description
                    cancelSuccessDescription = cancelSuccess.getTitleDesc();

                    // read CancelSuccess.title
                    cancelSuccessTitle = cancelSuccess.getTitle();

                    // read CancelSuccess.infoMessage
                    cancelSuccessInfoMessage = cancelSuccess.getInfoMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description view shows the value read from getTitleDesc above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelSuccessDescTv, cancelSuccessDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelSuccessTitleTv, cancelSuccessTitle);
            // The info message reaches the panel through the panel binding's own setter, not
            // through a view of this layout.
            this.layoutCancelInfo.setInfoMessage(cancelSuccessInfoMessage);
        }
        // Runs the panel's pending bindings now on every pass, even with no dirty bits here, so a
        // change made only inside the panel still appears.
        ViewDataBinding.executeBindingsOn(layoutCancelInfo);
    }
}
