/*
 * Builds an ObvoLio from a CargoCompany. Each company field becomes an ObvoLioField whose
 * validator comes from the factory and whose value starts as null. Missing main fields become an
 * empty list, while missing alternative fields stay null, and ObvoLio treats a null alternative
 * list as empty and never valid.
 */
package app.obvolio

import cargo.CargoFieldValidator
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField

class ObvoLioMapper(private val cargoFieldValidatorFactory: CargoFieldValidator) {

    private fun toFieldForm(fields: ArrayList<CargoCompanyField>?): List<ObvoLioField>? {
        return fields?.map { field ->
            ObvoLioField(
                field.getId(),
                field.getName(),
                cargoFieldValidatorFactory.validate(field)
            )
        }
    }

    fun toObvoLio(cargoCompany: CargoCompany): ObvoLio {
        return ObvoLio(
            cargoCompany.getId(),
            cargoCompany.getName(),
            cargoCompany.getKey(),
            toFieldForm(cargoCompany.getFields()) ?: emptyList(),
            toFieldForm(cargoCompany.getAlternativeFields()))
    }
}
