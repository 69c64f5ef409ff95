/*
 * Binding for fragment_mobex_finish_payment_bottom_sheet. It keeps references to a phone input and
 * its edit text, resend and remaining-time text views, a success image and text, a save button, a
 * give-up text and a title. One MobexFinishViewModel is the only bindable variable. Callers
 * inflate through the static factories, set it with setViewModel and read it back with
 * getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGTextInputEditText;

import payment.mobex.MobexFinishViewModel;

public abstract class FragmentMobexFinishPaymentBottomSheetBinding extends ViewDataBinding {

    public final View dividerResend;

    public final GGTextView giveUp;

    public final TextInputLayout phone;

    public final GGTextInputEditText phoneNumberEt;

    public final TextView remainTime;

    public final TextView remainTimeTitle;

    public final GGTextView resendOtpCode;

    public final GGTextView resendOtpCodeTitle;

    public final GGButton saveCard;

    public final GGTextView successDescTv;

    public final GGImageView successIv;

    public final TextView title;

    /**
     * Starts null. Nothing in this class assigns it, so it holds only what the implementing
     * subclass stores.
     */
    protected MobexFinishViewModel mViewModel;

    /**
     * Assigns all twelve view references after the superclass call. The parameter order must match
     * the order used by whatever constructs this binding, since every field is final.
     */
    protected FragmentMobexFinishPaymentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerResend, GGTextView giveUp, TextInputLayout phone, GGTextInputEditText phoneNumberEt, TextView remainTime, TextView remainTimeTitle, GGTextView resendOtpCode, GGTextView resendOtpCodeTitle, GGButton saveCard, GGTextView successDescTv, GGImageView successIv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerResend = dividerResend;
        this.giveUp = giveUp;
        this.phone = phone;
        this.phoneNumberEt = phoneNumberEt;
        this.remainTime = remainTime;
        this.remainTimeTitle = remainTimeTitle;
        this.resendOtpCode = resendOtpCode;
        this.resendOtpCodeTitle = resendOtpCodeTitle;
        this.saveCard = saveCard;
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.title = title;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the deprecated overload.
     */
    public static FragmentMobexFinishPaymentBottomSheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMobexFinishPaymentBottomSheetBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // Throws ClassCastException if the layout's binding is not this type.
        return (FragmentMobexFinishPaymentBottomSheetBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_mobex_finish_payment_bottom_sheet, _root, _attachToRoot,
                _component);
    }

    public abstract void setViewModel(MobexFinishViewModel viewModel);

    /**
     * Returns mViewModel unchanged; it is null until a subclass assigns the field.
     */
    public MobexFinishViewModel getViewModel() {
        return mViewModel;
    }
}
