/*
 * Binds the layout_payment_sucess_guest_register_bottomsheet layout to a
 * PaymentSuccessRegisterViewModel and exposes its views as public final fields. Callers create it
 * through inflate, which builds the view tree with Android data binding and casts the result to
 * this type. The constructor receives each child view once and stores it. The view model goes in
 * through the abstract setViewModel and is read back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.factory.register.PaymentSuccessRegisterViewModel;

public abstract class GuestRegisterSuccessBottomSheetBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final GGTextView passwordCharRuleTv;
    public final GGTextView passwordLengthRuleTv;
    public final GGTextView successRegisterDescTv;
    public final GGImageView successRegisterIv;
    public final TextInputLayout successRegisterPasswordTv;
    public final GGTextView successRegisterTitleTv;
    protected PaymentSuccessRegisterViewModel mViewModel;

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component. The z flag
     * decides whether the inflated root is attached to viewGroup.
     */
    public static GuestRegisterSuccessBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestRegisterSuccessBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Passes the layout id, the parent, the attach flag and the binding component obj straight
        // to ViewDataBinding.inflateInternal. If the layout's binding were not of this type, the
        // cast would throw ClassCastException.
        return (GuestRegisterSuccessBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_payment_sucess_guest_register_bottomsheet, viewGroup, z, obj);
    }

    public abstract void setViewModel(PaymentSuccessRegisterViewModel paymentSuccessRegisterViewModel);

    /**
     * Returns mViewModel as it stands. This class never assigns the field, so it stays null unless
     * a subclass's setViewModel stores a value.
     */
    public PaymentSuccessRegisterViewModel getViewModel() {
        return mViewModel;
    }

    protected GuestRegisterSuccessBottomSheetBinding(Object obj, View view, int i, View bottomSheetTopRectangle, GGTextView passwordCharRuleTv, GGTextView passwordLengthRuleTv, GGTextView successRegisterDescTv, GGImageView successRegisterIv, TextInputLayout successRegisterPasswordTv, GGTextView successRegisterTitleTv) {
        super(obj, view, i);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.passwordCharRuleTv = passwordCharRuleTv;
        this.passwordLengthRuleTv = passwordLengthRuleTv;
        this.successRegisterDescTv = successRegisterDescTv;
        this.successRegisterIv = successRegisterIv;
        this.successRegisterPasswordTv = successRegisterPasswordTv;
        this.successRegisterTitleTv = successRegisterTitleTv;
    }
}
