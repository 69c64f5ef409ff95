/*
 * Binds the fragment_verify_phone_bottom_sheet layout to a VerifyPhoneViewModel and exposes its
 * fourteen views as public final fields. These include the top rectangle, a divider, title,
 * description, hint, logo and image, the SMS code field, save and cancel controls, remaining-time
 * texts and resend texts. The inflate methods build the view tree through Android data binding.
 * The view model goes in through the abstract setViewModel, which a concrete subclass implements.
 * The constructor receives each view once, in the same order as the fields, and never changes
 * them.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.di.verifyphone.VerifyPhoneViewModel;

public abstract class VerifyPhoneBottomSheetBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final View dividerResend;
    public final GGImageView masterpassLogoIv;
    public final GGTextView masterpassVerifyPhoneCancelBtn;
    public final GGTextView masterpassVerifyPhoneDescTv;
    /**
     * This field, like remainTime and remainTimeTitle, is typed as a plain TextView rather than
     * GGTextView. Only TextView methods are available on it without a cast.
     */
    public final TextView masterpassVerifyPhoneHintTv;
    public final GGImageView masterpassVerifyPhoneIv;
    public final GGButton masterpassVerifyPhoneSaveBtn;
    /**
     * Typed as MasterPassEditText from the imported cardtek.masterpass package rather than a
     * platform EditText.
     */
    public final MasterPassEditText masterpassVerifyPhoneSmsCodeEdt;
    public final GGTextView masterpassVerifyPhoneTitleTv;
    public final TextView remainTime;
    public final TextView remainTimeTitle;
    public final GGTextView resendOtpCode;
    public final GGTextView resendOtpCodeTitle;
    /**
     * Null until a subclass stores a value; this class has no code that assigns it.
     */
    protected VerifyPhoneViewModel mViewModel;

    public static VerifyPhoneBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default DataBindingComponent. Pass z as true to attach the root to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPhoneBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VerifyPhoneBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verify_phone_bottom_sheet, viewGroup, z, obj);
    }

    public abstract void setViewModel(VerifyPhoneViewModel verifyPhoneViewModel);

    protected VerifyPhoneBottomSheetBinding(Object obj, View view, int i, View bottomSheetTopRectangle, View dividerResend, GGImageView masterpassLogoIv, GGTextView masterpassVerifyPhoneCancelBtn, GGTextView masterpassVerifyPhoneDescTv, TextView masterpassVerifyPhoneHintTv, GGImageView masterpassVerifyPhoneIv, GGButton masterpassVerifyPhoneSaveBtn, MasterPassEditText masterpassVerifyPhoneSmsCodeEdt, GGTextView masterpassVerifyPhoneTitleTv, TextView remainTime, TextView remainTimeTitle, GGTextView resendOtpCode, GGTextView resendOtpCodeTitle) {
        super(obj, view, i);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.dividerResend = dividerResend;
        this.masterpassLogoIv = masterpassLogoIv;
        this.masterpassVerifyPhoneCancelBtn = masterpassVerifyPhoneCancelBtn;
        this.masterpassVerifyPhoneDescTv = masterpassVerifyPhoneDescTv;
        this.masterpassVerifyPhoneHintTv = masterpassVerifyPhoneHintTv;
        this.masterpassVerifyPhoneIv = masterpassVerifyPhoneIv;
        this.masterpassVerifyPhoneSaveBtn = masterpassVerifyPhoneSaveBtn;
        this.masterpassVerifyPhoneSmsCodeEdt = masterpassVerifyPhoneSmsCodeEdt;
        this.masterpassVerifyPhoneTitleTv = masterpassVerifyPhoneTitleTv;
        this.remainTime = remainTime;
        this.remainTimeTitle = remainTimeTitle;
        this.resendOtpCode = resendOtpCode;
        this.resendOtpCodeTitle = resendOtpCodeTitle;
    }
}
