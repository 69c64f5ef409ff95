/*
 * Shows the detail screen for one purchased item (a ClsBoughtItem) and turns the item's
 * saleTxCodes into an ordered column of action buttons. newInstance stores the item and an
 * ActionListener. onCreateView looks up the views and calls bindBoughtItem, which fills product,
 * price, shipping and status and then calls refreshActionButtons; the seller profile and rating
 * are requested only when they are not already cached. A button tap either opens a screen through
 * a listener interface cast from the host activity in onActivityCreated, or sends a ServiceCaller
 * request whose result returns to onServiceSuccess, keyed by request code. Successful actions
 * usually drop their code from saleTxCodes, notify the ActionListener and close the screen, while
 * onPause and onResume save and restore GGMainApplication.appData.
 */
package com.elrino.view.profile.boughtandwon;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.ArrayUtils;
import com.elrino.utils.DisabledFeatures;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.CancelSaleFormFragment;
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest;
import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsProfileResponse;
import com.obvevex.connection.responseclasses.ClsRatingResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemSpec;
import com.obvevex.connection.responseclasses.ProductDetailData;
import com.obvevex.connection.responseclasses.ProductDetailResponse;
import com.obvevex.customcomponents.AlertDialogManager;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.TextValueHolder;
import com.v2.base.GGBaseActivity;
import com.v2.model.MessagingModels;
import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.PaymentFragmentData;
import com.v2.ui.recyclerview.CellAdapter;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AppData;
import app.callback.AppUtils;
import callback.AuthorizeCreditCardListener;
import callback.DeliveryInfoListener;
import callback.ConfirmBoughtItemNavigator;
import callback.LoginListener;
import callback.MakeReviewListener;
import callback.MakePreAuthListener;
import callback.ProductDetailListener;
import callback.RateSellerListener;
import callback.SaleAgreementListener;
import callback.MessageDetailListener;
import app.callback.StringPairListener;
import callback.SellerProfileListener;
import basket.BasketItem;
import app.elmemex.RalriToData;
import app.elmemex.BoughtItemData;
import app.elmemex.BoughtItemInfo;
import app.elmemex.BoughtItemSelection;
import app.elmemex.BoughtItemWrapper;
import app.elmemex.PaymentRequest;
import app.elmemex.PaymentToken;
import app.cells.CopyableKeyValueCell;
import kotlin.Unit;
import app.config.features.AppConfig;
import app.GlideUtils;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import navigation2.TabHelper;
import order.action.OrderActionNavigator;
import payment.PaymentService;
import product.shipping.ShippingInfoHelper;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import shipping.info.ShippingInfoDialogHelper;
import user.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BoughtProductDetailFragment extends BaseFragment implements View.OnClickListener, CancelSaleFormFragment.CancelSaleSuccessListener {



    /**
     * Transaction codes that arrive in boughtItem.saleTxCodes. refreshActionButtons turns each one
     * into a button whose TextValueHolder.value is the same code, and itemClickListener dispatches
     * on that value. The sequence skips 1018 and 1021. A new code needs a case in the switch, an
     * entry in the importance array and a branch in itemClickListener.
     */
    public static final int NO_TX = 1000;
	public static final int PLACE_PAYMENT = 1001;
	public static final int REMOVE_FROM_LIST = 1002;
	public static final int CANCEL_SALE = 1003;
	public static final int REMIND_SHIPPING = 1004;
	public static final int RATE_AND_COMMENT = 1005;
	public static final int AUTH_CARD = 1006;
	public static final int MAKE_PRE_AUTH = 1007;
	public static final int CONFIRM_ITEM = 1008;
	public static final int MAKE_DEPOSIT_PAYMENT = 1009;
	public static final int SALE_CONTRACT = 1010;
	public static final int ENTER_REMANDED_SHIPPING_INFO = 1011;
	public static final int REMIND_CONFIRMATION = 1012;
	public static final int REMANDED_CONFIRM = 1013;
	public static final int CANCEL_PURCHASE = 1014;
	public static final int INSTANT_REFUND = 1015;
	public static final int INSTANT_REFUND_CARGO_INFO = 1016;
	public static final int COOLING_PERIOD_OFF = 1017;
	public static final int COOLING_PERIOD_OFF_SEND_CARGO= 1019;
	public static final int MAKE_PRODUCT_REVIEW = 1020;
	public static final int REMAND_AND_REPORT_PROBLEM = 1022;

	//It's a virtual tx code, so it does not overlap with the other tx codes.
	public static final int WHERE_IS_MY_CARGO = 99999;


	/**
	 * Callback to whoever opened the screen, fired after an action has changed the item. In the
	 * rate, review, confirm, cancel-sale and remind-shipping paths, the code is removed from
	 * saleTxCodes before the call. For REMOVE_FROM_LIST the item is passed unchanged.
	 */
	public interface ActionListener {
		void onAction(int txCode, ClsBoughtItem clsBoughtItem);
	}

	/**
	 * Set only by newInstance and may be null, so every call site checks it before use.
	 */
	private ActionListener actionListener;

	/**
	 * Rebuilt on each PLACE_PAYMENT tap: it is cleared and then receives exactly one BasketItem
	 * made from boughtItem.
	 */
	private ArrayList<BasketItem> o_buyingProducts = new ArrayList<BasketItem>();
	private ClsBoughtItem boughtItem;
	/**
	 * Copied from boughtItem.saleCode in bindBoughtItem, before the buttons are built, and passed
	 * to the sale agreement screen when SALE_CONTRACT is tapped.
	 */
	private String boughtItemsSelectedItemSaleCode;

	/**
	 * Holds one TextValueHolder per button, with the label in text and the transaction code in
	 * value. refreshActionButtons clears it at the start and replaces it at the end with the list
	 * sorted by importance.
	 */
	private ArrayList<TextValueHolder> visibleButtons = new ArrayList<TextValueHolder>();

	/**
	 * When true, onResume does not rebuild the action buttons.
	 * */
	private boolean isCalledFromPush;

	/**
	 * Each flag is reset to false at the start of every refreshActionButtons call and set true
	 * when its code is seen. ENTER_REMANDED_SHIPPING_INFO also sets showConfirmBoughtItem.
	 * COOLING_PERIOD_OFF_SEND_CARGO sets showInstantRefundCargoInfo rather than a flag of its own.
	 */
	boolean showCancelSale = false;
	boolean showPlacePayment = false;
	boolean showConfirmBoughtItem = false;
	boolean showFeedBack = false;
	boolean showRemindShipping = false;
	boolean showRateAndComment = false;
	boolean showMakeProductReview = false;
	boolean showEnterRemandedCargoInfo = false;
	boolean showAuthenticateCard = false;
	boolean showMakePreAuth = false;
	boolean showRemandedItemApproval = false;
	boolean showRemoveSaleFromList = false;
	boolean showSaleContract = false;
	boolean showSeeAndApproveRemandedCargoInfo = false;
	boolean showCancelPurchase = false;
	boolean showInstantRefund = false;
	boolean showInstantRefundCargoInfo = false;
	boolean showCoolingPeriodOff = false;
	/**
	 * The navigation listeners are filled in onActivityCreated by casting the host activity. They
	 * are null before that call, and the cast fails with ClassCastException if the activity does
	 * not implement the interface.
	 */
	private AuthorizeCreditCardListener mAuthListener;
	private MakePreAuthListener mPreAuthListener;
	private ProductDetailListener mProductDetailListener;
	private RateSellerListener mRateAndCommentListener;
	private SaleAgreementListener mSaleAgreementListener;
	private SellerProfileListener mSellerProfileListener;
	private ConfirmBoughtItemNavigator mConfirmListener;
	private MessageDetailListener mSendMessageListener;
	private MakeReviewListener mMakeReviewFragmentFiredListener;
	private DeliveryInfoListener mBasketDeliveryListener;
	private LoginListener mLoginListener;


	/**
	 * Created in onCreateView with the base activity. It handles every code that
	 * isInfoOrRefundAction accepts.
	 */
	private OrderActionNavigator commonOrderNavigator;

	private RecyclerView itemInfoRecyclerView;

	private LayoutInflater mLayoutInflater;
	/**
	 * Stored in onCreateView and used by populateActionButtons to inflate each button. Any
	 * refreshActionButtons call, including the one from onResume, therefore depends on
	 * onCreateView having run.
	 */
	LayoutInflater inflater;
	private ProgressBar progressPercentage;
	private RelativeLayout productRL, boughtProductDetailSellerProfileRL, rlAskQuestionToSeller, rlSellerPerformance, rlFollowSeller;
	private ImageView productIV,ivSellerPhoto,ivSellerInfoBadge,ivFollow;
	private LinearLayout boughtProductDetailActionButtonsContainer;
    private LinearLayout bundleView;
	private GGTextView boughtItemsListRowCargoPriceTV;

    private TextView bundleInfoDefinition;

	private GGTextView titleTV,idTV,specTV,statusTV,txtSellerName, txtFollow, txtInternationalSeller;
    private GGTextView txtSellerInfoBadge,txtSellerSuccesfullPercentage,priceAfterDiscontTV,priceAfterDiscountDecimal,priceBeforeDiscountTLTV,priceBeforeDiscountTV,priceBeforeDiscountDecimal,deliveryAddressTV;
    private GGTextView txtCargoUrl;
	private ImageView cargoIV;
	/**
	 * Seller profile from the request-17 response, and null until that response arrives. Its
	 * favorite flag is changed by the 66 and 119 responses and by setFavorite.
	 */
	private ClsProfileResponse resProfile;

	/**
	 * Seller rating from the request-18 response, drawn by bindSellerRating.
	 */
	private ClsRatingResponse resRating;
	private LinearLayout discountPriceRoot,llSellerInfoBadge,internationalSeller,shippingPanel;

	/**
	 * Shared PaymentService instance. In the older payment flow, proceedToPayment writes the order
	 * code, totals and products into it before opening delivery info.
	 */
	private PaymentService paymentService = PaymentService.getInstance();

	/**
	 * isScreenLock and appData work as a pair. onPause sets the lock and snapshots
	 * GGMainApplication.appData. onResume writes the snapshot back only when the lock is set and
	 * the snapshot is non-null, then clears the lock.
	 */
	public boolean isScreenLock = false;
	public AppData appData;
	/**
	 * Written by the request-47 response and read by the request-14 response. A payment tap must
	 * therefore finish 47 before 14, which the code ensures by sending 14 only from inside case
	 * 47.
	 */
	private ClsSelectItemsForPaymentResponse orderCodeResponse;


    /**
     * Builds and immediately shows the screen. The quantity from params goes to
     * setFragmentStartTransaction and isSelected becomes the push flag. boughtItem and
     * actionListener are assigned before showFragment is called.
     */
    public static BoughtProductDetailFragment newInstance(BoughtItemSelection params,ActionListener actionListener,GGBaseActivity activity) {
    	BoughtProductDetailFragment instance = new BoughtProductDetailFragment();
		instance.setFragmentStartTransaction(params.getQuantity());
        instance.setCalledFromPush(params.isSelected());
        instance.actionListener = actionListener;
        instance.boughtItem = params.getBoughtItem();
        instance.showFragment(true,activity);
        return instance;
    }

	/**
	 * Called after a cancel-sale form succeeds. It removes CANCEL_PURCHASE from the codes but
	 * neither rebuilds the buttons nor notifies actionListener. The button disappears at the next
	 * refresh, for example in onResume, unless isCalledFromPush is set.
	 */
	@Override
	public void onCancelSaleSuccess() {
		BoughtProductDetailFragment.this.boughtItem.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.CANCEL_PURCHASE, BoughtProductDetailFragment.this.boughtItem.saleTxCodes);
	}


	public void setCalledFromPush(boolean isCalledFromPush) {
		this.isCalledFromPush = isCalledFromPush;
	}

	/**
	 * Rebuilds the action buttons from boughtItem.saleTxCodes. A null or empty array yields no
	 * buttons and an emptied container. Each code not disabled by DisabledFeatures adds its button
	 * in server order, and the list is then reordered by the importance array. Example: codes
	 * {1010, 1001, 1005} first give [sale agreement, payment, rate]. PLACE_PAYMENT sits at index 5
	 * of importance, SALE_CONTRACT at 12 and RATE_AND_COMMENT at 14, so the result is payment,
	 * sale agreement, rate.
	 */
	public void refreshActionButtons() {

		// Clearing the list and every flag first keeps buttons from an earlier call, for example
		// before a code was removed, from showing again.
		visibleButtons.clear();
		showCancelSale=false;
		showPlacePayment=false;
		showConfirmBoughtItem=false;
		showFeedBack=false;
		showRemindShipping=false;
		showRateAndComment=false;
		showMakeProductReview=false;
		showEnterRemandedCargoInfo=false;
		showAuthenticateCard=false;
		showMakePreAuth=false;
		showRemandedItemApproval=false;
		showRemoveSaleFromList=false;
		showSaleContract=false;
		showSeeAndApproveRemandedCargoInfo=false;
		showCancelPurchase=false;
		showInstantRefund=false;
		showInstantRefundCargoInfo=false;
		showCoolingPeriodOff=false;

		if(boughtItem.saleTxCodes!=null && boughtItem.saleTxCodes.length>0){
			for(int i=0;i<boughtItem.saleTxCodes.length;i++){

				// DisabledFeatures is queried with the transaction code itself, so a disabled code
				// produces no button and no flag.
				if (DisabledFeatures.getInstance().isFeatureDisabled(boughtItem.saleTxCodes[i])) {
					continue;
				}

				TextValueHolder textValueHolder=null;

				switch(boughtItem.saleTxCodes[i]){

					// NO_TX resets the flags set by earlier codes in the same array. It does not
					// remove buttons already added to visibleButtons and adds none of its own.
					case BoughtProductDetailFragment.NO_TX:
						showCancelSale=false;
						showPlacePayment=false;
						showConfirmBoughtItem=false;
						showFeedBack=false;
						showRemindShipping=false;
						showRateAndComment=false;
						showMakeProductReview=false;
						showEnterRemandedCargoInfo=false;
						showAuthenticateCard=false;
						showMakePreAuth=false;
						showRemandedItemApproval=false;
						showRemoveSaleFromList=false;
						showSaleContract=false;
						showSeeAndApproveRemandedCargoInfo=false;
						showCancelPurchase=false;
						showInstantRefund=false;
						showInstantRefundCargoInfo=false;
						showCoolingPeriodOff=false;

						break;
					case BoughtProductDetailFragment.PLACE_PAYMENT:

						showPlacePayment=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.makePayment);
						textValueHolder.value=BoughtProductDetailFragment.PLACE_PAYMENT;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.REMOVE_FROM_LIST:

						showRemoveSaleFromList=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.deleteFromList);
						textValueHolder.value=BoughtProductDetailFragment.REMOVE_FROM_LIST;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.CANCEL_SALE:

						showCancelSale=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.cancelSale);
						textValueHolder.value=BoughtProductDetailFragment.CANCEL_SALE;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.REMIND_SHIPPING:

						showRemindShipping=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.remindShipping);
						textValueHolder.value=BoughtProductDetailFragment.REMIND_SHIPPING;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.RATE_AND_COMMENT:

						showRateAndComment=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.rateAndCommentTitle);
						textValueHolder.value=BoughtProductDetailFragment.RATE_AND_COMMENT;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.AUTH_CARD:

						showAuthenticateCard=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.authenticateCard);
						textValueHolder.value=BoughtProductDetailFragment.AUTH_CARD;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.MAKE_PRE_AUTH:

						showMakePreAuth=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.makePreAuth);
						textValueHolder.value=BoughtProductDetailFragment.MAKE_PRE_AUTH;
						visibleButtons.add(textValueHolder);

						break;


					case BoughtProductDetailFragment.CONFIRM_ITEM:

						showConfirmBoughtItem=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.confirmItem);
						textValueHolder.value=BoughtProductDetailFragment.CONFIRM_ITEM;
						visibleButtons.add(textValueHolder);

						break;


					case BoughtProductDetailFragment.SALE_CONTRACT:

						showSaleContract=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.saleAgreement);
						textValueHolder.value=BoughtProductDetailFragment.SALE_CONTRACT;
						visibleButtons.add(textValueHolder);

						break;

					// Adds two buttons: the cargo info button and a confirm button whose value is
					// CONFIRM_ITEM. If the array also contains CONFIRM_ITEM, the sort below keeps
					// only the first holder for that code, so the confirm button appears once.
					case BoughtProductDetailFragment.ENTER_REMANDED_SHIPPING_INFO:

						showEnterRemandedCargoInfo=true;
						showConfirmBoughtItem=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.remandedCargoInfoButton);
						textValueHolder.value=BoughtProductDetailFragment.ENTER_REMANDED_SHIPPING_INFO;
						visibleButtons.add(textValueHolder);

						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.confirmItem);
						textValueHolder.value=BoughtProductDetailFragment.CONFIRM_ITEM;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.REMIND_CONFIRMATION:

						showRemandedItemApproval=true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.remindApprovalToSeller);
						textValueHolder.value=BoughtProductDetailFragment.REMIND_CONFIRMATION;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.CANCEL_PURCHASE:

						showCancelPurchase = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text = getString(R.string.customer_cancel_purchase_request_btn_text);
						textValueHolder.value = BoughtProductDetailFragment.CANCEL_PURCHASE;
						visibleButtons.add(textValueHolder);

						break;

					case BoughtProductDetailFragment.INSTANT_REFUND:

						showInstantRefund = true;
						 textValueHolder = new TextValueHolder();
						textValueHolder.text = getActivity().getResources().getString(R.string.instant_refund_customer_cancel_purchase_request_btn_text);
						textValueHolder.value = BoughtProductDetailFragment.INSTANT_REFUND;
						visibleButtons.add(textValueHolder);
						break;
						
						
					case BoughtProductDetailFragment.INSTANT_REFUND_CARGO_INFO:

						showInstantRefundCargoInfo = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text = getActivity().getResources().getString(R.string.instantRemandedCargoInfoButton);
						textValueHolder.value = BoughtProductDetailFragment.INSTANT_REFUND_CARGO_INFO;
						visibleButtons.add(textValueHolder);;
						break;

					case BoughtProductDetailFragment.COOLING_PERIOD_OFF:

						showCoolingPeriodOff = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text = getActivity().getResources().getString(R.string.cooling_period_off_customer_cancel_purchase_request_btn_text);
						textValueHolder.value = BoughtProductDetailFragment.COOLING_PERIOD_OFF;
						visibleButtons.add(textValueHolder);
						break;

					// Sets showInstantRefundCargoInfo but tags its button with
					// COOLING_PERIOD_OFF_SEND_CARGO. The click is therefore routed by this code,
					// not by the flag.
					case BoughtProductDetailFragment.COOLING_PERIOD_OFF_SEND_CARGO:

						showInstantRefundCargoInfo = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text = getActivity().getResources().getString(R.string.coolingPeriodOffCargoInfoButton);
						textValueHolder.value = BoughtProductDetailFragment.COOLING_PERIOD_OFF_SEND_CARGO;
						visibleButtons.add(textValueHolder);
						break;

					case BoughtProductDetailFragment.MAKE_PRODUCT_REVIEW:
						showMakeProductReview = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.make_product_review);
						textValueHolder.value=BoughtProductDetailFragment.MAKE_PRODUCT_REVIEW;
						visibleButtons.add(textValueHolder);
						break;

					case BoughtProductDetailFragment.REMAND_AND_REPORT_PROBLEM:

						showFeedBack = true;
						textValueHolder = new TextValueHolder();
						textValueHolder.text=getString(R.string.feedBack);
						textValueHolder.value=BoughtProductDetailFragment.REMAND_AND_REPORT_PROBLEM;
						visibleButtons.add(textValueHolder);

						break;

				}
			}
		}

		GGMainApplication.logWarning("visibleButtons size before importance",""+visibleButtons.size());
		// Display order of the buttons, from first to last. A button whose code is missing from
		// this array is dropped during the sort, so every code the switch can add must also be
		// listed here.
		int [] importance = {
				BoughtProductDetailFragment.COOLING_PERIOD_OFF,
				BoughtProductDetailFragment.COOLING_PERIOD_OFF_SEND_CARGO,
				BoughtProductDetailFragment.CANCEL_PURCHASE,
				BoughtProductDetailFragment.INSTANT_REFUND,
				BoughtProductDetailFragment.INSTANT_REFUND_CARGO_INFO,
				BoughtProductDetailFragment.PLACE_PAYMENT,
				BoughtProductDetailFragment.MAKE_PRE_AUTH,
				BoughtProductDetailFragment.REMIND_SHIPPING,
				BoughtProductDetailFragment.REMAND_AND_REPORT_PROBLEM,
				BoughtProductDetailFragment.CONFIRM_ITEM,
				BoughtProductDetailFragment.REMOVE_FROM_LIST,
				BoughtProductDetailFragment.REMANDED_CONFIRM,
				BoughtProductDetailFragment.SALE_CONTRACT,
				BoughtProductDetailFragment.ENTER_REMANDED_SHIPPING_INFO,
				BoughtProductDetailFragment.RATE_AND_COMMENT,
				BoughtProductDetailFragment.MAKE_PRODUCT_REVIEW,
				BoughtProductDetailFragment.REMIND_CONFIRMATION,
				BoughtProductDetailFragment.CANCEL_SALE,
				BoughtProductDetailFragment.AUTH_CARD};
		ArrayList<TextValueHolder> sortedButtons= new ArrayList<>();
		// For each code in importance order, the first holder with that value is copied and the
		// inner loop stops. Each code therefore yields at most one button. Example: [CONFIRM_ITEM
		// from ENTER_REMANDED_SHIPPING_INFO, CONFIRM_ITEM from its own case] becomes a single
		// CONFIRM_ITEM entry.
		for (int txCode : importance) {
			for (int i = 0; i < visibleButtons.size(); i++) {
				if (txCode == visibleButtons.get(i).value) {
					sortedButtons.add(visibleButtons.get(i));
					break;
				}
			}
		}
		visibleButtons = sortedButtons;
		populateActionButtons(visibleButtons);
	}

	/**
	 * Empties the container, then inflates one wide_white_action_button per holder. Each button is
	 * tagged with its holder, which itemClickListener reads to decide the action. With a null or
	 * empty list the container is simply left empty.
	 */
	private void populateActionButtons(ArrayList<TextValueHolder> visibleButtons) {

		boughtProductDetailActionButtonsContainer.removeAllViews();

		if(visibleButtons!=null && visibleButtons.size()>0){

			for(int i=0;i<visibleButtons.size();i++){

				final TextValueHolder textValueHolder=visibleButtons.get(i);

				RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.wide_white_action_button, null, false);
				GGTextView buttonText = (GGTextView) layout.findViewById(R.id.buttonText);
				buttonText.setText(textValueHolder.text);
				layout.setTag(textValueHolder);
				layout.setOnClickListener(itemClickListener);

				// Only the last button gets zero margins on its separator, and only when that
				// separator has RelativeLayout params. Earlier buttons keep the separator margins
				// from the layout file.
				if(i == visibleButtons.size() -1){
					View view = layout.findViewById(R.id.separator);
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					if(layoutParams != null){
						layoutParams.setMargins(0, 0, 0, 0);
						view.setLayoutParams(layoutParams);
					}
				}

				boughtProductDetailActionButtonsContainer.addView(layout);
			}
		}
	}


	/**
	 * Dispatches on the tapped button's tag value, checking the codes in branch order. A code that
	 * matches no branch does nothing.
	 */
	View.OnClickListener itemClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Payment path: show a cancelable progress dialog, let the activity prepare, then send
			// request 47 with this sale code. Case 47 stores the response and sends request 14;
			// case 14 dismisses the progress and calls proceedToPayment.
			if(((TextValueHolder) v.getTag()).value==BoughtProductDetailFragment.PLACE_PAYMENT){

				createCancelableConnectionProgressOnUiThread(getBaseActivity());
				((GGMainActivity) getBaseActivity()).prepareForPayment();

				o_buyingProducts.clear();
				BasketItem basketItem=new BasketItem();

				// The basket item is priced from the bought item. totalPrice is price times
				// productCount as text, so a price of 25 and a count of 3 give the text of 75,
				// while unitPrice is the text of 25.
				basketItem.quantity = boughtItem.productCount;
				basketItem.productId = "" + boughtItem.productId;
				basketItem.totalPrice = (boughtItem.price * boughtItem.productCount) + "";
				basketItem.unitPrice = (boughtItem.price) + "";

				String itemVariantId = "";

				if (boughtItem.variantId != 0) {
					itemVariantId = String.valueOf(boughtItem.variantId);
				}

				String seller = boughtItem.seller;

				o_buyingProducts.add(basketItem);

				ArrayList<Long> alBasketIds = new ArrayList<Long>();
				ArrayList<String> alSaleCodes = new ArrayList<String>();

				alSaleCodes.add(boughtItem.saleCode);
				ClsSelectItemsForPaymentRequest place_QuantityRequest_request = new ClsSelectItemsForPaymentRequest();

				// Each array is sized from its list and then filled by toArray. basketIds stays
				// empty because no basket id is added, and saleCodes holds only
				// boughtItem.saleCode.
				place_QuantityRequest_request.basketIds = new Long[alBasketIds.size()];
				place_QuantityRequest_request.saleCodes = new String[alSaleCodes.size()];

				place_QuantityRequest_request.basketIds = alBasketIds.toArray(place_QuantityRequest_request.basketIds);
				place_QuantityRequest_request.saleCodes = alSaleCodes.toArray(place_QuantityRequest_request.saleCodes);

				ServiceCaller.requestWithBody(47, place_QuantityRequest_request, BoughtProductDetailFragment.this);

			}else if(((TextValueHolder) v.getTag()).value==BoughtProductDetailFragment.SALE_CONTRACT){

				// Opens the sale agreement with the sale code stored in bindBoughtItem, passing
				// the fixed arguments 2 and 0.
				mSaleAgreementListener.openBoughtProductSaleAgreement(boughtItemsSelectedItemSaleCode, 2, 0);

			}else if(((TextValueHolder) v.getTag()).value==BoughtProductDetailFragment.CANCEL_SALE){

				createCancelableConnectionProgressOnUiThread(getBaseActivity());
				// Request 128 is built from the sale code plus two path parts. Case 128 removes
				// CANCEL_SALE from the codes, notifies actionListener and closes the screen.
				ServiceCaller.requestWithPath(128, new String[]{boughtItem.saleCode, "noShipping", "cancel"}, null, BoughtProductDetailFragment.this);

			}else if(((TextValueHolder) v.getTag()).value==BoughtProductDetailFragment.REMIND_SHIPPING){

				createCancelableConnectionProgressOnUiThread(getBaseActivity());
				// Request 127 carries the sale code as text. Case 127 removes REMIND_SHIPPING,
				// notifies actionListener and closes the screen.
				ServiceCaller.requestWithPath(127, new String[]{boughtItem.saleCode + "", "remind/shipping"}, null, BoughtProductDetailFragment.this);

			}else if (isInfoOrRefundAction(((TextValueHolder) v.getTag()).value)) {

				 // The seven codes accepted by isInfoOrRefundAction go to OrderActionNavigator
				 // together with the item and this fragment. This branch is tested before
				 // AUTH_CARD and the later codes.
				 commonOrderNavigator.navigate(boughtItem, ((TextValueHolder) v.getTag()).value, null, BoughtProductDetailFragment.this);

			}  else if(((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.AUTH_CARD){
				
				// Wraps the item with quantity 2 before handing it to the activity's
				// authorize-card screen. The pre-auth and confirm branches below do the same with
				// their own wrapper types.
				BoughtItemInfo itemInfo = new BoughtItemInfo();
				itemInfo.setQuantity(2);
				itemInfo.setBoughtItem(boughtItem);
				mAuthListener.openAuthorizeCreditCard(itemInfo);
				
			} else if(((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.MAKE_PRE_AUTH){
				
				BoughtItemWrapper itemWrapper = new BoughtItemWrapper();
				itemWrapper.setQuantity(2);
				itemWrapper.setBoughtItem(boughtItem);
				mPreAuthListener.openMakePreAuth(itemWrapper);

			} else if (((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.REMIND_CONFIRMATION) {
				createCancelableConnectionProgressOnUiThread(getBaseActivity());
				// Request 130 is built from the sale code and three path parts. Case 130 shows the
				// result and closes the screen without changing the codes or notifying
				// actionListener.
				ServiceCaller.requestWithPath(130, new String[]{boughtItem.saleCode,"remind","approval","seller"}, null, BoughtProductDetailFragment.this);
			} else if (((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.RATE_AND_COMMENT) {

				// The lambda runs when the rating screen reports completion. It removes
				// RATE_AND_COMMENT and notifies actionListener but does not rebuild the buttons
				// here.
				mRateAndCommentListener.openSynoZa(boughtItem.saleId, () -> {
					BoughtProductDetailFragment.this.boughtItem.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.RATE_AND_COMMENT, BoughtProductDetailFragment.this.boughtItem.saleTxCodes);
					if(actionListener != null){
						actionListener.onAction(BoughtProductDetailFragment.RATE_AND_COMMENT,BoughtProductDetailFragment.this.boughtItem);
					}
				});
			}else if(((TextValueHolder) v.getTag()).value == MAKE_PRODUCT_REVIEW){
				// After a review is made, MAKE_PRODUCT_REVIEW is removed and actionListener is
				// notified. The buttons are rebuilt only when actionListener is non-null, because
				// refreshActionButtons sits inside that check.
				mMakeReviewFragmentFiredListener.openMakeReview(BoughtProductDetailFragment.this.boughtItem.productId, BoughtProductDetailFragment.this.boughtItem.saleCode, () -> {
					BoughtProductDetailFragment.this.boughtItem.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.MAKE_PRODUCT_REVIEW, BoughtProductDetailFragment.this.boughtItem.saleTxCodes);
					if(actionListener != null){
						actionListener.onAction(BoughtProductDetailFragment.MAKE_PRODUCT_REVIEW,BoughtProductDetailFragment.this.boughtItem);
						refreshActionButtons();
					}
				});
			} else if(((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.CONFIRM_ITEM){

				BoughtItemData wrapper = new BoughtItemData();
				wrapper.setQuantity(2);
				wrapper.setBoughtItem(boughtItem);
				// The confirm callback removes CONFIRM_ITEM from the item it receives, which may
				// be a different object from boughtItem, and passes that item to actionListener.
				mConfirmListener.openConfirmBoughtItem(wrapper, new ConfirmBoughtItemFragment.ConfirmBoughtItemListener() {

					@Override
					public void onBoughtItemConfirmed(ClsBoughtItem item) {
						item.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.CONFIRM_ITEM, item.saleTxCodes);
						if(actionListener != null){
							actionListener.onAction(BoughtProductDetailFragment.CONFIRM_ITEM,item);
						}
					}
				});
			} else if (((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.REMOVE_FROM_LIST) {
				// Request 131 uses the path {saleCode, "remove"} and the query userType=B. Case
				// 131 shows the result, notifies actionListener with REMOVE_FROM_LIST and closes
				// the screen.
				createCancelableConnectionProgressOnUiThread(getBaseActivity());
				String[] parms = new String[] {boughtItem.saleCode, "remove"};
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("userType", "B");
				ServiceCaller.requestFull(131, parms, params, null, BoughtProductDetailFragment.this);
			} else if (((TextValueHolder) v.getTag()).value == BoughtProductDetailFragment.REMANDED_CONFIRM){
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.seeRemandInfo));
			}
		}//end of onClick method
	};//end of onClickListener

	/**
	 * Sends a state-type page-view event named from MY_PAGE and the bought-detail constant. It is
	 * called on every onResume, so returning to the screen reports again.
	 */
	public void reportPageView() {
		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME,
						String.format(ReportingConstants.FORMAT_x,ReportingConstants.MY_PAGE,ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_URUN_ALIS_DETAY))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
	}

	/**
	 * Used as "close this screen" by the back button and after the action responses. It pops one
	 * back-stack entry when there is one and returns true whether or not anything was popped.
	 */
	@Override
	public boolean isHidable() {

		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		}
		return true;
	}

	/**
	 * Shows the support action bar again once the base class reports the fragment as hidable.
	 */
	@Override
	public void onHidableReady() {
		super.onHidableReady();

		((AppCompatActivity) getActivity()).getSupportActionBar().show();
	}


	/**
	 * Writes the seller name with its process count, so "nick" and 12 give "nick (12)". The name
	 * is skipped when empty. The photo loads from resProfile.image, or from an empty URL with the
	 * placeholder when the profile has not arrived; bindSellerProfile reloads the photo later.
	 */
	private void loadSellerInfo(ClsBoughtItem boughtItem) {

		if (boughtItem != null) {

			String sellerNick = boughtItem.seller;
			int sellerProcessCount = boughtItem.sellerProcessCount;

			if (AppUtils.isNonEmpty(sellerNick)) {
				txtSellerName.setText(sellerNick + " (" + sellerProcessCount + ")");
			}


			String url = "";

			if (resProfile != null) {
				url = resProfile.image;
			}

			GlideUtils.getGlideFromFragment(this).load(url).placeholder(R.drawable.ic_placeholder_new).into(ivSellerPhoto);
		}
	}

	/**
	 * Order matters here. super creates fragmentContent, the inflater is stored, and the views are
	 * found and wired. Only then does bindBoughtItem run, because it fills those views and builds
	 * the buttons with the inflater. The seller requests follow last.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container,
				savedInstanceState);

		this.inflater = inflater;

		// Built here because it needs the base activity, which is available once the view is being
		// created.
		commonOrderNavigator = new OrderActionNavigator(getBaseActivity(), AppConfig.INSTANCE);

		productRL = (RelativeLayout) fragmentContent.findViewById(R.id.boughtProductDetailFragmentProductRL);
		boughtProductDetailSellerProfileRL = (RelativeLayout) fragmentContent.findViewById(R.id.boughtProductDetailSellerProfileRL);
        productRL.setOnClickListener(this);
		boughtProductDetailSellerProfileRL.setOnClickListener(this);
		productIV = (ImageView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentProductIV);
		boughtProductDetailActionButtonsContainer = (LinearLayout) fragmentContent.findViewById(R.id.boughtProductDetailActionButtonsContainer);
		titleTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentTitleTV);
		idTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentIdTV);
		specTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentSpecTV);
		priceAfterDiscontTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductPriceAfterDiscount);
		priceAfterDiscountDecimal = (GGTextView) fragmentContent.findViewById(R.id.boughtProductPriceAfterDiscountDecimal);
		statusTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentStatusTV);
		txtCargoUrl = (GGTextView) fragmentContent.findViewById(R.id.txtCargoUrl);
		deliveryAddressTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductDetailFragmentDeliveryAddressTV);
        ivSellerPhoto = (ImageView) fragmentContent.findViewById(R.id.sellerPhoto);
		txtSellerName = (GGTextView) fragmentContent.findViewById(R.id.txtSellerName);
		rlAskQuestionToSeller = (RelativeLayout) fragmentContent.findViewById(R.id.rlAskQuestionToSeller);
		rlSellerPerformance = (RelativeLayout) fragmentContent.findViewById(R.id.rlSellerPerformance);
		rlFollowSeller = (RelativeLayout) fragmentContent.findViewById(R.id.rlFollowSeller);
		discountPriceRoot=(LinearLayout) fragmentContent.findViewById(R.id.boughtProductDetailFragmentBeforeDiscountPriceRoot);
		priceBeforeDiscountTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductPriceBeforeDiscount);
		priceBeforeDiscountDecimal = (GGTextView) fragmentContent.findViewById(R.id.boughtProductPriceBeforeDiscountDecimal);
		priceBeforeDiscountTLTV = (GGTextView) fragmentContent.findViewById(R.id.boughtProductPriceBeforeDiscountTLTV);
		llSellerInfoBadge = (LinearLayout) fragmentContent.findViewById(R.id.llSellerInfoBadge);
		ivSellerInfoBadge = (ImageView) fragmentContent.findViewById(R.id.ivSellerInfoBadge);
		ivFollow = (ImageView) fragmentContent.findViewById(R.id.ivFollow);
		txtFollow = (GGTextView) fragmentContent.findViewById(R.id.txtFollow);
		txtSellerInfoBadge = (GGTextView) fragmentContent.findViewById(R.id.txtSellerInfoBadge);
		txtSellerSuccesfullPercentage = (GGTextView) fragmentContent.findViewById(R.id.txtSellerSuccesfullPercentage);
		progressPercentage = (ProgressBar) fragmentContent.findViewById(R.id.progressPercentage);
		internationalSeller = (LinearLayout) fragmentContent.findViewById(R.id.internationalSeller);
		txtInternationalSeller = (GGTextView) fragmentContent.findViewById(R.id.txtInternationalSeller);
		itemInfoRecyclerView = (RecyclerView) fragmentContent.findViewById(R.id.recycler_view_item_info);

		shippingPanel=(LinearLayout) fragmentContent.findViewById(R.id.shippingPanel);
		boughtItemsListRowCargoPriceTV = (GGTextView) fragmentContent.findViewById(R.id.boughtItemsListRowCargoPriceTV);
		cargoIV=(ImageView) fragmentContent.findViewById(R.id.cargoIV);
        bundleView = fragmentContent.findViewById(R.id.bundleView);
        bundleInfoDefinition = fragmentContent.findViewById(R.id.bundleInfoDefinition);

        rlAskQuestionToSeller.setOnClickListener(this);
		rlSellerPerformance.setOnClickListener(this);
		txtSellerName.setOnClickListener(this);
        ivSellerPhoto.setOnClickListener(this);
		txtCargoUrl.setOnClickListener(this);
		internationalSeller.setOnClickListener(this);

		bindBoughtItem();

		// Get seller info response is retrieved invoking this
		if(resProfile == null && boughtItem != null && boughtItem.seller != null){
			// The result is handled in case 17 of onServiceSuccess. When resProfile is already
			// cached it is drawn at once. When boughtItem or its seller is null, bindSellerProfile
			// runs and does nothing because resProfile is still null.
			ServiceCaller.requestWithPath(17, new String[]{boughtItem.seller}, null, BoughtProductDetailFragment.this);
		} else {
			bindSellerProfile();
		}

		// Get rating info response is retrieved invoking this
		if(resRating == null && boughtItem != null && boughtItem.seller != null){
			// The result is handled in case 18. A cached resRating is drawn at once, with no new
			// request.
			ServiceCaller.requestWithPath(18, new String[]{boughtItem.seller, "rating"}, null, BoughtProductDetailFragment.this);
		} else {
			bindSellerRating();
		}

		return fragmentContent;

	}

	/**
	 * Draws the loaded seller profile: photo, follow state, badge and international-seller label.
	 * A badge type of 0 hides the badge, 1 shows the diamond badge with verySuccessfulSeller, and
	 * 2 shows the gold badge with successfulSeller. Any other value leaves the badge view as it
	 * was.
	 */
	private void bindSellerProfile() {
		if (resProfile != null && resProfile != null) {

			String url = resProfile.image;

			GlideUtils.getGlideFromFragment(this).load(url).placeholder(R.drawable.ic_placeholder_new).into(ivSellerPhoto);

			int badgeType = resProfile.sellerBadge;

			if (resProfile.favorite){
				showFollowingState();
			} else {
				showNotFollowingState();
			}

			// The follow row becomes clickable only here, after the profile has loaded. Cases 66
			// and 119, which write resProfile.favorite, can therefore only follow a tap made once
			// resProfile exists.
			rlFollowSeller.setOnClickListener(this);

			if(badgeType == 0) {
				llSellerInfoBadge.setVisibility(View.GONE);
			}else if(badgeType == 1) {
				llSellerInfoBadge.setVisibility(View.VISIBLE);
				ivSellerInfoBadge.setBackgroundResource(R.drawable.ic_diamond_badge_large);
				txtSellerInfoBadge.setText(getContext().getResources().getString(R.string.verySuccessfulSeller));
			}else if(badgeType == 2) {
				llSellerInfoBadge.setVisibility(View.VISIBLE);
				ivSellerInfoBadge.setBackgroundResource(R.drawable.ic_gold_badge_large);
				txtSellerInfoBadge.setText(getContext().getResources().getString(R.string.successfulSeller));
			}

			// The international label shows the store-type text when it is non-empty. Otherwise it
			// clears the text and hides the row, which also makes its click target unreachable.
			boolean isInternationalSeller = AppUtils.isNonEmpty(resProfile.productStoreTypeInternational);
			txtInternationalSeller.setText(isInternationalSeller ? resProfile.productStoreTypeInternational : "");
			internationalSeller.setVisibility(isInternationalSeller ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Builds the rating line from the process count, a resource string, "%" with the percentage,
	 * and a second resource string. For example, 120 and 98 give "120 <degerlendirmede> %98
	 * <olumlu_puan>", and the progress bar is set to 98.
	 */
	private void bindSellerRating() {
        if(resRating != null){

			String successPercentage = resRating.processCount + " " + getResources().getString(R.string.degerlendirmede) + " %" + resRating.percentage + " " + getResources().getString(R.string.olumlu_puan);
			txtSellerSuccesfullPercentage.setText(successPercentage);
			progressPercentage.setProgress(resRating.percentage);
		}
	}

	/**
	 * Fills every item-dependent view from boughtItem and then rebuilds the buttons. When
	 * boughtItem is null, all of that is skipped, but the action bar is still set up and initViews
	 * still runs.
	 */
	public void bindBoughtItem() {

		if(boughtItem != null) {

			// Each call creates new copyable cells and a new adapter. Tapping a cell's value
			// ripple leads to copyToClipboard for that cell.
			ShippingInfoDialogHelper helper = new ShippingInfoDialogHelper(getChildFragmentManager(), getContext());
			List<CopyableKeyValueCell> list = KeyValueCellMapper.toCellModels(boughtItem.getKeyValueItems(), helper);
			for(CopyableKeyValueCell cell : list){
				// Copy observers live as long as the fragment's view lifecycle.
				cell.getValueRipple().observe(getViewLifecycleOwner(), value -> copyToClipboard(cell, value));
			}
			itemInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			CellAdapter infoAdapter =  CellModelListMapper.INSTANCE.toRecyclerModels(list);
			itemInfoRecyclerView.setAdapter(infoAdapter);

			// The tracking link is shown underlined only when a cargo URL exists. onClick checks
			// the URL again before opening it in the browser.
			if (AppUtils.isNonEmpty(boughtItem.getCargoUrl())) {
				txtCargoUrl.setVisibility(View.VISIBLE);
				AppUtils.underlineText(txtCargoUrl);
			}else {
				txtCargoUrl.setVisibility(View.GONE);
			}

			GlideUtils.getGlideFromFragment(this).load(boughtItem.thumbImageLink).placeholder(R.drawable.ic_placeholder_new).into(productIV);

			titleTV.setText(boughtItem.title);
			idTV.setText("#" + String.valueOf(boughtItem.productId));

			String specString="";

			// Builds bold-name HTML from the variant specs. For example, {Color, Red} and {Size,
			// M} give "<b>Color: </b> Red <b>Size: </b> M ". Without specs the view is hidden.
			if(boughtItem.variantSpecs!=null && boughtItem.variantSpecs.length>0){
				//Set variants to list
				for(ClsSoldItemSpec spec : boughtItem.variantSpecs){
					specString +="<b>"+spec.name+": </b> "+spec.value+" ";
				}

				specTV.setText(Html.fromHtml(specString));
			}else {
				specTV.setVisibility(View.GONE);
			}


			// The bundle view is made visible only when the promotion text is non-empty. Otherwise
			// this method leaves its visibility as it was.
			if(boughtItem.getSellerPromotionItem() != null && !TextUtils.isEmpty(boughtItem.getSellerPromotionItem().getText())){

                bundleView.setVisibility(View.VISIBLE);
                bundleInfoDefinition.setText(boughtItem.getSellerPromotionItem().getText());

			}

			
			// The discount layout appears only when price is above zero and differs from
			// paidPrice. For example, a price of 100 and a paid price of 80 show 80 as the main
			// price and 100 struck through. In every case the main views show paidPrice.
			if(boughtItem.price>0 && boughtItem.price!=boughtItem.paidPrice){

				discountPriceRoot.setVisibility(View.VISIBLE);
				AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(String.valueOf(boughtItem.paidPrice)),priceAfterDiscontTV, priceAfterDiscountDecimal);
				AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(String.valueOf(boughtItem.price)),priceBeforeDiscountTV, priceBeforeDiscountDecimal);
				discountPriceRoot.setVisibility(View.VISIBLE);
				AppUtils.strikeThrough(priceBeforeDiscountTV);
				AppUtils.strikeThrough(priceBeforeDiscountDecimal);
				AppUtils.strikeThrough(priceBeforeDiscountTLTV);

			}else{
				discountPriceRoot.setVisibility(View.GONE);
				AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(String.valueOf(boughtItem.paidPrice)), priceAfterDiscontTV, priceAfterDiscountDecimal);
			}

			// A null shippingPayment hides the whole panel. Otherwise "2" shows freeShipping, "1"
			// shows shippingPaymentBuyer in blue, "4" shows shippingPaymentOnline, and any other
			// value shows shippingPaymentOther.
			if(boughtItem.shippingPayment!=null){
				shippingPanel.setVisibility(View.VISIBLE);
				if (boughtItem.shippingPayment.equalsIgnoreCase("2")) {
					String shippingInfo = getString(R.string.freeShipping);
					cargoIV.setImageResource(R.drawable.ic_shipment_filled);
					boughtItemsListRowCargoPriceTV.setText(shippingInfo);
					boughtItemsListRowCargoPriceTV.setTextColor(getResources().getColor(R.color.discount));
				} else if (boughtItem.shippingPayment.equalsIgnoreCase("1")) {
					String shippingInfo = getString(R.string.shippingPaymentBuyer);
					cargoIV.setImageResource(R.drawable.ic_shipment_filled_user);
					boughtItemsListRowCargoPriceTV.setText(shippingInfo);
					boughtItemsListRowCargoPriceTV.setTextColor(getResources().getColor(R.color.gg_blue));
				} else if (boughtItem.shippingPayment.equalsIgnoreCase("4")) {
					String shippingInfo = getString(R.string.shippingPaymentOnline);
					cargoIV.setImageResource(R.drawable.ic_shipment_filled);
					boughtItemsListRowCargoPriceTV.setText(shippingInfo);
					boughtItemsListRowCargoPriceTV.setTextColor(getResources().getColor(R.color.discount));
				} else {
					String shippingInfo = getString(R.string.shippingPaymentOther);
					cargoIV.setImageResource(R.drawable.ic_shipment_filled);
					boughtItemsListRowCargoPriceTV.setText(shippingInfo);
					boughtItemsListRowCargoPriceTV.setTextColor(getResources().getColor(R.color.discount));
				}
			}else{
				shippingPanel.setVisibility(View.GONE);
			}

			// statusDescription is preferred, shortDescription is the fallback, and an empty
			// string is used when both are empty.
			String statusStr = "";
			if (AppUtils.isNonEmpty(boughtItem.statusDescription))
				statusStr = boughtItem.statusDescription;
			else if (AppUtils.isNonEmpty(boughtItem.shortDescription))
				statusStr = boughtItem.shortDescription;

			statusTV.setText(statusStr);
			String shipmentData = "";
            // Only the label string from the resources is set, so the address view shows just that
            // label.
            shipmentData = getString(R.string.deliveryAddressColon);
            deliveryAddressTV.setText(Html.fromHtml(shipmentData));

			String namesurname = boughtItem.seller;
			int sales = boughtItem.sellerProcessCount;
			int percentage = boughtItem.percentage;

			loadSellerInfo(boughtItem);

			// The sale code is stored before refreshActionButtons so that the SALE_CONTRACT button
			// uses it.
			boughtItemsSelectedItemSaleCode=boughtItem.saleCode;

			refreshActionButtons();
		}

		this.setupActionBar();
		initViews();
	}

	/**
	 * Called back from the seller profile screen. It updates only the cached favorite flag; the
	 * follow button is redrawn the next time bindSellerProfile runs.
	 */
	private void setFavorite(boolean favorite) {
		if (resProfile != null) {
			resProfile.favorite = favorite;
		}
	}

	/**
	 * Returns Unit so it can serve as the body of the observer lambda. It copies the cell's
	 * current value text rather than the observed argument, using that text as both the clip label
	 * and the content. A toast then shows the copied text.
	 */
	private Unit copyToClipboard(CopyableKeyValueCell cell, Object o){
		ClipboardManager clipboard = (ClipboardManager) getBaseActivity().getSystemService(getBaseActivity().CLIPBOARD_SERVICE);

		String value = cell.getValueText().getValue();

		// Only the leading ": " is removed, e.g. ": 12: 3" becomes "12: 3".
		if( value != null && value.startsWith(": ")){
			value = value.substring(2);
		}

		ClipData clip = ClipData.newPlainText(value, value);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(getBaseActivity(), value + " " + getBaseActivity().getString(R.string.conversation_copied), Toast.LENGTH_SHORT).show();
		return Unit.INSTANCE;
	}

	/**
	 * Handles the screen's fixed views; the action buttons use itemClickListener instead. Each
	 * branch compares the tapped view by identity.
	 */
	@Override
	public void onClick(View view) {

		if(view == txtCargoUrl){
			if(boughtItem != null && AppUtils.isNonEmpty(boughtItem.getCargoUrl())) {
				AppUtils.openInBrowser(this.getContext(), boughtItem.getCargoUrl());
			}
		}else if (view == rlAskQuestionToSeller){
			// When the profile marks questions as disabled, a warning with the profile's message
			// is shown. Otherwise, including while resProfile is still null, messaging opens with
			// the product id, title and sale code.
			if (resProfile != null && resProfile.isAskQuestionDisabled) {
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(resProfile.askQuestionInfoMessage);
			}else{
				MessagingModels.SaleDto saleData = new MessagingModels.SaleDto(boughtItem.productId,boughtItem.title,boughtItem.saleCode);
				mSendMessageListener.openMessageDetail(boughtItem.seller, saleData);
			}
		} else if( view == rlSellerPerformance || view == ivSellerPhoto || view == txtSellerName) {

			// The seller row, photo and name all open the same seller profile. The listener writes
			// the favorite result back through setFavorite.
			PaymentRequest paymentRequest = new PaymentRequest(boughtItem.seller, boughtItem.productId+"", boughtItem.title, 2);
			paymentRequest.setListener(isFavoriteSet -> setFavorite(isFavoriteSet));
			((SellerProfileListener) getActivity()).openSellerProfile(paymentRequest);

		}else if(view == rlFollowSeller){

			// The decision rests on the shown label: when it reads the follow string, this is a
			// follow. Following yourself shows a warning, and when not logged in nothing happens.
			// Otherwise request 119 is sent with the seller nick, while the unfollow path sends
			// request 66 with resProfile.nick.
			if(txtFollow.getText().toString().equalsIgnoreCase(getResources().getString(R.string.follow))){

				if(UserSessionManager.INSTANCE.getNick().compareTo(boughtItem.seller) == 0){
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.cantAddYourselfAsFavorite);
				}else{
					if(UserLoginManager.isLoggedIn()) {
						createCancelableConnectionProgressOnUiThread(getBaseActivity());

						HashMap<String, String> param = new HashMap<String, String>();
						param.put("sellerNick", boughtItem.seller);

						ServiceCaller.requestWithQuery(119, param, null, BoughtProductDetailFragment.this);
					}
				}
			}else{
				createCancelableConnectionProgressOnUiThread(getBaseActivity());

				HashMap<String, String> param = new HashMap<String, String>();
				param.put("sellerNick", resProfile.nick);

				ServiceCaller.requestWithQuery(66, param, null, BoughtProductDetailFragment.this);
			}
		} else if (view == productRL) {
			if(boughtItem != null) {
				// Opens the product detail with the product id as text and the fixed value 2.
				PaymentToken paymentToken = new PaymentToken(String.valueOf(boughtItem.productId), 2);
				mProductDetailListener.openProductDetail(paymentToken,
						true);
			}
		} else if (view == internationalSeller) {
			// Passes the app name and the info URL to the activity as a string pair, but only when
			// the profile has that URL.
			if (resProfile != null && AppUtils.isNonEmpty(resProfile.productStoreTypeInternationalInfoUrl)) {
				String title = getString(R.string.app_name);
				((StringPairListener) getActivity()).onStringPair(title, resProfile.productStoreTypeInternationalInfoUrl);
			}
		}
	}

	/**
	 * Shows the failure message in a warning alert. On OK, when AppData.requiresRelogin is set,
	 * the user is logged out, the device is marked unregistered and the login screen opens.
	 * Dismissing the login opens the home or profile tab.
	 */
	private void showServiceError(ServiceFailure failure) {
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(getString(R.string.warning), failure.getMessage(), new AlertDialogManager.OkListener() {

			@Override
			public void onConfirm() {
				if(AppData.requiresRelogin){
					UserLoginManager.logout();

					DeviceRegistrationManager.setDeviceRegistered(false);

					mLoginListener.showLogin((DialogInterface dialog) -> openHomeOrProfileTab(getBaseActivity()), null, null, false);
				}
			}
		});
	}

	/**
	 * Resets the follow button to its unfollowed look. Its label text must equal R.string.follow,
	 * because onClick compares against that string to decide between follow and unfollow.
	 */
	private void showNotFollowingState() {
		txtFollow.setText(getResources().getString(R.string.follow));
		ivFollow.setBackgroundResource(R.drawable.ic_follow);
		txtFollow.setTextColor(getResources().getColor(R.color.gg_blue));
	}

	/**
	 * Switches the follow button to its followed look. The label differs from the follow string,
	 * so the next tap takes the unfollow path.
	 */
	private void showFollowingState() {
		txtFollow.setText(getResources().getString(R.string.alreadyFollowing));
		ivFollow.setBackgroundResource(R.drawable.ic_follow_green);
		txtFollow.setTextColor(getResources().getColor(R.color.positiveGreen));
	}

	/**
	 * The base class gets the first chance to handle the failure. When it does not, the error
	 * dialog is posted to the UI thread. The method returns true in both cases.
	 */
	@Override
	public boolean onServiceFail(final ServiceFailure failure) {
		if (!super.onServiceFail(failure)) {
			getBaseActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showServiceError(failure);
				}
			});
		}
		return true;
	}

	/**
	 * The base class handles the response first. Otherwise the request code selects the handler.
	 * The action cases (131, 130, 128, 127) dismiss the progress dialog, show the server's result
	 * text and close the screen. Cases 17 and 18 only store and draw data, because those requests
	 * were sent without a progress dialog.
	 */
	@Override
	public boolean onServiceSuccess(ServiceSuccess success) {
		if (!super.onServiceSuccess(success)) {
			switch (success.getRequest().requestCode) {


				// REMOVE_FROM_LIST is reported with the item's codes unchanged.
				case 131: {

					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsResponseBaseWithResult result =(ClsResponseBaseWithResult) success.getData();

					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(result.getResult());

					if(actionListener != null){
						actionListener.onAction(BoughtProductDetailFragment.REMOVE_FROM_LIST, BoughtProductDetailFragment.this.boughtItem);
					}

					isHidable();

					break;
				}

				case 130: {

					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsResponseBaseWithResult result =(ClsResponseBaseWithResult) success.getData();

					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(result.getResult());

					isHidable();
					break;
				}

				case 128: {

					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsResponseBaseWithResult result =(ClsResponseBaseWithResult) success.getData();

					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(result.getResult());

					BoughtProductDetailFragment.this.boughtItem.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.CANCEL_SALE, BoughtProductDetailFragment.this.boughtItem.saleTxCodes);

					if(actionListener != null){
						actionListener.onAction(BoughtProductDetailFragment.CANCEL_SALE,BoughtProductDetailFragment.this.boughtItem);
					}

					isHidable();
					break;
				}

				case 127: {

					dismissConnectionProgressOnUiThread(getBaseActivity());
					ClsResponseBaseWithResult result =(ClsResponseBaseWithResult) success.getData();

					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(result.getResult());

					BoughtProductDetailFragment.this.boughtItem.saleTxCodes = ArrayUtils.removeValue(BoughtProductDetailFragment.REMIND_SHIPPING, BoughtProductDetailFragment.this.boughtItem.saleTxCodes);

					if(actionListener != null){
						actionListener.onAction(BoughtProductDetailFragment.REMIND_SHIPPING,BoughtProductDetailFragment.this.boughtItem);
					}

					isHidable();
					break;
				}

				case 18:
					resRating = (ClsRatingResponse) success.getData();
					bindSellerRating();
					break;

				case 17:
					resProfile = (ClsProfileResponse) success.getData();
					bindSellerProfile();
					break;

				// Both follow responses dismiss the progress dialog, update the cached flag and
				// redraw the button. resProfile is non-null here because the follow row only
				// becomes clickable in bindSellerProfile.
				case 66:
					dismissConnectionProgressOnUiThread(getBaseActivity());
					Toast.makeText(getContext(), R.string.removed_favorite_seller, Toast.LENGTH_SHORT).show();
					resProfile.favorite = false;
					showNotFollowingState();
					break;

				case 119:
					dismissConnectionProgressOnUiThread(getBaseActivity());
					Toast.makeText(getContext(), R.string.added_favorite_seller, Toast.LENGTH_SHORT).show();
					resProfile.favorite = true;
					showFollowingState();
					break;

				// Stores the order response for case 14, then pauses the delivering thread for
				// 1000 ms before requesting the product by id. The progress dialog stays up across
				// both requests.
				case 47: {

					orderCodeResponse = (ClsSelectItemsForPaymentResponse) success.getData();
					SystemClock.sleep(1000);
					ServiceCaller.requestWithPath(14, new String[]{String.valueOf(boughtItem.productId)}, null, BoughtProductDetailFragment.this);

					break;
				}

				// Turns the product response into a one-item basket. Format "A" builds a
				// ClsAuctionItem; anything else builds a ClsFixedPriceItem and copies the
				// remaining amount. The amount is fixed at 1, and shipping text is set only when
				// ShippingInfoHelper reports shipping today.
				case 14: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ProductDetailResponse res = (ProductDetailResponse) success.getData();

					ProductDetailData productDetailData = res.getProduct();

					ArrayList<ClsBasketItem> listBasketItem = new ArrayList<ClsBasketItem>();

					ClsBasketItem clsBasketItem;

					if (productDetailData.getFormat().equalsIgnoreCase("A"))
						clsBasketItem = new ClsAuctionItem();
					else
						clsBasketItem = new ClsFixedPriceItem();

					clsBasketItem.productId = productDetailData.getProductId();
					clsBasketItem.amount = 1;
					clsBasketItem.salePrice = productDetailData.getBuyNowPrice();
					clsBasketItem.thumbImageLink = productDetailData.getThumbImageLink();
					clsBasketItem.title = productDetailData.getTitle();
					clsBasketItem.type = (productDetailData.getFormat());

					if (clsBasketItem instanceof ClsFixedPriceItem) {
						ClsFixedPriceItem clsFixedPriceItem = (ClsFixedPriceItem) clsBasketItem;
						clsFixedPriceItem.remainingAmount = productDetailData.getRemainingAmount();
					}

					if(ShippingInfoHelper.isShippingToday(productDetailData.getCargoDetail())){
						clsBasketItem.setShippingText(productDetailData.getCargoDetail().shippingTime.value);
					}

					listBasketItem.add(clsBasketItem);

					proceedToPayment(orderCodeResponse, listBasketItem);
					break;
				}
			}
		}
		return true;
	}

	/**
	 * When the new-payment flag is on, PaymentFragment opens with the order code and the service's
	 * selected promotion id. Otherwise the shared PaymentService gets the order code, totalPrice
	 * for both total fields and the basket items, and delivery info opens with index 2.
	 */
	private void proceedToPayment(ClsSelectItemsForPaymentResponse orderCodeResponse, ArrayList<ClsBasketItem> clsBasketItems) {

		if (AppConfig.FeatureFlags.isNewPaymentEnabled()) {
			PaymentFragmentData fragmentData = new PaymentFragmentData(orderCodeResponse.orderCode, null, paymentService.getSelectedPromotionId());
			getMainActivity().ggFragmentManager.addFragment(PaymentFragment.Companion.newInstance(fragmentData), false);
		}
		else {
			paymentService.getPayPriceRequest3().getBasket().setOrderCode(orderCodeResponse.orderCode);

			paymentService.setTotalPrice(orderCodeResponse.totalPrice);
			paymentService.setTotalPriceWithoutDelivery(orderCodeResponse.totalPrice);
			paymentService.setProducts(clsBasketItems);

			RalriToData promotionData = RalriToData.create();
			promotionData.setIndex(2);
			mBasketDeliveryListener.openDeliveryInfo(promotionData);
		}
	}

	/**
	 * Lists the seven codes that itemClickListener hands to OrderActionNavigator. Because this
	 * check comes before the later branches, none of these codes may also be given its own branch
	 * below it.
	 */
	private boolean isInfoOrRefundAction(int saleTxCode) {

		return saleTxCode == ENTER_REMANDED_SHIPPING_INFO
				|| saleTxCode == INSTANT_REFUND_CARGO_INFO
				|| saleTxCode == COOLING_PERIOD_OFF_SEND_CARGO
				|| saleTxCode == REMAND_AND_REPORT_PROBLEM
				|| saleTxCode == CANCEL_PURCHASE
				|| saleTxCode == INSTANT_REFUND
				|| saleTxCode == COOLING_PERIOD_OFF;
	}

	@Override
	public int getTitleResId() {
		// Used by initViews as the text of the custom action bar title.
		return R.string.boughtProductDetail;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.bought_product_detail_fragment;
	}

	@Override
	public boolean shouldShowToolbar() {
		// The base toolbar is turned off; initViews puts a custom view into the support action bar
		// instead.
		return false;
	}

	/**
	 * Casts the host activity to each navigation interface once. Taps that reach these listeners
	 * only work after this point.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAuthListener = (AuthorizeCreditCardListener) getActivity();
		mPreAuthListener = (MakePreAuthListener) getActivity();
		mRateAndCommentListener = (RateSellerListener) getActivity();
		mMakeReviewFragmentFiredListener = (MakeReviewListener) getActivity();
		mSaleAgreementListener = (SaleAgreementListener) getActivity();
		mSellerProfileListener = (SellerProfileListener)getActivity();
		mConfirmListener = (ConfirmBoughtItemNavigator) getActivity();
		mProductDetailListener = (ProductDetailListener)getActivity();
		mSendMessageListener = (MessageDetailListener)getActivity();
		mBasketDeliveryListener = (DeliveryInfoListener) getActivity();
		mLoginListener = (LoginListener) getActivity();
	}

	/**
	 * Replaces the support action bar content with ab_title_and_back, sets its title from
	 * getTitleResId, closes the screen through isHidable on back, and opens the profile tab when
	 * the logo is tapped. It runs at the end of every bindBoughtItem call.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
		GGTextView actionTitleTV = (GGTextView) ((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
		actionTitleTV.setText(this.getTitleResId());
		((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isHidable();
			}
		});
		((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_PROFILE,ReportingConstants.MY_PAGE);
			}
		});
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public Context getContext() {
		// Every getContext call in this class returns the base activity. That includes the ones
		// used for Glide, ShippingInfoDialogHelper, the toasts and the resource lookups.
		return getBaseActivity();
	}

	/**
	 * Restores the app data saved in onPause, rebuilds the buttons unless the screen was opened
	 * from a push, and reports the page view. An exception during the rebuild is printed and does
	 * not stop onResume, so the report still runs.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if(isScreenLock){
			if (appData != null)
			GGMainApplication.appData=appData;
		}
		isScreenLock = false;
		GGMainApplication.logLifecycle("MarketplaceAPP", "BoughtProductDetailFragment onResume() is called.");


		if(!isCalledFromPush) {
			try {
				refreshActionButtons();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		reportPageView();
	}

	@Override
	public void onPause() {
		// The snapshot is taken before super.onPause so that the state saved is the one present
		// when the pause began.
		isScreenLock = true;
		appData = GGMainApplication.appData;
		super.onPause();
	}


}
