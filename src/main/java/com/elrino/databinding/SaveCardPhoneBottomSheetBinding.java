/*
 * Binds the fragment_save_card_phone_bottom_sheet layout to a SaveCardPhoneViewModel and exposes
 * its views as public final fields: the app bar, toolbar, phone input, checkbox and its area, save
 * button, give-up text and success views. The inflate methods build the views through Android data
 * binding and return this type. The view model arrives through the abstract setViewModel. The
 * constructor stores each of the nine views once.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.savecard.SaveCardPhoneViewModel;

public abstract class SaveCardPhoneBottomSheetBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final GGCheckBox cbPreInform;
    public final FrameLayout checkboxArea;
    public final GGTextView giveUp;
    /**
     * The phone field is the TextInputLayout wrapper, not the edit field itself. Its text comes
     * from getEditText(), which returns null when no edit text is nested inside.
     */
    public final TextInputLayout phone;
    public final GGButton saveCard;
    public final GGTextView successDescTv;
    public final GGImageView successIv;
    public final MaterialToolbar toolbar;
    /**
     * Null until a subclass stores one; this class never assigns it.
     */
    protected SaveCardPhoneViewModel mViewModel;

    public static SaveCardPhoneBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default DataBindingComponent. The z flag decides whether the root is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCardPhoneBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SaveCardPhoneBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_save_card_phone_bottom_sheet, viewGroup, z, obj);
    }

    public abstract void setViewModel(SaveCardPhoneViewModel saveCardPhoneViewModel);

    protected SaveCardPhoneBottomSheetBinding(Object obj, View view, int i, AppBarLayout appbarLayout, GGCheckBox cbPreInform, FrameLayout checkboxArea, GGTextView giveUp, TextInputLayout phone, GGButton saveCard, GGTextView successDescTv, GGImageView successIv, MaterialToolbar toolbar) {
        super(obj, view, i);
        this.appbarLayout = appbarLayout;
        this.cbPreInform = cbPreInform;
        this.checkboxArea = checkboxArea;
        this.giveUp = giveUp;
        this.phone = phone;
        this.saveCard = saveCard;
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.toolbar = toolbar;
    }
}
