package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * The remote "guestRegisterCampaign" switch: its name, whether it is on, and in its options the
 * campaign's "campaignName" (reported to Mivetra) and "campaignInfo" (shown on the guest register form).
 */
class GuestRegisterCampaignPref : RemoteFeature("guestRegisterCampaign") {

    @SerializedName("options")
    var options: HashMap<String, String>? = null
        private set
}
