/*
 * Shows a list of categories, one row per entry, with the category name and a tick that is visible
 * only while that category reports itself as selected. Rows are recycled: the first time a row is
 * built its child views are looked up once and cached in a ViewHolder stored as the row's tag, and
 * later calls reuse that holder. setCategories swaps the whole backing list and tells the attached
 * list view to redraw from it.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsBaseCategory;

import java.util.ArrayList;

public class CategoryListAdapter2 extends BaseAdapter {
    public Context context;
    private final LayoutInflater inflater;
    /**
     * Backing list read directly by getCount and getItem, so it must not be null when the list
     * view asks for its size.
     */
    private ArrayList<ClsBaseCategory> categories;

    public CategoryListAdapter2(Context context, ArrayList<ClsBaseCategory> categories) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public ClsBaseCategory getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference as given and then calls notifyDataSetChanged, so the list view
     * calls getCount and getView again for the new contents.
     */
    public void setCategories(ArrayList<ClsBaseCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are cached in a new holder; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sale_category_list_row, null);
            holder = new ViewHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.categoryListRowTitleTV);
            holder.tickView = (ImageView) convertView.findViewById(R.id.saleCategoryTick);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.rightArrow);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        ClsBaseCategory category = getItem(position);


        holder.titleView.setText(category.getName());

        // Both branches set the visibilities explicitly because a recycled row still shows
        // whatever state its previous category left on it.
        if (category.isSelected()) {
            holder.tickView.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.tickView.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
        }


        return convertView;
    }
    /**
     * Caches the row's child views so rebinding a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView titleView;
        ImageView tickView;
        ImageView arrowView;
    }
}
