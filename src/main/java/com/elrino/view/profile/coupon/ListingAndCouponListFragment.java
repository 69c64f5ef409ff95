/*
 * Shows a signed-in user's listing promotions and discount coupons as two stacked lists, each
 * filled by its own service call, and lets the user open a dialog to define a new coupon.
 * onCreateView builds the toolbar, finds the two LinearLayout containers, creates the backing
 * lists and sends both requests. Each success callback clears its container and backing list,
 * copies the response array in, and inflates one row per item, or a single placeholder row when
 * there are none. Both failure callbacks share the same token recovery: on a matching error they
 * clear the token and session and send an init request whose response stores the new token.
 * isDefineMode and isApprovalMode track where the user is in the define flow and only decide which
 * screen name reportPage sends.
 */
package com.elrino.view.profile.coupon;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.ArrayHelper;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsGetListingPromotionListResponse;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.connection.responseclasses.ClsPromotion;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;
import com.v2.ui.account.coupon.define.CouponDefineDialog;
import com.v2.ui.account.coupon.define.CouponDefineListener;
import com.v2.preferences.UserPreferences;
import com.v2.util.DeviceInfo;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.LinkOpener;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import network.service.core.CardSaveErrorData;
import network.service.core.ServiceConfig;
import network.service.core.ServiceListener;
import network.service.core.ServiceManager;
import network.service.core.ServiceResult;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Acts as its own click listener for the add and define buttons, and as the CouponDefineListener
 * that receives a newly defined coupon code.
 */
public class ListingAndCouponListFragment extends BaseFragment implements View.OnClickListener, CouponDefineListener {

    /**
     * Containers that rows are appended to; each request's success or failure callback empties its
     * own container first, so rows never pile up across reloads.
     */
    private LinearLayout couponView;
    private LinearLayout listingView;

    /**
     * Copy of the last coupon response. addCouponView reads its final element to decide which row
     * hides its divider, so it must be filled before rows are built.
     */
    private ArrayList<ClsDiscountCoupon> discountCoupons;
    /**
     * Same role for promotion rows in addPromotionView.
     */
    private ArrayList<ClsPromotion> promotions;
    private EditText dialogET;
    private Button dialogButton;
    private Dialog dialog;
    private TextView addCoupon;
    private Button defineButton;
    /**
     * These flags only select the screen name in reportPage, where approval mode wins. The shown
     * code never sets both at once: onClick sets define, onCouponDefined sets approval, and
     * onResume clears both.
     */
    private boolean isDefineMode = false;
    private boolean isApprovalMode = false;

    /**
     * Inflates one coupon_list_item row for a coupon and appends it to couponView; a null coupon
     * produces the no-discount-coupon placeholder instead. The row is inflated with attachToRoot
     * false so it can be filled before addView.
     */
    private void addCouponView(final ClsDiscountCoupon clsDiscountCoupon) {

        // Local holder for the row's views; it is stored as the row's tag only in the coupon
        // branch.
        class CouponViewHolder {
            private TextView discountCouponPrice;
            private TextView discountCouponPriceDecimal;
            private TextView discountCouponUsage;
            private TextView discountLastDate;
            private GGButton discountCouponCampaignPage;
            private GGButton discountCouponCampaignDetailPage;
            private TextView seperator1;
            private TextView seperator2;
            private TextView seperator3;
            private View divider;
            private TextView UsageTV;
            private TextView AmountTV;
            private TextView LastDateTV;
            private TextView tlTV;
        }

        final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.coupon_list_item, couponView, false);
        final CouponViewHolder couponHold = new CouponViewHolder();

