/*
 * Binds a list of basket items to editable list rows, each showing a thumbnail, title, split
 * price, bundle view, delete action and quantity spinner. Delete taps and quantity picks are
 * passed to the listener given at construction, and the adapter never changes the list itself. Row
 * views are cached in a BasketItemViewHolder stored as the row's tag, so recycled rows skip the
 * view lookups. Only ClsFixedPriceItem entries can be deleted or get an enabled spinner; any other
 * item gets a disabled one-entry spinner and a toast on delete.
 */
package com.obvevex.rentalin.shopping.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.AmountSpinnerAdapter;
import com.v2.ui.commonviews.BundleView;

import app.GlideUtils;
import app.callback.AppUtils;

import java.util.ArrayList;

public class BasketItemAdapter extends BaseAdapter {

    /**
     * The adapter only reads this list, and a null list counts as empty in getCount and getItem.
     */
    private ArrayList<ClsBasketItem> items;
    private EditBasketDialogFragment.BasketItemActionListener listener;

    public BasketItemAdapter(ArrayList<ClsBasketItem> items, EditBasketDialogFragment.BasketItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Splits a comma-formatted price into a whole part ending in a comma and a two-digit fraction,
     * for example "12,5" becomes "12," and "50", "7" becomes "7," and "00", and ",5" becomes "0,"
     * and "50".
     */
    private void setPriceText(Context context, String priceStr , final GGTextView priceTextView, final GGTextView priceDigitView, final GGTextView tlTextView)
    {
        String [] priceAndFractionPart;
        try
        {

            tlTextView.setText(context.getResources().getString(R.string.tlCaps));
            if(priceStr != null)
            {
                //price digit
                if(!priceStr.contains(",")) {
                    priceTextView.setText(priceStr + ",");
                    priceDigitView.setText("00");
                }
                else
                {
                    // For "12," split drops the trailing empty part, so reading index 1 throws and
                    // the catch clears all three views.
                    priceAndFractionPart = priceStr.split(",");
                    if(priceAndFractionPart[0].length() < 1)
                        priceAndFractionPart[0] = "0";
                    priceTextView.setText(priceAndFractionPart[0] + ",");

                    // Pads only a single fraction digit, so a fraction longer than two digits is
                    // shown as it is.
                    if(priceAndFractionPart[1].length() < 2)
                        priceAndFractionPart[1] = priceAndFractionPart[1] + "0";
                    priceDigitView.setText(""+priceAndFractionPart[1]);
                }
            }
            else
                priceTextView.setText(priceStr + " TL");
        }
        catch (Exception e) {
            // Any failure leaves all three views blank rather than showing a partial price.
            priceTextView.setText("");
            priceDigitView.setText("");
            tlTextView.setText("");
        }
    }

    /**
     * Nothing is loaded if the link or the view is null; otherwise the placeholder shows until the
     * image arrives.
     */
    private void loadThumbnail(String thumbUrl, ImageView thumImageView) {
        if (thumbUrl != null && thumImageView != null) {
            GlideUtils.getGlideFromContext(thumImageView.getContext()).load(thumbUrl)
                    .placeholder(R.drawable.ic_placeholder_productdetail)
                    .into(thumImageView);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null instead of throwing.
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, so an id belongs to a different item once the list changes
        // order or size.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final BasketItemViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_basket_listrow, null, false);
            holder = new BasketItemViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.productImage);
            holder.titleView = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowTitleTV);
            holder.priceView = (GGTextView) convertView.findViewById(R.id.priceTV);
            holder.priceDecimalView = (GGTextView) convertView.findViewById(R.id.priceDecimalTV);
            holder.priceCurrencyView = (GGTextView) convertView.findViewById(R.id.priceTLTV);
            holder.bundleView = (BundleView) convertView.findViewById(R.id.bundleView);
            holder.deleteView = (GGTextView) convertView.findViewById(R.id.txtDelete);
            holder.amountSpinner = (Spinner) convertView.findViewById(R.id.spnAmount);
            convertView.setTag(holder);
        } else {
            holder = (BasketItemViewHolder) convertView.getTag();
        }
        // Stays 1 for items that are not ClsFixedPriceItem, so their spinner list is just [1].
        int maxItemAmount = 1;
        final ClsBasketItem basketItem = (ClsBasketItem) getItem(position);
        loadThumbnail(basketItem.thumbImageLink, holder.imageView);
        holder.titleView.setText(basketItem.title);
        String priceOfItem = AppUtils.formatTurkishPrice(basketItem.salePrice);
        setPriceText(parent.getContext() , priceOfItem ,  holder.priceView , holder.priceDecimalView , holder.priceCurrencyView);
        // Set again after setPriceText because that method's catch clears this label.
        holder.priceCurrencyView.setText(parent.getContext().getResources().getString(R.string.tlCaps));
        holder.bundleView.setRalriTo(basketItem.getRalriTo());
        // Listeners are replaced on every bind so a recycled row acts on the item it now shows.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basketItem instanceof ClsFixedPriceItem) {
                    long basketId = ((ClsFixedPriceItem) basketItem).basketId;
                    int amount = basketItem.amount;
                    listener.onDeleteRequested(basketId, amount);
                } else {
                    Toast.makeText(parent.getContext(),
                            parent.getContext().getResources().getString(R.string.cannotDeleteAuctionItem),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        ArrayList<Integer> list = new ArrayList<Integer>();
        if (basketItem instanceof ClsFixedPriceItem) {
            // For example, a remainingAmount of 3 gives the spinner entries [1, 2, 3]; 1 or less
            // leaves the spinner disabled.
            maxItemAmount = (((ClsFixedPriceItem) getItem(position)).remainingAmount);
            if (maxItemAmount > 1) {
                holder.amountSpinner.setEnabled(true);
                holder.amountSpinner.setClickable(true);
            } else {
                holder.amountSpinner.setEnabled(false);
                holder.amountSpinner.setClickable(false);
            }
        } else {
            holder.amountSpinner.setEnabled(false);
            holder.amountSpinner.setClickable(false);
        }
        for (int i = 0; i < maxItemAmount; i++) {
            list.add(i + 1);
        }
        holder.amountSpinner.setAdapter(new AmountSpinnerAdapter(parent.getContext(), list));
        // Entry i holds quantity i + 1, so an amount of 2 selects index 1.
        holder.amountSpinner.setSelection(basketItem.amount - 1);
        holder.amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Only a position other than the current amount reports a change, passing the old
                // amount and the new quantity pos + 1.
                if (basketItem.amount - 1 != pos) {
                    listener.onQuantityChanged(((ClsFixedPriceItem) basketItem).basketId,
                            ((ClsFixedPriceItem) basketItem).amount,
                            (pos + 1));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return convertView;
    }

    static class BasketItemViewHolder {
        ImageView imageView;
        GGTextView titleView;
        GGTextView priceView;
        GGTextView priceDecimalView;
        GGTextView priceCurrencyView;
        BundleView bundleView;
        GGTextView deleteView;
        Spinner amountSpinner;
    }

}
