/*
 * Opens a URL in a Custom Tab and then reports attached analytics data. Builder gathers the
 * context, URL and optional ReporterData, and build creates the launcher. The launcher's
 * constructor builds the tab intent at once, with a white toolbar, page title, default share item
 * and slide animations. open reads the URL and context back through the Builder's static
 * accessors, launches the tab with a FallbackCallback, and only after that reports the data.
 */
package com.elrino.utils;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.elrino.R;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterData;

import customtabs.CustomTabsOpener;
import customtabs.FallbackCallback;

public class CustomTabsLauncher {

  private CustomTabsIntent customTabsIntent;
  private Builder builder;

  private CustomTabsLauncher(Builder builder) {
    this.builder = builder;

    // The context is used here, so setContext must come before build; setUrl and setData may
    // follow build, because open reads them from the same builder later.
    customTabsIntent =
        new CustomTabsIntent.Builder().addDefaultShareMenuItem().setToolbarColor(
            Builder.getContext(builder).getResources().getColor(R.color.white))
            .setStartAnimations(Builder.getContext(builder), R.anim.slide_bottom_in, R.anim.slide_bottom_out)
            .setExitAnimations(Builder.getContext(builder), R.anim.slide_top_in, R.anim.slide_top_out)
            .setShowTitle(true)
            .build();
  }

  public void open() {

    CustomTabsOpener.openCustomTab(Builder.getContext(builder), customTabsIntent,
        Uri.parse(Builder.getUrl(builder)), new FallbackCallback());

    if (Builder.getData(builder) != null) {
      Reporter.report(Builder.getData(builder));
    }
  }

  public static class Builder {
    private Context context;
    private String url;
    private ReporterData data;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setData(ReporterData data) {
      this.data = data;
      return this;
    }

    public CustomTabsLauncher build() {
      return new CustomTabsLauncher(this);
    }

    static Context getContext(Builder builder) {
      return builder.context;
    }

    static String getUrl(Builder builder) {
      return builder.url;
    }

    static ReporterData getData(Builder builder) {
      return builder.data;
    }
  }
}