        // Placeholder row: only the message text stays visible, while the amount, usage, date and
        // currency labels, the separators and the divider are hidden. The campaign buttons are not
        // looked up here, so they keep the visibility the layout gives them.
        if (clsDiscountCoupon == null) {
            couponHold.AmountTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountAmountTV);
            couponHold.UsageTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountUsageTV);
            couponHold.LastDateTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountLastDateTV);
            couponHold.discountCouponPrice = (TextView) itemView.findViewById(R.id.voucherCouponDiscountTextView);
            couponHold.discountCouponPriceDecimal = (TextView) itemView.findViewById(R.id.voucherCouponDiscountDecimalTextView);
            couponHold.discountCouponUsage = (TextView) itemView.findViewById(R.id.voucherCouponDiscountUsageTextView);
            couponHold.discountLastDate = (TextView) itemView.findViewById(R.id.voucherCouponDiscountLastDateTextView);
            couponHold.tlTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountTLTextView);

            couponHold.seperator1 = (TextView) itemView.findViewById(R.id.sep1);
            couponHold.seperator2 = (TextView) itemView.findViewById(R.id.sep2);
            couponHold.seperator3 = (TextView) itemView.findViewById(R.id.sep3);

            couponHold.divider = itemView.findViewById(R.id.divider);
            couponHold.tlTV.setVisibility(View.GONE);
            couponHold.AmountTV.setVisibility(View.GONE);
            couponHold.LastDateTV.setVisibility(View.GONE);
            couponHold.UsageTV.setVisibility(View.GONE);
            couponHold.seperator1.setVisibility(View.GONE);
            couponHold.seperator2.setVisibility(View.GONE);
            couponHold.seperator3.setVisibility(View.GONE);

            couponHold.discountCouponUsage.setText(getActivity().getString(R.string.noDiscountCouponError));
            couponHold.divider.setVisibility(View.GONE);
            couponView.addView(itemView);


        } else {
            couponHold.AmountTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountAmountTV);
            couponHold.UsageTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountUsageTV);
            couponHold.LastDateTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountLastDateTV);
            couponHold.discountCouponPrice = (TextView) itemView.findViewById(R.id.voucherCouponDiscountTextView);
            couponHold.discountCouponPriceDecimal = (TextView) itemView.findViewById(R.id.voucherCouponDiscountDecimalTextView);
            couponHold.discountCouponUsage = (TextView) itemView.findViewById(R.id.voucherCouponDiscountUsageTextView);
            couponHold.discountLastDate = (TextView) itemView.findViewById(R.id.voucherCouponDiscountLastDateTextView);
            couponHold.discountCouponCampaignPage = (GGButton) itemView.findViewById(R.id.coupon_campaign_page);
            couponHold.discountCouponCampaignDetailPage = (GGButton) itemView.findViewById(R.id.coupon_campaign_detail_page);
            couponHold.tlTV = (TextView) itemView.findViewById(R.id.voucherCouponDiscountTLTextView);

            couponHold.seperator1 = (TextView) itemView.findViewById(R.id.sep1);
            couponHold.seperator2 = (TextView) itemView.findViewById(R.id.sep2);
            couponHold.seperator3 = (TextView) itemView.findViewById(R.id.sep3);

            couponHold.divider = itemView.findViewById(R.id.divider);
            // The currency label is turned on here and blanked again below for percentage coupons.
            couponHold.tlTV.setVisibility(View.VISIBLE);

            itemView.setTag(couponHold);

            // A sum starting with "%" is a percentage and is shown verbatim in the price view with
            // an empty currency label, e.g. "%10".
            if (clsDiscountCoupon.sum.startsWith("%")) {
                couponHold.tlTV.setText("");
                couponHold.discountCouponPrice.setText(clsDiscountCoupon.sum);
            } else {
                // Amounts are split into an integer part ending in a comma and a two-digit decimal
                // part, shown in separate views. Any failure, such as a sum that is not a number
                // and makes parseDouble throw, lands in the catch, which shows the raw sum in the
                // price view.
                try {
                    // Turkish-style symbols use a comma for decimals and a dot for thousands. With
                    // "#,###.00", a sum of "1234.5" formats as "1.234,50", which splits into
                    // "1.234," and "50".
                    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
                    otherSymbols.setDecimalSeparator(',');
                    otherSymbols.setGroupingSeparator('.');
                    DecimalFormat decimalFormat = new DecimalFormat("#,###.00", otherSymbols);
                    decimalFormat.setGroupingUsed(true);


                    String df = decimalFormat.format(Double.parseDouble(clsDiscountCoupon.sum));
                    if (!df.contains(",")) {
                        couponHold.discountCouponPrice.setText(decimalFormat.format(clsDiscountCoupon.sum) + ",");
                        couponHold.discountCouponPriceDecimal.setText("00");
                    } else {
                        String[] priceSplit = df.split(",");
                        // The pattern has no required integer digit, so a sum like "0.5" formats
                        // as ",50" and split leaves an empty first part. That part is replaced by
                        // "0" so the row shows "0," and "50".
                        if (priceSplit[0].length() == 0) {
                             priceSplit[0]="0";
                        }
                        couponHold.discountCouponPrice.setText(priceSplit[0] + ",");
                        // Pads a single fraction digit to two, e.g. "5" becomes "50".
                        if (priceSplit[1].length() < 2) {
                            priceSplit[1] = priceSplit[1] + "0";
                        }
                        couponHold.discountCouponPriceDecimal.setText("" + priceSplit[1]);
                    }
                } catch (Exception e) {
                    couponHold.discountCouponPrice.setText(String.valueOf(clsDiscountCoupon.sum));
                }
            }

            couponHold.discountCouponUsage.setText(clsDiscountCoupon.condition);
            couponHold.discountLastDate.setText(clsDiscountCoupon.validityDate);
            // Only the row whose promotionId matches the last coupon in discountCoupons hides its
            // divider. INVISIBLE is used so the divider still keeps its space.
            if (discountCoupons.get(discountCoupons.size() - 1).promotionId == clsDiscountCoupon.promotionId) {
                couponHold.divider.setVisibility(View.INVISIBLE);
            }

            // Each campaign button is shown and wired only when its URL is non-empty; otherwise it
            // keeps its layout visibility and gets no click handler.
            if (!TextUtils.isEmpty(clsDiscountCoupon.getCampaignLandingPageUrl())) {
                couponHold.discountCouponCampaignPage.setVisibility(View.VISIBLE);
                couponHold.discountCouponCampaignPage.setOnClickListener(view -> openCampaignLandingPage(clsDiscountCoupon, view));
            }
            if (!TextUtils.isEmpty(clsDiscountCoupon.getCampaignPageUrl())) {
                couponHold.discountCouponCampaignDetailPage.setVisibility(View.VISIBLE);
                couponHold.discountCouponCampaignDetailPage.setOnClickListener(view -> openCampaignPage(clsDiscountCoupon, view));
            }
            couponView.addView(itemView);
        }
    }

    /**
     * Promotion counterpart of addCouponView: inflates promotion_listing_list_item into
     * listingView, and a null promotion gives the no-listing-promotion placeholder row.
     */
    private void addPromotionView(final ClsPromotion promotion) {

        class PromotionViewHolder {
            private TextView discountCouponPrice;
            private TextView discountCouponUsage;
            private TextView discountLastDate;
            private TextView voucherCouponCount;
            private TextView voucherCouponUsage;
            private TextView voucherCouponLastDate;
            private TextView seperator1;
            private TextView seperator2;
            private TextView seperator3;
            private View divider;
        }

        // Placeholder: the message goes in the usage view, while the count, usage and last-date
        // labels and all separators are hidden. The divider is made invisible because this is the
        // only row.
        if (promotion == null) {

            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_listing_list_item, listingView, false);
            final PromotionViewHolder discountCouponHold = new PromotionViewHolder();

            discountCouponHold.discountCouponPrice = (TextView) itemView.findViewById(R.id.voucherCouponListingTextView);
            discountCouponHold.discountCouponUsage = (TextView) itemView.findViewById(R.id.voucherCouponListingUsageTextView);
            discountCouponHold.discountLastDate = (TextView) itemView.findViewById(R.id.voucherCouponListingLastDateTextView);
            discountCouponHold.voucherCouponCount = (TextView) itemView.findViewById(R.id.voucherCouponCount);
            discountCouponHold.voucherCouponUsage = (TextView) itemView.findViewById(R.id.voucherCouponUsage);
            discountCouponHold.voucherCouponLastDate = (TextView) itemView.findViewById(R.id.voucherCouponLastDate);
            discountCouponHold.seperator1 = (TextView) itemView.findViewById(R.id.sep1);
            discountCouponHold.seperator2 = (TextView) itemView.findViewById(R.id.sep2);
            discountCouponHold.seperator3 = (TextView) itemView.findViewById(R.id.sep3);

            discountCouponHold.divider = itemView.findViewById(R.id.divider);

            discountCouponHold.discountCouponUsage.setText(getActivity().getString(R.string.noListingPromotionError));

            discountCouponHold.voucherCouponCount.setVisibility(View.GONE);
            discountCouponHold.voucherCouponLastDate.setVisibility(View.GONE);
            discountCouponHold.voucherCouponUsage.setVisibility(View.GONE);
            discountCouponHold.seperator1.setVisibility(View.GONE);
            discountCouponHold.seperator2.setVisibility(View.GONE);
            discountCouponHold.seperator3.setVisibility(View.GONE);
            discountCouponHold.divider.setVisibility(View.INVISIBLE);
            itemView.setTag(discountCouponHold);

            listingView.addView(itemView);
        } else {
            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_listing_list_item, listingView, false);
            final PromotionViewHolder discountCouponHold = new PromotionViewHolder();

            discountCouponHold.discountCouponPrice = (TextView) itemView.findViewById(R.id.voucherCouponListingTextView);
            discountCouponHold.discountCouponUsage = (TextView) itemView.findViewById(R.id.voucherCouponListingUsageTextView);
            discountCouponHold.discountLastDate = (TextView) itemView.findViewById(R.id.voucherCouponListingLastDateTextView);

            discountCouponHold.seperator1 = (TextView) itemView.findViewById(R.id.sep1);
            discountCouponHold.seperator2 = (TextView) itemView.findViewById(R.id.sep2);
            discountCouponHold.seperator3 = (TextView) itemView.findViewById(R.id.sep3);

            discountCouponHold.divider = itemView.findViewById(R.id.divider);

            itemView.setTag(discountCouponHold);

            // Shows usage as used over allowed, e.g. usedNumber 3 and usageNumber 10 give "3 /
            // 10". The validity range is split across two lines as the start followed by " -",
            // then the end.
            discountCouponHold.discountCouponPrice.setText(String.valueOf(promotion.usedNumber + " / " + promotion.usageNumber));
            discountCouponHold.discountCouponUsage.setText(promotion.promotionDesc);
            discountCouponHold.discountLastDate.setText(promotion.startDate + " -\n" + promotion.endDate);

            // Promotion ids are compared with equals, so the row for the last promotion drops its
            // divider. A duplicate of that id earlier in the list would drop the divider there
            // too.
            if (promotions.get(promotions.size() - 1).promotionId.equals(promotion.promotionId)) {
                discountCouponHold.divider.setVisibility(View.INVISIBLE);
            }

            itemView.setTag(discountCouponHold);

            listingView.addView(itemView);
        }
    }

    private void setupFragment(GGBaseActivity activity) {
        initialize(true, activity);
    }

    /**
     * Sets the activity id, then calls initialize(true, activity) through setupFragment before
     * returning the new fragment.
     */
    public static ListingAndCouponListFragment newInstance(final int ggActivityId, final GGBaseActivity activity) {
        final ListingAndCouponListFragment clsFragment = new ListingAndCouponListFragment();
        clsFragment.setGgActivityId(ggActivityId);
        clsFragment.setupFragment(activity);
        return clsFragment;
    }

    /**
     * Both openers ignore the clicked view and hand the coupon's URL to LinkOpener with the
     * fragment's context.
     */
    private void openCampaignLandingPage(ClsDiscountCoupon clsDiscountCoupon, View v) {
        LinkOpener.open(getContext(), clsDiscountCoupon.getCampaignLandingPageUrl());
    }

    private void openCampaignPage(ClsDiscountCoupon clsDiscountCoupon, View v) {
        LinkOpener.open(getContext(), clsDiscountCoupon.getCampaignPageUrl());
    }


    /**
     * Loads the user's discount coupons with service 58 and rebuilds couponView from the response.
     * The same anonymous listener also handles the follow-up init request, service 205, sent on
     * token failure, so onServiceSuccess branches on the service id.
     */
    private void requestDiscountCoupons() {
        ServiceManager.call(58, new ServiceListener() {
            @Override
            public boolean onServiceFail(CardSaveErrorData cardSaveErrorData) {
                // If the host activity is gone, there are no views to update, so the failure is
                // simply reported as handled.
                if (getGGActivity() == null) {
                    return true;
                }
                // Existing rows are removed before any recovery, so a failed load leaves the
                // coupon area empty.
                couponView.removeAllViews();
                // Codes 911/901 reset the token and send a fresh init request
                if (cardSaveErrorData.getCode() == 1000 && cardSaveErrorData.getSubCode() != null && (cardSaveErrorData.getSubCode() == 911 || cardSaveErrorData.getSubCode() == 901)) {
                    // Recovery runs in this order: build the init request from device info, drop
                    // the stored token, warn a logged-in user on the UI thread, reset the session
                    // and registration flag, then send the init call with this same listener so
                    // its success branch stores the new token. isLoggedIn is checked before
                    // resetSession, so the warning reflects the state before the reset.
                    InitRequest initRequest = new InitRequest();
                    initRequest.platform = DeviceInfo.getPlatform();
                    initRequest.model = DeviceInfo.getModel();
                    initRequest.version = ServiceConfig.appVersion;
                    initRequest.isProduction = true;

                    TokenManager.clearToken();
                    if (UserLoginManager.isLoggedIn()) {
                        getActivity().runOnUiThread(this::showTokenError);
                    }

                    UserLoginManager.resetSession();
                    DeviceRegistrationManager.setRegistered(false);
                    ServiceManager.callWithRequest(205, initRequest, this);
                }
                return true;
            }

            // Casts the host to GGMainActivity to reach its message manager; it is called only
            // when a matching failure hits a logged-in user.
            private void showTokenError() {

                ((GGMainActivity) getGGActivity()).getMessageManager().showError(R.string.tokenError);
            }

            @Override
            public boolean onServiceSuccess(ServiceResult cardSaveResult) {
                // Init response: the token is replaced and the session reset only when no token is
                // stored or the new one differs ignoring case. An identical token leaves the
                // session alone.
                if (cardSaveResult.getRequestInfo().serviceId == 205) {
                    String newToken = ((ClsInitResponse) cardSaveResult.getResponse()).token;
                    if (TokenManager.getToken().isEmpty() || !TokenManager.getToken().equalsIgnoreCase(newToken)) {
                        TokenManager.setToken(newToken);
                        UserLoginManager.resetSession();
                    }
                } else if (cardSaveResult.getRequestInfo().serviceId == 58) {
                    // Coupon response: the view and backing list are cleared, then refilled in
                    // response order, so the last-element check in addCouponView sees the full
                    // list.
                    couponView.removeAllViews();

                    discountCoupons.clear();
                    ClsDiscountCoupon[] clsDiscountCouponList = ((ClsDiscountCouponResponse) cardSaveResult.getResponse()).coupons;
                    // When ArrayHelper.isEmpty reports the array empty, one placeholder row is
                    // added instead of coupon rows.
                    if (ArrayHelper.isEmpty(clsDiscountCouponList)) {
                        addCouponView(null);
                    } else {

                        Collections.addAll(discountCoupons, clsDiscountCouponList);
                        for (ClsDiscountCoupon coupon : discountCoupons) {
                            addCouponView(coupon);
                        }
                    }
                }
                return true;
            }

            // Gives the service layer the fragment's activity, which is null once the fragment is
            // detached.
            @Override
            public Context getContext() {
                return ListingAndCouponListFragment.this.getActivity();
            }
        });
    }

    /**
     * Loads listing promotions with service 121. Failure handling and the init recovery mirror
     * requestDiscountCoupons step for step.
     */
    private void requestPromotions() {
        ServiceManager.call(121, new ServiceListener() {
            @Override
            public boolean onServiceFail(CardSaveErrorData cardSaveErrorData) {
                if (getGGActivity() == null) {
                    return true;
                }
                listingView.removeAllViews();
                // Codes 911/901 reset the token and send a fresh init request
                if (cardSaveErrorData.getCode() == 1000 && cardSaveErrorData.getSubCode() != null && (cardSaveErrorData.getSubCode() == 911 || cardSaveErrorData.getSubCode() == 901)) {
                    InitRequest initRequest = new InitRequest();
                    initRequest.platform = DeviceInfo.getPlatform();
                    initRequest.model = DeviceInfo.getModel();
                    initRequest.version = ServiceConfig.appVersion;
                    initRequest.isProduction = true;

                    TokenManager.clearToken();
                    if (UserLoginManager.isLoggedIn()) {
                        getActivity().runOnUiThread(this::showTokenError);
                    }

                    UserLoginManager.resetSession();
                    DeviceRegistrationManager.setRegistered(false);
                    ServiceManager.callWithRequest(205, initRequest, this);
                }
                return true;
            }

            private void showTokenError() {

                ((GGMainActivity) getGGActivity()).getMessageManager().showError(R.string.tokenError);
            }

            @Override
            public boolean onServiceSuccess(ServiceResult cardSaveResult) {
                if (cardSaveResult.getRequestInfo().serviceId == 205) {
                    String newToken = ((ClsInitResponse) cardSaveResult.getResponse()).token;
                    if (TokenManager.getToken().isEmpty() || !TokenManager.getToken().equalsIgnoreCase(newToken)) {
                        TokenManager.setToken(newToken);
                        UserLoginManager.resetSession();
                    }
                } else if (cardSaveResult.getRequestInfo().serviceId == 121) {
                    // Promotion response: the list and view are cleared, the array is copied in,
                    // and one row is added per promotion. The placeholder is added only after the
                    // loop, when the list is still empty.
                    listingView.removeAllViews();

                    promotions.clear();
                    ClsPromotion[] clsPromotions = ((ClsGetListingPromotionListResponse) cardSaveResult.getResponse()).promotions;
                    Collections.addAll(promotions, clsPromotions);
                    listingView.removeAllViews();
                    for (int i = 0; i < promotions.size(); i++) {
                        addPromotionView(promotions.get(i));
                    }
                    if (promotions.size() == 0) {
                        addPromotionView(null);
                    }
                }
                return true;
            }

            @Override
            public Context getContext() {
                return ListingAndCouponListFragment.this.getActivity();
            }
        });
    }

    /**
     * Builds the screen name from MY_PAGE plus a page constant chosen by mode: approval overrides
     * define, which overrides the plain coupon page. The name is then reported as a state event on
     * the MY_PAGE channel.
     */
    public void reportPage() {
        String screenName = isDefineMode ? String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_INDIRIM_KUPONLARIM_KUPON_TANIM) : String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_INDIRIM_KUPONLARIM);
        screenName = isApprovalMode ? String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_INDIRIM_KUPONLARIM_KUPON_TANIM_ONAY) : screenName;

        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, screenName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
    }

    /**
     * Called by the define dialog with the new code. It shows the code as a message, switches to
     * approval mode for reporting, and reloads both lists so the new coupon can appear.
     */
    @Override
    public void onCouponDefined(String couponCode) {
        getGGActivity().getMessageManager().showMessage(couponCode);
        isDefineMode = false;
        isApprovalMode = true;
        reportPage();
        requestPromotions();
        requestDiscountCoupons();
    }

    @Override
    public void onClick(View v) {
        // The toolbar add button and the define button both open the define dialog.
        if (v == addCoupon || v == defineButton) {
            // Define mode is set before reportPage so the define screen name is reported as the
            // dialog opens.
            isDefineMode = true;
            isApprovalMode = false;
            reportPage();
            // The dialog gets a method reference to onCouponDefined as its callback. It is shown
            // on the host activity's fragment manager, tagged with its class name.
            CouponDefineDialog frag = CouponDefineDialog.Companion.newInstance(this::onCouponDefined);
            frag.show(getHostActivity().ggFragmentManager.getManager(), CouponDefineDialog.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registers itself as the main activity's active fragment and prepares the content view
        // first. A logged-out user gets that view back with no toolbar setup, containers or
        // requests, so those fields stay null.
        super.onCreateView(inflater, container, savedInstanceState);
        GGMainActivity.activeFragment = this;
        prepareContentView();
        if (!UserPreferences.isLoggedIn()) {
            return fragmentContent;

        }
        fragmentContent.findViewById(R.id.error_view).setVisibility(View.GONE);
        setupToolbar();
        listingView = (LinearLayout) fragmentContent.findViewById(R.id.view_listing);
        couponView = (LinearLayout) fragmentContent.findViewById(R.id.view_coupon);
        defineButton = (Button) fragmentContent.findViewById(R.id.voucherCouponFragmentDefineDiscountCouponButton);
        defineButton.setOnClickListener(this);
        // The backing lists are created before either request is sent, since the success callbacks
        // clear and fill them.
        discountCoupons = new ArrayList<>();
        promotions = new ArrayList<>();

        requestPromotions();
        requestDiscountCoupons();

        return fragmentContent;
    }

    @Override
    public void onResume() {
        // Each resume starts outside the define flow and reports the plain coupon page.
        super.onResume();
        isDefineMode = false;
        isApprovalMode = false;
        reportPage();
    }


    /**
     * Replaces the action bar with a custom title-and-button layout. The right button becomes the
     * add-coupon button only for logged-in users, so addCoupon stays null otherwise and onClick
     * then matches only defineButton.
     */
    @Override
    public void setupToolbar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_textbutton_with_back);

        if (UserPreferences.isLoggedIn()) {
            addCoupon = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton);
            addCoupon.setText(getActivity().getString(R.string.text_button_add_coupon));
            ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton).setOnClickListener(this);
        }

        ((GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResource());
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            // The toolbar back button goes through the same back-stack handling as the system back
            // press.
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * Pops the fragment back stack when it has entries and reports the press as handled. With an
     * empty stack, it does nothing and returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.listings_and_coupons_fragment;
    }

    /**
     * The title resource also fills the custom toolbar title in setupToolbar.
     */
    @Override
    public int getTitleResource() {
        return R.string.vouchersAndCoupons;
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

}
