/*
 * Lets a seller choose who pays for shipping on a listing form, with payment codes "S", "B" or
 * "O". The seller also picks a city, a shipping time and cargo companies, and every choice is
 * written into the shared ProductFormState's insert request. shippingMode mirrors the selected
 * row: onCreateView derives it from the stored payment code, and onResume replays it through
 * performClick so the row click handlers redraw the screen. Adding or editing a company and
 * opening the shipping-time screen go through the host activity's listener interfaces, and
 * shipping times are fetched first with service request 218. The categories that allow the
 * no-shipping option are fetched once with request 181 and cached in global app data, and OK
 * validates everything before isHidable pops the back stack.
 */
package com.obvevex.rentalin.sale;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.elrino.view.custom.CargoCompanyRowView;
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import com.obvevex.connection.requestclasses.ClsProductCargoDetail;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsGetNoCargoCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetShippingTimesByCategoryResponse;
import com.v2.base.GGBaseActivity;

import app.elmemex.ProductFormState;
import app.callback.AppData;
import callback.CargoCompanyListener;
import callback.CargoShippingTimeListener;

import app.CityCache;
import app.DialogHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import user.UserSessionManager;

public class SaleFormCargoInfo extends BaseFragment implements View.OnClickListener {
    private Button addCompanyButton;
    private RelativeLayout cargoLayout;
    private LinearLayout cityLayout;
    private TextView cityLabel;
    private Spinner citySpinner;
    private LinearLayout companyListLayout;
    private ImageView noneCheckIcon;
    private TextView noneCheckText;
    private RelativeLayout noneRow;
    private Button okButton;
    private ImageView plusIcon;
    private ImageView receiverCheckIcon;
    private RelativeLayout receiverRow;
    private TextView receiverText;
    private RelativeLayout shippingTimeRoot;
    private Button shippingTimeButton;
    private ImageView senderCheckIcon;
    private RelativeLayout senderRow;
    private TextView senderText;
    private ImageView shippingInfoIcon;
    /**
     * Form state shared with the host activity; this fragment reads and writes its insert
     * request's cargoDetail in place.
     */
    private ProductFormState saleData;
    /**
     * Both listeners are the host activity cast in onCreateView, so the activity must implement
     * CargoShippingTimeListener and CargoCompanyListener or the cast throws ClassCastException.
     */
    private CargoShippingTimeListener activityHost;
    private CargoCompanyListener navigator;
    /**
     * -1 means nothing chosen yet; 0 pairs with payment code "S", 1 with "B" and 2 with "O". The
     * same value is copied into saleData's sub-category id.
     */
    private int shippingMode = -1;

    /**
     * The positive button edits the row's company and the negative button deletes it; both receive
     * the row through the lambdas.
     */
    private void buildCompanyDialog(CargoCompanyRowView row, MaterialAlertDialogBuilder builder) {
        builder.setTitle(R.string.cargoCompanyTitle);
        builder.setMessage(R.string.pleaseMakeYourChoice);
        builder.setPositiveButton(R.string.edit, (dialog, which) -> onEditCompany(row, dialog, which));
        builder.setNegativeButton(R.string.delete, (dialog, which) -> onDeleteCompany(row, dialog, which));
    }

    /**
     * Shows the no-shipping row only when the listing's category is in the cached excluded list.
     * In every other case, including a null list, the row is hidden.
     */
    private void updateNoneOptionVisibility() {
        if (isCargoExcludedCategory()) {
            this.noneRow.setVisibility(View.VISIBLE);
            this.noneRow.setClickable(true);
            return;
        }
        this.noneRow.setVisibility(View.GONE);
    }

    /**
     * saleData is set as a plain field before the fragment is shown, so every later callback
     * depends on it being non-null.
     */
    public static SaleFormCargoInfo newInstance(ProductFormState saleData, GGBaseActivity activity) {
        SaleFormCargoInfo fragment = new SaleFormCargoInfo();
        fragment.saleData = saleData;
        fragment.setFragmentStartTransaction(saleData.getListingDays());
        fragment.setupWithActivity(activity);
        return fragment;
    }

