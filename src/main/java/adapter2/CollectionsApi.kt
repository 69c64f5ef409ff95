/*
 * Declares the Retrofit HTTP endpoints for collections; each call returns an RxJava Observable of
 * the parsed response. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that builds this interface. Each {collectionId} segment is filled from the collectionId
 * argument. Creating or updating a collection and adding a product both use PUT, while deleting a
 * collection and removing a product use DELETE.
 */
package adapter2

import com.v2.collections.data.AddProductCollectionRequest
import com.v2.collections.data.Collection
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionDetailResponse
import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.RemoveProductCollectionRequest
import com.v2.collections.data.RemoveProductCollectionResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionsApi {
    @PUT(value = "service/collection")
    fun createOrUpdateCollection(@Body body: CreateOrUpdateCollectionRequest?): Observable<Collection>

    @DELETE("service/collection/{collectionId}")
    fun deleteCollection(@Path("collectionId") collectionId: String): Observable<DeleteCollectionResponse>

    /**
     * page and rows become query parameters, so page 2 with 20 rows requests
     * service/collection/{id}/detail?page=2&rows=20.
     */
    @GET(value = "service/collection/{collectionId}/detail")
    fun getCollectionDetail(
        @Path("collectionId") collectionId: String,
        @Query("page") page: Int,
        @Query("rows") rows: Int,
    ): Observable<GetCollectionDetailResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null productId sends no
     * productId at all.
     */
    @GET(value = "service/collection")
    fun getCollections(@Query("productId") productId: Int?): Observable<GetCollectionsResponse>

    @PUT(value = "service/collection/{collectionId}/product")
    fun addProductToCollection(
        @Path("collectionId") collectionId: String,
        @Body body: AddProductCollectionRequest?,
    ): Observable<Collection>

    @HTTP(method = "DELETE", path = "service/collection/{collectionId}/product", hasBody = true)
    fun removeProductFromCollection(
        @Path("collectionId") collectionId: String,
        @Body body: RemoveProductCollectionRequest,
    ): Observable<RemoveProductCollectionResponse>
}
