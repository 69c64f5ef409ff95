/*
 * Source-only annotation whose companion holds product condition codes: NEW is 1, USED is 2.
 */
package com.v2.model

@Retention(AnnotationRetention.SOURCE)
annotation class ProductStatus {

    companion object {
        const val NEW: Int = 1
        const val USED: Int = 2
    }
}
