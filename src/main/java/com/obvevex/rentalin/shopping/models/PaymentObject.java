/*
 * Holds the state of a checkout in one process-wide instance reached through getNewInstance: the
 * pay-price request and its basket, the basket products, server responses for payment
 * restrictions, payment items, installments and init-payment, and user choices such as
 * installment, coupon, card source, card data, address and contract type. Screens store values
 * through setters and read them back at later steps, so this object is how the steps share data.
 * Because getNewInstance returns the existing instance once it is created, values from earlier use
 * stay until a setter overwrites them; no method clears everything at once. Most accessors are
 * plain reads and writes with no checks; a few getters return defaults or build values lazily.
 */
package com.obvevex.rentalin.shopping.models;

import com.elrino.R;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsPayPriceBasket;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.OrderInfo;
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps;
import com.obvevex.rentalin.shopping.models.paymentprops.PaymentProps;
import com.obvevex.rentalin.shopping.models.shopping.ProductStoreTypeInternational;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import app.callback.AppUtils;

import app.elmemex.RalriToDetail;

import java.util.ArrayList;
import java.util.Map;

import app.shopping.RequestThrottle;

public class PaymentObject {

    /**
     * The single shared instance, created on the first getNewInstance call and kept for the life
     * of the process.
     */
    private static PaymentObject paymentObject;
    /**
     * getNewInstance creates this RequestThrottle; it is only stored and handed out here.
     */
    private RequestThrottle paymentFlowState;
    private ClsPayPriceRequest payPriceRequest;
    private ArrayList<ClsBasketItem> products;

    private ProductStoreTypeInternational productStoreTypeInternational;
    private ClsGetPaymentRestrictionsResponse paymentRestrictionsResponse;
    private ClsGetPaymentItemsResponse paymentItemsResponse;
    /**
     * Installment responses keyed by String; nothing in this class creates the map, so it stays
     * null until setInstallmentsCache supplies one.
     */
    private Map<String, ClsInstallmentsWithCCBinNumberResponse> installmentsCache;
    private ClsInstallmentsWithCCBinNumberResponse installmentsResponse;
    /**
     * Null means no installment has been chosen.
     */
    private ProductInstallmentData selectedInstallment = null;
    private ArrayList<ClsDiscountCoupon> discountCoupons;
    /**
     * Null means no discount coupon has been chosen.
     */
    private ClsDiscountCoupon selectedDiscount = null;
    private boolean threeDSelected = false;
    private CreditCardUtils.CreditCardSource creditCardType;
    private PaymentHandler.PaymentMethod2 paymentMethod;
    private ClsAddress selectedAddress;
    private OrderInfo orderInfo;
    /**
     * Totals are kept as the strings they were set with; nothing here parses or formats them.
     */
    private String totalPrice, totalPriceWithoutDelivery;
    private RalriToDetail belbeTiaSubmitFragmentData;
    /**
     * Starts at -1, below any list position, until a saved-card position is stored.
     */
    private int clickedSavedCcPosition = -1;
    private String selectedContractType;
    /**
     * Defaults to the new-card installments container's view id until a caller stores another
     * parent id.
     */
    private int installmentsViewParentViewId = R.id.newCCCardInstallmentsContainer;
    private String identificationNumberRequirementTitle;
    private String identificationNumberRequirementMessage;
    private boolean isDebitCard;
    private int savedCCCount;
    /**
     * Boxed Integer, so null can mean that no promotion id was set.
     */
    private Integer bestDealPromotionId;
    private Integer newDefinedPromotionId;
    private boolean tcRequired;
    private InitPaymentResponse initPaymentResponse;
    private boolean saveCCinfo;
    private boolean shouldResetSelectedInstallmentRow;
    private boolean cbPreInfoSaleAgreement = false;
    private boolean startWithNewOrderCode = false;
    /**
     * Both card objects are created with the instance, so their getters return a non-null value
     * unless a setter stores null.
     */
    private ClsCreditCard savedCreditCard = new ClsCreditCard();
    private ClsCreditCard newCreditCard = new ClsCreditCard();
    private boolean discountSelectedFromBasketItemsFragment = false;
    /**
     * Built lazily by getPaymentProps and dropped by resetPaymentProps.
     */
    private PaymentProps paymentProps;
	private int galsaVoCardCount;

