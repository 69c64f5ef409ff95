/*
 * Reports home-feed banner and product interactions, and the home page state, to analytics. Select
 * events are sent at once, while view events wait one second in pendingEvents, so
 * clearPendingEvents, which the lifecycle observer calls on ON_PAUSE, drops views that have not
 * fired yet. reportState hands a Mivetra page send to the shared MivetraDispatcher object and
 * sends a state report whose custom dimensions are built from the login session and the selected
 * city. Pause clearing only happens once the observer from createLifecycleObserver has been added
 * to a lifecycle.
 */
package com.v2.ui.home.helper.analytics

import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.AnalyticsReporter
import analytics.mapper.AnalyticsEvent
import app.CityCache
import app.callback.AppUtils
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.v2.util.UserLoginManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import user.UserSessionManager
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class FeedAnalyticsHelper(private val bannerData: BannerAnalyticDataDto? = null, private val productData: ProductAnalyticDataDto? = null, activity: FragmentActivity? = null) {

    /**
     * Held weakly so a pending view event cannot keep the activity alive. get() may return null
     * later, and the Mivetra send then does nothing.
     */
    private val activityRef = WeakReference(activity)
    /**
     * clear() disposes the held timers but, unlike dispose(), leaves the composite able to accept
     * new ones, so views scheduled after a pause still fire.
     */
    private val pendingEvents = CompositeDisposable()
    /**
     * MivetraDispatcher is a single object, so its pending job is shared by every helper;
     * scheduling from one helper cancels a job still pending from another.
     */
    private val mivetra = MivetraDispatcher

    // Runs the event after one second unless the pending events are cleared first (e.g. on pause)
    private fun scheduleEvent(event: () -> Unit) {
        // The timer runs on the main-thread scheduler, so the event body runs on the main thread;
        // the returned Disposable is what clearPendingEvents later disposes.
        Completable
                .timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { invokeEvent(event) }
                .let(pendingEvents::add)
    }

    private fun invokeEvent(event: () -> Unit) = event.invoke()

    /**
     * Keys are plain ints. For example, a logged-out user gets only 60 "No", 2 and 3; a logged-in
     * user with an empty nick and no selected city gets 60 "Yes", 2, 3 and 57 when the hash is
     * non-null.
     */
    private fun buildCustomDimensions(): SparseArray<String> {
        val dimensions = SparseArray<String>()

        if (UserLoginManager.isLoggedIn()) {
            dimensions.put(60, "Yes")
            val userSessionManager = UserSessionManager

            val memberIdHash = AppUtils.sha256Hex(userSessionManager.getMemberId())
            // If sha256Hex returns null, key 57 is left unset rather than stored as null.
            if (memberIdHash != null)
                dimensions.put(57, memberIdHash)

            if (userSessionManager.getNick().isNotEmpty())
                dimensions.put(68, userSessionManager.getNick())

            if (CityCache.hasSelectedCity()) {
                // Even when hasSelectedCity is true, a null city or a null name leaves key 61
                // unset.
                CityCache.getSelectedCity()?.name?.let { dimensions.put(61, it) }
            }
        } else dimensions.put(60, "No")

        dimensions.put(2, ReportingConstants.HOME_PAGE)
        dimensions.put(3, ReportingConstants.HOME_PAGE)

        return dimensions
    }

    /**
     * Each report carries the "fibae" flag set to true, plus the event object stored under the
     * given event name as its key.
     */
    private fun report(event: String, fibaeEvent: AnalyticsEvent) = Reporter.report(
            ReporterData<String, Any>().addData("fibae", true).addData(event, fibaeEvent))

    fun clearPendingEvents() = pendingEvents.clear()

    fun createLifecycleObserver(): LifecycleObserver = ClearPendingEventWeakLifecycleObserver(this)

    /**
     * Sent immediately and does nothing when productData is null; unlike the view path, it passes
     * productActionList instead of impressionName.
     */
    fun reportProductSelect() {
        productData?.let {
            AnalyticsReporter.trackProductAction(
                    it.position, it.id, it.name, it.category, it.brand, it.variant,
                    productActionList = it.productActionList, screenName = it.screenName)
            report("fibae_home_page_view_select", AnalyticsEvent.ProductEvent(it))
        }
    }

    /**
     * The timer is scheduled even when productData is null; the null check only happens when it
     * fires, and then nothing is sent.
     */
    fun reportProductView() = scheduleEvent {
        productData?.let {
            AnalyticsReporter.trackProductAction(
                    it.position, it.id, it.name, it.category, it.brand, it.variant, it.impressionName, screenName = it.screenName)
            report("fibae_home_page_view", AnalyticsEvent.ProductEvent(it))
        }
    }

    /**
     * The Mivetra send is scheduled first. It fires 600 ms later, independent of the state
     * report below.
     */
    fun reportState() {
        scheduleMivetra()
        // The custom dimensions are built at call time and travel under the "gacd" key.
        Reporter.report(ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_4, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_5, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_6, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_7, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.HOME_PAGE)
                .addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReporterCommonTypes.REPORTING_EVENT_33)
                .addData("gacd", buildCustomDimensions())
        )
    }

    fun reportBannerSelect() {
        bannerData?.let {
            // The select path passes three fixed strings, while the view path passes screenName
            // instead.
            AnalyticsReporter.trackPromotion(it.position, it.id, it.name, it.creative, "Ecommerce", "Promotion", "Click")
            report("fibae_home_page_view_select", AnalyticsEvent.BannerEvent(it))
        }
    }

    fun reportBannerView() = scheduleEvent {
        bannerData?.let {
            AnalyticsReporter.trackPromotion(it.position, it.id, it.name, it.creative, screenName = it.screenName)
            report("fibae_home_page_view", AnalyticsEvent.BannerEvent(it))
        }
    }

    /**
     * The activity is resolved from the weak reference at this moment; the dispatcher's pending
     * job then holds it strongly until it fires or is replaced.
     */
    fun scheduleMivetra() = mivetra.scheduleMivetra(activityRef.get())

    fun trackEvent(eventName: String) = mivetra.trackEvent(eventName)

    /**
     * Holds the helper weakly so a registered observer does not keep the helper alive; once the
     * helper is collected, onPause does nothing.
     */
    class ClearPendingEventWeakLifecycleObserver(helper: FeedAnalyticsHelper) : LifecycleObserver {

        private val helperRef = WeakReference(helper)

        // Needed because the lifecycle library invokes this method through the annotation, so
        // nothing in the code calls it directly.
        @Suppress("UNUSED")
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            helperRef.get()?.clearPendingEvents()
        }
    }
}
