package refund.cargo

import com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType
import com.v2.order.refund.shippinginfo.model.AddressFieldType
import com.v2.order.refund.shippinginfo.model.RefundPeriodType
import v8.c_2

/**
 * Each c_2 key is a literal equal to its property name, so renaming a property does not change its
 * key.
 */
data class SaleSaveRefundCargoRequest(

    @c_2("cargoCompanyId")
    val cargoCompanyId: Int,

    @c_2("fields")
    val fields: List<SendCargoFieldType>,

    @c_2("cargoCompanyFieldType")
    val cargoCompanyFieldType: AddressFieldType,

    @c_2("refundType")
    val refundType: RefundPeriodType

)
