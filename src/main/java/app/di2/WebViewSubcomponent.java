/*
 * Declares the AndroidInjector for WebViewActivity with a nested Builder that is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.obvevex.customcomponents.ggcustomtabs.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewSubcomponent extends AndroidInjector<WebViewActivity> {

    public interface Builder extends AndroidInjector.Factory<WebViewActivity> { }

}
