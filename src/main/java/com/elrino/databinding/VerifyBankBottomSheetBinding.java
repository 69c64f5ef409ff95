/*
 * Typed access to the bank verification bottom sheet, where an SMS code is entered. inflate builds
 * the layout and returns it as this type. The title, description, hint, logo and image, the code
 * input, the save and cancel controls, the remaining time texts and the resend texts are exposed
 * as final fields. A VerifyBankViewModel goes in through the abstract setViewModel and comes back
 * out of getViewModel from the same protected field.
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

import app.factory.verifybank.VerifyBankViewModel;

public abstract class VerifyBankBottomSheetBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final View dividerResend;
    public final GGImageView masterpassLogoIv;
    public final GGTextView masterpassVerifyBankCancelBtn;
    public final GGTextView masterpassVerifyBankDescTv;
    public final TextView masterpassVerifyBankHintTv;
    public final GGImageView masterpassVerifyBankIv;
    public final GGButton masterpassVerifyBankSaveBtn;
    /**
     * The code input uses MasterPassEditText from the imported library rather than a platform
     * EditText, so reading its value follows that class's API.
     */
    public final MasterPassEditText masterpassVerifyBankSmsCodeEdt;
    public final GGTextView masterpassVerifyBankTitleTv;
    public final TextView remainTime;
    public final TextView remainTimeTitle;
    public final GGTextView resendOtpCode;
    public final GGTextView resendOtpCodeTitle;
    /**
     * Written only by a subclass and read by getViewModel; null until set.
     */
    protected VerifyBankViewModel mViewModel;

    /**
     * Fourteen views arrive positionally, and many share a type: seven GGTextView, three TextView,
     * two GGImageView and two plain View. Any swap compiles silently, so argument order must
     * mirror the field declarations.
     */
    protected VerifyBankBottomSheetBinding(Object component, View view, int fieldCount, View bottomSheetTopRectangle, View dividerResend, GGImageView masterpassLogoIv, GGTextView masterpassVerifyBankCancelBtn, GGTextView masterpassVerifyBankDescTv, TextView masterpassVerifyBankHintTv, GGImageView masterpassVerifyBankIv, GGButton masterpassVerifyBankSaveBtn, MasterPassEditText masterpassVerifyBankSmsCodeEdt, GGTextView masterpassVerifyBankTitleTv, TextView remainTime, TextView remainTimeTitle, GGTextView resendOtpCode, GGTextView resendOtpCodeTitle) {
        super(component, view, fieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.dividerResend = dividerResend;
        this.masterpassLogoIv = masterpassLogoIv;
        this.masterpassVerifyBankCancelBtn = masterpassVerifyBankCancelBtn;
        this.masterpassVerifyBankDescTv = masterpassVerifyBankDescTv;
        this.masterpassVerifyBankHintTv = masterpassVerifyBankHintTv;
        this.masterpassVerifyBankIv = masterpassVerifyBankIv;
        this.masterpassVerifyBankSaveBtn = masterpassVerifyBankSaveBtn;
        this.masterpassVerifyBankSmsCodeEdt = masterpassVerifyBankSmsCodeEdt;
        this.masterpassVerifyBankTitleTv = masterpassVerifyBankTitleTv;
        this.remainTime = remainTime;
        this.remainTimeTitle = remainTimeTitle;
        this.resendOtpCode = resendOtpCode;
        this.resendOtpCodeTitle = resendOtpCodeTitle;
    }

    @Deprecated
    public static VerifyBankBottomSheetBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflates the verify bank bottom sheet layout; the cast throws ClassCastException if that
        // layout's binding class differs.
        return (VerifyBankBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verify_bank_bottom_sheet, viewGroup, attachToParent, component);
    }

    public static VerifyBankBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; how the model is stored and observed is defined in the concrete subclass.
     */
    public abstract void setViewModel(VerifyBankViewModel verifyBankViewModel);

    /**
     * Returns the field as is, null before any assignment.
     */
    public VerifyBankViewModel getViewModel() {
        return mViewModel;
    }
}
