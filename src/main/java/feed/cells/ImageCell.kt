/*
 * Models a clickable image feed cell that uses an optional analytics helper to report a banner
 * view on bind and a banner select on click. Decoration is delegated to the supplied
 * CellDecoration.
 */
package feed.cells

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

open class ImageCell (
	val image: String,
	private val clickListener: ClickAction,
	cellDecoration: CellDecoration,
	private val analyticsHelper: FeedAnalyticsHelper?,
	): CellModel, CellDecoration by cellDecoration {

	override fun onBind() {
		super.onBind()
		analyticsHelper?.reportBannerView()
	}

	fun onClicked() {
		clickListener.onClick()
		analyticsHelper?.reportBannerSelect()
	}

	override fun onUnbind() {
		analyticsHelper?.clearPendingEvents()
	}

	/**
	 * Equality and hashCode both compare the image, click listener and analytics helper, and both
	 * leave the decoration out.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ImageCell) return false

		if (image != other.image) return false
		if (clickListener != other.clickListener) return false
		if (analyticsHelper != other.analyticsHelper) return false

		return true
	}

	override fun hashCode(): Int {
		var result = image.hashCode()
		result = 31 * result + clickListener.hashCode()
		result = 31 * result + (analyticsHelper?.hashCode() ?: 0)
		return result
	}

	/**
	 * The id depends on the image alone, so cells that differ only in listener share an id but are
	 * not equal.
	 */
	override val id: Int get() = LiveDataHasher.hashLiveDataValues(image)
}
