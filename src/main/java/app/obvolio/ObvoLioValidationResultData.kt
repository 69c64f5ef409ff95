/*
 * The cargo id, the field values to send, and which field group they came from.
 */
package app.obvolio

import com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType
import com.v2.order.refund.shippinginfo.model.AddressFieldType

data class ObvoLioValidationResultData(
    val cargoId: Int, val sendFields: List<SendCargoFieldType>, val type: AddressFieldType
)
