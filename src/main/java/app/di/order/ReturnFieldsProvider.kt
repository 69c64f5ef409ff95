package app.di.order

import com.v2.payment.submit.model.PaymentSection
import o00.a_2

/**
 * Supplies the sections requested when a coupon change reloads order info.
 */
interface ReturnFieldsProvider : a_2<List<PaymentSection>>
