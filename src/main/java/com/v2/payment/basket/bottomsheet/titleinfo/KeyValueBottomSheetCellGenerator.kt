/*
 * Turns an optional title and a list of KeyValueType entries into bottom-sheet cell descriptions,
 * and is Parcelable so the generator can travel in a Bundle. getCells puts a centered title first,
 * followed by a 2dp separator with no padding. Each pair after it is followed by a 1dp separator
 * indented on the left. writeToParcel and CREATOR must keep the same field order: item count,
 * items, resource helper, title.
 */
package com.v2.payment.basket.bottomsheet.titleinfo

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.DimenRes
import app.ContextResources
import app.cells.KeyValueCell
import app.cells.KeyValueCellType
import app.cells.KeyValueData
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.EmptyCellDecoration

class KeyValueBottomSheetCellGenerator(
    private val items: List<KeyValueType>,
    private val resourceHelper: ContextResources,
    private val title: String?
) :
    CellGenerator {

    override fun getCells(): List<CellDescription> {
        // Example: title "Fees" with two items yields six cells (title, 2dp separator, item,
        // separator, item, separator). A null title yields four, and a null title with no items
        // yields an empty list.
        return mutableListOf<CellDescription>().apply {
            title?.also {
                add(createTitleCell(title))
                add(createSeparatorCell(R.dimen.margin_2dp, false))
            }

            items.forEach { item ->
                add(createKeyValueCell(item))
                add(createSeparatorCell())
            }
        }
    }

    private fun createKeyValueCell(item: KeyValueType): CellDescription {
        // A null key or value is shown as empty text rather than failing.
        val keyValueData = KeyValueData(
            keyText = item.key.orEmpty(),
            keyAppearance = R.style.KeyValueBottomSheetItemKey,
            valueText = item.value.orEmpty(),
            valueAppearance = R.style.KeyValueBottomSheetItemValue
        )

        val keyValueCellDecoration = CellPaddingDecoration(
            R.dimen.margin_14dp,
            R.dimen.margin_14dp,
            R.dimen.margin_14dp,
            R.dimen.margin_14dp
        )

        return CellDescription(KeyValueCellType, KeyValueCell(keyValueData, cellDecoration = keyValueCellDecoration))
    }

    /**
     * The defaults give the 1dp item separator, indented 14dp on the left. The title passes 2dp
     * and false so its separator spans the full width without padding.
     */
    private fun createSeparatorCell(@DimenRes separatorHeight: Int = R.dimen.margin_1dp, withPadding: Boolean = true): CellDescription {
        return CellDescription(
            SeparatorShadowCellFactory,
            (SeparatorShadowCellModel(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = resourceHelper.getDimensionPixelSize(separatorHeight),
                enableTopShadow = false,
                enableBottomShadow = false,
                colorInt = resourceHelper.getColor(R.color.gg_separator_gray),
                cellDecoration = if (withPadding) CellPaddingDecoration(leftDimension = R.dimen.margin_14dp) else EmptyCellDecoration
            ))
        )
    }

    private fun createTitleCell(title: String): CellDescription {
        val titleCellData = TextFullWidthData(
            textValue = title,
            textAppearanceRes = R.style.KeyValueBottomSheetTitle,
        )

        val titleCellModel = TextFullWidthCellModel(
            titleCellData,
            CellPaddingDecoration(
                R.dimen.margin_16dp,
                R.dimen.margin_16dp,
                R.dimen.margin_16dp,
                R.dimen.margin_16dp
            )
        )

        titleCellModel.gravity.setValue(Gravity.CENTER)

        return CellDescription(TextFullWidthCellType, titleCellModel)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors or other special objects are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count is written first so createFromParcel knows how many items to read back.
            writeInt(items.size)
            items.forEach { it ->
                it.writeToParcel(this, flags)
            }
            // Parcel.writeValue accepts only types it knows, such as Parcelable or Serializable,
            // so the runtime ContextResources must be one of them or this call throws.
            writeValue(resourceHelper)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<KeyValueBottomSheetCellGenerator> {
        override fun createFromParcel(parcel: Parcel): KeyValueBottomSheetCellGenerator {
            val listSize = parcel.readInt()
            return KeyValueBottomSheetCellGenerator(
                MutableList(listSize) {
                    KeyValueType.CREATOR.createFromParcel(parcel)
                },
                parcel.readValue(KeyValueBottomSheetCellGenerator::class.java.classLoader) as ContextResources,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeyValueBottomSheetCellGenerator?> {
            return arrayOfNulls(size)
        }
    }
}
