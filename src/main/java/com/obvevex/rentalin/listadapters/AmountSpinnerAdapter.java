/*
 * Lists integer amounts for a spinner, each shown as its decimal text in a one-text-view row, and
 * reuses rows through a holder kept in the view tag.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import java.util.List;

public class AmountSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<Integer> amounts;

    public AmountSpinnerAdapter(Context context, List<Integer> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return amounts == null ? 0 : amounts.size();
    }

    @Override
    public Object getItem(final int i) {
        return amounts.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final AmountViewHolder holder;
        // A new view is inflated from the stored Context and gets its holder as tag; a recycled
        // view reads the holder back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.edit_basket_amount_spinner_item, null);
            holder = new AmountViewHolder();
            holder.amount = (GGTextView) view.findViewById(R.id.txtAmount);

            view.setTag(holder);
        } else {
            holder = (AmountViewHolder) view.getTag();
        }

        final Integer amount = amounts.get(i);
        // Concatenating with "" turns the number into text, so 5 shows as "5"; setText with a bare
        // int would be read as a string resource id.
        holder.amount.setText("" + amount.intValue());

        return view;
    }

    public static class AmountViewHolder {
        GGTextView amount;
    }
}
