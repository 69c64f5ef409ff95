/*
 * Marker type with no methods, implemented by BkmExpressOptions and GarantiPayOptions.
 */
package com.obvevex.rentalin.shopping.models.paymentoption;

public interface PaymentOptions {
}
