package app.campaign4

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.model.UserLifecycleCampaign
import extensions.mapLiveData

/**
 * The source emits null while there is no campaign. Every field then maps to null, and
 * hasCampaign maps to false.
 */
class CampaignLiveData(campaignLiveData: LiveData<UserLifecycleCampaign?>) : BaseViewModel() {

    val hasCampaign: LiveData<Boolean> = campaignLiveData.mapLiveData { it != null }

    val title: LiveData<String?> = campaignLiveData.mapLiveData { it?.campaignTitle }

    val message: LiveData<String?> = campaignLiveData.mapLiveData { it?.campaignMessage }

    val boldValues: LiveData<List<String>?> = campaignLiveData.mapLiveData { it?.boldValues }

    val receiveProductInfo = campaignLiveData.mapLiveData { it?.receiveProductInfo }

    val approveProductInfo = campaignLiveData.mapLiveData { it?.approveProductInfo }

    val winCouponInfo: LiveData<String?> = campaignLiveData.mapLiveData { it?.winCouponInfo }

}
