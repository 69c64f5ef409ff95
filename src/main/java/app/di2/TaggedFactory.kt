/*
 * Factories for captcha helpers, callable as statics from Java. createTaggedHelper hands the
 * availability flags, tag source and context to CaptchaProviderFactory. The context must be an
 * Activity, or the cast throws ClassCastException.
 */
package app.di2

import android.app.Activity
import android.content.Context
import captcha.CaptchaProvider
import captcha.CaptchaProviderFactory
import captcha.ConditionalCaptchaDisposable

object TaggedFactory {
    @JvmStatic
    fun createTaggedHelper(
        gmsAvailable: Boolean,
        hmsAvailable: Boolean,
        tagProvider: TagProvider,
        context: Context
    ): CaptchaProvider {
        return CaptchaProviderFactory(
            gmsAvailable,
            hmsAvailable,
            tagProvider,
            context as Activity
        ).create()
    }

    @JvmStatic
    fun createFlaggedHelper(enabled: Boolean): ConditionalCaptchaDisposable = ConditionalCaptchaDisposable(enabled)
}
