/*
 * Binding for the bottom of a seller profile general section. Its nine text views have names that
 * pair three rating groups (Neg, Notr and Pos) with three month spans (1, 6 and 12). It also holds
 * a SellerProfileViewModel, which a concrete subclass binds through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;
import com.obvevex.customcomponents.GGTextView;

public abstract class ProfileGeneralBottomBinding extends ViewDataBinding {
    /**
     * Within each group the fields run in the order 12, 1, 6 rather than by span, and the
     * constructor takes them in that same order, so callers that pass arguments by position must
     * follow it.
     */
    public final GGTextView profileGeneralBottomNegMonth12TV;
    public final GGTextView profileGeneralBottomNegMonth1TV;
    public final GGTextView profileGeneralBottomNegMonth6TV;
    public final GGTextView profileGeneralBottomNotrMonth12TV;
    public final GGTextView profileGeneralBottomNotrMonth1TV;
    public final GGTextView profileGeneralBottomNotrMonth6TV;
    public final GGTextView profileGeneralBottomPosMonth12TV;
    public final GGTextView profileGeneralBottomPosMonth1TV;
    public final GGTextView profileGeneralBottomPosMonth6TV;
    protected SellerProfileViewModel mViewModel;

    /**
     * All nine arguments share one type, so swapping two still compiles and puts a value in the
     * wrong slot. The parameter names match the field names, and that is the only check on the
     * pairing.
     */
    protected ProfileGeneralBottomBinding(Object obj, View view, int i, GGTextView profileGeneralBottomNegMonth12TV, GGTextView profileGeneralBottomNegMonth1TV, GGTextView profileGeneralBottomNegMonth6TV, GGTextView profileGeneralBottomNotrMonth12TV, GGTextView profileGeneralBottomNotrMonth1TV, GGTextView profileGeneralBottomNotrMonth6TV, GGTextView profileGeneralBottomPosMonth12TV, GGTextView profileGeneralBottomPosMonth1TV, GGTextView profileGeneralBottomPosMonth6TV) {
        super(obj, view, i);
        this.profileGeneralBottomNegMonth12TV = profileGeneralBottomNegMonth12TV;
        this.profileGeneralBottomNegMonth1TV = profileGeneralBottomNegMonth1TV;
        this.profileGeneralBottomNegMonth6TV = profileGeneralBottomNegMonth6TV;
        this.profileGeneralBottomNotrMonth12TV = profileGeneralBottomNotrMonth12TV;
        this.profileGeneralBottomNotrMonth1TV = profileGeneralBottomNotrMonth1TV;
        this.profileGeneralBottomNotrMonth6TV = profileGeneralBottomNotrMonth6TV;
        this.profileGeneralBottomPosMonth12TV = profileGeneralBottomPosMonth12TV;
        this.profileGeneralBottomPosMonth1TV = profileGeneralBottomPosMonth1TV;
        this.profileGeneralBottomPosMonth6TV = profileGeneralBottomPosMonth6TV;
    }

    public abstract void setViewModel(SellerProfileViewModel sellerProfileViewModel);
}
