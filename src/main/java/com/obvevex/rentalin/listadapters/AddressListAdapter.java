/*
 * Shows saved addresses in a list and highlights one of them: the address whose id equals
 * selectedId or, when selectedId is -1, the default address. A highlighted row gets a green
 * background and a green alias, shows its bottom button panel, and its continue button reports the
 * row position to AddressSelectListener. Other rows hide that panel and drop those listeners. Each
 * bind also builds the location line from neighbourhood, county, city and zip.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsAddress;

import app.callback.AppUtils;

import java.util.ArrayList;

public class AddressListAdapter extends BaseAdapter{

	private final LayoutInflater inflater;
	public ArrayList<ClsAddress> addresses;
	public Context context;
	/**
	 * -1 means nothing is chosen; the default address is then treated as selected.
	 */
	private int selectedId = -1;
	private AddressSelectListener selectListener;
	
	public AddressListAdapter(Context context, ArrayList<ClsAddress> addresses, AddressSelectListener selectListener) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.addresses = addresses;
		this.selectListener = selectListener;
	}
	
	/**
	 * Replaces the list reference and redraws all rows.
	 */
	public void setAddresses(ArrayList<ClsAddress> addresses) {
		this.addresses = addresses;
		notifyDataSetChanged();
	}


	/**
	 * Only stores the id, and rows pick it up on their next bind, so the caller must refresh the
	 * list for the highlight to move.
	 */
	public void setSelectedId(final int selectedId) {
		this.selectedId = selectedId;
	}
	
	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public ClsAddress getItem(int position) {
		return addresses.get(position);
	}
	
	static class AddressViewHolder {
		View basePanel;
		TextView alias;
		View preDefineText;
		TextView personName;
		TextView description;
		TextView city;
		TextView phone;
		View editButton;
		View continueButton;
		View makePreDefine;
		View bottomButtonsPanel;
    }
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder;
		// A new row looks up every view once and keeps the holder in its tag; a recycled row reads
		// the holder back.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.edit_adress_list_row, null);
			holder = new AddressViewHolder();
			holder.basePanel = convertView.findViewById(R.id.basePanel);
			holder.alias = (TextView)convertView.findViewById(R.id.addressAlias);
			holder.preDefineText = convertView.findViewById(R.id.preDefineText);
			holder.personName = (TextView)convertView.findViewById(R.id.addressPersonName);
			holder.description = (TextView)convertView.findViewById(R.id.addressDescription);
			holder.city = (TextView)convertView.findViewById(R.id.addressCity);
			holder.phone = (TextView)convertView.findViewById(R.id.addressPhoneNumber);
			holder.editButton = convertView.findViewById(R.id.addressEditButton);
			holder.continueButton = convertView.findViewById(R.id.addressContinueButton);
			holder.makePreDefine = convertView.findViewById(R.id.makePreDefine);
			holder.bottomButtonsPanel = convertView.findViewById(R.id.bottomButtonsPanel);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		
	
		
		final ClsAddress address = getItem(position);
		
		holder.alias.setText(address.alias);
		
		// the selected address, or the default one when nothing is selected, is highlighted
		if ((selectedId == address.id) || (selectedId == -1 && address.isDefault)) {
			holder.bottomButtonsPanel.setVisibility(View.VISIBLE);
			holder.basePanel.setBackgroundResource(R.drawable.address_row_green_bg);
			holder.alias.setTextColor(ContextCompat.getColor(context, R.color.filter_green_color));
			// The click captures this bind's position, so a recycled row reports the address it
			// shows now.
			holder.continueButton.setOnClickListener(
					new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(selectListener != null)
								selectListener.onAddressSelected(position);
						}
					}
			);
		} else {
			// A recycled row may have been highlighted before, so its panel, background, colour
			// and listeners are reset here.
			holder.bottomButtonsPanel.setVisibility(View.GONE);
			holder.basePanel.setBackgroundResource(0);
			holder.alias.setTextColor(ContextCompat.getColor(context, R.color.gg_gray));
			holder.continueButton.setOnClickListener(null);
			holder.editButton.setOnClickListener(null);
		}
		// These are set the same way for every row: the default badge follows isDefault, the
		// make-default view is hidden with no listener, continue is shown and edit is hidden.
		holder.preDefineText.setVisibility(address.isDefault ? View.VISIBLE : View.GONE);
		holder.makePreDefine.setVisibility(View.GONE);
		holder.makePreDefine.setOnClickListener(null);
		holder.continueButton.setVisibility(View.VISIBLE);
		holder.editButton.setVisibility(View.GONE);
		
		holder.personName.setText(address.name + " " + address.surname); 
		holder.description.setText(address.address);
		String cityAdress="";
		
		// The neighbourhood is shown only together with a county. Neighbourhood "N", county "C",
		// city "X" and zip "1" give "N / C / X 1". Without a county only "X 1" is shown, and a
		// null zip leaves a trailing space, as in "X ".
		if( AppUtils.isNonEmpty(address.getNeighbourhoodName()) && AppUtils.isNonEmpty(address.getCountyName()) ) {
			cityAdress = address.getNeighbourhoodName()+" / "+address.getCountyName()+" / "+address.getCityName() +" "+ (address.zip != null  ? address.zip : "");
		} else if (AppUtils.isNonEmpty(address.getCountyName())) {
			cityAdress = address.getCountyName()+" / "+address.getCityName() +" "+ (address.zip != null  ? address.zip : "");
		} else {
			cityAdress = address.getCityName()+" "+ (address.zip != null  ? address.zip : "");
		}
		holder.city.setText(cityAdress);
		holder.phone.setText(address.getPhone());

		return convertView;
	}

	public interface AddressSelectListener {
		void onAddressSelected(int position);
	}
}
