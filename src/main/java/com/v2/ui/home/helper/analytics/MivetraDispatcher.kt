/*
 * A process-wide singleton that debounces Mivetra home page sends. Each scheduleMivetra call
 * disposes the previous pending job and starts a new 600 ms one, so a burst of calls produces a
 * single send with the last activity. When the job fires on the main thread, it tracks the page
 * and two events only for a GGMainActivity that is not about to launch a deeplink.
 */
package com.v2.ui.home.helper.analytics

import androidx.fragment.app.FragmentActivity
import com.elrino.utils.MivetraManager
import com.elrino.view.GGMainActivity
import com.v2.util.UserLoginManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import user.UserSessionManager
import java.util.concurrent.TimeUnit

object MivetraDispatcher {

    private val mivetraManager: MivetraManager = MivetraManager.getInstance()
    /**
     * Null until the first schedule; afterwards it holds the most recent job, whether pending or
     * finished.
     */
    private var pendingJob: Disposable? = null

    private fun provideHomeTag(): String {
        return "Mivetra:Home"
    }

    private fun sendMivetraEvent(activity: FragmentActivity?, tag: String) {
        val mainActivity = (activity as? GGMainActivity)
        // A null activity, another activity type or a pending deeplink skips the page and both
        // events together.
        if (mainActivity != null && !mainActivity.aboutToLaunchDeeplink) {
            mivetraManager.trackPage(mainActivity, tag)
            trackEvent("HomeAd")
            trackEvent("EventScratch")
        }
    }

    fun scheduleMivetra(activity: FragmentActivity?) {
        // Only logged-in users with an empty member id are skipped, and because the return comes
        // before the dispose, an earlier pending job still fires.
        if (UserLoginManager.isLoggedIn() && UserSessionManager.getMemberId().isEmpty()) return

        pendingJob?.dispose()
        // The delay runs on RxJava's default computation scheduler, so observeOn brings the send
        // back to the main thread.
        pendingJob = Observable.fromCallable { provideHomeTag() }
                .delay(600L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendMivetraEvent(activity, it) }
    }

    fun trackEvent(eventName: String) {
        MivetraManager.getInstance().sendEvent(eventName)
    }
}
