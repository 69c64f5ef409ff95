/*
 * Turns a generic request state into a ChangeEmailResult, written as a plain function type so it
 * can be passed wherever a mapper lambda is expected.
 */
package app.changeemail

import app.ResultState
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

/**
 * API sonucunu (loading/success/error) ChangeEmailResult'a dönüştürür.
 */
class ChangeEmailResultMapper: (ResultState<ClsResponseBaseWithResult>) -> ChangeEmailResult {

    override fun invoke(resource: ResultState<ClsResponseBaseWithResult>): ChangeEmailResult {
        return when(resource) {
            is ResultState.Loading -> ChangeEmailResult.Loading
            is ResultState.Success -> ChangeEmailResult.Success(resource.data.result)
            is ResultState.Error -> ChangeEmailResult.Error(resource.throwable.message.orEmpty())
        }
    }
}
