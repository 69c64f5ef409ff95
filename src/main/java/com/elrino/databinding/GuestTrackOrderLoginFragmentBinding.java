/*
 * Binds the guest order tracking login screen. The static inflate methods inflate
 * R.layout.guest_track_order_login_fragment and cast the result to this type. Its final fields
 * then expose the app bar, the phone and order code inputs, the progress bar, the send button, the
 * image and the toolbar. A GuestOrderTrackingViewModel is attached afterwards through
 * setViewModel, so inflation has to come first and the model is set on an existing instance.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.guestorder.injection.GuestOrderTrackingViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.MaskedEditText;
import com.v2.ui.commonviews.GGImageView;

public abstract class GuestTrackOrderLoginFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final Barrier barrier;
    public final TextInputLayout cellPhoneInput;
    public final MaskedEditText cellPhoneInputEdittext;
    public final GGTextView descriptionText;
    public final TextInputLayout orderCodeInput;
    public final TextInputEditText orderCodeInputEt;
    public final ProgressBar progress;
    public final GGButton sendButton;
    public final GGImageView shipmentImage;
    public final MaterialToolbar toolbar;
    protected GuestOrderTrackingViewModel mViewModel;

    /**
     * Every view reference is assigned here exactly once and is final, so it never changes for the
     * life of the binding. The ViewDataBinding super call receives the root view and the count of
     * locally observed fields.
     */
    protected GuestTrackOrderLoginFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, Barrier barrier, TextInputLayout cellPhoneInput, MaskedEditText cellPhoneInputEdittext, GGTextView descriptionText, TextInputLayout orderCodeInput, TextInputEditText orderCodeInputEt, ProgressBar progress, GGButton sendButton, GGImageView shipmentImage, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.barrier = barrier;
        this.cellPhoneInput = cellPhoneInput;
        this.cellPhoneInputEdittext = cellPhoneInputEdittext;
        this.descriptionText = descriptionText;
        this.orderCodeInput = orderCodeInput;
        this.orderCodeInputEt = orderCodeInputEt;
        this.progress = progress;
        this.sendButton = sendButton;
        this.shipmentImage = shipmentImage;
        this.toolbar = toolbar;
    }

    /**
     * Preferred entry point: it supplies DataBindingUtil's default binding component and delegates
     * to the four-argument overload.
     */
    public static GuestTrackOrderLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestTrackOrderLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root. The
        // cast holds only if that layout's binding class is this type; otherwise a
        // ClassCastException is thrown.
        return (GuestTrackOrderLoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.guest_track_order_login_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(GuestOrderTrackingViewModel viewModel);
}
