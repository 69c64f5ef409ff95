/*
 * Shows a sold item's buyer details in two panels, cargo and billing, that the user switches
 * between with two radio buttons. newInstance stores the sold item before the fragment is shown,
 * and onCreateView then binds the views and fills the cargo panel straight from that item. If
 * there is an item, onCreateView also opens a progress overlay and requests the invoice by sale
 * code. The reply comes back through onServiceSuccess to populateBillInfo, which fills the billing
 * panel and sets isBuyerBillInfoReceived. onClick reads that flag to decide whether the billing
 * panel may be opened.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.CityCache;
import app.elmemex.SoldItemInfo;
import app.callback.AppUtils;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsBuyer;
import com.obvevex.connection.responseclasses.ClsCargoDetail;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsGetInvoiceResponse;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.v2.base.GGBaseActivity;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * Shows the cargo and billing info of the buyer of a sold item.
 */
public class BuyerCargoInfoFragment extends BaseFragment implements View.OnClickListener {

	/** The sold item. */
	private ClsSoldItem soldItem;

	/** The cargo info rb. */
	private RadioButton cargoInfoRB;

	/** The billing info rb. */
	private RadioButton billingInfoRB;

	/** The cargo info ll. */
	private LinearLayout cargoInfoLL;

	/** The bill info ll. */
	private LinearLayout billInfoLL;

	/**
	 * Billing views are kept as fields, unlike the cargo views, because they are filled later from
	 * the invoice callback rather than inside onCreateView.
	 */
	private TextView billInfoNameSurnameTV;
	private TextView billInfoAddressTV;
	private TextView billInfoDistrictTV;
	private TextView billInfoCityTV;
	private TextView billInfoZipCodeTV;
	private TextView billInfoTelTV;
	private TextView billInfoTaxOfficeTV;
	private TextView billInfoTaxNoTV;
	/**
	 * Becomes true only when populateBillInfo gets a non-null invoice response; it gates the
	 * billing tab in onClick.
	 */
	private boolean isBuyerBillInfoReceived = false;

	/**
	 * Gets the context.
	 * 
	 * @return the context
	 */
	@Override
	public Context getContext() {
		// Returns the host activity, which is null while the fragment is detached.
		return this.getActivity();
	}

	/**
	 * Sets a custom title view on the action bar.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
		((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	/**
	 * Should show toolbar.
	 * 
	 * @return false
	 */
	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	/**
	 * Gets the layout res id.
	 * 
	 * @return the layout res id
	 */
	@Override
	public int getLayoutResId() {
		return R.layout.buyer_cargo_info_fragment;
	}

