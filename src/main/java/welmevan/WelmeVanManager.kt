/*
 * Holds the chosen cargo company in LiveData that the view model observes.
 */
package welmevan

import androidx.lifecycle.MutableLiveData
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany

class WelmeVanManager {

    val selectedCompany = MutableLiveData<CargoCompany?>()

    /**
     * With no selection this returns false for any id.
     */
    fun isCompanySelected(companyId: Int) =
        selectedCompany.value?.getId() == companyId

    fun selectCompany(selected: CargoCompany) {
        selectedCompany.value = selected
    }
}
