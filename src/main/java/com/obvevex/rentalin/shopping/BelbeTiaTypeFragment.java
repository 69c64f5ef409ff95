/*
 * Runs the payment-choice step of a basket checkout. It shows a single-payment row and any card
 * installment options, the order totals with an optional discount coupon, and two agreement
 * checkboxes that must be ticked before paying. onCreateView fills the totals and the
 * single-payment row, then reuses cached installment data or requests it by card BIN. Tapping a
 * row writes the payment type and installment count into the shared PaymentDetailState. Placing
 * the payment either opens a 3-D Secure WebView dialog that posts the card form, or asks service
 * 215 about the card and may then pay directly with service 52; a success on either route hands a
 * PaymentResultState to the host activity.
 */
package com.obvevex.rentalin.shopping;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.obvevex.connection.responseclasses.CommissionResponse;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;

import callback.BasketPaymentResultListener;
import callback.SaleContractsListener;

import app.elmemex.PaymentDetailState;
import app.elmemex.PaymentFormState;
import app.elmemex.PaymentResultState;

import app.provider.module.CardValidator;

import user.UserSessionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 *	@ Description ürünü aldiktan sonra kullaniciya gosterilen yontemler secilir.
 */

public class BelbeTiaTypeFragment extends com.elrino.base.BaseFragment implements View.OnClickListener{
	
	/**
	 * Holds the single-payment row at child 0 and one row per installment option after it, so a
	 * child index maps to installments[index - 1] for any index above 0.
	 */
	private LinearLayout installmentsContainer;
	/**
	 * Child index in installmentsContainer of the ticked row; -1 means nothing is selected, which
	 * blocks payment and the contract screen.
	 */
	private int selectedInstallmentIndex = -1;
	private LinearLayout totalPriceLayout;	
	private GGTextView totalPriceValue;
	private GGTextView discountCouponText;
	private GGTextView totalPaymentValue;	
	private GGTextView preInfoFormText;
	private GGTextView preInfoFormAgreeText;
	private GGTextView saleContractText;
	private GGTextView saleContractAgreeText;
	private GGTextView totalPriceLabel;
	private GGTextView totalPriceDecimal;
	private GGTextView totalPriceCurrency;
	private GGTextView totalPaymentDecimal;
	private GGTextView totalPaymentCurrency;
	private GGTextView totalPaymentLabel;
	private CheckedTextView preInfoFormCheckBox;
	private CheckedTextView saleContractCheckBox;
	private Button placePaymentButton;
	private RelativeLayout discountCouponsLayout;
	/**
	 * Set to "P" or "A" by whichever contract link was tapped, and passed on with the payment
	 * items once service 51 answers.
	 */
	public String paymentCategory;	
	private PaymentDetailState basketData;
	private FrameLayout noInstallmentFrame;
	private GGTextView noInstallmentText;
	/**
	 * Amount payable for the single-payment row: the coupon's discounted price when a promotion
	 * applies, otherwise the basket total. It stays "" if no coupon matches the promotion id.
	 */
	private String basketTotal;
	/**
	 * Cached across view re-creation, so a rebuilt view redraws the installment rows without
	 * calling service 211 again.
	 */
	private ClsInstallmentsWithCCBinNumberResponse installmentsResponse;
	/**
	 * One-element wrapper around the installment list; the row click handler reads prices and
	 * counts through index 0.
	 */
	private CommissionResponse[] installmentCommissions;	
	private WebView threeDSecureWebView;
	private Dialog threeDSecureDialog;
	private SaleContractsListener navigator;
	private BasketPaymentResultListener basketListener;
	/**
	 * Compared with stateSuccess and stateFailure in reportCheckoutState to choose the reported
	 * name.
	 */
	private int resultState;
	private int stateSuccess = 1;
	private int stateFailure = 2;
	/**
	 * Cuts the BIN from the card number, both for the installment request and for the 215 request.
	 */
	private final CardValidator binExtractor = new CardValidator();
	
	/**
	 * Lets JavaScript confirm() calls from the 3-D Secure page appear as native dialogs.
	 */
	public class ConfirmChromeClient extends WebChromeClient {
		private static void confirmDialog(final JsResult result, final DialogInterface dialog, final int which) {
			result.confirm();
		}

		private static void cancelDialog(final JsResult result, final DialogInterface dialog, final int which) {
			result.cancel();
		}

