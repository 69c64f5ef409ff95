/*
 * Shows the screen that confirms a finished sale form and offers two buttons: one to open the
 * listed product's detail page and one to start a new sale, both in the profile tab. Dagger
 * injection runs in onAttach before super.onAttach, filling androidInjector and viewCallback
 * through SaleFormSuccessInjector. If viewCallback was set, onViewCreated then hands it the main
 * activity. The product id is shared static state: the fragment reads it from
 * SaleFormCreditCardsFragment.savedProductId or, failing that, from
 * GGMainApplication.appData.productId, and resets the one it uses to 0. Each resume sends a
 * state-view report, and the back button clears the profile tab's fragment state.
 */
package com.obvevex.rentalin.sale;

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
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.v2.base.GGBaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.elmemex.PaymentToken;
import app.callback.ItemFlagsListener;
import callback.ProductDetailListener;

import navigation2.TabHelper.Tab;

import navigation.ResultNavigator;

public class SaleFormSuccessFragment extends BaseFragment implements View.OnClickListener, HasAndroidInjector{

	private Button showMySaleButton;
	private Button newSaleButton;
	private ItemFlagsListener saleHost;
	private ProductDetailListener navigationHost;
	/**
	 * Assigned from outside by SaleFormSuccessInjector and returned as-is from androidInjector().
	 */
	DispatchingAndroidInjector<Object> androidInjector;
	/**
	 * Optional, and only read in onViewCreated, where a null value skips navigation.
	 */
	ResultNavigator viewCallback;
	private void attachActivity(GGBaseActivity activity) {
		showFragment(true, activity);
	}

	/**
	 * The fragment is shown through showFragment(true, activity) before it is returned, so callers
	 * get an instance that is already being displayed.
	 */
	public static SaleFormSuccessFragment newInstance(int startTransaction, GGBaseActivity activity) {
		SaleFormSuccessFragment f = new SaleFormSuccessFragment();
		f.setFragmentStartTransaction(startTransaction);
		f.attachActivity(activity);
		return f;
	}

	/**
	 * Drops isHidable's boolean and keeps only its side effect, clearing the profile tab's
	 * fragment state.
	 */
	private void onBackButtonClick(View clickedView) {
		isHidable();
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	@Override
	public void initViews() {
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
		// The ab_title_and_back layout set just above must contain backButton and actionTitleTV,
		// because both lookups are used without null checks.
		final View backButton = ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton);
		backButton.setOnClickListener(this::onBackButtonClick);
		((TextView) ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());

		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so both injected fields are set before any later
		// lifecycle step, such as onViewCreated, reads them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onClick(View v) {
		// Buttons are matched by identity against the references stored in onCreateView.
		if (v == newSaleButton) {
			((GGMainActivity) getBaseActivity()).openTab(Tab.TAB_PROFILE, false, "FRAGMENT_SELL",null);

		} else if (v == showMySaleButton) {
			// The credit-card flow's id takes priority. With savedProductId 42 and
			// appData.productId 7, product 42 opens and 7 stays stored. If both are 0, the click
			// does nothing.
			if (SaleFormCreditCardsFragment.savedProductId != 0) {
				PaymentToken paymentToken = new PaymentToken(String.valueOf(SaleFormCreditCardsFragment.savedProductId), -1);
				// 0 means no pending product; resetting it keeps a second tap from reopening the
				// same product through this branch.
				SaleFormCreditCardsFragment.savedProductId = 0;
				((GGMainActivity) getBaseActivity()).openTab(Tab.TAB_PROFILE, false, "FRAGMENT_PRODUCTDETAIL",paymentToken);
			}else{
				// Fallback source, consumed in the same way and reset to 0 after use.
				if (GGMainApplication.appData.productId != 0) {
					PaymentToken paymentToken = new PaymentToken(String.valueOf(GGMainApplication.appData.productId), -1);
					GGMainApplication.appData.productId = 0;
					((GGMainActivity) getBaseActivity()).openTab(Tab.TAB_PROFILE, false, "FRAGMENT_PRODUCTDETAIL",paymentToken);
				}
			}


		}
	}

	@Override
	public View onCreateView(LayoutInflater mInflater, ViewGroup rootContainer, Bundle savedInstance) {
		super.onCreateView(mInflater, rootContainer, savedInstance);

		// These casts require the host activity to implement both ItemFlagsListener and
		// ProductDetailListener; otherwise they throw ClassCastException.
		saleHost = (ItemFlagsListener) getActivity();
		// Both casts use the same host activity, which must implement ItemFlagsListener and
		// ProductDetailListener.
		navigationHost = (ProductDetailListener) getActivity();
		// Records this fragment in a static field on GGMainActivity as the active one.
		GGMainActivity.activeFragment = this;
		
		showMySaleButton = (Button) fragmentContent.findViewById(R.id.showMySale);
		showMySaleButton.setOnClickListener(this);
		// Clearing the transformation method shows the label text exactly as defined, with no
		// default transformation such as all caps.
		showMySaleButton.setTransformationMethod(null);

		newSaleButton = (Button) fragmentContent.findViewById(R.id.newSale);
		newSaleButton.setOnClickListener(this);
		newSaleButton.setTransformationMethod(null);

		

		// Only a hint to the runtime; collection is not guaranteed.
		System.gc();
		setupActionBar();
		// Runs after setupActionBar so the custom title-and-back bar set in initViews is the one
		// left in place.
		initViews();
		return fragmentContent;

	}



	@Override
	public void onResume() {
		super.onResume();
		reportStateView();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The injected callback receives the main activity once the view exists.
		if (viewCallback != null) {
			viewCallback.navigate(getMainActivity());
		}
	}

	@Override
	public boolean isHidable() {
		((GGMainActivity) getBaseActivity()).clearTabFragmentState(Tab.TAB_PROFILE);
		// Always reports the fragment as hidable once the profile tab's state has been cleared.
		return true;
	}

	public void reportStateView() {
		// Sent from onResume, so a report goes out every time the screen returns to the
		// foreground, not just once.
		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, ReportingConstants.PAY_WITH_CC_PAYMENT_CONFIRMATION))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
	}

    @Override
    public int getLayoutResId() {
        return R.layout.sale_form_success_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.saleFormTitle;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
