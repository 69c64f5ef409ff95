package app.config.features

/**
 * Options of the "guestOrderTracking" preference; nothing reads them beyond the flag.
 */
class GuestOrderTrackingPrefOptions
