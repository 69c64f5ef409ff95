/*
 * Backs the refund shipping-info screen. It exposes cargo info, progress, shimmer and error
 * streams passed in from outside and derives a company list and a title background from them. Cell
 * lists come straight from CargoFieldRepository, so a company selection there updates the screen.
 * submitRefund reads the repository's form state, and only a Valid result sends a save request
 * through the use-case controller. Results and failures arrive through the injected success and
 * error streams.
 */
package order.refund.shippinginfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.obvolio.ObvoLioResult
import com.elrino.R
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData
import com.v2.order.refund.shippinginfo.model.RefundPeriodType
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import order.refund.cargo.WelmeVanLauncher
import refund.cargo.SaleSaveRefundCargoRequest

class OrderRefundShippingInfoViewModel constructor(
    private val orderRefundShippingInfoNavigator: WelmeVanLauncher,
    val saleCargoReturnInfoResponse: LiveData<SaleCargoReturnInfoResponse?>,
    val showProgress: LiveData<Boolean>,
    private val cargoFieldRepository: CargoFieldRepository,
    val saleSuccessResponse: MutableContent<SaleSaveRefundCargoResponse?>,
    private val dataSource: UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>,
    private val fragmentData: OrderRefundShippingInfoFragmentData,
    val shippingInfoErrorEvent: MutableContent<Throwable?>,
    val saleSaveErrorEvent: MutableContent<Throwable?>,
    val showShimmer: LiveData<Boolean>
) : BaseViewModel() {

    /**
     * A null response and null companies both give null here, so navigateBack falls back to an
     * empty list.
     */
    val cargoCompanies = saleCargoReturnInfoResponse.mapLiveData { it?.companies }

    val cargoCells: LiveData<List<CellDescription>> = cargoFieldRepository.getCargoCells()
    val cargoCellsMutable: MutableLiveData<List<CellDescription>> =
        cargoFieldRepository.getSummaryCells()

    /**
     * The flag becomes true after a submit with no form, giving the error background, and
     * selecting a company resets it to false.
     */
    val titleBackground = cargoFieldRepository.getFormMissing()
        .mapLiveData { missing ->
            when (missing) {
                true -> R.drawable.bg_rounded_title_error
                else -> R.drawable.bg_rounded_title
            }
        }

    fun navigateBack() {
        orderRefundShippingInfoNavigator.showWelmeVan(cargoCompanies.value ?: emptyList())
    }

    fun submitRefund() {
        when (val state = cargoFieldRepository.getObvoLioState()) {
            // With no form nothing is sent, and the repository has already flagged the form as
            // missing.
            ObvoLioResult.Empty -> {}
            is ObvoLioResult.Valid -> {
                val formData = state.data
                // Form fields map one to one onto the save request, and the refund type comes from
                // the fragment's actionId through RefundPeriodType.fromCode.
                dataSource.load(
                    UseCaseRequest(
                        SaleSaveRefundCargoRequest(
                            cargoCompanyId = formData.cargoId,
                            cargoCompanyFieldType = formData.type,
                            fields = formData.sendFields,
                            refundType = RefundPeriodType.fromCode(fragmentData.actionId)
                        )
                    )
                )
            }
        }
    }
}
