/*
 * Rebuilds the month labels on each show, checks the one equal to the stored value and passes the
 * picked label to the listener.
 */
package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;

/**
 * A list dialog of the twelve expiry months, "01" to "12", with the current value checked. Picking
 * one reports it and closes the dialog.
 */
public class ExpireMonthPicker {

    public interface OnMonthSelectedListener {
        void onMonthSelected(String selectedMonth);
    }

    private final Context context;
    private final String currentMonth;
    private final OnMonthSelectedListener listener;

    public ExpireMonthPicker(Context context, String currentMonth, OnMonthSelectedListener listener) {
        this.context = context;
        this.currentMonth = currentMonth;
        this.listener = listener;
    }

    public void show() {
        final String[] months = new String[12];
        // Stays -1, leaving no row checked, when currentMonth is null or not two digits, such as
        // "3".
        int checked = -1;
        for (int i = 0; i < months.length; i++) {
            // Pads to two digits: i = 2 gives "03", so only padded values match currentMonth.
            months[i] = String.format("%02d", i + 1);
            if (months[i].equals(currentMonth)) checked = i;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.month)
                .setSingleChoiceItems(months, checked, (dialog, which) -> {
                    // which indexes the same array, so the listener gets exactly the label shown.
                    listener.onMonthSelected(months[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
