/*
 * Banner cell model that counts down to a fixed end time and splits the formatted remaining
 * duration into six single-digit LiveData streams. Width and height stay mutable for sizing, and
 * decoration calls go to the supplied CellDecoration.
 */
package campaign

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import datasource.CountdownLiveData
import extensions.formatDuration
import extensions.mapLiveData
import sizing.Sizeable
import time.TimeValue

data class CampaignRemainTimeBannerCellModel constructor(
    private val endTimeMillIs: Long,
    val imageUrl: String,
    val clickListener: ClickAction,
    private var width: Int,
    private var height: Int,
    private val cellDecoration: CellDecoration
) : CellModel, Sizeable, CellDecoration by cellDecoration {

    override fun setHeight(height: Int) {
        this.height = height
    }

    override fun setWidth(width: Int) {
        this.width = width
    }

    override fun getWidth() = width
    override fun getHeight() = height

    /**
     * The id comes only from imageUrl and endTimeMillIs, not from the size or the click listener.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(imageUrl, endTimeMillIs)
    }

    /**
     * These body properties are outside data-class equals and copy, so every instance, copies
     * included, starts its own countdown.
     */
    private val timer = CountdownLiveData(TimeValue.fromMillis(endTimeMillIs))
    private val formattedTime = timer.mapLiveData { it.formatDuration() }

    /**
     * The indexes expect two-digit fields at positions 0–1, 3–4 and 6–7 of the formatted text.
     */
    val hourTens = formattedTime.mapLiveData { it[0].toString() }
    val hourOnes = formattedTime.mapLiveData { it[1].toString() }

    val minuteTens = formattedTime.mapLiveData { it[3].toString() }
    val minuteOnes = formattedTime.mapLiveData { it[4].toString() }

    val secondTens = formattedTime.mapLiveData { it[6].toString() }
    val secondOnes = formattedTime.mapLiveData { it[7].toString() }

    companion object
}
