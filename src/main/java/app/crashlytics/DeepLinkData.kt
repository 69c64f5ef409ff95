package app.crashlytics

/**
 * The data a resolved deep link carries to its destination.
 */
interface DeepLinkData
