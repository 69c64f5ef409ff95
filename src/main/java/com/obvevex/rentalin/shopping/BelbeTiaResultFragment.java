/*
 * Shows the checkout result after a basket payment and reports the purchase to analytics. Creating
 * the view sends request 74 for the basket. Its response is stored and used to update the
 * session's basket count, run an optional navigator and refresh the basket state. On each resume,
 * a GARANTI_PAY payment sends request 51 for the order's items and reports them when the response
 * arrives. Any other payment method reports straight away from the basket items in orderInfo.
 * newInstance must set orderInfo and paymentMethod before the fragment is shown, because onResume
 * and both report paths read them.
 */
package com.obvevex.rentalin.shopping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.GoogleAnalyticsProduct;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterAdjustEventType;
import com.elrino.reporter.ReporterAdjustProduct;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.connection.responseclasses.ClsPaymentItem;
import com.v2.base.GGBaseActivity;

import app.elmemex.PaymentResultState;
import app.callback.IndexListener;

import user.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

import navigation2.TabHelper.Tab;

import service.ServiceCaller;
import service.ServiceSuccess;

import basket.BasketItem;

import navigation.ResultNavigator;
import navigation.ResultNavigatorBuilder;

@Deprecated
public class BelbeTiaResultFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * onResume only tests for GARANTI_PAY; every other value, including null, takes the
	 * credit-card reporting path.
	 */
	public enum PaymentMethod2 {
		GARANTI_PAY, BKM_EXPRESS_PAY, OTHER
	}
	private Button showMyPaymentButton;
	private Button newShopButton;

	private PaymentMethod2 paymentMethod;

	private PaymentResultState orderInfo;
	private IndexListener shopHost;
	/**
	 * Created in onCreateView; refreshBasketCount asks it for a navigator, which may be null.
	 */
	private ResultNavigatorBuilder sessionCache;
	/**
	 * Filled by the request 74 response; until then refreshBasketCount does nothing.
	 */
	private ClsLoginResponse basketResponse;


	/**
	 * The progress shown here is dismissed in onServiceSuccess under request code 51. The path
	 * segments are the GarantiPay order code followed by "getItems".
	 */
	private void requestPaymentItems() {
		showConnectionProgressOnUiThread(getBaseActivity());
		ServiceCaller.requestWithPath(51,
				new String[] { String.valueOf(orderInfo.getGarantiPayResponse().getOrderCodeInt()), "getItems" }, null,
				this);
	}

	/**
	 * Builds a comma-joined product string and a list of analytics products from the response
	 * items. Assumes at least one item, since trimming the trailing comma below needs a non-empty
	 * string.
	 */
	private void reportPurchaseItems(ClsGetPaymentItemsResponse clsGetPaymentItemsResponse) {
		String prodparams = "";
		List<GoogleAnalyticsProduct> google_gap = new ArrayList<GoogleAnalyticsProduct>();
		for (int i = 0; i < clsGetPaymentItemsResponse.items.length; i++) {
			prodparams += clsGetPaymentItemsResponse.items[i].getParamsForOmniture();
			prodparams += ",";

			ClsPaymentItem prod = clsGetPaymentItemsResponse.items[i];
			if (prod != null) {
				// A price that fails to parse drops only that item from the analytics list; its
				// params are already in prodparams.
				try {
					GoogleAnalyticsProduct google_prod = new GoogleAnalyticsProduct();
					google_prod.setId("" + prod.productId);
					google_prod.setPrice(Double.parseDouble(prod.price));
					google_prod.setName(prod.title);
					google_prod.setQuantity(prod.amount);
					google_gap.add(google_prod);
				} catch (Exception e) {

				}
			}
		}
		// Removes the trailing comma: "a,b," becomes "a,b".
		prodparams = prodparams.substring(0, prodparams.length() - 1);

		// The GarantiPay order code serves as both the purchase id and evar 10; evar 19 carries
		// the installment count.
		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
				.addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CHECKOUT_EVENT_PURCHASE)
				.addData(ReporterCommonTypes.REPORTING_PRODUCTS, prodparams)
				.addData(ReporterCommonTypes.REPORTING_PURCHASE_ID, orderInfo.getGarantiPayResponse().getOrderCodeInt())
				.addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.GARANTI_PAY)
				.addData(ReporterCommonTypes.REPORTING_EVARS_10, orderInfo.getGarantiPayResponse().getOrderCodeInt())
				.addData(ReporterCommonTypes.REPORTING_EVARS_19, orderInfo.getGarantiPayResponse().installment)
				.addData("gap", google_gap));

	}

	/**
	 * There is no null check or catch here, so a null item or an unparseable unitPrice raises an
	 * exception out of reportCcPurchase.
	 */
	private List<ReporterAdjustProduct> buildAdjustProducts(){
		List<ReporterAdjustProduct> products = new ArrayList<>();
		for (int i = 0; i < orderInfo.getItems().size(); i++) {
			BasketItem prod = orderInfo.getItems().get(i);
			ReporterAdjustProduct product = new ReporterAdjustProduct(Float.parseFloat(prod.unitPrice), prod.quantity, "" + prod.productId);
			products.add(product);
		}
		return products;
	}

	/**
	 * Adds up each item's price string and skips null items and prices that fail to parse. For
	 * example, "10.5", "abc" and "4" give 14.5.
	 */
	private Double totalAdjustPrice(){
		Double price = 0d;
		for (int i = 0; i < orderInfo.getItems().size(); i++) {
			BasketItem prod = orderInfo.getItems().get(i);
			if (prod != null) {
				try {
					price += Double.parseDouble(prod.price);
				} catch (Exception e) {

				}
			}
		}
		return price;
	}

	private void refreshBasketCount() {
		// Acts only while the fragment is active and a basket response has arrived. It then stores
		// the count in the session, runs the navigator if one exists and refreshes the basket
		// state without the flag.
		if (isFragmentActive()) {
			if (basketResponse != null) {
				UserSessionManager.INSTANCE.setBasketItemCount(basketResponse.getBasketItemCount());
				ResultNavigator callback = sessionCache.getNavigator();
				if (callback != null)
					callback.navigate(getMainActivity());
				((GGMainActivity) getBaseActivity()).refreshBasketState(false);
			}
		}
	}


	private void requestBasket() {
		// The response is routed by request code 74 in onServiceSuccess.
		ServiceCaller.requestBare(74, this);
	}

	/**
	 * orderInfo must be non-null, since its payment result sets the payment method. The fragment
	 * is shown before it is returned.
	 */
	public static BelbeTiaResultFragment newInstance(PaymentResultState orderInfo, GGBaseActivity act) {
		BelbeTiaResultFragment f = new BelbeTiaResultFragment();
		f.setFragmentStartTransaction(f.getFragmentStartTransaction());
		f.setPaymentMethod(orderInfo.getPaymentResult());
		f.setOrderInfo(orderInfo);
		f.showFragment(true, act);
		return f;
	}

	public void setOrderInfo(PaymentResultState orderInfo) {
		this.orderInfo = orderInfo;
	}


	public void setPaymentMethod(PaymentMethod2 paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setBasketResponse(ClsLoginResponse basketResponse) {
		this.basketResponse = basketResponse;
	}

	/**
	 * Reports a card purchase from the basket items held in orderInfo. prodparams joins each
	 * item's string form, and the same non-empty rule applies to its trailing-comma trim. The
	 * adjust event carries totalAdjustPrice, currency "TRY", one product per item, the basket
	 * order code and the member id.
	 */
	public void reportCcPurchase() {
		String prodparams = "";
		List<GoogleAnalyticsProduct> google_gap = new ArrayList<GoogleAnalyticsProduct>();
		for (int i = 0; i < orderInfo.getItems().size(); i++) {
			prodparams += orderInfo.getItems().get(i);
			prodparams += ",";

			BasketItem prod = orderInfo.getItems().get(i);
			if (prod != null) {
				try {
					GoogleAnalyticsProduct google_prod = new GoogleAnalyticsProduct();
					google_prod.setId(prod.productId);
					google_prod.setPrice(Double.parseDouble(prod.price));
					google_prod.setName(prod.title);
					google_prod.setQuantity(prod.quantity);
					google_gap.add(google_prod);
				} catch (Exception e) {

				}
			}

		}
		prodparams = prodparams.substring(0, prodparams.length() - 1);

		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
				.addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CHECKOUT_EVENT_PURCHASE)
				.addData(ReporterCommonTypes.REPORTING_PRODUCTS, prodparams)
				.addData(ReporterCommonTypes.REPORTING_PURCHASE_ID, orderInfo.getPayPriceRequest().basket.orderCode)
				.addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.CC)
				.addData(ReporterCommonTypes.REPORTING_EVARS_10, orderInfo.getPayPriceRequest().basket.orderCode)
				.addData(ReporterCommonTypes.REPORTING_EVARS_19, orderInfo.getPayPriceRequest().installment)
				.addData("gap", google_gap)
				.addData(ReporterCommonTypes.ADJUST_PREFIX, new ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_PURCHASE,
						totalAdjustPrice(), "TRY", buildAdjustProducts(), "" + orderInfo.getPayPriceRequest().basket.orderCode, UserSessionManager.INSTANCE.getMemberId())));

	}

	@Override
	public Context getContext() {
		// requireContext in onCreateView goes through this override, so the context is the base
		// activity.
		return getBaseActivity();
	}

    @Override
    public int getLayoutResId() {
        return R.layout.basket_payment_result_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.empty;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

	@Override
	public void initViews() {
		// Hides the home, up and default title parts so only the custom ab_title view, with no
		// back button, shows the title.
		getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
		getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
		((TextView) ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if (v == showMyPaymentButton) {
			((GGMainActivity) getBaseActivity()).openTab(Tab.TAB_PROFILE, false, "FRAGMENT_BOUGHTANDWON",null);

		} else if (v == newShopButton) {
			// A new-shop click only does something when the basket tab is current: it clears that
			// tab's fragment state.
			if (((GGMainActivity) getBaseActivity()).getCurrentTab() == Tab.TAB_BASKET) {
				((GGMainActivity) getBaseActivity()).clearTabFragmentState(Tab.TAB_BASKET);
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The host activity must implement IndexListener, or this cast throws.
		shopHost = (IndexListener) getBaseActivity();
		sessionCache = new ResultNavigatorBuilder(requireContext());
		GGMainActivity.activeFragment = this;

		showMyPaymentButton = (Button) fragmentContent.findViewById(R.id.showMyPayment);
		showMyPaymentButton.setOnClickListener(this);
		newShopButton = (Button) fragmentContent.findViewById(R.id.newShop);
		newShopButton.setOnClickListener(this);


		// Sent every time the view is created, so the basket count is refreshed on each
		// re-creation.
		requestBasket();
		setupActionBar();
        initViews();
        return fragmentContent;
    }

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		GGMainApplication.logLifecycle("RentaLinAPP", "BelbeTiaResultFragment onResume() is called.");
		// This runs on every resume, so the purchase report or the item request is repeated each
		// time the screen comes back.
		if (paymentMethod == PaymentMethod2.GARANTI_PAY) {
			requestPaymentItems();
		} else {
			reportCcPurchase();
		}
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess success) {
		// Only handles responses the base class did not consume, and always returns true whatever
		// the request code.
		if (!super.onServiceSuccess(success)) {
			switch (success.getRequest().requestCode) {
			case 51:
				// Closes the progress opened in requestPaymentItems before reporting.
				dismissConnectionProgressOnUiThread(getBaseActivity());
				reportPurchaseItems((ClsGetPaymentItemsResponse) success.getData());
				break;

			case 74:
				setBasketResponse((ClsLoginResponse) success.getData());
				refreshBasketCount();
				break;
			}
		}
		return true;
	}

	@Override
	public boolean isHidable() {
		// The back path mirrors a new-shop click: the basket tab is cleared only when it is
		// current, and true is returned either way.
		if (((GGMainActivity) getBaseActivity()).getCurrentTab() == Tab.TAB_BASKET) {
			((GGMainActivity) getBaseActivity()).clearTabFragmentState(Tab.TAB_BASKET);
		}
		return true;
	}

}
