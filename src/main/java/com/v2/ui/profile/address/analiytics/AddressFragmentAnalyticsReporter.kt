/*
 * Sends screen analytics for the address form and acts as a lifecycle observer. On each resume it
 * picks an event from editMode and the sourceScreen code, and reportConfirm sends the matching
 * confirm event. Every event is built as a ReporterData map by one of two helpers, a plain state
 * event or one with extra props, and handed to the injected reporterFun, so the caller decides
 * where data goes. Code 1 leads to cart events, 2 to my-page events and 3 to the listing event;
 * any other code sends nothing.
 */
package com.v2.ui.profile.address.analiytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class AddressFragmentAnalyticsReporter(
    private val reporterFun: (ReporterData<String, Any>) -> Unit,
    private val sourceScreen: Int,
    private val editMode: Boolean
) : LifecycleObserver {

    /**
     * The event name is screen and action combined through FORMAT_x. The channel is always
     * MY_PAGE, whatever screen is passed.
     */
    private fun reportState(screen: String, action: String) {

        val data = ReporterData<String, Any>()
            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, screen, action))
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)


        reporterFun(data)
    }

    /**
     * Unlike reportState, the channel and props 3 and 9 carry the screen itself. Props 4 to 7 all
     * hold the same screen and label name.
     */
    private fun reportStateWithProps(screen: String, action: String, label: String) {

        val data = ReporterData<String, Any>()
            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, screen, action))
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, screen)
            .addData(ReporterCommonTypes.REPORTING_PROPS_3, screen)
            .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, screen, label))
            .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, screen, label))
            .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, screen, label))
            .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, screen, label))
            .addData(ReporterCommonTypes.REPORTING_PROPS_9, screen)


        reporterFun(data)
    }

    private fun reportMyPageNewAddress() {
        reportState(
            ReportingConstants.MY_PAGE,
            ReportingConstants.BILGILERIM_ADRES_BILGILERIM_YENI_ADRES
        )
    }

    private fun reportCartNewAddress() {
        reportStateWithProps(
            ReportingConstants.CART,
            ReportingConstants.YENI_ADRES_TANIMLA,
            ReportingConstants.YENI_ADRES_TANIMLA
        )
    }

    private fun reportListingNewAddress() {
        reportStateWithProps(
            ReportingConstants.LISTING_FORM,
            ReportingConstants.SELL,
            ReportingConstants.YENI_ADRES_TANIMLA
        )
    }

    private fun reportMyPageEditAddress() {
        reportState(
            ReportingConstants.MY_PAGE,
            ReportingConstants.BILGILERIM_ADRES_BILGILERIM_ADRES_DUZENLE
        )
    }

    private fun reportCartEditAddress() {
        reportStateWithProps(
            ReportingConstants.CART,
            ReportingConstants.ADRES_DUZENLE,
            ReportingConstants.ADRES_DUZENLE
        )
    }

    private fun reportMyPageNewAddressConfirm() {
        reportState(
            ReportingConstants.MY_PAGE,
            ReportingConstants.BILGILERIM_ADRES_BILGILERIM_YENI_ADRES_ONAY
        )

    }

    /**
     * This uses the plain reportState, so this cart event still goes out on the MY_PAGE channel.
     */
    private fun reportCartNewAddressConfirm() {
        reportState(
            ReportingConstants.CART,
            ReportingConstants.YENI_ADRES_TANIMLA_ONAY
        )

    }

    /**
     * Only codes 1 and 2 send a confirm event, and editMode is ignored here; code 3 sends none.
     */
    fun reportConfirm() {
        when (sourceScreen) {
            1 -> reportCartNewAddressConfirm()
            2 -> reportMyPageNewAddressConfirm()
        }
    }

    /**
     * This runs on every resume, so returning to the screen reports it again. No edit-mode case
     * exists for code 3, so editing from the listing form sends nothing. For example, editMode
     * false with code 3 sends the listing new-address event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenVisible() {
        when {
            editMode && sourceScreen == 2 -> {
                reportMyPageEditAddress()
            }
            editMode && sourceScreen == 1 -> {
                reportCartEditAddress()
            }
            !editMode && sourceScreen == 2 -> {
                reportMyPageNewAddress()
            }
            !editMode && sourceScreen == 1 -> {
                reportCartNewAddress()
            }
            !editMode && sourceScreen == 3 -> {
                reportListingNewAddress()
            }
        }
    }
}
