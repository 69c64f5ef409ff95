/*
 * Gives typed access to the views of the basket item options bottom sheet layout. These are a top
 * rectangle and three ConstraintLayout views named for adding to a collection, buying later and
 * removing, each with a matching divider and guideline. It also carries a BasketLoginViewModel,
 * passed in through the abstract setter and read back with getViewModel. Instances come from the
 * inflate pair, where the short form supplies the default binding component to the long one.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.basket.BasketLoginViewModel;

import com.elrino.R;

public abstract class BasketItemOptionsBottomSheetBinding extends ViewDataBinding {
    public final ConstraintLayout addCollectionView;
    public final View bottomSheetTopRectangle;
    public final ConstraintLayout buyLaterView;
    public final View dividerAddCollection;
    public final View dividerBuyLater;
    public final View dividerRemove;
    public final Guideline guidelineAddCollection;
    public final Guideline guidelineBuyLater;
    public final Guideline guidelineRemove;
    public final ConstraintLayout removeView;
    protected BasketLoginViewModel mViewModel;

    public abstract void setViewModel(BasketLoginViewModel basketLoginViewModel);

    /**
     * Returns the field as stored, so it is null until a view model has been assigned.
     */
    public BasketLoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments are assigned by position, and several share the type View, ConstraintLayout or
     * Guideline. Swapping two of them in a caller still compiles but wires the wrong view to a
     * field.
     */
    protected BasketItemOptionsBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout addCollectionView, View bottomSheetTopRectangle, ConstraintLayout buyLaterView, View dividerAddCollection, View dividerBuyLater, View dividerRemove, Guideline guidelineAddCollection, Guideline guidelineBuyLater, Guideline guidelineRemove, ConstraintLayout removeView) {
        super(bindingComponent, root, localFieldCount);
        this.addCollectionView = addCollectionView;
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.buyLaterView = buyLaterView;
        this.dividerAddCollection = dividerAddCollection;
        this.dividerBuyLater = dividerBuyLater;
        this.dividerRemove = dividerRemove;
        this.guidelineAddCollection = guidelineAddCollection;
        this.guidelineBuyLater = guidelineBuyLater;
        this.guidelineRemove = guidelineRemove;
        this.removeView = removeView;
    }

    public static BasketItemOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasketItemOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates basketitem_options_bottom_sheet_fragment and adds it to root when attachToRoot
        // is true. The cast throws ClassCastException if that layout's binding is not this class.
        return (BasketItemOptionsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basketitem_options_bottom_sheet_fragment, root, attachToRoot, component);
    }
}
