/*
 * Fetches initialization toggles from the auth API and keeps the last emitted response, so later
 * calls replay it at once without another request.
 */
package app.bankinfo.screen

import api.AuthApi
import app.api.RetryPolicy
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class InitializationRepository(
    private val ggApi: AuthApi
) : RetryPolicy {
    private var lastResponse: InitializationTogglesResponse? = null

    fun fetchToggles(): Observable<InitializationTogglesResponse> {
        // Once lastResponse is set, later calls wrap it with Observable.just and never call ggApi again.
        val observable = lastResponse?.let { last ->
            Observable.just(last)
        } ?: run {
            // The API subscription starts here, before any caller subscribes, and a PublishSubject
            // drops items sent before a subscriber attaches.
            val subject = PublishSubject.create<InitializationTogglesResponse>()
            val subscription =
                ggApi.getInitializationToggles()
                    .subscribe(
                        { lastResponse = it; subject.onNext(it) },
                        { subject.onError(it) },
                        { subject.onComplete() }
                    )
            // Disposing the returned stream also cancels the underlying API call.
            subject.doOnDispose { subscription.dispose() }
        }
        return observable
    }
}
