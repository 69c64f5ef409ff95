/*
 * Click action that shows a dialog with the promotion's title and description; the context is held
 * weakly, and if it has been collected, the click does nothing.
 */
package app.promotioninfo

import android.content.Context
import app.ClickAction
import app.DialogHelper
import com.v2.payment.basket.model.PromotionInfoCellDataDto
import java.lang.ref.WeakReference

class PromotionInfoClickListener(
    private val dataDto: PromotionInfoCellDataDto,
    context: Context
): ClickAction {

    private val contextRef = WeakReference(context)

    override fun onClick() {
        contextRef.get()?.let {
            DialogHelper.showDialog(it) {
                setTitle(dataDto.title)
                setMessage(dataDto.description)
            }
        }
    }
}
