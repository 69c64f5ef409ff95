/*
 * Restricts annotated Int values to FREE, SELLER_PAYS or BUYER_PAYS. With SOURCE retention the
 * check exists only for lint and is gone at runtime.
 */
package com.v2.model

import androidx.annotation.IntDef

@IntDef(ShipmentType.FREE, ShipmentType.SELLER_PAYS, ShipmentType.BUYER_PAYS)
@Retention(AnnotationRetention.SOURCE)
annotation class ShipmentType() {
    companion object {
        const val FREE = 1
        const val SELLER_PAYS = 2
        const val BUYER_PAYS = 3
    }
}
