/*
 * Maps a basket bundle product DTO to a CellDescription that pairs BundleProductCellType with a
 * BundleProductCellModel. The model gets the cell data, a variant click action built from that
 * data, an info action built from the data's info, and a decoration converted from the cell's
 * decoration.
 */
package basket.bundle

import app.ContextResources
import app.minenor.BundleInfoBottomSheetAction
import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketBundleProductCellDto
import com.v2.payment.basket.model.BasketBundleProductDataDto
import com.v2.payment.basket.model.BundleInfo
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class BundleProductCellCreator(
    private val resourceHelper: ContextResources,
    private val variantChangeListener: ((BasketBundleProductDataDto) -> BundleVariantClickListener?)?,
    private val infoClickListener: (BundleInfo?) -> BundleInfoBottomSheetAction,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter) :

    CellMapper<BasketBundleProductCellDto> {

    /**
     * The variant action is optional: the model gets null when no factory was passed or when the
     * factory itself returns null. infoClickListener is still called when info is null, so it must
     * accept null.
     */
    override fun createViewItem(cell: BasketBundleProductCellDto): CellDescription {
        return CellDescription(
            BundleProductCellType,
            BundleProductCellModel(
                resourceHelper,
                cell.cellData,
                variantChangeListener?.invoke(cell.cellData),
                infoClickListener(cell.cellData.info),
                cellDecorationConverter.convert(cell.decoration)
            )
        )


    }
}
