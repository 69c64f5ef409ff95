/*
 * Spinner adapter for cargo companies that shows each company's name in the filter_spinner layout,
 * both in the closed spinner and in its drop-down list. Items and counts come from the adapter's
 * own array rather than from ArrayAdapter's storage. Every call inflates a new view and ignores
 * convertView.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsCargoCompany;

public class CargoCompanySpinnerAdapter extends ArrayAdapter<ClsCargoCompany> {

	public LayoutInflater inflater;
	public Context context;
	private final ClsCargoCompany[] objects;
	
	public CargoCompanySpinnerAdapter(final Context context, final int textViewResourceId, final ClsCargoCompany[] objects) {
		
		// The resource id goes only to ArrayAdapter; both view methods below build their rows from
		// filter_spinner instead.
		super(context, textViewResourceId, objects);
		
		// Kept so that getItem, getCount and both view methods index the same array; its length is
		// the row count.
		this.objects = objects;
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public ClsCargoCompany getItem(int position) {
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
	public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {

		final View view = inflater.inflate(R.layout.filter_spinner, null);
		final TextView textView = (TextView) view.findViewById(R.id.filterSpinnerTV);
		textView.setText(objects[position].name);
		return view;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {

		final View view = inflater.inflate(R.layout.filter_spinner, null);
		final TextView textView = (TextView) view.findViewById(R.id.filterSpinnerTV);
		textView.setText(objects[position].name);
		
		return view;
	}
	
}
