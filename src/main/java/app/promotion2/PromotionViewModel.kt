/*
 * Keeps the current promotion in LiveData, starting from a disabled default, and replaces it with
 * an enabled item built from gift info.
 */
package app.promotion2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.model.PromotionsGiftInfo
import extensions.withValue

class PromotionViewModel : BaseViewModel() {
    val promotion = MutableLiveData<PromotionItemModel>().withValue(
        PromotionItemModel()
    )

    fun updatePromotion(promotion: PromotionsGiftInfo?) {
        // Null input leaves the previous value unchanged.
        if (promotion == null) return
        var item = PromotionItemModel(enable = true, text = promotion.text, boldStrings = promotion.boldStrings )
        // The info note is enabled only when the info text is non-empty.
        if(!promotion.info.isNullOrEmpty()){
            item = item.copy(infoItem = PromotionInfoItemModel(enabled = true, infoMessage = promotion.info))
        }
        this.promotion.postValue(item)
    }
}