		/**
		 * Returning true tells the WebView the app handles the prompt, so exactly one of confirm
		 * or cancel must later be called on the JsResult; the OK and Cancel buttons do that.
		 */
		@Override
		public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
			new AlertDialog.Builder(getBaseActivity()).setTitle(cardtek.masterpass.R.string.app_name).setMessage(message)
					.setPositiveButton(android.R.string.ok, (dialog, which) -> confirmDialog(result, dialog, which))
					.setNegativeButton(android.R.string.cancel, (dialog, which) -> cancelDialog(result, dialog, which))
					.create()
					.show();
			return true;
		}
	}
	
	/**
	 * Watches page navigation inside the 3-D Secure dialog and turns the custom-scheme result URLs
	 * into app actions.
	 */
	public class ThreeDSecureWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			// Ordinary URLs are loaded in this same WebView; custom-scheme URLs are never loaded
			// and are only matched against the success and fail markers below.
			if (!url.startsWith("mobile3dproductpay")) {
				view.loadUrl(url);
			}
			// Success closes the dialog and builds the same result state as a successful service
			// 52 call, so the result screen does not depend on which route paid.
			if (url.contains("mobile3dproductpay://shop.example/mobile3dProductPay/success")) {
				threeDSecureDialog.dismiss();
				dismissConnectionProgressOnUiThread(BelbeTiaTypeFragment.this.getBaseActivity());
				PaymentResultState paymentResultState = new PaymentResultState();
				paymentResultState.copyState(basketData);
				paymentResultState.setPaymentResult(BelbeTiaResultFragment.PaymentMethod2.OTHER);
				paymentResultState.setInstallment(2);
				basketListener.openBelbeTiaResult(paymentResultState);
			} else if (url.contains("mobile3dproductpay://shop.example/mobile3dProductPay/fail")) {
				threeDSecureDialog.dismiss();
				dismissConnectionProgressOnUiThread(BelbeTiaTypeFragment.this.getBaseActivity());
				try {
					// the error message follows the fail prefix and its separator
					String errorMessage = url.length() > 58 ? url.substring(58) : "";
					if (errorMessage != null && errorMessage.length() > 0) {
						// The text after the prefix is percent-encoded; it is decoded with
						// ISO-8859-9 (Latin-5) and shown only when non-empty.
						String udecodedErrorMessage = URLDecoder.decode(errorMessage, "ISO-8859-9");
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, udecodedErrorMessage);
					}
				} catch (final UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// Always true, so the WebView never runs its own navigation; every load goes through
			// the loadUrl call above.
			return true;
		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			// Closes the progress started in onPageStarted once each page has loaded.
			BelbeTiaTypeFragment.this.dismissConnectionProgressOnUiThread(BelbeTiaTypeFragment.this.getBaseActivity());
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
			BelbeTiaTypeFragment.this.createCancelableConnectionProgressOnUiThread(BelbeTiaTypeFragment.this.getBaseActivity());
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Errors are handled only after the dialog exists; the alert replaces the dialog and
			// the dismiss listener re-enables the pay button.
			if (threeDSecureDialog != null) {
				threeDSecureDialog.dismiss();
				dismissConnectionProgressOnUiThread(BelbeTiaTypeFragment.this.getBaseActivity());
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.errorPayment);
			}
		}
	}
	
	/**
	 * Radio-style selection across the rows: the tapped row is ticked and every other row is
	 * unticked. Selecting a row also sets the payment type, the installment count and the total
	 * shown at the bottom.
	 */
	View.OnClickListener installmentRowClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int selectedIndex = -1;
			// Only LinearLayout children are treated as rows; others are skipped.
			for(int i = 0; i < installmentsContainer.getChildCount(); i++){
				if(installmentsContainer.getChildAt(i) instanceof LinearLayout){
					if(v == installmentsContainer.getChildAt(i)){										
						CheckedTextView temp = ((CheckedTextView)installmentsContainer.getChildAt(i).findViewById(R.id.paymentInstallmentRowCB));
						temp.setChecked(true);											
						if(((CheckedTextView)installmentsContainer.getChildAt(i).findViewById(R.id.paymentInstallmentRowCB)).isChecked()){
							selectedIndex=i;
							selectedInstallmentIndex = i;
							String price = "";
							// Example: tapping child 2 sets type "I" and reads installments[1],
							// taking its number as the installment count and its total as the
							// price.
							if (i != 0) {//taksit								
								basketData.getPayPriceRequest().ccPaymentType = "I";								
								basketData.getPayPriceRequest().installment = installmentCommissions[0].installments[i - 1].number;
								price = installmentCommissions[0].installments[i - 1].total;
							} else {
								//kredi karti ile odeme
								basketData.getPayPriceRequest().ccPaymentType = "C";								
								// Single payment is sent as one installment and shows basketTotal
								// as the payable total.
								basketData.getPayPriceRequest().installment = 1;
								price = basketTotal;
							}
							
							try{
								// Prices use comma decimals and dot grouping: 1234.5 formats as
								// "1.234,50" and is split into "1.234," for the main text and "50"
								// for the decimal text.
								DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
								otherSymbols.setDecimalSeparator(',');
								otherSymbols.setGroupingSeparator('.');
								DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
						        df.setGroupingUsed(true);
						        String priceFormatted = df.format(Double.parseDouble(price));
						        if(!priceFormatted.contains(",")){
						            totalPaymentValue.setText(priceFormatted + ",");
						            totalPaymentDecimal.setText("00");
						        }else{
						            String[] arrPrice = priceFormatted.split(",");
						            // The pattern allows no integer digit, so 0.5 formats as ",50"
						            // and the empty part before the comma is replaced with "0".
						            if(arrPrice[0].length()==0){
						            	arrPrice[0]="0";
						            }
						            totalPaymentValue.setText(arrPrice[0] + ",");
						            if(arrPrice[1].length()<2){
						                arrPrice[1] = arrPrice[1] + "0";
						            }
						            totalPaymentDecimal.setText(""+ arrPrice[1]);
						            totalPaymentCurrency.setText(R.string.tlCaps);
						            totalPaymentLabel.setText(R.string.totalPaymentPriceColon);
						        }
						    }catch(Exception e){
						    	// A price that does not parse, such as an empty basketTotal, falls
						    	// back to one plain unformatted string.
						    	totalPaymentValue.setText(getString(R.string.totalPaymentPriceColon) + basketTotal + getString(R.string.tlCaps));
						    }
							
						}else{
							selectedIndex=i;
							selectedInstallmentIndex = -1;
						}
					}else{
						CheckedTextView temp = ((CheckedTextView)installmentsContainer.getChildAt(i).findViewById(R.id.paymentInstallmentRowCB));
						temp.setChecked(false);
					}
				}
			}
			((CheckedTextView)installmentsContainer.getChildAt(selectedIndex).findViewById(R.id.paymentInstallmentRowCB)).setChecked(true);
		}
	};
	
	/**
	 * 3-D Secure is used when the basket is marked verified or the stored result is Boolean true;
	 * a null result counts as false here.
	 */
	private boolean shouldUseThreeDSecure() {
		return basketData.isVerified() || (basketData.getResult() != null && basketData.getResult());
	}
	
	private void showServiceError(ServiceFailure v) {		
		String message = v.getMessage();
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, message);
	}
	
	private void enablePlacePaymentButton() {
		if (placePaymentButton != null) {
			placePaymentButton.setEnabled(true);
		}		
	}
	
	/**
	 * Every failure re-enables the pay button; request 87 fails silently and every other request
	 * shows the service message.
	 */
	private void handleServiceFailure(ServiceFailure v) {
		enablePlacePaymentButton();
		if (v.getRequest().requestCode != 87) {
			String message = v.getMessage();
			((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, message);
		}		
	}
			
    /**
     * Dismissing the 3-D Secure dialog by any route re-enables the pay button for another try.
     */
    private void onThreeDSecureDismissed(DialogInterface dialog) {
    	enablePlacePaymentButton();    	
    }
    
    /**
     * Builds a form-encoded body from the stored card data and posts it to the 3-D Secure endpoint
     * inside the dialog's WebView. Only the card holder name is URL-encoded; the other fields go
     * in as stored. The source tag always ends the body, and the discount field is added only when
     * a promotion id is set. Any exception closes the dialog, re-enables the button and asks the
     * user to try again.
     */
    private void postThreeDSecureRequest() {
    	try {
			String ccNumber;
			String ccName;
			String ccCvv;
			String ccMonth;
			String ccYear;
			String installments;
			String discount;
			String ccLastPartPostData;
			// The two branches differ only in the discount field; the holder name is first name, a
			// space, then surname.
			if (basketData.getPayPriceRequest().basket.promotionId == null) {
				ccNumber = basketData.getPayPriceRequest().creditCard.ccNumber;
				ccName = basketData.getPayPriceRequest().creditCard.ccOwnerName;
				ccName += " " + basketData.getPayPriceRequest().creditCard.ccOwnerSurname;
				ccCvv = basketData.getPayPriceRequest().creditCard.cvv;
				ccMonth = basketData.getPayPriceRequest().creditCard.expireMonth;
				ccYear = basketData.getPayPriceRequest().creditCard.expireYear;
				installments = String.valueOf(basketData.getPayPriceRequest().installment);				
				ccLastPartPostData = "&source=24";
				 
				ccLastPartPostData = "ccNum="+ccNumber+"&ccName="+URLEncoder.encode(ccName, "UTF-8")+"&ccCvc="+ccCvv+"&ccMonth="+ccMonth+"&ccYear="+ccYear+
						"&installmentNum="+installments+ccLastPartPostData;
			} else {
				ccNumber = basketData.getPayPriceRequest().creditCard.ccNumber;
				ccName = basketData.getPayPriceRequest().creditCard.ccOwnerName;
				ccName += " " + basketData.getPayPriceRequest().creditCard.ccOwnerSurname;
				ccCvv = basketData.getPayPriceRequest().creditCard.cvv;
				ccMonth = basketData.getPayPriceRequest().creditCard.expireMonth;
				ccYear = basketData.getPayPriceRequest().creditCard.expireYear;
				installments = String.valueOf(basketData.getPayPriceRequest().installment);
				discount = String.valueOf(basketData.getPayPriceRequest().basket.promotionId);
				ccLastPartPostData = "&source=24";
				
				ccLastPartPostData = "ccNum="+ccNumber+"&ccName="+URLEncoder.encode(ccName, "UTF-8")+"&ccCvc="+ccCvv+"&ccMonth="+ccMonth+"&ccYear="+ccYear+
						"&installmentNum="+installments+"&discount="+discount+ccLastPartPostData;
				
			}
			String postData = ccLastPartPostData;
			byte[] postDataBytes = postData.getBytes();
			String nick = UserSessionManager.INSTANCE.getNick();
			// Order code, address id and the session nick travel in the query string, while the
			// card fields travel in the POST body.
			threeDSecureWebView.postUrl("https://shop.example/mobile3dProductPay"+"?orderCode=" + basketData.getPayPriceRequest().basket.orderCode+"&addressId=" + basketData.getPayPriceRequest().basket.addressId+"&nick="+nick, postDataBytes);
		} catch (Exception e) {
			// Hiding the dialog does not fire its dismiss listener, so the button is re-enabled
			// here directly.
			enablePlacePaymentButton();
			threeDSecureDialog.hide();
			((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.error3dTryAgain));
		}
    }
    
    /**
     * Asks service 211 for the options offered to this card's BIN on this order, under a
     * full-screen progress; onServiceSuccess stores the response and draws the rows.
     */
    private void requestInstallments() {    	  
    	createFullConnectionProgressOnUiThread(getBaseActivity());
    	String binNumber = binExtractor.extractBin(basketData.getPayPriceRequest().creditCard.ccNumber);
    	
    	HashMap<String, String> params = new HashMap<>();
    	params.put("ccBinNumber", binNumber);    	
    	String[] formatted = {basketData.getSelectItemsResponse().orderCode + "","installments"};
    	// The promotion and buyer address are sent only when present, so the installment prices
    	// can reflect the discounted total and the delivery address.
    	if (basketData.getPayPriceRequest().basket.promotionId != null) {    			    
    		String promotionId = basketData.getPayPriceRequest().basket.promotionId != null ? String.valueOf(basketData.getPayPriceRequest().basket.promotionId) : "";
    		params.put("promotionId", promotionId);
    	}
    	if (basketData.getAddress() != null) {
        	params.put("buyerAddressId", String.valueOf(basketData.getAddress().id));
    	}
    	ServiceCaller.requestFull(211, formatted, params, null, this);
    }
    
    /**
     * Fetches the order's payment items with service 51; onServiceSuccess then opens the contract
     * screen for the category chosen in onClick.
     */
    private void requestPaymentItems() {
    	createCancelableConnectionProgressOnUiThread(getBaseActivity());    	
    	ServiceCaller.requestWithPath(51, new String[] {basketData.getSelectItemsResponse().orderCode + "", "getItems"}, null, this);
    }

	private void showNoInstallmentMessage() {
		noInstallmentText.setText(getContext().getResources().getString(R.string.noInstallmentMessage));
	}
	
	/**
	 * Builds the 3-D Secure dialog, wires its WebView and posts the card form. The WebView must
	 * have JavaScript and both clients set before postUrl is called, so the result URLs and
	 * confirm prompts are caught from the first page on. Each call replaces the dialog and WebView
	 * fields.
	 */
	@SuppressLint("SetJavaScriptEnabled") 
	public void show3DSecureDialog() {
		threeDSecureDialog = new Dialog(getBaseActivity(), R.style.GG_Dialog_Theme_Transparent);
		threeDSecureDialog.setContentView(R.layout.webview_dialog_layout);
		threeDSecureDialog.setOnDismissListener(dialog -> onThreeDSecureDismissed(dialog));
		threeDSecureWebView = threeDSecureDialog.findViewById(R.id.redirectWV);
		threeDSecureWebView.getSettings().setJavaScriptEnabled(true);
		threeDSecureWebView.setWebViewClient(new ThreeDSecureWebViewClient());
		threeDSecureWebView.setWebChromeClient(new ConfirmChromeClient());

		threeDSecureDialog.show();
		((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.connectingTo3DSecure));
		postThreeDSecureRequest();
	}
	
	/**
	 * Appends one row per installment option under the single-payment row; it does not clear the
	 * container, so onCreateView removes the old rows before calling it. It does nothing when the
	 * fragment is inactive or no response is cached, and a null list shows the no-installment
	 * frame instead.
	 */
	private void showInstallments() {
		if (!isFragmentActive() || installmentsResponse == null) {
    		return;
    	}
		LayoutInflater inflater = (LayoutInflater) getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Ödeme türleri oluşturuluyor
    	if(installmentsResponse.installments!=null){
    		// Wraps the list so the click handler can reach installments[i - 1] through
    		// installmentCommissions[0].
    		installmentCommissions = new CommissionResponse[] {new CommissionResponse()};
    		installmentCommissions[0].installments = installmentsResponse.installments;
    		 for (int i = 0; i < installmentsResponse.installments.length; i++) {
                 // Each installment row shows the count, the amount per installment and the
                 // installment plan's total.
                 LinearLayout InstallmentsRowView = (LinearLayout) inflater.inflate(R.layout.basket_payment_installment_row, null, false); 
                 
                 LinearLayout taxLayout = InstallmentsRowView.findViewById(R.id.paymentInstallmentTaxPrice);
                 taxLayout.setVisibility(LinearLayout.VISIBLE);
                 
                 GGTextView taxPrice = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowTaxPriceTV);
                  
                 String total = installmentCommissions[0].installments[i].total;
                 GGTextView countText = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowCountTV);
                 countText.setText(installmentsResponse.installments[i].number + " " + getString(R.string.installment));
                 
                 // Per-installment amount, with the count put in front: number 3 and amount
                 // "100.5" give "3 x 100," and "50".
                 String price = installmentsResponse.installments[i].amount;
                 try{
         			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
     	            otherSymbols.setDecimalSeparator(',');
     	            otherSymbols.setGroupingSeparator('.');
                     DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
                     df.setGroupingUsed(true);
     				String priceFormatted = df.format(Double.parseDouble(price));
     				if(!priceFormatted.contains(",")){
     				    taxPrice.setText(priceFormatted + ",");
     				    GGTextView taxPriceDecimal = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowTaxPriceDecimalTV);
     				    taxPriceDecimal.setText("00");
     				}else{
     				    String[] arrPrice = priceFormatted.split(",");
     				    
     				    String topla = "";
     				    // For amounts under one the empty integer part becomes "0", giving "3 x
     				    // 0," as the main text.
     				    if(arrPrice[0].length()==0){
     				        topla = installmentsResponse.installments[i].number + " x 0";
     				        arrPrice[0] = topla;
     				    }else{
     				        topla = installmentsResponse.installments[i].number + " x ";
     				        arrPrice[0] = topla + arrPrice[0];

     				    }
     				    
     				    taxPrice.setText(arrPrice[0]+",");
     				    GGTextView taxPriceDecimal = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowTaxPriceDecimalTV);
     				    if(arrPrice[1].length()<2){
     				        arrPrice[1] = arrPrice[1] + "0";
     				    }
     				    taxPriceDecimal.setText(""+arrPrice[1]);
     				    GGTextView taxPriceCurrency = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowTaxPriceTLTV);
     				    taxPriceCurrency.setText(R.string.tlCaps);
     				}
     			}catch(Exception e){
     				// Unparseable amounts are shown unformatted as count, " x ", amount and the
     				// currency text.
     				taxPrice.setText(installmentsResponse.installments[i].number + " x " + installmentsResponse.installments[i].amount+ getString(R.string.tlCaps));
     			}
                 
                 try{
         			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
     	            otherSymbols.setDecimalSeparator(',');
     	            otherSymbols.setGroupingSeparator('.');
                     DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
                     df.setGroupingUsed(true);
     				// Same formatting applied to the installment plan's total, in the row's
     				// right-hand price texts.
     				String priceFormatted = df.format(Double.parseDouble(total));
     				if(!priceFormatted.contains(",")){
     					GGTextView textPrice = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV);
     				    textPrice.setText(priceFormatted + ",");
     				    GGTextView textPriceDecimal = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceDecimalTV);
     				    textPriceDecimal.setText("00");
     				}else{
     				    String[] arrPrice = priceFormatted.split(",");
     				    if(arrPrice[0].length()==0){
     				        arrPrice[0] = "0";
     				    }
     				    GGTextView textPrice = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV);
     				    textPrice.setText(arrPrice[0]+",");
     				    GGTextView textPriceDecimal = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceDecimalTV);
     				    if(arrPrice[1].length()<2){
     				        arrPrice[1] = arrPrice[1] + "0";
     				    }
     				    textPriceDecimal.setText(""+arrPrice[1]);
     				    GGTextView textPriceCurrency = InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTLTV);
     				    textPriceCurrency.setText(R.string.tlCaps);
     				}
     			} catch(Exception e) {
     				((GGTextView) InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV)).setText(total + " " + getString(R.string.tlCaps));
     			}
                
                // Any row added hides the no-installment frame; an empty list leaves the frame as
                // it was.
                noInstallmentFrame.setVisibility(FrameLayout.GONE);
                InstallmentsRowView.setOnClickListener(installmentRowClickListener);
                installmentsContainer.addView(InstallmentsRowView);	
    		}
    	}else{
    		noInstallmentFrame.setVisibility(FrameLayout.VISIBLE);
    	}
	}
	
	/**
	 * Uses the cached response when the view is rebuilt, and requests it only the first time.
	 */
	private void showOrLoadInstallments() {
		if (installmentsResponse != null) {
			showInstallments();
		} else {
			requestInstallments();
		}
	}
	
	/**
	 * basketData must be set before the fragment is shown, because onCreateView reads it straight
	 * away.
	 */
	public static BelbeTiaTypeFragment newInstance(final PaymentDetailState basketData, final GGBaseActivity currentActivity) {
		BelbeTiaTypeFragment fragment = new BelbeTiaTypeFragment();
		fragment.setFragmentStartTransaction(basketData.getInstallment());
		fragment.setBasketData(basketData);
		fragment.showFragment(true, currentActivity);
		return fragment;
	}

	public void setBasketData(PaymentDetailState basketData) {
		this.basketData = basketData;
	}
	
	/**
	 * Sends a checkout state event; success and failure get different names, and any other
	 * resultState sends the event with no name.
	 */
	public void reportCheckoutState() {
		ReporterData reporterData = new ReporterData();

		reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
		reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT);

		if (this.resultState == stateSuccess) {
			String name = String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_TYPE);
			reporterData.addData(ReporterCommonTypes.REPORTING_NAME, name);
		} else if (this.resultState == stateFailure) {
			String name = String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED);
			reporterData.addData(ReporterCommonTypes.REPORTING_NAME, name);
		}

		Reporter.report(reporterData);
	}

	/**
	 * Returns the hosting base activity as the Context, which showNoInstallmentMessage uses to
	 * reach resources.
	 */
	@Override
	public Context getContext() {
		return getBaseActivity();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.basket_payment_type_fragment;
	}

	/**
	 * Returns false, so this fragment reports that it cannot be hidden.
	 */
	@Override
	public boolean isHidable() {
		return false;
	}

	/**
	 * Replaces the action bar title with a custom view whose text comes from getTitleResId.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

		((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
		((GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar()
				.getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());

		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public int getTitleResId() {
		return R.string.installmentChoices;
	}
	
	/**
	 * One handler for every clickable view: the contract links load payment items, the agree texts
	 * and checkboxes toggle their box, and the pay button checks the form before starting payment.
	 */
	@Override
	public void onClick(View v) {
		if (v == preInfoFormText) {
			paymentCategory = "P";			
			requestPaymentItems();
		} else if (v == saleContractText) {
			paymentCategory = "A";			
			requestPaymentItems();
		} else if (v == preInfoFormAgreeText || v == preInfoFormCheckBox) {
			preInfoFormCheckBox.toggle();
		} else if (v == saleContractAgreeText || v == saleContractCheckBox) {
			saleContractCheckBox.toggle();
		} else if (v == placePaymentButton) {
			// The button is disabled at once so a double tap cannot start two payments; each early
			// exit below re-enables it.
			placePaymentButton.setEnabled(false);
			if(selectedInstallmentIndex == -1){
				// odeme turu secilmemis
				enablePlacePaymentButton();
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseSelectPaymentType);
				return;
			} else if (!preInfoFormCheckBox.isChecked()) {
				// on bilgilendirme formu onay secilmemis.
				enablePlacePaymentButton();
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseAgreePreInfoSaleAgreementForm);					
			} else if (!saleContractCheckBox.isChecked()) {
				// satis sozlesemeleri onay secilmemis
				enablePlacePaymentButton();
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseAgreeSaleContract);				
			} else {
				// With card data present, the route is chosen: 3-D Secure when
				// shouldUseThreeDSecure is true, otherwise service 215 is asked about the BIN and
				// its answer picks the route.
				if (basketData.getPayPriceRequest() != null && basketData.getPayPriceRequest().creditCard != null) {
					createCancelableConnectionProgressOnUiThread(getBaseActivity());
					if (shouldUseThreeDSecure()) {	
						show3DSecureDialog();						
					} else {
						ServiceCaller.requestWithPath(215, new String[] {binExtractor.extractBin(basketData.getPayPriceRequest().creditCard.ccNumber)}, null, this);
 					}								
				}				
			}
		}
	}

	/**
	 * Binds the views and draws the totals, then builds the single-payment row and selects it,
	 * then shows or loads the installment rows. The order matters: the single-payment row must be
	 * child 0 before installment rows are appended, and the no-installment views must be found
	 * before showOrLoadInstallments can touch them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		// The host activity must implement both SaleContractsListener and BasketPaymentResultListener, or these
		// casts throw.
		navigator = (SaleContractsListener) getBaseActivity();
		basketListener = (BasketPaymentResultListener) getBaseActivity();
		// Registers this fragment as the main activity's active fragment.
		GGMainActivity.activeFragment = this;
		
		discountCouponsLayout = (RelativeLayout) fragmentContent.findViewById(R.id.shoppingNavigationDiscountCouponsRL);
		
		installmentsContainer = (LinearLayout) fragmentContent.findViewById(R.id.belbeTiaInstallmentsLL);
		totalPriceLabel = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPriceTextTV);
		totalPriceDecimal = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPriceDecimalTV);
		totalPriceCurrency = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPriceTLTV);
		totalPriceValue = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPriceTV);
		discountCouponText = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaDiscountCouponTV);
		totalPaymentValue = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPaymentPriceTV);
		totalPaymentDecimal = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPaymentPriceDecimalTV);
		totalPaymentCurrency = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPaymentPriceTLTV);
		totalPaymentLabel = (GGTextView) fragmentContent.findViewById(R.id.belbeTiaTotalPaymentPriceTextTV);
		totalPriceLayout = (LinearLayout)fragmentContent.findViewById(R.id.belbeTiaTotalPriceLL);		
		preInfoFormText = (GGTextView) fragmentContent.findViewById(R.id.preInfoFormTV);
		preInfoFormAgreeText = (GGTextView) fragmentContent.findViewById(R.id.preInfoFormAgreeTV);
		saleContractText = (GGTextView) fragmentContent.findViewById(R.id.saleContractTV);
		saleContractAgreeText = (GGTextView) fragmentContent.findViewById(R.id.saleContractAgreeTV);
		preInfoFormCheckBox = (CheckedTextView)fragmentContent.findViewById(R.id.preInfoFormCB);
		saleContractCheckBox = (CheckedTextView) fragmentContent.findViewById(R.id.saleContractCB);
		placePaymentButton = (Button) fragmentContent.findViewById(R.id.belbeTiaPlacePaymentButton);
		saleContractCheckBox.setOnClickListener(this);
		preInfoFormText.setOnClickListener(this);
		preInfoFormAgreeText.setOnClickListener(this);
		saleContractText.setOnClickListener(this);
		preInfoFormCheckBox.setOnClickListener(this);
		saleContractAgreeText.setOnClickListener(this);
		placePaymentButton.setOnClickListener(this);

		// Both agreements start unticked each time the view is built, so the user must accept them
		// again.
		preInfoFormCheckBox.setChecked(false);
		saleContractCheckBox.setChecked(false);
		
		basketTotal = "";
		// A promotion id means a coupon was applied: the original total, the discount and the
		// discounted payable total are all shown. Otherwise only the basket total is shown.
		if(basketData.getPayPriceRequest().basket.promotionId != null){
			totalPriceValue.setVisibility(GGTextView.VISIBLE);
			totalPriceLayout.setVisibility(LinearLayout.VISIBLE);
			discountCouponText.setVisibility(GGTextView.VISIBLE);
			String total = "";
			String discount = "";

			// Picks the coupon whose promotion id matches the basket's; if several match, the last
			// one wins, and if none match the strings stay "".
			for (int i = 0; i < basketData.getDiscountCoupon().coupons.length; i++) {
				if (basketData.getDiscountCoupon().coupons[i].promotionId == basketData.getPayPriceRequest().basket.promotionId.intValue()) {
					total = basketData.getDiscountCoupon().coupons[i].price;
					discount = basketData.getDiscountCoupon().coupons[i].sum;
					basketTotal = basketData.getDiscountCoupon().coupons[i].discountedPrice;
				}
			}
			
			try{
    			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
	            otherSymbols.setDecimalSeparator(',');
	            otherSymbols.setGroupingSeparator('.');
                DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
                df.setGroupingUsed(true);
    			String priceFormatted = df.format(Double.parseDouble(total));
    			if(!priceFormatted.contains(",")){
    			    totalPriceValue.setText(priceFormatted + ",");
    			    totalPriceDecimal.setText("00");
    			}else{
    			    String[] arrPrice = priceFormatted.split(",");
    			    if(arrPrice[0].length()==0){
    			        arrPrice[0]="0";
    			    }
    			    totalPriceValue.setText(arrPrice[0]+",");
    			    
    			    if(arrPrice[1].length()<2){
    			        arrPrice[1] = arrPrice[1] + "0";
    			    }
    			    totalPriceDecimal.setText(""+arrPrice[1]);
    			    totalPriceCurrency.setText(R.string.tlCaps);
    			    totalPriceLabel.setText(R.string.totalPriceColon);
    			}
    		}catch(Exception e){
    			totalPriceValue.setText(getString(R.string.totalPriceColon) + total + getString(R.string.tlCaps));
    		}

			// A discount given as a percentage is shown as is; any other value gets " TL"
			// appended.
			if (!discount.contains("%")) {
				discountCouponText.setText(getString(R.string.discountCouponColon) + discount + " TL");
			} else {
				discountCouponText.setText(getString(R.string.discountCouponColon) + discount);
			}

			try{
    			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
	            otherSymbols.setDecimalSeparator(',');
	            otherSymbols.setGroupingSeparator('.');
                DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
                df.setGroupingUsed(true);
    			String priceFormatted = df.format(Double.parseDouble(basketTotal));
    			if(!priceFormatted.contains(",")){
    			    totalPaymentValue.setText(priceFormatted + ",");
    			    totalPaymentDecimal.setText("00");
    			}else{
    			    String[] arrPrice = priceFormatted.split(",");
    			    if(arrPrice[0].length()==0){
    			        arrPrice[0]="0";
    			    }
    			    totalPaymentValue.setText(arrPrice[0]+",");
    			    
    			    if(arrPrice[1].length()<2){
    			        arrPrice[1] = arrPrice[1] + "0";
    			    }
    			    totalPaymentDecimal.setText(""+arrPrice[1]);
    			    totalPaymentCurrency.setText(R.string.tlCaps);
    			    totalPaymentLabel.setText(R.string.totalPaymentPriceColon);
    			}
    		}catch(Exception e){
    			totalPaymentValue.setText(getString(R.string.totalPaymentPriceColon) + basketTotal + getString(R.string.tlCaps));
    		}
		} else {
			totalPriceValue.setVisibility(GGTextView.GONE);
			totalPriceLayout.setVisibility(LinearLayout.GONE);
			discountCouponText.setVisibility(GGTextView.GONE);
			// Without a coupon, the payable total is the basket total from the item selection
			// response.
			basketTotal = basketData.getSelectItemsResponse().totalPrice;			
			 try{
    			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
	            otherSymbols.setDecimalSeparator(',');
	            otherSymbols.setGroupingSeparator('.');
                DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
                df.setGroupingUsed(true);
    			String priceFormatted = df.format(Double.parseDouble(basketTotal));
    			if(!priceFormatted.contains(",")){
    			    totalPaymentValue.setText(priceFormatted + ",");
    			    totalPaymentDecimal.setText("00");
    			}else{
    			    String[] arrPrice = priceFormatted.split(",");
    			    if(arrPrice[0].length()==0){
    			        arrPrice[0]="0";
    			    }
    			    totalPaymentValue.setText(arrPrice[0]+",");
    			    
    			    if(arrPrice[1].length()<2){
    			        arrPrice[1] = arrPrice[1] + "0";
    			    }
    			    totalPaymentDecimal.setText(""+arrPrice[1]);
    			    totalPaymentCurrency.setText(R.string.tlCaps);
    			    totalPaymentLabel.setText(R.string.totalPaymentPriceColon);
    			}
    	    }catch(Exception e){
    	    	totalPaymentValue.setText(getString(R.string.totalPaymentPriceColon) + basketTotal + getString(R.string.tlCaps));
    	    }
		}
		
		// The two contract links are underlined through HTML so they read as links.
		preInfoFormText.setText(Html.fromHtml("<u>" + getString(R.string.preInfoForm) + "</u>"));
		saleContractText.setText(Html.fromHtml("<u>" + getString(R.string.distanceSaleAggreement) + "</u>"));
		LayoutInflater inflater1 = (LayoutInflater) getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Builds the single-payment row with the per-installment section hidden, showing
		// basketTotal as its price.
		LinearLayout InstallmentsRowView = (LinearLayout)inflater1.inflate(R.layout.basket_payment_installment_row, null); 
		LinearLayout taxLayout = (LinearLayout)InstallmentsRowView.findViewById(R.id.paymentInstallmentTaxPrice);
		taxLayout.setVisibility(LinearLayout.GONE);
		
		GGTextView countText = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowCountTV);
		countText.setText(R.string.advancePaymentSmall);
		
		try{
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
            otherSymbols.setDecimalSeparator(',');
            otherSymbols.setGroupingSeparator('.');
	        DecimalFormat df = new DecimalFormat("#,###.00",otherSymbols);
	        df.setGroupingUsed(true);
			String priceFormatted = df.format(Double.parseDouble(basketTotal));
			if(!priceFormatted.contains(",")){
				GGTextView textPrice = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV);
			    textPrice.setText(priceFormatted + ",");
			    GGTextView textPriceDecimal = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceDecimalTV);
			    textPriceDecimal.setText("00");
			}else{
			    String[] arrPrice = priceFormatted.split(",");
			    if(arrPrice[0].length()==0){
			        arrPrice[0]="0";
			    }
			    GGTextView textPrice = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV);
			    textPrice.setText(arrPrice[0]+",");
			    GGTextView textPriceDecimal = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceDecimalTV);
			    if(arrPrice[1].length()<2){
			        arrPrice[1] = arrPrice[1] + "0";
			    }
			    textPriceDecimal.setText(""+arrPrice[1]);
			    GGTextView textPriceCurrency = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTLTV);
			    textPriceCurrency.setText(R.string.tlCaps);
			}
		}catch(Exception e){
			GGTextView textPrice = (GGTextView)InstallmentsRowView.findViewById(R.id.paymentInstallmentRowPriceTV);
		    textPrice.setText(basketTotal + " " + getString(R.string.tlCaps));
		}		
		InstallmentsRowView.setOnClickListener(installmentRowClickListener);
		// Clearing first drops any rows from an earlier view, so rows are not duplicated when the
		// view is rebuilt.
		installmentsContainer.removeAllViews();
		installmentsContainer.addView(InstallmentsRowView);
		
		// Selects the single-payment row by default, setting type "C", one installment, index 0
		// and the payable total before any installment rows exist.
		InstallmentsRowView.performClick();
		noInstallmentFrame = (FrameLayout)fragmentContent.findViewById(R.id.noInstallmentMessageFLbasket);
		noInstallmentText = (GGTextView)fragmentContent.findViewById(R.id.noInstallmentMessageTVbasket);		
		showNoInstallmentMessage();
		setupActionBar();
		initViews();
		// Installment rows are appended after the single-payment row, either at once from the
		// cache or when service 211 answers.
		showOrLoadInstallments();
		return fragmentContent;
	}

	/**
	 * Each resume re-enables the pay button, shows the coupon area only when the coupon state asks
	 * for it, and reports the checkout state as a success.
	 */
	@Override
	public void onResume() {
		super.onResume();
		enablePlacePaymentButton();
		GGMainApplication.logLifecycle("ShopAPP", "BelbeTiaTypeFragment onResume() is called.");
		if (basketData.getDiscountCoupon().shouldShowDiscountFragment()) {
			discountCouponsLayout.setVisibility(RelativeLayout.VISIBLE);
		} else {
			discountCouponsLayout.setVisibility(RelativeLayout.GONE);
		}
		
		resultState = stateSuccess;
		reportCheckoutState();
	}

	/**
	 * Acts only on failures the base class did not handle, and always returns true. A failed
	 * installment lookup shows its message; any other failure besides 215 is reported as a
	 * checkout failure and then shown to the user.
	 */
	@Override
	public boolean onServiceFail(ServiceFailure v) {		
		boolean isNotHandled = !super.onServiceFail(v);
		
		if(isNotHandled){
			// If the BIN check fails, the stored preference decides instead. True opens 3-D
			// Secure, false pays directly with service 52, and null shows the failure.
			if (v.getRequest().requestCode == 215) {
				try {
					Boolean useThreeDSecure= basketData.getResult();					
					if (useThreeDSecure != null && useThreeDSecure) {
						show3DSecureDialog();						
					} else if (useThreeDSecure != null && !useThreeDSecure) {
						createCancelableConnectionProgressOnUiThread(getBaseActivity());
						ServiceCaller.requestWithBody(52, basketData.getPayPriceRequest(), this);
					} else {
						dismissConnectionProgressOnUiThread(getBaseActivity());
						getBaseActivity().runOnUiThread(() -> handleServiceFailure(v));
					}
				} catch (Exception e) {
					getBaseActivity().runOnUiThread(() -> enablePlacePaymentButton());
				}				
			} else if (v.getRequest().requestCode == 211) {
				// The installment lookup failing leaves the single-payment row as the only choice.
				dismissConnectionProgressOnUiThread(getBaseActivity());
				getBaseActivity().runOnUiThread(() -> showServiceError(v));
			} else {
				// Other failures are reported as a checkout failure, then shown on the UI thread.
				resultState = stateFailure;
				reportCheckoutState();
				getBaseActivity().runOnUiThread(() -> handleServiceFailure(v));
			}
		}
		
		return true;
	}

	/**
	 * Acts only on responses the base class did not handle, and always returns true. The request
	 * code decides what comes next: drawing installments, opening contracts, choosing the payment
	 * route or showing the result.
	 */
	@Override
	public boolean onServiceSuccess(ServiceSuccess v) {
		boolean isNotHandled = !super.onServiceSuccess(v);
		if (isNotHandled) {
			switch (v.getRequest().requestCode) {
			// Both codes carry an installment response and go through the same drawing path.
			case 211:
			case 87:
				dismissConnectionProgressOnUiThread(getBaseActivity());
				installmentsResponse = (ClsInstallmentsWithCCBinNumberResponse)v.getData();				
				showInstallments();				
				break;

			case 51:
				dismissConnectionProgressOnUiThread(getBaseActivity());
				// The contract screen opens only once a payment row is selected; otherwise the
				// user is told to choose one.
				if (selectedInstallmentIndex == -1) {
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.pleaseSelectPaymentType);
				} else {
					PaymentFormState paymentFormState = new PaymentFormState();
					// The chosen contract category is passed on through setCardBin together with
					// the payment items.
					paymentFormState.setCardBin(paymentCategory);
					paymentFormState.setPaymentItems((ClsGetPaymentItemsResponse)v.getData());
					navigator.openSaleContracts(paymentFormState);					
				}
				break;

			case 215:
				ClsIsDebitResponse response = (ClsIsDebitResponse)v.getData();
				// A debit card goes through 3-D Secure; any other card is paid at once with
				// service 52 using the stored pay request.
				if (response.isDebitCard()) {
					show3DSecureDialog();
				} else {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					ServiceCaller.requestWithBody(52, basketData.getPayPriceRequest(), this);					
				}
				break;
			// A successful direct payment builds the same result state as the 3-D Secure success
			// URL and hands it to the host activity.
			case 52:
				dismissConnectionProgressOnUiThread(getBaseActivity());
				PaymentResultState paymentResultState = new PaymentResultState();
				paymentResultState.copyState(basketData);
				paymentResultState.setPaymentResult(BelbeTiaResultFragment.PaymentMethod2.OTHER);
				paymentResultState.setInstallment(2);
				basketListener.openBelbeTiaResult(paymentResultState);
				break;				
			}
		}
		return true;
	}

	/**
	 * Pops the top back stack entry, if there is one, each time it is asked, and always asks for
	 * the toolbar.
	 */
	@Override
	public boolean shouldShowToolbar() {
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		}

		return true;
	}
}
