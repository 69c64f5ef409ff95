package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cart.inject.FavoriteProductViewState;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

/**
 * Row binding for one favorite product. It takes two variables: the product state and a
 * selection-mode flag.
 */
public abstract class RowFavoriteProductBinding extends ViewDataBinding {
    public final GGButton buttonProductAction;
    public final Barrier priceBarrier;
    public final RecyclerView rvProductImages;
    public final GGTextView tvFirstDiscount;
    public final GGTextView tvFirstPrice;
    public final GGTextView tvPrice;
    public final GGTextView tvProductTitle;
    public final GGTextView tvProductVariant;
    public final GGTextView tvSecondDiscount;
    public final GGTextView tvSecondPrice;
    protected FavoriteProductViewState mProduct;
    /**
     * Held as LiveData so the layout can react to selection mode being switched without the
     * product being set again. That observation needs a lifecycle owner on the binding.
     */
    protected LiveData<Boolean> mSelectionActive;

    protected RowFavoriteProductBinding(Object bindingComponent, View view, int localFieldCount, GGButton buttonProductAction, Barrier priceBarrier, RecyclerView rvProductImages, GGTextView tvFirstDiscount, GGTextView tvFirstPrice, GGTextView tvPrice, GGTextView tvProductTitle, GGTextView tvProductVariant, GGTextView tvSecondDiscount, GGTextView tvSecondPrice) {
        super(bindingComponent, view, localFieldCount);
        this.buttonProductAction = buttonProductAction;
        this.priceBarrier = priceBarrier;
        this.rvProductImages = rvProductImages;
        this.tvFirstDiscount = tvFirstDiscount;
        this.tvFirstPrice = tvFirstPrice;
        this.tvPrice = tvPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
        this.tvSecondDiscount = tvSecondDiscount;
        this.tvSecondPrice = tvSecondPrice;
    }

    /**
     * Replaces the whole product state shown in the row and schedules a rebind.
     */
    public abstract void setProduct(FavoriteProductViewState favoriteProductViewState);

    public abstract void setSelectionActive(LiveData<Boolean> liveData);
}
