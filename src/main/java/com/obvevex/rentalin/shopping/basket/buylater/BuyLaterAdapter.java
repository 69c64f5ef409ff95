/*
 * Binds each ClsWatchItem in a list to a row inflated from list_row_buylater, and reuses rows
 * through a ViewHolder kept as the view tag. getView fills the holder once for each new row, then
 * runs the same series of bind helpers on every call: thumbnail, seller, title, prices, click
 * handlers, finished state and discount rate. Taps on delete and add-to-basket pass the row's item
 * to the optional BuyLaterListener, and the adapter itself never adds or removes items. setItems
 * swaps the backing list and tells the attached list view to redraw.
 */
package com.obvevex.rentalin.shopping.basket.buylater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;

import app.GlideUtils;
import app.callback.AppUtils;

import java.util.ArrayList;

public class BuyLaterAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Backing list, held by reference and handed out as-is by getItems and getItemList; a null
	 * list shows as zero rows.
	 */
	private ArrayList<ClsWatchItem> items;
	private LayoutInflater inflater;
    /**
     * May be null, in which case button taps do nothing.
     */
    private BuyLaterListener listener;

	public BuyLaterAdapter(Context context, ArrayList<ClsWatchItem> listItems, BuyLaterListener listener){
		this.context = context;
		this.items = listItems;
        this.listener = listener;
        // Created eagerly, though getView creates it again if it is ever null.
        inflater = LayoutInflater.from(context);
	}

	public ArrayList<ClsWatchItem> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public ClsWatchItem getItem(int position) {
		// No bounds or null check; the list view only asks for positions below getCount.
		return items.get(position);
	}

	public ArrayList<ClsWatchItem> getItemList(){
		return items;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they follow the row slot rather than the item.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
		// A null view means no recycled row is available, so children are looked up once here and
		// cached in the holder tag; recycled rows skip findViewById entirely.
		if (view == null) {

			if (inflater == null)
				inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.list_row_buylater, null);

            holder = new ViewHolder();

			holder.thumbnail = (ImageView) view.findViewById(R.id.imgBuyLaterProduct);
            holder.seller = (GGTextView) view.findViewById(R.id.txtSeller);
            holder.title = (GGTextView) view.findViewById(R.id.txtProductTitle);

            holder.crossOutPriceContainer = (RelativeLayout) view.findViewById(R.id.rlCrossOutPriceContainer);
            holder.crossOutPrice = (GGTextView) view.findViewById(R.id.txtCrossOutPrice);
            holder.crossOutPriceDecimal = (GGTextView) view.findViewById(R.id.txtCrossOutPriceDecimal);
            holder.crossOutTlTv = (GGTextView) view.findViewById(R.id.txtCrossOutTLTV);

            RelativeLayout priceAfterDiscountContainer = (RelativeLayout) view.findViewById(R.id.rlPriceAfterDiscountContainer);
            holder.priceAfterDiscount = (GGTextView) view.findViewById(R.id.txtPriceAfterDiscount);
            holder.priceAfterDiscountDecimal = (GGTextView) view.findViewById(R.id.txtPriceAfterDiscountDecimal);
            GGTextView priceAfterDiscountTLTV = (GGTextView) view.findViewById(R.id.txtPriceAfterDiscountTLTV);

            RelativeLayout buyLaterActionsContainer = (RelativeLayout) view.findViewById(R.id.buyLaterActionsContainer);
            holder.deleteButton = (GGTextView) view.findViewById(R.id.txtDelete);
            holder.verticalSeparator = view.findViewById(R.id.verticalSeparator);
            holder.addToBasketLaterButton = (GGTextView) view.findViewById(R.id.txtAddToBasketLater);

            holder.setClosedProductContainer((LinearLayout) view.findViewById(R.id.llClosedProductContainer));
            holder.setDiscountRateView((GGTextView) view.findViewById(R.id.txtDiscountRate));
            holder.setBundleView((BundleView) view.findViewById(R.id.bundleView));

            view.setTag(holder);
		} else {
            holder = (ViewHolder) view.getTag();
        }

		// Every bind step below sets visibility or content in both of its branches, so a recycled
		// row never keeps values from the item it showed before.
		final ClsWatchItem item = getItem(position);

        loadThumbnail(holder, item.thumbImageLink);
        bindSeller(holder, item);
        bindTitle(holder, item);
        bindPrices(holder, item);

        // Listeners are attached again on each bind so that a recycled row's buttons report the
        // item now at this position, not the one the row was first built for.
        setDeleteClick(holder, item);
        setAddToBasketLaterClick(holder, item);
        bindFinishedState(holder, item);
        bindDiscountRate(holder, item);

		return view;
	}

	/**
	 * The click handler captures the item bound at this moment, which getView passes in.
	 */
	private void setAddToBasketLaterClick(ViewHolder holder, final ClsWatchItem item) {
        holder.addToBasketLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onAddToBasketLater(item);
                }
            }
        });
    }

    /**
     * A finished item shows the closed-product container and hides the add-to-basket button and
     * its separator, which leaves delete as the only action.
     */
    private void bindFinishedState(ViewHolder holder, ClsWatchItem item) {
        if(item.isFinished) {
            holder.getClosedProductContainer().setVisibility(View.VISIBLE);
            holder.addToBasketLaterButton.setVisibility(View.GONE);
            holder.verticalSeparator.setVisibility(View.GONE);
        } else {
            holder.getClosedProductContainer().setVisibility(View.GONE);
            holder.addToBasketLaterButton.setVisibility(View.VISIBLE);
            holder.verticalSeparator.setVisibility(View.VISIBLE);
        }
    }

    private void setDeleteClick(ViewHolder holder, final ClsWatchItem item) {
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onDelete(item);
                }
            }
        });
    }

    private void bindDiscountRate(ViewHolder holder, ClsWatchItem item) {
        // The label is built as "%", the rate, a space, then the localized discount string; for
        // example, a rate of "15" gives "%15 " followed by that string.
        if(AppUtils.isNonEmpty(item.discountRate)) {
            holder.getDiscountRateView().setVisibility(View.VISIBLE);
            holder.getDiscountRateView().setText("%" + item.discountRate + " " + context.getResources().getString(R.string.discount));
        } else {
            holder.getDiscountRateView().setVisibility(View.GONE);
        }
    }

    private void loadThumbnail(ViewHolder holder, String url) {
        loadImage(url, holder.thumbnail);
    }

    private void bindPrices(ViewHolder holder, ClsWatchItem item) {
        // The cross-out price is shown struck through only when the item has one; otherwise its
        // whole container is hidden.
        if(AppUtils.isNonEmpty(item.getCrossOutPrice())) {
            holder.crossOutPriceContainer.setVisibility(View.VISIBLE);
            AppUtils.strikeThroughAll(holder.crossOutPrice, holder.crossOutPriceDecimal, holder.crossOutTlTv);
            AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(item.getCrossOutPrice()), holder.crossOutPrice, holder.crossOutPriceDecimal);
        } else {
            holder.crossOutPriceContainer.setVisibility(View.GONE);
        }
        // The displayed price is always written, whether or not a cross-out price exists, split
        // across the whole-number and decimal text views.
        AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(item.getPriceToBeDisplayed()), holder.priceAfterDiscount, holder.priceAfterDiscountDecimal);
    }

	private void bindSeller(ViewHolder holder, ClsWatchItem item) {
		if(AppUtils.isNonEmpty(item.seller)) {
			holder.seller.setVisibility(View.VISIBLE);
			// Prefixes the seller with the localized seller label and a space.
			holder.seller.setText(context.getResources().getString(R.string.seller_firm) + " " + item.seller);
		} else
			holder.seller.setVisibility(View.GONE);
	}

	private void bindTitle(ViewHolder holder, ClsWatchItem item) {
		// A missing title writes an empty string, so a recycled row does not keep the previous
		// title.
		if(AppUtils.isNonEmpty(item.title))
			holder.title.setText(item.title);
		else
			holder.title.setText("");
	}

    private void loadImage(String url, ImageView imageView) {
        // With a URL, Glide shows the placeholder drawable while the image loads.
        if (url != null) {
			GlideUtils.getGlideFromContext(imageView.getContext()).load(url).placeholder(R.drawable.ic_placeholder_productdetail)
					.into(imageView);
        } else {
            // A null model still goes through Glide, so the request tied to this recycled
            // ImageView is replaced; the placeholder is then set as the background instead.
            GlideUtils.getGlideFromContext(imageView.getContext()).load((String) null).into(imageView);
            imageView.setBackgroundResource(R.drawable.ic_placeholder_productdetail);
        }
    }

	/**
	 * Replaces the reference rather than copying, then redraws; passing null shows an empty list.
	 */
	public void setItems(ArrayList<ClsWatchItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Each callback receives the item bound to the tapped row at its last bind.
	 */
	public interface BuyLaterListener {
        void onAddToBasketLater(ClsWatchItem item);
		void onDelete(ClsWatchItem item);
	}

    /**
     * Caches a row's child views so binding a recycled row needs no view lookups.
     */
    static class ViewHolder {
        public ImageView thumbnail;
        public GGTextView seller, title;
        public RelativeLayout crossOutPriceContainer;
        public GGTextView crossOutPrice, crossOutPriceDecimal, crossOutTlTv, priceAfterDiscount, priceAfterDiscountDecimal;
        public GGTextView deleteButton, addToBasketLaterButton;
        public View verticalSeparator;

        private LinearLayout closedProductContainer;
        private GGTextView discountRateView;
        private BundleView bundleView;

        LinearLayout getClosedProductContainer() {
            return closedProductContainer;
        }

        public void setClosedProductContainer(LinearLayout closedProductContainer) {
            this.closedProductContainer = closedProductContainer;
        }

        public GGTextView getDiscountRateView() {
            return discountRateView;
        }

        public void setDiscountRateView(GGTextView discountRateView) {
            this.discountRateView = discountRateView;
        }

        public void setBundleView(BundleView bundleView) {
            this.bundleView = bundleView;
        }
    }
}
