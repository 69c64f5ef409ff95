package app.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.reactivestreams.Publisher
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Retries a failed stream with an exponential backoff strategy
 */
interface RetryPolicy {

    /**
     * Implements exponential backoff retry strategy with logging of errors
     *
     * @param error The error stream of the source
     * @param maxRetries Maximum number of retry attempts
     * @return Stream that emits when retry should be attempted
     */
    fun retry(error: Flowable<Throwable>, maxRetries: Int = 2): Flowable<*> {
        // Attempts above maxRetries rethrow the source error itself, so subscribers see the
        // original failure, not a retry-specific one.
        return Flowable.range(1, maxRetries + 1)
            .onBackpressureBuffer()
            .doOnError { e -> logRetryError(e) }
            .let { retryRange ->
                error.zipWith(retryRange) { e, i ->
                    checkRetryCount(maxRetries, e, i.toInt())
                }
            }
            .flatMap { i -> backoffDelay(i.toInt()) }
    }

    /**
     * The class name goes in as a breadcrumb before the exception, so Crashlytics reports show
     * which component saw it.
     */
    private fun logRetryError(e: Throwable) {
        FirebaseCrashlytics.getInstance().log(RetryPolicy::class.java.simpleName)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun checkRetryCount(maxRetries: Int, throwable: Throwable, attempt: Int): Int {
        if (attempt > maxRetries) {
            throw throwable
        }
        return attempt
    }

    /**
     * Delay is 2^attempt whole seconds: attempt 1 waits 2 s, attempt 2 waits 4 s, attempt 3 waits
     * 8 s.
     */
    private fun backoffDelay(attempt: Int): Publisher<*> {
        return Flowable.timer(
            2.0.pow(attempt.toDouble()).toLong(),
            TimeUnit.SECONDS
        )
            .onBackpressureBuffer()
            .doOnError { e -> logDelayError(e) }
    }

    private fun logDelayError(e: Throwable) {
        FirebaseCrashlytics.getInstance().log(RetryPolicy::class.java.simpleName)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
