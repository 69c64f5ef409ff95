/*
 * Turns product cell DTOs into product cell models whose click listeners come from a
 * NavigationClickFactory built on the given navigator. mapToCells wraps each model in a loyalty
 * product cell description for a list, while mapToCell returns a bare model.
 */
package app.di.order2

import app.product.cell.ProductCellModel
import app.product.cell.ProductData
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.v2.ui.recyclerview.CellDescription
import loyalty.cell.LoyaltyProductCellType
import navigation.NavigationClickFactory
import navigation.Navigator

class ProductCellMapper(private val navigator: Navigator) {
    private val navigationDataMapper = NavigationClickFactory(navigator)

    fun mapToCells(productCellDtoList: List<ProductCellDto>): List<CellDescription> {
        return productCellDtoList.map {
            CellDescription(
                LoyaltyProductCellType,
                ProductCellModel(
                    ProductData.create(it.cellData),
                    width = -1,
                    height = -1,
                    clickListener = navigationDataMapper.createClickListener(it.navigationData)
                )
            )
        }
    }

    fun mapToCell(productCellDto: ProductCellDto): ProductCellModel {
        // Same as the list mapping except that height is -2 rather than -1 and no cell description
        // wraps the model; width is -1 in both.
        return ProductCellModel(
            ProductData.create(productCellDto.cellData),
            width = -1,
            height = -2,
            clickListener = navigationDataMapper.createClickListener(productCellDto.navigationData)
        )
    }
}
