/*
 * Builds the ordered cells of a cargo information sheet from a CargoInfo: a centered title, an
 * optional centered subtitle, a shadow separator, then the cells the HomeCellMapper makes from the
 * cargo items. The title's bottom padding depends on whether a description exists, so the gap
 * under the title matches what follows it. The generator is Parcelable: writeToParcel writes the
 * CargoInfo, then the mapper, then the resource helper, and CREATOR reads them back in exactly
 * that order.
 */
package com.v2.payment.basket.cell.cargo

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DimenRes
import app.ContextResources
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.payment.basket.model.CargoInfo
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import home3.HomeCellMapper

class BasketCargoInfoCellGenerator(
    private val cargoInfo: CargoInfo,
    private val cellFactory: HomeCellMapper,
    private val resourceHelper: ContextResources
) : CellGenerator, Parcelable {
    override fun getCells(): MutableList<CellDescription> = mutableListOf<CellDescription>().apply {
        add(createTitleCell(cargoInfo.title))
        // A null description adds no subtitle cell, but an empty string still adds one.
        cargoInfo.description?.let { add(createSubtitleCell(it)) }
        add(createSeparatorCell())
        // Items for which createViewItem returns null are dropped, so there can be fewer item
        // cells than items.
        addAll(cargoInfo.items.mapNotNull { cellFactory.createViewItem(it) })
    }

    private fun createTitleCell(text: String) = CellDescription(
        TextFullWidthCellType,
        TextFullWidthCellModel(
            data = TextFullWidthData(
                textValue = text,
                textAppearanceRes = R.style.CargoInfoBottomSheetTitle
            ),
            cellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp,
                rightPadding = R.dimen.margin_16dp,
                topPadding = R.dimen.margin_16dp,
                bottomPadding = getTitleTopMargin()
            )
        ).apply {
            gravity.setValue(Gravity.CENTER)
        }
    )

    /**
     * Top padding is 0 because the title's bottom padding already supplies the space above the
     * subtitle.
     */
    private fun createSubtitleCell(text: String) = CellDescription(
        TextFullWidthCellType,
        TextFullWidthCellModel(
            data = TextFullWidthData(
                textValue = text,
                textAppearanceRes = R.style.CargoInfoBottomSheetSubTitle
            ),
            cellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp,
                rightPadding = R.dimen.margin_16dp,
                topPadding = 0,
                bottomPadding = R.dimen.margin_12dp
            )
        ).apply {
            gravity.setValue(Gravity.CENTER)
        }
    )

    /**
     * The separator is 2dp high and colored from resources; the two booleans are passed by
     * position, not by name.
     */
    private fun createSeparatorCell() = CellDescription(
        SeparatorShadowCellFactory,
        SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_2dp),
            false,
            false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_warm_gray)
        )
    )

    /**
     * Used as the title's bottom padding: with description null or empty it is 12dp, otherwise
     * 4dp, so the subtitle sits close under the title.
     */
    @DimenRes
    private fun getTitleTopMargin() =
        if (cargoInfo.description.isNullOrEmpty()) R.dimen.margin_12dp else R.dimen.margin_4dp

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketCargoInfoCellGenerator> = object : Parcelable.Creator<BasketCargoInfoCellGenerator> {
            // Must read in the same order writeToParcel writes; a value of another type read back
            // here fails the cast with ClassCastException.
            override fun createFromParcel(parcel: Parcel): BasketCargoInfoCellGenerator =
                BasketCargoInfoCellGenerator(
                    cargoInfo = CargoInfo.CREATOR.createFromParcel(parcel),
                    cellFactory = parcel.readValue(BasketCargoInfoCellGenerator::class.java.classLoader) as HomeCellMapper,
                    resourceHelper = parcel.readValue(BasketCargoInfoCellGenerator::class.java.classLoader) as ContextResources
                )

            override fun newArray(size: Int): Array<BasketCargoInfoCellGenerator?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel.writeValue throws at write time if the mapper or resource helper is of a type Parcel
     * cannot write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cargoInfo.writeToParcel(dest, flags)
        dest.writeValue(cellFactory)
        dest.writeValue(resourceHelper)
    }
}
