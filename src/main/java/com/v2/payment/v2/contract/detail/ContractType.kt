/*
 * Pairs each contract document kind with a one-letter code and a title string resource.
 */
package com.v2.payment.v2.contract.detail

import com.elrino.R

enum class ContractType(val type: String, val title: Int) {
    TYPE_PRE_INFO_FORM("P", R.string.preInfoFormTitle),
    TYPE_DISTANCE_SALE_CONTRACT("A", R.string.distanceSaleAggreementTitle);
}
