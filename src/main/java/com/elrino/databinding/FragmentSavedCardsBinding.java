/*
 * Binds the saved cards screen: app bar, toolbar, a card list, an add-card image, a nested
 * link-card binding and a shimmer container. The inflate overloads create it from
 * fragment_saved_cards. A single view model is attached through the abstract setter, and no getter
 * exists for it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.masterpass4.SavedCardsViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.v2.ui.commonviews.GGImageView;

public abstract class FragmentSavedCardsBinding extends ViewDataBinding {
    public final GGImageView addCreditCardImage;
    public final AppBarLayout appbarLayout;
    public final RecyclerView bottomSheetItemSelectionRecyclerView;
    /**
     * Stays null until setSavedCardsViewModel runs, and nothing here reads it back.
     */
    protected SavedCardsViewModel mSavedCardsViewModel;
    /**
     * A child binding, so the link-card views and variables are accessed through this object
     * rather than as direct fields.
     */
    public final LinkCardBinding linkCard;
    /**
     * Shimmer loading container. Starting or stopping its animation is left to callers.
     */
    public final ShimmerFrameLayout shimmerViewContainer;
    public final MaterialToolbar toolbar;

    protected FragmentSavedCardsBinding(Object bindingComponent, View view, int localFieldCount, GGImageView addCreditCardImage, AppBarLayout appbarLayout, RecyclerView bottomSheetItemSelectionRecyclerView, LinkCardBinding linkCard, ShimmerFrameLayout shimmerViewContainer, MaterialToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.addCreditCardImage = addCreditCardImage;
        this.appbarLayout = appbarLayout;
        this.bottomSheetItemSelectionRecyclerView = bottomSheetItemSelectionRecyclerView;
        this.linkCard = linkCard;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null if none was registered, on to
     * the four-argument overload.
     */
    public static FragmentSavedCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates fragment_saved_cards and casts the result to this class, and the
     * cast fails with ClassCastException if the layout maps to another binding.
     */
    @Deprecated
    public static FragmentSavedCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentSavedCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_saved_cards, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Abstract: the concrete subclass decides how the model feeds the list, shimmer and link card.
     */
    public abstract void setSavedCardsViewModel(SavedCardsViewModel savedCardsViewModel);
}