    private PaymentObject() {
    }

    /**
     * Despite the name, this creates an instance only on the first call and returns that same
     * instance afterwards. A new instance starts with a pay-price request holding an empty basket,
     * a RequestThrottle and a GalsaVo card count of 0.
     */
    public static PaymentObject getNewInstance() {
        if (paymentObject == null) {
            paymentObject = new PaymentObject();
            // The request and its basket must exist before getPaymentProps reads the order code
            // from them, which is why both are created together here.
            paymentObject.setPayPriceRequest(new ClsPayPriceRequest());
			paymentObject.getPayPriceRequest().setBasket(new ClsPayPriceBasket());
			paymentObject.setPaymentFlowState(new RequestThrottle());
            paymentObject.setGalsaVoCardCount(0);
        }
        return paymentObject;
    }

    public ClsPayPriceRequest getPayPriceRequest() {
        return payPriceRequest;
    }

    public void setPayPriceRequest(ClsPayPriceRequest payPriceRequest) {
        this.payPriceRequest = payPriceRequest;
    }

    public ArrayList<ClsBasketItem> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ClsBasketItem> products) {
        this.products = products;
    }

    public ClsGetPaymentRestrictionsResponse getPaymentRestrictionsResponse() {
        return paymentRestrictionsResponse;
    }

    public void setPaymentRestrictionsResponse(ClsGetPaymentRestrictionsResponse paymentRestrictionsResponse) {
        this.paymentRestrictionsResponse = paymentRestrictionsResponse;
    }

    public ClsGetPaymentItemsResponse getPaymentItemsResponse() {
        return paymentItemsResponse;
    }

    public void setPaymentItemsResponse(ClsGetPaymentItemsResponse paymentItemsResponse) {
        this.paymentItemsResponse = paymentItemsResponse;
    }

    public Map<String, ClsInstallmentsWithCCBinNumberResponse> getInstallmentsCache() {
        return installmentsCache;
    }

    public void setInstallmentsCache(Map<String, ClsInstallmentsWithCCBinNumberResponse> installmentsCache) {
        this.installmentsCache = installmentsCache;
    }

    public ClsInstallmentsWithCCBinNumberResponse getInstallmentsResponse() {
        return installmentsResponse;
    }

    public void setInstallmentsResponse(ClsInstallmentsWithCCBinNumberResponse installmentsResponse) {
        this.installmentsResponse = installmentsResponse;
    }

    public ProductInstallmentData getSelectedInstallment() {
        return selectedInstallment;
    }

    public void setSelectedInstallment(ProductInstallmentData selectedInstallment) {
        this.selectedInstallment = selectedInstallment;
    }

    public ArrayList<ClsDiscountCoupon> getDiscountCoupons() {
        return discountCoupons;
    }

    /**
     * Copies the array into the existing list, clearing it first, instead of replacing the list;
     * code already holding the list from getDiscountCoupons, or the list passed to the ArrayList
     * overload, sees the new contents. For example, a list holding a and b and an array {c} leaves
     * that same list holding only c. A null array drops the list, so the getter then returns null.
     */
    public void setDiscountCoupons(ClsDiscountCoupon[] discountCoupon) {
        if(discountCoupon != null) {
            if (discountCoupons == null) {
                discountCoupons = new ArrayList<>();
            } else {
                discountCoupons.clear();
            }

            int size = discountCoupon.length;
            for (int i = 0; i < size; i++) {
                discountCoupons.add(discountCoupon[i]);
            }
        } else {
            discountCoupons = null;
        }
    }

    /**
     * Stores the caller's list itself; a later call to the array overload clears and refills that
     * same list.
     */
    public void setDiscountCoupons(ArrayList<ClsDiscountCoupon> discountCoupons) {
        this.discountCoupons = discountCoupons;
    }

    public ClsDiscountCoupon getSelectedDiscount() {
        return selectedDiscount;
    }

    public void setSelectedDiscount(ClsDiscountCoupon selectedDiscount) {
        this.selectedDiscount = selectedDiscount;
    }

    public boolean isThreeDSelected() {
        return threeDSelected;
    }

    public void setThreeDSelected(boolean threeDSelected) {
        this.threeDSelected = threeDSelected;
    }

    public CreditCardUtils.CreditCardSource getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(CreditCardUtils.CreditCardSource creditCardType) {
        this.creditCardType = creditCardType;
    }

    public PaymentHandler.PaymentMethod2 getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentHandler.PaymentMethod2 paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public ClsAddress getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(ClsAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceWithoutDelivery() {
        return totalPriceWithoutDelivery;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceWithoutDelivery(String totalPriceWithoutDelivery) {
        this.totalPriceWithoutDelivery = totalPriceWithoutDelivery;
    }

    public RalriToDetail getBelbeTiaSubmitFragmentData() {
        return belbeTiaSubmitFragmentData;
    }

    public void setBelbeTiaSubmitFragmentData(RalriToDetail belbeTiaSubmitFragmentData) {
        this.belbeTiaSubmitFragmentData = belbeTiaSubmitFragmentData;
    }

    public int getClickedSavedCcPosition() {
        return clickedSavedCcPosition;
    }

    public void setClickedSavedCcPosition(int clickedSavedCcPosition) {
        this.clickedSavedCcPosition = clickedSavedCcPosition;
    }

    public String getSelectedContractType() {
        return selectedContractType;
    }

    public void setSelectedContractType(String selectedContractType) {
        this.selectedContractType = selectedContractType;
    }

    public int getInstallmentsViewParentViewId() {
        return installmentsViewParentViewId;
    }

    public void setInstallmentsViewParentViewId(int installmentsViewParentViewId) {
        this.installmentsViewParentViewId = installmentsViewParentViewId;
    }

    public void setPaymentFlowState(RequestThrottle paymentFlowState) {
		this.paymentFlowState = paymentFlowState;
	}

	public RequestThrottle getPaymentFlowState() {
		return paymentFlowState;
	}

    public String getIdentificationNumberRequirementMessage() {
        // Returns the stored message only when AppUtils.isNonEmpty accepts it, and an empty string
        // otherwise.
        return AppUtils.isNonEmpty(identificationNumberRequirementMessage)?identificationNumberRequirementMessage:"";
    }

    public void setIdentificationNumberRequirementMessage(String identificationNumberRequirementMessage) {
        this.identificationNumberRequirementMessage = identificationNumberRequirementMessage;
    }

    public String getIdentificationNumberRequirementTitle() {
        // Same fallback as the message getter: an empty string unless AppUtils.isNonEmpty accepts
        // the stored title.
        return AppUtils.isNonEmpty(identificationNumberRequirementTitle)?identificationNumberRequirementTitle:"";
    }

    public void setIdentificationNumberRequirementTitle(String identificationNumberRequirementTitle) {
        this.identificationNumberRequirementTitle = identificationNumberRequirementTitle;
    }

    public boolean isDebitCard() {
        return isDebitCard;
    }

    public void setDebitCard(boolean debitCard) {
        isDebitCard = debitCard;
    }

    public ProductStoreTypeInternational getProductStoreTypeInternational() {
        return productStoreTypeInternational;
    }

    public void setProductStoreTypeInternational(ProductStoreTypeInternational productStoreTypeInternational) {
        this.productStoreTypeInternational = productStoreTypeInternational;
    }

    public void incrementSavedCCCount() {
        // Adds one with no upper bound; the count starts at 0 unless setSavedCCCount sets it
        // first.
        savedCCCount += 1;
    }

    public int getSavedCCCount() {
        return savedCCCount;
    }

    public void setSavedCCCount(int savedCCCount) {
        this.savedCCCount = savedCCCount;
    }

    public Integer getBestDealPromotionId() {
        return bestDealPromotionId;
    }

    public void setBestDealPromotionId(Integer bestDealPromotionId) {
        this.bestDealPromotionId = bestDealPromotionId;
    }

    public Integer getNewDefinedPromotionId() {
        return newDefinedPromotionId;
    }

    public void setNewDefinedPromotionId(Integer newDefinedPromotionId) {
        this.newDefinedPromotionId = newDefinedPromotionId;
    }

    public boolean isTcRequired() {
        return tcRequired;
    }

    public void setTcRequired(boolean tcRequired) {
        this.tcRequired = tcRequired;
    }

    public InitPaymentResponse getInitPaymentResponse() {
        return initPaymentResponse;
    }

    public void setInitPaymentResponse(InitPaymentResponse initPaymentResponse) {
        this.initPaymentResponse = initPaymentResponse;
    }

    public boolean isSaveCCinfo() {
        return saveCCinfo;
    }

    public void setSaveCCinfo(boolean saveCCinfo) {
        this.saveCCinfo = saveCCinfo;
    }

    public boolean isShouldResetSelectedInstallmentRow() {
        return shouldResetSelectedInstallmentRow;
    }

    public void setShouldResetSelectedInstallmentRow(boolean shouldResetSelectedInstallmentRow) {
        this.shouldResetSelectedInstallmentRow = shouldResetSelectedInstallmentRow;
    }

    public boolean isCbPreInfoSaleAgreement() {
        return cbPreInfoSaleAgreement;
    }

    public void setCbPreInfoSaleAgreement(boolean cbPreInfoSaleAgreement) {
        this.cbPreInfoSaleAgreement = cbPreInfoSaleAgreement;
    }

    public void setStartWithNewOrderCode(boolean startWithNewOrderCode) {
        this.startWithNewOrderCode = startWithNewOrderCode;
    }

    public boolean isStartWithNewOrderCode() {
        return startWithNewOrderCode;
    }

    public void setSavedCreditCard(ClsCreditCard savedCreditCard) {
        this.savedCreditCard = savedCreditCard;
    }

    public ClsCreditCard getSavedCreditCard() {
        return savedCreditCard;
    }

    public void setNewCreditCard(ClsCreditCard newCreditCard) {
        this.newCreditCard = newCreditCard;
    }

    public ClsCreditCard getNewCreditCard() {
        return newCreditCard;
    }

    public void setDiscountSelectedFromBasketItemsFragment(boolean discountSelectedFromBasketItemsFragment) {
        this.discountSelectedFromBasketItemsFragment = discountSelectedFromBasketItemsFragment;
    }

    public boolean isDiscountSelectedFromBasketItemsFragment() {
        return discountSelectedFromBasketItemsFragment;
    }

    public PaymentProps getPaymentProps() {
        if(paymentProps == null) {
            // The props keep the order code read on first use, turned into a string with
            // String.valueOf; a later change to the basket's order code is not picked up until
            // resetPaymentProps clears them.
            paymentProps = new GalsaVoProps(String.valueOf(getPayPriceRequest().getBasket().getOrderCode()));
        }
        return paymentProps;
    }

    /**
     * The next getPaymentProps call builds a fresh GalsaVoProps from the current order code.
     */
    public void resetPaymentProps() {
        if(paymentProps != null) {
            paymentProps = null;
        }
    }

	/**
	 * Stores the GalsaVo card count, which is separate from savedCCCount even though the parameter
	 * is named savedCardCount.
	 */
	public void setGalsaVoCardCount(int savedCardCount) {
		this.galsaVoCardCount = savedCardCount;
	}

	public int getGalsaVoCardCount() {
		return this.galsaVoCardCount;
	}
}
