package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.userinfo.form.UserInfoForm;

/**
 * Base for the personal billing form's binding (BillingInfoFormBinding, layout
 * layout_billing_info_personal); the concrete binding implements setHolder.
 */
public abstract class HolderBinding2 extends ViewDataBinding {
    protected UserInfoForm mHolder;

    protected HolderBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setHolder(UserInfoForm holder);
}
