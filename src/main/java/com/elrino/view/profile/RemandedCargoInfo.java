/*
 * Shows a bought item's seller address and user and product details in two tabs, lets the buyer
 * choose a cargo company, fill in that company's cargo fields and send them to the server.
 * onCreateView binds the item's texts and starts a request chain: 154 fetches the seller info,
 * then loadCargoCompanies uses cached companies or requests 157, and both paths bind seller info
 * and the company list. Choosing a company in the dialog clears earlier rows and requests 158,
 * whose reply inflates one input row per field, plus optional alternative rows. The complete
 * button validates the inputs and sends them as request 156, 256 or 268, chosen by actionId. The
 * response fields outlive the view, so a recreated view rebinds from them instead of asking the
 * server again.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCargoField;
import com.obvevex.connection.requestclasses.ClsSendRemandedCargoDetailRequest;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsCargoCompany;
import com.obvevex.connection.responseclasses.ClsCargoCompanyField;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsGetCargoCompaniesResponse;
import com.obvevex.connection.responseclasses.ClsGetCargoCompanyFieldsResponse;
import com.obvevex.connection.responseclasses.ClsGetRemandedItemInfoForBuyerResponse;
import com.obvevex.connection.responseclasses.ClsRemandedSellerInfo;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;

import app.CityCache;
import app.callback.AppData;
import app.callback.AppUtils;

import user.UserSessionManager;

import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

/**
 * Acts as the click listener for both tabs and the complete button, and as the callback target
 * passed as this to every ServiceCaller request, so all replies arrive in onServiceSuccess or
 * onServiceFail.
 */
public class RemandedCargoInfo extends BaseFragment implements View.OnClickListener{
    /**
     * Set only in newInstance; supplies the saleCode that every request path starts with and the
     * texts bound in onCreateView.
     */
    private ClsBoughtItem boughtItem;
    private GGTextView sellerNameTV;
    private GGTextView sellerSurnameTV;
    private GGTextView sellerAddressTV;
    private GGTextView sellerCountyTV;
    private GGTextView sellerNeighbourhoodTV;
    private GGTextView sellerCityTV;
    private GGTextView sellerTelTV;
    private GGTextView sellerZipCodeTV;
    /**
     * Shows the name of the company picked in the dialog.
     */
    private GGTextView cargoCompaniesTextView;
    private Button completeBtn;
    /**
     * Holds the inflated field rows; onCargoCompanySelected empties it before new rows for another
     * company are added.
     */
    private LinearLayout cargoFieldsLL;
    private LayoutInflater mInflater;
    /**
     * Tabs
     */
    private RadioButton sellerInfoBtn;
    private RadioButton userAndProductBtn;

    /**
     * Layouts
     */
    private RelativeLayout cargoCompanyRL;
    private LinearLayout sellerAddressInfoLL;
    private LinearLayout userAndProductInfoLL;

    /**
     * fields[i] and fieldEditTexts[i] share an index: onClick reads the id from one and the typed
     * value from the other, so both arrays are built in the same loop.
     */
    private ClsCargoCompanyField[] fields;
    private EditText[] fieldEditTexts;
    /**
     * Paired with alternativeFields by index the same way; null whenever the chosen company has no
     * alternative fields or no reply has arrived yet.
     */
    private EditText[] alternativeFieldEditTexts;
    private ClsCargoCompanyField[] alternativeFields;
    /**
     * May be null; 1016 and 1019 pick the send request and report names, while null or any other
     * value uses the remand path.
     */
    private Integer actionId;
    /*
     * Responses
     */
    private ClsGetRemandedItemInfoForBuyerResponse         resRemandedItemInfo;
    /**
     * Together with resRemandedItemInfo, kept on the fragment so onCreateView can rebind after the
     * view is recreated without new requests.
     */
    private ClsGetCargoCompaniesResponse                   resCargoCompanies;
    /**
     * cargoCompanies[i] and cargoCompaniesNameList[i] describe the same company, so the dialog's
     * chosen index maps straight back to the company.
     */
    private ClsCargoCompany[]                              cargoCompanies;
    private String[]                                       cargoCompaniesNameList;
    private final int o_Iade_Kargo_Bilgisi = 1;
    private final int O_Iade_Kargo_Bilgisi_Onay = 2;
    /**
     * Holds o_Iade_Kargo_Bilgisi or O_Iade_Kargo_Bilgisi_Onay and picks the report name in
     * reportPageState; 0 matches neither branch.
     */
    private int o_Type = 0;

