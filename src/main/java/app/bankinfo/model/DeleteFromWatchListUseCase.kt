/*
 * Builds the network call for one watch list action from a parameter object. createRequest picks
 * one of three ApiClient calls from isDelete and variandId, and for deletion wraps the product id
 * into a request body through createDeleteRequest. The parameter class compares and hashes by all
 * four of its fields.
 */
package app.bankinfo.model

import android.text.TextUtils
import app.api.ApiClient
import app.di.services.VariantHelper
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.requestclasses.ClsWatchListItem
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import java.util.ArrayList
import io.reactivex.Observable

/**
 * Use case that removes a product from the watch list, or otherwise adds it,
 * with its variant when a variant id is given.
 */
class DeleteFromWatchListUseCase(private val ggRepo: ApiClient) :
    BaseApiRequest<DeleteFromWatchListUseCase.WatchUseCaseRequestParameters, ClsResponseBaseWithResult>() {

    override fun createRequest(params: WatchUseCaseRequestParameters?): Observable<ClsResponseBaseWithResult> {
        // params must not be null, since the !! throws NullPointerException. isDelete is checked
        // first, so a variant id is ignored on deletion.
        return if (params!!.isDelete) {
            ggRepo.deleteFromWatchList(createDeleteRequest(params.productId))
        } else {
            // TextUtils.isEmpty is true for null or zero length, so the default variandId sends
            // the call to fetchBasketCount with the product id alone.
            if (!TextUtils.isEmpty(params.variandId)) {
                ggRepo.addVariantToCart(params.productId, params.variandId)
            } else {
                ggRepo.fetchBasketCount(params.productId)
            }
        }

    }

    /**
     * creates delete request for the given [productId]
     */
    private fun createDeleteRequest(productId: Int): ClsDeleteFromWatchListRequest {
        val clsDeleteFromWatchListRequest = ClsDeleteFromWatchListRequest()
        val deleteItem = ClsWatchListItem()
        // The request body carries a list holding exactly one item, with only its productId set.
        val itemList: ArrayList<ClsWatchListItem> = ArrayList()
        deleteItem.productId = productId
        itemList.add(deleteItem)
        clsDeleteFromWatchListRequest.items = itemList
        return clsDeleteFromWatchListRequest
    }


    class WatchUseCaseRequestParameters(
        val productId: Int,
        val variandId: String = "",
        val isDelete: Boolean,
        val variantHelper: VariantHelper? = null
    ) : RuleBase() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WatchUseCaseRequestParameters) return false

            if (productId != other.productId) return false
            if (variandId != other.variandId) return false
            if (isDelete != other.isDelete) return false
            if (variantHelper != other.variantHelper) return false

            return true
        }

        /**
         * Combines the fields in the same order as equals with the factor 31, so objects equal
         * under equals give equal hashes; a null variantHelper adds 0.
         */
        override fun hashCode(): Int {
            var result = productId
            result = 31 * result + variandId.hashCode()
            result = 31 * result + (if (isDelete) 1 else 0)
            result = 31 * result + (variantHelper?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "WatchUseCaseRequestParameters(productId=$productId, variandId=$variandId, isDelete=$isDelete, variantHelper=$variantHelper)"
        }
    }
}