	/**
	 * Switches between the cargo info and the bill info.
	 * 
	 * @param v
	 *            the clicked view
	 */
	@Override
	public void onClick(View v) {
		// Matches the clicked view by reference against the two radio buttons bound in
		// onCreateView, so any other view passed in does nothing.
		if(v == cargoInfoRB) {
			cargoInfoLL.setVisibility(LinearLayout.VISIBLE);
			billInfoLL.setVisibility(LinearLayout.GONE);
		} else if(v == billingInfoRB) {
			// Until the invoice has arrived, the billing panel holds no data, so the user is kept
			// on the cargo panel.
			if(isBuyerBillInfoReceived) {
				cargoInfoLL.setVisibility(LinearLayout.GONE);
				billInfoLL.setVisibility(LinearLayout.VISIBLE);
			} else {
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.buyerNoBillInfo));
				// performClick sends a click to this same listener through the first branch, which
				// checks the cargo button and shows the cargo panel again after the alert.
				cargoInfoRB.performClick();
			}
		}
	}

	/**
	 * On create view.
	 * 
	 * @param inflater
	 *            the inflater
	 * @param container
	 *            the container
	 * @param savedInstanceState
	 *            the saved instance state
	 * @return the view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Registers this instance in the activity's static field while its view is being created.
		GGMainActivity.activeFragment = this;

		cargoInfoRB = ((RadioButton) fragmentContent.findViewById(R.id.cargoInfoRB));
		billingInfoRB = ((RadioButton) fragmentContent.findViewById(R.id.billingInfoRB));

		// Both buttons share this fragment as listener, so onClick handles every tab switch.
		billingInfoRB.setOnClickListener(this);
		cargoInfoRB.setOnClickListener(this);

		cargoInfoLL = ((LinearLayout) fragmentContent.findViewById(R.id.buyerCargoInfoCargoInfoLL));
		billInfoLL = ((LinearLayout) fragmentContent.findViewById(R.id.buyerCargoInfoBillInfoLL));

		TextView nameTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoNameTV));
		TextView surnameTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoSurnameTV));
		TextView addressTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoAddressTV));
		TextView countyTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoCountyTV));
		TextView neighbourhoodTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoNeighbourhoodTV));
		TextView cityTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoCityTV));
		TextView telTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoTelTV));
		TextView cellPhoneTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoCellPhoneTV));
		TextView zipCodeTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoZipCodeTV));
		TextView saleCodeTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoSaleCodeTV));
		TextView infoTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoInfoTV));
		TextView cargoPriceTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentCargoInfoCargoPriceTV));

		// These lookups must finish before the invoice request below, since the response fills
		// these fields.
		billInfoNameSurnameTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoNameSurnameTV));
		billInfoAddressTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoAddressTV));
		billInfoDistrictTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoDistrictTV));
		billInfoCityTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoCityTV));
		billInfoZipCodeTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoZipCodeTV));
		billInfoTelTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoTelTV));
		billInfoTaxOfficeTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoTaxOfficeTV));
		billInfoTaxNoTV = ((TextView) fragmentContent.findViewById(R.id.buyerCargoInfoFragmentBillInfoTaxNoTV));

		// With no sold item, the labels keep their layout text and no invoice request is sent, so
		// the billing tab stays locked.
		if(soldItem != null) {
			// Read without a null check, so a sold item passed in must carry buyer info.
			ClsBuyer buyerInfo = soldItem.buyerInfo;

			// Each line is the bold label followed by the value, parsed as HTML; a null value
			// leaves the label alone, for example "<b>Name:</b> " with nothing after it.
			nameTV.setText(Html.fromHtml(buyerInfo.name == null ? "<b>" + getString(R.string.nameColon) + "</b> " : "<b>" + getString(R.string.nameColon) + "</b> " + buyerInfo.name));
			surnameTV.setText(Html.fromHtml(buyerInfo.surname == null ? "<b>" + getString(R.string.surnameColon) + "</b> " : "<b>" + getString(R.string.surnameColon) + "</b> " + buyerInfo.surname));
			addressTV.setText(Html.fromHtml(buyerInfo.address == null ? "<b>" + getString(R.string.addressColon) + "</b> " : "<b>" + getString(R.string.addressColon) + "</b> " + buyerInfo.address));

			// Unlike the fields around it, the neighbourhood is tested with AppUtils.isNonEmpty
			// rather than a null check.
			if(AppUtils.isNonEmpty(buyerInfo.neighbourhoodName)) {
				neighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b> " + buyerInfo.neighbourhoodName));
			} else {
				neighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b> "));
			}
			countyTV.setText(Html.fromHtml(buyerInfo.district == null ? "<b>" + getString(R.string.countyColon) + "</b> " : "<b>" + getString(R.string.countyColon) + "</b> " + buyerInfo.district));
			cityTV.setText(Html.fromHtml(buyerInfo.city == null ? "<b>" + getString(R.string.cityWithColon) + "</b> " : "<b>" + getString(R.string.cityWithColon) + "</b> " + buyerInfo.city));

			telTV.setText(Html.fromHtml(buyerInfo.phone == null ? "<b>" + getString(R.string.telWithColon) + "</b> " : "<b>" + getString(R.string.telWithColon) + "</b> " + buyerInfo.phone));
			cellPhoneTV.setText(Html.fromHtml(buyerInfo.phone == null ? "<b>" + getString(R.string.cellPhoneColon) + "</b> " : "<b>" + getString(R.string.cellPhoneColon) + "</b> " + buyerInfo.phone));
			zipCodeTV.setText(Html.fromHtml(buyerInfo.zip == null ? "<b>" + getString(R.string.zipCodeColon) + "</b> " : "<b>" + getString(R.string.zipCodeColon) + "</b> " + buyerInfo.zip));
			// The sale code is shown as is, and the invoice request below uses it as a path
			// segment.
			saleCodeTV.setText(Html.fromHtml("<b>" + getString(R.string.saleCodeColon) + "</b> " + soldItem.saleCode));

			// Joins the buyer's nick and process count, so a nick "ab" with count 12 shows as "ab
			// (12)".
			infoTV.setText(Html.fromHtml("<b>" + getString(R.string.infoColon) + "</b> " + buyerInfo.nick + " (" + buyerInfo.processCount + ")"));

			ClsCargoDetail cargoDetail = soldItem.cargoDetail;
			// If there is no cargo detail or no shipping fee, the price view keeps its layout
			// text.
			if(cargoDetail != null) {
				if(cargoDetail.shippingFee != null) {
					cargoPriceTV.setText(Html.fromHtml("<b>" + getString(R.string.cargoPriceColon) + "</b> " + cargoDetail.shippingFee));
				}
			}

			// The overlay opened here is closed in onServiceSuccess or onServiceFail when the base
			// class does not handle the response.
			createFullConnectionProgressOnUiThread(getBaseActivity());
			// Request code 88 is the one onServiceSuccess routes to populateBillInfo; for sale
			// code 12345 the path segments are {"12345", "getInvoice"}.
			ServiceCaller.requestWithPath(88, new String[] { String.valueOf(soldItem.saleCode), "getInvoice" }, null, this);
		}

		// initViews runs after setupActionBar so that its custom title view is set last.
		setupActionBar();
		initViews();
		return fragmentContent;
	}

	@Override
	public void onDestroyView() {
		// A new view has no bill info until its own invoice response arrives, because the invoice
		// request is only sent from onCreateView.
		isBuyerBillInfoReceived = false;
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		GGMainApplication.logLifecycle("RentaLinAPP", "BuyerCargoInfoFragment onResume() is called.");
		// On every resume the cargo radio button is checked again.
		cargoInfoRB.setChecked(true);
		reportPageState();
	}

	/**
	 * On service fail.
	 * 
	 * @param f
	 *            the failure
	 * @return true
	 */
	@Override
	public boolean onServiceFail(ServiceFailure f) {
		// Closes the progress overlay only when the base class did not handle the failure; true is
		// returned either way.
		if(!super.onServiceFail(f)) {
			dismissConnectionProgressOnUiThread(getBaseActivity());
		}
		return true;
	}

	/**
	 * On service success.
	 * 
	 * @param s
	 *            the success
	 * @return true
	 */
	@Override
	public boolean onServiceSuccess(ServiceSuccess s) {
		// As with failures, responses the base class handles skip both the overlay dismissal and
		// the routing below.
		if(!super.onServiceSuccess(s)) {
			dismissConnectionProgressOnUiThread(getBaseActivity());
			switch (s.getRequest().requestCode) {
			case 88:
				// Only the invoice request is routed; other request codes fall through with no
				// effect.
				populateBillInfo(s.getData());
				break;
			default:

				break;
			}
		}
		return true;
	}

	/**
	 * Shows this fragment in the given activity.
	 */
	private void loadCargoInfo(GGBaseActivity activity) {
		// Shows the fragment right after construction, so soldItem must already be set when this
		// runs.
		showFragment(true, activity);
	}

	/**
	 * New instance.
	 *
	 * @param soldItemInfo
	 *            the sold item info
	 * @param activity
	 *            the activity
	 * @return the buyer cargo info fragment
	 */
	public static BuyerCargoInfoFragment newInstance(SoldItemInfo soldItemInfo, GGBaseActivity activity) {
		BuyerCargoInfoFragment fragment = new BuyerCargoInfoFragment();
		// Set before loadCargoInfo so that onCreateView, when it runs, finds the item and can fill
		// the views and request the invoice.
		fragment.soldItem = soldItemInfo.getSoldItem();
		fragment.setFragmentStartTransaction(soldItemInfo.getQuantity());
		fragment.loadCargoInfo(activity);
		return fragment;
	}

	/**
	 * Gets the title res id.
	 * 
	 * @return the title res id
	 */
	@Override
	public int getTitleResId() {
		return R.string.buyerCargoInfo;
	}

	/**
	 * Pops the back stack if it has entries.
	 * 
	 * @return true
	 */
	@Override
	public boolean isHidable() {
		// Pops the top back-stack entry when one exists; with an empty stack nothing is popped,
		// and true is returned in both cases.
		if(getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		}
		return true;
	}

	/**
	 * Report page state.
	 */
	public void reportPageState() {
		// Sends a state event whose name is built from the page and screen constants through the
		// shared format string, on the same channel as the page constant.
		Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE).addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATTIKLARIM_ALICI_KARGO))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
	}
	
	/**
	 * Fills in the buyer's bill info.
	 * 
	 * @param data - the invoice response
	 */
	private void populateBillInfo(Object data) {
		// The response object is cast directly; a null response clears the flag instead of filling
		// the views.
		ClsGetInvoiceResponse getInvoiceResponse = ((ClsGetInvoiceResponse) data);
		if(getInvoiceResponse != null) {
			// In the billing panel a null value is shown as "-" after the label, where the cargo
			// panel shows the label alone.
			billInfoNameSurnameTV.setText(Html.fromHtml(getInvoiceResponse.nameSurname == null ? "<b>" + getString(R.string.nameSurnameColon) + "</b> -" : "<b>" + getString(R.string.nameSurnameColon) + "</b> " + getInvoiceResponse.nameSurname));
			billInfoAddressTV.setText(Html.fromHtml(getInvoiceResponse.address == null ? "<b>" + getString(R.string.addressColon) + "</b> -" : "<b>" + getString(R.string.addressColon) + "</b> " + getInvoiceResponse.address));
			billInfoDistrictTV.setText(Html.fromHtml(getInvoiceResponse.district == null ? "<b>" + getString(R.string.countyColon) + "</b> -" : "<b>" + getString(R.string.countyColon) + "</b> " + getInvoiceResponse.district));
			// Stays empty when no cached city matches, so the label then shows with nothing after
			// it.
			String cityName = "";
			// Scans every cached city and keeps the last one whose code matches; for invoice city
			// 6 a cached city with code 6 gives its name, while a match on code 0 gives "-".
			for(ClsCity city : CityCache.INSTANCE.getCities()) {
				if(city.getCode() == getInvoiceResponse.city) {
					cityName = (city.getCode() == 0 ? "-" : city.getName());
				}
			}
			billInfoCityTV.setText(Html.fromHtml("<b>" + getString(R.string.cityWithColon) + "</b> " + cityName));
			billInfoTelTV.setText(Html.fromHtml(getInvoiceResponse.phone == null ? "<b>" + getString(R.string.telWithColon) + "</b> -" : "<b>" + getString(R.string.telWithColon) + "</b> " + getInvoiceResponse.phone));
			billInfoZipCodeTV.setText(Html.fromHtml(getInvoiceResponse.phone == null ? "<b>" + getString(R.string.zipCodeColon) + "</b> -" : "<b>" + getString(R.string.zipCodeColon) + "</b> -"));
			billInfoTaxOfficeTV.setText(Html.fromHtml(getInvoiceResponse.taxOffice == null ? "<b>" + getString(R.string.taxOfficeColon) + "</b> -" : "<b>" + getString(R.string.taxOfficeColon) + "</b> " + getInvoiceResponse.taxOffice));
			billInfoTaxNoTV.setText(Html.fromHtml(getInvoiceResponse.taxNo == null ? "<b>" + getString(R.string.taxNoColon) + "</b> -" : "<b>" + getString(R.string.taxNoColon) + "</b> " + getInvoiceResponse.taxNo));

			// Set only after every billing view is filled, so onClick never shows a half-filled
			// panel.
			isBuyerBillInfoReceived = true;
		} else {
			isBuyerBillInfoReceived = false;
		}
	}
}
