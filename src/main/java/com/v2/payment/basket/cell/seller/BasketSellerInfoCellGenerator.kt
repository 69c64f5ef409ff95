/*
 * Turns a list of seller key/value entries into recycler view cells, and can be parcelled so the
 * generator can be handed between Android components. getCells walks the entries in order and
 * emits an info cell and then a thin separator for each one. The last entry also gets a separator.
 * The parcel holds the entry count, then each entry, then the resources helper, and
 * createFromParcel reads them back in that order. A change to either side must be mirrored in the
 * other.
 */
package com.v2.payment.basket.cell.seller

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import app.cells.CopyableKeyValueCell
import app.cells.CopyableKeyValueCellType
import app.ContextResources

class BasketSellerInfoCellGenerator(
    private val infos: List<KeyValueType>,
    private val resourceHelper: ContextResources
) : CellGenerator {

    /**
     * An empty infos list gives an empty cell list, and three entries give six cells that
     * alternate info and separator.
     */
    override fun getCells(): List<CellDescription> {
        val cells = mutableListOf<CellDescription>()
        infos.forEach {
            cells.add(createInfoCell(it))
            cells.add(createSeparatorCell())
        }
        return cells
    }

    /**
     * Null keys or values become empty strings, so a cell is built even for a partly filled entry.
     */
    private fun createInfoCell(keyValue: KeyValueType): CellDescription {
        return CellDescription(
            cell = CopyableKeyValueCellType,
            cellModel = CopyableKeyValueCell(
                keyText = keyValue.key.orEmpty(),
                keyAppearance = R.style.BasketSellerInfoItemKeyStyle,
                valueText = keyValue.value.orEmpty(),
                valueAppearance = R.style.BasketSellerInfoValueStyle,
                cellDecoration = CellPaddingDecoration(
                    leftPadding = R.dimen.margin_16dp,
                    rightPadding = R.dimen.margin_16dp,
                    topPadding = R.dimen.margin_14dp,
                    bottomPadding = R.dimen.margin_14dp
                )
            )
        )
    }

    /**
     * The height in pixels and the colour int are resolved through resourceHelper each time a
     * separator is built.
     */
    private fun createSeparatorCell(): CellDescription {
        return CellDescription(
            cell = SeparatorShadowCellFactory,
            cellModel = SeparatorShadowCellModel(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
                enableTopShadow = false,
                enableBottomShadow = false,
                colorInt = resourceHelper.getColor(R.color.gg_separator_gray)
            )
        )
    }

    // <editor-fold defaultstate="collapsed" desc="Parcelable Implementation">
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the creator knows how many entries to read before it reads the
        // helper.
        parcel.writeInt(infos.size)
        infos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeValue(resourceHelper)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketSellerInfoCellGenerator> = BasketSellerInfoCreator()
    }

    private class BasketSellerInfoCreator : Parcelable.Creator<BasketSellerInfoCellGenerator> {
        override fun createFromParcel(parcel: Parcel): BasketSellerInfoCellGenerator {
            return BasketSellerInfoCellGenerator(
                arrayListOf<KeyValueType>().also {
                    // Reads the count written by writeToParcel and then that many KeyValueType
                    // entries; the helper follows them.
                    val itemsSize = parcel.readInt()
                    repeat(itemsSize) { _ ->
                        it.add(KeyValueType.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readValue(BasketSellerInfoCellGenerator::class.java.classLoader) as ContextResources
            )
        }

        override fun newArray(size: Int): Array<BasketSellerInfoCellGenerator?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
