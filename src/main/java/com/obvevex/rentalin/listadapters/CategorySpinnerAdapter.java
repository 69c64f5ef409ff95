/*
 * Spinner adapter for store categories that shows each category's name in the filter_spinner
 * layout, both in the closed spinner and in its drop-down. Items and the count come from the
 * adapter's own array, and every call inflates a fresh view. A null entry gives a row whose name
 * is never set.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsStoreCategory;

public class CategorySpinnerAdapter extends ArrayAdapter<ClsStoreCategory> {

	public LayoutInflater inflater;
	public Context context;
	private final ClsStoreCategory[] objects;
	
	public CategorySpinnerAdapter(final Context context,
			final int textViewResourceId, final ClsStoreCategory[] objects) {
		// textViewResourceId only reaches ArrayAdapter; the rows themselves come from
		// filter_spinner.
		super(context, textViewResourceId, objects);
		this.objects = objects;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public ClsStoreCategory getItem(int position) {
		return objects[position];
	}
	
	@Override
	public int getCount() {
		return objects.length;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getDropDownView(final int position, final View convertView,
			final ViewGroup parent) {

		final View view = inflater.inflate(R.layout.filter_spinner, null);
		final TextView textView = (TextView) view
				.findViewById(R.id.filterSpinnerTV);
		// For a null entry no text is set, so the row shows only what the layout itself holds.
		if(objects != null && objects[position] != null)
			textView.setText(objects[position].name);
		
		return view;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		final View view = inflater.inflate(R.layout.filter_spinner, null);
		final TextView textView = (TextView) view
				.findViewById(R.id.filterSpinnerTV);
		// Same guard as in the drop-down, so both views treat a null entry alike.
		if(objects != null && objects[position] != null)
			textView.setText(objects[position].name);

		return view;
	}
	
}
