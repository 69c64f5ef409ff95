/*
 * Builds the save card contract message as styled text. Parts chosen from a string array get a
 * blue color and a click handler that opens the contract, and a logo image span is set over the
 * brand name. Strings and colors come from ContextResources, and the Context is used only for the
 * image span.
 */
package app.savecard

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.ContextResources
import app.binding.views.clickableSpan
import app.injection.VerticalCenterImageSpan
import spans.SpanHelper
import com.elrino.R

class SaveCardContractSpanGenerator(
    private val resourceHelper: ContextResources,
    private val context: Context,
    private val saveCardContractClickListener: OpenContractUrlClickListener
) {

    fun buildContractText(): CharSequence {
        val linkColorSpan = ForegroundColorSpan(resourceHelper.getColor(R.color.gg_blue))
        val contractText = resourceHelper.getString(R.string.save_card_contract_message)
        // The message and this array are passed to SpanHelper, and its lambda supplies the list of
        // spans for each part.
        val notClickableContractString = resourceHelper.getStringArray(R.array.save_card_contract_message_spanned_parts)
        // The result is cast to SpannableStringBuilder so that the logo span can be added. Any
        // other return type would throw ClassCastException.
        return (SpanHelper.buildSpannedText(contractText, notClickableContractString) {
            // Every linked part calls the same listener, so each one opens the same contract URL.
            listOf(linkColorSpan, clickableSpan(it) { saveCardContractClickListener.onClick() })
        } as SpannableStringBuilder).apply {
            // Show the logo over the brand name in the contract text
            val subIndex = contractText.indexOf(MOBILE_EXPRESS_SUB_TEXT)
            // 12 is the length of MOBILE_EXPRESS_SUB_TEXT, so the image covers exactly
            // "galsavo".
            setSpan(VerticalCenterImageSpan(context, R.drawable.ic_mobil_express_logo), subIndex, subIndex + 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        /**
         * The logo is placed by indexOf, so only the first occurrence in the message is covered.
         */
        const val MOBILE_EXPRESS_SUB_TEXT = "galsavo"
    }
}
