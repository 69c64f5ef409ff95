/*
 * Turns a stream of post-payment responses into a stream of their user lifecycle campaign, where a
 * null response yields a null campaign.
 */
package app.injection.lifecycle

import androidx.lifecycle.LiveData
import com.v2.model.UserLifecycleCampaign
import com.v2.payment.success.data.PostPaymentDataResponse
import extensions.mapLiveData

class CampaignLiveDataMapper {

  fun mapCampaign(successResultLiveData: LiveData<PostPaymentDataResponse>): LiveData<UserLifecycleCampaign?> {
    return successResultLiveData.mapLiveData { response: PostPaymentDataResponse? ->
      response?.userLifecycleCampaign
    }
  }
}
