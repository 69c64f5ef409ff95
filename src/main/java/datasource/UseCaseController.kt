/*
 * Describes a controller that runs a request and exposes its result, its load progress and whether
 * that result matches the current request. The mutable rule objects are changed through receiver
 * lambdas, for example applyReloadRules { forceReload = true }.
 */
package datasource

import androidx.lifecycle.LiveData
import app.ResultState
import com.obvevex.connection.responseclasses.BaseResponse

interface UseCaseController<Request, Response: BaseResponse> {
    enum class LoadState { IDLE, LOADING }

    enum class ValidityState { VALID, INVALID }

    class ErrorRules {
        var  useErrorHandler = false
    }

    class ReloadRules {
        var forceReload = false
    }

    fun load(request: UseCaseRequestData<Request, Response>?)
    fun setRequestData(request: UseCaseRequestData<Request, Response>?)
    fun reset()
    fun retry()
    fun applyErrorRules(applyFun: ErrorRules.() -> Unit)
    fun applyReloadRules(applyFun: ReloadRules.() -> Unit)
    fun setResult(result: ResultState<Response>)

    val validity: LiveData<ValidityState>
    val loadState: LiveData<LoadState>
    val result: LiveData<ResultState<Response>>
    fun getRequest(): Request?
}
