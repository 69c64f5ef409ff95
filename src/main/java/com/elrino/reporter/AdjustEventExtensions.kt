/*
 * Extension helpers for Adjust events. track attaches the analytics cid as a session partner
 * parameter before sending the event. addParameter sets each non-null value as both a callback and
 * a partner parameter. The remaining functions flatten a product list into a URL-encoded JSON
 * string, Criteo products or joined text.
 */
package com.elrino.reporter

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.CriteoProduct
import com.google.gson.Gson
import app.callback.AppUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun AdjustEvent.track() {
    setCid()
    Adjust.trackEvent(this)
}

private fun setCid() {
    // The cid is only added when AppUtils reports it non-empty. Because it is a session parameter,
    // later events carry it too.
    if (AppUtils.isNotEmpty(ReporterGoogleAnalytics.cid))
        Adjust.addSessionPartnerParameter("cid", ReporterGoogleAnalytics.cid)
}

fun AdjustEvent.addParameter(key: String, value: String?) {
    value?.let {
        addCallbackParameter(key, value)
        addPartnerParameter(key, value)
    }
}

fun AdjustEvent.addCriteoProducts(adjustProductList: List<ReporterAdjustProduct>?) {
    addParameter("criteo_p", createCriteoVBFromProducts(adjustProductList))
}

private fun createCriteoVBFromProducts(adjustProductList: List<ReporterAdjustProduct>?): String {
    var criteoVB = ""
    // A null or empty list yields "", and addParameter still adds that because it is non-null.
    if (adjustProductList.isNullOrEmpty()) return criteoVB

    try {
        // The list is serialized to JSON, then URL-encoded. If encoding fails, the empty string is
        // returned.
        criteoVB = URLEncoder.encode(Gson().toJson(adjustProductList), "UTF-8")
    } catch (ex: UnsupportedEncodingException) {
        //noop
    }
    return criteoVB
}

fun mapCriteoProduct(adjustProductList: List<ReporterAdjustProduct>?): List<CriteoProduct> {
    // A null list maps to an empty list, not null.
    return adjustProductList?.map {
        CriteoProduct(it.price, it.quantity, it.productID)
    }.orEmpty()
}

fun mapSaleCodes(adjustProductList: List<ReporterAdjustProduct>?): String? {
    // An empty list joins to "", which takeIf turns into null so addParameter skips it. Two
    // products give "A,B".
    return adjustProductList?.joinToString(",") { product -> product.saleCode }?.takeIf { it.isNotEmpty() }
}

fun mapProductIds(adjustProductList: List<ReporterAdjustProduct>?): String? {
    return adjustProductList?.joinToString(",") { product -> product.productID }?.takeIf { it.isNotEmpty() }
}

fun mapCategoryNames(adjustProductList: List<ReporterAdjustProduct>?): String? {
    // Category trees are joined with a caret rather than a comma.
    return adjustProductList?.joinToString("^") { product -> product.categoryNameTree }?.takeIf { it.isNotEmpty() }
}

fun mapCategoryIds(adjustProductList: List<ReporterAdjustProduct>?): String? {
    return adjustProductList?.joinToString(",") { product -> product.categoryCode }?.takeIf { it.isNotEmpty() }
}
