/*
 * Maps a BasketSellerCellDto to a CellDescription for the seller row of the basket. createViewItem
 * takes texts from the DTO's cellData and picks title and description styles from its cargo type.
 * It also chooses the info icon and gets two click actions from the injected providers, one for
 * the cargo info and one for the seller name action. The decoration is converted from the outer
 * DTO, and everything goes into a BasketSellerCellModel paired with BasketSellerCellType.
 */
package app.basket.seller

import com.elrino.R
import com.v2.payment.basket.model.BasketSellerCellDto
import com.v2.payment.basket.model.CargoInfo
import com.v2.payment.basket.model.ShippingOption2
import com.v2.ui.recyclerview.CellDescription
import app.feed.cell.CellDecorationConverter
import home2.CellMapper

class BasketSellerCellFactory(
    private val basketSellerInfoClickListenerProvider: Function1<CargoInfo?, CargoInfoClickListener>,
    private val basketSellerNameClickListenerProvider: Function1<String?, SellerNameClickListener>,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<BasketSellerCellDto> {

    /**
     * Only FREE_SHIPPING gets the free shipping style; null and every other option fall back to
     * BasketCargoDescription.
     */
    private fun getCargoDescriptionStyle(shippingOption: ShippingOption2?): Int {

        return if (shippingOption == ShippingOption2.FREE_SHIPPING) {
            R.style.BasketCargoDescriptionFreeShipping
        } else R.style.BasketCargoDescription
    }

    /**
     * Same rule as the description style: FREE_SHIPPING picks BasketCargoTitleFreeShipping,
     * anything else including null picks BasketCargoTitle.
     */
    private fun getCargoTitleStyle(shippingOption: ShippingOption2?): Int {

        return if (shippingOption == ShippingOption2.FREE_SHIPPING) {
            R.style.BasketCargoTitleFreeShipping
        } else R.style.BasketCargoTitle
    }

    override fun createViewItem(cell: BasketSellerCellDto): CellDescription {

        val cellDto = cell.cellData

        val cellType = BasketSellerCellType

        val sellerName = cellDto.sellerName
        val cargoDescription = cellDto.cargoDescription
        val cargoTitle = cellDto.cargoTitle
        val cargoTitleAppearanceRes = getCargoTitleStyle(cellDto.cargoType)
        val cargoDescriptionAppearanceRes = getCargoDescriptionStyle(cellDto.cargoType)

        // The icon is shown only when info is present; with null info the model gets a null icon,
        // yet the info listener below is still requested, with null.
        val cargoDescriptionInfoRes: Int? = if (cellDto.info != null) {
            R.drawable.ic_basket_seller_info
        } else null

        val descriptionClickListener = basketSellerInfoClickListenerProvider(cellDto.info)

        val sellerNameClickListener = basketSellerNameClickListenerProvider(cellDto.sellerNameAction)

        // Decoration comes from the outer cell, not from cellData.
        val cellDecoration = cellDecorationConverter.convert(cell.decoration)

        val cellModel = BasketSellerCellModel(
            sellerName = sellerName,
            cargoTitle = cargoTitle,
            cargoTitleAppearanceRes = cargoTitleAppearanceRes,
            cargoDescription = cargoDescription,
            cargoDescriptionAppearanceRes = cargoDescriptionAppearanceRes,
            cargoDescriptionInfoRes = cargoDescriptionInfoRes,
            descriptionClickListener = descriptionClickListener,
            sellerNameClickListener = sellerNameClickListener,
            cellDecoration = cellDecoration
        )

        return CellDescription(cellType, cellModel)
    }

}
