/*
 * Fetches keyword suggestions through ApiClient, forwarding the catalog flag and the keyword from
 * its params to suggestKeywords.
 */
package search.suggestion

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.search.SuggestKeywordResponse
import io.reactivex.Observable

class SuggestKeywordUseCase(private val ggRepo: ApiClient) : BaseApiRequest<SearchSuggestionRequestParams, SuggestKeywordResponse>() {
    override fun createRequest(param: SearchSuggestionRequestParams?): Observable<SuggestKeywordResponse> {
        // A null parameter throws IllegalArgumentException before any request is built.
        require(param != null)
        return ggRepo.suggestKeywords(param.withCatalog, param.keyword)
    }
}
