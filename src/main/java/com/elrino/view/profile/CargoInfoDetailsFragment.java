/*
 * Lets a seller pick a cargo company for a sold item, fill in that company's shipment fields and
 * send them along with the seller's own address. newInstance hands in the item, a success listener
 * and an id, and onCreateView fills the buyer and product panels and then the company spinner,
 * from AppData.cargoCompanies or from request 157. Choosing a company requests its fields (158),
 * and onServiceSuccess turns each field into an input row, with an optional alternative set after
 * a separator row. The send button first fetches seller info (159). Only in that reply are the
 * rows validated and, if either set is complete, posted as request 155, whose success shows an
 * alert, notifies the listener and pops the back stack.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCargoField;
import com.obvevex.connection.requestclasses.ClsSendCargoDetailRequest;
import com.obvevex.connection.responseclasses.ClsBuyer;
import com.obvevex.connection.responseclasses.ClsCargoCompany;
import com.obvevex.connection.responseclasses.ClsCargoCompanyField;
import com.obvevex.connection.responseclasses.ClsGetCargoCompaniesResponse;
import com.obvevex.connection.responseclasses.ClsGetCargoCompanyFieldsResponse;
import com.obvevex.connection.responseclasses.ClsGetShippableItemInfoForSellerResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSellerInfoForShippableItem;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.CargoCompanySpinnerAdapter;
import com.v2.base.GGBaseActivity;

import app.elmemex.SoldItemPage;
import app.callback.AppData;
import app.callback.AppUtils;
import app.CityCache;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import user.UserSessionManager;

import java.util.HashMap;

/**
 * Handles clicks for both radio buttons and the send button, and is passed as the callback to
 * every ServiceCaller request, so each reply comes back to onServiceSuccess or onServiceFail and
 * is told apart by its request code.
 */
public class CargoInfoDetailsFragment extends BaseFragment implements View.OnClickListener {
	
	/**
	 * Called after a send reply with error code 0, before the fragment pops the back stack.
	 */
	public interface CargoInfoSuccessListener {
		public void onSuccess();
	}

	/**
	 * The two info panels are shown one at a time by the radio buttons; fieldsLL holds the
	 * generated input rows and the separator row.
	 */
	private LinearLayout buyerAddressInfoLL, productDetailsInfoLL, fieldsLL;
	private RadioButton buyerAddressInfoRB, productDetailsInfoRB;
	private Button sendBtn;
	private Spinner cargoCompanySP;
	/**
	 * Built in onCreateView from getContext() and used to inflate field rows in the 158 reply, so
	 * onCreateView must run before that reply arrives.
	 */
	private LayoutInflater mInflater;
	private CargoInfoSuccessListener cargoInfoSuccessListener;

	/**
	 * Set only by newInstance; its saleCode is the first path part of both the 159 and 155
	 * requests.
	 */
	private ClsSoldItem soldItem;
	/**
	 * cargoBankAccountId is copied from the page's getPageSize() in newInstance and sent as
	 * bankAccountId; cargoCompanyId is set when a real company is picked in the spinner.
	 */
	private int cargoBankAccountId, cargoCompanyId;

	/**
	 * Parallel arrays: fieldEditTexts[i] is the box for fields[i], and the same holds for the
	 * alternative pair, which is how the 159 reply pairs field ids with typed values.
	 */
	private ClsCargoCompanyField[] fields, alternativeFields;
	private EditText[] fieldEditTexts, alternativeFieldEditTexts;

	/**
	 * Kept across onCreateView calls, so a rebuilt view fills the spinner again without a new
	 * request.
	 */
	private ClsGetCargoCompaniesResponse getCargoCompaniesResponse;
	private CargoCompanySpinnerAdapter cargoCompanySpinnnerAdapter;

