/*
 * Lets the user add a cargo company to a sale form, or edit one already on it. The company comes
 * from a spinner, and optional city and country prices are entered as an integer part plus a
 * two-digit fraction picked from a wheel dialog. newInstance stores the form state and options
 * before attaching the fragment, and onCreateView binds the views and builds the spinner from
 * AppData.cargoCompanies. onResume rebuilds the app-wide cargoCompanyDetails list from the insert
 * request and fills the fields. On save, onClick rewrites that list and copies it back into the
 * request as a new array, so the request's array persists between screens while the shared list is
 * a working copy.
 */
package com.obvevex.rentalin.sale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import com.obvevex.connection.responseclasses.ClsCargoCompany;
import com.obvevex.customcomponents.GGButton;
import com.v2.base.GGBaseActivity;

import app.callback.AppData;

import app.elmemex.ProductFormState;

import java.util.Collections;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class SaleFormCargoCompanyAddNewFragment extends BaseFragment implements
		View.OnClickListener {

	private Spinner companySpinner;
	private Button cityPriceDecimalButton;
	private EditText cityPriceEditText;
	private Button countryPriceDecimalButton;
	private EditText countryPriceEditText;
	private GGButton negativeButton;
	private GGButton positiveButton;
	/**
	 * Keys of AppData.cargoCompanies in the same order as the names shown in companySpinner, so a
	 * spinner position indexes straight into this array.
	 */
	private String[] companyKeys;
	/**
	 * Wheel of the fraction dialog built most recently; both OK handlers read its current item, so
	 * it is reassigned each time either dialog opens.
	 */
	private WheelView wheelView;
	/**
	 * Form state whose insert request holds the saved cargo company array that onResume reads and
	 * the save path replaces.
	 */
	private ProductFormState saleData;
	/**
	 * Entry being edited, or null when adding; its name is the key matched against saved entries
	 * and against AppData.cargoCompanies.
	 */
	private ClsCargoCompanyDetail cargoCompanyDetail;
	private boolean editMode;
	/**
	 * When false the pricing block is hidden and saved prices are null.
	 */
	private boolean pricingEnabled;
	/**
	 * False from onCreateView until the first onResume fills the fields, so later resumes keep
	 * what the user typed instead of reloading cargoCompanyDetail.
	 */
	private boolean formFilled;

	private void attachToActivity(GGBaseActivity activity) {
		showFragment(true, activity);
	}

	/**
	 * Fields are set before attachToActivity so that onCreateView and onResume, which read
	 * pricingEnabled, editMode and saleData, see them once the fragment is shown. state must not
	 * be null, since getListingDays is called on it here.
	 */
	public static SaleFormCargoCompanyAddNewFragment newInstance(ProductFormState state, ClsCargoCompanyDetail companyDetail, boolean editMode,boolean pricingEnabled, GGBaseActivity baseActivity) {
		SaleFormCargoCompanyAddNewFragment fragment = new SaleFormCargoCompanyAddNewFragment();
		fragment.saleData = state;
		fragment.setFragmentStartTransaction(state.getListingDays());
		fragment.setCargoCompanyDetail(companyDetail);
		fragment.setEditMode(editMode);
		fragment.setPricingEnabled(pricingEnabled);
		fragment.attachToActivity(baseActivity);
		return fragment;
	}

	/**
	 * Back closes the form without saving by popping the back stack through isHidable.
	 */
	private void onBackClicked(View view) {
		isHidable();
	}

	/**
	 * This returns false and shows an alert when the selected company key is already saved. It
	 * also runs in edit mode, where the entry being edited is not counted.
	 */
	private boolean validateCompanyNotDuplicate() {
		boolean returnValue = true;
		// Example: when editing the entry with key A and keeping A selected, that entry is skipped
		// and the result stays true; picking key B while B is already saved returns false.
		for(ClsCargoCompanyDetail detail : GGMainApplication.appData.cargoCompanyDetails){
			if(detail.getName().equals(companyKeys[companySpinner.getSelectedItemPosition()]) && !(editMode && cargoCompanyDetail != null && detail.getName().equals(cargoCompanyDetail.getName()))){
				returnValue = false;
				((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.saleCargoAddEdirAlreadySavedCompany);
			}
		}
		return returnValue;
	}

	/**
	 * Clears both integer parts to empty, sets both fractions to "00" and selects the first
	 * company.
	 */
	private void resetForm() {
		cityPriceDecimalButton.setText("00");
		countryPriceDecimalButton.setText("00");
		cityPriceEditText.setText("");
		countryPriceEditText.setText("");
		companySpinner.setSelection(0);
	}

	public void setCargoCompanyDetail(ClsCargoCompanyDetail cargoCompanyDetail) {
		this.cargoCompanyDetail = cargoCompanyDetail;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * Sends a state report naming the listing form's shipping companies screen; onResume calls it
	 * on every resume.
	 */
	public void reportScreen() {
	
		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE,
						ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(
						ReporterCommonTypes.REPORTING_NAME,
						String.format(ReportingConstants.FORMAT_x,
								ReportingConstants.LISTING_FORM,
								ReportingConstants.SHIPPING_COMPANIES))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL,
						ReportingConstants.LISTING_FORM));
	}

	public void setPricingEnabled(boolean pricingEnabled) {
		this.pricingEnabled = pricingEnabled;
	}

	/**
	 * Replaces the action bar title with a custom layout whose back button goes through
	 * onBackClicked and whose title text comes from getTitleResId.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
		((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton)
				.setOnClickListener(view -> onBackClicked(view));
		((TextView) ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV))
				.setText(getTitleResId());
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if (v == positiveButton) {
			// Nothing is changed when the chosen key is already saved, so the user stays on the
			// form after the warning.
			if(validateCompanyNotDuplicate() ){
				if(editMode){
					// In edit mode the old entry, matched by name, is removed first so the new
					// detail replaces it rather than sitting beside it.
					if(GGMainApplication.appData.cargoCompanyDetails != null){
						for(int i = 0; i < GGMainApplication.appData.cargoCompanyDetails.size(); i++){
							ClsCargoCompanyDetail detail = GGMainApplication.appData.cargoCompanyDetails.get(i);
							if(detail != null && detail.getName() != null && cargoCompanyDetail != null && detail.getName().equals(cargoCompanyDetail.getName())){
								GGMainApplication.appData.cargoCompanyDetails.remove(detail);
							}
						}
					}
				}
				ClsCargoCompanyDetail companyDetail = new ClsCargoCompanyDetail();
				
				if(pricingEnabled){
					String cityPriceText = cityPriceEditText.getText().toString();
					String countryPriceText = countryPriceEditText.getText().toString();
					
					// An empty integer part becomes "0", so an untouched field with fraction "00"
					// is saved as "0.00".
					if(cityPriceText == null || cityPriceText.equalsIgnoreCase("")){
						cityPriceText = "0";
					}
					if(countryPriceText == null || countryPriceText.equalsIgnoreCase("")){
						countryPriceText = "0";
					}
					// Prices are stored as strings joined with a dot, for example "15" and
					// fraction "50" give "15.50"; onResume splits on that dot to refill the
					// fields.
					companyDetail.setCityPrice(cityPriceText+"."+cityPriceDecimalButton.getText().toString());
					companyDetail.setCountryPrice(countryPriceText+"."+countryPriceDecimalButton.getText().toString());
				}else{
					companyDetail.setCityPrice(null);
					companyDetail.setCountryPrice(null);
				}
				companyDetail.setName(companyKeys[companySpinner.getSelectedItemPosition()]);
				GGMainApplication.appData.cargoCompanyDetails.add(companyDetail);
				
				// The request gets a fresh array sized to the list, holding the same detail
				// objects in list order, so removed entries drop out of it as well.
				saleData.getInsertRequest().cargoDetail.cargoCompanyDetails = new ClsCargoCompanyDetail[GGMainApplication.appData.cargoCompanyDetails.size()];
			
				for(int i = 0; i < GGMainApplication.appData.cargoCompanyDetails.size(); i++){
					saleData.getInsertRequest().cargoDetail.cargoCompanyDetails[i] = GGMainApplication.appData.cargoCompanyDetails.get(i);
				}
				// After saving, the form closes by popping the back stack.
				isHidable();
			}

		} else if (v == negativeButton) {

			isHidable();

		} else if (v == cityPriceDecimalButton) {

			final AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			final LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.sale_form_detail_fraction_dialog, null, false);
			wheelView = (WheelView) layout.findViewById(R.id.fractionWheel);
			// Fraction labels are "00", "10" up to "90", so the wheel offers only tenths, each
			// written as two digits.
			final String[] labels = new String[10];
			for (int i = 0; i < 10; ++i) {
				labels[i] = i + "0";
			}
			ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
					getActivity(), labels);
			adapter.setTextSize(14);
			wheelView.setViewAdapter(adapter);

			wheelView.addChangingListener(new OnWheelChangedListener() {

				@Override
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
				}
			});

			builder.setView(layout);
			builder.setPositiveButton(R.string.dialogOk,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Reads the wheelView field when OK is pressed; the chosen label
							// becomes the city fraction.
							cityPriceDecimalButton.setText(labels[wheelView
									.getCurrentItem()]);
						}
					});
			AlertDialog dialog = builder.create();
			dialog.show();
		} else if (v == countryPriceDecimalButton) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			final LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.sale_form_detail_fraction_dialog, null, false);
			// Same dialog as the city branch, but its OK writes to the country fraction button.
			wheelView = (WheelView) layout.findViewById(R.id.fractionWheel);
			final String[] labels = new String[10];
			for (int i = 0; i < 10; ++i) {
				labels[i] = i + "0";
			}
			ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
					getActivity(), labels);
			adapter.setTextSize(14);
			wheelView.setViewAdapter(adapter);

			wheelView.addChangingListener(new OnWheelChangedListener() {

				@Override
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
				}
			});

			builder.setView(layout);
			builder.setPositiveButton(R.string.dialogOk,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							countryPriceDecimalButton.setText(labels[wheelView
									.getCurrentItem()]);
						}
					});
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Registers this fragment as the main activity's active fragment while its view exists.
		GGMainActivity.activeFragment = this;
		// Reset here so the first onResume after a new view reloads the fields.
		formFilled = false;
		// Initialize custom view

		companySpinner= (Spinner)fragmentContent.findViewById(R.id.saleCargoCompanyAddCompanySP);
		cityPriceDecimalButton =  (Button)fragmentContent.findViewById(R.id.saleCargoCompanyAddCityPriceDecimalET);
		cityPriceEditText = (EditText)fragmentContent.findViewById(R.id.saleCargoCompanyAddCityPriceET);
		countryPriceDecimalButton = (Button)fragmentContent.findViewById(R.id.saleCargoCompanyAddCountryPriceDecimalET);
		countryPriceEditText  = (EditText)fragmentContent.findViewById(R.id.saleCargoCompanyAddCountryPriceET);
		negativeButton = (GGButton)fragmentContent.findViewById(R.id.saleCargoCompanyAddNegativeButtonBTN);
		positiveButton = (GGButton)fragmentContent.findViewById(R.id.saleCargoCompanyAddPositiveButtonBTN);
	

		cityPriceDecimalButton.setOnClickListener(this);
		countryPriceDecimalButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);
		positiveButton.setOnClickListener(this);

		
		// Pricing is shown or removed from the layout according to the flag set in newInstance.
		if(pricingEnabled){
			fragmentContent.findViewById(R.id.saleCargoCompanyAddPricingRoot).setVisibility(View.VISIBLE);
		}else{
			fragmentContent.findViewById(R.id.saleCargoCompanyAddPricingRoot).setVisibility(View.GONE);
		}
		
		// Keys and names are read from the same array in one order, keeping spinner positions and
		// companyKeys aligned.
		companyKeys = new String[AppData.cargoCompanies.length];
		for(int i = 0; i < AppData.cargoCompanies.length; i++){
			companyKeys[i] =  AppData.cargoCompanies[i].key;
		}
		String[] companyNames = new String[AppData.cargoCompanies.length];
		for(int i = 0; i < AppData.cargoCompanies.length; i++){
			companyNames[i] =  AppData.cargoCompanies[i].name;
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, companyNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		companySpinner.setAdapter(adapter);

		return fragmentContent;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.sale_form_cargocompany_add_edit;
	}

	@Override
	public int getTitleResId() {
		return R.string.saleCargoCompaniesTitle;
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	@Override
	public void onPause() {
		// Hides the keyboard before pausing, passing the country price field.
		GGMainApplication.hideKeyboardFromEditText(getActivity(),
				countryPriceEditText);
		super.onPause();
	}

	@Override
	public void onResume() {

		GGMainApplication.logLifecycle("RentaLinAPP",
				"SaleFormCargoCompanyAddNewFragment onResume() is called.");
		reportScreen();
		// On the first resume of a view the form is cleared before it is refilled, so fields not
		// set below keep their defaults.
		if(!formFilled){
			resetForm();
		}
		// The shared list is cleared and refilled from the request on every resume, so it starts
		// as a copy of what was last saved; a null array leaves it empty.
		GGMainApplication.appData.cargoCompanyDetails.clear();
		if(saleData.getInsertRequest().cargoDetail.cargoCompanyDetails != null){
			Collections.addAll(GGMainApplication.appData.cargoCompanyDetails, saleData.getInsertRequest().cargoDetail.cargoCompanyDetails);
		}
		
		if(formFilled){
			// The values entered on this view are kept when it resumes again.
		}else if(cargoCompanyDetail != null){
			int index = 0;
			for(int i = 0; i < AppData.cargoCompanies.length; i++){
				// index counts the companies before the first key matching the edited name,
				// ignoring case; if the match is at position 2 the loop breaks with index 2.
				if(cargoCompanyDetail.getName().equalsIgnoreCase(AppData.cargoCompanies[i].key)){
					break;
				}
				index++;
			}
			companySpinner.setSelection(index);
			if(cargoCompanyDetail.getCityPrice() != null){
				String cityPrice = cargoCompanyDetail.getCityPrice();
				// Splits a stored price like "15.50" into "15" for the text field and "50" for the
				// fraction button.
				String cityIntegerPart[] = cityPrice.split("\\.");
				cityPriceEditText.setText(cityIntegerPart[0]);
				cityPriceDecimalButton.setText(cityIntegerPart[1]);
			}
			
			if(cargoCompanyDetail.getCountryPrice() != null){
				String countryPrice = cargoCompanyDetail.getCountryPrice();
				String countryIntegerPart[] = countryPrice.split("\\.");
				countryPriceEditText.setText(countryIntegerPart[0]);
				countryPriceDecimalButton.setText(countryIntegerPart[1]);
			}
		}else{
			// Adding a new entry starts from the first company with both fractions at "00".
			companySpinner.setSelection(0);
			cityPriceDecimalButton.setText("00");
			countryPriceDecimalButton.setText("00");
		}
		// Marks the fields as filled so the next resume of this view keeps the user's input.
		formFilled = true;
		super.onResume();

	}
	
	@Override
	public boolean isHidable() {
		
		// Pops this form only when the back stack has entries; false is returned in both cases.
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			
			getFragmentManager().popBackStack();
		}
		
		return false;
	}


}
