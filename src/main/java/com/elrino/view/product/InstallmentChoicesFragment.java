/*
 * Shows a full-screen dialog listing credit-card installment options, grouped by bank and card
 * name. The static showInstallmentChoices creates the fragment, copies the type, product id and
 * data object into it, and shows it. onCreateDialog binds the views and then either renders a
 * preset productInstallmentsResponse or calls requestInstallments. A successful response comes
 * back through onServiceSuccess, which stores it and calls populateInstallments to flatten it into
 * rows. A failed request shows an alert that closes the screen, and each onResume sends a
 * reporting event chosen by the installment type.
 */
package com.elrino.view.product;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData;
import com.obvevex.connection.responseclasses.CommissionResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentsResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentsWithCCBank;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.CcInstallmentAdapter;

import app.GlideUtils;
import app.callback.AppUtils;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class InstallmentChoicesFragment extends BaseConnectionFragment implements View.OnClickListener {
    /**
     * Values for installmentType, read from the data object in showInstallmentChoices. Only
     * BASKET_CC_INFO changes the dialog window setup, only PRODUCT_DETAIL adds the product header,
     * and BASKET_CC_INFO sends no report in reportInstallmentState.
     */
    public static final int INSTALLMENT_TYPE_PRODUCT_DETAIL = 1;
    public static final int INSTALLMENT_TYPE_CC_INFO = 2;
    public static final int INSTALLMENT_TYPE_BASKET_CC_INFO = 3;
    private ImageView btnClose;
    private ListView installmentLV;
    private int installmentType;
    /**
     * If this is set before the dialog is built, onCreateDialog renders it with no network call.
     * Otherwise onServiceSuccess fills it from the response.
     */
    public ProductInstallmentsResponse productInstallmentsResponse;
    /**
     * Used as the first path segment of request 210, together with the "installments" segment.
     */
    public String productID;
    private FrameLayout noInstallmentMessageBack;
    private InstallmentChoicesFragmentData installmentChoicesFragmentData;

    /**
     * Runs as the alert callback after a failed request, leaving the screen through the activity's
     * back handling.
     */
    private void showTokenError() {
        getGGActivity().onBackPressed();
    }

    /**
     * Needs productInstallmentsResponse to be non-null and the views bound in onCreateDialog. Each
     * commission becomes one row per card name, and all of those rows share the commission's bank
     * name and installments array. For example, one commission with ccName ["A","B"] and three
     * installments gives two rows, while a commission with an empty installments array gives none.
     */
    private void populateInstallments() {

        ArrayList<ProductInstallmentsWithCCBank> arr_ccInstallments;
        ArrayList<CommissionResponse> arr_commissions = new ArrayList<CommissionResponse>();

        boolean isInstallmentAvailable = false;

        arr_ccInstallments = new ArrayList<ProductInstallmentsWithCCBank>();

        if (productInstallmentsResponse.commissions != null) {
            Collections.addAll(arr_commissions, productInstallmentsResponse.commissions);
        }

        // Only a null commissions array shows the no-installment message. An empty array still
        // hides the message and binds an adapter with no rows.
        isInstallmentAvailable = (productInstallmentsResponse.commissions != null);

        if (isInstallmentAvailable) {

            for (int i = 0; i < arr_commissions.size(); i++) {
                CommissionResponse currentCommission = arr_commissions.get(i);
                for (String CCType : currentCommission.ccName) {
                    ProductInstallmentsWithCCBank haha = new ProductInstallmentsWithCCBank();
                    haha.bankName = currentCommission.bankName;
                    haha.ccName = CCType;
                    haha.installments = currentCommission.installments;

                    // Rows with null or empty installments are left out, so a card with nothing to
                    // offer produces no row.
                    if (haha.installments != null && haha.installments.length > 0) {
                        arr_ccInstallments.add(haha);
                    }
                }
            }

            noInstallmentMessageBack.setVisibility(View.GONE);
            CcInstallmentAdapter adapter = new CcInstallmentAdapter(getContext(), arr_ccInstallments, installmentChoicesFragmentData.adapterData());
            // The product header is built only for the product-detail type. The card and basket
            // types show just the rows.
            if (installmentType == INSTALLMENT_TYPE_PRODUCT_DETAIL) {
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_installment_info, null, false);
                ImageView productImage = headerView.findViewById(R.id.ivProductImage);
                GGTextView textViewProductTitle = headerView.findViewById(R.id.txtProductTitle);
                GGTextView textViewProductSubTitle = headerView.findViewById(R.id.txtProductSubtitle);
                GGTextView textViewProductPrice = headerView.findViewById(R.id.txtProductPrice);
                GGTextView textViewProductCount = headerView.findViewById(R.id.txtProductCount);

                if (installmentChoicesFragmentData != null) {
                    if (installmentChoicesFragmentData.getImageUrl() != null)
                        GlideUtils.getGlideFromFragment(this)
                                .load(installmentChoicesFragmentData.getImageUrl())
                                .placeholder(R.drawable.basket_placeholder)
                                .into(productImage);

                    if (AppUtils.isNonEmpty(installmentChoicesFragmentData.getTitle())) {
                        textViewProductTitle.setText(installmentChoicesFragmentData.getTitle());
                    }

                    if (AppUtils.isNonEmpty(installmentChoicesFragmentData.getSubtitle())) {
                        textViewProductSubTitle.setVisibility(View.VISIBLE);
                        textViewProductSubTitle.setText(installmentChoicesFragmentData.getSubtitle());
                    } else {
                        textViewProductSubTitle.setVisibility(View.GONE);

                    }

                    // A missing price hides the price and piece-count views with INVISIBLE, which
                    // keeps their space in the header. A missing subtitle uses GONE, which removes
                    // its space.
                    if (AppUtils.isNonEmpty(installmentChoicesFragmentData.getPrice())) {
                        textViewProductPrice.setVisibility(View.VISIBLE);
                        textViewProductCount.setVisibility(View.VISIBLE);
                        textViewProductPrice.setText(AppUtils.formatPriceSpan(installmentChoicesFragmentData.getPrice(), 0.7f));
                        textViewProductCount.setText(getGGActivity().getResources().getString(R.string.onePiece));
                    } else {
                        textViewProductPrice.setVisibility(View.INVISIBLE);
                        textViewProductCount.setVisibility(View.INVISIBLE);
                    }
                }

                // The guard stops a second populate, such as a second successful response, from
                // stacking another header on the list.
                if (installmentLV.getHeaderViewsCount() == 0) {
                    installmentLV.addHeaderView(headerView);
                }
            }
            installmentLV.setAdapter(adapter);
            // Moves the list back to the top after the adapter is replaced.
            installmentLV.setSelection(0);
        } else {

            noInstallmentMessageBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows progress and sends the request; the result arrives in onServiceSuccess or
     * onServiceFail. The parameter hides the field, and onCreateDialog passes the data object's
     * type. A type outside the three constants sends no request.
     */
    private void requestInstallments(int installmentType) {
        showConnectionProgress();

        if (installmentType == INSTALLMENT_TYPE_PRODUCT_DETAIL) {
            ServiceCaller.requestFull(210, new String[]{productID, "installments"}, null, null, this);
        } else if (installmentType == INSTALLMENT_TYPE_CC_INFO || installmentType == INSTALLMENT_TYPE_BASKET_CC_INFO) {
            // promotionId and buyerAddressId start as empty strings and are overwritten only when
            // their source value exists.
            String orderCode, promotionId = "", buyerAddressId = "";
            // Without a pay-price request, the card and basket types fall back to the same product
            // request 210 used by the product-detail type.
            if (installmentChoicesFragmentData.getPayPriceRequest() != null) {
                orderCode = String.valueOf(installmentChoicesFragmentData.getSelectItemsResponse().orderCode);
                // The query holds only the keys whose source is present. For example, an address
                // with id 12, no promotion and an empty payment code gives just buyerAddressId=12.
                HashMap<String, String> infoUrlQuery = new HashMap<String, String>();
                if (installmentChoicesFragmentData.getPayPriceRequest().basket.promotionId != null) {
                    promotionId = installmentChoicesFragmentData.getPayPriceRequest().basket.promotionId != null ? String.valueOf(installmentChoicesFragmentData.getPayPriceRequest().basket.promotionId) : "";
                    infoUrlQuery.put("promotionId", promotionId);
                }
                if (installmentChoicesFragmentData.getAddress() != null) {
                    buyerAddressId = String.valueOf(installmentChoicesFragmentData.getAddress().id);
                    infoUrlQuery.put("buyerAddressId", buyerAddressId);
                }
                if (!TextUtils.isEmpty(installmentChoicesFragmentData.getPaymentMethodCode())) {
                    String paymentType = installmentChoicesFragmentData.getPaymentMethodCode();
                    infoUrlQuery.put("paymentType", paymentType);
                }
                ServiceCaller.requestFull(49, new String[]{orderCode, "installments"}, infoUrlQuery, null, this);
            } else {
                ServiceCaller.requestFull(210, new String[]{productID, "installments"}, null, null, this);
            }
        }
    }

    /**
     * The setters must run before show(), because onCreateDialog reads installmentType and the
     * data object when it builds the dialog.
     */
    public static void showInstallmentChoices(InstallmentChoicesFragmentData installmentChoicesFragmentData, FragmentManager fragmentManager) {
        InstallmentChoicesFragment installmentChoicesFragment = new InstallmentChoicesFragment();
        installmentChoicesFragment.setInstallmentType(installmentChoicesFragmentData.getInstallmentType());
        installmentChoicesFragment.productID = installmentChoicesFragmentData.getProductId();
        installmentChoicesFragment.setInstallmentChoicesFragmentData(installmentChoicesFragmentData);
        installmentChoicesFragment.show(fragmentManager, "installment_choices_fragment");
    }


    /**
     * If the base class does not handle the failure, the alert is posted to the UI thread. The
     * method always returns true.
     */
    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        if (!super.onServiceFail(failure)) {
            getGGActivity().runOnUiThread(() -> showServiceError(failure));
        }
        return true;
    }

    private void showServiceError(ServiceFailure failure) {
        ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showAlertWithCallback(null, failure.getMessage(), () -> {
            showTokenError();
        });

    }

    /**
     * Hides the progress, then treats responses to request codes 16, 49 and 210 as
     * ProductInstallmentsResponse and renders them. Other codes are ignored but still return true.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {

        if (!super.onServiceSuccess(success)) {

            hideConnectionProgress();
            int requestID = success.getRequest().requestCode;
            if (requestID == 16 || requestID == 49 || requestID == 210) {
                productInstallmentsResponse = (ProductInstallmentsResponse) success.getData();
                populateInstallments();
            }
        }
        return true;
    }

    public void setInstallmentChoicesFragmentData(InstallmentChoicesFragmentData installmentChoicesFragmentData) {
        this.installmentChoicesFragmentData = installmentChoicesFragmentData;
    }

    public void setInstallmentType(int installmentType) {
        this.installmentType = installmentType;
    }

    /**
     * Returns the activity; the adapter, the header inflater and Glide loads in
     * populateInstallments all use this context.
     */
    @Override
    public Context getContext() {
        return getGGActivity();
    }

    @Override
    public void onClick(View view) {
        if (view == btnClose)
            dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both branches use the same full-screen theme, and only the basket type also passes through
     * configureDialogWindow. btnClose, installmentLV and noInstallmentMessageBack are assigned
     * before populate or request runs, because populateInstallments writes to them.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;

        if (installmentType == INSTALLMENT_TYPE_BASKET_CC_INFO) {
            dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
            configureDialogWindow(dialog, R.style.dialogAnimation);
        } else {
            dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        }
        dialog.setContentView(R.layout.installment_choices);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        GGTextView gGTextView = dialog.findViewById(R.id.pageTitle);
        gGTextView.setText(R.string.installmentChoices);

        btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        installmentLV = dialog.findViewById(R.id.listView);
        noInstallmentMessageBack = dialog.findViewById(R.id.noInstallmentMessageFL);
        GGTextView txtView = dialog.findViewById(R.id.noInstallmentMessageTV);
        txtView.setText(getResources().getString(R.string.noInstallmentMessage));

        // A preset response skips the network. Otherwise the request type comes straight from the
        // data object rather than from the field.
        if (productInstallmentsResponse != null) {

            populateInstallments();
        } else {
            requestInstallments(installmentChoicesFragmentData.getInstallmentType());
        }

        return dialog;
    }

    /**
     * The product-detail report puts element 4 of the data object's report values into the name.
     * The card-info report uses the checkout name, and the basket type reports nothing.
     */
    public void reportInstallmentState() {
        if (installmentType == INSTALLMENT_TYPE_PRODUCT_DETAIL) {
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_xx, ReportingConstants.PRODUCT_PAGE, ReportingConstants.INSTALLMENT_DETAILS, installmentChoicesFragmentData.getReportValues().get(4)))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.PRODUCT_PAGE));
        } else if (installmentType == INSTALLMENT_TYPE_CC_INFO) {
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.INSTALLMENT_DETAILS))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT));
        }
    }

    /**
     * Runs on every resume, so returning to the dialog sends the state report again.
     */
    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("RentaLinAPP", "InstallmentChoicesFragment onResume() is called.");

        reportInstallmentState();
    }
}
