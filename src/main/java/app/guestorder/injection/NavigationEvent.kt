package app.guestorder.injection

/**
 * What GuestOrderTrackingViewModel asks its screen to show: Default when no captcha could be had.
 */
sealed class NavigationEvent {
    object Default : NavigationEvent()
}
