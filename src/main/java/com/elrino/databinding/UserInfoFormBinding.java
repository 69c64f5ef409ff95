/*
 * Base for a binding with no view fields that keeps a UserInfoForm in mHolder. The form is
 * supplied through the abstract setHolder, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.userinfo.form.UserInfoForm;

public abstract class UserInfoFormBinding extends ViewDataBinding {
    protected UserInfoForm mHolder;

    protected UserInfoFormBinding(Object bindingComponent, View root,
                                  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHolder(@Nullable UserInfoForm holder);

}
