/*
 * Abstract binding for the fragment_bottom_sheet_payment_promotion_define layout: it exposes the
 * top rectangle, divider, TextInputLayout and title views and carries a CouponViewModel. Callers
 * inflate it, give the model to setViewModel, and can read it back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;

import app.coupon2.CouponViewModel;

public abstract class PaymentPromotionDefineBinding extends ViewDataBinding {

    public final View bottomSheetTopRectangle;
    public final View divider;
    /**
     * A TextInputLayout, so the entered text is reached through its inner EditText rather than
     * through this field directly.
     */
    public final TextInputLayout promotion;
    public final GGTextView title;
    protected CouponViewModel mViewModel;

    protected PaymentPromotionDefineBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheetTopRectangle, View divider, TextInputLayout promotion, GGTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.divider = divider;
        this.promotion = promotion;
        this.title = title;
    }

    public abstract void setViewModel(CouponViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model in mViewModel.
     */
    public CouponViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form called with DataBindingUtil's default component.
     */
    public static PaymentPromotionDefineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentPromotionDefineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_payment_promotion_define, root, attachToRoot, component);
    }
}
