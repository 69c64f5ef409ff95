/*
 * Holds two indicator flags, both false by default, exposed read-only through getter properties.
 */
package com.v2.ui.commoncells.slider

data class IndicatorPreference(
    private val showIndicator: Boolean = false,
    private val doesShowOnOneItem: Boolean = false
) {

    val showIndicatorValue: Boolean
        get() = showIndicator

    val doesShowOnOneItemValue: Boolean
        get() = doesShowOnOneItem
}
