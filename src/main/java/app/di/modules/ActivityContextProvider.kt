/*
 * Exposes the same GGMainActivity instance as both an Activity and a Context, with no wrapping.
 */
package app.di.modules

import android.app.Activity
import android.content.Context
import com.elrino.view.GGMainActivity

class ActivityContextProvider {

    fun provideActivity(activity: GGMainActivity): Activity {
        return activity
    }

    fun provideContext(activity: GGMainActivity): Context {
        return activity
    }

}
