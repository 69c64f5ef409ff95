package app.mainactivity.factory

import com.elrino.view.GGMainActivity

/**
 * Opens a new, empty sale form, as the profile menu's sell entry does.
 */
class SaleFormNavigator(private val ggMainActivity: GGMainActivity) {

    fun openSaleForm() = ggMainActivity.openSaleForm(null, 1, true, true, true)
}
