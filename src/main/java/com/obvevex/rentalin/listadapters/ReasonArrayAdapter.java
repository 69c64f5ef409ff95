/*
 * Shows an array of reasons as check rows, using the platform single-choice dialog row for both
 * the closed view and the dropdown list. Each call inflates a new row, sets its text to the
 * reason's value at 16sp, and replaces the check mark with a drawable resolved from the context's
 * theme through ThemeUtils. Count and items come straight from the stored array, indexed by
 * position.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.obvevex.connection.responseclasses.ClsReason;

import extensions.ThemeUtils;

public class ReasonArrayAdapter extends ArrayAdapter<ClsReason>{

    public Context context;
    public LayoutInflater inflater;
    /**
     * Same array passed to the superclass; getItem, getCount and both view methods index it
     * directly.
     */
    private final ClsReason[] reasons;

    public ReasonArrayAdapter(Context context, int resource, ClsReason[] reasons) {
        super(context, resource, reasons);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.reasons = reasons;
    }

    @Override
    public ClsReason getItem(int position) {
        // Position indexes the array directly, so it must lie between 0 and reasons.length - 1.
        return reasons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return reasons.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row instead of recycling one.
        View view = inflater.inflate(android.R.layout.select_dialog_singlechoice, null);
        CheckedTextView textView = (CheckedTextView) view.findViewById(android.R.id.text1);
        String categoryValue = reasons[position].value;
        textView.setText(categoryValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The check mark is looked up from the theme attribute at bind time, so it follows the
        // current theme of the adapter's context.
        textView.setCheckMarkDrawable(ThemeUtils.getThemeDrawable(context.getTheme(), context, android.R.attr.listChoiceIndicatorMultiple));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same binding as getDropDownView, so the closed spinner and the open list show identical
        // rows.
        View view = inflater.inflate(android.R.layout.select_dialog_singlechoice, null);
        CheckedTextView textView = (CheckedTextView) view.findViewById(android.R.id.text1);
        String categoryValue = reasons[position].value;
        textView.setText(categoryValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setCheckMarkDrawable(ThemeUtils.getThemeDrawable(context.getTheme(), context, android.R.attr.listChoiceIndicatorMultiple));
        return view;
    }


}
