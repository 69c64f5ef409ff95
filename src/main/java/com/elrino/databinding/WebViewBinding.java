package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes a toolbar, a WebView and a progress bar for the web view fragment, with no bound
 * variables. The short inflate supplies the default binding component and the long one loads
 * fragment_webview through the runtime.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public final WebView webView;

    /**
     * Progress bar shown alongside webView; this binding does not link it to page loading, so the
     * caller must update it.
     */
    public final ProgressBar webViewProgress;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView webView, ProgressBar webViewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.webViewProgress = webViewProgress;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview,
                root, attachToRoot, component);
    }
}
