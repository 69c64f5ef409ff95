/*
 * Runs a BaseApiRequest for the current UseCaseRequestData and is itself the LiveData of its
 * ResultState. While observed, the requestData holder is a source: each request it emits is
 * executed unless validity is VALID and forceReload is off. A finished call sets validity VALID,
 * loadState IDLE and the result. Losing observers disposes the in-flight call but leaves validity
 * INVALID, so the request reruns on the next activation.
 */
package datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import com.obvevex.connection.responseclasses.BaseResponse
import datasource.UseCaseController.ErrorRules
import datasource.UseCaseController.LoadState
import datasource.UseCaseController.ReloadRules
import datasource.UseCaseController.ValidityState
import errors.ResponseException
import io.reactivex.disposables.Disposable
import app.network.injection.BaseApiRequest
import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule

class UseCaseControllerImpl<Request, Response : BaseResponse> private constructor(
    private val useCase: BaseApiRequest<Request, Response>,
    request: UseCaseRequestData<Request, Response>?
) : MediatorLiveData<ResultState<Response>>(),
    UseCaseController<Request, Response> {
    private var disposable: Disposable? = null

    private val requestData = MutableLiveData(request)

    override val validity = MutableLiveData(ValidityState.INVALID)
    override val loadState = MutableLiveData(LoadState.IDLE)

    private val reloadRules = ReloadRules()
    private val errorRules = ErrorRules()

    /**
     * The constructor is private, so instances come only from create, typed as the interface.
     */
    companion object factory {
        fun <Request, Response : BaseResponse> create(
            useCase: BaseApiRequest<Request, Response>,
            request: UseCaseRequestData<Request, Response>? = null
        ): UseCaseController<Request, Response> {
            return UseCaseControllerImpl(useCase, request)
        }
    }

    init {
        value = ResultState.Loading()
    }

    private fun buildResponseHandler(): ValidatedResponseRule<Response> {
        // The first lambda is true when code is not -1, when the response has err 0, or when
        // useCase.isErrorCodeHandled accepts its err; the second turns the response into an error
        // result.
        return ValidatedResponseRule({ response, code ->
            code != -1 || (response != null && response.err == 0) || useCase.isErrorCodeHandled(
                response?.err
            )
        },
            { response, _ -> postResponse(response) },
            -1
        )
    }

    private fun executeRequest(request: UseCaseRequestData<Request, Response>?) {
        if (request == null) return

        val rules = request.rules ?: RuleSet()
        // Unsuccessful and rejected responses are reported as error results
        if (errorRules.useErrorHandler) rules.apply {
            addResponseRule(buildResponseHandler())
            onRejected = { code, response ->
                if (code != -1) postResponse(response)
            }
        }

        val body = request.request

        loadState.value = LoadState.LOADING
        // The Disposable is kept so setResult, reset and onInactive can cancel this call.
        disposable = useCase.execute(rules,
            onSuccess = { postSuccess(it) },
            onFail = { postError(it) },
            request = body
        )
    }

    private fun postResponse(response: Response?) {
        postError(ResponseException(response?.msg, response))
    }

    private fun postError(e: Throwable) {
        postResult(ResultState.Error(e))
    }

    private fun postSuccess(data: Response) {
        postResult(ResultState.Success(data))
    }

    private fun postResult(result: ResultState<Response>) {
        validity.value = ValidityState.VALID
        loadState.value = LoadState.IDLE
        value = result
    }

    override fun retry() {
        // Goes through load so validity turns INVALID first; setting the same request again
        // re-fires the source, and the request runs once more.
        load(requestData.value)
    }

    override val result: LiveData<ResultState<Response>> get() = this

    override fun getRequest(): Request? = requestData.value?.request

    override fun setRequestData(request: UseCaseRequestData<Request, Response>?) {
        // Posted in this order so the INVALID flag is set on the main thread before the posted
        // request reaches the source observer.
        validity.postValue(ValidityState.INVALID)
        requestData.postValue(request)
    }

    override fun applyErrorRules(applyFun: ErrorRules.() -> Unit) {
        errorRules.applyFun()
    }

    override fun applyReloadRules(applyFun: ReloadRules.() -> Unit) {
        reloadRules.applyFun()
    }

    override fun load(request: UseCaseRequestData<Request, Response>?) {
        // Must precede the request update: while active, the source observer runs synchronously on
        // setValue and would skip execution if validity were still VALID.
        validity.value = ValidityState.INVALID
        requestData.value = request
    }

    override fun setResult(result: ResultState<Response>) {
        // Disposing the in-flight call keeps its callbacks from replacing this result, which
        // counts as VALID and suppresses reloads.
        disposable?.dispose()
        postResult(result)
    }

    override fun reset() {
        disposable?.dispose()
        validity.value = ValidityState.INVALID
        loadState.value = LoadState.IDLE
        value = ResultState.Loading()
    }

    override fun onActive() {
        // Re-added on each activation; MediatorLiveData then delivers the current requestData
        // value, including the initial one, and executeRequest ignores a null request.
        addSource(requestData) {
            if (validity.value != ValidityState.VALID || reloadRules.forceReload) {
                executeRequest(it)
            }
        }
        super.onActive()
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        removeSource(requestData)
        loadState.value = LoadState.IDLE
    }
}
