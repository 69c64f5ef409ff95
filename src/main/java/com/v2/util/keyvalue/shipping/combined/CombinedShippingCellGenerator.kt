/*
 * Builds the cell list for a combined-shipping block: an optional title, then a highlighted header
 * on a background, then one text cell per product name followed by a white spacer. getCells calls
 * the three add steps in that order on a fresh list, reading the nested combinedShipping data. The
 * generator is Parcelable. It writes the wrapped info plus an int marker for the span helper, and
 * CREATOR must consume both in the same order. The spacer's values come from
 * GGMainApplication.mAppContext, so that context must exist before getCells runs.
 */
package com.v2.util.keyvalue.shipping.combined

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.StyleSpan
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.content.ContextCompat

import app.ColorProvider
import app.ColoredBackgroundSetter

import app.cells.TextCellModel
import app.cells.TextCellType
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData

import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel

import com.elrino.R
import com.elrino.base.GGMainApplication
import com.obvevex.connection.responseclasses.CombinedShippingKeyValueInfoType
import com.v2.ui.commonviews.list.CellGenerator
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

import spans.SpanHelper

class CombinedShippingCellGenerator(
    private val combinedShippingInfo: CombinedShippingKeyValueInfoType,
    private val spanHelper: SpanHelper = SpanHelper
) : CellGenerator {
    private fun addProductNames(productNames: Array<String>?, cellList: MutableList<CellDescription>) {
        // Nothing is added for null or empty names, including the trailing spacer.
        if (productNames == null || productNames.isEmpty()) return
        // Each name gets only left, right and bottom padding, with a 10dp resource at the bottom.
        // Two names therefore produce three cells: two text cells and one spacer.
        for (productName in productNames) {
            val decoration = CellPaddingDecoration(leftPadding = R.dimen.margin_16dp, rightPadding = R.dimen.margin_16dp, bottomPadding = R.dimen.margin_10dp)
            val data = TextCellModel(textValue = productName, textAppearanceRes = R.style.KeyValueInfoCombinedShippingProductNameStyle, cellDecoration = decoration)
            cellList.add(CellDescription(TextCellType, data))
        }
        // The closing spacer is white, full width and 10dp tall in pixels, with both shadows off.
        val color = ContextCompat.getColor(GGMainApplication.mAppContext, R.color.white)
        val height = GGMainApplication.mAppContext.resources.getDimensionPixelSize(R.dimen.margin_10dp)
        val separatorData = SeparatorShadowCellModel(enableTopShadow = false, enableBottomShadow = false, colorInt = color, width = MATCH_PARENT, height = height)
        cellList.add(CellDescription(SeparatorShadowCellFactory, separatorData))
    }

    private fun addHeader(
        headerText: String?,
        boldTexts: Array<String>?,
        cellList: MutableList<CellDescription>
    ) {
        if (headerText == null) return
        // Without bold substrings, the plain header string is used. Otherwise spanHelper marks the
        // given substrings, and the lambda supplies a bold StyleSpan for them.
        val header = if (boldTexts == null || boldTexts.isEmpty()) headerText
        else spanHelper.applySpans(textStr = headerText.toString(), subStrArray = boldTexts) {
            listOf(StyleSpan(Typeface.BOLD))
        }
        // CompositeCellDecoration combines the background and padding so that both apply to the
        // single header cell.
        val backgroundDecoration = CellBackgroundDecoration(ColoredBackgroundSetter(ColorProvider.FromResource(R.color.gg_background_color)))
        val paddingDecoration = CellPaddingDecoration(
            bottomPadding = R.dimen.margin_16dp,
            leftDimension = R.dimen.margin_16dp,
            rightDimension = R.dimen.margin_16dp,
            topDimension = R.dimen.margin_10dp,
            bottomDimension = R.dimen.margin_10dp
        )
        val decorationList = listOf(backgroundDecoration, paddingDecoration)
        val decoration = CompositeCellDecoration(decorationList)
        val data = TextFullWidthData(textAppearanceRes = R.style.KeyValueInfoCombinedShippingSubTitleStyle, textValue = header)
        val cellData = TextFullWidthCellModel(data = data, cellDecoration = decoration)
        cellList.add(CellDescription(TextFullWidthCellType, cellData))
    }

    private fun addTitle(title: String?, cellList: MutableList<CellDescription>) {
        // Repeats the null check that getCells already makes, so a direct call with a null title
        // also adds nothing.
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
        val CREATOR: Parcelable.Creator<CombinedShippingCellGenerator> = object : Parcelable.Creator<CombinedShippingCellGenerator> {
            override fun createFromParcel(parcel: Parcel): CombinedShippingCellGenerator {
                // Must mirror writeToParcel: the info comes first, then the int marker, which is
                // discarded below. Skipping that read would leave the parcel position misaligned
                // for whatever follows.
                val combinedShippingInfo = CombinedShippingKeyValueInfoType.CREATOR.createFromParcel(parcel)
                // The span helper is a shared object; only its marker is stored in the parcel.
                parcel.readInt()
                // The shared SpanHelper is always used here, so a different helper passed to the
                // constructor is not restored after parceling.
                return CombinedShippingCellGenerator(
                    combinedShippingInfo,
                    SpanHelper
                )
            }

            override fun newArray(size: Int): Array<CombinedShippingCellGenerator?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getCells(): List<CellDescription> {
        val cellList = ArrayList<CellDescription>()
        val data = combinedShippingInfo.combinedShipping
        // The title is optional. The header and product steps run regardless, and each adds
        // nothing when its data is null.
        if (combinedShippingInfo.title != null)
            addTitle(combinedShippingInfo.title, cellList)
        addHeader(headerText = data.header, boldTexts = data.headerBoldValues, cellList = cellList)
        addProductNames(productNames = data.productNames, cellList = cellList)
        return cellList
    }

    //region Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        combinedShippingInfo.writeToParcel(out, flags)
        out.writeInt(1)
    }
    //endregion
}
