/*
 * Binding that holds references to closeIv, linkCardBtn, the linkCardRoot ConstraintLayout, two
 * text views, masterpassIv and topLine. It also has one PaymentMasterpassViewModel variable set
 * through the abstract setViewModel. It declares no inflate factory, so instances are obtained
 * elsewhere, for example as a child binding or through DataBindingUtil.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.payment.PaymentMasterpassViewModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class MasterpassLinkCardBinding extends ViewDataBinding {

    public final GGImageView closeIv;

    public final AppCompatButton linkCardBtn;

    public final ConstraintLayout linkCardRoot;

    public final GGTextView masterpassDescTv;

    public final GGImageView masterpassIv;

    public final GGTextView masterpassTitleTv;

    public final View topLine;

    /**
     * Starts null until a subclass assigns it; this class has no getter for it.
     */
    protected PaymentMasterpassViewModel mViewModel;

    /**
     * Stores the seven view references after the superclass call. All are final, so they can only
     * be set here.
     */
    protected MasterpassLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GGImageView closeIv, AppCompatButton linkCardBtn, ConstraintLayout linkCardRoot, GGTextView masterpassDescTv, GGImageView masterpassIv, GGTextView masterpassTitleTv, View topLine)     {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.linkCardBtn = linkCardBtn;
        this.linkCardRoot = linkCardRoot;
        this.masterpassDescTv = masterpassDescTv;
        this.masterpassIv = masterpassIv;
        this.masterpassTitleTv = masterpassTitleTv;
        this.topLine = topLine;
    }

    public abstract void setViewModel(PaymentMasterpassViewModel viewModel);
}
