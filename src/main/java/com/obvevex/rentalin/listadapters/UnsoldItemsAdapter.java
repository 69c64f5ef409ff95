/*
 * Binds unsold listings to rows that show a thumbnail, title, product id, a price split into whole
 * and decimal parts, a relist button and a nested RecyclerView of key-value cells. Each bind maps
 * the item's key-value entries to cells through the ShippingInfoDialogHelper, then observes each
 * cell's key and value ripples. A key tap reports the row index to the UnsoldItemListener, and a
 * value tap copies the value text to the clipboard. Row taps also go to onItemClick, and the
 * relist button passes its item to onRelistClick. The context must be a LifecycleOwner, because it
 * is cast to one for those observers.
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
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.GlideUtils;
import app.cells.CopyableKeyValueCell;
import kotlin.Unit;
import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsUnsoldItem;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellAdapter;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import shipping.info.ShippingInfoDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class UnsoldItemsAdapter extends BaseAdapter {
    /**
     * onItemClick receives the row index. onRelistClick receives the tapped button and the row's
     * item.
     */
    public interface UnsoldItemListener {
        void onItemClick(int index);

        void onRelistClick(View v, ClsUnsoldItem item);
    }

    private Context context;
    private ArrayList<Object> items;
    private UnsoldItemListener listener;
    private final LayoutInflater inflater;
    private final ShippingInfoDialogHelper keyValueSource;

    public UnsoldItemsAdapter(Context context, ArrayList<Object> items, UnsoldItemListener listener, ShippingInfoDialogHelper keyValueSource) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.keyValueSource = keyValueSource;
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int index, View v, ViewGroup parent) {
        UnsoldItemViewHolder holder;
        if (v == null) {
            v = inflater.inflate(R.layout.cc_unsold_items_listrow, null);
            holder = new UnsoldItemViewHolder();
            holder.container = v.findViewById(R.id.unsoldOverviewPanel);
            holder.image = v.findViewById(R.id.ccUnsoldItemsListRowIV);
            holder.titleView = v.findViewById(R.id.ccUnsoldItemsListRowTitleTV);
            holder.productIdView = v.findViewById(R.id.ccUnsoldItemsListRowProductIdTV);
            holder.priceView = v.findViewById(R.id.ccUnsoldItemsListRowPriceTV);
            holder.relistButton = v.findViewById(R.id.ccUnsoldItemsListRowRelistButton);
            holder.priceDecimalView = v.findViewById(R.id.ccUnsoldItemsListRowPriceDecimalTV);
            // Set only once at inflation. Later binds never change the relist button's visibility.
            holder.relistButton.setVisibility(View.VISIBLE);
            holder.infoRecyclerView = v.findViewById(R.id.recycler_view_item_info);
            v.setTag(holder);
        } else {
            holder = (UnsoldItemViewHolder) v.getTag();
        }

        // Every entry in items must be a ClsUnsoldItem, because this cast is unchecked.
        final ClsUnsoldItem item = (ClsUnsoldItem) getItem(index);
        List<CopyableKeyValueCell> cells = KeyValueCellMapper.toCellModels(item.getKeyValueItems(), keyValueSource);
        for (CopyableKeyValueCell cell : cells) {
            // Both observers use the context as lifecycle owner. The key ripple's value is
            // ignored, and only the captured row index is reported.
            cell.getKeyRipple().observe((LifecycleOwner) context, (final Object value) -> notifyPositionClicked(index, value));
            cell.getValueRipple().observe((LifecycleOwner) context, (final Object s) -> copyConversationText(cell, s));
        }
        // A new layout manager and a new CellAdapter are set on every bind, replacing whatever the
        // recycled row's inner list held.
        holder.infoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.container.setOnClickListener(v1 -> onRowClick(index, v1));

        CellAdapter adapter = CellModelListMapper.INSTANCE.toRecyclerModels(cells);
        holder.infoRecyclerView.setAdapter(adapter);

        GlideUtils.getGlideFromContext(parent.getContext())
                .load(item.thumbImageLink)
                .placeholder(R.drawable.ic_seller_profile_placeholder)
                .into(holder.image);


        holder.titleView.setText(item.title);
        holder.productIdView.setText("#" + String.valueOf(item.productId));

        try {
            // Splits the price text at the dot: 12.5 gives "12," and "5", which is padded to "50",
            // while 12.75 gives "12," and "75". With no dot, prices[1] throws and the whole price
            // goes into priceView instead.
            String[] prices = ("" + item.buyNowPrice).split("\\.");
            holder.priceView.setText(prices[0] + ",");

            if (prices[1].length() < 2) {
                prices[1] = prices[1] + "0";
            }

            holder.priceDecimalView.setText("" + prices[1]);
        } catch (Exception e) {
            holder.priceView.setText(String.valueOf(item.buyNowPrice));
        }

        // The tag marks the button view that is handed to onRelistClick.
        holder.relistButton.setTag("RELIST");

        holder.relistButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onRelistClick(v, item);
                }
            }
        });

        return v;
    }

    /**
     * Returns Unit so it can serve as the body of the Kotlin observer lambda.
     */
    private Unit notifyPositionClicked(int position, Object value) {
        listener.onItemClick(position);
        return Unit.INSTANCE;
    }

    private Unit copyConversationText(CopyableKeyValueCell model, Object value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String textToCopy = model.getValueText().getValue();
        // Only the leading ": " is removed. For example, ": a: b" becomes "a: b".
        if (textToCopy != null && textToCopy.startsWith(": ")) {
            textToCopy = textToCopy.substring(2);
        }
        // The text serves as both the clip label and its content. The toast shows the text
        // followed by the copied message.
        ClipData clip = ClipData.newPlainText(textToCopy, textToCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, textToCopy + " " + context.getString(R.string.conversation_copied), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    private void onRowClick(int index, View v) {
        listener.onItemClick(index);
    }

    /**
     * Replaces the list reference and triggers a redraw. getItems returns this same list.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    static class UnsoldItemViewHolder {
        LinearLayout container;
        ImageView image;
        RecyclerView infoRecyclerView;
        GGTextView titleView;
        GGTextView productIdView;
        GGTextView priceView;
        GGTextView priceDecimalView;
        GGTextView relistButton;
    }
}
