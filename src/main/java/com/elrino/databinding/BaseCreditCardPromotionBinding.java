/*
 * Declares the credit card promotion view's four views and its PromotionViewModel slot, and
 * inflates the layout. inflate goes through ViewDataBinding.inflateInternal with the default
 * binding component and casts the result, so the binding generated for that layout has to be a
 * subclass of this type. setViewModel is left to that subclass, and getViewModel returns whatever
 * the subclass last stored.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import app.promotion2.PromotionViewModel;

/**
 * Base for the credit card promotion view (customview_credit_card_promotion): the promotion text and
 * its info icon, bound to a PromotionViewModel.
 */
public abstract class BaseCreditCardPromotionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout creditCardPromotionRoot;
    @NonNull
    public final AppCompatImageView iconCreditCardPromotion;
    @NonNull
    public final AppCompatImageView iconCreditCardPromotionInfo;
    @NonNull
    public final GGTextView tvCreditCardPromotion;
    /**
     * This is what getViewModel reads back; it is null before any model is stored.
     */
    protected PromotionViewModel mViewModel;

    protected BaseCreditCardPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout creditCardPromotionRoot, AppCompatImageView iconCreditCardPromotion,
            AppCompatImageView iconCreditCardPromotionInfo, GGTextView tvCreditCardPromotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardPromotionRoot = creditCardPromotionRoot;
        this.iconCreditCardPromotion = iconCreditCardPromotion;
        this.iconCreditCardPromotionInfo = iconCreditCardPromotionInfo;
        this.tvCreditCardPromotion = tvCreditCardPromotion;
    }

    @NonNull
    public static BaseCreditCardPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout params and the inflated view is
        // not added to it.
        return (BaseCreditCardPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customview_credit_card_promotion, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

    @Nullable
    public PromotionViewModel getViewModel() {
        return mViewModel;
    }
}