	/**
	 * Written only by validateFields and read right after it in the 159 reply.
	 */
	boolean validMainFields = false, validAlternativeFields = false;

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	/**
	 * Shows the fragment at once instead of returning it; the page index sets the start
	 * transaction.
	 */
	public static void newInstance(SoldItemPage soldItemPage, CargoInfoSuccessListener cargoInfoSuccessListener, GGBaseActivity activity) {
		CargoInfoDetailsFragment fragment = new CargoInfoDetailsFragment();
		fragment.cargoInfoSuccessListener = cargoInfoSuccessListener;
		fragment.setFragmentStartTransaction(soldItemPage.getPageIndex());
		fragment.cargoBankAccountId = soldItemPage.getPageSize();
		fragment.soldItem = soldItemPage.getSoldItem();
		fragment.showFragment(true, activity);
	}

	/**
	 * Shows the failure message in an alert with no title; the base activity must be a
	 * GGMainActivity.
	 */
	private void showServiceError(ServiceFailure status) {
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, status.getMessage());
	}

	private void loadCargoCompanies() {
		// The first load shows a full-screen progress and sends 157 with no body; the 157 reply
		// stores the response and fills the spinner.
		if (AppData.cargoCompanies == null) {
			createFullConnectionProgressOnUiThread(getBaseActivity());
			ServiceCaller.requestWithBody(157, null, this);
		} else {
			// A cached list is wrapped in a response object, so the spinner code reads the same
			// type in both paths.
			getCargoCompaniesResponse = new ClsGetCargoCompaniesResponse(AppData.cargoCompanies);
			populateCargoCompanySpinner();
		}
	}

	/**
	 * Does nothing when there is no response or the company list is empty, which leaves the
	 * spinner without an adapter and the send button hidden.
	 */
	private void populateCargoCompanySpinner() {
		if (getCargoCompaniesResponse != null && getCargoCompaniesResponse.companies.length > 0) {
			// First entry is a "choose cargo company" placeholder
			ClsCargoCompany[] companies = new ClsCargoCompany[getCargoCompaniesResponse.companies.length + 1];
			ClsCargoCompany clsCargoCompany = new ClsCargoCompany();
			clsCargoCompany.name = getContext().getString(R.string.chooseCargoCompany2);
			companies[0] = clsCargoCompany;
			// Shifts the real companies up by one, for example 3 companies give a 4-slot array
			// with indexes 1 to 3 copied from 0 to 2.
			System.arraycopy(getCargoCompaniesResponse.companies, 0, companies, 1, companies.length - 1);
			cargoCompanySpinnnerAdapter = new CargoCompanySpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, companies);
			cargoCompanySP.setAdapter(cargoCompanySpinnnerAdapter);
			cargoCompanySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Position 0 is the placeholder, which has no id.
					if (position != 0) {
						ClsCargoCompany cargoCompany = cargoCompanySpinnnerAdapter.getItem(position);
						cargoCompanyId = cargoCompany.id;
						sendBtn.setVisibility(View.VISIBLE);
						// Old rows and arrays are cleared before the new company's fields load, so
						// rows of two companies never mix and a stale set cannot be validated.
						fieldsLL.removeAllViews();
						fields = null;
						fieldEditTexts = null;
						alternativeFields = null;
						alternativeFieldEditTexts = null;
						loadCargoCompanyFields(cargoCompany.id);
					} else {
						// Picking the placeholder removes the rows and hides send but keeps the
						// field arrays.
						fieldsLL.removeAllViews();
						sendBtn.setVisibility(View.GONE);
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
		}
	}

	/**
	 * Shows a cancelable progress and sends 158 with the company id under the query key "id"; the
	 * reply builds the input rows.
	 */
	public void loadCargoCompanyFields(int cargoCompanyId) {
		createCancelableConnectionProgressOnUiThread(getBaseActivity());
		HashMap<String, String> pathMap = new HashMap<String, String>();
		pathMap.put("id", String.valueOf(cargoCompanyId));
		ServiceCaller.requestWithQuery(158, pathMap, null, this);
	}

	/**
	 * Sends a state event whose name joins the page constant and the section constant through
	 * FORMAT_x; it runs on every resume.
	 */
	public void reportPageState() {
		Reporter.report(
			new ReporterData()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME,
					String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATTIKLARIM_KARGO))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
	}

	/**
	 * A box counts as filled when its trimmed text has at least one character; minLength is not
	 * checked here. The main set is valid only when every box is filled. The alternative set is
	 * valid only when it exists and every box in it is filled. The main set is invalid when no
	 * field response has built fieldEditTexts.
	 */
	public void validateFields() {
		validMainFields = fieldEditTexts != null;
		if (fieldEditTexts != null) {
			for (EditText editText : fieldEditTexts) {
				// Example: boxes "AB" and "  " give lengths 2 and 0 after trimming, so the set is
				// invalid. Every box is checked even after one fails, with the same result.
				if (editText.getText().toString().trim().length() < 1) {
					validMainFields = false;
				}
			}
		}

		validAlternativeFields = false;
		if (alternativeFieldEditTexts != null) {
			validAlternativeFields = true;
			for (EditText editText : alternativeFieldEditTexts) {
				if (editText.getText().toString().trim().length() < 1) {
					validAlternativeFields = false;
				}
			}
		}
	}

	/**
	 * Returns the base activity, so the spinner adapter, the inflater and the placeholder text all
	 * use the activity context.
	 */
	@Override
	public Context getContext() {
		return getBaseActivity();
	}

	@Override
	public int getTitleResId() {
		return R.string.cargoInfoTitle;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.cargo_info_details_fragment;
	}

	/**
	 * Hides the default action bar title and shows the ab_title custom view with this fragment's
	 * title instead.
	 */
	@Override
	public void initViews() {
		// Show and configure the custom action bar
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
		TextView customActionBarTitleTV = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(
			R.id.actionTitleTV);
		customActionBarTitleTV.setText(getTitleResId());
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);

	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the stored fields, so onCreateView must have
		// assigned them first.
		if (v == buyerAddressInfoRB) {
			buyerAddressInfoLL.setVisibility(View.VISIBLE);
			productDetailsInfoLL.setVisibility(View.GONE);
		} else if (v == productDetailsInfoRB) {
			productDetailsInfoLL.setVisibility(View.VISIBLE);
			buyerAddressInfoLL.setVisibility(View.GONE);
		} else if (v == sendBtn) {
			createCancelableConnectionProgressOnUiThread(getBaseActivity());
			// Sending does not check the boxes first; it fetches seller info (159), and validation
			// runs only when that reply arrives.
			ServiceCaller.requestWithPath(159, new String[] { soldItem.saleCode, "shippable/info/seller" }, null, this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		super.onCreateView(inflater, container, savedInstance);

		// Registers this fragment as the activity's current fragment each time the view is built.
		GGMainActivity.activeFragment = CargoInfoDetailsFragment.this;

		buyerAddressInfoLL = (LinearLayout) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoLL);
		productDetailsInfoLL = (LinearLayout) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoLL);
		fieldsLL = (LinearLayout) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentCargoFieldsLL);

		buyerAddressInfoRB = (RadioButton) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoRB);
		productDetailsInfoRB = (RadioButton) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoRB);

		sendBtn = (Button) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSendBtn);
		// Hidden until a real company is picked in the spinner.
		sendBtn.setVisibility(View.GONE);

		sendBtn.setOnClickListener(CargoInfoDetailsFragment.this);
		buyerAddressInfoRB.setOnClickListener(CargoInfoDetailsFragment.this);
		productDetailsInfoRB.setOnClickListener(CargoInfoDetailsFragment.this);

		GGTextView nameTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoNameTV);
		GGTextView surnameTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoSurnameTV);
		GGTextView addressTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoAddressTV);
		GGTextView neighbourhoodTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoNeighbourhoodTV);
		GGTextView countyTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoCountyTV);
		GGTextView cityTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoCityTV);
		GGTextView telTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoTelTV);
		GGTextView cellPhoneTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoCellPhoneTV);
		GGTextView zipCodeTV = (GGTextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentBuyerInfoZipCodeTV);
		TextView userNameTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoUserNameTV);
		TextView winnerBuyerTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoWinnerBuyerTV);
		TextView saleCodeTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoSaleCodeTV);
		TextView productTitleTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoProductTitletTV);
		TextView soldProductCountTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoSoldProductCountTV);
		TextView paymentAmountTV = (TextView) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentSoldProductInfoPaymentAmountTV);

		cargoCompanySP = (Spinner) fragmentContent.findViewById(R.id.cargoInfoDetailsFragmentCargoCompanySP);

		mInflater = LayoutInflater.from(getContext());

		// Without a sold item both panels keep their layout text.
		if (soldItem != null) {
			ClsBuyer buyerInfo = soldItem.buyerInfo;
			// Each line is a bold label followed by the value, rendered through Html.fromHtml.
			nameTV.setText(Html.fromHtml("<b>" + getString(R.string.nameColon) + "</b> " + buyerInfo.name));
			surnameTV.setText(Html.fromHtml("<b>" + getString(R.string.surnameColon) + "</b> " + buyerInfo.surname));
			addressTV.setText(Html.fromHtml("<b>" + getString(R.string.addressColon) + "</b> " + buyerInfo.address));
			// When there is no neighbourhood name, only the label is shown.
			if (AppUtils.isNonEmpty(buyerInfo.neighbourhoodName)) {
				neighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b> " + buyerInfo.neighbourhoodName));
			} else {
				neighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b> "));
			}
			countyTV.setText(Html.fromHtml("<b>" + getString(R.string.countyColon) + "</b> " + buyerInfo.district));
			cityTV.setText(Html.fromHtml("<b>" + getString(R.string.cityWithColon) + "</b> " + buyerInfo.city));
			telTV.setText(Html.fromHtml("<b>" + getString(R.string.telWithColon) + "</b> " + buyerInfo.phone));
			cellPhoneTV.setText(Html.fromHtml("<b>" + getString(R.string.cellPhoneColon) + "</b> " + buyerInfo.phone));
			zipCodeTV.setText(Html.fromHtml("<b>" + getString(R.string.zipCodeColon) + "</b> " + buyerInfo.zip));
			userNameTV.setText(Html.fromHtml("<b>" + getString(R.string.yourUserNameColon) + "</b> " + UserSessionManager.INSTANCE.getNick()));
			// Example: nick buyer1 with percentage 98 shows "buyer1 (% 98)" after the label.
			winnerBuyerTV.setText(Html.fromHtml("<b>" + getString(R.string.winnerBuyerColon) + "</b> " + buyerInfo.nick + " (% " + buyerInfo.percentage + ")"));
			saleCodeTV.setText(Html.fromHtml("<b>" + getString(R.string.saleCodeColon) + "</b> " + soldItem.saleCode));
			productTitleTV.setText(Html.fromHtml("<b>" + getString(R.string.productTitleColon) + "</b> " + soldItem.title));
			soldProductCountTV.setText(Html.fromHtml("<b>" + getString(R.string.soldProductCount) + "</b> " + soldItem.productCount));
			paymentAmountTV.setText(Html.fromHtml("<b>" + getString(R.string.amountOfBuyerPayment) + "</b> " + soldItem.price));
		}

		// The views above must be found before the spinner is filled, since its listener writes to
		// fieldsLL and sendBtn.
		setupActionBar();
		initViews();
		// Set by an earlier 157 reply or cache read, so a recreated view skips loading.
		if (getCargoCompaniesResponse != null) {
			populateCargoCompanySpinner();
		} else {
			loadCargoCompanies();
		}

		return fragmentContent;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs and reports the page state every time the fragment resumes.
		GGMainApplication.logLifecycle("RentaLinAPP", "CargoInfoDetailsFragment onResume() is called.");
		reportPageState();
	}

	@Override
	public boolean onServiceFail(final ServiceFailure serviceFailure) {
		// Shows the error alert on the UI thread only when the base class has not handled the
		// failure.
		if (!super.onServiceFail(serviceFailure)) {
			getBaseActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					showServiceError(serviceFailure);

				}
			});
		}
		// Always reports the failure as handled.
		return true;
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
		// Request codes are handled here only when the base class returns false for the reply.
		if (!super.onServiceSuccess(serviceSuccess)) {
			switch (serviceSuccess.getRequest().requestCode) {
				case 157: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					// Stored so a later onCreateView reuses it instead of asking again.
					getCargoCompaniesResponse = (ClsGetCargoCompaniesResponse) serviceSuccess.getData();
					populateCargoCompanySpinner();
					break;
				}
				case 158: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsGetCargoCompanyFieldsResponse response = (ClsGetCargoCompanyFieldsResponse) serviceSuccess.getData();
					// When the company has no fields, no rows are added and fields and
					// fieldEditTexts stay unset.
					if (response != null && response.company != null && response.company.fields != null && response.company.fields.length > 0) {
						// Rows are built only when the company has at least one main field;
						// otherwise the area stays empty and send always ends in the warning.
						fields = response.company.fields;
						fieldEditTexts = new EditText[fields.length];
						for (int i = 0; i < fields.length; i++) {
							View fieldView = mInflater.inflate(R.layout.cc_cargo_info_field, null);
							EditText fieldET = (EditText) fieldView.findViewById(R.id.ccCarfoInfoFieldET);
							TextView fieldTitleTV = (TextView) fieldView.findViewById(R.id.ccCargoInfoFieldTitleET);
							fieldTitleTV.setText(fields[i].name);
							TextView limitTV = (TextView) fieldView.findViewById(R.id.ccCargoInfoFieldLimitTV);
							// LengthFilter stops typing past maxLength; minLength is only shown in
							// the label and never enforced.
							InputFilter[] filterArray = { new InputFilter.LengthFilter(fields[i].maxLength) };
							fieldET.setFilters(filterArray);
							fieldEditTexts[i] = fieldET;
							// Label example: required with min 10 and max 10 shows the required
							// text and "(10 digit)", while min 8 and max 12 shows "(8 - 12
							// digit)".
							if (fields[i].required) {
								if (fields[i].minLength >= fields[i].maxLength) {
									limitTV.setText("(" + getString(R.string.requiredField) + ") (" + fields[i].maxLength + " " + getString(R.string.digit) + ")");
								} else {
									limitTV.setText("(" + getString(R.string.requiredField) + ") (" + fields[i].minLength + " - " + fields[i].maxLength + " " + getString(R.string.digit) + ")");
								}
							} else {
								// Optional fields get a second filter equal to the first, which
								// replaces it with the same limit.
								InputFilter[] filterArray2 = { new InputFilter.LengthFilter(fields[i].maxLength) };
								fieldEditTexts[i].setFilters(filterArray2);
								if (fields[i].minLength >= fields[i].maxLength) {
									limitTV.setText("(" + fields[i].maxLength + " " + getString(R.string.digit) + ")");
								} else {
									limitTV.setText(" (" + fields[i].minLength + " - " + fields[i].maxLength + " " + getString(R.string.digit) + ")");
								}
							}
							// Rows are added in the order the server sends them, matching the
							// array indexes.
							fieldsLL.addView(fieldView);
						}
						// Alternative fields are read only inside the main-field branch, so they
						// appear only when the main set is not empty.
						if (response.company != null && response.company.alternativeFields != null && response.company.alternativeFields.length > 0) {

							// A separator row is added between the main and alternative rows.
							View veyaFieldView = mInflater.inflate(R.layout.cc_cargo_info_veya_field, null);
							fieldsLL.addView(veyaFieldView);

							alternativeFields = response.company.alternativeFields;
							alternativeFieldEditTexts = new EditText[alternativeFields.length];
							for (int i = 0; i < alternativeFields.length; i++) {
								View fieldView = mInflater.inflate(R.layout.cc_cargo_info_field, null);
								EditText fieldET = (EditText) fieldView.findViewById(R.id.ccCarfoInfoFieldET);
								TextView fieldTitleTV = (TextView) fieldView.findViewById(R.id.ccCargoInfoFieldTitleET);
								fieldTitleTV.setText(alternativeFields[i].name);
								TextView limitTV = (TextView) fieldView.findViewById(R.id.ccCargoInfoFieldLimitTV);
								InputFilter[] filterArray = { new InputFilter.LengthFilter(alternativeFields[i].maxLength) };
								fieldET.setFilters(filterArray);
								alternativeFieldEditTexts[i] = fieldET;
								if (alternativeFields[i].required) {
									if (alternativeFields[i].minLength >= alternativeFields[i].maxLength) {
										limitTV.setText("(" + getString(R.string.requiredField) + ") (" + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
									} else {
										limitTV.setText("(" + getString(R.string.requiredField) + ") (" + alternativeFields[i].minLength + " - " + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
									}
								} else {
									InputFilter[] filterArray2 = { new InputFilter.LengthFilter(alternativeFields[i].maxLength) };
									alternativeFieldEditTexts[i].setFilters(filterArray2);
									if (alternativeFields[i].minLength >= alternativeFields[i].maxLength) {
										limitTV.setText("(" + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
									} else {
										limitTV.setText(" (" + alternativeFields[i].minLength + " - " + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
									}
								}
								fieldsLL.addView(fieldView);
							}

						}
					}
					break;
				}
				case 159: {
					// Sleeps the thread running this callback for 200 ms. The progress from the
					// send click is not dismissed on the sending paths; it stays until the 155
					// reply or a failure.
					SystemClock.sleep(200L);
					ClsGetShippableItemInfoForSellerResponse response = (ClsGetShippableItemInfoForSellerResponse) serviceSuccess.getData();
					validateFields();
					// The main set wins: if both sets are complete, only the main one is sent.
					if (validMainFields) {
						ClsCargoField[] cargoFields = new ClsCargoField[fieldEditTexts.length];
						for (int i = 0; i < cargoFields.length; i++) {
							ClsCargoField cargoField = new ClsCargoField();
							cargoField.id = fields[i].id;
							// Values are sent as typed, not trimmed, though validation trims them.
							cargoField.value = fieldEditTexts[i].getText().toString();
							cargoFields[i] = cargoField;
						}
						ClsSendCargoDetailRequest request = new ClsSendCargoDetailRequest();
						request.bankAccountId = cargoBankAccountId;
						ClsSellerInfoForShippableItem sellerInfo = response.sellerInfo;
						// Null seller texts become empty strings so the request never carries null
						// for these keys.
						request.name = sellerInfo.name != null ? sellerInfo.name : "";
						request.surname = sellerInfo.surname != null ? sellerInfo.surname : "";
						request.phone = sellerInfo.phone != null ? sellerInfo.phone : "";
						request.address = sellerInfo.address != null ? sellerInfo.address : "";
						request.district = sellerInfo.district != null ? sellerInfo.district : "";
						// neighbourhoodId is left unset when the seller has no neighbourhood or
						// its id is null.
						if (response.sellerInfo.neighbourhood != null)
							if (response.sellerInfo.neighbourhood != null && response.sellerInfo.neighbourhood.getId() != null) {
								request.neighbourhoodId = response.sellerInfo.neighbourhood.getId();
							}
						// The seller's city is kept only if it is in the city cache. For example,
						// city 34 present in the cache gives 34, and a code not in the cache gives
						// 0.
						request.cityCode = 0;
						for (int i = 0; i < CityCache.INSTANCE.getCities().size(); i++) {
							if (CityCache.INSTANCE.getCities().get(i).getCode() == response.sellerInfo.city) {
								request.cityCode = CityCache.INSTANCE.getCities().get(i).getCode();
							}
						}
						request.zip = response.sellerInfo.zip != null ? response.sellerInfo.zip : "";
						request.cargoCompanyId = cargoCompanyId;
						request.fields = cargoFields;
						// Type 1 marks the main field set.
						request.cargoCompanyFieldType = 1;
						// Posts to the item's "send" path; the reply is handled with code 155.
						ServiceCaller.requestFull(155, new String[] { soldItem.saleCode, "send" }, null, request, this);
					} else if (validAlternativeFields) {
						ClsCargoField[] cargoFields = new ClsCargoField[alternativeFieldEditTexts.length];
						for (int i = 0; i < cargoFields.length; i++) {
							ClsCargoField cargoField = new ClsCargoField();
							cargoField.id = alternativeFields[i].id;
							cargoField.value = alternativeFieldEditTexts[i].getText().toString();
							cargoFields[i] = cargoField;
						}
						ClsSendCargoDetailRequest request = new ClsSendCargoDetailRequest();
						request.bankAccountId = cargoBankAccountId;
						ClsSellerInfoForShippableItem sellerInfo = response.sellerInfo;
						request.name = sellerInfo.name != null ? sellerInfo.name : "";
						request.surname = sellerInfo.surname != null ? sellerInfo.surname : "";
						request.phone = sellerInfo.phone != null ? sellerInfo.phone : "";
						request.address = sellerInfo.address != null ? sellerInfo.address : "";
						request.district = sellerInfo.district != null ? sellerInfo.district : "";
						if (response.sellerInfo.neighbourhood != null) {
							if (response.sellerInfo.neighbourhood != null && response.sellerInfo.neighbourhood.getId() != null) {
								request.neighbourhoodId = response.sellerInfo.neighbourhood.getId();
							}
						}
						request.cityCode = 0;
						for (int i = 0; i < CityCache.INSTANCE.getCities().size(); i++) {
							// The seller's city code is compared with each cached city code.
							if (CityCache.INSTANCE.getCities().get(i).getCode() == response.sellerInfo.city) {
								request.cityCode = CityCache.INSTANCE.getCities().get(i).getCode();
							}
						}
						request.zip = response.sellerInfo.zip != null ? response.sellerInfo.zip : "";
						request.cargoCompanyId = cargoCompanyId;
						request.fields = cargoFields;
						// Type 2 marks the alternative field set.
						request.cargoCompanyFieldType = 2;
						ServiceCaller.requestFull(155, new String[] { soldItem.saleCode, "send" }, null, request, this);
					} else {
						// Neither set is complete: the progress is closed, a warning asks to fill
						// all fields, and nothing is sent.
						dismissConnectionProgressOnUiThread(getBaseActivity());
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertResources(R.string.warning, R.string.completeAllFields);
					}
					break;
				}

				case 155:
				// Both codes get the same handling and expect a result with an error code.
				case 86: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsResponseBaseWithResult response = (ClsResponseBaseWithResult) serviceSuccess.getData();
					// A non-zero error code or a null reply only closes the progress; no alert is
					// shown and the listener is not called.
					if (response != null && response.getErr() == 0) {
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, response.getResult());
						if (cargoInfoSuccessListener != null) {
							cargoInfoSuccessListener.onSuccess();
						}
						// Pops two entries, but only when more than one is on the stack.
						if (getFragmentManager().getBackStackEntryCount() > 1) {
							getFragmentManager().popBackStack();
							getFragmentManager().popBackStack();
						}
					}
					break;
				}
			}
		}
		return true;
	}

	@Override
	public boolean isHidable() {
		// Pops one back-stack entry when there is any and always reports the fragment as hidable.
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		}
		return true;
	}

}
