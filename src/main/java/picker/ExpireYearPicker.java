package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;

import java.util.Calendar;

/**
 * A list dialog of the expiry years from this year on, the same sixteen years ahead that the new
 * card form offers, with the current value checked. Picking one reports it and closes the dialog.
 */
public class ExpireYearPicker {

    public interface OnYearSelectedListener {
        void onYearSelected(String selectedYear);
    }

    private final Context context;
    private final String currentYear;
    private final OnYearSelectedListener listener;

    public ExpireYearPicker(Context context, String currentYear, OnYearSelectedListener listener) {
        this.context = context;
        this.currentYear = currentYear;
        this.listener = listener;
    }

    public void show() {
        int firstYear = Calendar.getInstance().get(Calendar.YEAR);
        final String[] years = new String[17];
        int checked = -1;
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(firstYear + i);
            if (years[i].equals(currentYear)) checked = i;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.year)
                .setSingleChoiceItems(years, checked, (dialog, which) -> {
                    listener.onYearSelected(years[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
