/*
 * Makes up to two substrings of a TextView's text colored and clickable with SimpleText, each with
 * its own callback.
 */
package app.ui.extensions

import android.widget.TextView
import com.jaychang.st.SimpleText

fun TextView.setClickableText(
    fullText: String,
    firstSubString: String,
    secondSubString: String?,
    textColor: Int,
    onClickFirstPart: () -> Unit,
    onClickSecondPart: (() -> Unit)?
) {
    val clickableText = SimpleText.from(fullText)
    clickableText
        .first(firstSubString)
        .textColor(textColor)
        .pressedTextColor(textColor)
        .onClick(this) { _, _, _ -> onClickFirstPart() }
    // The second part is styled only when its substring is given; if its callback is null,
    // clicking it does nothing.
    if (secondSubString != null) {
        clickableText
            .first(secondSubString)
            .textColor(textColor)
            .pressedTextColor(textColor)
            .onClick(this) { _, _, _ -> onClickSecondPart?.invoke() }
    }
    setText(clickableText)
}
