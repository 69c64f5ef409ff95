package product.search

import app.network.injection.ResponseRule
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import datasource.MutableContent

class ClsDetailedSearchErrorHandler(
    clsDetailedSearchFail: (ClsDetailedSearchResponse?, Int) -> Unit,
    priority: Int
) : ResponseRule<ClsDetailedSearchResponse>(clsDetailedSearchFail, priority) {

    /**
     * Every failure is reported except a response with err 6007; a null response always is.
     */
    override fun shouldReport(response: ClsDetailedSearchResponse?, code: Int): Boolean {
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
