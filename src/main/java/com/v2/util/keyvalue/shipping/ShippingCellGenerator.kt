/*
 * Turns a shipping info response into an ordered list of cell descriptions for a list screen. The
 * generator is itself Parcelable, so it can be saved and rebuilt. getCells drives the work: an
 * optional title cell comes first, then each key/value item gets a thin separator followed by a
 * key/value cell. Parceling stores only the wrapped ShippingKeyValueInfoType, so the generator
 * holds no other state. Resource lookups go through GGMainApplication.mAppContext, which must be
 * set before getCells runs.
 */
package com.v2.util.keyvalue.shipping

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel

import app.cells.KeyValueCell
import app.cells.KeyValueCellType
import app.cells.KeyValueData
import app.cells.TextCellModel
import app.cells.TextCellType

import com.elrino.R
import com.elrino.base.GGMainApplication
import com.obvevex.connection.responseclasses.KeyValueType
import com.obvevex.connection.responseclasses.ShippingKeyValueInfoType
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class ShippingCellGenerator(
    private val shippingInfo: ShippingKeyValueInfoType
) : CellGenerator {
    private fun addSeparator(cellList: MutableList<CellDescription>) {
        // Color and height are resolved to real values here, with height converted to pixels by
        // getDimensionPixelSize. The padding decorations, by contrast, receive dimension resource
        // IDs.
        val color = ContextCompat
            .getColor(GGMainApplication.mAppContext, R.color.gg_separator_gray)
        val height = GGMainApplication.mAppContext.resources
            .getDimensionPixelSize(R.dimen.margin_1dp)
        val data = SeparatorShadowCellModel(enableTopShadow = false, enableBottomShadow = false, colorInt = color, width = ViewGroup.LayoutParams.MATCH_PARENT, height = height)
        cellList.add(CellDescription(SeparatorShadowCellFactory, data))
    }

    private fun addKeyValueItems(items: Array<KeyValueType>?, cellList: MutableList<CellDescription>) {
        // Null or empty items add no cells, not even a separator.
        if (items == null || items.isEmpty()) return

        for (item in items) {
            // Each item is preceded by its own separator, so n items yield 2n cells. With a title,
            // two items give: title, separator, item, separator, item.
            addSeparator(cellList)
            val margin16dp = R.dimen.margin_16dp
            // All four sides use the 16dp resource through the ...Dimension parameters, whereas
            // addTitle passes it through the ...Padding ones.
            val decoration = CellPaddingDecoration(leftDimension = margin16dp, rightDimension = margin16dp, topDimension = margin16dp, bottomDimension = margin16dp)
            val data = KeyValueData(
                keyText = item.key,
                keyAppearance = R.style.KeyValueInfoShippingKeyValueKeyStyle,
                valueText = item.value,
                valueAppearance = R.style.KeyValueInfoShippingKeyValueValueStyle,
                descriptionText = item.keyDescription,
                descriptionAppearance = R.style.KeyValueInfoShippingKeyValueSubvalueStyle
            )
            val cellModel = KeyValueCell(data = data, cellDecoration = decoration)
            cellList.add(CellDescription(KeyValueCellType, cellModel))
        }
    }

    private fun addTitle(title: String?, cellList: MutableList<CellDescription>) {
        // A null title adds nothing, and the list then starts directly with the first separator.
        if (title == null) return
        val margin16dp = R.dimen.margin_16dp
        val decoration = CellPaddingDecoration(
            leftPadding = margin16dp,
            rightPadding = margin16dp,
            topPadding = margin16dp,
            bottomPadding = margin16dp
        )
        val data = TextCellModel(textValue = title, textAppearanceRes = R.style.KeyValueInfoCombinedShippingTitleStyle, cellDecoration = decoration)
        cellList.add(CellDescription(TextCellType, data))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingCellGenerator> = object : Parcelable.Creator<ShippingCellGenerator> {
            override fun createFromParcel(parcel: Parcel): ShippingCellGenerator {
                // Reads exactly what writeToParcel wrote: the info object's own parcel form and
                // nothing else.
                return ShippingCellGenerator(
                    ShippingKeyValueInfoType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ShippingCellGenerator?> {
                return arrayOfNulls(size)
            }

        }
    }

    //region CellGenerator
    override fun getCells(): List<CellDescription> {
        val cellList = ArrayList<CellDescription>()
        addTitle(title = shippingInfo.title, cellList = cellList)
        addKeyValueItems(items = shippingInfo.keyValueItems, cellList = cellList)
        return cellList
    }
    //endregion

    //region Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        shippingInfo.writeToParcel(out, flags)
    }
    //endregion
}
