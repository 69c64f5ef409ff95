/*
 * Binds the Masterpass link-card layout to a PaymentMasterpassViewModel, and only the close
 * image's debounced click depends on that model. Setting the view model marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * points the click at a reused action object. That action calls resetLoading on the model. No
 * observable fields are watched, so only a new view model or invalidateAll causes a rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import com.elrino.R;
import app.injection.payment.PaymentMasterpassViewModel;

public class LinkCardInfoBinding extends MasterpassLinkCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids to binding-array indices 2 to 6; indices 0 and 1 are not in this table
     * and are found by mapBindings in the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.masterpass_iv, 3);
        sViewsWithIds.put(R.id.masterpass_title_tv, 4);
        sViewsWithIds.put(R.id.masterpass_desc_tv, 5);
        sViewsWithIds.put(R.id.link_card_btn, 6);
    }
    /**
     * Created on first need and then reused on every binding pass; only the view model it points
     * at changes.
     */
    private DismissLinkCardInfoAction dismissLinkCardInfoAction;
    public LinkCardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots match the highest index, 6, plus one; the private constructor reads the
        // views from this array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only through the dirty bits, because this layout has no nested
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits set earlier are replaced by the single
                // "everything" bit 0x2, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false, and a value of the wrong
        // type for id 81 fails the cast with ClassCastException.
        if (81 == variableId) {
            setViewModel((PaymentMasterpassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaymentMasterpassViewModel ViewModel) {

        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // always reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor is given zero observable slots and nothing
        // is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setViewModel made during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMasterpassViewModel viewModel = mViewModel;
        LinkCardInfoBinding.DismissLinkCardInfoAction viewModelDismissLinkCardInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::dismissLinkCardInfo
                    if (dismissLinkCardInfoAction == null) {
                        dismissLinkCardInfoAction = new LinkCardInfoBinding.DismissLinkCardInfoAction();
                    }
                    // withViewModel returns null for a null model, so the close click is cleared
                    // rather than left pointing at an old model.
                    viewModelDismissLinkCardInfo = dismissLinkCardInfoAction.withViewModel(viewModel);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on both bits: e.g. after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
            // non-zero, so the listener is set even if no model was ever given.
            ViewBindings.setOnDebouncedClick(this.closeIv, viewModelDismissLinkCardInfo, null);
        }
    }
    private LinkCardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable slots; the casts fix which array index feeds which view
        // field of the parent binding.
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.v2.ui.commonviews.GGImageView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Only the close image and the root get their tags reset, matching the two views that are
        // not found through the id table.
        this.closeIv.setTag(null);
        this.linkCardRoot.setTag(null);
        setRootTag(root);
        // The all-ones value set just before is immediately replaced with 0x2 here, and the rebind
        // is requested so the views get their first values.
        invalidateAll();
    }
    // callback impls
    public static class DismissLinkCardInfoAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private PaymentMasterpassViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Returns null in place of the Unit instance; the caller of the click ignores the
            // result.
            this.value.resetLoading();
            return null;
        }
        public LinkCardInfoBinding.DismissLinkCardInfoAction withViewModel(PaymentMasterpassViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener in one
            // expression.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
