/*
 * Dagger application base that enables the WIS SDK inbox once a base context is attached.
 */
package com.v2

import android.content.Context
import com.v2.base.GGBaseActivity
import dagger.android.DaggerApplication
import mivetra.android_wis.WisTracker

abstract class GGMainApplicationV2 : DaggerApplication() {

    lateinit var currentActivity: GGBaseActivity

    override fun attachBaseContext(base: Context) {
        // Runs before the SDK call so the application already has its context.
        super.attachBaseContext(base)

        /**
         * WIS sdk
         */
        WisTracker.enableInbox(this@GGMainApplicationV2)
    }
}
