/*
 * Shows saved searches (ClsFavoriteSearch) and favorite categories (ClsWrapper) in one recycled
 * row layout, filling its label and value text views according to the item's type. Warning texts
 * come from string resources, with the "%1$@" and "%2$@" markers replaced by hand. Rows are reused
 * through a view holder kept in each view's tag. setItems swaps the list and asks the list view to
 * redraw. Items of any other type leave the reused row's texts as they were.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsFavoriteCategory;
import com.obvevex.connection.responseclasses.ClsFavoriteSearch;
import com.obvevex.connection.responseclasses.ClsWrapper;

import java.util.ArrayList;

public class FavoriteSearchAdapter extends BaseAdapter {
	public ArrayList<Object> items;
	private final LayoutInflater inflater;
	public Context context;
	
	public FavoriteSearchAdapter(Context context, ArrayList<Object> items) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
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
		return items.get(position);
		
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {

		FavoriteSearchViewHolder holder;
		
		if (v == null) {
			v = inflater.inflate(R.layout.cc_favorite_search_category_listrow, null);
			holder = new FavoriteSearchViewHolder();

			holder.nameLabel = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowSearchNameTextTV);
			holder.nameValue = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowSearchNameTV);
			holder.wordsLabel = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowSearchWordsTextTV);
			holder.wordsValue = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowSearchWordsTV);
			holder.warningLabel = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowWarningTextTV);
			holder.warningValue = (TextView)v.findViewById(R.id.ccFavoritesSearchCategoryListRowWarningTV);
			
			// Keeping the holder in the tag lets a recycled view skip the findViewById lookups.
			v.setTag(holder);
		} else {
			holder = (FavoriteSearchViewHolder)v.getTag();
		}

		if (getItem(position) instanceof ClsFavoriteSearch) {
			ClsFavoriteSearch item = (ClsFavoriteSearch)getItem(position);

			// These are reset to visible because a recycled row may have hidden them for an empty
			// keyword or for a category.
			holder.wordsLabel.setVisibility(View.VISIBLE);
			holder.wordsValue.setVisibility(View.VISIBLE);
			holder.nameLabel.setText(R.string.searchName);
			holder.nameValue.setText(item.alias);
			holder.wordsLabel.setText(R.string.searchWords);
			holder.wordsValue.setText(item.keyword);

			// Only an empty keyword hides the words row. A null keyword keeps the row visible with
			// no text.
			if (item.keyword != null && item.keyword.equalsIgnoreCase("")) {
				holder.wordsLabel.setVisibility(View.GONE);
				holder.wordsValue.setVisibility(View.GONE);
			}

			holder.warningLabel.setText(R.string.warningWithColon);

			if (item.notify) {
				if (item.notifyDay==1) {
					// endDay is divided by 30 using integer division, so 90 gives "3" and 45 gives
					// "1".
					holder.warningValue.setText(context.getString(R.string.favoriteSearchAlarmEveryDay)
							.replace("%1$@", String.valueOf(item.endDay / 30)));
				} else {
					// Example: endDay 60 and notifyDay 7 fill the two markers with "2" and "7".
					holder.warningValue.setText(context.getString(R.string.favoriteSearchAlarm)
							.replace("%1$@", String.valueOf(item.endDay / 30))
							.replace("%2$@", String.valueOf(item.notifyDay)));
				}
			} else {
				holder.warningValue.setText(R.string.none);
			}
		} else if (getItem(position) instanceof ClsWrapper) {
			ClsWrapper	item = (ClsWrapper)getItem(position);

			holder.wordsLabel.setVisibility(View.GONE);
			holder.wordsValue.setVisibility(View.GONE);

			// alertType takes precedence. The product count is read only when alertType is false,
			// and a count of 0 shows the no-alarm text.
			if (item.alertType) {
				holder.warningValue.setText(R.string.alarmFirstCheckBoxText);
			} else {
				if (item.productCount == 0) {
					holder.warningValue.setText(context.getString(R.string.noAlarm));
				} else {
					holder.warningValue.setText(context.getString(R.string.favoriteCategoryAlarm)
							.replace("%1$@", String.valueOf(item.endDay))
							.replace("%2$@", String.valueOf(item.productCount)));
				}
			}

			// Builds the category path. Names A and B give "A > B > ", and the substring then
			// drops the trailing three characters to leave "A > B".
			String catPath = "";
			for (ClsFavoriteCategory f : item.categories) {
				catPath += f.name + " > ";
			}

			catPath = catPath.substring(0, catPath.length() - 3);

			holder.nameLabel.setText(R.string.categoryWithColon);
			holder.nameValue.setText(catPath);
			holder.warningLabel.setText(R.string.alarmWithColon);
		}
		
		return v;
	}
	
	static class FavoriteSearchViewHolder {
		TextView nameLabel;
		TextView nameValue;
		TextView wordsLabel;
		TextView wordsValue;
		TextView warningLabel;
		TextView warningValue;
	}
}
