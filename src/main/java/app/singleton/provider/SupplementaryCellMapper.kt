/*
 * Maps supplementary product models to recycler cell descriptions of SupplementaryCellType. Every
 * cell shares one click callback and one padding decoration. A null list gives null, and an empty
 * list gives an empty list.
 */
package app.singleton.provider

import android.view.ViewGroup
import com.elrino.R
import com.elrino.base.GGMainApplication
import app.supplementary.SupplementaryEvent
import app.supplementary.SupplementaryProductModel
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class SupplementaryCellMapper {
    fun mapToCells(list: List<SupplementaryProductModel>?, clickFunction: ((SupplementaryEvent) -> Unit)):List<CellDescription>? {
        // With exactly one item, the cell gets zero right padding and full width. Any other count,
        // including a null list, uses the 10dp margin and a fixed item width read from resources.
        val cellDecoration = CellPaddingDecoration(rightPadding = if (list?.size == 1) R.dimen.zero else R.dimen.margin_10dp)
        val layoutWidth =  if (list?.size == 1) ViewGroup.LayoutParams.MATCH_PARENT else GGMainApplication.mAppContext.resources.getDimensionPixelOffset(R.dimen.product_detail_supplementary_services_item_width)
        return list?.map {
            CellDescription(
                SupplementaryCellType,
                SupplementaryProductCheckBoxCellModel(width = layoutWidth,title = it.title,description = it.description, infoDeepLink = it.infoDeeplink,buttonText = it.buttonText,price = it.price,
                    productId = it.productId, iconType = it.iconType, checked = it.checked, clickFunction = clickFunction, cellDecoration = cellDecoration
                )
            )
        }
    }
}
