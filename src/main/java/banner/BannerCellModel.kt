package banner

import com.v2.ui.recyclerview.CellModel
import search4.SearchBannerTracker

/**
 * A banner cell: its image (subtitle holds the image's address), a title with its text appearance, and the
 * image's width to height ratio. A tap is tracked, then handed to clickListener.
 */
class BannerCellModel(
    val text: String?,
    textTheme: Int,
    imageUrl: String?,
    ratio: Float?,
    private val clickListener: () -> Unit,
    private val analyticsDispatcher: SearchBannerTracker
) : CellModel {
    override val id: Any get() = listOf(text, subtitle)

    val resId: Int = textTheme

    val subtitle: String? = imageUrl

    val aspectRatio: Float? = ratio

    fun handleClick() {
        analyticsDispatcher.trackClick()
        clickListener()
    }
}
