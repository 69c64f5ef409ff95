/*
 * Defines a detailed-search response rule that fails on error code 6007, plus a factory that
 * builds it with a failure callback writing the server message into a holder.
 */
package product.search

import app.network.injection.ResponseRule
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import datasource.MutableContent

class ClsDetailedSearchErrorHandler(
    clsDetailedSearchFail: (ClsDetailedSearchResponse?, Int) -> Unit,
    priority: Int
) : ResponseRule<ClsDetailedSearchResponse>(clsDetailedSearchFail, priority) {

    /**
     * Every response is valid except one with err 6007, which fails the rule.
     */
    override fun isValid(response: ClsDetailedSearchResponse, mobilusErrorCode: Int): Boolean {
        return response == null || response.err != 6007
    }

    object ClsDetailedSearchFailureFactory {
        fun createHandler(
            errorMessageHolder: MutableContent<String>,
            onFail: () -> Unit = { },
            priority: Int = 1
        ): ClsDetailedSearchErrorHandler {
            return ClsDetailedSearchErrorHandler(
                clsDetailedSearchFail = { response, _ ->
                    response?.msg?.takeIf { it.isNotEmpty() }?.let(errorMessageHolder::setValue)
                    onFail()
                },
                priority = priority
            )
        }
    }
}
