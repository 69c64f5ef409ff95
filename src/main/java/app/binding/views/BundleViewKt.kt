/*
 * Binds a promotion to a BundleView. With no promotion the view is hidden, and it is removed from
 * layout only when hideIfNull is true; otherwise the promotion is shown without its badge and
 * total.
 */
@file:JvmName("BundleViewKt")

package app.binding.views

import android.view.View

import androidx.databinding.BindingAdapter

import com.v2.model.PromotionInfoItem
import com.v2.ui.commonviews.BundleView

@BindingAdapter("bindPromotion", "hideIfNull", requireAll = false)
fun BundleView.bindPromotion(promotionInfoItem: PromotionInfoItem?, hideIfNull: Boolean?) {
    if (promotionInfoItem == null) {
        visibility = if (hideIfNull == true) View.GONE else View.INVISIBLE
    } else {
        setPromotion(promotionInfoItem)
        hideBadgeAndTotal()
    }
}
