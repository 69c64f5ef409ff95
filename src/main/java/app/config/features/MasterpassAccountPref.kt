package app.config.features

/**
 * The remote "MASTERPASS_ACCOUNT" switch: its name and whether it is on.
 */
class MasterpassAccountPref : RemoteFeature("MASTERPASS_ACCOUNT")
