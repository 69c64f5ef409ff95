/*
 * Describes one service call keyed by an integer request code and derives what the sender needs
 * from that code: the service name, the path, whether it carries a body (isPost and
 * getHttpMethod), a kind value and a flag from needsSpecialHandling. Caller-supplied path parts
 * and query parameters become a path suffix and a URL-encoded query string. Construction runs
 * setRequestCode first so that isPost matches the code, then stores the parts, parameters and
 * listener and clears clicked. The object also acts as a click listener whose only effect is to
 * set clicked.
 */
package service;

import android.view.View;

import com.elrino.base.GGMainApplication;

import app.callback.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class ServiceRequest implements View.OnClickListener {
	public ServiceCallback listener;
	/**
	 * Holds the original body object; ServiceCaller sets it only when the body is non-null,
	 * alongside its JSON form in jsonBody.
	 */
	public Object requestBody;
	public byte[] rawBody;
	/**
	 * Stays null unless a non-null array is passed, because setPathParts ignores null;
	 * getPathString treats null and empty the same way.
	 */
	public String[] pathParts;
	public HashMap<String, String> queryParams;
	public boolean pending = false;
	/**
	 * Set to true by onClick through markClicked; each constructor starts it at false.
	 */
	public boolean clicked;
	/**
	 * Every derived value in this class depends on this code, so assign it through setRequestCode
	 * to keep isPost in step with it.
	 */
	public int requestCode;
	/**
	 * Derived from requestCode by setRequestCode and true exactly for the codes isBodyCode lists;
	 * it is not recomputed if requestCode is assigned directly.
	 */
	public boolean isPost;
	/**
	 * Holds the JSON text of the body, filled by ServiceCaller.serializeAndSend; it stays empty
	 * when there is no body.
	 */
	public String jsonBody;
	public String tag = "";
	/**
	 * jsonBody defaults to empty here; initialize then sets the code, path parts, query parameters
	 * and listener in that order.
	 */
	public ServiceRequest(int requestCode, ServiceCallback listener, String[] pathParts, HashMap<String, String> queryParams) {
		this.queryParams = new HashMap<String, String>();
		this.jsonBody = "";
		this.initialize(requestCode, listener, pathParts, queryParams);
	}
	/**
	 * Accepts an extra map but sets the same fields, in the same order, as the four-argument
	 * constructor.
	 */
	public ServiceRequest(int requestCode, ServiceCallback listener, String[] pathParts, HashMap<String, String> queryParams, HashMap<String, Object> toastProperties) {
		this.queryParams = new HashMap<String, String>();
		this.jsonBody = "";
		this.initializeExtended(requestCode, listener, pathParts,queryParams,toastProperties);
	}
	private void initializeExtended(int requestCode, ServiceCallback listener, String[] pathParts, HashMap<String, String> queryParams, HashMap<String, Object> toastProperties) {
		this.setRequestCode(requestCode);
		this.setPathParts(pathParts);
		this.setQueryParams(queryParams);
		this.listener = listener;
		this.clicked = false;
	}
	private void initialize(int requestCode, ServiceCallback listener, String[] pathParts, HashMap<String, String> queryParams) {
		this.setRequestCode(requestCode);
		this.setPathParts(pathParts);
		this.setQueryParams(queryParams);
		this.listener = listener;
		this.clicked = false;
	}
	/**
	 * Returns false for every listed code, including code 69 through its own case, and true for
	 * any other code; for example, code 1 gives true and code 2 gives false. It is called only
	 * from setRequestCode.
	 */
	private boolean needsSpecialHandling() {
		switch (this.requestCode) {
			case 2:
			case 3:
			case 4:
			case 11:
			case 14:
			case 15:
			case 25:
			case 27:
			case 32:
			case 34:
			case 37:
			case 38:
			case 43:
			case 44:
			case 48:
			case 51:
			case 52:
			case 59:
			case 60:
			case 68:
			case 76:
			case 87:
			case 99:
			case 119:
			case 123:
			case 124:
			case 125:
			case 126:
			case 132:
			case 148:
			case 149:
			case 150:
			case 165:
			case 166:
			case 167:
			case 168:
			case 172:
			case 174:
			case 176:
			case 180:
			case 181:
			case 195:
			case 196:
			case 198:
			case 199:
			case 200:
			case 201:
			case 202:
			case 205:
			case 207:
			case 208:
			case 210:
			case 211:
			case 214:
			case 215:
			case 219:
			case 220:
			case 225:
			case 226:
			case 227:
			case 228:
			case 229:
			case 230:
			case 231:
			case 232:
			case 237:
			case 238:
			case 239:
			case 240:
			case 243:
			case 246:
			case 247:
			case 248:
			case 249:
			case 250:
			case 251:
			case 252:
			case 253:
			case 257:
			case 260:
			case 264:
			case 266:
			case 267:
			case 270:
			case 271:
			case 273:
			case 275:
			case 276:
			case 289:
			case 290:
			case 292:
				return false;
			case 69:
				return false;
			default:
				return true;
		}
	}
	/**
	 * Tests membership in a fixed set of codes; for example, 1 and 25 are body codes and 2 is not.
	 * Both isPost and getHttpMethod rely on this method, so the two always agree for a given code.
	 */
	private boolean isBodyCode() {
		switch (this.requestCode) {
			case 1:
			case 18:
			case 23:
			case 25:
			case 27:
			case 31:
			case 33:
			case 43:
			case 44:
			case 45:
			case 46:
			case 48:
			case 69:
			case 73:
			case 74:
			case 150:
			case 171:
			case 175:
			case 176:
			case 179:
			case 181:
			case 186:
			case 196:
			case 197:
			case 199:
			case 211:
			case 212:
			case 213:
			case 215:
			case 220:
			case 221:
			case 228:
			case 232:
			case 242:
			case 258:
				return true;
		}
		return false;
	}
	/**
	 * The code is stored before isPost is computed because isBodyCode reads this.requestCode;
	 * reversing the order would derive isPost from the previous code.
	 */
	private void setRequestCode(int newRequestCode) {
		this.requestCode = newRequestCode;
		this.isPost = this.isBodyCode();
		// the result is not used
		this.needsSpecialHandling();
	}
	public void markClicked() {
		this.clicked = true;
	}
	/**
	 * Chooses between RequestThread's two mode constants: MODE_BINARY for body codes and
	 * MODE_STRING for the rest, so code 1 yields MODE_BINARY and code 2 yields MODE_STRING.
	 */
	public int getHttpMethod() {
		return (this.isBodyCode() == true) ? RequestThread.MODE_BINARY : RequestThread.MODE_STRING;
	}
	// 1, 2 or 3 for known request codes, -1 otherwise
	public int getRequestKind() {
		// Each code has a fixed kind that is independent of isBodyCode: code 1 is kind 1 and a
		// body code, code 25 is kind 3 and also a body code, and code 19 is in no list, so it
		// gives -1.
		switch (this.requestCode) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 8:
			case 11:
			case 22:
			case 23:
			case 39:
			case 41:
			case 45:
			case 46:
			case 47:
			case 48:
			case 52:
			case 53:
			case 56:
			case 57:
			case 70:
			case 73:
			case 78:
			case 83:
			case 86:
			case 95:
			case 101:
			case 104:
			case 106:
			case 107:
			case 109:
			case 115:
			case 119:
			case 122:
			case 123:
			case 124:
			case 125:
			case 132:
			case 133:
			case 134:
			case 149:
			case 150:
			case 153:
			case 155:
			case 156:
			case 167:
			case 170:
			case 171:
			case 174:
			case 180:
			case 185:
			case 190:
			case 203:
			case 205:
			case 216:
			case 225:
			case 226:
			case 231:
			case 232:
			case 235:
			case 238:
			case 239:
			case 240:
			case 246:
			case 247:
			case 248:
			case 249:
			case 250:
			case 251:
			case 252:
			case 253:
			case 255:
			case 256:
			case 257:
			case 260:
			case 267:
			case 268:
			case 272:
			case 273:
			case 275:
			case 276:
			case 289:
			case 290:
			case 291:
			case 292:
				return 1;
			case 6:
			case 7:
			case 9:
			case 10:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 21:
			case 24:
			case 26:
			case 28:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 37:
			case 38:
			case 49:
			case 50:
			case 51:
			case 54:
			case 55:
			case 58:
			case 59:
			case 60:
			case 61:
			case 62:
			case 63:
			case 68:
			case 69:
			case 71:
			case 74:
			case 75:
			case 76:
			case 77:
			case 82:
			case 87:
			case 88:
			case 89:
			case 96:
			case 97:
			case 98:
			case 99:
			case 100:
			case 102:
			case 103:
			case 105:
			case 110:
			case 114:
			case 121:
			case 126:
			case 127:
			case 128:
			case 129:
			case 130:
			case 131:
			case 135:
			case 147:
			case 148:
			case 151:
			case 152:
			case 154:
			case 157:
			case 158:
			case 159:
			case 160:
			case 161:
			case 162:
			case 163:
			case 165:
			case 166:
			case 168:
			case 169:
			case 173:
			case 175:
			case 176:
			case 177:
			case 179:
			case 181:
			case 182:
			case 183:
			case 184:
			case 186:
			case 187:
			case 195:
			case 196:
			case 197:
			case 198:
			case 199:
			case 200:
			case 201:
			case 202:
			case 204:
			case 207:
			case 208:
			case 210:
			case 211:
			case 212:
			case 213:
			case 214:
			case 215:
			case 217:
			case 218:
			case 219:
			case 220:
			case 221:
			case 223:
			case 227:
			case 228:
			case 229:
			case 230:
			case 234:
			case 236:
			case 237:
			case 242:
			case 243:
			case 254:
			case 258:
			case 264:
			case 270:
			case 271:
				return 2;
			case 25:
			case 27:
			case 43:
			case 44:
			case 64:
			case 65:
			case 66:
			case 117:
			case 172:
			case 266:
				return 3;
			default:
				return -1;
		}
	}
	/**
	 * Maps the code to its endpoint path. Several codes share a path (24 and 25 both give /inbox,
	 * and 37 and 38 give /get/0), and any unlisted code, such as 9, gives an empty string.
	 */
	public String getPath() {
		switch (this.requestCode) {
			case 1:
				return "/init";
			case 2:
				return "/login";
			case 3:
				return "/logout";
			case 4:
				return "/register";
			case 5:
				return "/forgot";
			case 6:
				return "/time";
			case 7:
				return "/version";
			case 8:
				return "/watch";
			case 12:
				return "/category";
			case 13:
				return "/seller";
			case 16:
				return "/installments";
			case 23:
				return "/setRead";
			case 24:
			case 25:
				return "/inbox";
			case 26:
			case 27:
				return "/sent";
			case 28:
				return "/default";
			case 34:
				return "/all";
			case 37:
			case 38:
				return "/get/0";
			case 39:
			case 41:
				return "/add/0";
			case 43:
			case 44:
				return "/remove/0";
			case 45:
			case 46:
				return "/change/0";
			case 47:
				return "/order";
			case 48:
				return "/merge/0";
			case 50:
				return "/bankAccounts";
			case 52:
				return "/payPrice";
			case 53:
				return "/contract";
			case 58:
				return "/discountCoupons";
			case 59:
				return "/watchItems";
			case 60:
				return "/activeSales";
			case 61:
				return "/search";
			case 62:
				return "/category";
			case 63:
				return "/seller";
			case 64:
				return "/search";
			case 65:
				return "/category";
			case 66:
				return "/seller";
			case 68:
				return "/cat";
			case 69:
				return "/byCat";
			case 70:
				return "/newsletter";
			case 71:
				return "/userInfo";
			case 73:
				return "/default";
			case 74:
				return "/summary";
			case 75:
				return "/soldItems";
			case 76:
				return "/unSoldItems";
			case 77:
				return "/reasons/cancel";
			case 82:
				return "/discountCoupons";
			case 83:
				return "/saveTcCertificate";
			case 87:
				return "/installments";
			case 95:
				return "/saveInvoice";
			case 96:
				return "/statusFilter";
			case 97:
				return "/soldItemBuyerFilter";
			case 98:
				return "/boughtItemSellerFilter";
			case 99:
				return "/boughtItems";
			case 102:
				return "/reasons/report";
			case 109:
				return "/updateUserInfo";
			case 110:
				return "/getInvoice";
			case 115:
				return "/finish";
			case 117:
				return "/watch/del";
			case 119:
				return "/seller";
			case 121:
				return "/listingPromotions";
			case 122:
				return "/discountCoupon";
			case 123:
				return "/insert";
			case 133:
				return "/watch";
			case 134:
				return "/new";
			case 135:
				return "/faq";
			case 149:
				return "/pay";
			case 150:
				return "/calculate/params";
			case 153:
				return "/relist";
			case 157:
				return "/companies";
			case 158:
				return "/company";
			case 165:
			case 176:
				return "/brands";
			case 174:
				return "/calculate";
			case 177:
				return "/contract/cc";
			case 179:
				return "/activate";
			case 181:
				return "/categories/noCargo";
			case 182:
				return "/categories";
			case 185:
				return "/new";
			case 186:
				return "/passive";
			case 190:
				return "/mobile";
			case 195:
			case 196:
				return "/resource";
			case 200:
				return "/soldItem";
			case 201:
				return "/boughtItem";
			case 202:
				return "/installments/images";
			case 203:
				return "/send";
			case 205:
				return "/init";
			case 208:
				return "/categoriesWithProducts";
			case 215:
				return "/isDebitCard";
			case 216:
				return "/restrictions";
			case 217:
				return "/order";
			case 221:
				return "/ads";
			case 223:
				return "/verifyBillingInfo";
			case 225:
				return "/initializeGarantiPay";
			case 226:
				return "/payProductWithGarantiPay";
			case 227:
			case 228:
			case 229:
			case 230:
				return "/preferences";
			case 231:
				return "/loginWithFacebook";
			case 232:
				return "/logout";
			case 234:
				return "/cancellation/reasons";
			case 235:
				return "/cancellation/request";
			case 236:
				return "/cancellation";
			case 237:
				return "/watchItems";
			case 238:
				return "/initializeBkmExpress";
			case 239:
				return "/payProductWithBkmExpress";
			case 240:
				return "/failurePayProductWithBkmExpress";
			case 243:
				return "/card/get";
			case 246:
				return "/card/query";
			case 247:
				return "/card/save";
			case 248:
				return "/card/sendOtp";
			case 249:
				return "/card/init";
			case 250:
				return "/process";
			case 251:
				return "/3d/process";
			case 252:
				return "/finish";
			case 253:
				return "/3d/finish";
			case 254:
				return "/instantRefund/reasons";
			case 255:
				return "/instantRefund/cancel";
			case 257:
				return "/urlInfo";
			case 258:
				return "/recommendation";
			case 260:
				return "/login";
			case 264:
				return "/order";
			case 266:
				return "/register";
			case 267:
				return "/coolingOffPeriod/cancel";
			case 272:
				return "/identification-number";
			case 273:
				return "/expressPay";
			case 276:
				return "/shipping-payment-cart-item";
			case 289:
				return "/pos/3d/init";
			case 290:
				return "/pos/3d/pay";
			case 291:
				return "/user/billing-info/partial";
			case 292:
				return "/me/pay";
			default:
				return "";
		}
	}
	/**
	 * Builds the suffix from pathParts: it is empty when pathParts is null or has no elements, and
	 * otherwise it is a leading slash followed by AppUtils.joinStrings of the parts, with a slash
	 * as the separator.
	 */
	public String getPathString() {
		StringBuilder stringBuilder = new StringBuilder("");
		if ((this.pathParts != null) && (this.pathParts.length != 0)) {
			stringBuilder.append("/");
			stringBuilder.append(AppUtils.joinStrings(this.pathParts, "/"));
		}
		return stringBuilder.toString();
	}
	/**
	 * Keys come out in HashMap iteration order, not insertion order, and both key and value are
	 * URL-encoded as UTF-8 form data, so a map of q to "a b" becomes ?q=a+b. A null or empty map
	 * gives an empty string.
	 */
	public String getQueryString() {
		StringBuilder stringBuilder = new StringBuilder("");
		if ((this.queryParams != null) && (this.queryParams.size() != 0)) {
			// The question mark is written only on the first pass, so it appears once, and only
			// when there is at least one key.
			for (int i = 0; i < this.queryParams.keySet().size(); ++i) {
				if (i == 0) {
					stringBuilder.append("?");
				}
				// The key array is rebuilt from keySet on each pass; index i stays consistent
				// because the map is not modified inside the loop.
				Object obj = this.queryParams.keySet().toArray()[i];
				if (this.queryParams.get(obj) != null) {
					try {
						stringBuilder.append(URLEncoder.encode((String) obj, "UTF-8") + "=" + URLEncoder.encode(this.queryParams.get(obj), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						// Every Java platform must support UTF-8, so this path only logs; if it
						// ran, that pair would be left out of the string.
						GGMainApplication.logException(e);
					}
				}
				// separator only between parameters
				if (i + 1 < this.queryParams.keySet().size()) {
					stringBuilder.append("&");
				}
			}
		}
		return stringBuilder.toString();
	}
	/**
	 * Returns the service prefix for the code, which pairs with getPath; code 2 gives service/auth
	 * with path /login, and code 25 gives service/message with /inbox. Unlisted codes give an
	 * empty string.
	 */
	public String getServiceName() {
		switch (this.requestCode) {
			case 1:
			case 2:
			case 3:
			case 6:
			case 7:
			case 205:
			case 231:
			case 232:
				return "service/auth";
			case 4:
			case 5:
			case 179:
				return "service/registration";
			case 8:
			case 59:
			case 60:
			case 75:
			case 76:
			case 96:
			case 97:
			case 98:
			case 99:
			case 117:
			case 133:
			case 200:
			case 201:
			case 237:
				return "service/activity";
			case 9:
			case 68:
			case 69:
			case 70:
			case 175:
			case 208:
				return "service/deal";
			case 10:
			case 11:
			case 12:
			case 13:
			case 173:
				return "service/search";
			case 14:
			case 15:
			case 114:
			case 115:
			case 123:
			case 124:
			case 125:
			case 149:
			case 150:
			case 152:
			case 153:
			case 174:
			case 187:
			case 204:
			case 213:
			case 214:
			case 258:
				return "service/product";
			case 16:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 87:
			case 88:
			case 95:
			case 110:
			case 177:
			case 202:
			case 215:
			case 216:
			case 217:
			case 223:
			case 225:
			case 226:
			case 238:
			case 239:
			case 240:
			case 271:
			case 289:
			case 290:
			case 292:
				return "service/payment";
			case 17:
			case 18:
			case 71:
			case 74:
			case 109:
			case 212:
			case 272:
			case 291:
				return "service/profile";
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
				return "service/message";
			case 28:
			case 34:
			case 73:
				return "service/address";
			case 30:
				return "service/welcome";
			case 31:
			case 32:
			case 148:
			case 186:
			case 207:
				return "service/category";
			case 33:
			case 242:
				return "service/city";
			case 37:
			case 38:
			case 39:
			case 41:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 132:
			case 275:
				return "service/basket";
			case 58:
			case 82:
			case 83:
			case 121:
			case 122:
				return "service/promotion";
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 119:
				return "service/favorite";
			case 77:
			case 78:
			case 89:
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 107:
			case 126:
			case 127:
			case 128:
			case 129:
			case 130:
			case 131:
			case 151:
			case 154:
			case 159:
			case 234:
			case 235:
			case 236:
			case 254:
			case 255:
			case 267:
				return "service/sale";
			case 86:
			case 155:
			case 156:
			case 157:
			case 158:
			case 181:
			case 256:
			case 268:
				return "service/cargo";
			case 134:
			case 135:
			case 182:
			case 183:
			case 184:
			case 185:
			case 190:
				return "service/support";
			case 147:
			case 160:
			case 161:
			case 162:
			case 163:
				return "service/auction";
			case 165:
			case 166:
			case 167:
			case 176:
				return "service/privateshopping";
			case 168:
			case 171:
			case 172:
			case 180:
				return "service/device";
			case 169:
			case 170:
			case 203:
				return "service/notification";
			case 195:
			case 196:
			case 221:
			case 227:
			case 228:
			case 229:
			case 230:
			case 257:
				return "service/utility";
			case 197:
				return "service/store";
			case 198:
			case 199:
				return "service/feeds";
			case 210:
				return "service/payment/product";
			case 211:
				return "service/payment/order";
			case 218:
				return "service/cargo/category";
			case 219:
			case 220:
				return "service/home";
			case 243:
			case 246:
			case 247:
			case 248:
			case 249:
			case 250:
			case 251:
			case 252:
			case 253:
			case 273:
				return "service/payment/me";
			case 260:
			case 264:
			case 266:
				return "service/guest";
			case 270:
				return "service/conversation/unread-count";
			case 276:
				return "service/same-day-delivery";
			default:
				return "";
		}
	}
	/**
	 * Null is ignored, so the existing value is kept, and that value is null right after
	 * construction. A non-null array is stored by reference, so later changes by the caller show
	 * up in getPathString.
	 */
	public void setPathParts(String[] parts) {
		if (parts != null) {
			this.pathParts = parts;
		}
	}
	/**
	 * Always replaces the map: null yields a fresh empty map, while a non-null map is stored by
	 * reference and not copied, so the caller's later edits change getQueryString.
	 */
	public void setQueryParams(HashMap<String, String> params) {
		this.queryParams = new HashMap<String, String>();
		if (params != null) {
			this.queryParams = params;
		}
	}
	/**
	 * Lets the request be registered as a View click listener; a click only sets clicked and sends
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		this.markClicked();
	}
}
