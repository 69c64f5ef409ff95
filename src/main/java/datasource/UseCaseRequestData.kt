/*
 * Request body plus optional rules; executeRequest substitutes a new RuleSet when rules is null.
 */
package datasource

import com.obvevex.connection.responseclasses.BaseResponse
import app.network.injection.RuleSet

data class UseCaseRequestData<Request, Response : BaseResponse>(
    val request: Request,
    val rules: RuleSet<Request, Response>? = null
)
