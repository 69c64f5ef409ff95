/*
 * Request body with optional identification and tax numbers, both null until set.
 */
package com.v2.model.updatebillinginfo

class UpdatePartialBillingInfoRequest {
    var identificationNumber: String? = null
    var taxNumber: String? = null
    constructor(){

    }
}
