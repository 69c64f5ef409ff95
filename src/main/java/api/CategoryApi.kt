package api

import com.obvevex.connection.responseclasses.ClsCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query
import mz.s_2

interface CategoryApi {

    /**
     * All three flags default to true; this returns s_2 rather than m_2.
     */
    @GET("service/category")
    fun getCategories(
        @Query("sensor") sensor: Boolean = true,
        @Query("client") client: Boolean = true,
        @Query("signature") signature: Boolean = true
    ): s_2<ClsCategoryResponse?>
}
