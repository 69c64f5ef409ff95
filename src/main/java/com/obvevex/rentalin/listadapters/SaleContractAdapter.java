/*
 * Builds an expandable list of the checkout's payment items, one group per item, each group row
 * showing the item's thumbnail or a fallback logo and its title. Each group has exactly one child,
 * a WebView whose HTML contract is requested from the service (request code 53) with fields read
 * from checkoutState whenever the child view is built. One callback handles both the contract
 * reply and, after a token failure, the follow-up init request (205): failures clear the token and
 * login state before re-initialising, and an init reply stores the new token. checkoutState is the
 * shared source for the group count, the group rows and every request field.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsGetSaleContractRequest;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsGetSaleContractResponse;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import app.DeviceInfoKt;
import app.GlideUtils;
import app.elmemex.PaymentFormState;
import app.callback.AppUtils;
import app.provider.module.CardValidator;

import service.RequestThread;
import service.ServiceCaller;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

public class SaleContractAdapter extends BaseExpandableListAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Read once from checkoutState.getCardBin() in the constructor, so later changes to that value
     * are not seen by contract requests.
     */
    String contractType;
    /**
     * Used only to take the BIN from a full card number when building a contract request.
     */
    private final CardValidator cardValidator = new CardValidator();
    private PaymentFormState checkoutState;

    public SaleContractAdapter(Context context, PaymentFormState checkoutState) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.contractType = checkoutState.getCardBin();
        this.checkoutState = checkoutState;
    }

    /**
     * Maps the chosen payment option to the two-letter code sent as paymentType; a credit card
     * gives "3D" when isSaved() is true and "CC" otherwise, e.g. PAYMENT_METHOD_PAYPAL gives "PP",
     * and any unmatched option gives an empty string.
     */
    private String paymentTypeCode() {
        switch (checkoutState.getPaymentOption()) {
            case PAYMENT_METHOD_CREDITCARD:
                if (checkoutState.isSaved()) {
                    return "3D";
                }
                return "CC";
            case PAYMENT_METHOD_PAYPAL:
                return "PP";
            case PAYMENT_METHOD_GARANTIPAY:
                return "GP";
            case PAYMENT_METHOD_BKM_EXPRESS:
                return "BE";
            case PAYMENT_METHOD_MOBIL_EXPRESS:
                return "ME";
            default:
                return "";
        }
    }

    /**
     * No child object is exposed; getChildView builds its content from checkoutState instead.
     */
    @Override
    public WebView getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row and WebView are inflated every call, so each time the child is drawn a new
        // contract request is sent.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.sale_contract_child_row, null, false);
        final WebView webView = (WebView) view.findViewById(R.id.saleContractRowBody);
        ClsGetSaleContractRequest clsGetSaleContractRequest = new ClsGetSaleContractRequest();
        clsGetSaleContractRequest.orderCode = checkoutState.getInstallmentNumber();
        // groupPosition indexes the same items array whose length getGroupCount reports.
        clsGetSaleContractRequest.orderItemId= checkoutState.getPaymentItems().items[groupPosition].orderItemId;
        clsGetSaleContractRequest.promotionId = checkoutState.getPromotionId();
        clsGetSaleContractRequest.installment = checkoutState.getBuyerAddressId();
        clsGetSaleContractRequest.buyerAddressId = checkoutState.getSelectedIndex();
        clsGetSaleContractRequest.contractType = contractType;
        clsGetSaleContractRequest.paymentType = paymentTypeCode();
        ClsCreditCard clsCreditCard = checkoutState.getCreditCard();
        // BIN source: a full number longer than 8 characters goes through extractBin; failing
        // that, a card with a non-empty masked number supplies its stored binNumber; with no card,
        // ccBinNumber stays unset.
        if (clsCreditCard != null && clsCreditCard.ccNumber != null && clsCreditCard.ccNumber.length() > 8) {
            clsGetSaleContractRequest.ccBinNumber = cardValidator.extractBin(clsCreditCard.ccNumber);
        } else if (clsCreditCard != null && AppUtils.isNonEmpty(clsCreditCard.maskedCardNumber)) {
            clsGetSaleContractRequest.ccBinNumber = clsCreditCard.binNumber;
        }
        // The callback keeps the webView built above, so the contract reply fills the row created
        // by this call.
        ServiceCaller.requestWithBody(53, clsGetSaleContractRequest, new ServiceCallback() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean onServiceFail(ServiceFailure e) {
                // On code 1000 with subcode 911 or 901, the token is cleared, the user logged out,
                // the device marked unregistered, and an init request (205) sent. Other failures
                // show their message.
                if (e.getCode() == 1000 && e.getSubCode() != null && (e.getSubCode() == 911 || e.getSubCode() == 901)) {
                    // Init request carries the device's screen type and model and
                    // RequestThread.lastTag as version.
                    InitRequest initRequest = new InitRequest();
                    initRequest.platform = DeviceInfoKt.getScreenType();
                    initRequest.model = DeviceInfoKt.getDeviceModel();
                    initRequest.version = RequestThread.lastTag;
                    initRequest.isProduction = true;
                    TokenManager.clearToken();
                    // Login state is checked before logout() so the token warning is shown only to
                    // a user who was logged in when the failure arrived.
                    if (UserLoginManager.isLoggedIn()) {
                        ((AppCompatActivity) context).runOnUiThread(() -> showTokenError());
                    }
                    UserLoginManager.logout();
                    DeviceRegistrationManager.setDeviceRegistered(false);
                    // Passes this same callback, so the init reply reaches onServiceSuccess with
                    // requestCode 205, and an init failure re-enters this method.
                    ServiceCaller.requestWithBody(205, initRequest, this);
                } else {
                    ((GGMainActivity) context).getAlertDialogHelper().showWarning(e.getMessage());
                }
                // Returns true for both handled failure paths.
                return true;
            }

            private void showTokenError() {
                ((GGMainActivity) context).getAlertDialogHelper().showWarningResource(R.string.tokenError);
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                // Because one callback serves both requests, the request code decides whether the
                // data is an init response or a contract.
                if (serviceSuccess.getRequest().requestCode == 205) {
                    ClsInitResponse initResponse = (ClsInitResponse) serviceSuccess.getData();
                    String token = initResponse.token;
                    // An empty stored token simply adopts the new one; a different token (compared
                    // ignoring case) is stored and the user logged out; an equal token changes
                    // nothing.
                    if (TokenManager.getToken().isEmpty()) {
                        TokenManager.setToken(token);
                    } else if (!TokenManager.getToken().equalsIgnoreCase(token)) {
                        TokenManager.setToken(token);
                        UserLoginManager.logout();
                    }
                } else {
                    // Contract HTML is loaded with an empty base URL as UTF-8 text/html.
                    webView.loadDataWithBaseURL("", ((ClsGetSaleContractResponse) serviceSuccess.getData()).contract, "text/html", "utf-8", null);
                }
                return true;
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group always has exactly one child, the contract WebView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // Group count follows the payment items array, which getGroupView and getChildView index
        // by groupPosition.
        return checkoutState.getPaymentItems().items.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.sale_contract_group_row, null, false);

        // A non-null thumbnail link is loaded through Glide with a placeholder while loading; a
        // null link shows the static logo instead.
        if (checkoutState.getPaymentItems().items[groupPosition].thumbImageLink != null) {
            GlideUtils.getGlideFromContext(parent.getContext())
                    .load(checkoutState.getPaymentItems().items[groupPosition].thumbImageLink)
                    .placeholder(R.drawable.ic_placeholder_new)
                    .into((ImageView) view.findViewById(R.id.saleContractRowIV));
        } else {
            ((ImageView) view.findViewById(R.id.saleContractRowIV)).setImageResource(R.drawable.ic_logo_rentalin_square);
        }

        ((TextView) view.findViewById(R.id.saleContractRowTitleTV)).setText(checkoutState.getPaymentItems().items[groupPosition].title);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids hold because getGroupId returns the position itself.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Both overrides only delegate to the superclass.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }
}
