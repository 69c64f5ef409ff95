/*
 * Turns the raw JSON reply of a finished request into either a typed result or a failure, and
 * hands it to one of two Android Handlers held by RequestThread. dispatchResponse parses the reply
 * text stored in the request's tag. Any nonzero "err" field becomes a ServiceFailure posted
 * through postToMainHandler. Otherwise the request code picks a response class, and parseAndPost
 * decodes the same text with Gson and posts the object through postToSecondaryHandler. Both
 * posting paths pack the request and its result into a two-element Vector with the request code in
 * arg1, so receivers unpack messages the same way either way. Any exception along this path is
 * turned into a 1002 failure instead.
 */
package service;

import android.content.Context;
import android.os.Message;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.obvevex.connection.responseclasses.BaseResponse;
import com.obvevex.connection.responseclasses.ClsActiveSalesResponse;
import com.obvevex.connection.responseclasses.ClsAddFavoriteSellerResponse;
import com.obvevex.connection.responseclasses.ClsAddItemToShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsBoughtItemSellerFilterResponse;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.connection.responseclasses.ClsCalculatePriceByParamsResponse;
import com.obvevex.connection.responseclasses.ClsCalculatePriceForRevisionResponse;
import com.obvevex.connection.responseclasses.ClsCategoryResponse;
import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;
import com.obvevex.connection.responseclasses.ClsCloneProductResponse;
import com.obvevex.connection.responseclasses.ClsCreateNewTicketResponse;
import com.obvevex.connection.responseclasses.ClsDailyDealCWPResponse;
import com.obvevex.connection.responseclasses.ClsDailyDealCategoryResponse;
import com.obvevex.connection.responseclasses.ClsDailyDealsResponse;
import com.obvevex.connection.responseclasses.ClsDefaultAddressResponse;
import com.obvevex.connection.responseclasses.ClsDeleteFavoriteResponse;
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsFinishEarlyResponse;
import com.obvevex.connection.responseclasses.ClsGetAttemptForPreAuthResponse;
import com.obvevex.connection.responseclasses.ClsGetBankAccountsResponse;
import com.obvevex.connection.responseclasses.ClsGetBoughtItemInfoResponse;
import com.obvevex.connection.responseclasses.ClsGetBrandsResponse;
import com.obvevex.connection.responseclasses.ClsGetCCInfoForPreAuthResponse;
import com.obvevex.connection.responseclasses.ClsGetCargoCompaniesResponse;
import com.obvevex.connection.responseclasses.ClsGetCargoCompanyFieldsResponse;
import com.obvevex.connection.responseclasses.ClsGetCategorySpecsResponse;
import com.obvevex.connection.responseclasses.ClsGetCategorySpecsWithDetailResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSearchesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSellerResponse;
import com.obvevex.connection.responseclasses.ClsGetInfoResponse;
import com.obvevex.connection.responseclasses.ClsGetInvoiceForMemberResponse;
import com.obvevex.connection.responseclasses.ClsGetInvoiceResponse;
import com.obvevex.connection.responseclasses.ClsGetListingPromotionListResponse;
import com.obvevex.connection.responseclasses.ClsGetMemberDevicesResponse;
import com.obvevex.connection.responseclasses.ClsGetNoCargoCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsGetProductVariantsResponse;
import com.obvevex.connection.responseclasses.ClsGetProductsResponse;
import com.obvevex.connection.responseclasses.ClsGetReasonsToCancelSaleResponse;
import com.obvevex.connection.responseclasses.ClsGetReasonsToReportProblemForShippedItemResponse;
import com.obvevex.connection.responseclasses.ClsGetRemandedCarfoInformationResponse;
import com.obvevex.connection.responseclasses.ClsGetRemandedItemInfoForBuyerResponse;
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;
import com.obvevex.connection.responseclasses.ClsGetSaleContractResponse;
import com.obvevex.connection.responseclasses.ClsGetSettingsResponse;
import com.obvevex.connection.responseclasses.ClsGetShippableItemInfoForSellerResponse;
import com.obvevex.connection.responseclasses.ClsGetShippingTimesByCategoryResponse;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsGetSpecsResponse;
import com.obvevex.connection.responseclasses.ClsGetStoreResponse;
import com.obvevex.connection.responseclasses.ClsGetSupportCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetSupportCategoryInputsResponse;
import com.obvevex.connection.responseclasses.ClsHomePagePreference;
import com.obvevex.connection.responseclasses.ClsHomePageResponse;
import com.obvevex.connection.responseclasses.ClsInboxResponse;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.connection.responseclasses.ClsInitializeBkmExpressResponse;
import com.obvevex.connection.responseclasses.ClsInitializeGarantiPayResponse;
import com.obvevex.connection.responseclasses.ClsInsertProductResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentImagesResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.connection.responseclasses.ClsLogoutResponse;
import com.obvevex.connection.responseclasses.ClsMakeAddressAsDefaultResponse;
import com.obvevex.connection.responseclasses.ClsMessageResponse;
import com.obvevex.connection.responseclasses.ClsNewChanceControlByBuyerResponse;
import com.obvevex.connection.responseclasses.ClsNewChanceControlBySellerResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceProdServiceResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithBkmExpressResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithGarantiPayResponse;
import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse;
import com.obvevex.connection.responseclasses.ClsProductDetailResponse;
import com.obvevex.connection.responseclasses.ClsProfileResponse;
import com.obvevex.connection.responseclasses.ClsRatingResponse;
import com.obvevex.connection.responseclasses.ClsReceiveRemandedItemResponse;
import com.obvevex.connection.responseclasses.ClsRegisterDeviceResponse;
import com.obvevex.connection.responseclasses.ClsRegisterResponse;
import com.obvevex.connection.responseclasses.ClsRegistrationContractResponse;
import com.obvevex.connection.responseclasses.ClsRelistProductResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSearchResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.ClsSentResponse;
import com.obvevex.connection.responseclasses.ClsSetDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsSignUpToNewsletterResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemBuyerFilterResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemResponse;
import com.obvevex.connection.responseclasses.ClsSssResponse;
import com.obvevex.connection.responseclasses.ClsStatusFilterResponse;
import com.obvevex.connection.responseclasses.ClsTimeResponse;
import com.obvevex.connection.responseclasses.ClsUnregisterDeviceResponse;
import com.obvevex.connection.responseclasses.ClsUnsoldItemResponse;
import com.obvevex.connection.responseclasses.ClsUpdateSettingsResponse;
import com.obvevex.connection.responseclasses.ClsUserInfoResponse;
import com.obvevex.connection.responseclasses.ClsVerifyBillingInfoResponse;
import com.obvevex.connection.responseclasses.ClsVersionResponse;
import com.obvevex.connection.responseclasses.ClsWatchItemsResponse;
import com.obvevex.connection.responseclasses.ClsWelcomeResponse;
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoResponse;
import com.obvevex.connection.responseclasses.ProductCargoDetailResponse;
import com.obvevex.connection.responseclasses.ProductDescriptionResponse;
import com.obvevex.connection.responseclasses.ProductDetailResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentsResponse;
import com.obvevex.connection.responseclasses.applinks.AppLinksToDeeplinksResponse;
import com.obvevex.connection.responseclasses.conversation.ConversationCountResponse;
import com.obvevex.connection.responseclasses.coolingperiodoff.CoolingOffPeriodResponse;
import com.obvevex.connection.responseclasses.guestlogin.GuestLoginResponse;
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.PaymentWithGalsaVo;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.GetCardsWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.InitCardSaveWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.Process3DPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.QueryCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.v2.model.CityResponse;
import com.v2.model.payment.Init3dPaymentWithPosResponse;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;
import com.v2.preferences.PreferencesResponse;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.AppData;
import json.config.GsonProvider;

