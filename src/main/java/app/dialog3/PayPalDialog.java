/*
 * Hosts a payment page in a WebView inside a dialog and reports the outcome to a Listener.
 * onCreate builds the request from the order code, address id and discount stored by setOrderInfo
 * plus the session nickname, so setOrderInfo must be called before the dialog is shown.
 * PayPalWebViewClient matches custom-scheme result URLs to choose between success, failure and
 * plain navigation.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callback.AppData;
import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import user.UserSessionManager;

public class PayPalDialog extends Dialog {

	private Context context;
	/**
	 * Set through setListener; it must be non-null before a success or fail URL arrives, since
	 * both branches call it without a check.
	 */
	private Listener listener;
	private WebView webView;
	private int orderCode;
	private int addressId;
	/**
	 * Null or non-positive means no discount, and onCreate then sends 0.
	 */
	private Integer discount;

	/**
	 * The context is kept for onCreate, which casts it to GGMainActivity to show a toast, so it
	 * must be that activity.
	 */
	public PayPalDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public interface Listener {

		void onSuccess();

		void onFailure(String str);

	}

	public class PayPalWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView webView, String url) {
			super.onPageFinished(webView, url);
		}

		@Override
		public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
			super.onPageStarted(webView, str, bitmap);
		}

		@Override
		public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
			super.onReceivedError(webView, errorCode, description, failingUrl);
			// A load error closes the dialog without calling the listener.
			if (PayPalDialog.this != null) {
				PayPalDialog.this.dismiss();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String str) {
			// Ordinary URLs are reloaded in this same WebView; custom-scheme result URLs are never
			// loaded, only matched below.
			if (!str.startsWith("mobilepaypalproductpay")) {
				webView.loadUrl(str);
			}
			if (str.startsWith("mobilepaypalproductpay://shop.example/mobilePayPalProductPay/success")) {
				PayPalDialog.this.dismiss();
				PayPalDialog.this.listener.onSuccess();
			} else if (str.startsWith("mobilepaypalproductpay://shop.example/mobilePayPalProductPay/fail")) {
				// The message is cut at a fixed offset; a URL shorter than that makes substring
				// throw, and msg stays empty.
				String msg = "";
				try {
					AppData appData = GGMainApplication.appData;
					// the failure message follows the "fail" prefix and its separator
					msg = str.substring(66);
				} catch (Exception e) {
				}
				// Failure notifies the listener before dismissing, the reverse of the success
				// branch.
				PayPalDialog.this.listener.onFailure(msg);
				PayPalDialog.this.dismiss();
			}
			// Returning true for every URL stops the WebView from navigating by itself, so loading
			// depends on the explicit loadUrl above.
			return true;
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setOrderInfo(Integer discount, int orderCode, int addressId) {
		this.discount = discount;
		this.orderCode = orderCode;
		this.addressId = addressId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_dialog_layout);
		setCanceledOnTouchOutside(false);
		this.webView = (WebView) findViewById(R.id.redirectWV);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new PayPalWebViewClient());
		String nick = UserSessionManager.INSTANCE.getNick();
		String url;
		// Example: discount null, 0 or -5 sends discount=0, while 15 sends discount=15; the
		// nickname is percent-encoded and source is 24 in both branches.
		if (this.discount == null || this.discount.intValue() <= 0) {
			url = "https://www.shop.example/mobilePayPalProductPay?orderCode=" + this.orderCode + "&addressId=" + this.addressId + "&nick=" + Uri.encode(nick) + "&discount=" + 0 + "&source=" + String.valueOf(24);
			this.webView.loadUrl(url);
			new StringBuilder().append("https://www.shop.example/mobilePayPalProductPay?orderCode=").append(this.orderCode).append("&addressId=").append(this.addressId).append("&nick=").append(nick).append("&discount=0&source=").append(String.valueOf(24));
		} else {
			String url2 = "https://www.shop.example/mobilePayPalProductPay?orderCode=" + this.orderCode + "&addressId=" + this.addressId + "&nick=" + Uri.encode(nick) + "&discount=" + this.discount + "&source=" + String.valueOf(24);
			this.webView.loadUrl(url2);
			new StringBuilder().append("https://www.shop.example/mobilePayPalProductPay?orderCode=").append(this.orderCode).append("&addressId=").append(this.addressId).append("&nick=").append(nick).append("&discount=").append(this.discount).append("&source=").append(String.valueOf(24));
		}
		((GGMainActivity) this.context).getAlertDialogHelper().showToastOnUiThread(R.string.connectingToPayPal);
	}
}
