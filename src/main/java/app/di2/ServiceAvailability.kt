/*
 * Reports whether Google Play services or Huawei Mobile Services are usable on this device; 0 is
 * each library's success result.
 */
package app.di2

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

object ServiceAvailability {
    fun isGoogleServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0

    fun isHuaweiServicesAvailable(context: Context): Boolean =
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
}