/**
 * Every member is static, and the only outside state it touches is AppData.lastErrorForbidden and
 * the two handlers held by RequestThread.
 */
public class ResponseDispatcher {
	/**
	 * Tag passed to both the lifecycle log call and the error log call in dispatchResponse.
	 */
	private final static String LOG_TAG = "la.h";

	/**
	 * Builds a ServiceFailure from the request and four values: the transport-level code (1000 for
	 * an error reported inside the reply, 1002 for a local exception), the server or fallback
	 * code, the description text, and the raw err value. It then routes the failure to
	 * RequestThread.failHandler. code and errCode are null on the exception path, where no server
	 * value exists.
	 */
	private static void postErrorResponse(ServiceRequest req, Integer httpCode,
			Integer code, String description, Integer errCode) {
		ServiceFailure result = new ServiceFailure(req, httpCode, code, description, errCode);
        // Failures always go through postToMainHandler and never through the success handler, so
        // the handler that receives a message tells the outcome.
        postToMainHandler(req, result);
	}
	
	/**
	 * Decodes the request's reply text into an instance of clazz and posts it as a success. Its
	 * only callers are the switch cases below, which run after the err check, so it never sees a
	 * reply with a nonzero err. A JSONException or a Gson runtime parse error propagates to
	 * dispatchResponse's catch, which turns it into a 1002 failure.
	 */
	private static <T,K> void parseAndPost(ServiceRequest req,Class<T> clazz) throws JSONException{

        // Parsing into JSONObject first means the text must be a JSON object; a top-level array or
        // a bare string throws JSONException here, before Gson sees it.
        JSONObject json = new JSONObject(req.tag);
        
        // The object is written back to a string because this fromJson overload takes text; the
        // receiver must cast the result to the class chosen for that request code.
        T reqResult = GsonProvider.INSTANCE.createGson().fromJson(json.toString(), clazz);
        // The request travels with the result, so whatever handles the message has both the
        // originating request and the decoded object.
        postToSecondaryHandler(req, reqResult);
        
	}

