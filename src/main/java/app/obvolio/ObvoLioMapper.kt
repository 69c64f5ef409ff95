package app.obvolio

import cargo.CargoFieldValidator
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField

class ObvoLioMapper(private val cargoFieldValidatorFactory: CargoFieldValidator) {

    private fun toFieldForm(fields: ArrayList<CargoCompanyField>?): List<ObvoLioField>? {
        // A null list stays null, so the form can tell missing alternative fields from an empty
        // group.
        return fields?.map { field ->
            ObvoLioField(
                field.id,
                field.name,
                cargoFieldValidatorFactory.validate(field)
            )
        }
    }

    fun toObvoLio(cargoCompany: CargoCompany): ObvoLio {
        return ObvoLio(
            cargoCompany.id,
            cargoCompany.name,
            cargoCompany.key,
            toFieldForm(cargoCompany.fields) ?: emptyList(),
            toFieldForm(cargoCompany.alternativeFields))
    }
}
