/*
 * Kinds a Requirement can have: a coupon, or any other kind.
 */
package com.obvevex.connection.responseclasses.initpayment

enum class Type {
    COUPON,
    OTHER
}
