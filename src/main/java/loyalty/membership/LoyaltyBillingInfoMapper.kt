/*
 * Turns billing form result data into a LoyaltyBillingInfo that holds the full name, a one-line
 * address summary and the phone, in that order.
 */
package loyalty.membership

import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoResultData

class LoyaltyBillingInfoMapper {

    /**
     * Joins address, neighbourhood and county with spaces and then appends the city after a slash,
     * e.g. address "A", neighbourhood "B", county "C" and city "D" give "A B C/D".
     */
    private fun formatBillingSummary(data: BillingInfoResultData): String {
        return "${data.address} ${data.selectedNeighbourhood} ${data.selectedCounty}/${data.selectedCity}"
    }

    fun toLoyaltyBillingInfo(billingInfoResultData: BillingInfoResultData) = LoyaltyBillingInfo(
            billingInfoResultData.fullName,
            formatBillingSummary(billingInfoResultData),
            billingInfoResultData.phone
    )

}
