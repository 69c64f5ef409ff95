package app.config.features

/**
 * The remote "guestRegisterCampaign" switch: its name and whether it is on.
 */
class GuestRegisterCampaignPref : RemoteFeature("guestRegisterCampaign")
