/*
 * Shows a full-screen dialog listing the user's addresses so one can be picked for the basket.
 * Creating the dialog binds its views and at once requests the address list with request code 34.
 * The success callback stores the response and fills the list, putting the address being edited
 * first and dropping its duplicate. Choosing a row goes through itemClickListener, which checks
 * every basket item against the address's city before handing the address to the
 * AddressSelectionListener and dismissing. newInstance is the entry point: it sets the selection
 * listener and the editing address before showing the fragment.
 */
package com.obvevex.rentalin.shopping.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.AddressListAdapter;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter;
import com.v2.base.GGBaseActivity;
import com.v2.ui.profile.address.AddressPositionListener;
import app.callback.AddressListener;
import basket.delivery.SameCityDeliveryHelper;
import payment.PaymentService;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.HashMap;

public class BasketEditAddressDialogFragment extends BaseConnectionFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout loadingLayout;
    private ListView addressListView;
    private GGTextView titleView;
    private ImageView closeButton;

    /**
     * Last response for request 34; populateAddresses does nothing until this is set.
     */
    private ClsAllAddressesResponse addressesResponse;

    /**
     * Backing list handed to the adapter, created in onCreateDialog and refilled in place by
     * populateAddresses, so it must exist before any response arrives.
     */
    private ArrayList<ClsAddress> addresses;
    private AddressListAdapter adapter;

    private AddressSelectionListener addressListener;
    /**
     * May be null, in which case the list is just the response entries in their original order.
     */
    private ClsAddress editingAddress;
    /**
     * Hosting activity cast to AddressListener in onCreateDialog; the cast throws
     * ClassCastException if the activity does not implement it.
     */
    private AddressListener host;

    public BasketEditAddressDialogFragment() {
        // Created but never kept or registered anywhere
        new AddressPositionListener() {
            @Override
            public void onPositionSelected(int position) {
                if (BasketEditAddressDialogFragment.this.adapter != null) {
                    BasketEditAddressDialogFragment.this.adapter.setSelectedId(position);
                }
            }
        };
    }

    private void hideLoading() {
        this.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the list from the stored response. Example: editing address id 7 and response ids
     * [3, 7, null, 9] give [7, 3, 9], because entries with the edited id and null entries are
     * skipped; with no editing address every entry, nulls included, is added.
     */
    private void populateAddresses(int requestId) {
        if (this.addressesResponse != null) {
            this.addresses.clear();
            // The address being edited is always listed first
            if (this.editingAddress != null) {
                this.addresses.add(this.editingAddress);
            }
            int i = 0;
            while (true) {
                ClsAddress[] clsAddressArr = this.addressesResponse.addresses;
                if (i >= clsAddressArr.length) {
                    break;
                }
                ClsAddress clsAddress = this.editingAddress;
                if (clsAddress != null) {
                    if (!(clsAddressArr[i] == null || clsAddressArr[i].id == clsAddress.id)) {
                        this.addresses.add(this.addressesResponse.addresses[i]);
                    }
                } else {
                    this.addresses.add(clsAddressArr[i]);
                }
                i++;
            }
            // The first response creates the adapter and wraps it for endless loading; later
            // responses only pass the rebuilt list to the existing adapter.
            AddressListAdapter addressListAdapter = this.adapter;
            if (addressListAdapter == null) {
                this.adapter = new AddressListAdapter(getContext(), this.addresses, this.itemClickListener);
                ArrayList<ClsAddress> arrayList = this.addresses;
                // The first row starts selected, which is the edited address when there is one; -1
                // marks no selection for an empty list.
                if (arrayList == null || arrayList.size() <= 0) {
                    this.adapter.setSelectedId(-1);
                } else {
                    this.adapter.setSelectedId(this.addresses.get(0).id);
                }
                // Paging parameters continue from the current row count, ten at a time: after four
                // rows they are start 4, count 10. The request code is handed to the endless
                // adapter as well.
                HashMap<String, String> loadingParams = new HashMap<>();
                loadingParams.put("start", String.valueOf(this.addresses.size()));
                loadingParams.put("count", "10");
                EndlessLoadingAdapter friendProductsAdapter = new EndlessLoadingAdapter(getActivity(), this.adapter, R.layout.endless_loading, requestId, loadingParams, null, null);
                this.addressListView.setAdapter(friendProductsAdapter);
                return;
            }
            addressListAdapter.setAddresses(this.addresses);
        }
    }

    private void refreshAddresses() {
        requestAddresses();
    }

    /**
     * The listener and editing address are assigned on the new instance before it is shown under
     * the tag edit_adress_dialog.
     */
    public static BasketEditAddressDialogFragment newInstance(ClsAddress editingAddress, AddressSelectionListener addressListener, GGBaseActivity activity) {
        BasketEditAddressDialogFragment fragment = new BasketEditAddressDialogFragment();
        fragment.addressListener = addressListener;
        fragment.editingAddress = editingAddress;
        fragment.showFragmentSafely("edit_adress_dialog", activity);
        return fragment;
    }

    /**
     * Assumes the hosting activity is a GGMainActivity; the cast throws otherwise.
     */
    private void showServiceError(ServiceFailure serviceFailure) {
        ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarning(serviceFailure.getMessage());
    }

    private void onAddressChosen(ClsAddress address) {
        this.addressListener.onAddressSelected(address);
        dismiss();
    }

    /**
     * If the address has a city and some basket item lies outside it, the same-city delivery error
     * is shown and the dialog stays open. An address with no city, or one whose city every item
     * matches, is passed to the listener and the dialog closes.
     */
    private void chooseAddress(int position) {
        SameCityDeliveryHelper sameCityDeliveryHelper = new SameCityDeliveryHelper();
        ClsAddress selectedAddr = this.adapter.getItem(position);
        if (selectedAddr.city != null) {
            ClsBasketItem wrongCityProduct = sameCityDeliveryHelper.findFirstItemOutsideCity(selectedAddr.city.getCode(), PaymentService.getInstance());
            if (wrongCityProduct != null) {
                sameCityDeliveryHelper.showSameCityDeliveryError(getContext(), wrongCityProduct);
                return;
            } else {
                onAddressChosen(selectedAddr);
                return;
            }
        }
        onAddressChosen(selectedAddr);
    }

    /**
     * Always asks for the first page (start 0, count 10), with this fragment as the callback, so
     * the answer arrives in onServiceSuccess or onServiceFail.
     */
    private void requestAddresses() {
        showLoading();
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("start", "0");
        queryParams.put("count", "10");
        ServiceCaller.requestWithQuery(34, queryParams, null, this);
    }

    private void showLoading() {
        this.loadingLayout.setVisibility(View.VISIBLE);
    }

    public Context getContext() {
        return getActivity();
    }

    public void onClick(View v) {
        if (v == this.closeButton) {
            dismiss();
        }
    }

    /**
     * Builds the dialog, binds its views and starts loading. The address list is created before
     * refreshAddresses so that populateAddresses can clear it when the response arrives.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        dialog.setContentView(R.layout.basket_edit_adress_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        configureDialogWindow(dialog, R.style.dialogAnimation);
        this.host = (AddressListener) getActivity();
        this.loadingLayout = (LinearLayout) dialog.findViewById(R.id.loadingView);
        this.addressListView = (ListView) dialog.findViewById(R.id.addressListLV);
        this.titleView = (GGTextView) dialog.findViewById(R.id.pageTitle);
        this.closeButton = (ImageView) dialog.findViewById(R.id.btnClose);
        this.titleView.setText(getResources().getString(R.string.addressInfo));
        this.closeButton.setOnClickListener(this);
        this.addressListView.setOnItemClickListener(this);
        this.addresses = new ArrayList<>();
        refreshAddresses();
        return dialog;
    }

    /**
     * A row tap only moves the highlighted selection. Positions past the end of the address list
     * are ignored. Actually choosing an address happens through itemClickListener.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (this.addresses.size() > i) {
            this.adapter.setSelectedId(this.addresses.get(i).id);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Hiding the loader and showing the warning are posted to the UI thread. The method returns
     * true whether or not the base class handled the failure.
     */
    public boolean onServiceFail(ServiceFailure fail) {
        if (!super.onServiceFail(fail)) {
            getActivity().runOnUiThread(() -> {
                hideLoading();
                showServiceError(fail);
            });
        }
        return true;
    }

    /**
     * Only request code 34 updates the list. Unlike the fail path, hideLoading is called directly
     * here.
     */
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (!super.onServiceSuccess(success)) {
            hideLoading();
            if (success.getRequest().requestCode == 34) {
                this.addressesResponse = (ClsAllAddressesResponse) success.getData();
                populateAddresses(success.getRequest().requestCode);
            }
        }
        return true;
    }

    /**
     * Adapter callback used for choosing. Unlike onItemClick, it runs the city check and can close
     * the dialog.
     */
    private final AddressListAdapter.AddressSelectListener itemClickListener = new AddressListAdapter.AddressSelectListener() {
        @Override
        public void onAddressSelected(int newPosition) {
            BasketEditAddressDialogFragment.this.chooseAddress(newPosition);
        }
    };

    public interface AddressSelectionListener {
        void onAddressSelected(ClsAddress clsAddress);
    }
}
