/*
 * Alert dialog with month and year number pickers for choosing an expiry date. The picked pair
 * goes to an optional DateSetListener when OK is pressed. The pickers start at the month and year
 * given to the constructor.
 */
package com.obvevex.customcomponents;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.elrino.R;

import java.util.Calendar;

@SuppressLint("InlinedApi")
public class ExpiryDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final int selectedMonth;
    private final int selectedYear;
    private DateSetListener listener;

    public interface DateSetListener {
        void onDateSet(int month, int year);
    }

    public ExpiryDatePickerDialog(Context context, int expiryMonth, int expiryYear) {
        super(context, -1);

        selectedMonth = expiryMonth;
        selectedYear = expiryYear;

        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialogOk), this);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cc_expire_date_picker_dialog, null);
        setView(view);

        monthPicker = (NumberPicker) view.findViewById(R.id.ccMonthPicker);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(expiryMonth);

        yearPicker = (NumberPicker) view.findViewById(R.id.ccYearPicker);
        // Years run from the current calendar year up to 16 years later. Months are limited to 1
        // through 12.
        yearPicker.setMinValue(Calendar.getInstance().get(Calendar.YEAR));
        yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR) + 16);
        yearPicker.setValue(expiryYear);
    }

    public void setOnDateSetListener(DateSetListener DateSetListener) {
        listener = DateSetListener;
    }

    /**
     * Only the positive button is registered, and the picker values are read at click time. With
     * no listener set, the click reports nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
        }
    }
}
