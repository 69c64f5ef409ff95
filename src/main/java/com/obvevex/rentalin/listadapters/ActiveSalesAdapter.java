/*
 * Binds each active sale to a list row that shows its thumbnail, its HTML-stripped title, its
 * "#"-prefixed product id, a nested RecyclerView of key/value cells and a row of action buttons.
 * getView reuses rows through a holder kept in the view tag and maps the sale's key/value items
 * into cells. It wires each cell's ripple LiveData to one of two handlers: a key tap reports the
 * row position to the listener, and a value tap copies the value to the clipboard.
 * addActionButtons rebuilds the action buttons on every bind; each button forwards the clicked
 * view, tagged with its action name, together with the sale to the listener. The Context must also
 * be a LifecycleOwner, because it is cast to one to observe the cells.
 */
package com.obvevex.rentalin.listadapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsActiveSales;
import com.obvevex.customcomponents.GGFlowLayout;
import com.obvevex.customcomponents.GGTextView;

import app.GlideUtils;
import app.callback.AppUtils;
import app.cells.CopyableKeyValueCell;
import com.v2.ui.recyclerview.CellAdapter;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import shipping.info.ShippingInfoDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class ActiveSalesAdapter extends BaseAdapter{

	private final LayoutInflater inflater;
	/**
	 * Handed unchanged to KeyValueCellMapper each time a row's cells are built.
	 */
	private final ShippingInfoDialogHelper keyValueFilter;
	/**
	 * Typed as Object, but getView casts every entry to ClsActiveSales, so only sales may be
	 * placed here.
	 */
	private ArrayList<Object> items;
	private ActiveSalesActionListener actionListener;
	public Context context;

	/**
	 * Implemented by the host screen. onActionClick receives the button, whose tag is
	 * FINISH_EARLY, EDIT_PRODUCT or CANCEL_BID, and onPositionSelected receives the position of a
	 * tapped row or key cell.
	 */
	public interface ActiveSalesActionListener {
		void onActionClick(View v, ClsActiveSales item);
		void onPositionSelected(int position);
	}
	
	public ActiveSalesAdapter(Context context, ArrayList<Object> items, ActiveSalesActionListener listener, ShippingInfoDialogHelper keyValueFilter) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.actionListener = listener;
		this.keyValueFilter = keyValueFilter;
	}
	
	static class ActiveSalesViewHolder {
        LinearLayout overviewPanel;
		ImageView productImage;
		GGTextView productName;
		GGTextView productId;
		GGFlowLayout actionButtons;
        RecyclerView itemInfoRecycler;
    }

	private void addActionButtons(ActiveSalesViewHolder holder, ClsActiveSales item) {
		// Clears the buttons left from the sale this recycled row showed before, so buttons never
		// pile up across binds.
		holder.actionButtons.removeAllViews();
		
		GGTextView finishEarly = (GGTextView) inflater.inflate(R.layout.actionbutton_textview_blue, null, false);
		finishEarly.setText(context.getResources().getString(R.string.earlyEnd));
		finishEarly.setTag("FINISH_EARLY");
		finishEarly.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(actionListener != null)
							actionListener.onActionClick(v, item);
					}
				}
		);
		holder.actionButtons.addView(finishEarly);
		
		GGTextView edit = (GGTextView) inflater.inflate(R.layout.actionbutton_textview_blue, null, false);
		edit.setText(context.getResources().getString(R.string.editProduct));
		edit.setTag("EDIT_PRODUCT");
		edit.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(actionListener != null)
							actionListener.onActionClick(v, item);
					}
				}
		);
		holder.actionButtons.addView(edit);
		
		// Only format "A", compared ignoring case, changes the button set. With bids, early end is
		// hidden and a cancel-bid button is appended, so bidCount 3 gives [finish early (gone),
		// edit, cancel bid]; with 0 bids early end is shown. Other formats keep the visibility
		// that the layout gives it.
		if(item.format.equalsIgnoreCase("A")) {
			if(item.bidCount > 0) {
				finishEarly.setVisibility(View.GONE);
				
				GGTextView cancelBid = (GGTextView) inflater.inflate(R.layout.actionbutton_textview_blue, null, false);
				cancelBid.setText(context.getResources().getString(R.string.cancelBid));
				cancelBid.setTag("CANCEL_BID");
				cancelBid.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if(actionListener != null)
									actionListener.onActionClick(v, item);
							}
						}
				);
				holder.actionButtons.addView(cancelBid);
				
				
			} else {
				finishEarly.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public ArrayList<Object> getItems() {
		return items;
	}

	/**
	 * Replaces the list reference instead of copying it, then redraws the whole list.
	 */
	public void setItems(ArrayList<Object> active) {
		this.items = active;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so the same id can point to a different sale after setItems.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Returns Unit so it can serve as the Kotlin function that observes a key ripple; the emitted
	 * object is ignored.
	 */
	private kotlin.Unit onItemChanged(int position, Object object){
		actionListener.onPositionSelected(position);
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * Copies the cell's current value text. replace drops every ": " in the text, so ": AB12"
	 * becomes "AB12". The cleaned text is both the clip label and its content, and the toast shows
	 * it ahead of the copied message.
	 */
	private kotlin.Unit copyConversationText(CopyableKeyValueCell model, Object object){
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		String copyText = model.getValueText().getValue();
		if (copyText != null && copyText.startsWith(": ")){
            copyText = copyText.replace(": ","");
        }
		ClipData clip = ClipData.newPlainText(copyText, copyText);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, copyText + " " + context.getString(R.string.conversation_copied), Toast.LENGTH_SHORT).show();
		return kotlin.Unit.INSTANCE;
	}

	private void onRowClick(int position, View view) {
		actionListener.onPositionSelected(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ActiveSalesViewHolder holder;
		// A new row looks up its views once and stores the holder in its tag; a recycled row reads
		// the holder back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cc_active_sales_listrow, null);
			holder = new ActiveSalesViewHolder();
			holder.overviewPanel = convertView.findViewById(R.id.activeSaleOverviewPanel);
			RelativeLayout categoryListRowRL = (RelativeLayout)convertView.findViewById(R.id.ccActiveSalesListRowRL);
			holder.productImage = (ImageView) convertView.findViewById(R.id.ccActiveSalesListRowProductImageIV);
			holder.productName = (GGTextView) convertView.findViewById(R.id.ccActiveSalesListRowProductNameTV);
			holder.productId = (GGTextView) convertView.findViewById(R.id.ccActiveSalesListRowProductIdTV);
			holder.actionButtons = (GGFlowLayout) convertView.findViewById(R.id.activeSalesActionButtonsContainer);
			holder.itemInfoRecycler = convertView.findViewById(R.id.recycler_view_item_info);

			convertView.setTag(holder);
		} else {
			holder = (ActiveSalesViewHolder) convertView.getTag();
		}

		final ClsActiveSales item = (ClsActiveSales) getItem(position);

		// New cells are built on every bind. Each key ripple reports this row's position, and each
		// value ripple copies that cell's value; both are observed with the Context as lifecycle
		// owner.
		List<CopyableKeyValueCell> keyVAlueItems = KeyValueCellMapper.toCellModels(item.getKeyValueItems(), keyValueFilter);
		for (CopyableKeyValueCell cell : keyVAlueItems) {
			cell.getKeyRipple().observe((LifecycleOwner) context, (object) -> onItemChanged(position, object));
			cell.getValueRipple().observe((LifecycleOwner) context, (object) -> copyConversationText(cell, object));
		}

		// A fresh layout manager and CellAdapter are set on each bind, replacing those left from
		// the row's previous sale.
		holder.itemInfoRecycler.setLayoutManager(new LinearLayoutManager(context));
		CellAdapter adapter = CellModelListMapper.INSTANCE.toRecyclerModels(keyVAlueItems);
		holder.itemInfoRecycler.setAdapter(adapter);

		// The lambda captures this bind's position, so a recycled row reports the position it
		// shows now.
		holder.overviewPanel.setOnClickListener(v -> onRowClick(position, v));

		// Glide loads through the parent's Context and shows the placeholder until the thumbnail
		// arrives.
		GlideUtils.getGlideFromContext(parent.getContext()).load(item.thumbImageLink).placeholder(R.drawable.ic_seller_profile_placeholder).into(holder.productImage);
		holder.productName.setText(AppUtils.stripHtml(item.title));
		// For example, productId 4521 is shown as "#4521".
		holder.productId.setText(String.valueOf("#" + item.productId));
		addActionButtons(holder, item);

		return convertView;
	}

}
