/*
 * Source-only annotation whose companion holds inline cell type string constants.
 */
package com.obvevex.connection.responseclasses.home.dto.inline

@Retention(AnnotationRetention.SOURCE)
annotation class InlineCellDataType {
    companion object {
        const val AD = "AD"
        const val SCRATCH_CARD = "SCRATCH_CARD"
    }
}
