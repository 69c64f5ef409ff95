/*
 * Lists the ways a shipping fee can be paid; PAY_IN_THE_BASKET is the only option.
 */
package com.obvevex.connection.responseclasses

enum class ShippingFeePaymentType {

    PAY_IN_THE_BASKET;
}
