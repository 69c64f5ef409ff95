/*
 * Lists the three singleton user actions the social auth flow can emit.
 */
package auth.social

sealed class SocialAuthEvent {
    object RetryEvent : SocialAuthEvent()
    object DismissEvent : SocialAuthEvent()
    object ProceedEvent : SocialAuthEvent()
}
