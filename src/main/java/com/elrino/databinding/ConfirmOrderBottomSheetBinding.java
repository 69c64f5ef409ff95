/*
 * Binds the order confirmation bottom sheet. inflate turns the confirm_order_bottom_sheet_fragment
 * layout into this binding. The binding exposes the image, title, subtitle and description texts,
 * several buttons, a progress view and a guideline. The concrete subclass receives a
 * ConfirmOrderViewModel through setViewModel and is expected to drive those views from it. No
 * getter for the model is declared here, so callers keep their own reference if they need it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.sheet.ConfirmOrderViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGProgressButton;

public abstract class ConfirmOrderBottomSheetBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final GGButton cancelButton;
    public final GGImageView confirmOrderImage;
    public final ConstraintLayout descriptionRoot;
    public final GGTextView descriptionText;
    public final GGButton doneButton;
    public final Guideline guideline;
    public final GGProgressView progressView;
    public final GGButton synoZaButton;
    public final ConstraintLayout rootView;
    public final GGTextView subTitleText;
    public final GGProgressButton submitButton;
    public final GGTextView titleText;
    protected ConfirmOrderViewModel mViewModel;

    /**
     * Each view argument comes from the concrete subclass in the order of this parameter list.
     * Swapping two arguments of the same type, such as the GGButton ones, would compile but wire
     * the wrong view.
     */
    protected ConfirmOrderBottomSheetBinding(Object obj, View view, int localFieldCount, View bottomSheetTopRectangle, GGButton cancelButton, GGImageView confirmOrderImage, ConstraintLayout descriptionRoot, GGTextView descriptionText, GGButton doneButton, Guideline guideline, GGProgressView progressView, GGButton synoZaButton, ConstraintLayout rootView, GGTextView subTitleText, GGProgressButton submitButton, GGTextView titleText) {
        super(obj, view, localFieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.cancelButton = cancelButton;
        this.confirmOrderImage = confirmOrderImage;
        this.descriptionRoot = descriptionRoot;
        this.descriptionText = descriptionText;
        this.doneButton = doneButton;
        this.guideline = guideline;
        this.progressView = progressView;
        this.synoZaButton = synoZaButton;
        this.rootView = rootView;
        this.subTitleText = subTitleText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * Shortcut for inflateWithComponent using DataBindingUtil.getDefaultComponent().
     */
    public static ConfirmOrderBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmOrderBottomSheetBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // When attachToParent is false, viewGroup only supplies layout parameters and the root is
        // not added to it.
        return (ConfirmOrderBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.confirm_order_bottom_sheet_fragment, viewGroup, attachToParent, component);
    }

    /**
     * Implemented by the concrete subclass; no stored model is read back through this class.
     */
    public abstract void setViewModel(ConfirmOrderViewModel confirmOrderViewModel);
}
