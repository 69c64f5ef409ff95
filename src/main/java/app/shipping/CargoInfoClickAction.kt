/*
 * On click, reports an analytics event and opens a dialog listing a product's shipping details.
 * Each private getter turns one nullable part of cargoDetail into display text, falling back to an
 * empty string when data is missing, so a null cargoDetail still opens a dialog with blank ": "
 * rows. The views are looked up only after show(), because the dialog content built from the
 * layout resource exists only once the dialog has been shown. The company row is hidden instead of
 * shown empty.
 */
package app.shipping

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import analytics.AnalyticsReporter
import product.shipping.ShippingInfoHelper
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsProductCargoCompanyDetails
import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.obvevex.customcomponents.GGTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ClickAction

class CargoInfoClickAction(
    private val context: Context,
    private val cargoDetail: ProductCargoDetail?,
) : ClickAction {

    private fun getDestinationText(): String {
        // Region name wins only when non-empty; example: regionName "" and cityName "X" gives "X",
        // and both null gives "".
        return cargoDetail?.internationalSellerType?.regionName.takeIf { !it.isNullOrEmpty() }
            ?: cargoDetail?.cityName.orEmpty()
    }

    private fun getCargoCompaniesText(): String {
        // Joined with the default ", " separator; a null or empty list gives "", which hides the
        // company group.
        return cargoDetail?.cargoCompanyDetails
            ?.joinToString(transform = CargoCompanyNameMapper)
            .orEmpty()
    }

    private fun getShippingPriceText(): String {
        // shippingPayment is only checked for null; the text itself is built from the whole
        // cargoDetail by ShippingInfoHelper.
        return cargoDetail?.shippingPayment
            ?.let { ShippingInfoHelper.getShippingPaymentText(cargoDetail, context.resources, true) }
            .orEmpty()
    }

    private fun getShippingWhereText(): String {
        return cargoDetail?.shippingWhere
            ?.let { whereValue ->
                context.resources.getString(ShippingInfoHelper.getShippingScopeStringRes(whereValue))
            }
            .orEmpty()
    }

    private fun getShippingTimeText(): String {
        return cargoDetail?.shippingTime?.detailValue.orEmpty()
    }

    private object CargoCompanyNameMapper : (ClsProductCargoCompanyDetails) -> CharSequence {
        override fun invoke(input: ClsProductCargoCompanyDetails): CharSequence = input.value.orEmpty()
    }

    override fun onClick() {
        AnalyticsReporter.trackEvent(
            "Ürün Detay",
            "Ürün Detay - Click",
            "Kargo Bilgileri",
        )
        val dialog = MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.shippingInfoCapital)
            setPositiveButton(R.string.dialogOk, null)
            setView(R.layout.customview_cargo_detail)
        }.show()

        // Each lookup uses !! and throws NullPointerException if the inflated layout lacks that
        // id.
        val priceView = dialog.findViewById<GGTextView>(R.id.content_shipping_price)!!
        val timeView = dialog.findViewById<GGTextView>(R.id.content_shipping_time)!!
        val areaView = dialog.findViewById<GGTextView>(R.id.content_shipping_area)!!
        val sendAreaView = dialog.findViewById<GGTextView>(R.id.content_shipping_send_area)!!
        val companyView = dialog.findViewById<GGTextView>(R.id.content_shipping_company)!!
        val companyGroup = dialog.findViewById<Group>(R.id.cargoview_cargo_company_group)!!

        priceView.text = String.format(": %s", getShippingPriceText())
        timeView.text = String.format(": %s", getShippingTimeText())
        areaView.text = String.format(": %s", getDestinationText())
        sendAreaView.text = String.format(": %s", getShippingWhereText())

        if (getCargoCompaniesText().isNotEmpty()) {
            companyView.text = String.format(": %s", getCargoCompaniesText())
        } else {
            companyGroup.visibility = View.GONE
        }
    }
}
