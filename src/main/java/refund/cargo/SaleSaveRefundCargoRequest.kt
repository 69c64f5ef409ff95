package refund.cargo

import com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType
import com.v2.order.refund.shippinginfo.model.AddressFieldType
import com.v2.order.refund.shippinginfo.model.RefundPeriodType
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key is a literal equal to its property name, so renaming a property does not change its
 * key.
 */
data class SaleSaveRefundCargoRequest(

    @SerializedName("cargoCompanyId")
    val cargoCompanyId: Int,

    @SerializedName("fields")
    val fields: List<SendCargoFieldType>,

    @SerializedName("cargoCompanyFieldType")
    val cargoCompanyFieldType: AddressFieldType,

    @SerializedName("refundType")
    val refundType: RefundPeriodType

)
