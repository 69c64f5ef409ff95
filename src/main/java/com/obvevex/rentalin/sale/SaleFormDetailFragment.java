/*
 * Runs the pricing and submission step of a product listing form: the user sets a buy-now price (a
 * whole part plus a two-digit fraction), a quantity, a duration and a fixed-price or store listing
 * type, then submits it as a free listing, by credit card, through PayPal, or as an update to an
 * existing product. All entered values are written into the shared ProductFormState, whose insert
 * request is what gets posted, and which the cargo, credit card and success screens reached
 * through the host activity also receive. Each server call goes through ServiceCaller with an
 * integer request code and comes back to onServiceSuccess or onServiceFail, which switch on that
 * code. pendingAction records which submit path started, so a create response (123) can be chained
 * to a pricing call (174) and then to the success screen or the PayPal dialog. newInstance must
 * run before the view exists, and onResume then refills the fields from the insert request or the
 * saved product depending on formType.
 */
package com.obvevex.rentalin.sale;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.obvevex.connection.requestclasses.ClsCalculatePriceByParamsRequest;
import com.obvevex.connection.requestclasses.ClsCalculatePriceForListingRequest;
import com.obvevex.connection.requestclasses.ClsInsertProductPhoto;
import com.obvevex.connection.requestclasses.ClsUpdateProductRequest;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsCalculatePriceByParamsResponse;
import com.obvevex.connection.responseclasses.ClsCalculatePriceForRevisionResponse;
import com.obvevex.connection.responseclasses.ClsGetCargoCompaniesResponse;
import com.obvevex.connection.responseclasses.ClsGetStoreResponse;
import com.obvevex.connection.responseclasses.ClsInsertProductResponse;
import com.obvevex.connection.responseclasses.ClsStoreCategory;
import com.obvevex.connection.responseclasses.ProductCargoDetail;
import com.obvevex.customcomponents.SegmentedRadioGroup;
import com.obvevex.rentalin.listadapters.CategorySpinnerAdapter;
import com.v2.base.GGBaseActivity;
import com.v2.preferences.PreferencesResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AddressListener;
import app.callback.AppData;
import app.callback.Base64Util;
import callback.SaleCargoInfoListener;
import app.callback.AppUtils;
import callback.SaleCreditCardListener;
import callback.LoginListener;
import callback.SaleFormSuccessListener;

import config.SaleConfig;

import app.elmemex.AddressData;
import app.config.features.AppConfig;
import app.elmemex.ProductFormState;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import kankan.wheel.widget.WheelView;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import user.UserSessionManager;

/**
 * Serves as the click listener for the form's buttons, rows and radio buttons and as the callback
 * for every ServiceCaller request it posts, so most behaviour is reached through the two big
 * dispatch methods onClick and onServiceSuccess.
 */
