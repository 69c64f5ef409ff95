/*
 * Lets the seller choose a cargo shipping time for a listing and writes the choice into the form's
 * insert request. onCreateView binds the four option radios and two buttons to one click handler
 * and shows only the options listed in the form's shipping-times response. onResume restores the
 * checked option from the request's stored shipping time. Choosing the same-day option opens a
 * wheel dialog whose hour and minute are kept in selectedHour and selectedMinute, which OK then
 * joins into the stored time. formData must be set through newInstance before the view is created,
 * since onCreateView and onResume read it.
 */
package com.obvevex.rentalin.sale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsShippingTime;
import com.obvevex.connection.responseclasses.ClsGetShippingTimesByCategoryResponse;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGRadioButton;
import com.v2.base.GGBaseActivity;

import app.elmemex.ProductFormState;

import kankan.wheel.widget.WheelView;

import kankan.wheel.widget.OnWheelScrollListener;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class SaleFormCargoShippingTimeFragment extends BaseFragment implements View.OnClickListener {

	private GGRadioButton sameDayRadio, nextDayRadio, coupleOfDaysRadio, coupleOfDays37Radio;
	private GGButton okButton, cancelButton;
	private ProductFormState formData;
	private WheelView hourWheel, minuteWheel;
	/**
	 * Defaults match the first entries of the dialog's hour and minute wheels; the dialog's OK
	 * button and a restored "today" time overwrite them.
	 */
	public String selectedHour = "10", selectedMinute = "00";
	/**
	 * True while the minute wheel holds the single-entry "00" adapter, so leaving the last hour
	 * swaps the full minute list back only once.
	 */
	boolean hourLimitReached = false;

	@Override
	public int getLayoutResId() {
		return R.layout.sale_form_cargocompany_shippingtime;
	}

	@Override
	public int getTitleResId() {
		return R.string.saleCargoShippingTimeTitle;
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	private void prepareForActivity(GGBaseActivity ctx) {
		showFragment(true, ctx);
	}

	/**
	 * formData is assigned before prepareForActivity shows the fragment, because view creation
	 * reads it.
	 */
	public static SaleFormCargoShippingTimeFragment newInstance(ProductFormState formData, GGBaseActivity ctx) {
		SaleFormCargoShippingTimeFragment result = new SaleFormCargoShippingTimeFragment();
		result.formData = formData;
		result.setFragmentStartTransaction(formData.getListingDays());
		result.prepareForActivity(ctx);
		return result;
	}

	private void onBackClicked(View view) {
		isHidable();
	}

	private void applyRadioPadding() {
		if (android.os.Build.VERSION.SDK_INT > 16) {
			sameDayRadio.setPadding(15, 0, 0, 0);
			nextDayRadio.setPadding(15, 0, 0, 0);
			coupleOfDaysRadio.setPadding(15, 0, 0, 0);
			coupleOfDays37Radio.setPadding(15, 0, 0, 0);
		}
	}

	/**
	 * Fills the "%1$@" placeholder of the info string with the time, e.g. "14:30", and appends it
	 * in small HTML text to the same-day label.
	 */
	private void showSameDayInfo(String hour) {
		String str = getString(R.string.sameDayInfo).replace("%1$@", hour);
		sameDayRadio.setText(Html.fromHtml(getString(R.string.sameDay) + "<small>" + str + "</small>"));

	}

	/**
	 * Unchecks every option and drops any time suffix from the same-day label.
	 */
	private void resetSelection() {
		sameDayRadio.setChecked(false);
		nextDayRadio.setChecked(false);
		coupleOfDaysRadio.setChecked(false);
		coupleOfDays37Radio.setChecked(false);
		sameDayRadio.setText(getString(R.string.sameDay));
	}

	/**
	 * Swaps the action bar title for a custom layout whose back button pops this fragment through
	 * isHidable.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity) this.getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
		((AppCompatActivity) this.getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener((v) -> onBackClicked(v));
		((TextView) (((AppCompatActivity) this.getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV))).setText(getTitleResId());
		((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if (v == okButton) {
			// A fresh shipping time replaces any earlier one, so switching options leaves no stale
			// beforeTime. If no radio is checked, the request keeps this empty object.
			formData.getInsertRequest().cargoDetail.shippingTime = new ClsShippingTime();
			// Checked states are tested in this order, so the first checked option in it decides
			// the stored days value.
			if (sameDayRadio.isChecked()) {
				// Joins the dialog's choice, e.g. "14" and "30" give "14:30".
				formData.getInsertRequest().cargoDetail.shippingTime.beforeTime = selectedHour + ":" + selectedMinute;
				formData.getInsertRequest().cargoDetail.shippingTime.days = "today";
			} else if (nextDayRadio.isChecked()) {
				formData.getInsertRequest().cargoDetail.shippingTime.beforeTime = null;
				formData.getInsertRequest().cargoDetail.shippingTime.days = "tomorrow";
			} else if (coupleOfDaysRadio.isChecked()) {
				formData.getInsertRequest().cargoDetail.shippingTime.beforeTime = null;
				formData.getInsertRequest().cargoDetail.shippingTime.days = "2-3days";
			} else if (coupleOfDays37Radio.isChecked()) {
				formData.getInsertRequest().cargoDetail.shippingTime.beforeTime = null;
				formData.getInsertRequest().cargoDetail.shippingTime.days = "3-7days";
			}
			isHidable();
		} else if (v == cancelButton) {
			isHidable();
		} else if (v == sameDayRadio) {
			sameDayRadio.setChecked(true);
			// The radio is checked before the dialog opens; the label shows the time only after
			// the dialog's OK.
			createTimePickerDialog().show();
		} else if (v == coupleOfDaysRadio) {
			coupleOfDaysRadio.setChecked(true);
			// Picking another option strips the time suffix from the same-day label; selectedHour
			// and selectedMinute keep their values.
			sameDayRadio.setText(getString(R.string.sameDay));
		} else if (v == coupleOfDays37Radio) {
			coupleOfDays37Radio.setChecked(true);
			sameDayRadio.setText(getString(R.string.sameDay));
		} else if (v == nextDayRadio) {
			nextDayRadio.setChecked(true);
			sameDayRadio.setText(getString(R.string.sameDay));
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Registers this fragment in the activity's static activeFragment field.
		GGMainActivity.activeFragment = this;

		sameDayRadio = ((GGRadioButton) (fragmentContent.findViewById(R.id.saleFormCargoShippingTimeSameDayRB)));
		nextDayRadio = ((GGRadioButton) (fragmentContent.findViewById(R.id.saleFormCargoShippingTimeNextDayRB)));
		coupleOfDaysRadio = ((GGRadioButton) (fragmentContent.findViewById(R.id.saleFormCargoShippingTimeCoupleOfDaysRB)));
		coupleOfDays37Radio = ((GGRadioButton) (fragmentContent.findViewById(R.id.saleFormCargoShippingTimeCoupleOfDays37RB)));
		cancelButton = (GGButton) fragmentContent.findViewById(R.id.saleFormCargoShippingTimeVazgecBTN);
		okButton = (GGButton) fragmentContent.findViewById(R.id.saleFormCargoShippingTimeOKBTN);

		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		sameDayRadio.setOnClickListener(this);
		nextDayRadio.setOnClickListener(this);
		coupleOfDaysRadio.setOnClickListener(this);
		coupleOfDays37Radio.setOnClickListener(this);

		// Every option starts hidden; if the response or its list is null, all four stay hidden.
		sameDayRadio.setVisibility(View.GONE);
		nextDayRadio.setVisibility(View.GONE);
		coupleOfDaysRadio.setVisibility(View.GONE);
		coupleOfDays37Radio.setVisibility(View.GONE);

		applyRadioPadding();

		ClsGetShippingTimesByCategoryResponse timesResponse = formData.getShippingTimes();
		if (timesResponse != null && timesResponse.shippingTimes != null) {

			// Only the shipping times offered for the category are shown
			for (String shippingTime : timesResponse.shippingTimes) {
				switch (shippingTime) {
				case "today":
					sameDayRadio.setVisibility(View.VISIBLE);
					break;
				case "tomorrow":
					nextDayRadio.setVisibility(View.VISIBLE);
					break;
				case "2-3days":
					coupleOfDaysRadio.setVisibility(View.VISIBLE);
					break;
				case "3-7days":
					coupleOfDays37Radio.setVisibility(View.VISIBLE);
					break;
				}
			}
		}

		return fragmentContent;
	}

	@Override
	public void onPause() {
		// The same-day radio serves as the view used to hide the keyboard.
		GGMainApplication.hideKeyboardFromView(this.getActivity(), sameDayRadio);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		GGMainApplication.logLifecycle("RentaLinAPP", "SaleFormCargoShippingTimeFragment onResume() is called.");
		String type = null;
		// Any exception while reading the stored days value is logged and leaves type null, which
		// leads to resetSelection.
		try {
			type = formData.getInsertRequest().cargoDetail.shippingTime.days;
		} catch (Exception e) {
			GGMainApplication.logException(e);
		}

		if (type != null) {
			if (type.equals("today")) {
				sameDayRadio.setChecked(true);
				// Bugün
				String beforeTime = formData.getInsertRequest().cargoDetail.shippingTime.beforeTime;
				showSameDayInfo(beforeTime);
				// Splits a stored time such as "14:30" at index 2 into hour "14" and minute "30";
				// without a colon the previous selection stays.
				int separator = beforeTime.indexOf(':');
				if (separator >= 0) {
					selectedHour = beforeTime.substring(0, separator);
					selectedMinute = beforeTime.substring(separator + 1);
				}
			} else if (type.equals("tomorrow")) {
				// Yarın
				nextDayRadio.setChecked(true);
				sameDayRadio.setText(getString(R.string.sameDay));
			} else if (type.equals("2-3days")) {
				// 2-3 iş günü
				coupleOfDaysRadio.setChecked(true);
				sameDayRadio.setText(getString(R.string.sameDay));
			} else if (type.equals("3-7days")) {
				// 3-7 iş günü
				coupleOfDays37Radio.setChecked(true);
				sameDayRadio.setText(getString(R.string.sameDay));
			}
		} else {
			resetSelection();
		}
	}

	@Override
	public boolean isHidable() {
		// Pops only when there is a back stack entry; the method returns true in both cases.
		if (this.getFragmentManager().getBackStackEntryCount() > 0) {
			this.getFragmentManager().popBackStack();
		}
		return true;
	}

	public Dialog createTimePickerDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent because the AlertDialog hosts the view.
		LinearLayout view = (LinearLayout) inflater.inflate(com.elrino.R.layout.dialog_time_selection, null, false);
		hourWheel = (WheelView) view.findViewById(R.id.dialogTimeSelectionWheelHour);
		minuteWheel = (WheelView) view.findViewById(R.id.dialogTimeSelectionWheelMinute);
		Button okButton = (Button) view.findViewById(R.id.dialogTimeSelectionWheelOK);

		// Full quarter-hour list used for every hour except the last.
		final String[] minutes = { "00", "15", "30", "45" };
		ArrayWheelAdapter<String> minuteAdapter = new ArrayWheelAdapter<String>(getActivity(), minutes);
		minuteAdapter.setTextSize(25);

		// The last selectable hour only allows full hour
		final String[] minutes1 = { "00" };
		ArrayWheelAdapter<String> minuteAdapter1 = new ArrayWheelAdapter<String>(getActivity(), minutes1);
		minuteAdapter1.setTextSize(25);

		// Same-day hours run from "10" to "17"; index 7, "17", is the last hour.
		final String[] hours = { "10", "11", "12", "13", "14", "15", "16", "17" };

		ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<String>(getActivity(), hours);
		hourAdapter.setTextSize(25);
		hourWheel.setViewAdapter(hourAdapter);
		minuteWheel.setViewAdapter(minuteAdapter);

		hourWheel.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				// When scrolling stops on index 7 ("17"), the minute wheel is reduced to "00" and
				// reset to position 0, so the latest pick is 17:00. Any other hour restores the
				// quarter-hour list.
				boolean lastHourSelected = false;
				if (wheel.getCurrentItem() == (hours.length - 1))
					lastHourSelected = true;
				if (lastHourSelected) {
					hourLimitReached = true;
					minuteWheel.setViewAdapter(minuteAdapter1);
					minuteWheel.setCurrentItem(0);
				} else {
					if (hourLimitReached) {
						hourLimitReached = false;
						// The minute position stays at 0 after the swap, so the wheel shows "00"
						// until scrolled.
						minuteWheel.setViewAdapter(minuteAdapter);
					}
				}
			}
		});
		builder.setView(view);
		final AlertDialog dialog = builder.create();

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Wheel positions index the arrays above, e.g. hour 4 and minute 2 give "14" and
				// "30". Minutes are always read from the full list, whose index 0 is also "00".
				selectedHour = hours[hourWheel.getCurrentItem()];
				selectedMinute = minutes[minuteWheel.getCurrentItem()];
				showSameDayInfo(selectedHour + ":" + selectedMinute);
				dialog.dismiss();
			}
		});

		// With back and outside touches disabled, the dialog's own OK button is its only way to
		// close.
		dialog.setCancelable(false);

		return dialog;
	}

}
