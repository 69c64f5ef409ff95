/*
 * Sends the init request through the API client and reports the outcome to plain callbacks.
 * execute copies the params into an InitRequest and subscribes to the client's observable.
 * ResultCallback then forwards each emitted response to onSuccess and any error to onFail.
 */
package app.network.injection

import app.api.ApiClient
import com.obvevex.connection.requestclasses.InitRequest
import com.obvevex.connection.responseclasses.ClsInitResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InitUseCase(ggRepo: ApiClient) {

    private val repository: ApiClient = ggRepo

    data class InitUseCaseParams(
        val platform: String,
        val model: String,
        val version: String,
        val isProduction: Boolean
    ) : UseCaseParams()

    /**
     * Create request data object
     */
    private fun createRequest(
        platform : String,
        model: String,
        version : String,
        isProduction : Boolean) = InitRequest().apply {
        this.isProduction = isProduction
        this.model = model
        this.version = version
        this.platform = platform
    }

    fun execute(
        onSuccess: (response: ClsInitResponse) -> Unit,
        onFail: (throwable: Throwable) -> Unit,
        params: InitUseCaseParams?
    ) {
        // params must not be null; a null value throws NullPointerException here, before any
        // request is built or sent.
        repository.init(createRequest(
            params!!.platform,
            params.model,
            params.version,
            params.isProduction
        ))
            .subscribe(ResultCallback(onSuccess, onFail))
    }

    /**
     * Adapts an RxJava Observer to two lambdas; the Disposable is not kept, so the subscription
     * cannot be cancelled from here, and completion is ignored.
     */
    class ResultCallback<ResponseType : Any>(
        private val onSuccess: (response: ResponseType) -> Unit,
        private val onFail: (throwable: Throwable) -> Unit
    ) : Observer<ResponseType> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: ResponseType) {
            onSuccess(t)
        }

        override fun onError(e: Throwable) {
            onFail(e)
        }

        override fun onComplete() {}
    }
}
