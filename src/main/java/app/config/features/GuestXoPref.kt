package app.config.features

/**
 * The remote "guestxo" switch: its name and whether it is on.
 */
class GuestXoPref : RemoteFeature("guestxo")
