package com.v2.payment.v2.alternativemethods.timeout.analytics

import androidx.lifecycle.LifecycleObserver

/**
 * Reports the alternative payment waiting screen; observes the timeout screen's lifecycle.
 */
interface TimeoutAnalyticsReporter : LifecycleObserver {
    fun onScreenVisible()
}