@SuppressLint("HandlerLeak") public class SaleFormDetailFragment extends BaseFragment
	implements View.OnClickListener
{
	private LinearLayout dayPickerLayout;
	private LinearLayout segmentedLayout;
	private TextView dateTextView;
	private TextView storeCategoryWarning;
	private LinearLayout paymentButtonsLayout;
	private LinearLayout storeCategoryLayout;
	private LinearLayout mainListingLayout;
	private TextView cargoInfoText;
	private TextView mainListingLiraText;
	private TextView totalPriceLiraText;
	private TextView numberOneText;
	private RelativeLayout cargoInfoLayout;
	private RelativeLayout startingPriceLayout;
	private RelativeLayout buyNowLayout;
	private RelativeLayout basePriceLayout;
	private RadioGroup listingTypeGroup;
	private Spinner storeCategorySpinner;
	/**
	 * Parallel to dayLabels: index i of the day picker dialog maps to dayValues[i] days; both are
	 * rebuilt by setDayOptions before the dialog opens.
	 */
	private int[] dayValues;
	private String amountText;
	private String[] dayLabels;
	/**
	 * Taken from the first entry of the regular listing-days list in onCreateView and used
	 * whenever a stored duration does not fit the fixed-price range.
	 */
	private Integer defaultDays;
	private String defaultDayLabel;
	/**
	 * Taken from the first entry of the store listing-days list and used whenever a stored
	 * duration is outside 30 to 60 while the store option is chosen.
	 */
	private Integer storeDays;
	private String storeDayLabel;
	private TextView mainListingKurusText;
	private TextView mainListingTlText;
	private TextView totalPriceTlText;
	private TextView totalPriceKurusText;
	/**
	 * Which submit path is in progress: 1 credit card, 2 PayPal, 3 free listing. The 123 and 174
	 * response handlers read it to decide what happens next, and it is never reset after a
	 * response.
	 */
	private int pendingAction;
	/**
	 * 1 once the PayPal page has been opened, 2 once the success URL was seen; reportState turns
	 * it into the reported state name.
	 */
	public int paypalStep;
	private ProductFormState formData;
	private SaleCargoInfoListener cargoNavigator;
	/**
	 * Chooses the form mode; the code handles 1, 2 and 3, where 3 works on an existing product
	 * (edit button, locked fields) and 2 refills fields from the saved product on resume.
	 */
	private int formType;
	private SaleCreditCardListener paymentNavigator;
	private LoginListener sessionNavigator;
	private AddressListener addressNavigator;
	private ImageButton paypalButton;
	/**
	 * Copy of the application-wide appData taken in onPause and put back in onResume if the global
	 * was replaced while the fragment was paused.
	 */
	public AppData appDataBackup;
	private RadioButton fixPriceRadio;
	private WheelView fractionWheel;
	private RadioButton storeRadio;
	public SaleFormSuccessListener resultListener;
	private EditText startingPriceInput;
	public Dialog paypalDialog;
	private EditText buyNowInput;
	WebView paypalWebView;
	private EditText amountInput;
	private Button buyNowFractionButton;
	private Button startingFractionButton;
	private CategorySpinnerAdapter categoryAdapter;
	private Button payWithCreditCardButton;
	private Button freeListingButton;
	private Button editProductButton;
	/**
	 * 0 for the fixed-price listing and 2 for the store listing; these are the two values this
	 * class assigns. It picks the price format string, the allowed durations and which fields get
	 * disabled.
	 */
	public int listingType = 0;
	/**
	 * In edit mode, onResume copies the product's saved values into the fields only while this is
	 * true; it is cleared on first use and set again after a successful update (124).
	 */
	private boolean needsRefresh = true;
	/**
	 * True only for the first reportState call from onCreateView, so that call reports the
	 * format-selection state instead of a PayPal step.
	 */
	private boolean initialLoad = true;
	/**
	 * Guards against a second tap on the edit button while an update is being built or posted;
	 * re-enabled on validation errors, on failure responses and in onResume.
	 */
	private boolean editActionEnabled = true;
	/**
	 * Same double-tap guard for the free listing button.
	 */
	private boolean submitEnabled = true;
	/**
	 * Shared by the three numeric inputs: focuses the field, moves the caret to the end and forces
	 * the soft keyboard open on a finger-down. Returning true consumes the touch, so the
	 * EditText's own touch handling does not run.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener()
	{
		@Override public boolean onTouch(View view, MotionEvent motionEvent)
		{
			view.requestFocus();
			EditText editText = (EditText) view;
			editText.setSelection(editText.getText().length());
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
				((InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
					InputMethodManager.SHOW_FORCED, 0);
			return true;
		}
	};
	/**
	 * Registered on the price and amount inputs at the end of onCreateView, so any later setText
	 * on those fields, including the ones in onResume, also triggers a price recalculation.
	 */
	private final TextWatcher textWatcher = new TextWatcher()
	{
		@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
		{
			// The typed quantity is remembered only in fixed-price mode; the fixed-price click
			// branch later restores the field from amountText, and onCreateView parses it into
			// productCount when the view is rebuilt.
			if (fixPriceRadio.isChecked())
			{
				amountText = amountInput.getText().toString();
			}
			readPriceFields();
			requestPrice();
		}

		@Override public void afterTextChanged(Editable editable)
		{
		}

		@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
		{
		}
	};
	public boolean wasPaused = false;

	/**
	 * Shows the PayPal button only when the feature flag allows it; INVISIBLE rather than GONE
	 * keeps the layout space. Called once preferences have loaded (227) or failed to load.
	 */
	private void updatePaypalButtonVisibility()
	{
		if (AppConfig.isPaypalEnabled())
		{
			if (paypalButton != null)
			{
				paypalButton.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			if (paypalButton != null)
			{
				paypalButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Converts the config strings into numbers and display labels at the same indices. Example:
	 * {"7","14"} gives dayValues {7, 14} and two labels built from the saleDayFormat string. A
	 * non-numeric entry throws NumberFormatException.
	 */
	private void setDayOptions(String[] days)
	{
		dayValues = new int[days.length];
		dayLabels = new String[days.length];
		for (int i = 0; i < days.length; i++)
		{
			dayValues[i] = Integer.valueOf(days[i]);
			dayLabels[i] = getString(R.string.saleDayFormat, days[i]);
		}
	}

	/**
	 * Hands the new fragment and the caller's activity to the base class's showFragment.
	 */
	private void attachActivity(GGBaseActivity activity)
	{
		showFragment(true, activity);
	}

	/**
	 * Sets form type and form state before attaching, because onCreateView and onResume read
	 * formData and formType without null checks.
	 */
	public static SaleFormDetailFragment newInstance(ProductFormState formData, int formType, GGBaseActivity activity)
	{
		SaleFormDetailFragment fragment = new SaleFormDetailFragment();
		fragment.setFormType(formType);
		fragment.formData = formData;
		fragment.setFragmentStartTransaction(formData.getListingDays());
		fragment.attachActivity(activity);
		return fragment;
	}

	/**
	 * After the login dialog closes, a user who still isn't logged in is sent away from the form
	 * instead of being left on a screen that needs a session.
	 */
	private void onSessionDialogDismissed(DialogInterface dialog)
	{
		if (!UserLoginManager.isLoggedIn())
		{
			openHomeOrProfileTab(getBaseActivity());
		}
	}

	/**
	 * Runs when the user confirms a service error; only when the session was marked expired does
	 * it log out, clear device registration and show the login dialog.
	 */
	private void onErrorConfirmed()
	{
		if (AppData.sessionExpired)
		{
			UserLoginManager.logout();
			DeviceRegistrationManager.setDeviceRegistered(false);
			sessionNavigator.showLogin(this::onSessionDialogDismissed, null, null, false);
		}
	}

	private void showServiceError(ServiceFailure error)
	{
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningWithCallback(error.getMessage(), this::onErrorConfirmed);
	}

	/**
	 * Called from the payment-required warning after an update (124). Posts request 125 for the
	 * product id with the "calculate" path and onSale=true; its handler shows the revision price
	 * and the payment buttons and stores the returned voucher with setBrand.
	 */
	private void requestRevisionPrice(ClsInsertProductResponse response)
	{
		createConnectionProgressOnUiThread(getBaseActivity());
		String[] pathParams = {Integer.toString(response.productId), "calculate"};
		HashMap<String, String> params = new HashMap<>();
		params.put("onSale", "true");
		// Blocks the calling thread for 200 ms before the request is posted.
		SystemClock.sleep(200L);
		ServiceCaller.requestFull(125, pathParams, params, null, this);
		// Locks the listing type, duration, price, amount and cargo fields so the values being
		// paid for can't be changed after the revision price is requested.
		disableListingFields();
	}

	/**
	 * Opens the address form through the host activity; reached from the "define address" button
	 * of the no-address dialog shown after request 34.
	 */
	private void showAddressForm()
	{
		AddressData args = new AddressData();
		args.setIndex(3);
		args.reset(8);
		addressNavigator.openAddress(args);
	}

	private void onBackClicked(View view)
	{
		onBackPressed();
	}

	/**
	 * Started after the address check (request 34). In edit mode (formType 3) the dialog opens at
	 * once with the voucher kept by setBrand from request 125. Otherwise the listing is validated,
	 * photos are encoded and request 123 is posted; with pendingAction 2 its response asks for the
	 * listing price (174), whose voucher opens the PayPal dialog.
	 */
	private void payWithPaypal()
	{
		pendingAction = 2;
		if (formType == 3)
		{
			openPaypalDialog(UserSessionManager.INSTANCE.getNick(), formData.getBrand());
		}
		else if (formData.getInsertRequest().format.equals("A") && formData.getInsertRequest().buyNowPrice <= formData.getInsertRequest().startPrice)
		{
			((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.startingPriceMoreThan));
		}
		else
		{
			if (formData.getInsertRequest().cargoDetail == null)
			{
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.pleaseSelectCargoInfo));
				return;
			}
			// Read as: no shipping payment fails; a payment of "O" passes without further checks;
			// any other payment also needs company details, city, shipping time and shipping
			// destination.
			if (formData.getInsertRequest().cargoDetail.shippingPayment == null || !formData.getInsertRequest().cargoDetail.shippingPayment.equalsIgnoreCase("O") && (formData.getInsertRequest().cargoDetail.cargoCompanyDetails
				== null || formData.getInsertRequest().cargoDetail.city == null || formData.getInsertRequest().cargoDetail.shippingPayment == null
				|| formData.getInsertRequest().cargoDetail.shippingTime == null || formData.getInsertRequest().cargoDetail.shippingWhere == null))
			{
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.pleaseSelectCargoInfo));
				return;
			}
			// The listing is posted without an auction percentage or start price on this path.
			formData.getInsertRequest().auctionProfilePercentage = null;
			formData.getInsertRequest().startPrice = null;
			// The array has one slot per photo path, and photoId is the 1-based position. Paths
			// starting with "http" (which includes https) go as a url; other paths are read and
			// sent base64-encoded. If a read fails, the exception is logged, a warning is shown
			// and nothing is posted.
			formData.getInsertRequest().photos = new ClsInsertProductPhoto[formData.getImages().size()];
			for (int i = 0; i < formData.getImages().size(); i++)
			{
				if (formData.getImages().get(i).startsWith("http"))
				{
					formData.getInsertRequest().photos[i] = new ClsInsertProductPhoto();
					formData.getInsertRequest().photos[i].photoId = i + 1;
					formData.getInsertRequest().photos[i].url = formData.getImages().get(i);
				}
				else
				{
					try
					{
						String base64 = Base64Util.encode(AppUtils.readFileBytesByPath(formData.getImages().get(i)));
						formData.getInsertRequest().photos[i] = new ClsInsertProductPhoto();
						formData.getInsertRequest().photos[i].photoId = i + 1;
						formData.getInsertRequest().photos[i].base64 = base64;
					}
					catch (IOException e)
					{
						GGMainApplication.logException(e);
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.errorOccured));
						return;
					}
				}
			}
			createConnectionProgressOnUiThread(getBaseActivity());
			ServiceCaller.requestWithBody(123, formData.getInsertRequest(), this);
		}
	}

	/**
	 * Rebuilds the price-calculation request from the current insert request and posts request
	 * 150, whose handler fills the listing and total price labels. The request object is created
	 * lazily and reused, so the options set carries over between calls.
	 */
	private void requestPrice()
	{
		if (formData.getPriceRequest() == null)
		{
			formData.setPriceRequest(new ClsCalculatePriceByParamsRequest());
		}
		if (listingType == 0)
		{
			// listingType 0 maps to "fixedprice"; any other value, meaning 2 here, maps to
			// "store".
			formData.getPriceRequest().format = "fixedprice";
		}
		else
		{
			formData.getPriceRequest().format = "store";
		}
		formData.getPriceRequest().productId = 0;
		formData.getPriceRequest().isRevision = false;
		formData.getPriceRequest().status = "offline";
		formData.getPriceRequest().duration = formData.getInsertRequest().listingDays;
		formData.getPriceRequest().count = formData.getInsertRequest().productCount;
		formData.getPriceRequest().relistNumber = 0;
		formData.getPriceRequest().sold = "none";
		formData.getPriceRequest().categoryCode = formData.getInsertRequest().categoryCode;
		if (formData.getPriceRequest().options == null)
		{
			formData.getPriceRequest().options = new HashSet<>();
		}
		formData.getPriceRequest().photoCount = formData.getImages().size();
		if (formData.getPriceRequest().options != null)
		{
			// "photos" is added on every call, so the options set contains it after any
			// recalculation.
			formData.getPriceRequest().options.add("photos");
		}
		if (formData.getInsertRequest().startPrice != null)
		{
			formData.getPriceRequest().startPrice = formData.getInsertRequest().startPrice;
		}
		// The "subtitle" option follows the trimmed subtitle: present when text remains, removed
		// when it is blank.
		if (!formData.getInsertRequest().subtitle.trim().equalsIgnoreCase(""))
		{
			formData.getPriceRequest().options.add("subtitle");
		}
		else
		{
			formData.getPriceRequest().options.remove("subtitle");
		}
		formData.getPriceRequest().buyPrice = formData.getInsertRequest().buyNowPrice;
		// No request is sent until the buy-now price is above 0.01; example: an empty whole part
		// with fraction "00" reads as 0.0, so the labels keep their previous totals.
		if (formData.getPriceRequest().buyPrice > 0.01)
		{
			ServiceCaller.requestWithBody(150, formData.getPriceRequest(), this);
		}
	}

	/**
	 * The store listing type uses its own duration list; every other type uses the regular one.
	 */
	private void updateDayOptions()
	{
		if (listingType == 2)
		{
			setDayOptions(SaleConfig.getStoreListingDays());
		}
		else
		{
			setDayOptions(SaleConfig.getListingDays());
		}
	}

	/**
	 * Rebuilds the numbers from the split inputs: the whole part and the fraction button text are
	 * joined with a dot. Examples: whole "125" and fraction "90" give 125.9; an empty whole part
	 * with fraction "50" gives 0.5; an empty quantity gives 0.
	 */
	public void readPriceFields()
	{
		String startingPrice = startingPriceInput.getText().toString().equalsIgnoreCase("") ? "0." + startingFractionButton.getText().toString()
			: startingPriceInput.getText().toString() + "." + startingFractionButton.getText().toString();
		formData.getInsertRequest().startPrice = Double.parseDouble(startingPrice);
		String buyNowPrice = buyNowInput.getText().toString().equalsIgnoreCase("") ? "0." + buyNowFractionButton.getText().toString()
			: buyNowInput.getText().toString() + "." + buyNowFractionButton.getText().toString();
		String amount = !amountInput.getText().toString().equalsIgnoreCase("") ? amountInput.getText().toString() : "0";
		formData.getInsertRequest().productCount = Integer.parseInt(amount);
		try
		{
			// A buy-now text that does not parse is logged and leaves the previous buyNowPrice
			// unchanged, while the start price and quantity above are still written.
			formData.getInsertRequest().buyNowPrice = Double.parseDouble(buyNowPrice);
		}
		catch (Exception e)
		{
			GGMainApplication.logException(e);
		}
	}

	/**
	 * Builds the cargo summary from the form state's sub-category id used as a payment type: 0 and
	 * 1 add the note after the payer label, 2 shows only the no-payer label, and any other value
	 * gives an empty text. With -1 the label is left as it was.
	 */
	public void updateCargoInfoText()
	{
		int paymentType = formData.getSubCategoryId();
		if (paymentType != -1)
		{
			String text;
			if (paymentType == 0)
			{
				text = "" + getString(R.string.TXT_PAYMENT_TYPE_SENDER);
				if (formData != null)
				{
					text = text + ", " + formData.getNote();
				}
			}
			else if (paymentType == 1)
			{
				text = "" + getString(R.string.TXT_PAYMENT_TYPE_RECEIVER);
				if (formData != null)
				{
					text = text + ", " + formData.getNote();
				}
			}
			else if (paymentType == 2)
			{
				text = "" + getString(R.string.TXT_PAYMENT_TYPE_NOONE);
			}
			else
			{
				text = "";
			}
			// The cargo company name is appended for payment types 0 and 1 only; example: type 0,
			// note "2 days", company "X" gives "<sender label>, 2 days, X".
			if (!text.equalsIgnoreCase("") && formData.getSubCategoryId() != 2)
			{
				if (formData != null && formData.getCargoCompany() != null)
				{
					text = text + ", " + formData.getCargoCompany().name;
				}
			}
			cargoInfoText.setText(text);
		}
	}

	/**
	 * Used once a paid revision is being priced; the store type also locks the store category
	 * spinner.
	 */
	public void disableListingFields()
	{
		if (listingType == 0)
		{
			fixPriceRadio.setEnabled(false);
			storeRadio.setEnabled(false);
			cargoInfoLayout.setEnabled(false);
			buyNowInput.setEnabled(false);
			buyNowFractionButton.setEnabled(false);
			dayPickerLayout.setEnabled(false);
			amountInput.setEnabled(false);
		}
		else if (listingType == 2)
		{
			fixPriceRadio.setEnabled(false);
			storeRadio.setEnabled(false);
			cargoInfoLayout.setEnabled(false);
			buyNowInput.setEnabled(false);
			buyNowFractionButton.setEnabled(false);
			dayPickerLayout.setEnabled(false);
			amountInput.setEnabled(false);
			storeCategorySpinner.setEnabled(false);
		}
	}

	@Override public int getTitleResId()
	{
		// Form type 1 gets the new listing title, 3 the edit title, and anything else the
		// similar-product title.
		return formType == 1 ? R.string.saleFormTitle
			: formType == 3 ? R.string.editProduct
			: R.string.sellSmilarProduct;
	}

	/**
	 * Uses the quantity field as the window token holder; does nothing before the view exists or
	 * after detach.
	 */
	public void hideKeyboard()
	{
		if (amountInput != null && getActivity() != null)
		{
			GGMainApplication.hideKeyboardFromView(getActivity(), amountInput);
		}
	}

	/**
	 * Opens a full-screen dialog whose WebView runs the PayPal page with JavaScript on. Navigation
	 * is handled by PaypalWebViewClient, which watches for the success and fail callback URLs, and
	 * JavaScript confirm boxes by PaypalChromeClient.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void openPaypalDialog(String nick, String voucherId)
	{
		paypalDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
		paypalDialog.setContentView(R.layout.webview_dialog_layout);
		paypalDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override public void onDismiss(DialogInterface dialogInterface)
			{
			}
		});
		// In edit mode the voucher passed in is replaced by the one kept in the form state by the
		// revision price response.
		String voucher = formType == 3 ? formData.getBrand() : voucherId;
		paypalWebView = (WebView) paypalDialog.findViewById(R.id.redirectWV);
		paypalWebView.getSettings().setJavaScriptEnabled(true);
		paypalWebView.setWebViewClient(new PaypalWebViewClient());
		paypalWebView.setWebChromeClient(new PaypalChromeClient());
		// The nick is URL-encoded; the voucher is put into the query as it is.
		paypalWebView.loadUrl("https://www.shop.example/mobilePayPalPay?voucherID=" + voucher + "&nick=" + Uri.encode(nick) + "&source="
			+ String.valueOf(24));
		paypalDialog.show();
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.connectingToPayPal));
		// Marks the PayPal step as started before reporting, so reportState sends the step-1 name.
		paypalStep = 1;
		reportState();
	}

	/**
	 * Reports a state event for the listing form channel. The first call, while initialLoad is
	 * true, reports format selection; later calls report PayPal step 1 or 2, and any other step
	 * reports an empty name.
	 */
	public void reportState()
	{
		String name;
		if (initialLoad)
		{
			name = String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM,
				ReportingConstants.SELECT_FORMAT);
		}
		else
		{
			name = paypalStep == 1
				? String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, 2)
				: paypalStep == 2
				? String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM,
				ReportingConstants.PAY_WITH_PAYPAL_PAYMENT_CONFIRMATION) : "";
		}
		Reporter.report(new ReporterData<>()
			.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
			.addData(ReporterCommonTypes.REPORTING_NAME, name)
			.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
	}

	/**
	 * Returns the host activity, so it is null whenever the fragment is detached.
	 */
	@Override public Context getContext()
	{
		return getActivity();
	}

	public void setFormType(int formType)
	{
		this.formType = formType;
	}

	/**
	 * Brings the segmented group and the insert request's format in line with whichever radio
	 * button is checked: "F" for fixed price, "S" for store. The store case also shows the store
	 * category section.
	 */
	public void syncListingType()
	{
		if (fixPriceRadio.isChecked())
		{
			listingTypeGroup.check(R.id.saleFixPriceRB);
			listingType = 0;
			formData.getInsertRequest().format = "F";
			startingPriceLayout.setVisibility(View.GONE);
			storeCategoryLayout.setVisibility(View.GONE);
		}
		else if (storeRadio.isChecked())
		{
			listingTypeGroup.check(R.id.saleStoreRB);
			listingType = 0;
			formData.getInsertRequest().format = "S";
			startingPriceLayout.setVisibility(View.GONE);
			storeCategoryLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Replaces the action bar title with a custom view whose back button routes to onBackPressed
	 * and whose title comes from getTitleResId.
	 */
	@Override public void initViews()
	{
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
		((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton)
			.setOnClickListener(this::onBackClicked);
		((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView()
			.findViewById(R.id.actionTitleTV)).setText(getTitleResId());
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	/**
	 * Dispatches on the view identity. The final else branch is reached only by the two fraction
	 * buttons, since every other wired view is matched by an earlier branch.
	 */
	@Override public void onClick(final View view)
	{
		// The cargo screen needs the cargo company list. It is fetched once with request 157 and
		// kept in AppData; when it is already there, the name map is refilled and the cargo screen
		// opens straight away.
		if (view == cargoInfoLayout)
		{
			hideKeyboard();
			GGMainApplication.hideKeyboardFromView(getActivity(), view);
			hideKeyboard();
			GGMainApplication.hideKeyboardFromView(getActivity(), view);
			createConnectionProgressOnUiThread(getBaseActivity());
			if (AppData.cargoCompanies == null)
			{
				ServiceCaller.requestWithBody(157, null, this);
			}
			else
			{
				for (int i = 0; i < AppData.cargoCompanies.length; i++)
				{
					AppData.cargoCompanyNames.put(AppData.cargoCompanies[i].key, AppData.cargoCompanies[i].name);
				}
				dismissConnectionProgressOnUiThread(getBaseActivity());
				cargoNavigator.openSaleCargoInfo(formData, 2);
			}
		}
		else if (view == fixPriceRadio)
		{
			if (fixPriceRadio.isChecked())
			{
				listingType = 0;
				if (formType == 3)
				{
					// In edit mode the duration can be changed only while the product has no sales
					// and no bids.
					if (formData.getProductDetail().product.soldCount <= 0 && formData.getProductDetail().product.bidCount <= 0 || formType != 3)
					{
						dayPickerLayout.setEnabled(true);
					}
					else
					{
						dayPickerLayout.setEnabled(false);
					}
				}
				formData.getInsertRequest().format = "F";
				amountInput.setEnabled(true);
				amountInput.setVisibility(View.VISIBLE);
				startingPriceLayout.setVisibility(View.GONE);
				// A stored duration under 30 days is kept; example: 45 days saved from the store
				// option resets to the first regular duration.
				if (formData.getInsertRequest().listingDays != null && formData.getInsertRequest().listingDays < 30)
				{
					dateTextView.setText(Integer.toString(formData.getInsertRequest().listingDays) + " "
						+ getString(R.string.dayShort));
				}
				else
				{
					dateTextView.setText(defaultDayLabel);
					formData.getInsertRequest().listingDays = defaultDays;
				}
				numberOneText.setVisibility(View.GONE);
				storeCategoryLayout.setVisibility(View.GONE);
				// Restores the quantity last typed in fixed-price mode, or "1" when none was
				// typed; setting the text also fires the text watcher once it is registered.
				if (amountText != null)
				{
					if (!amountInput.getText().toString().equals(amountText))
					{
						amountInput.setText(amountText);
					}
				}
				else
				{
					amountInput.setText(R.string.one);
				}
				readPriceFields();
				requestPrice();
			}
		}
		else if (view == storeRadio)
		{
			if (storeRadio.isChecked())
			{
				listingType = 2;
				formData.getInsertRequest().format = "S";
				if (formData.getInsertRequest().productCount == null)
				{
					amountInput.setText(R.string.one);
				}
				else if (!amountInput.getText().toString().equals("" + formData.getInsertRequest().productCount))
				{
					amountInput.setText("" + formData.getInsertRequest().productCount);
				}
				amountInput.setEnabled(true);
				amountInput.setVisibility(View.VISIBLE);
				startingPriceLayout.setVisibility(View.GONE);
				// Store durations between 30 and 60 days inclusive are kept; example: 7 days saved
				// from the fixed-price option becomes the first store duration.
				if (formData.getInsertRequest().listingDays != null && formData.getInsertRequest().listingDays >= 30
					&& formData.getInsertRequest().listingDays <= 60)
				{
					dateTextView.setText(formData.getInsertRequest().listingDays + " " + getString(R.string.dayShort));
				}
				else
				{
					formData.getInsertRequest().listingDays = storeDays;
					dateTextView.setText(storeDayLabel);
				}
				numberOneText.setVisibility(View.GONE);
				storeCategoryLayout.setVisibility(View.VISIBLE);
				readPriceFields();
				requestPrice();
				// In edit mode the store duration can't be changed at all.
				if (formType == 3)
				{
					dayPickerLayout.setEnabled(false);
				}
				else
				{
					dayPickerLayout.setEnabled(true);
				}
			}
		}
		else if (view == dayPickerLayout)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			// Rebuilds labels and values for the current listing type before showing the list, so
			// the chosen index maps into the matching dayValues array.
			updateDayOptions();
			builder.setItems(dayLabels, new DialogInterface.OnClickListener()
			{
				@Override public void onClick(DialogInterface dialogInterface, int which)
				{
					dateTextView.setText(dayLabels[which]);
					formData.getInsertRequest().listingDays = dayValues[which];
					readPriceFields();
					requestPrice();
				}
			}).show();
		}
		else if (view == payWithCreditCardButton)
		{
			pendingAction = 1;
			if (formType == 3)
			{
				paymentNavigator.openCreditCardInfoForSale(formData, formType, 1, 2);
			}
			else
			{
				if (formData.getInsertRequest().cargoDetail == null)
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseSelectCargoInfo);
					return;
				}
				if (formData.getInsertRequest().cargoDetail == null || formData.getInsertRequest().cargoDetail.shippingPayment == null)
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseSelectCargoInfo);
					return;
				}
				// Same cargo rule as the PayPal path: a shipping payment of "O" needs nothing
				// else, any other value needs company, city, time and destination.
				if (!formData.getInsertRequest().cargoDetail.shippingPayment.equalsIgnoreCase("O") && (formData.getInsertRequest().cargoDetail == null
					|| formData.getInsertRequest().cargoDetail.cargoCompanyDetails == null || formData.getInsertRequest().cargoDetail.city == null
					|| formData.getInsertRequest().cargoDetail.shippingPayment == null || formData.getInsertRequest().cargoDetail.shippingTime == null
					|| formData.getInsertRequest().cargoDetail.shippingWhere == null))
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseSelectCargoInfo);
					return;
				}
				// When the start price field is hidden (fixed price and store), the start price is
				// dropped and no buy-now minimum is checked here.
				if (startingPriceInput.getVisibility() != View.VISIBLE)
				{
					formData.getInsertRequest().startPrice = null;
					paymentNavigator.openCreditCardInfoForSale(formData, formType, 1, 2);
				}
				else if (formData.getInsertRequest() != null && formData.getInsertRequest().buyNowPrice < 0.1 || formData.getInsertRequest() == null)
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
						.showAlert(null, getString(R.string.enterBuyNowPricePrice));
				}
				else
				{
					paymentNavigator.openCreditCardInfoForSale(formData, formType, 1, 2);
				}
			}
		}
		else if (view == paypalButton)
		{
			createConnectionProgressOnUiThread(getBaseActivity());
			HashMap<String, String> params = new HashMap<>();
			params.put("start", "0");
			params.put("count", "10");
			ServiceCaller.requestWithQuery(34, params, null, this);
		}
		else if (view == editProductButton)
		{
			if (editActionEnabled)
			{
				editActionEnabled = false;
				if (formData.getInsertRequest().cargoDetail == null)
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
						.showWarning(getString(R.string.pleaseSelectCargoInfo));
					editActionEnabled = true;
				}
				else
				{
					formData.setUpdateRequest(new ClsUpdateProductRequest());
					formData.getUpdateRequest().buyNowPrice = formData.getInsertRequest().buyNowPrice;
					// A start price is copied only when it is set and not exactly 0.0.
					if (formData.getInsertRequest().startPrice != null
						&& !Double.toString(formData.getInsertRequest().startPrice).equalsIgnoreCase("0.0"))
					{
						formData.getUpdateRequest().startPrice = formData.getInsertRequest().startPrice;
					}
					ProductCargoDetail detail = new ProductCargoDetail();
					detail.city = formData.getInsertRequest().cargoDetail.city;
					detail.shippingPayment = formData.getInsertRequest().cargoDetail.shippingPayment;
					detail.shippingWhere = formData.getInsertRequest().cargoDetail.shippingWhere;
					// A shipping time with neither a before-time nor a day count is dropped rather
					// than sent empty.
					if (formData.getInsertRequest().cargoDetail.shippingTime != null
						&& formData.getInsertRequest().cargoDetail.shippingTime.beforeTime == null
						&& formData.getInsertRequest().cargoDetail.shippingTime.days == null)
					{
						formData.getInsertRequest().cargoDetail.shippingTime = null;
					}
					formData.getUpdateRequest().cargoDetail = formData.getInsertRequest().cargoDetail;
					formData.getUpdateRequest().categoryCode = formData.getInsertRequest().categoryCode;
					// The description is sent only when the form state says it may be edited;
					// otherwise it is left out of the update.
					if (formData.isEditable())
					{
						formData.getUpdateRequest().description = formData.getInsertRequest().description;
					}
					else
					{
						formData.getUpdateRequest().description = null;
					}
					formData.getUpdateRequest().format = formData.getInsertRequest().format;
					formData.getUpdateRequest().listingDays = formData.getInsertRequest().listingDays;
					// photos are only sent when at least one of them is a local file
					int localPhotoCount = 0;
					for (int i = 0; i < formData.getImages().size(); i++)
					{
						if (!formData.getImages().get(i).startsWith("http"))
						{
							localPhotoCount++;
						}
					}
					if (localPhotoCount != 0)
					{
						// Here photo ids start at 0, while both insert paths start at 1. A failed
						// read shows a warning and sends nothing.
						ArrayList<ClsInsertProductPhoto> photoList = new ArrayList<>();
						int photoId = 0;
						for (int i = 0; i < formData.getImages().size(); i++)
						{
							ClsInsertProductPhoto photo = new ClsInsertProductPhoto();
							photo.photoId = photoId;
							if (formData.getImages().get(i).startsWith("http"))
							{
								photo.url = formData.getImages().get(i);
							}
							else
							{
								String base64;
								try
								{
									base64 = Base64Util.encode(AppUtils.readFileBytesByPath(formData.getImages().get(i)));
								}
								catch (IOException e)
								{
									GGMainApplication.logException(e);
									((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.errorOccured));
									editActionEnabled = true;
									return;
								}
								photo.base64 = base64;
							}
							photoList.add(photo);
							photoId++;
						}
						formData.getUpdateRequest().photos = new ClsInsertProductPhoto[photoList.size()];
						for (int i = 0; i < photoList.size(); i++)
						{
							formData.getUpdateRequest().photos[i] = photoList.get(i);
						}
					}
					else
					{
						formData.getUpdateRequest().photos = null;
					}
					formData.getUpdateRequest().productCount = formData.getInsertRequest().productCount;
					formData.getUpdateRequest().specs = formData.getInsertRequest().specs;
					formData.getUpdateRequest().storeCategoryId = formData.getInsertRequest().storeCategoryId;
					formData.getUpdateRequest().subtitle = formData.getInsertRequest().subtitle;
					formData.getUpdateRequest().title = formData.getInsertRequest().title;
					// Once the product has sales or bids, the saved prices from the product detail
					// replace whatever was entered, so price edits do not reach the server.
					if (formType != 1 && (formData.getProductDetail().product.soldCount > 0 || formData.getProductDetail().product.bidCount > 0))
					{
						if (formData.getProductDetail().product.format.equalsIgnoreCase("A"))
						{
							formData.getUpdateRequest().startPrice = Double.valueOf(formData.getProductDetail().product.startPrice);
						}
						formData.getUpdateRequest().buyNowPrice = Double.valueOf(formData.getProductDetail().product.buyNowPrice);
					}
					// Only auction format keeps a start price; it is cleared on both the insert
					// and the update request.
					if (!formData.getInsertRequest().format.equalsIgnoreCase("A"))
					{
						formData.getInsertRequest().startPrice = null;
						formData.getUpdateRequest().startPrice = null;
					}
					System.gc();
					createConnectionProgressOnUiThread(getBaseActivity());
					// The product id goes into the path with "update", and onSale=true is sent as
					// a parameter.
					String[] pathParams = {Integer.toString(formData.getProductDetail().product.productId), "update"};
					HashMap<String, String> params = new HashMap<>();
					params.put("onSale", "true");
					ServiceCaller.requestFull(124, pathParams, params, formData.getUpdateRequest(), this);
				}
			}
		}
		else if (view != startingFractionButton && view != buyNowFractionButton)
		{
			// Free listing: validates, encodes photos and posts request 123 with pendingAction 3.
			// Its response asks for the listing price (174), and that handler opens the success
			// screen for pendingAction 3 whatever voucher comes back.
			if (view == freeListingButton && submitEnabled)
			{
				submitEnabled = false;
				pendingAction = 3;
				if (formType == 3 || formType == 2)
				{
					// For a product that has sold or has bids, the quantity may be at most sold
					// count plus one; example: 2 sold and quantity 4 gives 3 < 4, so the tap is
					// ignored without a message, while quantity 3 passes.
					if ((formData.getProductDetail().product.soldCount > 0 || formData.getProductDetail().product.bidCount > 0)
						&& formData.getProductDetail().product.soldCount + 1
						< Integer.parseInt(amountInput.getText().toString().equalsIgnoreCase("") ? "0" : amountInput.getText().toString()))
					{
						submitEnabled = true;
						return;
					}
					// Fixed-price and store formats need the buy-now field filled; auction format
					// needs both the buy-now and the start price fields.
					if (!formData.getInsertRequest().format.equalsIgnoreCase("F") && !formData.getInsertRequest().format.equalsIgnoreCase("S"))
					{
						if (formData.getInsertRequest().format.equalsIgnoreCase("A")
							&& (buyNowInput.getText().toString().isEmpty() || startingPriceInput.getText().toString().isEmpty()))
						{
							((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
								.showWarning(getString(R.string.priceSectionsEmpty));
							submitEnabled = true;
							return;
						}
					}
					else if (buyNowInput.getText().toString().isEmpty())
					{
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
							.showWarning(getString(R.string.priceSectionsEmpty));
						submitEnabled = true;
						return;
					}
				}
				if (formData.getInsertRequest().cargoDetail == null || formData.getInsertRequest().cargoDetail.shippingPayment == null)
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
						.showWarning(getString(R.string.pleaseSelectCargoInfo));
					submitEnabled = true;
					return;
				}
				// Outside auction format, a start price below 0.1 (such as the 0.0 read from empty
				// fields) is dropped instead of sent.
				if (!formData.getInsertRequest().format.equalsIgnoreCase("A") && formData.getInsertRequest().startPrice != null && formData.getInsertRequest().startPrice < 0.1)
				{
					formData.getInsertRequest().startPrice = null;
				}
				// With shipping payment "O" the shipping time is not sent.
				if (formData.getInsertRequest().cargoDetail.shippingPayment.equalsIgnoreCase("O"))
				{
					formData.getInsertRequest().cargoDetail.shippingTime = null;
				}
				// The photo rules are the same as the PayPal path. A failed read re-enables
				// submitting, shows a warning and posts nothing.
				formData.getInsertRequest().photos = new ClsInsertProductPhoto[formData.getImages().size()];
				for (int i = 0; i < formData.getImages().size(); i++)
				{
					if (formData.getImages().get(i).startsWith("http"))
					{
						formData.getInsertRequest().photos[i] = new ClsInsertProductPhoto();
						formData.getInsertRequest().photos[i].photoId = i + 1;
						formData.getInsertRequest().photos[i].url = formData.getImages().get(i);
					}
					else
					{
						try
						{
							String base64 = Base64Util.encode(AppUtils.readFileBytesByPath(formData.getImages().get(i)));
							formData.getInsertRequest().photos[i] = new ClsInsertProductPhoto();
							formData.getInsertRequest().photos[i].photoId = i + 1;
							formData.getInsertRequest().photos[i].base64 = base64;
						}
						catch (IOException e)
						{
							GGMainApplication.logException(e);
							submitEnabled = true;
							((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.errorOccured));
							return;
						}
					}
				}
				if (listingType == 0 || listingType == 2)
				{
					createConnectionProgressOnUiThread(getBaseActivity());
					ServiceCaller.requestWithBody(123, formData.getInsertRequest(), this);
				}
			}
		}
		else
		{
			// fraction buttons open a wheel with the values 00..90
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			LinearLayout dialogLayout = (LinearLayout) ((LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.sale_form_detail_fraction_dialog, null, false);
			fractionWheel = (WheelView) dialogLayout.findViewById(R.id.fractionWheel);
			String[] fractions = new String[10];
			for (int i = 0; i < 10; i++)
			{
				fractions[i] = i + "0";
			}
			AbstractWheelTextAdapter wheelAdapter = new ArrayWheelAdapter<>(getContext(), fractions);
			wheelAdapter.setTextSize(14);
			fractionWheel.setViewAdapter(wheelAdapter);
			fractionWheel.addChangingListener(new kankan.wheel.widget.OnWheelChangedListener()
			{
				@Override public void onChanged(WheelView wheel, int oldValue, int newValue)
				{
					((Button) view).setText(newValue + "0");
					if (view == startingFractionButton)
					{
						formData.setStartingFraction(newValue + "0");
					}
					else
					{
						formData.setBuyNowFraction(newValue + "0");
					}
				}
			});
			builder.setView(dialogLayout);
			builder.setPositiveButton(R.string.dialogOk,
				new DialogInterface.OnClickListener()
				{
					@Override public void onClick(DialogInterface dialogInterface, int which)
					{
						((Button) view).setText(fractionWheel.getCurrentItem() + "0");
						if (view == startingFractionButton)
						{
							formData.setStartingFraction(fractionWheel.getCurrentItem() + "0");
						}
						else
						{
							formData.setBuyNowFraction(fractionWheel.getCurrentItem() + "0");
						}
						readPriceFields();
						requestPrice();
					}
				});
			builder.create().show();
		}
	}

	/**
	 * Wires the views, applies defaults and the initial listing type, and starts the preferences
	 * (227) and store (197) requests. formData and its insert request must already be set, since
	 * most steps dereference them without checks.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Registers this fragment in a static field of the main activity.
		GGMainActivity.activeFragment = this;
		String defaultDay = SaleConfig.getListingDays()[0];
		String storeDay = SaleConfig.getStoreListingDays()[0];
		defaultDays = Integer.valueOf(defaultDay);
		defaultDayLabel = getString(R.string.saleDayFormat, defaultDay);
		storeDays = Integer.valueOf(storeDay);
		storeDayLabel = getString(R.string.saleDayFormat, storeDay);
		// The host activity must implement all five navigator interfaces; otherwise these casts
		// throw ClassCastException.
		cargoNavigator = (SaleCargoInfoListener) getActivity();
		paymentNavigator = (SaleCreditCardListener) getActivity();
		resultListener = (SaleFormSuccessListener) getActivity();
		sessionNavigator = (LoginListener) getActivity();
		addressNavigator = (AddressListener) getActivity();
		paypalButton = (ImageButton) fragmentContent.findViewById(R.id.paypalImageViewButton);
		paypalButton.setOnClickListener(this);
		dateTextView = (TextView) fragmentContent.findViewById(R.id.saleFormDetailDateTv);
		storeCategoryWarning = (TextView) fragmentContent.findViewById(R.id.saleFormStoreCategoryWarning);
		cargoInfoLayout = (RelativeLayout) fragmentContent.findViewById(R.id.saleCargoInfoRL);
		startingPriceLayout = (RelativeLayout) fragmentContent.findViewById(R.id.saleStartingPriceRR);
		cargoInfoText = (TextView) fragmentContent.findViewById(R.id.saleCargoInfoTv);
		numberOneText = (TextView) fragmentContent.findViewById(R.id.saleFromDetailNumberOne);
		mainListingLiraText = (TextView) fragmentContent.findViewById(R.id.saleMainListingLiraTv);
		mainListingKurusText = (TextView) fragmentContent.findViewById(R.id.saleMainListingKrTv);
		mainListingTlText = (TextView) fragmentContent.findViewById(R.id.saleMainListingTLTV);
		totalPriceLiraText = (TextView) fragmentContent.findViewById(R.id.saleTotalPriceLiraTv);
		totalPriceKurusText = (TextView) fragmentContent.findViewById(R.id.saleTotalPriceKrTv);
		totalPriceTlText = (TextView) fragmentContent.findViewById(R.id.saleTotalPriceTLTv);
		segmentedLayout = (LinearLayout) fragmentContent.findViewById(R.id.productListSegmentedLL);
		dayPickerLayout = (LinearLayout) fragmentContent.findViewById(R.id.saleSelectDayBtn);
		payWithCreditCardButton = (Button) fragmentContent.findViewById(R.id.salePayWithCreditCard);
		startingPriceInput = (EditText) fragmentContent.findViewById(R.id.saleDetailStartingPriceFirstET);
		startingFractionButton = (Button) fragmentContent.findViewById(R.id.saleDetailStartingPriceSecondET);
		buyNowInput = (EditText) fragmentContent.findViewById(R.id.saleDetailBuyNowFirstET);
		// The PayPal button stays hidden until preferences arrive (227); the success and failure
		// handlers both call updatePaypalButtonVisibility.
		paypalButton.setVisibility(View.INVISIBLE);
		createConnectionProgressOnUiThread(getBaseActivity());
		ServiceCaller.requestBare(227, this);
		if (buyNowInput != null && buyNowInput.getText().toString() == null)
		{
			buyNowInput.setText("");
		}
		buyNowFractionButton = (Button) fragmentContent.findViewById(R.id.saleDetailBuyNowSecondET);
		buyNowLayout = (RelativeLayout) fragmentContent.findViewById(R.id.saleBuyNowRR);
		startingFractionButton.setOnClickListener(this);
		buyNowFractionButton.setOnClickListener(this);
		amountInput = (EditText) fragmentContent.findViewById(R.id.saleAmountET);
		// Quantity defaults to "1" only when the insert request has no product count yet.
		if (formData.getInsertRequest() != null && formData.getInsertRequest().productCount == null)
		{
			amountInput.setText(R.string.one);
		}
		startingPriceInput.setOnTouchListener(touchListener);
		buyNowInput.setOnTouchListener(touchListener);
		amountInput.setOnTouchListener(touchListener);
		fixPriceRadio = (RadioButton) fragmentContent.findViewById(R.id.saleFixPriceRB);
		storeRadio = (RadioButton) fragmentContent.findViewById(R.id.saleStoreRB);
		listingTypeGroup = (SegmentedRadioGroup) fragmentContent.findViewById(R.id.productListSegmentedRG);
		freeListingButton = (Button) fragmentContent.findViewById(R.id.saleFreeListingButton);
		freeListingButton.setOnClickListener(this);
		editProductButton = (Button) fragmentContent.findViewById(R.id.saleEditProductButton);
		editProductButton.setOnClickListener(this);
		paymentButtonsLayout = (LinearLayout) fragmentContent.findViewById(R.id.saleFormDetailPaymentButtonsLL);
		basePriceLayout = (RelativeLayout) fragmentContent.findViewById(R.id.baseListingPriceRL);
		storeCategoryLayout = (LinearLayout) fragmentContent.findViewById(R.id.saleFormStoreCategoryLL);
		storeCategorySpinner = (Spinner) fragmentContent.findViewById(R.id.saleFormSpinner);
		mainListingLayout = (LinearLayout) fragmentContent.findViewById(R.id.saleMainListingLL);
		cargoInfoLayout.setOnClickListener(this);
		fixPriceRadio.setOnClickListener(this);
		storeRadio.setOnClickListener(this);
		dayPickerLayout.setOnClickListener(this);
		payWithCreditCardButton.setOnClickListener(this);
		// Reports the initial state exactly once, then clears initialLoad so later reports
		// describe PayPal steps.
		reportState();
		initialLoad = false;
		updateDayOptions();
		if (formData.getInsertRequest().listingDays != null)
		{
			// A saved duration is shown as a bare number, while the default is shown with its
			// formatted label.
			dateTextView.setText(Integer.toString(formData.getInsertRequest().listingDays));
		}
		else
		{
			dateTextView.setText(defaultDayLabel);
			formData.getInsertRequest().listingDays = defaultDays;
		}
		UserSessionManager userInfo = UserSessionManager.INSTANCE;
		// An empty store string leaves the store option's visibility unchanged; the later store
		// response (197) can show or hide it again.
		if (userInfo.getStore() != null)
		{
			if (userInfo.getStore().length() != 0)
			{
				storeRadio.setVisibility(View.VISIBLE);
				segmentedLayout.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			storeRadio.setVisibility(View.GONE);
			segmentedLayout.setVisibility(View.GONE);
		}
		if (formData.getInsertRequest().listingDays == null)
		{
			formData.getInsertRequest().listingDays = defaultDays;
		}
		// Read before the listing-type branches below run, so it holds the start price text as it
		// stands at this point.
		String startingPrice = startingPriceInput.getText().toString().equalsIgnoreCase("") ? "0." + startingFractionButton.getText().toString()
			: startingPriceInput.getText().toString() + "." + startingFractionButton.getText().toString();
		if (formData.getInsertRequest().buyNowPrice != null)
		{
			if (buyNowInput != null && !buyNowInput.getText().toString().equals("" + formData.getInsertRequest().buyNowPrice.intValue())
				&& GGMainApplication.appData != null && formData.getInsertRequest() != null && formData.getInsertRequest().buyNowPrice != null
				&& formData.getInsertRequest().buyNowPrice.intValue() != 0)
			{
				buyNowInput.setText("" + formData.getInsertRequest().buyNowPrice.intValue());
			}
			// Splits the buy-now price's decimal string to fill the fraction button; example:
			// 125.5 gives "125" and "5", padded to "50", and 125.0 gives "00".
			String[] parts = ("" + formData.getInsertRequest().buyNowPrice).split("\\.");
			if (parts.length > 1)
			{
				if (parts[1].length() < 2)
				{
					parts[1] = parts[1] + "0";
				}
				buyNowFractionButton.setText(parts[1]);
			}
		}
		else
		{
			// A missing buy-now price becomes 0.0, so later comparisons and the price request
			// never see null here.
			formData.getInsertRequest().buyNowPrice = Double.parseDouble("0.0");
		}
		// amountText is null on first creation and only holds text typed in fixed-price mode; a
		// blank value becomes "0", for example "  " gives 0.
		if (amountText != null)
		{
			if (amountText.replace(" ", "").trim().equals(""))
			{
				amountText = "0";
			}
			formData.getInsertRequest().productCount = Integer.parseInt(amountText);
		}
		if (formData.getInsertRequest().productCount != null && !amountInput.getText().toString().equals("" + formData.getInsertRequest().productCount))
		{
			amountInput.setText("" + formData.getInsertRequest().productCount);
		}
		formData.getInsertRequest().startPrice = Double.parseDouble(startingPrice);
		// The quantity field must hold digits at this point, or parseInt throws.
		formData.getInsertRequest().productCount = Integer.parseInt(amountInput.getText().toString());
		// With no format yet, the product's format is tried, falling back to "F" if reading it
		// throws. The fixed-price click that follows runs its onClick branch, which sets format to
		// "F" again.
		if (formData.getInsertRequest().format == null)
		{
			try
			{
				formData.getInsertRequest().format = formData.getProductDetail().product.format;
			}
			catch (Exception e)
			{
				formData.getInsertRequest().format = "F";
				GGMainApplication.logException(e);
			}
			listingType = 0;
			fixPriceRadio.performClick();
		}
		else if (formData.getInsertRequest().format.equalsIgnoreCase("S"))
		{
			listingType = 2;
			storeRadio.setChecked(true);
			storeRadio.performClick();
		}
		else
		{
			listingType = 0;
			fixPriceRadio.setChecked(true);
			fixPriceRadio.performClick();
		}
		listingTypeGroup.check(listingType == 2 ? R.id.saleStoreRB : R.id.saleFixPriceRB);
		// Both listing types handled here start without a start price.
		if (listingType == 0 || listingType == 2)
		{
			formData.getInsertRequest().startPrice = null;
		}
		// Free listing and payment buttons start hidden in both modes; outside edit mode the price
		// response (150) decides which one appears.
		if (formType == 3)
		{
			paymentButtonsLayout.setVisibility(View.GONE);
			mainListingLayout.setVisibility(View.GONE);
			freeListingButton.setVisibility(View.GONE);
			editProductButton.setVisibility(View.VISIBLE);
		}
		else
		{
			paymentButtonsLayout.setVisibility(View.GONE);
			mainListingLayout.setVisibility(View.VISIBLE);
			freeListingButton.setVisibility(View.GONE);
			editProductButton.setVisibility(View.GONE);
		}
		// For a draft, saved price options are cleared; the next requestPrice adds "photos" and
		// "subtitle" back as they apply.
		if (formData.isDraft() && formData.getPriceRequest() != null)
		{
			formData.getPriceRequest().options.clear();
		}
		// Added after every setText above, so filling the form here triggers no requests; from now
		// on each edit recalculates the price.
		buyNowInput.addTextChangedListener(textWatcher);
		startingPriceInput.addTextChangedListener(textWatcher);
		amountInput.addTextChangedListener(textWatcher);
		// Blocks for 300 ms, then loads the store (197), whose response decides store visibility
		// and fills the store category spinner.
		SystemClock.sleep(300L);
		ServiceCaller.requestBare(197, this);
		return fragmentContent;
	}

	/**
	 * Keeps the global appData so onResume can put it back.
	 */
	@Override public void onPause()
	{
		wasPaused = true;
		appDataBackup = GGMainApplication.appData;
		super.onPause();
	}

	/**
	 * Restores the spinner, the global data and the tap guards, then refills the fields for the
	 * current formType, and finally re-runs the checked radio's branch so duration, quantity and
	 * price agree with the restored values.
	 */
	@Override public void onResume()
	{
		super.onResume();
		// The saved position is applied again here because the spinner keeps its adapter across
		// pauses, while request 197 only applies it when the adapter is created.
		if (storeCategorySpinner != null && formData.getInsertRequest() != null && formData.getInsertRequest().selectedSpinnerPosition != null)
		{
			storeCategorySpinner.setSelection(formData.getInsertRequest().selectedSpinnerPosition);
		}
		if (wasPaused)
		{
			if (appDataBackup != null)
			{
				GGMainApplication.appData = appDataBackup;
			}
		}
		wasPaused = false;
		editActionEnabled = true;
		submitEnabled = true;
		GGMainApplication.logLifecycle("ShopAPP", "SaleFormDetailFragment onResume() is called.");
		if (formData.isDraft() && formData.getPriceRequest() != null)
		{
			formData.getPriceRequest().options.clear();
		}
		// New listing: fields come from the insert request; a remembered buy-now fraction wins
		// over one split from the price.
		if (formType == 1)
		{
			if (formData.getInsertRequest().listingDays == null)
			{
				dateTextView.setText(defaultDayLabel);
			}
			else
			{
				dateTextView.setText(String.valueOf(formData.getInsertRequest().listingDays));
			}
			if (formData.getInsertRequest().productCount == null)
			{
				amountInput.setText(R.string.one);
			}
			else if (!amountInput.getText().toString().equals(String.valueOf(formData.getInsertRequest().productCount)))
			{
				amountInput.setText(String.valueOf(formData.getInsertRequest().productCount));
			}
			if (formData.getInsertRequest().buyNowPrice == null)
			{
				buyNowFractionButton.setText("00");
				buyNowInput.setText("");
			}
			else if (formData.getBuyNowFraction() != null)
			{
				buyNowFractionButton.setText(formData.getBuyNowFraction());
			}
			else if (Double.toString(formData.getInsertRequest().buyNowPrice).contains("."))
			{
				// Example: 125.5 gives "125" and "5", so the field shows 125 and the fraction
				// "50"; a whole part of "0" is not written into the field.
				String[] parts = Double.toString(formData.getInsertRequest().buyNowPrice).split("\\.");
				if (buyNowInput != null && !buyNowInput.getText().toString().equals(parts[0]) && parts[0] != null && !parts[0].equals("0"))
				{
					buyNowInput.setText(parts[0]);
				}
				if (parts.length > 1)
				{
					if (parts[1].length() < 2)
					{
						parts[1] = parts[1] + "0";
					}
					buyNowFractionButton.setText(parts[1]);
				}
				else
				{
					buyNowFractionButton.setText("00");
				}
			}
			else
			{
				if (buyNowInput != null && !buyNowInput.getText().toString().equals("" + formData.getProductDetail().product.buyNowPrice))
				{
					buyNowInput.setText("" + formData.getProductDetail().product.buyNowPrice);
				}
				buyNowFractionButton.setText("00");
			}
		}
		else if (formType == 3)
		{
			if (formData.getProductDetail().product.format.equalsIgnoreCase("F"))
			{
				listingTypeGroup.check(R.id.saleFixPriceRB);
				fixPriceRadio.setEnabled(true);
				storeRadio.setEnabled(false);
			}
			else if (formData.getProductDetail().product.format.equalsIgnoreCase("S"))
			{
				listingTypeGroup.check(R.id.saleStoreRB);
				fixPriceRadio.setEnabled(false);
				storeRadio.setEnabled(true);
				dayPickerLayout.setEnabled(false);
			}
			if (formData.getProductDetail().product.soldCount > 0 || formData.getProductDetail().product.bidCount > 0)
			{
				buyNowInput.setEnabled(false);
				buyNowFractionButton.setEnabled(false);
				startingPriceInput.setEnabled(false);
				startingFractionButton.setEnabled(false);
				cargoInfoLayout.setEnabled(false);
			}
			if (formData.getProductDetail().product.soldCount <= 0 && formData.getProductDetail().product.bidCount <= 0 || formType != 3)
			{
				dayPickerLayout.setEnabled(true);
			}
			else
			{
				dayPickerLayout.setEnabled(false);
			}
			// the product's saved values are loaded only once
			if (needsRefresh)
			{
				needsRefresh = false;
				if (formData.getProductDetail().product.listingDays == null)
				{
					dateTextView.setText(defaultDayLabel);
				}
				else
				{
					dateTextView.setText(String.valueOf(formData.getProductDetail().product.listingDays));
				}
				if (formData.getProductDetail().product.productCount == null)
				{
					amountInput.setText(R.string.one);
				}
				else if (!amountInput.getText().toString().equals(String.valueOf(formData.getProductDetail().product.productCount)))
				{
					amountInput.setText(String.valueOf(formData.getProductDetail().product.productCount));
				}
				// Here buyNowPrice is the product's string value, so splitting works on its text;
				// example: "99.9" gives field 99 and fraction "90".
				if (formData.getProductDetail().product.buyNowPrice == null)
				{
					buyNowFractionButton.setText("00");
					buyNowInput.setText("");
				}
				else if (formData.getBuyNowFraction() != null)
				{
					buyNowFractionButton.setText(formData.getBuyNowFraction());
				}
				else if (formData.getProductDetail().product.buyNowPrice.contains("."))
				{
					String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
					if (buyNowInput != null && !buyNowInput.getText().toString().equals(parts[0]))
					{
						buyNowInput.setText(parts[0]);
					}
					if (parts.length > 1)
					{
						if (parts[1].length() < 2)
						{
							parts[1] = parts[1] + "0";
						}
						buyNowFractionButton.setText(parts[1]);
					}
					else
					{
						buyNowFractionButton.setText("00");
					}
				}
				else
				{
					if (buyNowInput != null && !buyNowInput.getText().toString().equals("" + formData.getProductDetail().product.buyNowPrice))
					{
						buyNowInput.setText("" + formData.getProductDetail().product.buyNowPrice);
					}
					buyNowFractionButton.setText("00");
				}
				if (formData.getProductDetail().product.format.equalsIgnoreCase("F"))
				{
					listingTypeGroup.check(R.id.saleFixPriceRB);
					fixPriceRadio.setEnabled(true);
					dayPickerLayout.setEnabled(true);
					storeRadio.setEnabled(false);
					if (formData.getProductDetail().product.buyNowPrice != null)
					{
						if (formData.getProductDetail().product.buyNowPrice.contains("."))
						{
							String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
							if (buyNowInput != null && !buyNowInput.getText().toString().equals(parts[0]))
							{
								buyNowInput.setText(parts[0]);
							}
							if (parts[1].length() < 2)
							{
								parts[1] = parts[1] + "0";
							}
							buyNowFractionButton.setText(parts[1]);
						}
						else
						{
							if (buyNowInput != null && !buyNowInput.getText().toString().equals(formData.getProductDetail().product.buyNowPrice))
							{
								buyNowInput.setText(formData.getProductDetail().product.buyNowPrice);
							}
							buyNowFractionButton.setText("00");
						}
					}
				}
				else if (formData.getProductDetail().product.format.equalsIgnoreCase("A"))
				{
					fixPriceRadio.setEnabled(false);
					storeRadio.setEnabled(false);
					dayPickerLayout.setEnabled(true);
					if (formData.getProductDetail().product.buyNowPrice != null)
					{
						if (formData.getProductDetail().product.buyNowPrice.contains("."))
						{
							String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
							buyNowInput.setText(parts[0]);
							if (parts.length > 1)
							{
								if (parts[1].length() < 2)
								{
									parts[1] = parts[1] + "0";
								}
								buyNowFractionButton.setText(parts[1]);
							}
							else
							{
								buyNowFractionButton.setText("00");
							}
						}
						else
						{
							buyNowInput.setText(formData.getProductDetail().product.buyNowPrice);
							buyNowFractionButton.setText("00");
						}
						buyNowLayout.setVisibility(View.VISIBLE);
					}
					if (formData.getProductDetail().product.startPrice != null)
					{
						if (formData.getProductDetail().product.startPrice.contains("."))
						{
							String[] parts = formData.getProductDetail().product.startPrice.split("\\.");
							startingPriceInput.setText(parts[0]);
							startingFractionButton.setText(parts[1]);
						}
						else
						{
							startingPriceInput.setText(formData.getProductDetail().product.startPrice);
							startingFractionButton.setText("00");
						}
					}
					amountInput.setFocusable(false);
					amountInput.setEnabled(false);
					amountInput.setBackgroundDrawable(null);
					// Once an auction has sales or bids, its duration is locked as well.
					if ((formData.getProductDetail().product.soldCount > 0 || formData.getProductDetail().product.bidCount > 0) && formType == 3)
					{
						dayPickerLayout.setEnabled(false);
					}
				}
				else if (formData.getProductDetail().product.format.equalsIgnoreCase("S"))
				{
					listingTypeGroup.check(R.id.saleStoreRB);
					fixPriceRadio.setEnabled(false);
					storeRadio.setEnabled(true);
					dayPickerLayout.setEnabled(false);
					if (formData.getProductDetail().product.buyNowPrice.contains("."))
					{
						String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
						if (buyNowInput != null && !buyNowInput.getText().toString().equals(parts[0]))
						{
							buyNowInput.setText(parts[0]);
						}
						if (parts.length > 1)
						{
							if (parts[1].length() < 2)
							{
								parts[1] = parts[1] + "0";
							}
							buyNowFractionButton.setText(parts[1]);
						}
						else
						{
							buyNowFractionButton.setText("00");
						}
					}
					else
					{
						if (buyNowInput != null && !buyNowInput.getText().toString().equals(formData.getProductDetail().product.buyNowPrice))
						{
							buyNowInput.setText(formData.getProductDetail().product.buyNowPrice);
						}
						buyNowFractionButton.setText("00");
					}
				}
				if (formData.getProductDetail().product.soldCount <= 0 && formData.getProductDetail().product.bidCount <= 0 || formType != 3)
				{
					dayPickerLayout.setEnabled(true);
				}
				else
				{
					dayPickerLayout.setEnabled(false);
				}
			}
		}
		else if (formType == 2)
		{
			dayPickerLayout.setEnabled(true);
			buyNowInput.setEnabled(true);
			buyNowFractionButton.setEnabled(true);
			startingPriceInput.setEnabled(true);
			startingFractionButton.setEnabled(true);
			cargoInfoLayout.setEnabled(true);
			fixPriceRadio.setEnabled(true);
			storeRadio.setEnabled(true);
			if (formData.getProductDetail().product.listingDays == null)
			{
				dateTextView.setText(defaultDayLabel);
			}
			else
			{
				dateTextView.setText(String.valueOf(formData.getProductDetail().product.listingDays));
			}
			if (formData.getProductDetail().product.productCount == null)
			{
				amountInput.setText(R.string.one);
			}
			else if (!amountInput.getText().toString().equals(String.valueOf(formData.getProductDetail().product.productCount)))
			{
				amountInput.setText(String.valueOf(formData.getProductDetail().product.productCount));
			}
			if (formData.getProductDetail().product.buyNowPrice == null)
			{
				buyNowFractionButton.setText("00");
				buyNowInput.setText("");
			}
			else if (formData.getBuyNowFraction() != null)
			{
				buyNowFractionButton.setText(formData.getBuyNowFraction());
			}
			else if (formData.getProductDetail().product.buyNowPrice.length() != 0)
			{
				if (formData.getProductDetail().product.buyNowPrice.contains("."))
				{
					String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
					if (parts[0] != null && !buyNowInput.getText().toString().equals(parts[0]))
					{
						buyNowInput.setText(parts[0]);
					}
					else if (parts[0] == null)
					{
						buyNowInput.setText("");
					}
					if (parts.length > 1)
					{
						if (parts[1].length() < 2)
						{
							parts[1] = parts[1] + "0";
						}
						buyNowFractionButton.setText(parts[1]);
					}
					else
					{
						buyNowFractionButton.setText("00");
					}
				}
				else
				{
					if (!buyNowInput.getText().toString().equals(formData.getProductDetail().product.buyNowPrice))
					{
						buyNowInput.setText(formData.getProductDetail().product.buyNowPrice);
					}
					buyNowFractionButton.setText("00");
				}
			}
			// The listing type kept from earlier decides which radio the group shows; both stay
			// enabled so the user can switch.
			if (listingType == 0)
			{
				listingTypeGroup.check(R.id.saleFixPriceRB);
				fixPriceRadio.setEnabled(true);
				storeRadio.setEnabled(true);
				if (formData.getProductDetail().product.buyNowPrice != null)
				{
					if (formData.getProductDetail().product.buyNowPrice.contains("."))
					{
						String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
						buyNowInput.setText(parts[0]);
						if (parts[1].length() < 2)
						{
							parts[1] = parts[1] + "0";
						}
						buyNowFractionButton.setText(parts[1]);
					}
					else
					{
						buyNowInput.setText("" + formData.getProductDetail().product.buyNowPrice);
						buyNowFractionButton.setText("00");
					}
				}
			}
			else if (listingType == 2)
			{
				listingTypeGroup.check(R.id.saleStoreRB);
				fixPriceRadio.setEnabled(true);
				storeRadio.setEnabled(true);
				if (formData.getProductDetail().product.buyNowPrice.contains("."))
				{
					String[] parts = formData.getProductDetail().product.buyNowPrice.split("\\.");
					if (!buyNowInput.getText().toString().equals(parts[0]))
					{
						buyNowInput.setText(parts[0]);
					}
					if (parts.length > 1)
					{
						if (parts[1].length() < 2)
						{
							parts[1] = parts[1] + "0";
						}
						buyNowFractionButton.setText(parts[1]);
					}
					else
					{
						buyNowFractionButton.setText("00");
					}
				}
				else
				{
					if (!buyNowInput.getText().toString().equals(formData.getProductDetail().product.buyNowPrice))
					{
						buyNowInput.setText(formData.getProductDetail().product.buyNowPrice);
					}
					buyNowFractionButton.setText("00");
				}
			}
			if (formType != 1)
			{
				if (formData.getProductDetail().product.soldCount <= 0 && formData.getProductDetail().product.bidCount <= 0 || formType != 3)
				{
					dayPickerLayout.setEnabled(true);
				}
				else
				{
					dayPickerLayout.setEnabled(false);
				}
			}
		}
		// Reads the restored fields back into the insert request before the radio click below
		// requests a price with them.
		readPriceFields();
		updateCargoInfoText();
		syncListingType();
		// performClick re-runs the checked branch, which reapplies duration limits and the
		// quantity and requests a price; listingType is then set explicitly afterwards.
		if (storeRadio.isChecked())
		{
			storeRadio.performClick();
			listingType = 2;
		}
		else if (fixPriceRadio.isChecked())
		{
			fixPriceRadio.performClick();
			listingType = 0;
		}
		// A whole part of exactly "0" is shown as an empty field.
		if (buyNowInput != null && buyNowInput.getText() != null && buyNowInput.getText().toString().equals("0"))
		{
			buyNowInput.setText("");
		}
		if (startingPriceInput != null && startingPriceInput.getText() != null && startingPriceInput.getText().toString().equals("0"))
		{
			startingPriceInput.setText("");
		}
	}

	/**
	 * Failures already handled by the base class, or carrying code 1002, change nothing. Any other
	 * failure re-enables both submit buttons and is routed by request code; failed price (150) and
	 * store (197) requests are silent.
	 */
	@Override public boolean onServiceFail(final ServiceFailure error)
	{
		if (!super.onServiceFail(error))
		{
			if (error.getCode() == 1002)
			{
				return true;
			}
			editActionEnabled = true;
			submitEnabled = true;
			int requestId = error.getRequest().requestCode;
			// A failed address lookup still continues to PayPal, run on the UI thread because the
			// failure may arrive elsewhere.
			if (requestId == 34)
			{
				getActivity().runOnUiThread(new Runnable()
				{
					@Override public void run()
					{
						payWithPaypal();
					}
				});
			}
			else if (requestId == 227)
			{
				updatePaypalButtonVisibility();
			}
			else if (requestId != 197 && requestId != 150)
			{
				getActivity().runOnUiThread(() -> showServiceError(error));
			}
		}
		return true;
	}

	/**
	 * Routes each successful response by request code. Calls posted from here, such as 174 after
	 * 123, come back through this same method, which is how the submit paths are chained.
	 */
	@Override public boolean onServiceSuccess(ServiceSuccess result)
	{
		if (!super.onServiceSuccess(result))
		{
			switch (result.getRequest().requestCode)
			{
				case 34:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsAllAddressesResponse response = (ClsAllAddressesResponse) result.getData();
					if (response != null)
					{
						if (response.getAddresses() != null && response.getAddresses().length != 0)
						{
							payWithPaypal();
						}
						else
						{
							((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
								.showButtonAlert(getString(R.string.warning),
									getString(R.string.addressRequired),
									new int[]{R.string.dialogCancel, R.string.defineAddress}, this::showAddressForm);
						}
					}
					break;
				}
				case 150:
				{
					ClsCalculatePriceByParamsResponse response = (ClsCalculatePriceByParamsResponse) result.getData();
					// Formats with a comma decimal separator; example: a listing price of 12.5
					// gives "12,50", split into "12," and "50" for the two labels.
					DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("tr"));
					symbols.setDecimalSeparator(',');
					symbols.setGroupingSeparator('.');
					DecimalFormat format = new DecimalFormat("0.00", symbols);
					format.setGroupingUsed(true);
					double listingPrice = 0.0;
					double optionsPrice = 0.0;
					if (response != null && response.prices != null && response.prices.length > 0)
					{
						for (int i = 0; i < response.prices.length; i++)
						{
							// The base listing price counts toward the listing price; other
							// entries are added only when their name is an option in the last
							// price request.
							if (response.prices[i].name.equalsIgnoreCase("baseListingPrice"))
							{
								listingPrice = listingPrice + response.prices[i].discountedPrice;
								continue;
							}
							String name = "" + response.prices[i].name;
							if (formData.getPriceRequest().options != null && formData.getPriceRequest().options.size() > 0
								&& formData.getPriceRequest().options.contains(name))
							{
								optionsPrice = optionsPrice + response.prices[i].discountedPrice;
							}
						}
						// Outside edit mode, a zero listing price with at most one photo and no
						// options, or a zero total discounted price, shows the free listing
						// button; anything else shows the payment buttons.
						if (formType != 3)
						{
							if (format.format(listingPrice).equalsIgnoreCase("0,00") && formData.getPriceRequest().photoCount <= 1
								&& (formData.getPriceRequest().options == null || formData.getPriceRequest().options.size() == 0))
							{
								freeListingButton.setVisibility(View.VISIBLE);
								paymentButtonsLayout.setVisibility(View.GONE);
							}
							else if (format.format(response.totalDiscountedPrice).equalsIgnoreCase("0,00")
								&& formType != 3)
							{
								freeListingButton.setVisibility(View.VISIBLE);
								paymentButtonsLayout.setVisibility(View.GONE);
							}
							else
							{
								freeListingButton.setVisibility(View.GONE);
								paymentButtonsLayout.setVisibility(View.VISIBLE);
							}
						}
						String[] listingParts = format.format(listingPrice).split(",");
						mainListingLiraText.setText(listingParts[0] + ",");
						mainListingKurusText.setText(listingParts[1]);
						mainListingTlText.setText(getString(R.string.tlCaps));
						String[] totalParts = format.format(listingPrice + optionsPrice).split(",");
						totalPriceLiraText.setText(totalParts[0] + ",");
						totalPriceKurusText.setText(totalParts[1]);
						totalPriceTlText.setText(getString(R.string.tlCaps));
					}
					break;
				}
				case 157:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					// The list is cached in AppData, so later cargo row taps skip this request.
					AppData.cargoCompanies = ((ClsGetCargoCompaniesResponse) result.getData()).companies;
					for (int i = 0; i < AppData.cargoCompanies.length; i++)
					{
						AppData.cargoCompanyNames.put(AppData.cargoCompanies[i].key, AppData.cargoCompanies[i].name);
					}
					cargoNavigator.openSaleCargoInfo(formData, 2);
					break;
				}
				case 174:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					String voucher = ((ClsCalculatePriceForRevisionResponse) result.getData()).voucher;
					// The free listing path (3) always ends on the success screen; the PayPal path
					// needs a non-blank voucher to open the payment page and shows an error
					// otherwise.
					if (voucher != null && !voucher.trim().equalsIgnoreCase("") || pendingAction == 3)
					{
						if (pendingAction == 3)
						{
							resultListener.openSaleFormSuccess(2);
						}
						else
						{
							openPaypalDialog(UserSessionManager.INSTANCE.getNick(), voucher);
						}
					}
					else
					{
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(getString(R.string.errorOccured));
					}
					break;
				}
				case 197:
				{
					ClsGetStoreResponse response = (ClsGetStoreResponse) result.getData();
					if (response != null)
					{
						// A subscribed store shows the store option; the category spinner appears
						// only when the store has categories.
						if (response.isSubscribed)
						{
							storeRadio.setVisibility(View.VISIBLE);
							segmentedLayout.setVisibility(View.VISIBLE);
							if (response.categories.length > 0)
							{
								storeCategoryWarning.setVisibility(View.GONE);
								storeCategorySpinner.setVisibility(View.VISIBLE);
								ClsStoreCategory[] categories = response.categories;
								categoryAdapter = new CategorySpinnerAdapter(getActivity(), android.R.layout.simple_spinner_item,
									categories);
								storeCategorySpinner.setAdapter(categoryAdapter);
								if (storeCategorySpinner != null && formData.getInsertRequest() != null && formData.getInsertRequest().selectedSpinnerPosition != null)
								{
									storeCategorySpinner.setSelection(formData.getInsertRequest().selectedSpinnerPosition);
								}
								storeCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
								{
									@Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
										long id)
									{
										ClsStoreCategory item = categoryAdapter.getItem(position);
										formData.getInsertRequest().storeCategoryId = item.id;
										// Position 0 sets the category id but is not saved as the
										// spinner position, so a later restore skips it.
										if (position != 0)
										{
											formData.getInsertRequest().selectedSpinnerPosition = position;
											storeCategorySpinner.setSelection(formData.getInsertRequest().selectedSpinnerPosition);
										}
									}

									@Override public void onNothingSelected(AdapterView<?> adapterView)
									{
									}
								});
							}
							else
							{
								storeCategoryWarning.setVisibility(View.GONE);
								storeCategorySpinner.setVisibility(View.GONE);
							}
						}
						else
						{
							storeRadio.setVisibility(View.GONE);
							segmentedLayout.setVisibility(View.GONE);
						}
					}
					break;
				}
				case 227:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					AppData.setPreferences((PreferencesResponse) result.getData());
					updatePaypalButtonVisibility();
					break;
				}
				case 123:
				{
					// The credit card path (1) finishes here; PayPal (2) and free listing (3) both
					// request the listing price for the new product after a 250 ms pause, and 174
					// decides what follows.
					if (pendingAction == 1)
					{
						dismissConnectionProgressOnUiThread(getBaseActivity());
						ClsInsertProductResponse response = (ClsInsertProductResponse) result.getData();
						GGMainApplication.appData.productId = response.productId;
						resultListener.openSaleFormSuccess(2);
					}
					else if (pendingAction == 2)
					{
						ClsInsertProductResponse response = (ClsInsertProductResponse) result.getData();
						GGMainApplication.appData.productId = response.productId;
						ClsCalculatePriceForListingRequest request = new ClsCalculatePriceForListingRequest();
						request.ids = new int[]{response.productId};
						SystemClock.sleep(250L);
						ServiceCaller.requestWithBody(174, request, this);
					}
					else if (pendingAction == 3)
					{
						ClsInsertProductResponse response = (ClsInsertProductResponse) result.getData();
						GGMainApplication.appData.productId = response.productId;
						ClsCalculatePriceForListingRequest request = new ClsCalculatePriceForListingRequest();
						request.ids = new int[]{response.productId};
						SystemClock.sleep(250L);
						ServiceCaller.requestWithBody(174, request, this);
					}
					else
					{
						dismissConnectionProgressOnUiThread(getBaseActivity());
					}
					break;
				}
				case 124:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					// Lets the next edit-mode resume reload the product's saved values.
					needsRefresh = true;
					ClsInsertProductResponse response = (ClsInsertProductResponse) result.getData();
					GGMainApplication.appData.productId = response.productId;
					// When the update needs payment, the server's message is shown and confirming
					// it requests the revision price (125).
					if (response.payRequired)
					{
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
							.showWarningWithCallback(response.getResult(), () -> requestRevisionPrice(response));
					}
					else
					{
						resultListener.openSaleFormSuccess(2);
					}
					break;
				}
				case 125:
				{
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsCalculatePriceForRevisionResponse response = (ClsCalculatePriceForRevisionResponse) result.getData();
					// The voucher is kept in the form state so a later edit-mode PayPal payment
					// can use it.
					formData.setBrand(response.voucher);
					if (response.getErr() == 0)
					{
						// On err 0 the revision price replaces the listing totals: the whole price
						// goes in the main label, the fraction label is cleared, and the payment
						// buttons replace the edit button.
						mainListingLayout.setVisibility(View.VISIBLE);
						paymentButtonsLayout.setVisibility(View.VISIBLE);
						basePriceLayout.setVisibility(View.GONE);
						editProductButton.setVisibility(View.GONE);
						totalPriceLiraText.setText(Double.toString(response.price));
						totalPriceKurusText.setText("");
						totalPriceTlText.setText(getString(R.string.tlCaps));
					}
					break;
				}
				default:
					break;
			}
		}
		return true;
	}

	/**
	 * Closes the keyboard and pops one back-stack entry if there is one; always reports the press
	 * as handled.
	 */
	@Override public boolean onBackPressed()
	{
		hideKeyboard();
		if (getFragmentManager().getBackStackEntryCount() > 0)
		{
			getFragmentManager().popBackStack();
		}
		return true;
	}

	@Override public int getLayoutResId()
	{
		return R.layout.sale_form_detail_fragment;
	}

	@Override public boolean shouldShowToolbar()
	{
		return false;
	}

	/**
	 * Turns JavaScript confirm boxes from the PayPal page into native dialogs titled with an
	 * app-name string; OK confirms and Cancel cancels, and returning true tells the WebView the
	 * prompt is handled.
	 */
	public class PaypalChromeClient extends WebChromeClient
	{
		@Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
		{
			new AlertDialog.Builder(getActivity())
				.setTitle(cardtek.masterpass.R.string.app_name).setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialogInterface, which) -> result.confirm())
				.setNegativeButton(android.R.string.cancel, (dialogInterface, which) -> result.cancel()).create().show();
			return true;
		}
	}

	/**
	 * Loads every requested URL in the same WebView and watches for the two callback prefixes.
	 * Success closes the dialog, opens the success screen and reports step 2; fail closes the
	 * dialog and shows the decoded message from the URL.
	 */
	public class PaypalWebViewClient extends WebViewClient
	{
		@Override public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			GGMainApplication.logDebug("shouldOverrideUrlLoading", "shouldOverrideUrlLoading: " + url);
			GGMainApplication.logInfo("PAYPAL_GG", url);
			if (url.startsWith("mobilepaypalpay://shop.example/mobilePayPalPay/success"))
			{
				paypalDialog.dismiss();
				resultListener.openSaleFormSuccess(2);
				paypalStep = 2;
				reportState();
			}
			else if (url.startsWith("mobilepaypalpay://shop.example/mobilePayPalPay/fail"))
			{
				paypalDialog.dismiss();
				// the error message follows the fail prefix and its separator
				String message = url.substring(52);
				try
				{
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(URLDecoder.decode(message, "ISO-8859-9"));
				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
			}
			return true;
		}
	}
}