    private void onEditCompany(CargoCompanyRowView row, DialogInterface dialog, int which) {
        openCompanyEditor(row);
    }

    private void onDeleteCompany(CargoCompanyRowView row, DialogInterface dialog, int which) {
        removeCompany(row);
    }

    /**
     * Returns the same builder it was given after adding the title, message and both buttons,
     * which is the shape DialogHelper's callback expects.
     */
    private MaterialAlertDialogBuilder configureDialog(CargoCompanyRowView row, MaterialAlertDialogBuilder builder) {
        buildCompanyDialog(row, builder);
        return builder;
    }

    private void onDeleteEditClick(CargoCompanyRowView row, View v) {
        showCompanyDialog(row);
    }

    /**
     * The custom action-bar back button does the same as a successful OK minus validation: it
     * stores the mode and pops the back stack.
     */
    private void onBackClick(View v) {
        isHidable();
    }

    private void showCompanyDialog(CargoCompanyRowView row) {
        DialogHelper.INSTANCE.showDialog(requireContext(), null, 0, (builder) -> configureDialog(row, builder));
    }

    /**
     * The new array is one element shorter, so this relies on exactly one stored company having
     * the row's name. A matching entry cancels its own increment through j-- and j++. For example,
     * with [A, B, C] and row B: A goes to slot 0 and j becomes 1, B leaves j at 1, and C goes to
     * slot 1, giving [A, C].
     */
    private void removeCompany(CargoCompanyRowView row) {
        ClsCargoCompanyDetail[] tempDetails = saleData.getInsertRequest().cargoDetail.cargoCompanyDetails;
        ClsCargoCompanyDetail[] newDetails = new ClsCargoCompanyDetail[tempDetails.length - 1];
        int j = 0;
        for (int i = 0; i < tempDetails.length; i++) {
            if (!tempDetails[i].getName().equals(row.mCargoObject.getName())) {
                newDetails[j] = tempDetails[i];
            } else {
                j--;
            }
            j++;
        }
        saleData.getInsertRequest().cargoDetail.cargoCompanyDetails = newDetails;
        // The view is removed directly rather than rebuilt, since onResume only rebuilds rows when
        // the fragment comes back to the foreground.
        this.companyListLayout.removeView(row);
    }

    /**
     * Editing passes the row's existing detail and true, while adding from the button passes null
     * and false; the receiver-pays flag is taken from shippingMode == 1.
     */
    private void openCompanyEditor(CargoCompanyRowView row) {
        navigator.openCargoCompanyAddNew(this.saleData, shippingMode == 1, true, row.mCargoObject, 3);
    }

    private void setupWithActivity(GGBaseActivity activity) {
        showFragment(true, activity);
    }

