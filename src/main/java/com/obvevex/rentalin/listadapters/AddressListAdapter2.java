/*
 * Binds a list of addresses to rows for an AdapterView. The one chosen row is expanded with edit
 * and continue actions. When same-day delivery data is present, that row also gets a nested list
 * of courier options and a shipping price line. The host sets the selection with
 * setSelectedAddressId, the delivery data with setSameDayInfo and the price text with
 * updateSameDayShippingCost, and getView reads all three on every bind. Presses on continue, edit
 * and courier options go to listeners given at construction, and the mode decides whether the
 * continue or make-default button appears.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoResponse;
import com.obvevex.customcomponents.GGTextView;

import app.PriceFormatter;
import app.callback.AppUtils;

import java.util.ArrayList;

public class AddressListAdapter2 extends BaseAdapter {

    /**
     * Callback that receives the adapter position of the row whose button was pressed.
     */
    public interface OnPositionClickListener {
        void onPositionClicked(int position);
    }

    /**
     * Caches the row's child views, found once when the row is inflated and kept as the view's
     * tag, so recycled rows skip the lookups.
     */
    static class AddressRowHolder {

        View basePanel;

        TextView aliasText;
        View preDefineLabel;
        TextView personNameText;
        TextView descriptionText;
        TextView cityText;
        TextView phoneText;
        LinearLayout editContinueLayout;
        View editAddressButton;
        View continueButton;
        View makeDefaultButton;
        View bottomButtonsPanel;
        RecyclerView productsRecycler;
        ConstraintLayout productsLayout;
        ConstraintLayout arrowLayout;
        ConstraintLayout pricesLayout;
        GGTextView cargoPriceText;
        GGTextView needEditInfoText;
    }

    public Context context;
    /**
     * Backing list read by getCount and getItem; replaced through setAddresses.
     */
    public ArrayList<ClsAddress> addresses;
    private final LayoutInflater inflater;
    private OnPositionClickListener continueListener;
    private OnPositionClickListener editListener;
    private OnPositionClickListener defaultAddressListener;
    private CourierOptionsAdapter.CourierSelectListener sameDayOptionListener;
    /**
     * Id of the chosen address; -1 means none is chosen, and then the default address row is shown
     * expanded instead.
     */
    private int selectedAddressId = -1;
    private View.OnClickListener preDefineClickListener;
    private AddressMode mode;
    /**
     * Rows show courier options only when this is non-null and its item list is non-empty.
     */
    private GetSameDayDeliveryInfoResponse sameDayInfo;
    /**
     * Ready-to-show price line for the expanded row; null hides the prices panel. Only
     * updateSameDayShippingCost sets it.
     */
    private String sameDayShippingText;

    public AddressListAdapter2(Context context,
                               ArrayList<ClsAddress> addresses,
                               AddressMode mode,
                               View.OnClickListener preDefineClickListener,
                               OnPositionClickListener continueListener,
                               OnPositionClickListener editListener,
                               OnPositionClickListener makeDefaultListener,
                               CourierOptionsAdapter.CourierSelectListener sameDayOptionListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addresses = addresses;
        this.preDefineClickListener = preDefineClickListener;
        this.continueListener = continueListener;
        this.editListener = editListener;
        this.defaultAddressListener = makeDefaultListener;
        this.sameDayOptionListener = sameDayOptionListener;
        this.mode = mode;
    }

    /**
     * Forwards a courier choice from the nested options list to the listener given at
     * construction; each CourierOptionsAdapter built in getView is wired to this method.
     */
    private void onSameDayOptionSelected(GetSameDayDeliveryInfoResponse selectedSameDayInfo) {
        sameDayOptionListener.onCourierSelected(selectedSameDayInfo);
    }

    /**
     * A null listener makes the press do nothing; the view argument is not used.
     */
    private void onContinueClicked(int position, View v) {
        if (continueListener != null)
            continueListener.onPositionClicked(position);
    }

    private void onEditClicked(int position, View v) {
        if (editListener != null)
            editListener.onPositionClicked(position);
    }

    @Override
    public ClsAddress getItem(int position) {
        return addresses.get(position);
    }

    public GetSameDayDeliveryInfoResponse getSameDayInfo() {
        return sameDayInfo;
    }

    public int getSelectedAddressId() {
        return selectedAddressId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup listGroup) {

        AddressRowHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.address_list_row, null);

            viewHolder = new AddressRowHolder();
            viewHolder.basePanel = view.findViewById(R.id.basePanel);

            viewHolder.aliasText = view.findViewById(R.id.addressAlias);
            viewHolder.preDefineLabel = view.findViewById(R.id.preDefineText);
            viewHolder.personNameText = view.findViewById(R.id.addressPersonName);
            viewHolder.descriptionText = view.findViewById(R.id.addressDescription);
            viewHolder.cityText = view.findViewById(R.id.addressCity);
            viewHolder.phoneText = view.findViewById(R.id.addressPhoneNumber);
            viewHolder.editContinueLayout = view.findViewById(R.id.layout_edit_continue);
            viewHolder.editAddressButton = view.findViewById(R.id.tv_edit_address);
            viewHolder.continueButton = view.findViewById(R.id.tv_continue);
            viewHolder.makeDefaultButton = view.findViewById(R.id.makePreDefine);
            viewHolder.bottomButtonsPanel = view.findViewById(R.id.bottomButtonsPanel);

            viewHolder.productsRecycler = view.findViewById(R.id.rv_agt_rows);
            viewHolder.productsLayout = view.findViewById(R.id.cl_agt_products);
            viewHolder.arrowLayout = view.findViewById(R.id.arrow_view);
            viewHolder.pricesLayout = view.findViewById(R.id.cl_agt_prices);
            GGTextView cargoPriceHint = view.findViewById(R.id.agt_cargo_price_hint);
            viewHolder.cargoPriceText = view.findViewById(R.id.agt_cargo_price);
            viewHolder.needEditInfoText = view.findViewById(R.id.address_need_edit_info);

            view.setTag(viewHolder);
        } else
            viewHolder = (AddressRowHolder) view.getTag();

        ClsAddress clsAddress = getItem(position);
        viewHolder.aliasText.setText(clsAddress.alias);

        // A row expands when its id is the selected one, or when nothing is selected and it is the
        // default. Example: with selectedAddressId -1 and isDefault flags false, true, only the
        // second row expands; with selectedAddressId 7, only the row with id 7 expands, default or
        // not.
        if (selectedAddressId == clsAddress.id || (selectedAddressId == -1 && clsAddress.isDefault)) {
            viewHolder.editContinueLayout.setVisibility(View.VISIBLE);
            // The hint that the address needs editing shows when it has no neighbourhood.
            viewHolder.needEditInfoText.setVisibility(clsAddress.getNeighbourhood() == null ? View.VISIBLE : View.GONE);
            // Courier options need sameDayInfo with at least one item; otherwise the arrow panel
            // still shows, in its plain color.
            if(sameDayInfo != null && sameDayInfo.getSameDayDeliveryItems() != null && !sameDayInfo.getSameDayDeliveryItems().isEmpty()) {
                viewHolder.productsLayout.setVisibility(View.VISIBLE);
                viewHolder.arrowLayout.setVisibility(View.VISIBLE);
                viewHolder.arrowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.address_list_row_arrow_view_same_day_option));
                // The price line comes from updateSameDayShippingCost, which is called separately,
                // so options can appear without a price.
                if (sameDayShippingText != null) {
                    viewHolder.pricesLayout.setVisibility(View.VISIBLE);
                    viewHolder.cargoPriceText.setText(sameDayShippingText);
                } else {
                    viewHolder.pricesLayout.setVisibility(View.GONE);
                }
                // A new options adapter and layout manager are made on each bind of the expanded
                // row, so the nested list reflects the current sameDayInfo.
                CourierOptionsAdapter sameDayOptionsAdapter = new CourierOptionsAdapter(sameDayInfo, this::onSameDayOptionSelected);
                viewHolder.productsRecycler.setAdapter(sameDayOptionsAdapter);
                viewHolder.productsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                viewHolder.productsRecycler.setHasFixedSize(true);
            } else {
                viewHolder.productsLayout.setVisibility(View.GONE);
                viewHolder.arrowLayout.setVisibility(View.VISIBLE);
                viewHolder.arrowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.address_list_row_arrow_view));
                viewHolder.pricesLayout.setVisibility(View.GONE);
            }
            // Binding the default row while nothing is selected reports its position to the
            // make-default listener, so the host learns which row is shown as chosen. This fires
            // on every such bind, not only once.
            if (selectedAddressId == -1 && clsAddress.isDefault) {
                if (defaultAddressListener != null) defaultAddressListener.onPositionClicked(position);
            }

            viewHolder.aliasText.setTextColor(ContextCompat.getColor(context, R.color.filter_green_color));

            // These listeners capture this bind's position, which is why they are set again on
            // every bind.
            viewHolder.continueButton.setOnClickListener(v -> {
                onContinueClicked(position, v);
            });
            viewHolder.editAddressButton.setOnClickListener(v -> {
                onEditClicked(position, v);
            });
        } else {
            // Collapsed rows hide all expanded panels and drop any click listeners that a recycled
            // row may still hold from being expanded.
            viewHolder.aliasText.setTextColor(ContextCompat.getColor(context, R.color.gg_gray));
            viewHolder.basePanel.setBackgroundResource(0);
            viewHolder.needEditInfoText.setVisibility(View.GONE);
            viewHolder.editContinueLayout.setVisibility(View.GONE);
            viewHolder.productsLayout.setVisibility(View.GONE);
            viewHolder.arrowLayout.setVisibility(View.GONE);
            viewHolder.pricesLayout.setVisibility(View.GONE);

            viewHolder.continueButton.setOnClickListener(null);
            viewHolder.editAddressButton.setOnClickListener(null);

        }
        viewHolder.preDefineLabel.setVisibility(clsAddress.isDefault ? View.VISIBLE : View.GONE);
        // Mode affects only the continue and make-default buttons: BasketDelivery always shows
        // continue, and AddressList never does.
        switch (mode) {
            case BasketDelivery: {
                viewHolder.makeDefaultButton.setVisibility(View.GONE);
                viewHolder.makeDefaultButton.setOnClickListener(null);
                viewHolder.continueButton.setVisibility(View.VISIBLE);
                break;
            }
            case AddressList: {
                // Make-default is offered only on an explicitly selected row that is not already
                // default, so it stays hidden while the default row is expanded through the -1
                // rule.
                if (selectedAddressId == clsAddress.id && !clsAddress.isDefault) {
                    viewHolder.makeDefaultButton.setVisibility(View.VISIBLE);
                    viewHolder.makeDefaultButton.setOnClickListener(preDefineClickListener);

                } else {
                    viewHolder.makeDefaultButton.setVisibility(View.GONE);
                    viewHolder.makeDefaultButton.setOnClickListener(null);
                }
                viewHolder.continueButton.setVisibility(View.GONE);
                break;
            }
        }


        viewHolder.personNameText.setText(clsAddress.name + " " + clsAddress.surname);
        viewHolder.descriptionText.setText(clsAddress.address);
        // The city line takes the longest form whose parts are present: neighbourhood / county /
        // city, then county / city, then city alone. Each form ends with a space and the zip, or
        // an empty string when the zip is null. Example: neighbourhood "North", county "East",
        // city "Capital", zip "100" gives "North / East / Capital 100", and with no neighbourhood
        // it gives "East / Capital 100".
        if (AppUtils.isNonEmpty(clsAddress.getNeighbourhoodName()) && AppUtils.isNonEmpty(clsAddress.getCountyName()))
            viewHolder.cityText.setText(
                    clsAddress.getNeighbourhoodName() +
                            " / " +
                            clsAddress.getCountyName() +
                            " / " +
                            clsAddress.getCityName()
                            + " " + (clsAddress.zip == null ? "" : clsAddress.zip)
            );
        else if (AppUtils.isNonEmpty(clsAddress.getCountyName())) {
            viewHolder.cityText.setText(
                    clsAddress.getCountyName() +
                            " / " +
                            clsAddress.getCityName()
                            + " " + (clsAddress.zip == null ? "" : clsAddress.zip)
            );
        } else {
            viewHolder.cityText.setText(
                    clsAddress.getCityName()
                            + " " + (clsAddress.zip == null ? "" : clsAddress.zip)
            );
        }

        viewHolder.phoneText.setText(clsAddress.getPhone());

        return view;
    }

    /**
     * Replaces the backing list and redraws at once.
     */
    public void setAddresses(ArrayList<ClsAddress> addresses) {
        this.addresses = addresses;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the data without redrawing; rows pick it up on the next notifyDataSetChanged, for
     * example the one from updateSameDayShippingCost.
     */
    public void setSameDayInfo(GetSameDayDeliveryInfoResponse sameDayInfo) {
        this.sameDayInfo = sameDayInfo;
    }

    /**
     * Does not redraw either; the caller must refresh the list for the new selection to show.
     */
    public void setSelectedAddressId(int selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    /**
     * Picks the price line in this order: null input clears it, and a non-empty ready string from
     * the response is used as is. Otherwise a positive numeric total is formatted through
     * PriceFormatter into the address_total_shipping_cost string, while a zero, negative or
     * missing total clears it. Every path redraws, and none changes sameDayInfo.
     */
    public void updateSameDayShippingCost(GetSameDayDeliveryInfoResponse sameDayInfo) {
        if (sameDayInfo == null) {
            this.sameDayShippingText = null;
            this.notifyDataSetChanged();
            return;
        }
        if (!TextUtils.isEmpty(sameDayInfo.getTotalSameDayDeliveryShippingCostAsString())) {
            sameDayShippingText = sameDayInfo.getTotalSameDayDeliveryShippingCostAsString();
            this.notifyDataSetChanged();
            return;
        }
        if (sameDayInfo.getTotalSameDayDeliveryShippingCost() != null && sameDayInfo.getTotalSameDayDeliveryShippingCost().signum() == 1)
            sameDayShippingText = context.getResources().getString(
                    R.string.address_total_shipping_cost,
                    PriceFormatter.formatRawPrice(sameDayInfo.getTotalSameDayDeliveryShippingCost().toString()));
        else
            sameDayShippingText = null;
        this.notifyDataSetChanged();
    }

    /**
     * BasketDelivery shows the continue button; AddressList offers the make-default button on the
     * selected row instead.
     */
    public enum AddressMode {
        BasketDelivery,
        AddressList
    }
}
