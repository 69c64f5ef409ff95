/*
 * Lists favorite sellers in a recycled row showing the seller nick with a count, the store name
 * and a button that leads to the seller's products. getItem returns null for a position past the
 * end of the list, and getView hides such a row instead of failing. setItems swaps the list and
 * asks for a redraw.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsFavoriteSeller;

import java.util.ArrayList;

public class FavoriteSellerAdapter extends BaseAdapter {
	public ArrayList<Object> items;
	private LayoutInflater inflater;
	View.OnClickListener clickListener;

	public FavoriteSellerAdapter(Context context, ArrayList<Object> items, View.OnClickListener clickListener) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.clickListener = clickListener;
	}
	
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null rather than throwing when position is not below the list size.
		if (position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		FavoriteSellerViewHolder holder;

		if (v == null) {
			v = inflater.inflate(R.layout.cc_favorite_seller_listrow, null);
			holder = new FavoriteSellerViewHolder();
			holder.sellerNameView = (TextView)v.findViewById(R.id.ccFavoriteSellerListRowSellerTV);
			holder.shopNameView = (TextView)v.findViewById(R.id.ccFavoriteSellerListRowShopNameTV);
			holder.goToProductsButton = (Button)v.findViewById(R.id.ccFavoriteSellerListRowGoToSellersProductsButton);
			v.setTag(holder);
		} else {
			holder = (FavoriteSellerViewHolder)v.getTag();
		}

		// Items of another type keep the recycled row's previous texts.
		if (getItem(position) != null && getItem(position) instanceof ClsFavoriteSeller) {
			ClsFavoriteSeller item = (ClsFavoriteSeller)getItem(position);
			// Example: nick "ali" with processCount 12 shows "ali (12)".
			holder.sellerNameView.setText(item.nick + " (" + item.processCount + ")");

			if (item.storeName != null) {
				holder.shopNameView.setText(item.storeName);
			} else {
				// Clearing the text stops a recycled row from showing another seller's store name.
				holder.shopNameView.setText("");
			}

			// Every row gets the same listener, which receives only the tapped button view.
			holder.goToProductsButton.setOnClickListener(clickListener);
		}

		// Visibility is set on every bind, so a row reused after a null item becomes visible
		// again.
		if (getItem(position) == null) {
			v.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.VISIBLE);
		}

		return v;
	}

	static class FavoriteSellerViewHolder {
		TextView sellerNameView;
		TextView shopNameView;
		Button goToProductsButton;
	}
}
