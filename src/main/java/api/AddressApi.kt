/*
 * Declares Retrofit endpoints that read a page of addresses, create or update one and remove one.
 * Each returns an RxJava Observable that emits the parsed response.
 */
package api

import app.address.CreateOrUpdateAddressRequest
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import com.v2.ui.profile.address.model.DeleteAddressResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface AddressApi {

    /**
     * start and count are String, so the paging window is sent exactly as the caller formats it.
     */
    @GET("service/address/all")
    fun getAllAddresses(
        @Query("start") start: String,
        @Query("count") count: String
    ): Observable<ClsAllAddressesResponse>

    @POST("service/address/{addressId}")
    fun createOrUpdateAddress(
        @Path("addressId") addressId: String,
        @Body body: CreateOrUpdateAddressRequest
    ): Observable<CreateOrUpdateAddressResponse>

    /**
     * This PUT has no body, so Retrofit sends an empty one and only the numeric id in the path
     * picks the address.
     */
    @PUT("service/address/{addressId}")
    fun deleteAddress(
        @Path("addressId") addressId: Int
    ): Observable<DeleteAddressResponse>
}
