/*
 * Deep link destination constructed with ForgotPasswordResolver.
 */
package app.route.auth

import app.crashlytics.DeepLinkDestination
import navigation.forgotpassword.ForgotPasswordResolver

internal object MainRoute : DeepLinkDestination(
    ForgotPasswordResolver
)