    /**
     * Compares the listing's categoryCode case-insensitively with every cached category. A null
     * cache counts as not excluded, so the no-shipping row stays hidden until request 181 answers.
     */
    public boolean isCargoExcludedCategory() {
        if (GGMainApplication.appData.noCargoCategories != null) {
            for (int i = 0; i < GGMainApplication.appData.noCargoCategories.length; i++) {
                if (this.saleData.getInsertRequest().categoryCode.equalsIgnoreCase(GGMainApplication.appData.noCargoCategories[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a state-type report whose name is built from the listing-form and shipping-details
     * constants; onResume calls it on every resume.
     */
    public void reportShippingState() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, ReportingConstants.SHIPPING_DETAILS))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
    }

    /**
     * Replaces the action bar title with a custom layout whose back button calls isHidable and
     * whose title text comes from getTitleResId.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(this::onBackClick);
        ((TextView)((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * One handler serves every clickable view, with branches chosen by identity. OK validates and
     * saves, the three rows set the payment mode, and the add, plus and cargo-area controls open
     * the company editor. The shipping-time controls fetch times before opening their screen.
     */
    @Override
    public void onClick(View v) {
        int controlResult;
        if (v == this.okButton) {
            // With shippingMode still -1 no row was ever chosen, so control skips to the generic
            // select-cargo-info alert.
            if (this.shippingMode != -1) {
                // Passes when the no-shipping check icon is visible, or when a city past position
                // 0 is selected and at least one company is stored. Spinner position 0 is treated
                // as no city chosen.
                if (this.noneCheckIcon.getVisibility() == View.VISIBLE || !(this.citySpinner.getSelectedItemPosition() == -1 || this.citySpinner.getSelectedItemPosition() == 0 || this.saleData.getInsertRequest().cargoDetail == null || this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails == null || this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails.length <= 0)) {
                    // A shipping time is required unless no shipping (mode 2) was chosen.
                    if (this.saleData.getInsertRequest().cargoDetail.shippingTime == null && this.shippingMode != 2) {
                        controlResult = -1;
                    } else {
                        controlResult = 0;
                    }
                    // When mode 0 is saved, every company's city and country prices are cleared.
                    if (this.shippingMode == 0) {
                        for (int i = 0; i < this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails.length; i++) {
                            this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails[i].setCityPrice(null);
                            this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails[i].setCountryPrice(null);
                        }
                    }
                    if (controlResult == 0) {
                        if (saleData != null) {
                            // The selected city's name is kept as the note, and its code goes into
                            // mainCategoryId and, as a decimal string, into cargoDetail.city. For
                            // example, a code of 34 is stored as "34".
                            saleData.setNote(CityCache.INSTANCE.getCities().get(citySpinner.getSelectedItemPosition()).getName());
                        }
                        this.saleData.setMainCategoryId(CityCache.INSTANCE.getCities().get(this.citySpinner.getSelectedItemPosition()).getCode());
                        this.saleData.setSubCategoryId(this.shippingMode);
                        this.saleData.getInsertRequest().cargoDetail.city = "" + this.saleData.getMainCategoryId();
                        if (this.shippingMode != 2) {
                            if (this.saleData.getInsertRequest().cargoDetail == null) {
                                this.saleData.getInsertRequest().cargoDetail = new ClsProductCargoDetail();
                            }
                            // Mode 1 stores "B" and mode 0 stores "S", and the shipping scope is
                            // always "country" in this branch.
                            this.saleData.getInsertRequest().cargoDetail.shippingPayment = this.shippingMode == 1 ? "B" : "S";
                            this.saleData.getInsertRequest().cargoDetail.city = String.valueOf(this.saleData.getMainCategoryId());
                            this.saleData.getInsertRequest().cargoDetail.shippingWhere = "country";
                        } else {
                            // No shipping replaces cargoDetail with a fresh object, which drops
                            // any companies, city and shipping time gathered earlier.
                            this.saleData.getInsertRequest().cargoDetail = new ClsProductCargoDetail();
                            this.saleData.getInsertRequest().cargoDetail.shippingPayment = "O";
                            this.saleData.getInsertRequest().cargoDetail.shippingWhere = null;
                            this.saleData.getInsertRequest().cargoDetail.shippingTime = null;
                        }
                        // After a valid save the mode is written again and the fragment leaves
                        // through the back stack.
                        isHidable();
                        return;
                    } else if (controlResult == -1) {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.selectShippingTime));
                        return;
                    } else if (controlResult == -2) {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.insertCargoPriceForBuyer));
                        return;
                    } else {
                        return;
                    }
                } else if (this.citySpinner.getSelectedItemPosition() == 0) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.selectCity));
                    return;
                } else {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.selectCargoCompany));
                    return;
                }
            }
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.selectCargoInfo));
        } else if (v == this.receiverRow) {
            // Each row branch recolours the three labels, shows or hides the city, company and
            // shipping-time sections, and moves the check icon. It then writes the mode and
            // payment code straight into cargoDetail, which onCreateView guarantees is non-null.
            this.receiverText.setTextColor(ContextCompat.getColor(this.receiverText.getContext(), R.color.gg_blue));
            this.noneCheckText.setTextColor(ContextCompat.getColor(this.noneCheckText.getContext(), R.color.gray_text_color));
            this.senderText.setTextColor(ContextCompat.getColor(this.senderText.getContext(), R.color.gray_text_color));
            this.cargoLayout.setVisibility(View.VISIBLE);
            this.shippingTimeRoot.setVisibility(View.VISIBLE);
            this.companyListLayout.setVisibility(View.VISIBLE);
            this.cityLayout.setVisibility(View.VISIBLE);
            this.citySpinner.setVisibility(View.VISIBLE);
            this.cityLabel.setVisibility(View.VISIBLE);
            this.receiverCheckIcon.setVisibility(View.VISIBLE);
            this.senderCheckIcon.setVisibility(View.GONE);
            this.noneCheckIcon.setVisibility(View.GONE);
            // Mode 1 stores payment code "B".
            this.shippingMode = 1;
            this.saleData.setSubCategoryId(1);
            this.saleData.getInsertRequest().cargoDetail.shippingPayment = "B";
        } else if (v == this.senderRow) {
            this.receiverText.setTextColor(ContextCompat.getColor(this.receiverText.getContext(), R.color.gray_text_color));
            this.noneCheckText.setTextColor(ContextCompat.getColor(this.noneCheckText.getContext(), R.color.gray_text_color));
            this.senderText.setTextColor(ContextCompat.getColor(this.senderText.getContext(), R.color.gg_blue));
            this.cargoLayout.setVisibility(View.VISIBLE);
            this.shippingTimeRoot.setVisibility(View.VISIBLE);
            this.companyListLayout.setVisibility(View.VISIBLE);
            this.cityLayout.setVisibility(View.VISIBLE);
            this.citySpinner.setVisibility(View.VISIBLE);
            this.cityLabel.setVisibility(View.VISIBLE);
            this.receiverCheckIcon.setVisibility(View.GONE);
            this.senderCheckIcon.setVisibility(View.VISIBLE);
            this.noneCheckIcon.setVisibility(View.GONE);
            // Mode 0 stores payment code "S".
            this.shippingMode = 0;
            this.saleData.setSubCategoryId(0);
            this.saleData.getInsertRequest().cargoDetail.shippingPayment = "S";
        } else if (v == this.noneRow) {
            this.receiverText.setTextColor(ContextCompat.getColor(this.receiverText.getContext(), R.color.gray_text_color));
            this.noneCheckText.setTextColor(ContextCompat.getColor(this.noneCheckText.getContext(), R.color.gg_blue));
            this.senderText.setTextColor(ContextCompat.getColor(this.senderText.getContext(), R.color.gray_text_color));
            // No shipping hides every section that only applies when something is shipped.
            this.cargoLayout.setVisibility(View.GONE);
            this.shippingTimeRoot.setVisibility(View.GONE);
            this.companyListLayout.setVisibility(View.GONE);
            this.cityLayout.setVisibility(View.GONE);
            this.citySpinner.setVisibility(View.GONE);
            this.cityLabel.setVisibility(View.GONE);
            this.senderCheckIcon.setVisibility(View.GONE);
            this.receiverCheckIcon.setVisibility(View.GONE);
            this.noneCheckIcon.setVisibility(View.VISIBLE);
            // Mode 2 stores payment code "O".
            this.shippingMode = 2;
            this.saleData.setSubCategoryId(2);
            this.saleData.getInsertRequest().cargoDetail.shippingPayment = "O";
        } else if (v == this.addCompanyButton) {
            // The company limit is read from global appData.cargoCompanyDetails and not from this
            // listing's own array.
            if (this.shippingMode == 1) {
                // At most five companies are allowed, counted from appData.cargoCompanyDetails. Both
                // branches differ only in the boolean that says whether the receiver pays.
                if (GGMainApplication.appData.cargoCompanyDetails.size() >= 5) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.maxCargoCompanyNumber));
                } else {
                    this.navigator.openCargoCompanyAddNew(this.saleData, true, false, null, 4);
                }
            } else if (GGMainApplication.appData.cargoCompanyDetails.size() >= 5) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.maxCargoCompanyNumber));
            } else {
                this.navigator.openCargoCompanyAddNew(this.saleData, false, false, null, 4);
            }
        } else if (v == this.shippingTimeButton || v == this.shippingInfoIcon || v == this.shippingTimeRoot) {
            // Shows a cancelable progress indicator, then requests the shipping times for the
            // listing's category. onServiceSuccess dismisses the indicator and opens the
            // shipping-time screen.
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestWithPath(218, new String[]{saleData.getInsertRequest().categoryCode, "shippingTimes"}, null, this);
        } else if (v == this.plusIcon) {
            // The plus icon and the cargo area reuse the add button's branch through performClick,
            // so the same mode check and company limit apply.
            this.addCompanyButton.performClick();
        } else if (v == this.cargoLayout) {
            this.addCompanyButton.performClick();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sale_form_cargo_info_fragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.saleCargoInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated by the base class into fragmentContent, which every findViewById
        // below depends on.
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment as the main activity's active fragment.
        GGMainActivity.activeFragment = this;
        activityHost = ((CargoShippingTimeListener) getActivity());
        navigator = (CargoCompanyListener) getActivity();
        // The ok button and the three rows get this listener only at the very end of the method,
        // after the saved mode and shipping time have been restored.
        okButton = fragmentContent.findViewById(R.id.saleFormCargoOkBtn);
        cargoLayout = fragmentContent.findViewById(R.id.saleFormCargoLinearLayout);
        shippingTimeRoot = fragmentContent.findViewById(R.id.saleFormCargoShippingTimeRoot);
        cityLayout = fragmentContent.findViewById(R.id.saleFormCargoCityLayout);
        companyListLayout = fragmentContent.findViewById(R.id.saleFormCargoCompanyListLinearLayout);
        addCompanyButton = fragmentContent.findViewById(R.id.saleCargoCompaniesButton);
        addCompanyButton.setOnClickListener(this);
        shippingTimeButton = fragmentContent.findViewById(R.id.saleFormCargoShippingTimeButton);
        shippingTimeButton.setOnClickListener(this);
        citySpinner = fragmentContent.findViewById(R.id.saleCargoCitySP);
        shippingInfoIcon = fragmentContent.findViewById(R.id.imageView2);
        cityLabel = fragmentContent.findViewById(R.id.saleCargoCityTv);
        receiverRow = fragmentContent.findViewById(R.id.saleFromCargoReceiverRL);
        senderRow = fragmentContent.findViewById(R.id.saleFromCargoSenderRL);
        noneRow = fragmentContent.findViewById(R.id.saleFromCargoNooneRL);
        noneCheckText = fragmentContent.findViewById(R.id.saleFormCargoNooneCheckTv);
        senderText = fragmentContent.findViewById(R.id.saleFormCargoSenderTV);
        receiverText = fragmentContent.findViewById(R.id.saleFormCargoReceiverTV);
        senderCheckIcon = fragmentContent.findViewById(R.id.saleFormCargoSenderCheckIV);
        receiverCheckIcon = fragmentContent.findViewById(R.id.saleFormCargoReceiverCheckIV);
        noneCheckIcon = fragmentContent.findViewById(R.id.saleFormCargoNooneCheckIV);
        plusIcon = fragmentContent.findViewById(R.id.imageViewPlus);
        plusIcon.setOnClickListener(this);
        // Spinner positions line up with CityCache.getCities() indexes, because the adapter is
        // built from the cache's name list and every lookup by position reads from getCities().
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, CityCache.INSTANCE.getCityNames());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(dataAdapter);
        shippingInfoIcon.setOnClickListener(this);
        shippingTimeRoot.setOnClickListener(this);
        cargoLayout.setOnClickListener(this);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the last city whose code equals the code at the selected position. With
                // unique codes this is the position itself; for example, selecting position 5 with
                // code 34 writes "34" to cargoDetail.city. Programmatic setSelection calls in
                // onResume also reach this listener.
                int index = 0;
                int i = 0;
                while (i < CityCache.INSTANCE.getCities().size()) {
                    if (CityCache.INSTANCE.getCities().get(i).getCode() == CityCache.INSTANCE.getCities().get(position).getCode()) {
                        index = i;
                    }
                    i++;
                }
                saleData.getInsertRequest().cargoDetail.city = "" + CityCache.INSTANCE.getCities().get(index).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // cargoDetail must exist before anything below or the row click handlers write into it.
        if (this.saleData.getInsertRequest().cargoDetail == null) {
            this.saleData.getInsertRequest().cargoDetail = new ClsProductCargoDetail();
        }
        int shippingDays = 0;
        try {
            // Maps the stored payment code to a mode: "S" gives 0, "B" gives 1, and any other
            // non-null value gives 2. A null code throws inside the try, which is logged and
            // leaves the mode at -1.
            if (this.saleData.getInsertRequest().cargoDetail.shippingPayment.equalsIgnoreCase("S")) {
                this.shippingMode = 0;
            } else if (this.saleData.getInsertRequest().cargoDetail.shippingPayment.equalsIgnoreCase("B")) {
                this.shippingMode = 1;
            } else {
                this.shippingMode = 2;
            }
        } catch (Exception e) {
            GGMainApplication.logException(e);
        }
        try {
            // "today" leaves shippingDays at its initial 0, and any unlisted value becomes -1,
            // which matches no label case, so the button keeps its layout text. A null
            // shippingTime throws and is only logged.
            switch (this.saleData.getInsertRequest().cargoDetail.shippingTime.days) {
                case "2-3days":
                    shippingDays = 2;
                    break;
                case "tomorrow":
                    shippingDays = 1;
                    break;
                case "3-7days":
                    shippingDays = 3;
                    break;
                case "today":
                    break;
                default:
                    shippingDays = -1;
                    break;
            }
            switch (shippingDays) {
                case 0:
                    this.shippingTimeButton.setText(getString(R.string.sameDay));
                    break;
                case 1:
                    this.shippingTimeButton.setText(getString(R.string.nextDay));
                    break;
                case 2:
                    this.shippingTimeButton.setText(getString(R.string.coupleOfDays));
                    break;
                case 3:
                    this.shippingTimeButton.setText(getString(R.string.coupleOfDays37));
                    break;
            }
        } catch (Exception e2) {
            GGMainApplication.logException(e2);
        }
        this.okButton.setOnClickListener(this);
        this.receiverRow.setOnClickListener(this);
        this.senderRow.setOnClickListener(this);
        this.noneRow.setOnClickListener(this);
        return this.fragmentContent;
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard through the city label's window before the base class pauses.
        GGMainApplication.hideKeyboardFromView(getActivity(), this.cityLabel);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("MarketAPP", "SaleFormCargoInfo onResume() is called.");
        reportShippingState();
        // Rows are cleared and rebuilt on every resume, so companies added or edited on another
        // screen appear without duplicates.
        this.companyListLayout.removeAllViews();
        if (this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails != null) {
            for (int i = 0; i < this.saleData.getInsertRequest().cargoDetail.cargoCompanyDetails.length; i++) {
                CargoCompanyRowView row = new CargoCompanyRowView(getActivity());
                row.mCargoObject = saleData.getInsertRequest().cargoDetail.cargoCompanyDetails[i];
                // The row shows the display name looked up in AppData.cargoCompanyNames, keyed by
                // the stored company name.
                row.tvCompanyName.setText(AppData.cargoCompanyNames.get(row.mCargoObject.getName()));
                // The row's delete/edit button opens the edit-or-delete dialog for that row.
                row.btnDeleteEdit.setOnClickListener(v -> onDeleteEditClick(row, v));
                this.companyListLayout.addView(row);
            }
        }
        try {
            // Replays the stored mode through the row click handlers so that colours, visibility
            // and the payment code match the mode. With mode -1 nothing is clicked.
            if (this.shippingMode == 0) {
                this.senderRow.performClick();
            } else if (this.shippingMode == 1) {
                this.receiverRow.performClick();
            } else if (this.shippingMode == 2) {
                this.noneRow.performClick();
            }
        } catch (Exception e) {
            GGMainApplication.logException(e);
        }
        // The excluded-category list is fetched only once per process; after that the cached value
        // is used directly.
        if (GGMainApplication.appData.noCargoCategories == null) {
            ServiceCaller.requestBare(181, this);
        } else {
            updateNoneOptionVisibility();
        }
        // With no stored city, the spinner starts on the user's session city. For example, with
        // city codes [10, 20, 30] and a session city of 20, the loop counts past 10 once and stops
        // at 20, so index is 1.
        if (this.saleData.getInsertRequest().cargoDetail.city == null) {
            int index = 0;
            Iterator<ClsCity> cities = CityCache.INSTANCE.getCities().iterator();
            while (cities.hasNext() && cities.next().getCode() != UserSessionManager.INSTANCE.getCity()) {
                index++;
            }
            this.citySpinner.setSelection(index);
            return;
        }
        // A stored city must be a decimal integer string, as written by the spinner listener and
        // by OK, or parseInt throws.
        this.saleData.setMainCategoryId(Integer.parseInt(saleData.getInsertRequest().cargoDetail.city));
        // Same scan as above, but it looks for the stored city's code.
        int index2 = 0;
        Iterator<ClsCity> cities2 = CityCache.INSTANCE.getCities().iterator();
        while (cities2.hasNext() && cities2.next().getCode() != this.saleData.getMainCategoryId()) {
            index2++;
        }
        this.citySpinner.setSelection(index2);
    }

    @Override
    public boolean onServiceFail(ServiceFailure fail) {
        // When the base class does not handle the failure and the categories request (181) failed,
        // the visibility update runs with a null list, so the no-shipping row is hidden. The
        // method always returns true.
        if (!super.onServiceFail(fail)) {
            final ServiceFailure serviceFailure = fail;
            getBaseActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (serviceFailure.getRequest().requestCode == 181) {
                        SaleFormCargoInfo.this.updateNoneOptionVisibility();
                    }
                }
            });
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        // Runs only when the base class did not consume the response, and always reports the
        // response as handled.
        if (!super.onServiceSuccess(success)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            switch (success.getRequest().requestCode) {
                case 181:
                    // Stores the categories globally so later resumes of this fragment skip the
                    // request.
                    GGMainApplication.appData.noCargoCategories = ((ClsGetNoCargoCategoriesResponse) success.getData()).categories;
                    updateNoneOptionVisibility();
                    break;
                case 218:
                    // The shipping-time screen opens only when the payload has the expected
                    // response type; any other payload is ignored.
                    if (success.getData() instanceof ClsGetShippingTimesByCategoryResponse) {
                        this.saleData.setShippingTimes((ClsGetShippingTimesByCategoryResponse) success.getData());
                        this.activityHost.openCargoShippingTime(this.saleData, 3);
                        break;
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean isHidable() {
        this.saleData.setSubCategoryId(this.shippingMode);
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }
}
