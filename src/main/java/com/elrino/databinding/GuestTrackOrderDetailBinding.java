/*
 * Gives typed access to the guest order tracking screen. inflate builds
 * guest_track_order_detail_fragment and returns it cast to this type. The constructor stores the
 * views it is given, from the toolbar and app bar down to the password entry, warning texts,
 * progress bar and send button. The order details are reached through a nested OrderDetailBinding
 * rather than a plain view. A GuestRegisterViewModel is attached with setViewModel after
 * inflation.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.guestorder.injection.GuestRegisterViewModel;

public abstract class GuestTrackOrderDetailBinding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;

    public final GGTextView descriptionText;

    public final GGTextView firstWarningText;

    public final ScrollView nsReviews;

    /**
     * This is a binding in its own right, so its views are reached as fields of this object
     * instead of being looked up one by one.
     */
    public final OrderDetailBinding orderDetailContainer;

    public final ConstraintLayout passwordContainer;

    public final GGImageView passwordImage;

    public final TextInputLayout passwordInput;

    public final TextInputEditText passwordInputEt;

    public final ConstraintLayout passwordSubmitContainer;

    public final ProgressBar progress;

    public final GGTextView secondWarningText;

    public final GGButton sendButton;

    public final MaterialToolbar toolbar;

    /**
     * Protected and without a getter here, so only subclasses and classes in this package can read
     * it.
     */
    protected GuestRegisterViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields and each is stored once; localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected GuestTrackOrderDetailBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appbarLayout, GGTextView descriptionText, GGTextView firstWarningText, ScrollView nsReviews, OrderDetailBinding orderDetailContainer, ConstraintLayout passwordContainer, GGImageView passwordImage, TextInputLayout passwordInput, TextInputEditText passwordInputEt, ConstraintLayout passwordSubmitContainer, ProgressBar progress, GGTextView secondWarningText, GGButton sendButton, MaterialToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);

        this.appbarLayout = appbarLayout;

        this.descriptionText = descriptionText;

        this.firstWarningText = firstWarningText;

        this.nsReviews = nsReviews;

        this.orderDetailContainer = orderDetailContainer;

        this.passwordContainer = passwordContainer;

        this.passwordImage = passwordImage;

        this.passwordInput = passwordInput;

        this.passwordInputEt = passwordInputEt;

        this.passwordSubmitContainer = passwordSubmitContainer;

        this.progress = progress;

        this.secondWarningText = secondWarningText;

        this.sendButton = sendButton;

        this.toolbar = toolbar;

    }

    /**
     * Default entry point: it fills in DataBindingUtil's default component and delegates to the
     * deprecated overload.
     */
    public static GuestTrackOrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(GuestRegisterViewModel guestRegisterViewModel);

    @Deprecated
    public static GuestTrackOrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (GuestTrackOrderDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.guest_track_order_detail_fragment, viewGroup, attachToParent, bindingComponent);
    }
}
