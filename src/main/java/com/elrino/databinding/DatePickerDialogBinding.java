/*
 * Abstract binding that exposes a DatePicker and a GGButton as public final fields, fixed at
 * construction. It has no bound variables and no inflate helpers.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    public final DatePicker datePicker;
    public final GGButton ok;

    protected DatePickerDialogBinding(Object obj, View view, int i, DatePicker datePicker, GGButton ok) {
        super(obj, view, i);
        this.datePicker = datePicker;
        this.ok = ok;
    }
}
