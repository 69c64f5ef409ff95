/*
 * Binds a product list in which every row uses one layout, filled from a ClsProduct. A row shows
 * the image, the HTML-stripped title and subtitle, an info line, an options line, an optional
 * buy-now price and a time text. The list can be swapped with setProducts, which triggers a
 * rebind, and getProducts hands back the same list object. A null item hides the row's three
 * panes; the next bind of that recycled view to a non-null product makes them visible again.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsProduct;

import app.GlideUtils;
import app.callback.AppUtils;

import java.util.ArrayList;

/**
 * Urun satirlarini gosteren list adaptoru
 */
public class ProductListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Current backing list, replaced whole by setProducts and read by getCount and getItem.
     */
    private ArrayList<ClsProduct> products;
    private LayoutInflater inflater;

    public ProductListAdapter(Context context, ArrayList<ClsProduct> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Holds one row's views, found once on inflation and kept as the row's tag.
     */
    static class ProductViewHolder {
        RelativeLayout leftSide; //listRowLeftSide
        LinearLayout middleSide; //listRowMiddleSide
        LinearLayout rightSide; //listRowRightSide
        ImageView productImage;  //ccProductListRowImageIV
        TextView title;  //ccProductListRowTitleTV
        TextView subtitle;  //ccProductListRowSubTitleTV
        TextView productInfo;  //ccProductListRowProductInfoTV
        TextView colorSizeChoices;  //ccProductListRowColorSizeChoicesTV
        TextView buyNowPrice; //ccProductListRowBuyNowPriceTV
        TextView buyNowPriceDecimal; //ccProductListRowBuyNowPriceDecimalTV
        TextView buyNowPriceCurrency; //ccProductListRowBuyNowPriceTLTV

        TextView buyNowText;  //ccProductListRowBuyNowTextTV
        TextView time;  //ccProductListRowTimeTV
        LinearLayout buyNowPriceLayout; //ccProductListRowBuyNowPriceLL
    }


    /**
     * listRowLeftSide listRowMiddleSide listRowRightSide  saklamak icin yardimci method
     */
    private void hideSeparators(ProductViewHolder holder) {
        // Used for null items; getView re-shows all three panes at the start of each bind, so the
        // hiding lasts only until the view is rebound to a non-null product.
        holder.leftSide.setVisibility(View.GONE);
        holder.middleSide.setVisibility(View.GONE);
        holder.rightSide.setVisibility(View.GONE);
    }

    @Override
    public ClsProduct getItem(int position) {
        return products.get(position);
    }

    /**
     * Returns the list object itself, so changes made through it appear only after
     * notifyDataSetChanged.
     */
    public ArrayList<ClsProduct> getProducts() {
        return products;
    }

    /**
     * List adapter ini verilen urunlerle günceller
     */
    public void setProducts(ArrayList<ClsProduct> products) {
        // The new list is held by reference; notifyDataSetChanged makes the list view query
        // getCount and getView again.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * A single view type means any recycled row fits any position, and the viewType == 0 branches
     * in getView always run.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductViewHolder holder;


        final int viewType = getItemViewType(position);
        if (convertView == null) {
            holder = new ProductViewHolder();

            if (viewType == 0) {
                convertView = inflater.inflate(R.layout.cc_product_listrow, null);
                holder.leftSide = (RelativeLayout) convertView.findViewById(R.id.listRowLeftSide);
                holder.middleSide = (LinearLayout) convertView.findViewById(R.id.listRowMiddleSide);
                holder.rightSide = (LinearLayout) convertView.findViewById(R.id.listRowRightSide);

                holder.productImage = (ImageView) convertView.findViewById(R.id.ccProductListRowImageIV);
                holder.title = (TextView) convertView.findViewById(R.id.ccProductListRowTitleTV);
                holder.subtitle = (TextView) convertView.findViewById(R.id.ccProductListRowSubTitleTV);
                holder.productInfo = (TextView) convertView.findViewById(R.id.ccProductListRowProductInfoTV);
                holder.colorSizeChoices = (TextView) convertView.findViewById(R.id.ccProductListRowColorSizeChoicesTV);
                holder.buyNowPrice = (TextView) convertView.findViewById(R.id.ccProductListRowBuyNowPriceTV);
                holder.buyNowPriceDecimal = (TextView) convertView.findViewById(R.id.ccProductListRowBuyNowPriceDecimalTV);
                holder.buyNowPriceCurrency = (TextView) convertView.findViewById(R.id.ccProductListRowBuyNowPriceTLTV);

                holder.buyNowText = (TextView) convertView.findViewById(R.id.ccProductListRowBuyNowTextTV);
                holder.buyNowPriceLayout = (LinearLayout) convertView.findViewById(R.id.ccProductListRowBuyNowPriceLL);

                holder.time = (TextView) convertView.findViewById(R.id.ccProductListRowTimeTV);

            }


            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        final ClsProduct product = getItem(position);
        if (viewType == 0) {
            // Panes are re-shown first because a recycled row may have been hidden by
            // hideSeparators for a null item.
            holder.leftSide.setVisibility(View.VISIBLE);
            holder.middleSide.setVisibility(View.VISIBLE);
            holder.rightSide.setVisibility(View.VISIBLE);
            if (product != null) {
                holder.buyNowText.setText(R.string.buyNow);


                // The image is loaded through the request object from GlideUtils for the parent's
                // context, with ic_placeholder_new shown until it arrives.
                GlideUtils.getGlideFromContext(parent.getContext())
                        .load(product.image)
                        .placeholder(R.drawable.ic_placeholder_new)
                        .into(holder.productImage);


                holder.title.setText(AppUtils.stripHtml(product.title));
                holder.subtitle.setText(AppUtils.stripHtml(product.subtitle));

                // isBold picks between two text styles for the title.
                if (product.isBold) {
                    holder.title.setTextAppearance(context, R.style.ProductListItemTitle);
                } else {
                    holder.title.setTextAppearance(context, R.style.ProductListItemTitleNormal);
                }
                // Info line: shippingPayment 2 adds the free cargo text and isNew adds the
                // new-product text, with "| " between them only when both hold. Both true gives
                // freeCargo + "| " + brandNewProduct; neither gives an empty line.
                String productInfoText = "";
                //freeShipping
                if (product.shippingPayment == 2) {
                    productInfoText = "" + context.getString(R.string.freeCargo);

                    //sifir
                    if (product.isNew) {
                        productInfoText += "| ";
                    }
                }
                //sifir
                if (product.isNew) {
                    productInfoText += context.getString(R.string.brandNewProduct);

                }
                holder.productInfo.setText(productInfoText);

                // Options line: a non-empty ees gives "EVS: " plus its value, and featureType "R"
                // in any case appends productOptions2. The two parts are joined by " | " only when
                // ees was present, e.g. ees "A" with featureType "r" gives "EVS: A | " followed by
                // that string.
                String productOptions = "";
                if (product.ees != null && !product.ees.isEmpty()) {
                    productOptions = "EVS: " + product.ees;
                }
                if (product.featureType != null && product.featureType.equalsIgnoreCase("R")) {
                    if (product.ees != null && !product.ees.isEmpty()) {
                        productOptions += " | ";
                    }
                    productOptions = productOptions + context.getString(R.string.productOptions2);
                }
                holder.colorSizeChoices.setText(productOptions);


                //fiyat secimi
                if (product.isBuyNow) {
                    // The price text is split at the dot: the whole part gets a trailing comma and
                    // the decimals are padded to two digits, so 149.5 becomes "149," and "50".
                    // Without a dot, priceElements[1] throws and the catch puts the unsplit value
                    // in buyNowPrice alone.
                    try {
                        String price = "" + product.buyNowPrice;
                        String[] priceElements = price.split("\\.");
                        holder.buyNowPrice.setText(priceElements[0] + ",");
                        if (priceElements[1].length() < 2) {
                            priceElements[1] = priceElements[1] + "0";
                        }
                        holder.buyNowPriceDecimal.setText("" + priceElements[1]);

                    } catch (Exception e) {
                        holder.buyNowPrice.setText("" + product.buyNowPrice);
                    }
                    // Price layout and currency label are toggled together with isBuyNow, so a
                    // recycled row does not keep a price from an earlier buy-now product.
                    holder.buyNowPriceLayout.setVisibility(View.VISIBLE);
                    holder.buyNowPriceCurrency.setVisibility(View.VISIBLE);

                    holder.buyNowText.setText(context.getString(R.string.buyNow));
                } else {
                    holder.buyNowPriceLayout.setVisibility(View.GONE);
                    holder.buyNowPriceCurrency.setVisibility(View.GONE);
                }


                //gun
                if (product.time != null) {
                    // When the time text contains the day string and a ':', only the text before
                    // the first ':' is kept, followed by "+".
                    if (product.time.contains(context.getString(R.string.day)) && product.time.indexOf(':') >= 0) {
                        int endPost = product.time.indexOf(':');
                        holder.time.setText(product.time.substring(0, endPost) + "+");
                    } else {
                        holder.time.setText(product.time);
                    }
                } else {
                    // A null time sets the empty string resource, so a recycled row does not keep
                    // the previous product's time.
                    holder.time.setText(R.string.empty);
                }

            } else {
                hideSeparators(holder);
            }
        }
        return convertView;
    }
}
