/*
 * View holder for one promotion row. bind sets the title text, making the listed substrings bold.
 * It then shows the info element with a click handler, or hides it when there is no info. Clicks
 * go to the optional listener with the item's info text.
 */
package app.promotion3

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.ListItemPromotionBinding
import com.v2.model.PromotionsGiftInfo
import spans.SpanHelper

class PromotionViewHolder(
    private val binding: ListItemPromotionBinding,
    private val listener: PromotionActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindBoldTitle(info: PromotionsGiftInfo) {
        val boldStrings = info.boldStrings
        // With no bold strings, the text is set as-is and no spans are built.
        if (boldStrings.isNullOrEmpty()) {
            binding.listItemPromotionTitle.text = info.text
            return
        }

        // SpanHelper receives each listed substring with a bold StyleSpan.
        binding.listItemPromotionTitle.text = SpanHelper.applySpans(info.text, info.boldStrings!!.toTypedArray()) {
            listOf(StyleSpan(Typeface.BOLD))
        }
    }

    private fun bindInfo(info: PromotionsGiftInfo) {
        // Both branches set the listener and visibility, so a recycled holder keeps neither the
        // previous row's click handler nor its visibility.
        if (!info.info.isNullOrEmpty()) {
            binding.listItemPromotionInfo.setOnClickListener { onInfoClicked(info, it) }
            binding.listItemPromotionInfo.visibility = View.VISIBLE
        } else {
            binding.listItemPromotionInfo.setOnClickListener(null)
            binding.listItemPromotionInfo.visibility = View.GONE
        }
    }

    private fun onInfoClicked(item: PromotionsGiftInfo, view: View) {
        // This runs only as the handler set when info is non-empty.
        listener?.onPromotionInfoClicked(item.info!!)
    }

    fun bind(item: PromotionsGiftInfo) {
        bindBoldTitle(item)
        bindInfo(item)
    }
}
