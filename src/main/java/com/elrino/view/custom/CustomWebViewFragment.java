/*
 * Shows a full-screen dialog with a title, a close button and a JavaScript-enabled WebView that
 * loads a given URL. create stores the URL and title, then shows the fragment. onSaveInstanceState
 * saves both values and onCreateDialog restores them when the framework recreates the fragment.
 * The inner WebViewClient shows a loading indicator while a page loads, hides it when loading ends
 * or fails, and dismisses the dialog on a load error. The back key steps back through web history
 * before reaching the dialog.
 */
package com.elrino.view.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.v2.base.GGBaseActivity;

public class CustomWebViewFragment extends BaseConnectionFragment implements View.OnClickListener
{

	public static final String TAG_CUSTOM_WEBVIEW = "custom_webview_fragment";

	private static final String KEY_URL = "url";
	private static final String KEY_TITLE = "title";

	private String url = null;
	private String title = null;

	private ImageView btnClose;

	/**
	 * The URL and title are set before showFragmentSafely, so onCreateDialog finds them.
	 */
	public static CustomWebViewFragment create(String title, String url, GGBaseActivity activity)
	{
		CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
		customWebViewFragment.setUrl(url);
		customWebViewFragment.setTitle(title);
		customWebViewFragment.showFragmentSafely(TAG_CUSTOM_WEBVIEW, activity);
		return customWebViewFragment;
	}

	private void setTitle(String title)
	{
		this.title = title;
	}

	private void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// A recreated instance is built without create, so the bundle is its only source for these
		// values.
		outState.putString(KEY_URL, url);
		outState.putString(KEY_TITLE, title);
	}

	@Override
	public void onClick(View v)
	{
		if (v == btnClose)
		{
			dismiss();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Restores only when the field is still null, so values set through create take priority.
		if (savedInstanceState != null && this.url == null)
		{
			this.url = savedInstanceState.getString(KEY_URL);
			this.title = savedInstanceState.getString(KEY_TITLE);
		}
		Dialog aggrementDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
		aggrementDialog.setContentView(R.layout.save_credit_card_aggrement_dialog);
		aggrementDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

		TextView title = ((TextView) aggrementDialog.findViewById(R.id.pageTitle));
		title.setText(this.title);

		btnClose = ((ImageView) aggrementDialog.findViewById(R.id.btnClose));
		btnClose.setOnClickListener(this);

		WebView webview = ((WebView) aggrementDialog.findViewById(R.id.aggrement_popup_webview));

		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		webview.setWebViewClient(new FragmentWebViewClient(this));
		webview.setWebChromeClient(new WebChromeClient());
		webview.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Acting only on ACTION_DOWN keeps one back press from going back two pages, once
				// on down and once on up.
				if ((event.getAction() == KeyEvent.ACTION_DOWN))
				{
					WebView webView = (WebView) v;

					switch (keyCode)
					{
					case KeyEvent.KEYCODE_BACK:
						if (webView.canGoBack())
						{
							webView.goBack();
							return true;
						}
						// With no web history left, false is returned and the dialog handles back
						// itself.
						break;
					}
				}

				return false;
			}
		});

		// A null or empty URL dismisses at once, yet the dialog object is still returned to the
		// framework.
		if (url == null || url.isEmpty())
		{
			dismiss();
		}
		else
		{
			webview.loadUrl(url);
		}

		return aggrementDialog;
	}

	public class FragmentWebViewClient extends WebViewClient
	{

		/**
		 * The fragment whose loading indicator this client drives.
		 */
		CustomWebViewFragment fragment;

		public FragmentWebViewClient(CustomWebViewFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{

			// Guards against the fragment having lost its activity before the callback fires.
			if (getGGMainActivity() != null)
			{
				fragment.getGgFragmentManager().hideLoading();
			}

			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{

			if (getGGMainActivity() != null)
			{
				fragment.getGgFragmentManager().showLoading();
			}

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			super.onReceivedError(view, errorCode, description, failingUrl);

			if (getGGMainActivity() != null)
			{
				fragment.getGgFragmentManager().hideLoading();
			}

			// The loading indicator is hidden first, so an error never leaves it on screen after
			// the dialog closes.
			dismiss();
		}

	}

}
