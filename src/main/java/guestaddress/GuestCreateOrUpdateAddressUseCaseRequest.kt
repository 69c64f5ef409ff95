/*
 * Pairs the network address request with the chosen city, county and optional neighbourhood, which
 * the use case copies into the saved ClsAddress.
 */
package guestaddress

import app.request.GuestCreateOrUpdateAddressRequest
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood

data class GuestCreateOrUpdateAddressUseCaseRequest(
    val networkRequest: GuestCreateOrUpdateAddressRequest,
    val city: ClsCity,
    val county: ClsCounty,
    val neighbourhood: ClsNeighbourhood?
)
