/*
 * Exposes the global feature-flag check through an instance method rather than a static call.
 */
package app

import app.config.features.AppConfig

class FlagChecker {
    fun isEnabled(): Boolean {
        return AppConfig.FeatureFlags.isEnabled()
    }
}
