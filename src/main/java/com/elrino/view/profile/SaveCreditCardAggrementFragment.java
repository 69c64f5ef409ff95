/*
 * Shows a full-screen dialog that loads a service agreement page from a given URL into a WebView.
 * newInstance stores the URL and then shows the fragment. onCreateDialog builds the dialog, wires
 * the close button and attaches a WebViewClient. That client shows the shared loading indicator
 * while a page loads and closes the dialog on a load error.
 */
package com.elrino.view.profile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.v2.base.GGBaseActivity;

public class SaveCreditCardAggrementFragment extends BaseConnectionFragment implements View.OnClickListener {

	private String aggrementUrl;

	private WebView webView;
	private ImageView btnClose;

	private TextView pageTitle;

	public static SaveCreditCardAggrementFragment newInstance(String aggrementUrl,
			GGBaseActivity activity) {
		SaveCreditCardAggrementFragment fragment = new SaveCreditCardAggrementFragment();
		// The URL is stored before showFragmentSafely so that the field is already set when
		// onCreateDialog reads it.
		fragment.setAggrementUrl(aggrementUrl);
		fragment.showFragmentSafely("save_credit_card_agreement",
				activity);

		return fragment;
	}

	private void setAggrementUrl(String aggrementUrl) {
		this.aggrementUrl = aggrementUrl;
	}

	@Override
	public void onClick(View v) {
		if (v == btnClose) {
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstance) {

		Dialog dialog = new Dialog(getActivity(),
				R.style.GG_Dialog_Theme_FullScreen_White);
		dialog.setContentView(R.layout.save_credit_card_aggrement_dialog);

		dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

		// The title text is fixed here rather than taken from the page being loaded.
		pageTitle = (TextView) dialog.findViewById(R.id.pageTitle);
		pageTitle.setText("Hizmet Sözleşmesi");

		btnClose = (ImageView) dialog
				.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);

		webView = (WebView) dialog
				.findViewById(R.id.aggrement_popup_webview);

		webView.getSettings().setJavaScriptEnabled(true);
		// The client keeps a reference to this fragment so that its callbacks can reach the
		// fragment's GG fragment manager for the loading indicator.
		AggrementWebViewClient aggrementWebViewClient = new AggrementWebViewClient(
				SaveCreditCardAggrementFragment.this);
		webView.setWebViewClient(aggrementWebViewClient);
		webView.setWebChromeClient(new WebChromeClient());

		// Without an agreement URL there is nothing to show
		if (aggrementUrl != null && !aggrementUrl.isEmpty()) {
			webView.loadUrl(aggrementUrl);
		} else {
			// A null or empty URL makes the fragment dismiss itself, although the dialog is still
			// built and returned.
			dismiss();
		}

		return dialog;

	}

	public class AggrementWebViewClient extends WebViewClient {
		BaseConnectionFragment fragment;

		public AggrementWebViewClient(BaseConnectionFragment fragment) {
			this.fragment = fragment;

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// This pairs with showLoading in onPageStarted, so the indicator stays visible for
			// exactly one page load.
			fragment.getGgFragmentManager().hideLoading();
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			fragment.getGgFragmentManager().showLoading();
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The indicator is hidden before dismiss, because onPageFinished is not relied on to
			// hide it after a failed load.
			fragment.getGgFragmentManager().hideLoading();
			dismiss();
		}

		// Navigation away from the agreement page is blocked
		@Override
		public boolean shouldOverrideUrlLoading(WebView webview, String url) {
			// Returning true reports the URL as handled, and nothing else is done with it.
			return true;
		}
	}

}
