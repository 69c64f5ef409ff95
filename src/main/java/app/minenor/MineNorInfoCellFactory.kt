/*
 * Maps a MineNorInfoCellDto to a CellDescription with the fixed type MineNorInfoCellType. Its
 * model combines display data, a click action and a decoration, each produced by an injected
 * function or converter. By default, decoration conversion uses the CellDecorationConverter
 * object.
 */
package app.minenor

import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BundleInfo
import com.v2.payment.basket.model.MineNorInfoCellDataDto
import com.v2.payment.basket.model.MineNorInfoCellDto
import com.v2.ui.recyclerview.CellDescription

import home2.CellMapper

class MineNorInfoCellFactory(
    private val mineNorInfoDataCreator: (MineNorInfoCellDataDto) -> MineNorInfoData,
    private val infoClickListener: (BundleInfo?) -> BundleInfoBottomSheetAction,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<MineNorInfoCellDto> {

    /**
     * Both factories read cell.cellData. The click factory gets cellData.info, which may be null,
     * and the decoration comes from cell.decoration.
     */
    override fun createViewItem(cell: MineNorInfoCellDto): CellDescription {
        return CellDescription(
            cell = MineNorInfoCellType,
            cellModel = MineNorInfoCellModel(
                data = mineNorInfoDataCreator(cell.cellData),
                infoClickListener = infoClickListener(cell.cellData.info),
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
