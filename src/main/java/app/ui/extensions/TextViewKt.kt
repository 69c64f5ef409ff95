package app.ui.extensions

import android.widget.TextView
import com.jaychang.st.d_2

fun TextView.setClickableText(
    fullText: String,
    firstSubString: String,
    secondSubString: String?,
    textColor: Int,
    onClickFirstPart: () -> Unit,
    onClickSecondPart: (() -> Unit)?
) {
    val clickableText = d_2.d(fullText)
    clickableText
        .c(firstSubString)
        .h(textColor)
        .g(textColor)
        .f(this) { _, _, _ -> onClickFirstPart() }
    // The second span is added only when secondSubString is given. Its click does nothing if
    // onClickSecondPart is null.
    if (secondSubString != null) {
        clickableText
            .c(secondSubString)
            .h(textColor)
            .g(textColor)
            .f(this) { _, _, _ -> onClickSecondPart?.invoke() }
    }
    // Applied after both spans are configured.
    setText(clickableText)
}
