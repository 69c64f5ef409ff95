/*
 * Holds the editable billing form fields and turns their current values into one update request.
 * Each field is seeded from one billing-info response through mapMutable. A field often carries a
 * response value other than the one its name suggests, so each builder pairs it with the request
 * parameter of that same source. submit picks one of three builders from customerType and
 * sellerType and passes the result to the update data source. It reads every value at call time,
 * so screen edits must already be in these fields.
 */
package app.billinginfo

import androidx.lifecycle.LiveData
import app.billing2.UpdateBillingInfoRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.ui.profile.userinfo.billinginfo.model.BillingCustomerType
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoType
import com.v2.ui.profile.userinfo.billinginfo.model.SellerType
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.mapMutable
import extensions.orFalse

/**
 * userId is sent as verifyToken in all three requests. personal forces customerType to PERSONAL
 * whatever the response says, and the view model reads it to set progressVisibility.
 */
class BillingInfoRepository(
    private val userId: String?,
    val personal: Boolean,
    billingInfoResponse: LiveData<BillingInfoResponse?>,
    private val updateDataSource: UseCaseController<UpdateBillingInfoRequest, BaseResponse>
) {

    // A personal-only screen always starts with the personal customer type
    val customerType = billingInfoResponse.mapMutable { if (personal) BillingCustomerType.PERSONAL else it?.billingCustomerType }

    val sellerType = billingInfoResponse.mapMutable { it?.sellerType }

    /**
     * Seeded from the response's fullName and sent back as fullName by the individual and artisan
     * builders.
     */
    val mobilePhone = billingInfoResponse.mapMutable { it?.fullName }

    val address = billingInfoResponse.mapMutable { it?.address }

    /**
     * Holds the response's zipCode, and every builder sends it as zipCode.
     */
    val street = billingInfoResponse.mapMutable { it?.zipCode }

    val phone = billingInfoResponse.mapMutable { it?.phone }

    val fax = billingInfoResponse.mapMutable { it?.fax }

    /**
     * Holds the response's companyTitle, and only the corporate builder sends it back as
     * companyTitle.
     */
    val taxOffice = billingInfoResponse.mapMutable { it?.companyTitle }

    val fullName = billingInfoResponse.mapMutable { it?.nationalIdNo }

    val email = billingInfoResponse.mapMutable { it?.kepAddress }

    val companyTitle = billingInfoResponse.mapMutable { it?.mersisNo }

    val taxNumber = billingInfoResponse.mapMutable { it?.taxNo }

    /**
     * Holds the response's taxOffice, sent back as taxOffice by the corporate and artisan
     * builders.
     */
    val identityNumber = billingInfoResponse.mapMutable { it?.taxOffice }

    /**
     * A null response or a null showBillingInfo yields false, and every builder returns this as
     * showBillingInfo.
     */
    val isPersonalFlag = billingInfoResponse.mapMutable { it?.showBillingInfo.orFalse() }

    /**
     * city carries residenceCity, whose code goes out as residenceCityCode, while cityCode carries
     * city, whose code goes out as cityCode.
     */
    val city = billingInfoResponse.mapMutable { it?.residenceCity }

    val cityCode = billingInfoResponse.mapMutable { it?.city }

    val county = billingInfoResponse.mapMutable { it?.county }

    val neighbourhood = billingInfoResponse.mapMutable { it?.neighbourhood }

    /**
     * Becomes true once a non-null response arrives, and the view model exposes it as
     * progressVisibleLiveData.
     */
    val hasResponse = billingInfoResponse.mapLiveData { it != null }

    // Personal customers send the individual form; others the artisan or company form by seller type
    fun submit() {
        // Only an exact ARTISAN seller type picks the artisan form. For example, CORPORATE with a
        // null sellerType falls through to the corporate builder.
        val request = if (customerType.value == BillingCustomerType.PERSONAL) {
            buildIndividualRequest()
        } else if (sellerType.value == SellerType.ARTISAN) {
            buildArtisanRequest()
        } else {
            buildCorporateRequest()
        }
        updateDataSource.load(UseCaseRequest(request))
    }
    private fun buildIndividualRequest(): UpdateBillingInfoRequest {
        return UpdateBillingInfoRequest(
            fullName = mobilePhone.value,
            nationalIdNo = fullName.value,
            address = address.value,
            residenceCityCode = city.value?.code,
            cityCode = cityCode.value?.code,
            countyId = county.value?.id,
            neighbourhoodId = neighbourhood.value?.id,
            zipCode = street.value,
            phone = phone.value,
            fax = fax.value,
            showBillingInfo = isPersonalFlag.value.orFalse(),
            verifyToken = userId,
            billingInfoType = BillingInfoType.I.name
        )
    }
    /**
     * Type CM leaves out the personal identity fields fullName, nationalIdNo and
     * residenceCityCode.
     */
    private fun buildCorporateRequest(): UpdateBillingInfoRequest {
        return UpdateBillingInfoRequest(
            countyId = county.value?.id,
            neighbourhoodId = neighbourhood.value?.id,
            address = address.value,
            cityCode = cityCode.value?.code,
            zipCode = street.value,
            phone = phone.value,
            fax = fax.value,
            mersisNo = companyTitle.value,
            kepAddress = email.value,
            taxNo = taxNumber.value,
            companyTitle = taxOffice.value,
            taxOffice = identityNumber.value,
            showBillingInfo = isPersonalFlag.value.orFalse(),
            verifyToken = userId,
            billingInfoType = BillingInfoType.CM.name
        )
    }
    /**
     * Type CT combines the personal identity fields with taxOffice and kepAddress, but sends no
     * taxNo, mersisNo or companyTitle.
     */
    private fun buildArtisanRequest(): UpdateBillingInfoRequest {
        return UpdateBillingInfoRequest(
            fullName = mobilePhone.value,
            nationalIdNo = fullName.value,
            taxOffice = identityNumber.value,
            residenceCityCode = city.value?.code,
            kepAddress = email.value,
            address = address.value,
            cityCode = cityCode.value?.code,
            countyId = county.value?.id,
            neighbourhoodId = neighbourhood.value?.id,
            zipCode = street.value,
            phone = phone.value,
            fax = fax.value,
            showBillingInfo = isPersonalFlag.value.orFalse(),
            verifyToken = userId,
            billingInfoType = BillingInfoType.CT.name
        )
    }
}
