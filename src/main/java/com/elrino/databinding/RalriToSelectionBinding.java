/*
 * Abstract binding for a promotion selection bottom sheet. It holds a top rectangle view, a
 * promotion RecyclerView and a PromotionSelectionViewModel. The inflate methods build it from
 * fragment_bottom_sheet_basket_promotion_selection. The subclass stores the model through
 * setViewModel, and getViewModel returns it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.selection.PromotionSelectionViewModel;

import com.elrino.R;

public abstract class RalriToSelectionBinding extends ViewDataBinding {

    /**
     * Plain View at the top of the sheet, kept as its own field so it can be styled or measured
     * separately.
     */
    public final View bottomSheetTopRectangle;
    public final RecyclerView promotionRecyclerView;
    protected PromotionSelectionViewModel mViewModel;

    protected RalriToSelectionBinding(Object obj, View view, int i, View bottomSheetTopRectangle, RecyclerView promotionRecyclerView) {
        super(obj, view, i);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.promotionRecyclerView = promotionRecyclerView;
    }

    public static RalriToSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Falls through to the four-argument overload with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RalriToSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; attachToParent decides
        // whether the view is added to viewGroup.
        return (RalriToSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_basket_promotion_selection, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(PromotionSelectionViewModel promotionSelectionViewModel);

    public PromotionSelectionViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }
}
