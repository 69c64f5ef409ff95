package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * The remote "guestRegisterCampaign" switch: its name, whether it is on, and the campaign text
 * that guests are shown after paying (absent when the server sends none).
 */
class GuestRegisterCampaignPref : RemoteFeature("guestRegisterCampaign") {
    @SerializedName("campaignInfo")
    val campaignInfo: String? = null
}
