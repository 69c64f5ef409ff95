/*
 * Returns the DeepLinkLauncher object itself on every call to getDispatcher.
 */
package app.di.network

import app.crashlytics.DeepLinkLauncher

class DispatcherProvider {

    fun getDispatcher(): DeepLinkLauncher {
        return DeepLinkLauncher
    }
}
