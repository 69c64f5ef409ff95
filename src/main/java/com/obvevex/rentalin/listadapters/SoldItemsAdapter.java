/*
 * Renders sold items as list rows with product image, title, id, variant specs, a split price, a
 * shipping panel, a promotion bundle, a key-value info list and action buttons. getView reuses
 * rows through a holder in the view tag and rebinds every part on each call. Key-value cells come
 * from KeyValueCellMapper with the shipping dialog helper; taps on their keys and on the overview
 * panel report the position through onItemAction, while taps on values copy the value to the
 * clipboard. Action buttons are built from the item's transaction codes and report through
 * onActionButtonClick. The context must also be a LifecycleOwner.
 */
package com.obvevex.rentalin.listadapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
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

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.connection.responseclasses.ClsSoldItemSpec;
import com.obvevex.customcomponents.GGFlowLayout;
import com.obvevex.customcomponents.GGTextView;

import app.GlideUtils;
import app.cells.CopyableKeyValueCell;
import app.callback.AppUtils;
import kotlin.Unit;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import shipping.info.ShippingInfoDialogHelper;

import com.elrino.utils.DisabledFeatures;
import com.v2.ui.recyclerview.CellAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter of the sold items list view of the sales tabs of sales tracking view
 */
public class SoldItemsAdapter extends BaseAdapter {

    // region Helper Classes

    /**
     * View holder class that holds view references of related view
     */
    static class SoldItemViewHolder {
        /**
         * Each field is looked up once when a row is inflated in getView and then reused for every
         * item later bound to that row.
         */
        LinearLayout overviewPanel;
        GGFlowLayout actionButtons;
        ImageView productImage;
        ImageView cargoIcon;
        GGTextView productNameView;
        GGTextView productIdView;
        GGTextView specView;
        GGTextView priceView;
        GGTextView priceDecimalView;
        GGTextView cargoPriceView;
        LinearLayout shippingPanel;
        RecyclerView itemInfoList;
        View bundleView;
        GGTextView bundleInfoView;
    }

    /**
     * Interface definition for a callback to be invoked when user clicks on an action button on the items
     */
    public interface SoldItemActionListener {
        /**
         * Called when user triggers an action button of a sold item
         *
         * @param view          The related view
         * @param clsSoldItem   The related item
         */
        void onActionButtonClick(View view, ClsSoldItem clsSoldItem);

        /**
         * Called when user triggers an action on a sold item
         *
         * @param position  The related position
         */
        void onItemAction(int position);
    }

    // endregion

    // region Members

    private ArrayList<Object> items;
    private final LayoutInflater inflater;
    /**
     * The action buttons check it for null; the row click and key-cell paths call it directly, so
     * it must be set before those are tapped.
     */
    private SoldItemActionListener listener;
    private Context context;
    /**
     * Handed to KeyValueCellMapper on every bind to build the info cells.
     */
    private final ShippingInfoDialogHelper dataProvider;

    // endregion

    // region Constructor

    /**
     * Creates a default sold items list view adapter with the given values
     *
     * @param context   The context
     * @param items     The sold items
     * @param listener  The item action listener which is forwarded to action button click events
     * @param salesTabDialogHelper shipping dialog Helper class
     */
    public SoldItemsAdapter(Context context, ArrayList<Object> items, SoldItemActionListener listener, ShippingInfoDialogHelper salesTabDialogHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.dataProvider = salesTabDialogHelper;
    }

    // endregion

    // region Private Methods

