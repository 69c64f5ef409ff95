/*
 * Cell model for one banner image that delegates its decoration members to the given
 * CellDecoration and forwards clicks to its handler.
 */
package app.banner

import app.ClickCallbacks
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BannerSliderItemCellModel(
    val banner: String,
    val cellDecoration: CellDecoration,
    val viewActionHandler: ClickCallbacks,
    val imageRatio: Float
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id is hashed from the image string and ratio only, so the handler and decoration do not
     * affect it.
     */
    override val id
        get() = LiveDataHasher.hashLiveDataValues(banner, imageRatio)

    fun performClick() {
        viewActionHandler.onClick()
    }
}
