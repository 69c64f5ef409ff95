/*
 * Holds typed references to the views of the add_coupon_dialog_fragment layout, plus a nullable
 * CouponViewModel slot. Both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout. Binding the view model is left to the abstract setViewModel, whose implementation
 * decides when the views refresh.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.coupon.CouponViewModel;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGTextInputEditText;

public abstract class AddCouponDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final GGTextInputEditText couponEt;
    @NonNull
    public final MaterialCardView inputParent;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GGButton submitButton;
    @NonNull
    public final TextInputLayout tilCoupon;
    @NonNull
    public final GGTextView titleText;
    @NonNull
    public final GGTextView userNamePlaceholderText;
    /**
     * Starts null and nothing in this class assigns it, so getViewModel returns null until
     * subclass code stores a model here.
     */
    @Nullable
    protected CouponViewModel mViewModel;

    /**
     * Only stores the seven view references passed in; localFieldCount and the component go
     * straight to ViewDataBinding.
     */
    protected AddCouponDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, GGTextInputEditText couponEt, MaterialCardView inputParent, ConstraintLayout rootLayout, GGButton submitButton, TextInputLayout tilCoupon, GGTextView titleText, GGTextView userNamePlaceholderText) {
        super(bindingComponent, root, localFieldCount);
        this.couponEt = couponEt;
        this.inputParent = inputParent;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.tilCoupon = tilCoupon;
        this.titleText = titleText;
        this.userNamePlaceholderText = userNamePlaceholderText;
    }

    public static AddCouponDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCouponDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateInternal to this type, so the layout resource has to produce
        // a binding of this class or the cast throws.
        return (AddCouponDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_coupon_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so whether a new view model is stored and triggers a rebind depends entirely on
     * the subclass.
     */
    public abstract void setViewModel(@Nullable CouponViewModel ViewModel);

    @Nullable
    public CouponViewModel getViewModel() {
        return mViewModel;
    }
}
