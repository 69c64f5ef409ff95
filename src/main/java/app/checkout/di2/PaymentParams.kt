/*
 * Bundles a PaymentRequest with optional extras and callbacks for one payment submission.
 * PaymentUseCase.createRequest sends only paymentRequest to the service, then passes the whole
 * object to PaymentResponseComposer.composeResponse. Every other field defaults to null or false.
 */
package app.checkout.di2

import app.payment.dto.CardPointInfo
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import app.di.state.CardRequestType

class PaymentParams(val paymentRequest: PaymentRequest,
                            val deliveryInfo: PaymentDeliveryInfo? = null,
                            val sellerInfo: CardRequestType? = null,
                            val promotionInfo: InstallmentInfo? = null,
                            val paymentSummary: CouponInfo? = null,
                            val orderInfo: CardPointInfo? = null,
                            val onSuccess: (() -> Unit)? = null,
                            val autoSubmit: Boolean = false,
                            val onFailure: (() -> Unit)? = null)