    /**
     * Populates the required action buttons of the current item
     *
     * @param holder    The corresponding view holder
     * @param item      The corresponding item
     */
    private void populateActionButtons(SoldItemViewHolder holder, final ClsSoldItem item) {

        // Clears buttons left from the item this recycled row showed before; without it buttons
        // would accumulate across binds.
        holder.actionButtons.removeAllViews();
        // Null or empty code arrays leave the button panel empty.
        if (item.saleTxCodes == null || item.saleTxCodes.length <= 0) return;
        for (int i = 0; i < item.saleTxCodes.length; i++) {
            String actionLabel = getActionLabel(item.saleTxCodes[i]);
            // Codes without a label in getActionLabel come back as an empty string and get no
            // button.
            if (AppUtils.isNonEmpty(actionLabel)) {
                if (DisabledFeatures.getInstance().isFeatureDisabled(item.saleTxCodes[i])) continue; //Disable edilen özellikleri es geç.
                // Inflated without a parent; addView below attaches it to the flow layout.
                GGTextView actionButton = (GGTextView) inflater.inflate(R.layout.actionbutton_textview_blue, null, false);
                actionButton.setText(actionLabel);

                /* The action button consists of a custom click listener to handle events with correct
                   sale tracking transaction type value. */
                actionButton.setTag(item.saleTxCodes[i]);
                // Every button of a row reports the same item, so the listener tells actions apart
                // by the code in view.getTag().
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onActionButtonClick(view, item);
                        }
                    }
                });
                holder.actionButtons.addView(actionButton);
            }
        }
    }

    /**
     * Retrieves the label of the action for the given transaction code
     *
     * @param transactionValue  The transaction code value of the corresponding item
     * @return                  The label of the related action
     */
    private String getActionLabel(int transactionValue) {

        // Codes not listed fall to default and keep the empty label, which populateActionButtons
        // treats as no action; 2007, 2008 and 2009 all map to the cancelSale label.
        String label = "";
        switch (transactionValue) {
            case 2004:
                label = context.getResources().getString(R.string.remindApproval);
                break;
            case 2005:
                label = context.getResources().getString(R.string.contactBuyer);
                break;
            case 2006:
                label = context.getResources().getString(R.string.remindPayment);
                break;
            case 2010:
                label = context.getResources().getString(R.string.enterCargoInfo);
                break;
            case 2012:
                label = context.getResources().getString(R.string.seeRemandInfo);
                break;
            case 2013:
                label = context.getResources().getString(R.string.takeReturnedProduct);
                break;
            case 2007:
                label = context.getResources().getString(R.string.cancelSale);
                break;
            case 2008:
                label = context.getResources().getString(R.string.cancelSale);
                break;
            case 2009:
                label = context.getResources().getString(R.string.cancelSale);
                break;
            case 2015:
                label = context.getResources().getString(R.string.sellSmilarProduct);
                break;
            case 2001:
                label = context.getResources().getString(R.string.giveSecondChance);
                break;
            case 2003:
                label = context.getResources().getString(R.string.deleteFromList);
                break;
            case 2017:
                label = context.getResources().getString(R.string.sendMessage2);
                break;
            case 2011:
                label = context.getResources().getString(R.string.saleAgreement);
                break;
            case 2016:
                label = context.getResources().getString(R.string.showAddress);
                break;
            case 2018:
                label = context.getResources().getString(R.string.seller_cancel_sale_approve_btn_text);
                break;
            case 2020:
                label = context.getResources().getString(R.string.cooling_period_off_seller_approve_request_btn_text);
                break;
            case 2021:
                label = context.getResources().getString(R.string.cooling_period_off_seller_charge_back_claim_request_btn_text);
                break;
            default:
                break;
        }
        return label;
    }
    /**
     * Returns Unit so it can be the body of the Kotlin observer lambda; the observed value is
     * ignored and only the row position is reported.
     */
    private Unit handlePositionAction(int position, Object o) {
        listener.onItemAction(position);
        return Unit.INSTANCE;
    }

    /**
     * Copies a cell's value text to the clipboard as both clip label and text, then shows it in a
     * short toast.
     */
    private Unit copyConversationText(CopyableKeyValueCell copyableKeyValueCell, Object o) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String stringToCopied = copyableKeyValueCell.getValueText().getValue();
        // A leading ": " is removed first, so ": 12345" is copied as "12345".
        if (stringToCopied != null && stringToCopied.startsWith(": ")) {
            stringToCopied = stringToCopied.substring(2);
        }
        ClipData clip = ClipData.newPlainText(stringToCopied, stringToCopied);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringToCopied + " " + context.getString(R.string.conversation_copied), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is ignored; only the position reaches the listener.
     */
    private void onItemClicked(int position, View v) {
        listener.onItemAction(position);
    }

    /**
     * Both branches set visibility so a recycled row does not keep a previous item's bundle.
     */
    private void bindPromotion(SoldItemViewHolder holder, ClsSoldItem item) {
        if (item.getSellerPromotionItem() != null) {
            holder.bundleInfoView.setText(item.getSellerPromotionItem().getText());
            holder.bundleView.setVisibility(View.VISIBLE);
        } else {
            holder.bundleView.setVisibility(View.GONE);
        }
    }

    // endregion

    // region Public Methods

    public ArrayList<Object> getItems() {
        // Returns the list held by the adapter, not a copy; changes made through it appear only
        // after the list is rebound.
        return items;
    }

    // endregion

    // region Implements BaseAdapter

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returned as Object, but getView casts it to ClsSoldItem, so every element must be one.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SoldItemViewHolder holder;

        // View cache
        if (view == null) {
            // Inflated without a parent; the AdapterView attaches the returned row.
            view = inflater.inflate(R.layout.cc_sold_items_listrow, null);

            holder = new SoldItemViewHolder();
            holder.overviewPanel = (LinearLayout) view.findViewById(R.id.soldItemOverviewPanel);
            holder.actionButtons = (GGFlowLayout) view.findViewById(R.id.actionButtonsTable);
            holder.productImage = (ImageView) view.findViewById(R.id.ccSoldItemsListRowProductImageIV);
            holder.productNameView = (GGTextView) view.findViewById(R.id.ccSoldItemsListRowProductNameTV);
            holder.cargoIcon = (ImageView) view.findViewById(R.id.cargoIV);
            holder.productIdView = (GGTextView) view.findViewById(R.id.ccSoldItemsListRowProductIdTV);
            holder.specView = (GGTextView) view.findViewById(R.id.ccSoldItemListRowSpecTV);
            holder.priceView = (GGTextView) view.findViewById(R.id.ccSoldItemListRowPriceTV);
            holder.priceDecimalView = (GGTextView) view.findViewById(R.id.ccSoldItemListRowPriceDecimalTV);
            holder.cargoPriceView = (GGTextView) view.findViewById(R.id.ccSoldItemListRowCargoPriceTV);
            holder.shippingPanel = (LinearLayout) view.findViewById(R.id.shippingPanel);
            holder.itemInfoList = (RecyclerView) view.findViewById(R.id.recycler_view_item_info);
            holder.bundleView = view.findViewById(R.id.bundleView);
            holder.bundleInfoView = (GGTextView) view.findViewById(R.id.bundleInfoDefinition);
            view.setTag(holder);
        }
        else {
            holder = (SoldItemViewHolder) view.getTag();
        }

        // Any element that is not a ClsSoldItem makes this cast throw ClassCastException.
        final ClsSoldItem item = (ClsSoldItem) getItem(i);

        // New cell models are built on every bind, so each bind gets fresh cells for the current
        // item.
        List<CopyableKeyValueCell> copyableKeyValueCellList = KeyValueCellMapper.toCellModels(item.getKeyValueItems(), dataProvider);

        for (CopyableKeyValueCell copyableKeyValueCell : copyableKeyValueCellList) {
            // The context is cast to LifecycleOwner so the observers follow its lifecycle; a key
            // tap reports position i, a value tap copies that cell's text.
            copyableKeyValueCell.getKeyRipple().observe((LifecycleOwner) context, k -> handlePositionAction(i, k));
            copyableKeyValueCell.getValueRipple().observe((LifecycleOwner) context, k -> copyConversationText(copyableKeyValueCell, k));
        }

        //Overview panel click listener
        holder.overviewPanel.setOnClickListener((View v) -> {
                onItemClicked(i, v);
        });

        // A new layout manager and CellAdapter are set on every bind, replacing those of the row's
        // previous item.
        holder.itemInfoList.setLayoutManager(new LinearLayoutManager(context));
        CellAdapter adapter = CellModelListMapper.INSTANCE.toRecyclerModels(copyableKeyValueCellList);
        holder.itemInfoList.setAdapter(adapter);

        bindPromotion(holder, item);
        // Glide shows the placeholder until the thumbnail from thumbImageLink loads into the
        // reused image view.
        GlideUtils.getGlideFromContext(context)
                .load(item.thumbImageLink)
                .placeholder(R.drawable.ic_placeholder_productdetail)
                .into(holder.productImage);

        // Apply the related information
        holder.productNameView.setText(item.title);
        // The id gets a "#" prefix, so 123 shows as "#123".
        holder.productIdView.setText("#" + String.valueOf(item.productId));
        //Eğer ürünün spec attribute larda bir değer varsa product name altına bunu da ekle.
        if (item.variantSpecs != null && item.variantSpecs.length > 0) {
            ClsSoldItemSpec[] variantSpecs = item.variantSpecs;

            // Each spec appends "<b>name</b>: value" and two spaces, so Color=Red and Size=M give
            // "<b>Color</b>: Red  <b>Size</b>: M  ", which Html.fromHtml renders with bold names.
            String spec = "";
            for (ClsSoldItemSpec variantSpec : variantSpecs) {
                spec += "<b>" + variantSpec.name + "</b>: " + variantSpec.value + "  ";
            }

            holder.specView.setText(Html.fromHtml(spec));
            holder.specView.setVisibility(View.VISIBLE);
        } else {
            // Cleared and hidden so a recycled row loses any earlier item's specs.
            holder.specView.setText("");
            holder.specView.setVisibility(View.GONE);
        }

        // Set the price according to the fraction support
        try {
            // Splits the number text at the dot: "149.9" puts "149," in priceView and "9", padded
            // to "90", in priceDecimalView; text without a dot makes num[1] throw, and the catch
            // shows the whole value in priceView.
            String[] num = String.valueOf(item.price).split("\\.");
            holder.priceView.setText(num[0] + ",");
            // Only one zero is added, so a one-digit fraction becomes two digits while longer
            // fractions are shown unchanged.
            if (num[1].length() < 2) {
                num[1] += "0";
            }
            holder.priceDecimalView.setText(num[1] + "");
        }
        catch (Exception ex){
            holder.priceView.setText(item.price + "");
        }

        // The shipping panel is shown only for a non-null cargoDetail whose shippingPayment is "1"
        // to "5"; every other case hides it.
        if(item.cargoDetail != null){
            if (item.cargoDetail.shippingPayment != null) {
                holder.shippingPanel.setVisibility(View.VISIBLE);
                switch (item.cargoDetail.shippingPayment) {
                    case "1":
                        holder.cargoPriceView.setText(R.string.shippingPaymentBuyer);
                        break;
                    case "2":
                        holder.cargoPriceView.setText(R.string.shippingPaymentSeller);
                        break;
                    case "3":
                        holder.cargoPriceView.setText(R.string.TXT_PAYMENT_TYPE_NOONE);
                        break;
                    case "4":
                        holder.cargoPriceView.setText(R.string.other);
                        break;
                    case "5":
                        // Code "5" shows the cargo company name instead of a fixed string
                        // resource.
                        holder.cargoPriceView.setText(item.cargoDetail.cargoCompany);
                        break;
                    default:
                        holder.shippingPanel.setVisibility(View.GONE);
                        break;
                }

                // The second switch styles the label with a text color and icon per code, with
                // "2", "3" and "4" sharing one style.
                switch (item.cargoDetail.shippingPayment) {
                    case "1":
                        holder.cargoPriceView.setTextColor(context.getResources().getColor(R.color.gg_blue));
                        holder.cargoIcon.setImageResource(R.drawable.ic_shipment_filled_user);
                        break;
                    case "2":
                    case "3":
                    case "4":
                        holder.cargoPriceView.setTextColor(context.getResources().getColor(R.color.discount));
                        holder.cargoIcon.setImageResource(R.drawable.ic_shipment_filled);
                        break;
                    case "5":
                        holder.cargoPriceView.setTextColor(context.getResources().getColor(R.color.gg_dark1));
                        holder.cargoIcon.setImageResource(R.drawable.ic_gg_express);
                        break;
                    default:
                        holder.shippingPanel.setVisibility(View.GONE);
                        break;
                }
            }
            else {
                holder.shippingPanel.setVisibility(View.GONE);
            }
        }
        else {
            holder.shippingPanel.setVisibility(View.GONE);
        }

        // Load the action buttons
        populateActionButtons(holder, item);
        return view;
    }

    // endregion

    // region Setters

    /**
     * Called to update the list of sold items
     *
     * @param items The new items
     */
    public void setItems(ArrayList<Object> items) {
        // Keeps the given list reference, then notifyDataSetChanged makes the view rebind its rows
        // against it.
        this.items = items;
        notifyDataSetChanged();
    }

    // endregion
}
