/*
 * Shows base categories as list rows with the category name and an icon that appears only for
 * items flagged isKKProduct. Rows are reused through a holder stored in each view's tag, and
 * positions serve as item ids.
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

public class CategoryListAdapter extends BaseAdapter {
	
	private final LayoutInflater inflater;
	/**
	 * Read by getCount and getItem; with no setter, the list passed to the constructor stays in
	 * use.
	 */
	private ArrayList<ClsBaseCategory> items;
	public Context context;

	
	public CategoryListAdapter(Context context, ArrayList<ClsBaseCategory> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	static class CategoryViewHolder {
		TextView title;
		ImageView icon;
    }

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public ClsBaseCategory getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		CategoryViewHolder holder;
		// A new row looks up its title and icon once; a recycled row reads the holder back from
		// its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cc_category_listrow, null);
			holder = new CategoryViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.categoryListRowTitleTV);
			holder.icon = (ImageView) convertView.findViewById(R.id.category_icon);
			convertView.setTag(holder);
		} else {
			holder = (CategoryViewHolder) convertView.getTag();
		}

		ClsBaseCategory item = getItem(position);
		// Both branches set visibility because a recycled row may still show the icon of its
		// previous category.
		if (item.isKKProduct) {
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			holder.icon.setVisibility(View.GONE);
		}

		holder.title.setText(item.getName());

		return convertView;
	}

}
