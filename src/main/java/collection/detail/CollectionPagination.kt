/*
 * Holds the current page number and derives the next page from whatever response the getter
 * returns at call time.
 */
package collection.detail

import com.v2.collections.data.GetCollectionDetailResponse

class CollectionPagination(
    private val page: Int,
    private val responseGetterFun: () -> GetCollectionDetailResponse?,
) {
    private var lastNextPage: Int? = null

    fun getPage() = page

    fun requireNextPage(): Int {
        return getNextPage()!!
    }

    fun hasNextPage() = getNextPage() != null

    /**
     * Each call caches its result, so a null response or null nextPage falls back to the last
     * known value; requireNextPage throws when neither exists.
     */
    fun getNextPage(): Int? {
        return (fetchResponse()?.nextPage ?: lastNextPage)
            .also { lastNextPage = it }
    }

    private fun fetchResponse() = responseGetterFun()
}
