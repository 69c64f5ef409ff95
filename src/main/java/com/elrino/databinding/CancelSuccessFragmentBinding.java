/*
 * Typed view holder for the order-cancel success screen, built from
 * R.layout.fragment_cancel_success. It binds a CancelSuccessFragmentData value, not a view model,
 * to the title and description texts, the illustration image, the button and the toolbar. The
 * three-argument inflate adds the default component and goes through the deprecated four-argument
 * form to inflateInternal. setCancelSuccess is abstract and left to a concrete subclass.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.v2.order.cancel.success.model.CancelSuccessFragmentData;
import com.v2.ui.commonviews.GGImageView;

public abstract class CancelSuccessFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final GGButton cancelSuccessBtn;
    public final AppCompatTextView cancelSuccessDescTv;
    public final AppCompatTextView cancelSuccessTitleTv;
    /**
     * Plain data object the layout reads through the cancelSuccess variable. It starts null, so
     * expressions that use it see no data until it is assigned.
     */
    protected CancelSuccessFragmentData mCancelSuccess;
    public final GGImageView successDescIv;
    public final MaterialToolbar toolbar;

    protected CancelSuccessFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appbarLayout, GGButton cancelSuccessBtn, AppCompatTextView cancelSuccessDescTv, AppCompatTextView cancelSuccessTitleTv, GGImageView successDescIv, MaterialToolbar toolbar) {
        super(obj, view, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.cancelSuccessBtn = cancelSuccessBtn;
        this.cancelSuccessDescTv = cancelSuccessDescTv;
        this.cancelSuccessTitleTv = cancelSuccessTitleTv;
        this.successDescIv = successDescIv;
        this.toolbar = toolbar;
    }

    public static CancelSuccessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CancelSuccessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast is valid only while fragment_cancel_success is a data binding layout tied to
        // this class. With attachToParent false, the caller must add the returned root view
        // itself.
        return (CancelSuccessFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_cancel_success, viewGroup, attachToParent, obj);
    }

    public abstract void setCancelSuccess(CancelSuccessFragmentData cancelSuccessFragmentData);
}
