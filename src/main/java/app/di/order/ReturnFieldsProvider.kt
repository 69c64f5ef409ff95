/*
 * Injectable supplier of the PaymentSection list that an order info reload should return.
 * DiscountCouponViewModel reads it on each coupon change.
 */
package app.di.order

import com.v2.payment.submit.model.PaymentSection
import javax.inject.Provider

interface ReturnFieldsProvider : Provider<List<PaymentSection>>
