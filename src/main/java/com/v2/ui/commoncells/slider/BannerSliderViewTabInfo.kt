/*
 * A tab's label and first page; a null start index leads to page 0.
 */
package com.v2.ui.commoncells.slider

data class BannerSliderViewTabInfo(val name: String, val startIndex: Int?)
