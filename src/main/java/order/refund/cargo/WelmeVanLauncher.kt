/*
 * Shows a bottom sheet of cargo companies over the refund shipping screen and hands the picked one
 * to the cargo field repository. It does this through a result listener registered on the child
 * fragment manager just before the sheet is shown.
 */
package order.refund.cargo

import android.os.Bundle
import order.refund.shippinginfo.CargoFieldRepository
import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment
import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany

class WelmeVanLauncher(
    private val fragment: OrderRefundShippingInfoFragment,
    private val cargoFieldRepository: CargoFieldRepository
) {
    private fun registerResultListener() {
        // Tied to the view lifecycle, so this must run while the fragment has a view; registering
        // again under the same key replaces the earlier listener.
        fragment.childFragmentManager.setFragmentResultListener(
            "CARGO_FRAGMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner
        ) { requestKey, bundle -> onCargoSelected(requestKey, bundle) }
    }

    private fun onCargoSelected(requestKey: String, bundle: Bundle) {
        val cargoCompany = bundle.getParcelable<CargoCompany>("CARGO_FRAGMENT_RESULT_KEY")
        cargoCompany?.apply { cargoFieldRepository.selectCompany(this) }
    }

    fun showWelmeVan(cargoCompanies: List<CargoCompany>) {
        if (cargoCompanies.isEmpty()) {
            return
        }
        registerResultListener()

        WelmeVanBottomSheetFragment.newInstance(cargoCompanies)
            .show(
                fragment.childFragmentManager,
                WelmeVanBottomSheetFragment::class.java.canonicalName
            )
    }
}
