/*
 * Declares Retrofit lookups of a cargo company by id and of a product's cargo details, as RxJava
 * Observables.
 */
package api

import com.obvevex.connection.responseclasses.ProductCargoDetailResponse
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface CargoApi {

    /**
     * companyId is sent as the id query parameter, not in the path.
     */
    @GET("service/cargo/company")
    fun getCargoCompany(
        @Query("id") companyId: Int
    ): Observable<CargoCompanyDetailResponse>

    @GET("service/product/{productId}/cargo")
    fun getProductCargoDetail(
        @Path("productId") productId: Int
    ): Observable<ProductCargoDetailResponse>
}
