/*
 * Optional requirements for an identification number and a tax number.
 */
package com.obvevex.connection.responseclasses.initpayment

data class UserInfo(
    val identificationNumberRequirement: Requirement?,
    val paymentUserTaxNumberRequirement: Requirement?
)
