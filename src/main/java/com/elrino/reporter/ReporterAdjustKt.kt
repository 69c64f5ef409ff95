/*
 * Parameter keys for Adjust events built in ReporterAdjust. The JvmName annotation fixes the Java
 * class name that holds these top-level constants.
 */
@file:JvmName("ReporterAdjustKt")

package com.elrino.reporter

internal const val CRITEO_P = "criteo_p"
internal const val CONTENT_ID = "content_id"
internal const val PRODUCT_ID = "productID"
internal const val CUSTOMER_ID = "customer_id"
internal const val TRANSACTION_ID = "transaction_id"
internal const val CATEGORY_ID = "CategoryID"
internal const val CATEGORY = "Category"
internal const val SALE_CODES = "sale_codes"
internal const val CRITEO_DEEPLINK = "criteo_deeplink"