    /**
     * Stays 0 until onCargoCompanySelected stores the chosen company's id, which every send
     * request carries.
     */
    private int cargoCompanyId;
    /**
     * -1 opens the single-choice dialog with no item checked; after a choice it keeps the index so
     * the dialog reopens on it.
     */
    private int selectedCargoCompanyPosition = -1;
    /**
     * Starts showing the fragment through showFragment with the given activity, then stores the
     * item and actionId read later by onCreateView and the request paths.
     */
    public static RemandedCargoInfo newInstance(ClsBoughtItem boughtItem, int startTransaction, Integer actionId, GGBaseActivity activity){
        RemandedCargoInfo rci = new RemandedCargoInfo();
        rci.setFragmentStartTransaction(startTransaction);
        rci.showFragment(true, activity);
        rci.boughtItem = boughtItem;
        rci.actionId = actionId;
        return rci;
    }
    @Override
    public void onClick(View v) {
        if(v == sellerInfoBtn) {
            // Exactly one of the two info layouts stays visible, matching the checked tab.
            sellerInfoBtn.setChecked(true);
            sellerAddressInfoLL.setVisibility(View.VISIBLE);
            userAndProductInfoLL.setVisibility(View.GONE);
        }else if(v == userAndProductBtn) {
            userAndProductBtn.setChecked(true);
            sellerAddressInfoLL.setVisibility(View.GONE);
            userAndProductInfoLL.setVisibility(View.VISIBLE);
        }else if(v == completeBtn) {

            // Sets validMainFields and validAlternativeFields, read right below; main fields take
            // precedence when both are complete, and if neither set is complete the
            // completeAllFields alert is shown instead of a request.
            validateFields();

            if(validMainFields) {
                createCancelableConnectionProgressOnUiThread(getBaseActivity());
                // The request carries the chosen company id plus one id and value pair for each
                // input of the set being sent.
                ClsSendRemandedCargoDetailRequest reg = new ClsSendRemandedCargoDetailRequest();
                reg.cargoCompanyId =  cargoCompanyId;
                if (fieldEditTexts != null) {
                    final int l = fieldEditTexts.length;
                    // This local array shadows the fields member, which is why the ids are read
                    // through this.fields.
                    ClsCargoField[] fields = new ClsCargoField[l];
                    for (int i = 0; i < l; i++) {
                        ClsCargoField field = new ClsCargoField();
                        field.id = this.fields[i].id;
                        field.value = fieldEditTexts[i].getText().toString();
                        fields[i] = field;
                    }
                    reg.fields = fields;
                    // cargoCompanyFieldType 1 marks the main field set; the alternative branch
                    // sends 2.
                    reg.cargoCompanyFieldType = 1;
                }

                // Example: actionId 1016 sends request 256 on path saleCode, "instantRefund",
                // "send"; 1019 sends 268 on "coolingOffPeriod"; null or any other value sends 156
                // on "remand". All three replies are handled together in onServiceSuccess.
                if(actionId != null && (actionId == 1016 || actionId == 1019)) {
                    if(actionId == 1016) {
                        ServiceCaller.requestWithPath(256, new String[]{boughtItem.saleCode, "instantRefund", "send"}, reg, this);
                    }else
                        ServiceCaller.requestWithPath(268, new String[]{boughtItem.saleCode, "coolingOffPeriod", "send"}, reg, this);
                }else
                    ServiceCaller.requestWithPath(156, new String[]{boughtItem.saleCode, "remand", "send"}, reg, this);

            }else if(validAlternativeFields) {
                // Reached only when some main input is blank and every alternative input is
                // filled.
                createCancelableConnectionProgressOnUiThread(getBaseActivity());
                ClsSendRemandedCargoDetailRequest reg = new ClsSendRemandedCargoDetailRequest();
                reg.cargoCompanyId =  cargoCompanyId;
                // validAlternativeFields can only be true once alternativeFieldEditTexts exists,
                // so alternativeFieldEditTexts is not null here.
                final int l = alternativeFieldEditTexts.length;
                ClsCargoField[] fields = new ClsCargoField[l];
                for (int i = 0; i < l; i++) {
                    ClsCargoField field = new ClsCargoField();
                    // alternativeFields and alternativeFieldEditTexts are filled in one loop in
                    // case 158, so their lengths and indexes match.
                    field.id = this.alternativeFields[i].id;
                    field.value = alternativeFieldEditTexts[i].getText().toString();
                    fields[i] = field;
                }
                reg.fields = fields;
                // Type 2 tells the server the values belong to the alternative field set.
                reg.cargoCompanyFieldType = 2;
                if(actionId != null && (actionId == 1016 || actionId == 1019)) {
                    if(actionId == 1016) {
                        ServiceCaller.requestWithPath(256, new String[]{boughtItem.saleCode, "instantRefund", "send"}, reg, this);
                    }else
                        ServiceCaller.requestWithPath(268, new String[]{boughtItem.saleCode, "coolingOffPeriod", "send"}, reg, this);
                }else
                    ServiceCaller.requestWithPath(156, new String[]{boughtItem.saleCode, "remand", "send"}, reg, this);
            }else{
                ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.completeAllFields));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below all read fragmentContent, which this method never assigns, so the
        // super call has to run first.
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment in a static field of GGMainActivity each time its view is built.
        GGMainActivity.activeFragment = this;
        mInflater = LayoutInflater.from(getContext());
        sellerInfoBtn = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerAddressInfoBtn);
        userAndProductBtn = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoBtn);
        sellerInfoBtn.setOnClickListener(this);
        userAndProductBtn.setOnClickListener(this);

        sellerAddressInfoLL = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoLL);
        userAndProductInfoLL = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoLL);
        sellerNameTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoNameTV);
        sellerSurnameTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoSurnameTV);
        sellerAddressTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoAddressTV);
        sellerCountyTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoCountyTV);
        sellerNeighbourhoodTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoNeighbourhoodTV);
        sellerCityTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoCityTV);
        sellerTelTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoTelTV);
        sellerZipCodeTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentSellerInfoZipCodeTV);
        cargoCompaniesTextView = fragmentContent.findViewById(R.id.remandedCargoCompanyTextView);
        /*
         * RelativeLayout
         */
        cargoCompanyRL = fragmentContent.findViewById(R.id.remandedCargoInfoFCargoCompanyLayout);
        GGTextView statuTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentStatusTV);
        GGTextView userNameTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoUserNameTV);
        GGTextView sellerTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoSellerTV);
        GGTextView productCodeTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoProductCodeTV);
        GGTextView productTitleTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoProductTitleTV);
        GGTextView boughtCountTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoBoughtCountTV);
        GGTextView priceTV = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentUserAndProductInfoAmountTV);
        cargoFieldsLL = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentCargoFieldsLL);
        completeBtn = fragmentContent.findViewById(R.id.remandedCargoInfoFragmentCompleteRemandBtn);
        completeBtn.setOnClickListener(this);

        // Each label is a bold resource string followed by the raw value, parsed together by
        // Html.fromHtml.
        userNameTV.setText(Html.fromHtml("<b>" + getString(R.string.yourUserNameColon) + "</b>" + UserSessionManager.INSTANCE.getNick()));
        // With no bought item these product texts keep their layout defaults.
        if(boughtItem != null) {
            statuTV.setText(boughtItem.statusDescription);
            sellerTV.setText(Html.fromHtml("<b>" + getString(R.string.sellerColon) + "</b>" + boughtItem.seller));
            productCodeTV.setText(Html.fromHtml("<b>" + getString(R.string.productCodeColon) + "</b>" + boughtItem.productId));
            // The title is passed through AppUtils.stripHtml before being put into the HTML,
            // unlike the other values.
            productTitleTV.setText(Html.fromHtml("<b>" + getString(R.string.productHeaderColon) + "</b>" + AppUtils.stripHtml(boughtItem.title)));
            boughtCountTV.setText(Html.fromHtml("<b>" + getString(R.string.boughtCountColon) + "</b>" + boughtItem.productCount));
            priceTV.setText(Html.fromHtml("<b>" + getString(R.string.amountColon) + "</b>" + boughtItem.price + "TL"));
        }

        // initViews runs after setupActionBar and replaces the bar's title with a custom title
        // view.
        setupActionBar();
        initViews();

        sellerInfoBtn.setChecked(true); // seller info tab is selected by default

        // On first creation resRemandedItemInfo is null and the 154 → 157 chain starts; on
        // recreation the stored replies are rebound, and if only the item info arrived, just the
        // seller info is shown.
        if(resRemandedItemInfo != null){
            bindSellerInfo();
            if(resCargoCompanies != null)
                bindCargoCompanies();
        } else {
            requestRemandedItemInfo();
        }

        return fragmentContent;
    }
    @Override
    public void onResume() {
        // Every resume resets o_Type to o_Iade_Kargo_Bilgisi and reports that state, even after a
        // confirmation was reported earlier.
        super.onResume();
        GGMainApplication.logLifecycle("RentaLinAPP", "RemandedCargoInfo onResume() is called.");
        o_Type = o_Iade_Kargo_Bilgisi;
        reportPageState();
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        // Handles only failures the base class did not; always returns true. A failed 154 opens an
        // alert whose callback retries via showTokenError and requestRemandedItemInfo, and any
        // other request shows its failure message.
        if(!super.onServiceFail(serviceFailure)) {
            if (serviceFailure.getRequest().requestCode != 154) {
                // The alert is posted with runOnUiThread rather than shown directly from the
                // callback.
                getBaseActivity().runOnUiThread(() -> RemandedCargoInfo.this.showServiceError(serviceFailure));
            }else{
                getBaseActivity().runOnUiThread(this::showTakeInfoError);
            }
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        if (!super.onServiceSuccess(serviceSuccess)) {
            switch (serviceSuccess.getRequest().requestCode) {
                case 154:
                    // The full progress from requestRemandedItemInfo stays up here; it is
                    // dismissed in loadCargoCompanies or case 157.
                    resRemandedItemInfo = (ClsGetRemandedItemInfoForBuyerResponse)serviceSuccess.getData();
                    loadCargoCompanies();
                    break;
                case 157:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    // The seller info is bound only now, so it appears together with the company
                    // list.
                    resCargoCompanies = (ClsGetCargoCompaniesResponse)serviceSuccess.getData();
                    bindSellerInfo();
                    bindCargoCompanies();
                    break;
                case 158:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsGetCargoCompanyFieldsResponse res = (ClsGetCargoCompanyFieldsResponse) serviceSuccess.getData();
                    // Rows are built only when the company has at least one main field;
                    // alternative rows are nested inside, so with no main fields none are shown.
                    if (res != null && res.company != null && res.company.fields != null && res.company.fields.length > 0) {
                        fields = res.company.fields;
                        fieldEditTexts = new EditText[fields.length];

                        for (int i = 0; i < fields.length; i++) {
                            // Inflated with a null parent, then attached by addView at the end of
                            // the loop, so rows appear in the server's field order.
                            View v = mInflater.inflate(R.layout.cc_cargo_info_field, null);
                            EditText et = v.findViewById(R.id.ccCarfoInfoFieldET);
                            TextView fieldTitleTV = v.findViewById(R.id.ccCargoInfoFieldTitleET);
                            fieldTitleTV.setText(fields[i].name);
                            TextView fieldLimitTV = v.findViewById(R.id.ccCargoInfoFieldLimitTV);
                            int maxLength = fields[i].maxLength;
                            // The LengthFilter blocks typing past maxLength; minLength only
                            // appears in the label, and validateFields checks only that the input
                            // is not blank.
                            InputFilter.LengthFilter filterLength = new InputFilter.LengthFilter(maxLength);
                            et.setFilters(new InputFilter[]{filterLength});
                            fieldEditTexts[i] = et;
                            if (fields[i].required) {
                                // Label examples: required with min 10 and max 10 gives
                                // "(requiredField) (10 digit)"; min 5 and max 11 gives
                                // "(requiredField) (5 - 11 digit)", using the resource texts.
                                if (fields[i].minLength >=  fields[i].maxLength)
                                    fieldLimitTV.setText("(" + getString(R.string.requiredField) + ") (" + fields[i].maxLength + " " + getString(R.string.digit) + ")");
                                else
                                    fieldLimitTV.setText("(" + getString(R.string.requiredField) + ") (" + fields[i].minLength + " - " + fields[i].maxLength + " " + getString(R.string.digit) + ")");
                            } else {
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(fields[i].maxLength);
                                fieldEditTexts[i].setFilters(filterArray);
                                // Optional fields get the same length text without the
                                // requiredField part.
                                if (fields[i].minLength >= fields[i].maxLength)
                                    fieldLimitTV.setText("(" + fields[i].maxLength + " " + getString(R.string.digit) + ")");
                                else
                                    fieldLimitTV.setText(" (" + fields[i].minLength + " - " + fields[i].maxLength + " " + getString(R.string.digit) + ")");

                            }
                            cargoFieldsLL.addView(v);
                        }

                        //////////////////////////////////////////////// VEYA //////////////////////////////////////////////////

                        if (res.company != null && res.company.alternativeFields != null && res.company.alternativeFields.length > 0) {
                            // Separator row added between the main rows and the alternative rows.
                            final View orView = mInflater.inflate(R.layout.cc_cargo_info_veya_field, null);
                            cargoFieldsLL.addView(orView);

                            final ClsCargoCompanyField[] alternativeFields = res.company.alternativeFields;
                            // Stored on the fragment because onClick reads the alternative ids
                            // after this reply.
                            this.alternativeFields = alternativeFields;

                            alternativeFieldEditTexts = new EditText[alternativeFields.length];
                            for (int i = 0; i < alternativeFields.length; i++) {
                                final View v = mInflater.inflate(R.layout.cc_cargo_info_field, null);
                                final EditText et = v.findViewById(R.id.ccCarfoInfoFieldET);
                                final TextView fieldTitleTV = v.findViewById(R.id.ccCargoInfoFieldTitleET);
                                fieldTitleTV.setText(alternativeFields[i].name);
                                final TextView fieldLimitTV = v.findViewById(R.id.ccCargoInfoFieldLimitTV);
                                int maxLength = alternativeFields[i].maxLength;
                                InputFilter.LengthFilter filterLength = new InputFilter.LengthFilter(maxLength);
                                et.setFilters(new InputFilter[]{filterLength});
                                alternativeFieldEditTexts[i] = et;

                                if (alternativeFields[i].required) {
                                    if(alternativeFields[i].minLength >= alternativeFields[i].maxLength)
                                        fieldLimitTV.setText("(" + getString(R.string.requiredField) + ") (" + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
                                    else
                                        fieldLimitTV.setText("(" + getString(R.string.requiredField) + ") (" + alternativeFields[i].minLength + " - " + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
                                } else {
                                    InputFilter[] filterArray = new InputFilter[1];
                                    filterArray[0] = new InputFilter.LengthFilter(alternativeFields[i].maxLength);
                                    alternativeFieldEditTexts[i].setFilters(filterArray);
                                    if(alternativeFields[i].minLength >= alternativeFields[i].maxLength)
                                        fieldLimitTV.setText("(" + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
                                    else
                                        fieldLimitTV.setText(" (" + alternativeFields[i].minLength + " - " + alternativeFields[i].maxLength + " " + getString(R.string.digit) + ")");
                                }
                                cargoFieldsLL.addView(v);
                            }
                        }
                    }
                    break;
                // All three send requests share one success path.
                case 156:
                case 256:
                case 268:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult baseWithResult = (ClsResponseBaseWithResult)serviceSuccess.getData();
                    // Only err 0 signals the orders list, shows the server's result text and
                    // reports the confirmation; for any other err the progress is dismissed and
                    // nothing else happens.
                    if(baseWithResult != null && baseWithResult.getErr() == 0) {
                        // the orders list reloads to show the order's new state
                        getParentFragmentManager().setFragmentResult(BoughtAndWonFragment.REQUEST_KEY_BOUGHT_AND_WON, new Bundle());
                        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, baseWithResult.getResult(), RemandedCargoInfo.this::isHidable);
                        // Switches the report name to the confirmation variant before reporting.
                        o_Type = O_Iade_Kargo_Bilgisi_Onay;
                        reportPageState();
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Called from onCreateView, case 157 and the cached path of loadCargoCompanies; does nothing
     * while the item info or its sellerInfo is null.
     */
    private void bindSellerInfo() {
        if(resRemandedItemInfo != null) {
            ClsRemandedSellerInfo si = resRemandedItemInfo.sellerInfo;
            if (si != null) {
                sellerNameTV.setText(Html.fromHtml("<b>" + getString(R.string.nameColon) + "</b>" + si.name));
                sellerSurnameTV.setText(Html.fromHtml("<b>" + getString(R.string.surnameColon) + "</b>" + si.surname));
                sellerAddressTV.setText(Html.fromHtml("<b>" + getString(R.string.addressColon) + "</b>" + si.address));
                sellerCountyTV.setText(Html.fromHtml("<b>" + getString(R.string.countyColon) + "</b>" + si.district));
                // A missing or empty neighbourhood name leaves only the bold label.
                if(si.neighbourhood != null && AppUtils.isNonEmpty(si.neighbourhood.getName()))
                    sellerNeighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b>" + si.neighbourhood.getName()));
                else
                    sellerNeighbourhoodTV.setText(Html.fromHtml("<b>" + getString(R.string.neighbourhoodColon) + "</b>"));
                // The city code is resolved by scanning CityCache; the last matching entry wins,
                // and with no match the label is followed by an empty string.
                String city = "";
                for (ClsCity clsCity : CityCache.INSTANCE.getCities()) {
                    if (clsCity.getCode() == si.city)
                        city = clsCity.getName();
                }
                sellerCityTV.setText(Html.fromHtml("<b>" + getString(R.string.cityWithColon) + "</b>" + city));
                sellerTelTV.setText(Html.fromHtml("<b>" + getString(R.string.telWithColon) + "</b>" + si.phone));
                sellerZipCodeTV.setText(Html.fromHtml("<b>" + getString(R.string.zipCodeColon) + "</b>" + si.zip));
            }
        }
    }
    /***
     * cargo companies cannot be taken, show connection error alert dialog.
     */
    private void showTakeInfoError(){
        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.errorOccuredOnTakingCargoInfo), this::showTokenError);
    }
    /***
     * show the message of the failed service call.
     * @param serviceFailure
     */
    private void showServiceError(ServiceFailure serviceFailure){
        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showWarning(serviceFailure.getMessage());
    }
    /***
     * remanded item info for buyer
     */
    private void requestRemandedItemInfo(){
        // The full progress is shown before the request and dismissed later on the company path.
        createFullConnectionProgressOnUiThread(getBaseActivity());
        // Example path: saleCode, "remand", "info", "buyer"; the request carries no body.
        if(boughtItem != null && boughtItem.saleCode != null)
            ServiceCaller.requestWithPath(154, new String[]{boughtItem.saleCode,"remand","info","buyer"},
                    null, this);
    }
    /***
     * retry loading the remanded item info
     */
    private void showTokenError(){
        // Restarts the whole chain from request 154.
        requestRemandedItemInfo();
    }
    /***
     * Fills the cargo company list and lets the user pick one from a dialog.
     */
    private void bindCargoCompanies(){
        // The companies are copied into cargoCompanies and their names into a parallel list; the
        // layout click only opens the dialog when at least one company exists.
        if(resCargoCompanies != null && resCargoCompanies.companies.length > 0){
            cargoCompanies = new ClsCargoCompany[resCargoCompanies.companies.length];
            cargoCompaniesNameList = new String[cargoCompanies.length];
            for(int i = 0; i < resCargoCompanies.companies.length; i++){
                cargoCompanies[i] = resCargoCompanies.companies[i];
                cargoCompaniesNameList[i] = cargoCompanies[i].name;
            }
            cargoCompanyRL.setOnClickListener(v -> RemandedCargoInfo.this.showCargoCompanyDialog(v));
        }
    }

    /***
     * Send a request to get cargo company fields by cargo company id.
     * @param companyId
     */
    public void requestCargoCompanyFields(int companyId) {
        // Example: companyId 7 puts id "7" into the query of request 158; the reply is handled in
        // case 158.
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
        HashMap<String, String> query = new HashMap<>();
        query.put("id", String.valueOf(companyId));

        ServiceCaller.requestWithQuery(158, query, null, this);
    }
    /***
     * Pops the fragment back stack when it has entries.
     * @return boolean
     */
    @Override
    public boolean isHidable() {
        // Pops one back stack entry when any exists and returns true in every case.
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
        return true;
    }
    /***
     * Uses the cached cargo companies if present, otherwise requests them from the server.
     */
    private void loadCargoCompanies(){
        // A cached AppData.cargoCompanies skips request 157. The progress's dismissal and both bind
        // calls mirror what case 157 does, so seller info shows on either path.
        if(AppData.cargoCompanies == null)
            ServiceCaller.requestWithBody(157, null, this);
        else {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            // The cached cargo companies are wrapped as a companies response, so bindCargoCompanies
            // reads it the same way as a server reply.
            resCargoCompanies = new ClsGetCargoCompaniesResponse(AppData.cargoCompanies);
            bindSellerInfo();
            bindCargoCompanies();
        }
    }
    /***
     *
     * @param dialog
     * @param index of selected cargo company.
     * Method will be called when cargo company changed and company fields will be taken again
     */
    private void onCargoCompanySelected(DialogInterface dialog, int index){

        // index comes from the dialog and is used directly on cargoCompanies, built in the same
        // order as the names shown.
        ClsCargoCompany cargoCompany = cargoCompanies[index];
        cargoCompanyId = cargoCompany.id;
        completeBtn.setVisibility(View.VISIBLE);
        // Clearing rows and arrays before the 158 reply means validateFields sees no inputs
        // meanwhile, so the complete button shows the completeAllFields alert until new rows
        // exist.
        cargoFieldsLL.removeAllViews();
        fields = null;
        fieldEditTexts = null;
        alternativeFieldEditTexts = null;
        alternativeFields = null;
        requestCargoCompanyFields(cargoCompany.id);
        cargoCompaniesTextView.setText(cargoCompany.name);
        selectedCargoCompanyPosition = index;
        // The dialog has no buttons, so it closes as soon as a company is picked.
        dialog.dismiss();
    }
    /***
     *
     * @param v
     * Called when the cargo company layout is clicked
     */
    private void showCargoCompanyDialog(View v) {
        // Nothing opens until bindCargoCompanies has filled the names.
        if(cargoCompaniesNameList != null && cargoCompaniesNameList.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setSingleChoiceItems(cargoCompaniesNameList, selectedCargoCompanyPosition, (dialog, which) -> RemandedCargoInfo.this.onCargoCompanySelected(dialog, which)).show();
        }
    }
    /**
     * Recomputed by each validateFields call and read right after it in onClick.
     */
    boolean validMainFields = false;
    boolean validAlternativeFields = false;

    //Main fields will be validated. Then the alternative fields
    public void validateFields(){
        // A set is valid only if every input is non-blank after trimming; example: inputs "12345"
        // and "  " give false, and a null array also gives false.
        validMainFields = true;
        if (fieldEditTexts != null) {
            for (EditText alternativeET : fieldEditTexts) {
                if (alternativeET.getText().toString().trim().length() < 1) {
                    validMainFields = false;
                    break;
                }
            }
        }else {
            validMainFields = false;
        }

        // Checked independently of the main fields, so both flags can be true at once.
        validAlternativeFields = true;
        if(alternativeFieldEditTexts != null){
            for(EditText alternativeET : alternativeFieldEditTexts){
                if(alternativeET.getText().toString().trim().length() < 1){
                    validAlternativeFields = false;
                    break;
                }
            }
        }else {
            validAlternativeFields = false;
        }
    }
    @Override
    public int getTitleResId() {
        return R.string.remandCargoInfo;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remanded_cargo_info_fragment;
    }

    @Override
    public Context getContext() {
        // Returns the base activity, so the inflater and the dialog builder both use the activity
        // as context.
        return getBaseActivity();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Turns off the default title and shows the ab_title layout with the text from getTitleResId.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        ((TextView)((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }


    /**
     * Sends one state report named from o_Type and actionId, always on the MY_PAGE channel.
     */
    public void reportPageState() {
        if(o_Type == o_Iade_Kargo_Bilgisi) {
            // Example: state o_Iade_Kargo_Bilgisi with 1016 reports the
            // ALDIKLARIM_KAZANDIKLARIM_ANINDA_IADE_KARGO name; with null or another value except
            // 1019 the IADE_KARGO name; with 1019 no report is sent.
            if(actionId != null && actionId == 1016)
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_ANINDA_IADE_KARGO))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
            else if(actionId == null || actionId != 1019)
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_IADE_KARGO))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
        }else if(o_Type == O_Iade_Kargo_Bilgisi_Onay) {
            // In the confirmation state 1016 uses the ANINDA confirmation name and every other
            // actionId, 1019 and null included, uses the IADE_KARGO_ONAY name.
            if(actionId != null && actionId == 1016)
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_ANINDA_IADE_KARGO_ONAY))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
            else
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_IADE_KARGO_ONAY))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
        }
    }

}
