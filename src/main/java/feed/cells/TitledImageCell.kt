/*
 * Adds a title to ImageCell and makes it part of the cell's identity. The id hashes the parent id
 * together with the title, and equality and hashing build on the parent's checks before comparing
 * the title.
 */
package feed.cells

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration

class TitledImageCell(
	image: String,
	val title: String,
	clickListener: ClickAction,
	cellDecoration: CellDecoration,
	helper: FeedAnalyticsHelper?
): ImageCell(image, clickListener, cellDecoration, helper) {

	override val id: Int
		get() = LiveDataHasher.hashLiveDataValues(super.id, title)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TitledImageCell) return false
		if (!super.equals(other)) return false

		if (title != other.title) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + title.hashCode()
		return result
	}
}
