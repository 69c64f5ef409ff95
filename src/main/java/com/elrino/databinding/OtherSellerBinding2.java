/*
 * Holds the views of a layout with a constraint root, a title text view and a recycler view, plus
 * an OtherSellersViewModel reference. executeBindings writes nothing to the views and only clears
 * the pending flags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import loyalty.membership.presenter.OtherSellersViewModel;

public class OtherSellerBinding2 extends OtherSellerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the value 2 is ever set, by invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_other_seller, 1);
        sViewsWithIds.put(R.id.other_seller_view, 2);
    }

    public OtherSellerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the title and
        // slot 2 the recycler view, the order the private constructor casts them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OtherSellerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given to super is the number of observed fields, which is why onFieldChange can
        // return false for every input.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ConstraintLayout) bindings[0], (GGTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.parentOtherSeller.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 81 returns false and leaves the binding unchanged.
        if (81 != variableId) {
            return false;
        }
        setViewModel((OtherSellersViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(OtherSellersViewModel ViewModel) {
        // Neither a dirty bit nor a rebind request follows, so a new model does not by itself
        // cause executeBindings to run.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
