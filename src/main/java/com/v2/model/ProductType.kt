/*
 * Source-only annotation whose companion holds short string codes for product list kinds.
 */
package com.v2.model

@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {

    companion object {
        const val DAILY_DEAL: String = "dd"
        const val TOP_SALES_WEEKLY: String = "pswc"
    }
}
