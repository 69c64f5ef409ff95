package com.obvevex.rentalin.shopping.models.paymentprops;

/**
 * Marker type with no methods. Implementers such as GalsaVoProps add their own state.
 */
public interface PaymentProps {
}
