/*
 * Gives typed access to the save-card verification bottom sheet. inflate builds
 * fragment_save_card_verify_bottom_sheet and casts the result. The constructor keeps the app bar,
 * toolbar, phone input layout and its edit text, remaining-time and resend texts, the save button,
 * and the success image and description. A SaveCardVerifyViewModel is attached with setViewModel
 * and read back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGTextInputEditText;

import app.payment.saveCard.SaveCardVerifyViewModel;

public abstract class SaveCardVerifyBottomSheetBinding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;

    /**
     * A plain View, so only generic View calls apply to it.
     */
    public final View dividerResend;

    public final GGTextView giveUp;

    public final TextInputLayout phone;

    public final GGTextView phoneNumber;

    public final GGTextInputEditText phoneNumberEt;

    /**
     * This field and remainTimeTitle are platform TextViews, while the other texts in this class
     * are GGTextView.
     */
    public final TextView remainTime;

    public final TextView remainTimeTitle;

    public final GGTextView resendOtpCode;

    public final GGTextView resendOtpCodeTitle;

    public final GGButton saveCard;

    public final GGTextView successDescTv;

    public final GGImageView successIv;

    public final MaterialToolbar toolbar;

    protected SaveCardVerifyViewModel mViewModel;

    /**
     * Fourteen views in field order, each assigned once; localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected SaveCardVerifyBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appbarLayout, View dividerResend, GGTextView giveUp, TextInputLayout phone, GGTextView phoneNumber, GGTextInputEditText phoneNumberEt, TextView remainTime, TextView remainTimeTitle, GGTextView resendOtpCode, GGTextView resendOtpCodeTitle, GGButton saveCard, GGTextView successDescTv, GGImageView successIv, MaterialToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);

        this.appbarLayout = appbarLayout;

        this.dividerResend = dividerResend;

        this.giveUp = giveUp;

        this.phone = phone;

        this.phoneNumber = phoneNumber;

        this.phoneNumberEt = phoneNumberEt;

        this.remainTime = remainTime;

        this.remainTimeTitle = remainTimeTitle;

        this.resendOtpCode = resendOtpCode;

        this.resendOtpCodeTitle = resendOtpCodeTitle;

        this.saveCard = saveCard;

        this.successDescTv = successDescTv;

        this.successIv = successIv;

        this.toolbar = toolbar;

    }

    /**
     * Default entry point; it fills in DataBindingUtil's default component before delegating.
     */
    public static SaveCardVerifyBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(SaveCardVerifyViewModel saveCardVerifyViewModel);

    /**
     * Reads the protected field directly, so it returns null until mViewModel has been given a
     * value.
     */
    public SaveCardVerifyViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static SaveCardVerifyBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if this layout id maps to a SaveCardVerifyBottomSheetBinding.
        return (SaveCardVerifyBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_save_card_verify_bottom_sheet, viewGroup, attachToParent, bindingComponent);
    }
}
