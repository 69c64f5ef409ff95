/*
 * Builds a chooser listing installed apps that handle mailto links, for opening an email app
 * rather than composing a message. The first matching app becomes the chooser's main target, and
 * the others that have a launch intent are added as labeled initial intents. findEmailIntent wraps
 * the build so that any exception is logged to Crashlytics and returned as null. That is the same
 * result as when no app matches.
 */
package app.mail

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics

object MailAppFinder {

    private fun buildEmailChooser(manager: PackageManager): Intent? {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val resInfos = manager.queryIntentActivities(emailIntent, 0)
        if (resInfos.isEmpty()) {
            return null
        }

        // The first query result is the main target; its launch intent is used without a null
        // check.
        val defaultEmailApp = manager.getLaunchIntentForPackage(resInfos[0].activityInfo.packageName)
        val chooserIntent = Intent.createChooser(
            defaultEmailApp,
            ""
        )
        val initialIntents = ArrayList<LabeledIntent>()
        // Starts at 1 so the first app is not listed twice; apps without a launch intent are left
        // out.
        for (i in 1 until resInfos.size) {
            val ri = resInfos[i]
            val packageName = ri.activityInfo.packageName
            if (manager.getLaunchIntentForPackage(packageName) != null) {
                val intent = manager.getLaunchIntentForPackage(packageName)
                val labeledIntent = LabeledIntent(intent, packageName, ri.loadLabel(manager), ri.icon)
                initialIntents.add(labeledIntent)
            }
        }
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
        return chooserIntent
    }

    fun findEmailIntent(pm: PackageManager): Intent? {
        return try {
            buildEmailChooser(pm)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("${MailAppFinder::class.simpleName}mail app not found")
            null
        }
    }

}
