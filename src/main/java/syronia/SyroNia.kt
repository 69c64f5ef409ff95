/*
 * Deep-link destination carrying sale-code data, created by SyroNiaFactory.
 */
package syronia

import androidx.annotation.Keep
import app.crashlytics.DeepLinkDestination

@Keep
data class SyroNia(override val data: SyroNiaData) : DeepLinkDestination(SyroNiaFactory, data)
