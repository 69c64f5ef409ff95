/*
 * Backs a list of bought items that may start with one free-text shipping-info row. When
 * ordersShippingInfo is non-empty, position 0 is that info row and every order position is shifted
 * by ORDERS_SHIPPING_INFO_COUNT, which getCount, getItem, getItemViewType and getViewTypeCount all
 * take into account. getView reuses order rows through a ViewHolder stored as the view tag. On
 * each bind it sets the image, title, variant specs, price, shipping panel, a key-value detail
 * list and a set of action buttons built from the item's sale transaction codes. Button taps and
 * detail-key taps go to the ItemActionListener, while value taps copy the value to the clipboard.
 */
package com.elrino.view.profile.boughtandwon;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.utils.DisabledFeatures;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsSoldItemSpec;
import com.obvevex.customcomponents.GGFlowLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellAdapter;

import app.GlideUtils;
import app.callback.AppUtils;
import app.cells.CopyableKeyValueCell;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import shipping.info.ShippingInfoDialogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class BoughtItemsAdapter extends BaseAdapter
{
    /**
     * Current orders, replaced as a whole by updateListData. Index i here is list position i+1
     * when the info row is shown.
     */
    private ArrayList<ClsBoughtItem> listData;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Receives action-button and detail-key taps. The button handlers skip the call when it is
     * null.
     */
    private ItemActionListener mClickListener;
    private final ShippingInfoDialogHelper keyValueInfoNavigatorProvider;

    static final int ITEM_TYPE_ORDER = 1;
    private static final int ITEM_TYPE_INFO = 2;
    /**
     * Number of extra rows the shipping-info header adds, used to offset positions in getCount and
     * getItem.
     */
    static final int ORDERS_SHIPPING_INFO_COUNT = 1;
    /**
     * Header text. Null or empty means there is no header row at all, as tested by
     * hasOrdersShippingInfo.
     */
    private String ordersShippingInfo;

    /**
     * Keeps the data list by reference, so later changes to that list show once
     * notifyDataSetChanged runs. The Activity must also be a LifecycleOwner, because getView casts
     * context to one when it observes cell ripples.
     */
    public BoughtItemsAdapter(Activity context, ArrayList<ClsBoughtItem> data, ItemActionListener actionListener, String ordersShippingInfo, ShippingInfoDialogHelper keyValueInfoNavigatorProvider)
    {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mClickListener = actionListener;
        listData = data;
        this.ordersShippingInfo = ordersShippingInfo;
        this.keyValueInfoNavigatorProvider = keyValueInfoNavigatorProvider;
    }

    /**
     * Maps a sale transaction code to its button label. Any code not in the switch, for example
     * 1009, returns an empty string, and getView adds no button for it.
     */
    private String getActionLabel(int saleTxCode)
    {
        switch (saleTxCode)
        {
            case 1001:
                return context.getResources().getString(R.string.makePayment);
            case 1002:
                return context.getResources().getString(R.string.deleteFromList);
            case 1003:
                return context.getResources().getString(R.string.cancelSale);
            case 1004:
                return context.getResources().getString(R.string.remindShipping);
            case 1005:
                return context.getResources().getString(R.string.rateAndCommentTitle);
            case 1006:
                return context.getResources().getString(R.string.authenticateCard);
            case 1007:
                return context.getResources().getString(R.string.makePreAuth);
            case 1008:
                return context.getResources().getString(R.string.confirmItem);
            case 1011:
                return context.getResources().getString(R.string.remandedCargoInfoButton);
            case 1012:
                 return context.getResources().getString(R.string.remindApprovalToSeller);
            case 1010:
                return context.getResources().getString(R.string.saleAgreement);
            case 1020:
                return context.getResources().getString(R.string.make_product_review);
            case 1014:
                return context.getResources().getString(R.string.customer_cancel_purchase_request_btn_text);
            case 1015:
                return context.getResources().getString(R.string.instant_refund_customer_cancel_purchase_request_btn_text);
            case 1016:
                return context.getResources().getString(R.string.instantRemandedCargoInfoButton);
            case 1017:
                return context.getResources().getString(R.string.cooling_period_off_customer_cancel_purchase_request_btn_text);
            case 1019:
                return context.getResources().getString(R.string.coolingPeriodOffCargoInfoButton);
            case 1022:
                return context.getResources().getString(R.string.feedBack);
            default:
                return "";
        }
    }

    public ArrayList<ClsBoughtItem> getListData()
    {
        return listData;
    }

    public String getOrdersShippingInfo()
    {
        return ordersShippingInfo;
    }

    private boolean hasOrdersShippingInfo()
    {
        return !TextUtils.isEmpty(ordersShippingInfo);
    }

    /**
     * Example: 3 orders plus header text give 4 rows, and with empty text, 3.
     */
    @Override
    public int getCount() {
        if(hasOrdersShippingInfo()){
            return listData.size() + ORDERS_SHIPPING_INFO_COUNT;
        } else{
            return listData.size();
        }
    }

    /**
     * Returns the header String at position 0 when there is one, otherwise the order at the
     * position minus the header offset. For example, with a header, position 2 maps to listData
     * index 1. Only order positions may be cast to ClsBoughtItem.
     */
    @Override
    public Object getItem(int position) {
        if(hasOrdersShippingInfo()){
            if(position == 0){
                return ordersShippingInfo;
            }
            else{
                return listData.get(position -ORDERS_SHIPPING_INFO_COUNT);
            }
        }
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if(hasOrdersShippingInfo() && position == 0){
            return ITEM_TYPE_INFO;
        } else{
            return ITEM_TYPE_ORDER;
        }
    }

    /**
     * Reports 2 only when the header exists, in line with the two types getItemViewType can
     * return.
     */
    @Override
    public int getViewTypeCount() {
        if(hasOrdersShippingInfo()){
            return 2;
        } else{
            return 1;
        }
    }

    /**
     * Header rows are inflated fresh and ignore convertView. Order rows inflate
     * list_row_boughtitems once and cache its child views in a ViewHolder tag, so a reused
     * convertView skips every findViewById lookup.
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        int type = getItemViewType(position);
        if(ITEM_TYPE_INFO == type){
            return loadShippingInfoView();
        } else{
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_row_boughtitems, null);

                viewHolder = new ViewHolder();
                viewHolder.productImageIV = (ImageView) convertView.findViewById(R.id.boughtItemsListRowIV);
                viewHolder.cargoIV = (ImageView) convertView.findViewById(R.id.cargoIV);
                viewHolder.productTitleTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowTitleTV);
                viewHolder.variantSpecsTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowVariantSpecsTV);
                viewHolder.priceTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowPriceTV);
                viewHolder.priceDecimalTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowPriceDecimalTV);
                viewHolder.priceTLTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowPriceTLTV);
                viewHolder.shippingPaymentTV = (GGTextView) convertView.findViewById(R.id.boughtItemsListRowCargoPriceTV);
                viewHolder.shippingPanel = (LinearLayout) convertView.findViewById(R.id.shippingPanel);
                viewHolder.actionButtonsContainer = (GGFlowLayout) convertView.findViewById(R.id.actionButtonsContainer);
                viewHolder.itemInfoRecyclerView = (RecyclerView) convertView.findViewById(R.id.recycler_view_item_info);
                viewHolder.bundleView = convertView.findViewById(R.id.bundleView);
                viewHolder.bundleInfoDefinition = (GGTextView) convertView.findViewById(R.id.bundleInfoDefinition);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The info position was handled above, so getItem returns a ClsBoughtItem here.
            final ClsBoughtItem item = (ClsBoughtItem) getItem(position);

            bindBundleInfo(viewHolder, item);

            // Builds detail cells from the item's key-value pairs. Tapping a key reports
            // onItemInfoClicked and tapping a value copies it. The observers are tied to the
            // activity's lifecycle and are registered again on every bind of the row.
            final List<CopyableKeyValueCell> items = KeyValueCellMapper.toCellModels(item.getKeyValueItems(), keyValueInfoNavigatorProvider);
            for (CopyableKeyValueCell cell: items) {
                cell.getKeyRipple().observe((LifecycleOwner) context, v -> onDetailsClicked(item, v));
                cell.getValueRipple().observe((LifecycleOwner) context, v -> copyValueToClipboard(cell, v));
            }
            // A fresh layout manager and adapter are set on every bind. They replace those left by
            // whatever item the reused row showed before.
            viewHolder.itemInfoRecyclerView.setLayoutManager(new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            CellAdapter cellAdapter = CellModelListMapper.INSTANCE.toRecyclerModels(items);
            viewHolder.itemInfoRecyclerView.setAdapter(cellAdapter);

            // Glide is taken from the parent's context, and the placeholder shows until the
            // thumbnail has loaded.
            GlideUtils.getGlideFromContext(parent.getContext()).load(item.thumbImageLink)
                    .placeholder(R.drawable.ic_placeholder_new)
                    .into(viewHolder.productImageIV);

            viewHolder.productTitleTV.setText(AppUtils.stripHtml(item.title));

            // Each spec becomes "<b>name</b>: value" followed by two spaces. For example,
            // Color=Red and Size=M render as bold "Color: Red  Size: M". Items without specs hide
            // the field, so a reused row shows no stale text.
            if (item.variantSpecs != null && item.variantSpecs.length > 0) {
                String variantSpecText = "";

                for (ClsSoldItemSpec itemSpec : item.variantSpecs) {
                    variantSpecText += ("<b>" + itemSpec.name + "</b>: " + itemSpec.value + "  ");
                }

                viewHolder.variantSpecsTV.setText(Html.fromHtml(variantSpecText));
                viewHolder.variantSpecsTV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.variantSpecsTV.setVisibility(View.GONE);
            }

            // paidPrice is shown only when it is positive and differs from price. For example,
            // price 100 with paidPrice 80 shows 80, while paidPrice 0 falls back to price. If
            // formatting throws, the raw price plus the currency label goes into priceTV alone.
            try
            {
                // Show paidPrice if available
                if (item.paidPrice > 0 && item.paidPrice != item.price) {
                    AppUtils.setSplitPriceText(
                            AppUtils.formatTurkishPrice(String.valueOf(item.paidPrice)),
                            viewHolder.priceTV,
                            viewHolder.priceDecimalTV);
                } else {
                    AppUtils.setSplitPriceText(
                            AppUtils.formatTurkishPrice(String.valueOf(item.price)),
                            viewHolder.priceTV,
                            viewHolder.priceDecimalTV
                    );
                }
                viewHolder.priceTLTV.setText(context.getString(R.string.tlCaps));
            } catch (Exception e)
            {
                viewHolder.priceTV.setText(item.price + " " + context.getString(R.string.tlCaps));
            }

            // Shipping code "2" shows freeCargo, "1" shippingPaymentBuyer, "4" online, and
            // anything else other. The checks trim whitespace, so " 1 " counts as "1". Only code
            // "1" gets the blue text and the user shipment icon, and every other code uses the
            // discount color.
            if (item.shippingPayment != null) {
                viewHolder.shippingPanel.setVisibility(View.VISIBLE);
                viewHolder.shippingPaymentTV.setText(
                        item.shippingPayment.trim().equalsIgnoreCase("2")
                                ? R.string.freeCargo
                                : item.shippingPayment.trim().equalsIgnoreCase("1")
                                ? R.string.shippingPaymentBuyer
                                : item.shippingPayment.trim().equalsIgnoreCase("4")
                                ? R.string.online
                                : R.string.other
                );

                if (item.shippingPayment.trim().equalsIgnoreCase("1")) {
                    viewHolder.shippingPaymentTV.setTextColor(context.getResources().getColor(R.color.gg_blue));
                    viewHolder.cargoIV.setImageResource(R.drawable.ic_shipment_filled_user);
                } else {
                    viewHolder.shippingPaymentTV.setTextColor(context.getResources().getColor(R.color.discount));
                    viewHolder.cargoIV.setImageResource(R.drawable.ic_shipment_filled);
                }
            } else {
                viewHolder.shippingPanel.setVisibility(View.GONE);
            }

            // Buttons are rebuilt on each bind, so the container is cleared first. Otherwise a
            // reused row would keep the previous item's buttons.
            viewHolder.actionButtonsContainer.removeAllViews();

            if (item.saleTxCodes != null && item.saleTxCodes.length > 0) {
                for (int i = 0; i < item.saleTxCodes.length; i++) {
                    String label = getActionLabel(item.saleTxCodes[i]);

                    // A button appears only for a code that has a label and is not switched off in
                    // DisabledFeatures. The view passed to the listener carries the code in its
                    // tag, next to the item.
                    if (AppUtils.isNonEmpty(label) && !DisabledFeatures.getInstance().isFeatureDisabled(item.saleTxCodes[i])) {
                        GGTextView btn = (GGTextView) mInflater.inflate(R.layout.actionbutton_textview_blue, null, false);
                        btn.setText(label);
                        btn.setTag(item.saleTxCodes[i]);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mClickListener != null) {
                                    mClickListener.onActionClicked(v, item);
                                }
                            }
                        });
                        viewHolder.actionButtonsContainer.addView(btn);

                        // A remand request also offers confirming the item
                        if (item.saleTxCodes[i] == 1011) {
                            GGTextView confirmBtn = (GGTextView) mInflater.inflate(R.layout.actionbutton_textview_blue, null, false);
                            confirmBtn.setText(context.getResources().getString(R.string.confirmItem));
                            confirmBtn.setTag(1008);
                            confirmBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mClickListener != null) {
                                        mClickListener.onActionClicked(v, item);
                                    }
                                }
                            });
                            viewHolder.actionButtonsContainer.addView(confirmBtn);
                        }
                    }
                }
            }

            // A cargo button is added after the action buttons whenever the item has a non-empty
            // cargo URL. It is tagged 99999 and reported through dispatchItemClick.
            if (AppUtils.isNonEmpty(item.getCargoUrl())) {
                GGTextView cargoBtn = (GGTextView) mInflater.inflate(R.layout.actionbutton_textview_blue, null, false);
                cargoBtn.setText(context.getResources().getString(R.string.whereIsMyCargo));
                cargoBtn.setTag(99999);
                cargoBtn.setOnClickListener(v -> dispatchItemClick(item, v));
                viewHolder.actionButtonsContainer.addView(cargoBtn);
            }
            return convertView;
        }
    }

    /**
     * Inflates a new header view on each call, without reuse, and shows ordersShippingInfo as
     * plain text.
     */
    private View loadShippingInfoView() {
        View view = mInflater.inflate(R.layout.list_row_boughtitems_info, null);
        TextView textView = view.findViewById(R.id.info);
        textView.setText(ordersShippingInfo);
        return view;
    }

    /**
     * Swaps in a new list and redraws. The header row stays the same, because ordersShippingInfo
     * is set only in the constructor.
     */
    public void updateListData(ArrayList<ClsBoughtItem> list){
        listData = list;
        notifyDataSetChanged();
    }


    /**
     * The argument from the ripple is ignored, and only the item is passed on.
     */
    private Unit onDetailsClicked(ClsBoughtItem item, Object o) {
        mClickListener.onItemInfoClicked(item);
        return Unit.INSTANCE;
    }

    /**
     * Strips a leading ": " separator from the displayed value, so ": ABC123" is copied as
     * "ABC123". The same text serves as the clip label and appears in the toast.
     */
    private Unit copyValueToClipboard(CopyableKeyValueCell cell, Object o) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String value = cell.getValueText().getValue();
        if (value != null && value.startsWith(": ")) {
            value = value.substring(2);
        }
        ClipData clip = ClipData.newPlainText(value, value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, value + " " + context.getString(R.string.conversation_copied), Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }

    /**
     * Forwards to onActionClicked only when a listener is set. The cargo button uses it.
     */
    private void dispatchItemClick(ClsBoughtItem item, View v) {
        if (mClickListener != null) {
            mClickListener.onActionClicked(v, item);
        }
    }

    /**
     * Shows the promotion text when the item has a seller promotion. Otherwise it hides the whole
     * bundle view, so reused rows do not keep it.
     */
    private void bindBundleInfo(BoughtItemsAdapter.ViewHolder holder, ClsBoughtItem item) {
        if(item.getSellerPromotionItem() != null)
        {
            holder.bundleInfoDefinition.setText(item.getSellerPromotionItem().getText());
            holder.bundleView.setVisibility(View.VISIBLE);
        } else{
            holder.bundleView.setVisibility(View.GONE);
        }
    }

    /**
     * Row callbacks. onActionClicked gets the tapped button, whose tag holds the action code,
     * together with the item. onItemInfoClicked fires when a detail key is tapped.
     */
    public interface ItemActionListener {
        void onActionClicked(View v, ClsBoughtItem item);

        void onItemInfoClicked(ClsBoughtItem item);
    }

    /**
     * Child views of one order row, looked up once at inflation and kept as the row's tag.
     */
    static class ViewHolder {
        ImageView productImageIV;
        ImageView cargoIV;
        GGTextView productTitleTV;
        GGTextView variantSpecsTV;
        GGTextView priceTV;
        GGTextView priceDecimalTV;
        GGTextView priceTLTV;
        GGTextView shippingPaymentTV;
        LinearLayout shippingPanel;
        GGFlowLayout actionButtonsContainer;
        RecyclerView itemInfoRecyclerView;
        View bundleView;
        GGTextView bundleInfoDefinition;
    }
}
