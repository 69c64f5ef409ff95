/*
 * Image feed cell whose identity also includes an optional suffix. The id, equals and hashCode all
 * combine the base ImageCell values with idSuffix, so two cells with the same image but different
 * suffixes count as distinct.
 */
package belleria

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import feed.cells.ImageCell

class IdentifiedFeedCell(
    image: String,
    val idSuffix: String?,
    clickListener: ClickAction,
    cellDecoration: CellDecoration,
    helper: FeedAnalyticsHelper?
) : ImageCell(image, clickListener, cellDecoration, helper) {
    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(super.id, idSuffix)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiedFeedCell) return false
        if (!super.equals(other)) return false

        if (idSuffix != other.idSuffix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (idSuffix?.hashCode() ?: 0)
        return result
    }

    /**
     * Null and empty suffixes both count as absent.
     */
    fun hasIdSuffix(): Boolean = !idSuffix.isNullOrEmpty()
}
