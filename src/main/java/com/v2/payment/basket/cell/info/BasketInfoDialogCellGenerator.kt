/*
 * Builds the cells of an info dialog from an ExtraInfo: a centered title and then a message, each
 * added only when that text is non-null. The class is a Parcelable data class whose CREATOR
 * companion restores the ExtraInfo and the resource helper in the order writeToParcel writes them.
 */
package com.v2.payment.basket.cell.info

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import app.ContextResources
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import com.elrino.R
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

data class BasketInfoDialogCellGenerator(
    private val extraInfo: ExtraInfo,
    private val resourceHelper: ContextResources
) : CellGenerator, Parcelable {
    override fun getCells(): MutableList<CellDescription> = mutableListOf<CellDescription>().apply {
        // Each cell depends only on its own field, so with both title and message null the list is
        // empty.
        extraInfo.title?.let { add(createTitleCell(title = it)) }
        extraInfo.message?.let { add(createMessageCell(it)) }
    }

    /**
     * No bottom padding is passed, so the gap below the title comes from the message cell's 16dp
     * top padding.
     */
    private fun createTitleCell(title: String) = CellDescription(
        TextFullWidthCellType,
        TextFullWidthCellModel(
            data = TextFullWidthData(
                title,
                textAppearanceRes = R.style.BasketInfoDialogTitle
            ),
            cellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp,
                rightPadding = R.dimen.margin_16dp,
                topPadding = R.dimen.margin_16dp
            )
        ).apply { gravity.setValue(Gravity.CENTER) }
    )

    /**
     * The message keeps the default gravity, unlike the centered title; the 32dp bottom padding
     * closes the dialog content.
     */
    private fun createMessageCell(message: String) = CellDescription(
        TextFullWidthCellType,
        TextFullWidthCellModel(
            data = TextFullWidthData(
                message,
                textAppearanceRes = R.style.BasketInfoDialogMessage
            ),
            cellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp,
                rightPadding = R.dimen.margin_16dp,
                topPadding = R.dimen.margin_16dp,
                bottomPadding = R.dimen.margin_32dp
            )
        )
    )

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<BasketInfoDialogCellGenerator> {
        override fun createFromParcel(parcel: Parcel): BasketInfoDialogCellGenerator =
            BasketInfoDialogCellGenerator(
                extraInfo = ExtraInfo.CREATOR.createFromParcel(parcel),
                resourceHelper = parcel.readValue(BasketInfoDialogCellGenerator::class.java.classLoader) as ContextResources
            )

        override fun newArray(size: Int): Array<BasketInfoDialogCellGenerator?> = arrayOfNulls(size)
    }

    /**
     * The write order must match createFromParcel: the ExtraInfo fields first, then the resource
     * helper.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        extraInfo.writeToParcel(dest, flags)
        dest.writeValue(resourceHelper)
    }

    override fun describeContents(): Int = 0
}