	/**
	 * Entry point for a completed request: reqInfo.tag must hold the reply text and requestCode
	 * must identify the call. It posts either a failure or a decoded result. The one exception is
	 * a code that has no case and no error, which posts nothing.
	 */
	public static void dispatchResponse(ServiceRequest reqInfo) {
		// Logs the request code and the whole reply text before any parsing, so a malformed reply
		// still shows up in the log.
		GGMainApplication.logLifecycle(LOG_TAG, "ReqID: " + reqInfo.requestCode
				+ " - " + reqInfo.tag);
		
		// The try covers the error check as well as decoding. A reply that is not valid JSON, or
		// that lacks a key read below, therefore ends in the 1002 path at the bottom instead of
		// escaping to the caller.
		try {
			//Check error codes for all requests
			JSONObject json = new JSONObject(reqInfo.tag);
			
			// Server-reported errors are checked before the request code, for every request. A
			// missing err key or an err of 0 falls through to the switch; any other value is
			// posted as a failure with transport code 1000. err must be numeric, because getInt
			// throws on a non-numeric value and the reply lands in the catch.
			if (json.has("err") && json.getInt("err") != 0) {
				// Reset on every server error, so the flag reflects only the latest one;
				// successful replies and exceptions leave it untouched.
				AppData.lastErrorForbidden = false;
				
				if(json.getInt("err") == 403)
				{
					// The flag is set before the failure is posted, so it already reads true by
					// the time the queued message is handled.
					AppData.lastErrorForbidden = true;
					postErrorResponse(reqInfo, 1000, 403, json.getString("msg"), json.getInt("err"));
				}
				else if(json.getInt("err") == 911)
				{
					// Posted like the catch-all case, but keeps 911 as its own code instead of the
					// fixed fallback value.
					postErrorResponse(reqInfo, 1000, 911, json.getString("msg"), json.getInt("err"));
				}
				else if(json.getInt("err") == 901)
				{
					// No msg is read for 901, so the description is null and a reply without msg
					// still posts normally.
					postErrorResponse(reqInfo, 1000, 901, null, json.getInt("err"));	
				}
				else if(json.getInt("err") == 666)
				{
					// With a link, the description packs three fields separated by semicolons,
					// with the err value first: msg A and link B give "666;A;B". Receivers must
					// split on ";" to get them back. Without a link, only msg is passed.
					if(json.has("link"))
					    postErrorResponse(reqInfo, 1000, 666, json.getInt("err") +";" +json.getString("msg")+";"+json.getString("link"), json.getInt("err"));
					else 
						postErrorResponse(reqInfo, 1000, 666, json.getString("msg"), json.getInt("err"));
				}
				else if(json.getInt("err") == 657)
				{
					// Only the token key decides which format is used, but the packed branch also
					// reads link, so a reply with a token and no link throws JSONException and
					// becomes a 1002 failure. With all three keys, msg A, link B and token C give
					// "657;A;B;C".
					if(json.has("token"))
					    postErrorResponse(reqInfo, 1000, 657, json.getInt("err") +";" +json.getString("msg")+";"+json.getString("link")+";"+json.getString("token"), json.getInt("err"));
					else 
						postErrorResponse(reqInfo, 1000, 657, json.getString("msg"), json.getInt("err"));
				}
				else
					postErrorResponse(reqInfo, 1000, -5656565, json.getString("msg"), json.getInt("err"));
				
				// Returning here keeps an error reply from also being decoded and posted as a
				// success.
				return;
			}
			
			// Chooses the class Gson decodes the reply into. Several codes share a class, and the
			// same class can appear in separate cases (31 and 32, for example), so the class alone
			// does not identify the request; receivers get the code in arg1. Codes with no case,
			// such as 19 or 20, post nothing at all.
			switch (reqInfo.requestCode) 
			{
				// Stacked labels map several request codes to one decoding class; here both 1 and
				// 205 produce a ClsInitResponse.
				case 1:
				case 205: parseAndPost(reqInfo, ClsInitResponse.class);
					break;
				case 2: parseAndPost(reqInfo, ClsLoginResponse.class);
					break;
				// Codes 3 and 232 share the logout class, even though the codes are far apart.
				case 3:
				case 232: parseAndPost(reqInfo, ClsLogoutResponse.class);
					break;
				case 4: parseAndPost(reqInfo, ClsRegisterResponse.class);
					break;
				// The largest group: replies to all of these requests are decoded as
				// ClsResponseBaseWithResult. A new request whose reply has only that shape can be
				// added as another label here.
				case 5:
				case 8:
				case 22:
				case 25:
				case 27:
				case 56:
				case 57:
				case 78:
				case 83:
				case 89:
				case 95:
				case 100:
				case 101:
				case 104:
				case 106:
				case 107:
				case 109:
				case 117:
				case 127:
				case 128:
				case 129:
				case 130:
				case 131:
				case 133:
				case 155:
				case 156:
				case 161:
				case 163:
				case 179:
				case 235:
				case 236:
				case 255:
				case 256:
				case 268:
				case 272: parseAndPost(reqInfo, ClsResponseBaseWithResult.class);
					break;
				case 6: parseAndPost(reqInfo, ClsTimeResponse.class);
					break;
				case 7: parseAndPost(reqInfo, ClsVersionResponse.class);
					break;
				case 9:
				case 175: parseAndPost(reqInfo, ClsDailyDealsResponse.class);
					break;
				case 10: parseAndPost(reqInfo, ClsSearchResponse.class);
					break;
				case 11: parseAndPost(reqInfo, ClsDetailedSearchResponse.class);
					break;
				case 12: parseAndPost(reqInfo, ClsCategorySearchResponse.class);
					break;
				// Uses the same class as code 10; the two requests stay separate cases but decode
				// identically.
				case 13: parseAndPost(reqInfo, ClsSearchResponse.class);
					break;
				case 14: parseAndPost(reqInfo, ProductDetailResponse.class);
					break;
				case 15: parseAndPost(reqInfo, ProductDescriptionResponse.class);
					break;
				case 16: parseAndPost(reqInfo, ProductInstallmentsResponse.class);
					break;
				case 17:
				case 212: parseAndPost(reqInfo, ClsProfileResponse.class);
					break;
				case 18: parseAndPost(reqInfo, ClsRatingResponse.class);
					break;
				case 21: parseAndPost(reqInfo, ClsMessageResponse.class);
					break;
				// Decodes straight into the base response class, as code 86 does further down.
				case 23: parseAndPost(reqInfo, BaseResponse.class);
					break;
				case 24: parseAndPost(reqInfo, ClsInboxResponse.class);
					break;
				case 26: parseAndPost(reqInfo, ClsSentResponse.class);
					break;
				case 28: parseAndPost(reqInfo, ClsDefaultAddressResponse.class);
					break;
				case 30: parseAndPost(reqInfo, ClsWelcomeResponse.class);
					break;
				case 31: parseAndPost(reqInfo, ClsCategoryResponse.class);
					break;
				// Codes 31 and 32 are separate cases with identical bodies, as are 37 and 38
				// below.
				case 32: parseAndPost(reqInfo, ClsCategoryResponse.class);
					break;
				case 33:
				case 242: parseAndPost(reqInfo, CityResponse.class);
					break;
				case 34: parseAndPost(reqInfo, ClsAllAddressesResponse.class);
					break;
				case 37: parseAndPost(reqInfo, ClsGetShoppingBasketResponse.class);
					break;
				case 38: parseAndPost(reqInfo, ClsGetShoppingBasketResponse.class);
					break;
				case 39:
				// Codes 39, 41, 43, 44, 45, 46 and 48 all decode into
				// ClsAddItemToShoppingBasketResponse, spread over four separate case groups.
				case 41: parseAndPost(reqInfo, ClsAddItemToShoppingBasketResponse.class);
					break;
				case 43:
				case 44: parseAndPost(reqInfo, ClsAddItemToShoppingBasketResponse.class);
					break;
				case 45:
				case 46: parseAndPost(reqInfo, ClsAddItemToShoppingBasketResponse.class);
					break;
				case 47: parseAndPost(reqInfo, ClsSelectItemsForPaymentResponse.class);
					break;
				case 48: parseAndPost(reqInfo, ClsAddItemToShoppingBasketResponse.class);
					break;
				// ProductInstallmentsResponse is also the target for codes 16 and 210.
				case 49: parseAndPost(reqInfo, ProductInstallmentsResponse.class);
					break;
				case 50: parseAndPost(reqInfo, ClsGetBankAccountsResponse.class);
					break;
				case 51: parseAndPost(reqInfo, ClsGetPaymentItemsResponse.class)	;
					break;
				case 52: parseAndPost(reqInfo, ClsPayPriceResponse.class);
					break;
				case 53: parseAndPost(reqInfo, ClsGetSaleContractResponse.class);
					break;
				case 54: parseAndPost(reqInfo, ClsGetCCInfoForPreAuthResponse.class);
					break;
				case 55: parseAndPost(reqInfo, ClsGetAttemptForPreAuthResponse.class);
					break;
				case 58: parseAndPost(reqInfo, ClsDiscountCouponResponse.class);
					break;
				case 59: parseAndPost(reqInfo, ClsWatchItemsResponse.class);
					break;
				case 60: parseAndPost(reqInfo, ClsActiveSalesResponse.class);
					break;
				case 61: parseAndPost(reqInfo, ClsGetFavoriteSearchesResponse.class);
					break;
				case 62: parseAndPost(reqInfo, ClsGetFavoriteCategoriesResponse.class);
					break;
				case 63: parseAndPost(reqInfo, ClsGetFavoriteSellerResponse.class);
					break;
				case 64:
				case 65:
				// Three consecutive codes share the delete-favorite class.
				case 66: parseAndPost(reqInfo, ClsDeleteFavoriteResponse.class);
					break;
				case 68: parseAndPost(reqInfo, ClsDailyDealCategoryResponse.class);
					break;
				case 69: parseAndPost(reqInfo, ClsDailyDealsResponse.class);
					break;
				case 70: parseAndPost(reqInfo, ClsSignUpToNewsletterResponse.class);
					break;
				case 71: parseAndPost(reqInfo, ClsUserInfoResponse.class);
					break;
				case 73: parseAndPost(reqInfo, ClsMakeAddressAsDefaultResponse.class);
					break;
				// ClsLoginResponse is also used by codes 2 and 231.
				case 74: parseAndPost(reqInfo, ClsLoginResponse.class);
					break;
				case 75: parseAndPost(reqInfo, ClsSoldItemResponse.class);
					break;
				case 76: parseAndPost(reqInfo, ClsUnsoldItemResponse.class);
					break;
				case 77:
				case 234:
				// Three codes far apart in the numbering share one class; switch labels need not
				// be consecutive to fall through together.
				case 254: parseAndPost(reqInfo, ClsGetReasonsToCancelSaleResponse.class);
					break;
				case 82: parseAndPost(reqInfo, ClsDiscountCouponResponse.class);
					break;
				case 86: parseAndPost(reqInfo, BaseResponse.class);
					break;
				case 87: parseAndPost(reqInfo, ClsInstallmentsWithCCBinNumberResponse.class);
					break;
				case 88: parseAndPost(reqInfo, ClsGetInvoiceResponse.class);
					break;
				case 96: parseAndPost(reqInfo, ClsStatusFilterResponse.class)	;
					break;
				case 97: parseAndPost(reqInfo, ClsSoldItemBuyerFilterResponse.class);
					break;
				case 98: parseAndPost(reqInfo, ClsBoughtItemSellerFilterResponse.class);
					break;
				case 99: parseAndPost(reqInfo, ClsBoughtItemsResponse.class);
					break;
				case 102: parseAndPost(reqInfo, ClsGetReasonsToReportProblemForShippedItemResponse.class);
					break;
				case 103: parseAndPost(reqInfo, ClsGetRemandedCarfoInformationResponse.class);
					break;
				case 105: parseAndPost(reqInfo, ClsReceiveRemandedItemResponse.class);
					break;
				case 110: parseAndPost(reqInfo, ClsGetInvoiceForMemberResponse.class);
					break;
				case 114:
				case 213: parseAndPost(reqInfo, ProductCargoDetailResponse.class);
					break;
				case 115: parseAndPost(reqInfo, ClsFinishEarlyResponse.class);
					break;
				case 119: parseAndPost(reqInfo, ClsAddFavoriteSellerResponse.class);
					break;
				case 121: parseAndPost(reqInfo, ClsGetListingPromotionListResponse.class)	;
					break;
				case 122: parseAndPost(reqInfo, ClsSetDiscountCouponResponse.class);
					break;
				case 123:
				case 124: parseAndPost(reqInfo, ClsInsertProductResponse.class);
					break;
				case 125: parseAndPost(reqInfo, ClsCalculatePriceForRevisionResponse.class);
					break;
				case 126: parseAndPost(reqInfo, ClsGetBoughtItemInfoResponse.class);
					break;
				case 132: parseAndPost(reqInfo, ClsSelectItemsForPaymentResponse.class);
					break;
				case 134: parseAndPost(reqInfo, ClsCreateNewTicketResponse.class);
					break;
				case 135: parseAndPost(reqInfo, ClsSssResponse.class);
					break;
				case 147: parseAndPost(reqInfo, ClsGetInfoResponse.class);
					break;
				case 148: parseAndPost(reqInfo, ClsGetCategorySpecsResponse.class);
					break;
				case 149: parseAndPost(reqInfo, ClsPayPriceProdServiceResponse.class);
					break;
				case 150: parseAndPost(reqInfo, ClsCalculatePriceByParamsResponse.class);
					break;
				case 151: parseAndPost(reqInfo, ClsRegistrationContractResponse.class);
					break;
				case 152: parseAndPost(reqInfo, ClsCloneProductResponse.class);
					break;
				case 153: parseAndPost(reqInfo, ClsRelistProductResponse.class);
					break;
				case 154: parseAndPost(reqInfo, ClsGetRemandedItemInfoForBuyerResponse.class)	;
					break;
				case 157: parseAndPost(reqInfo, ClsGetCargoCompaniesResponse.class);
					break;
				case 158: parseAndPost(reqInfo, ClsGetCargoCompanyFieldsResponse.class);
					break;
				case 159: parseAndPost(reqInfo, ClsGetShippableItemInfoForSellerResponse.class);
					break;
				case 160: parseAndPost(reqInfo, ClsNewChanceControlBySellerResponse.class);
					break;
				case 162: parseAndPost(reqInfo, ClsNewChanceControlByBuyerResponse.class);
					break;
				case 165:
				case 176: parseAndPost(reqInfo, ClsGetBrandsResponse.class);
					break;
				case 166: parseAndPost(reqInfo, ClsGetSpecsResponse.class);
					break;
				case 167: parseAndPost(reqInfo, ClsGetProductsResponse.class);
					break;
				case 168: parseAndPost(reqInfo, ClsGetMemberDevicesResponse.class);
					break;
				case 169: parseAndPost(reqInfo, ClsGetSettingsResponse.class);
					break;
				case 170: parseAndPost(reqInfo, ClsUpdateSettingsResponse.class);
					break;
				case 171:
				case 180: parseAndPost(reqInfo, ClsRegisterDeviceResponse.class)	;
					break;
				case 172: parseAndPost(reqInfo, ClsUnregisterDeviceResponse.class);
					break;
				case 173: parseAndPost(reqInfo, ClsDetailedSearchResponse.class);
					break;
				case 174: parseAndPost(reqInfo, ClsCalculatePriceForRevisionResponse.class);
					break;
				case 177: parseAndPost(reqInfo, ClsGetSaleContractResponse.class);
					break;
				case 181: parseAndPost(reqInfo, ClsGetNoCargoCategoriesResponse.class);
					break;
				case 182: parseAndPost(reqInfo, ClsGetSupportCategoriesResponse.class);
					break;
				case 183: parseAndPost(reqInfo, ClsGetSupportCategoryInputsResponse.class);
					break;
				case 186: parseAndPost(reqInfo, ClsGetNoCargoCategoriesResponse.class);
					break;
				case 187: parseAndPost(reqInfo, ClsProductDetailResponse.class);
					break;
				case 190: parseAndPost(reqInfo, ClsCreateNewTicketResponse.class);
					break;
				case 195:
				case 196: 
					parseAndPost(reqInfo, ClsGetResourceValueResponse.class);
					break;
				case 197: parseAndPost(reqInfo, ClsGetStoreResponse.class);
					break;
				case 200: parseAndPost(reqInfo, ClsSoldItemResponse.class);
					break;
				case 201: parseAndPost(reqInfo, ClsBoughtItemsResponse.class);
					break;
				case 202: parseAndPost(reqInfo, ClsInstallmentImagesResponse.class);
					break;
				case 204: parseAndPost(reqInfo, ClsGetProductVariantsResponse.class);
					break;
				case 207: parseAndPost(reqInfo, ClsGetCategorySpecsWithDetailResponse.class);
					break;
				case 208: parseAndPost(reqInfo, ClsDailyDealCWPResponse.class);
					break;
				case 210: parseAndPost(reqInfo, ProductInstallmentsResponse.class);
					break;
				case 211: parseAndPost(reqInfo, ClsInstallmentsWithCCBinNumberResponse.class);
					break;
				case 214: parseAndPost(reqInfo, ProductDescriptionResponse.class);
					break;
				case 215: parseAndPost(reqInfo, ClsIsDebitResponse.class);
					break;
				case 216: parseAndPost(reqInfo, ClsGetPaymentRestrictionsResponse.class);
					break;
				// Codes 216, 217 and 264 all decode into ClsGetPaymentRestrictionsResponse, each
				// as its own case.
				case 217: parseAndPost(reqInfo, ClsGetPaymentRestrictionsResponse.class);
					break;
				case 218: parseAndPost(reqInfo, ClsGetShippingTimesByCategoryResponse.class);
					break;
				case 219:
				case 220: parseAndPost(reqInfo, ClsHomePageResponse.class);
					break;
				case 221: parseAndPost(reqInfo, ClsHomePagePreference.class);
					break;
				case 223: parseAndPost(reqInfo, ClsVerifyBillingInfoResponse.class);
					break;
				case 225: parseAndPost(reqInfo, ClsInitializeGarantiPayResponse.class);
					break;
				case 226: parseAndPost(reqInfo, ClsPayProductWithGarantiPayResponse.class);
					break;
				case 227:
				case 228:
				case 229:
				// Four consecutive codes share PreferencesResponse.
				case 230: parseAndPost(reqInfo, PreferencesResponse.class);
					break;
				case 231: parseAndPost(reqInfo, ClsLoginResponse.class);
					break;
				case 237: parseAndPost(reqInfo, ClsWatchItemsResponse.class);
					break;
				case 238: parseAndPost(reqInfo, ClsInitializeBkmExpressResponse.class);
					break;
				case 239: parseAndPost(reqInfo, ClsPayPriceResponse.class);
					break;
				case 240: parseAndPost(reqInfo, ClsPayProductWithBkmExpressResponse.class);
					break;
				case 243: parseAndPost(reqInfo, GetCardsWithGalsaVoResponse.class);
					break;
				case 246: parseAndPost(reqInfo, QueryCardWithGalsaVoResponse.class);
					break;
				case 247: parseAndPost(reqInfo, SaveCardWithGalsaVoResponse.class);
					break;
				case 248: parseAndPost(reqInfo, SendOtpForCardSaveWithGalsaVoResponse.class);
					break;
				case 249: parseAndPost(reqInfo, InitCardSaveWithGalsaVoResponse.class);
					break;
				case 250: parseAndPost(reqInfo, ProcessPaymentWithGalsaVoResponse.class);
					break;
				case 251: parseAndPost(reqInfo, Process3DPaymentWithGalsaVoResponse.class);
					break;
				// Codes 252, 253 and 273 share this decoding class, each as its own case.
				case 252: parseAndPost(reqInfo, FinishPaymentWithGalsaVoResponse.class);
					break;
				case 253: parseAndPost(reqInfo, FinishPaymentWithGalsaVoResponse.class);
					break;
				case 257: parseAndPost(reqInfo, AppLinksToDeeplinksResponse.class);
					break;
				case 258: parseAndPost(reqInfo, ClsProductDetailRecommendationResponse.class);
					break;
				case 260: parseAndPost(reqInfo, GuestLoginResponse.class);
					break;
				case 264: parseAndPost(reqInfo, ClsGetPaymentRestrictionsResponse.class);
					break;
				case 266: parseAndPost(reqInfo, GuestRegisterResponse.class);
					break;
				case 267: parseAndPost(reqInfo, CoolingOffPeriodResponse.class);
					break;
				case 270: parseAndPost(reqInfo, ConversationCountResponse.class);
					break;
				case 271: parseAndPost(reqInfo, InitPaymentResponse.class);
					break;
				case 273: parseAndPost(reqInfo, FinishPaymentWithGalsaVoResponse.class);
					break;
				case 275: parseAndPost(reqInfo, GetSameDayDeliveryInfoResponse.class);
					break;
				// Code 276 sits outside the large ClsResponseBaseWithResult group above but
				// decodes into the same class.
				case 276: parseAndPost(reqInfo, ClsResponseBaseWithResult.class);
					break;
				case 289: parseAndPost(reqInfo, Init3dPaymentWithPosResponse.class);
					break;
				// Shares ClsPayPriceResponse with codes 52 and 239.
				case 290: parseAndPost(reqInfo, ClsPayPriceResponse.class);
					break;
				case 291: parseAndPost(reqInfo, UpdatePartialBillingInfoResponse.class);
					break;
				// The last listed code; anything higher, and any gap in the numbering, reaches no
				// case and posts nothing.
				case 292: parseAndPost(reqInfo, PaymentWithGalsaVo.class);
					break;
			}
		} catch (Exception e) {
			// Catches everything thrown above: JSON parse errors, missing keys, Gson decoding
			// errors and runtime failures while posting. The error is logged with its stack trace,
			// then a generic failure is posted with transport code 1002 and null codes, so
			// receivers see no server error value.
			GGMainApplication.logError(LOG_TAG, "Response handling exception:",
					e);
			
			// The listener's context supplies the localized connection-error string;
			// reqInfo.listener must be non-null here, or this line throws out of the catch.
			Context context = reqInfo.listener.getContext();
			if (context != null) {
				postErrorResponse(reqInfo, 1002, null,
						context.getString(R.string.connectionError), null);
			} else {
				// Without a context no resources can be read, so a fixed literal message is used
				// instead.
				postErrorResponse(reqInfo, 1002, null,
						"Bağlantı sırasında bir hata oluştu.\nLütfen tekrar deneyiniz.", null);
			}
		}
	}
	
