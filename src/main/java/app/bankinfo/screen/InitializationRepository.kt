package app.bankinfo.screen

import api.AuthApi
import app.api.RetryPolicy
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import l00.a_2
import mz.m_2

class InitializationRepository(
    private val ggApi: AuthApi
) : RetryPolicy {
    private var lastResponse: InitializationTogglesResponse? = null

    fun fetchToggles(): m_2<InitializationTogglesResponse> {
        // Once lastResponse is set, later calls wrap it with m_2.v and never call ggApi again.
        val observable = lastResponse?.let { last ->
            m_2.just(last)
        } ?: run {
            val subject = a_2.create<InitializationTogglesResponse>()
            val subscription =
                ggApi.getInitializationToggles()
                    .subscribe(
                        { lastResponse = it; subject.onNext(it) },
                        { subject.onError(it) },
                        { subject.onComplete() }
                    )
            subject.doOnDispose { subscription.dispose() }
        }
        return observable
    }
}
