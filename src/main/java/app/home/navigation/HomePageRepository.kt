package app.home.navigation

import api.HomeApi
import app.api.RetryPolicy
import com.obvevex.connection.responseclasses.home.ClsHomePageResponse
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class HomePageRepository(
    private val homeApi: HomeApi,
) : RetryPolicy {


    /**
     * 300 s = 300000 ms.
     */
    private val cacheDurationMillis = TimeUnit.SECONDS.toMillis(300L)

    private var lastResponse: ClsHomePageResponse? = null

    private var lastFetchTimeMillis: Long = 0L

    private var lastUserVariant: String = ""


    /**
     * The cache fields are updated before the response is emitted, so a fetch triggered by that
     * emission already sees the new cache.
     */
    private fun cacheResponse(
        userVariant: String,
        publishSubject: ReplaySubject<ClsHomePageResponse>,
        response: ClsHomePageResponse
    ) {
        lastUserVariant = userVariant
        lastResponse = response
        lastFetchTimeMillis = System.currentTimeMillis()
        publishSubject.onNext(response)
    }

    private fun propagateError(publishSubject: ReplaySubject<ClsHomePageResponse>, e: Throwable) {
        publishSubject.onError(e)
    }

    private fun completeSubject(publishSubject: ReplaySubject<ClsHomePageResponse>) {
        publishSubject.onComplete()
    }

    private fun disposeSubscription(subscription: Disposable) {
        subscription.dispose()
    }

    /**
     * Fetch home page data, propagate the error to the caller if it can't be fetched
     * @param forceRequest Cache will be ignored if this value is true
     * @param userVariant New data will be fetched if this value is different than that on cached data
     */
    fun fetchHomePage(
        forceRequest: Boolean,
        userVariant: String
    ): Observable<ClsHomePageResponse> {

        val nowMillis = System.currentTimeMillis()
        // Inclusive bound. A response fetched at t is still served at t + 300000 ms, and is
        // refetched at t + 300001 ms.
        val isDataFresh = cacheDurationMillis >= nowMillis - lastFetchTimeMillis
        // Exact string comparison, so any change in userVariant bypasses the cache.
        val isUserConfigurationUnchanged = lastUserVariant.contentEquals(userVariant)

        // The cache is reused only when all four conditions hold. Otherwise a network fetch is
        // made and its result replaces the cache.
        if (lastResponse != null
            && !forceRequest
            && isDataFresh
            && isUserConfigurationUnchanged
        ) {
            return Observable.just(lastResponse!!)
        }

        // The request starts before the caller subscribes: the subject keeps an answer that comes first.
        val publishSubject = ReplaySubject.create<ClsHomePageResponse>()

        val subscription = homeApi.getHomePage(userVariant).subscribe(
            { cacheResponse(userVariant, publishSubject, it!!) },
            { e -> propagateError(publishSubject, e) },
            { completeSubject(publishSubject) })
        val immediately = publishSubject.doOnDispose { disposeSubscription(subscription) }
        return immediately

    }
}