	/**
	 * Sends a result to RequestThread.failHandler. postErrorResponse is its only caller in this
	 * class, but the method is public and accepts any result object.
	 */
	public static void postToMainHandler(ServiceRequest req, Object result)
	{
        // A fresh Message is built on each call; the two post methods differ only in their target
        // handler.
        Message msg = new Message();
        msg.setTarget(RequestThread.failHandler);
        // Index 0 holds the request and index 1 the result; receivers depend on this order when
        // unpacking.
        Vector<Object> obj = new Vector<Object>();
        obj.add(req);
        obj.add(result);
        msg.obj = obj;
        // The request code is copied into arg1 so a receiver can branch on it without unpacking
        // obj.
        msg.arg1 = req.requestCode;
        // sendToTarget puts the message on the target handler's queue, so it is handled later on
        // that handler's looper thread, not during this call.
        msg.sendToTarget();
	}
	
	/**
	 * Success counterpart of postToMainHandler: it uses the same Vector layout and arg1 but
	 * delivers to RequestThread.successHandler. parseAndPost is its only caller in this class.
	 */
	public static void postToSecondaryHandler(ServiceRequest req, Object result)
	{
        Message msg = new Message();
        // The target handler is the only difference from postToMainHandler; swapping the two would
        // deliver results as failures.
        msg.setTarget(RequestThread.successHandler);
        Vector<Object> obj = new Vector<Object>();
        obj.add(req);
        obj.add(result);
        msg.obj = obj;
        msg.arg1 = req.requestCode;
        msg.sendToTarget();
	}
}
