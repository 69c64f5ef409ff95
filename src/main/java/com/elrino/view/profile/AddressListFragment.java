/*
 * Lists the user's saved addresses with the default one first, and lets the user make an address
 * default, edit one or add a new one. onCreateView binds the views, takes the hosting activity as
 * its AddressListener and requests the first page with request code 34 (start 0, count 10).
 * onServiceSuccess stores each code-34 response and has showAddresses rebuild the list. A code-73
 * response (make default) shows its result text and asks for code 34 again. Editing and adding
 * both hand an AddressData to the listener, carrying addressIdChangeListener so the editor can
 * move the highlighted address id.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsMakeAddressAsDefaultResponse;
import com.obvevex.rentalin.listadapters.AddressListAdapter2;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter;
import com.v2.base.GGBaseActivity;
import com.v2.ui.profile.address.AddressSelectionListener;

import app.elmemex.AddressData;
import app.callback.AddressListener;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    private View defineNewAddress;
    /**
     * Display-order list with the default address first. It is created in onCreateView and cleared
     * and refilled by showAddresses. onItemClick and the edit listener index into it by row
     * position.
     */
    private ArrayList<ClsAddress> addresses;
    /**
     * The last code-34 response. Whether it is null also chooses the progress style in
     * fetchAddresses.
     */
    private ClsAllAddressesResponse allAddressesResponse;
    private ListView addressesLV;
    private AddressListAdapter2 addressAdapter;
    /**
     * Listener given by owner activity of address so action may be handled
     */
    private AddressListener mAddressListener;

    /**
     * Finds the row whose makePreDefine button was clicked by checking each visible child. A list
     * position maps to child index position minus the first visible position; for example, with
     * first visible 3, position 5 is child 2. The matching adapter item's id is then sent to
     * makeAddressDefault.
     */
    private View.OnClickListener itemButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int i = addressesLV.getFirstVisiblePosition(); i <= addressesLV.getLastVisiblePosition(); i++) {
                if (view == addressesLV.getChildAt(i - addressesLV.getFirstVisiblePosition()).findViewById(R.id.makePreDefine)) {
                    makeAddressDefault(((ClsAddress) addressesLV.getAdapter().getItem(i)).id);
                }
            }
        }
    };

    private AddressListAdapter2.OnPositionClickListener itemContinueButtonClickListener = new AddressListAdapter2.OnPositionClickListener() {
        @Override
        public void onPositionClicked(int clickedPosition) {

        }
    };

    /**
     * Passed to the address editor through AddressData to move the highlight to an address id. The
     * null check covers calls made before the first response has created the adapter.
     */
    private AddressSelectionListener addressIdChangeListener = new AddressSelectionListener() {
        @Override
        public void onPositionSelected(int addressId) {
            if (addressAdapter != null)
                addressAdapter.setSelectedAddressId(addressId);
        }
    };

    /**
     * Same AddressData setup as the new-address path in onClick, except it carries the address at
     * the clicked position so the editor opens it for changes.
     */
    private AddressListAdapter2.OnPositionClickListener itemEditButtonClickListener = new AddressListAdapter2.OnPositionClickListener() {

        @Override
        public void onPositionClicked(int clickedPosition) {
            final AddressData addressData;

            addressData = new AddressData();
            addressData.setIndex(2);
            addressData.setAddress(addresses.get(clickedPosition));
            addressData.reset(2);
            addressData.setAddressSelection(addressIdChangeListener);
            mAddressListener.openAddress(addressData);
        }

    };

    /**
     * Does nothing while the fragment is inactive or before any response has arrived. The default
     * address goes first and the others keep their response order; for example, [A, B(default), C]
     * becomes [B, A, C].
     */
    private void showAddresses(int requestID) {

        if (!isFragmentActive())
            return;

        if (allAddressesResponse == null)
            return;

        addresses.clear();

        ClsAddress defaultAddress = null;
        // This local list shadows the field, so the field is reached through this.addresses below.
        ArrayList<ClsAddress> addresses = new ArrayList<ClsAddress>();
        for (int i = 0; i < allAddressesResponse.addresses.length; i++) {
            ClsAddress currentAddress = allAddressesResponse.addresses[i];
            if (currentAddress.isDefault)
                defaultAddress = currentAddress;
            else
                addresses.add(currentAddress);
        }
        if (defaultAddress != null)
            this.addresses.add(defaultAddress);
        this.addresses.addAll(addresses);

        // The first response creates the adapter and wraps it for endless loading. Later responses
        // only hand the rebuilt list to the existing adapter.
        if (addressAdapter == null) {
            addressAdapter = new AddressListAdapter2(getContext(), this.addresses, AddressListAdapter2.AddressMode.AddressList, itemButtonListener, itemContinueButtonClickListener, itemEditButtonClickListener, null, null);
            addressAdapter.setSelectedAddressId(-1);

            // The next page starts after the addresses already shown. For example, ten loaded
            // addresses give start=10 and count=10, with requestID telling the endless adapter
            // which request to repeat.
            HashMap<String, String> srch = new HashMap<String, String>();
            srch.put("start", String.valueOf(this.addresses.size()));
            srch.put("count", "10");

///////////////////Endless scroll implementation - in AddressListFragment
            EndlessLoadingAdapter pingAdp = new EndlessLoadingAdapter(getActivity(), addressAdapter, R.layout.endless_loading, requestID, srch, null, null);
            addressesLV.setAdapter(pingAdp);
        } else {
            addressAdapter.setAddresses(this.addresses);
        }

    }

    private void loadAddresses() {
        fetchAddresses();
    }

    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    /**
     * Sets the start transaction from the tab index and shows the fragment at once through
     * parentActivity before returning it.
     */
    public static AddressListFragment newInstance(int currentTabIndex, GGBaseActivity parentActivity) {
        AddressListFragment addressListFragment = new AddressListFragment();
        addressListFragment.setFragmentStartTransaction(currentTabIndex);
        addressListFragment.showFragment(true, parentActivity);
        return addressListFragment;

    }

    private void onToolbarBack(View view){
        onBackPressed();
    }

    private void setupToolbar() {
        Toolbar toolbar = fragmentContent.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_button_filled);
        toolbar.setNavigationContentDescription(getString(R.string.cd_back_button));

        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        toolbar.setTitle(R.string.addressInfo);

    }

    /**
     * Sends request 73 with the address id as its path. The progress shown here is dismissed only
     * by the code-34 response that onServiceSuccess sends next.
     */
    public void makeAddressDefault(int addressId) {
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(73, new String[]{addressId + ""}, null, this);

    }

    /**
     * Shows a cancelable progress when a list is already on screen and a full one on the first
     * load, then asks for the first ten addresses.
     */
    public void fetchAddresses() {
        // Create progress bar
        if (allAddressesResponse != null) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
        } else {
            createFullConnectionProgressOnUiThread(getBaseActivity());
        }

        HashMap<String, String> infoUrlQuery = new HashMap<String, String>();
        infoUrlQuery.put("start", "0");
        infoUrlQuery.put("count", "10");

        ServiceCaller.requestWithQuery(34, infoUrlQuery, null, this);

    }

    /**
     * Opens the editor for a new address: the same setup as the edit listener but with a null
     * address.
     */
    @Override
    public void onClick(View view) {
        if (view == defineNewAddress) {
            AddressData addrData;

            addrData = new AddressData();
            addrData.setIndex(2);
            addrData.setAddress(null);
            addrData.reset(2);
            addrData.setAddressSelection(addressIdChangeListener);
            mAddressListener.openAddress(addrData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The hosting activity must implement AddressListener or the cast throws. addresses is created
     * before loadAddresses, so showAddresses always has a list to clear.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mAddressListener = (AddressListener) getActivity();
        GGMainActivity.activeFragment = this;

        addressesLV = fragmentContent.findViewById(R.id.addressListLV);
        defineNewAddress = fragmentContent.findViewById(R.id.addressListNewAddressButton);
        addresses = new ArrayList<ClsAddress>();

        defineNewAddress.setOnClickListener(this);
        addressesLV.setOnItemClickListener(this);

        loadAddresses();
        setupToolbar();

        return fragmentContent;
    }

    /**
     * position indexes addresses, and the highlight is set by that address's id rather than by its
     * position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        addressAdapter.setSelectedAddressId(addresses.get(position).id);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        return super.onServiceFail(failure);
    }

    /**
     * Case 73 sends code 34 directly instead of calling fetchAddresses, so no second progress is
     * created. The existing progress is dismissed when the case-34 response arrives. The method
     * always returns true.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {

        if (!super.onServiceSuccess(success)) {
            int requestID = success.getRequest().requestCode;

            switch (requestID) {
                case 34:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    allAddressesResponse = (ClsAllAddressesResponse) success.getData();
                    showAddresses(success.getRequest().requestCode);
                    break;
                case 73:
                    ClsMakeAddressAsDefaultResponse result = (ClsMakeAddressAsDefaultResponse) success.getData();
                    Toast.makeText(getContext(), result.result, Toast.LENGTH_LONG).show();
                    HashMap<String, String> infoUrlQuery = new HashMap<String, String>();
                    infoUrlQuery.put("start", "0");
                    infoUrlQuery.put("count", "10");
                    ServiceCaller.requestWithQuery(34, infoUrlQuery, null, this);
                    break;
                default:
                    break;
            }

        }
        return true;
    }

    /**
     * Pops the back stack only when it has entries, and always reports the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
        return true;
    }

    /**
     * Hides the activity's action bar whenever the fragment is shown again, as initViews does,
     * because the layout's own toolbar takes its place.
     */
    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    public void reportAddressPage() {
        Reporter.report(new ReporterData()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_ADRES_BILGILERIM))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
    }

    /**
     * Runs on every resume, so each return to the page sends the address-page report again.
     */
    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("RentaLinAPP", "AddressListFragment onResume() is called.");

        reportAddressPage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.address_list_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.addressInfo;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
