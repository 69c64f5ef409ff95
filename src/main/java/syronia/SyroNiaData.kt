/*
 * Holds the sale code parsed from an approve deep link.
 */
package syronia

import androidx.annotation.Keep
import app.crashlytics.DeepLinkData

@Keep
data class SyroNiaData(
        val saleCode: String
) : DeepLinkData
