/*
 * Sends the UTM and URL extras of an intent as an action event through Reporter, three seconds
 * after report is called. report schedules reportDeepLink on a Handler. That method copies the
 * known extras into ReporterData and adds a gaurl field, which buildUrlWithUtm produces by
 * appending UTM parameters to the url extra.
 */
package com.elrino.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import app.callback.AppUtils;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;

public class DeepLinkReporter {
  private Context context;

  DeepLinkReporter(Context context) {
    this.context = context;
  }

  private void reportDeepLink(Intent intent) {
    final ReporterData data = new ReporterData();

    if (intent.hasExtra("utm_source")) {
      data.addData("utm_source", intent.getStringExtra("utm_source"));
    }
    if (intent.hasExtra("utm_medium")) {
      data.addData("utm_medium", intent.getStringExtra("utm_medium"));
    }
    if (intent.hasExtra("utm_campaign")) {
      data.addData("utm_campaign", intent.getStringExtra("utm_campaign"));
    }
    if (intent.hasExtra("url")) {
      data.addData("deeplink_url", intent.getStringExtra("url"));
    }
    String url = buildUrlWithUtm(intent);
    if (url != null) {
      data.addData("gaurl", url);
    }
    // An intent with none of these extras produces no event at all.
    if (!data.isEmpty()) {
      data.addData(ReporterCommonTypes.REPORTING_TYPE,
          ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION);
      Reporter.report(data);
    }
  }

  /**
   * The no-argument Handler binds to the calling thread's Looper; on a thread without one it
   * throws, and the catch in report swallows that.
   */
  private void reportDeepLinkDelayed(final Intent intent) {
    // Report after a delay of three seconds.
    Handler h = new Handler();
    h.postDelayed(new Runnable() {
      @Override public void run() {
        reportDeepLink(intent);
      }
    }, 3000);
  }

  private String buildUrlWithUtm(Intent intent) {
    String result = null;
    if (AppUtils.isNonEmpty(intent.getStringExtra("url"))) {
      Uri url = Uri.parse(intent.getStringExtra("url"));
      Uri.Builder builder = url.buildUpon();

      if (intent.hasExtra("utm_source")) {
        builder.appendQueryParameter("utm_source", intent.getStringExtra("utm_source"));
      }
      if (intent.hasExtra("utm_medium")) {
        builder.appendQueryParameter("utm_medium", intent.getStringExtra("utm_medium"));
      }
      if (intent.hasExtra("utm_campaign")) {
        builder.appendQueryParameter("utm_campaign", intent.getStringExtra("utm_campaign"));
      }
      if (intent.hasExtra("utm_content")) {
        builder.appendQueryParameter("utm_content", intent.getStringExtra("utm_content"));
      }
      if (intent.hasExtra("utm_term")) {
        builder.appendQueryParameter("utm_term", intent.getStringExtra("utm_term"));
      }
      result = builder.build().toString();
    }
    return result;
  }

  /**
   * Only scheduling errors reach this catch; exceptions thrown later inside the delayed run are
   * outside it.
   */
  public void report(Intent intent) {
    try{
      reportDeepLinkDelayed(intent);
    } catch (Exception e){
    }
  }
}
