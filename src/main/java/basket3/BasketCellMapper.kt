/*
 * Turns basket screen cell DTOs into view descriptions by checking each DTO's runtime type and
 * handing it to the mapper for that type. Thirteen mappers are injected, one for each handled DTO
 * type. A DTO of any other type maps to null, so callers must cope with cells that have no view.
 * The mappers are held without changes, except the stack mapper, which comes through a Provider.
 */
package basket3

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDto
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.v2.payment.basket.model.BasketAlternativeSellerProductCellDto
import com.v2.payment.basket.model.BasketBundleProductCellDto
import com.v2.payment.basket.model.BasketCampaignCellDto
import com.v2.payment.basket.model.BasketEmptyStateCellDto
import com.v2.payment.basket.model.BasketInfoCellDto
import com.v2.payment.basket.model.BasketProductCellDto
import com.v2.payment.basket.model.CymeDexDto
import com.v2.payment.basket.model.BasketSellerCellDto
import com.v2.payment.basket.model.MineNorInfoCellDto
import com.v2.payment.basket.model.PromotionCellDto
import com.v2.payment.basket.model.PromotionInfoCellDto
import com.v2.ui.recyclerview.CellDescription
import basket.BasketProductCellFactory
import basket.alternativeseller.AlternativeSellerProductMapper
import app.basket.cell.BasketEmptyStateCellMapper
import app.basket.seller.BasketSellerCellFactory
import payment.basket.infocell.BasketInfoCellMapper
import app.basket.promotion.RalriToCellMapper
import basket.bundle.BundleProductCellCreator
import app.minenor.MineNorInfoCellFactory
import app.promotioninfo.PromotionInfoCellConverter
import app.basket.campaign.BasketCampaignCellConverter
import app.basket.roller.CymeDexCellConverter
import app.feed.cell.SeparatorCellMapper
import app.feed.cell.StackCellMapper
import home2.CellMapper
import javax.inject.Provider

/**
 * Implements CellMapper for BaseCellDto, so one instance covers every cell kind the basket screen
 * receives.
 */
class BasketCellMapper(
    basketProductCellFactory: BasketProductCellFactory,
    basketAlternativeSellerProductCellFactory: AlternativeSellerProductMapper,
    basketEmptyStateCellFactory: BasketEmptyStateCellMapper,
    basketSellerCellFactory: BasketSellerCellFactory,
    basketInfoCellFactory: BasketInfoCellMapper,
    ralriToCellFactory: RalriToCellMapper,
    basketBundleProductCellFactory: BundleProductCellCreator,
    mineNorInfoCellFactory: MineNorInfoCellFactory,
    ralriToInfoCellFactory: PromotionInfoCellConverter,
    basketCampaignCellFactory: BasketCampaignCellConverter,
    cymeDexCellFactory: CymeDexCellConverter,
    separatorCellFactory: SeparatorCellMapper,
    stackCellFactory: Provider<StackCellMapper>,
) : CellMapper<BaseCellDto> {

    /**
     * Constructor parameters are copied into private fields, some under new names:
     * ralriToCellFactory becomes promotionCellFactory, ralriToInfoCellFactory becomes
     * promotionInfoCellFactory and cymeDexCellFactory becomes rollerCellFactory.
     */
    private val productCellFactory = basketProductCellFactory
    private val alternativeSellerProductCellFactory = basketAlternativeSellerProductCellFactory
    private val emptyStateCellFactory = basketEmptyStateCellFactory
    private val sellerCellFactory = basketSellerCellFactory
    private val basketInfoCellFactory = basketInfoCellFactory
    private val promotionCellFactory = ralriToCellFactory
    private val bundleProductCellFactory = basketBundleProductCellFactory
    private val mineNorInfoCellFactory = mineNorInfoCellFactory
    /**
     * Holds the PromotionInfoCellConverter passed as ralriToInfoCellFactory; it serves
     * PromotionInfoCellDto, while promotionCellFactory serves PromotionCellDto.
     */
    private val promotionInfoCellFactory = ralriToInfoCellFactory
    private val campaignCellFactory = basketCampaignCellFactory
    private val rollerCellFactory = cymeDexCellFactory
    private val separatorCellFactory = separatorCellFactory
    /**
     * The stack mapper is held through Provider and fetched with get() each time a StackCellDto is
     * mapped, not at construction.
     */
    private val stackCellFactory = stackCellFactory

    /**
     * The when branches are tried top to bottom and the first matching type wins, so if one DTO
     * class ever extends another, branch order decides which mapper runs. For example, a
     * SeparatorCellDto reaches separatorCellFactory, while a DTO not listed falls through to else
     * and yields null.
     */
    override fun createViewItem(cell: BaseCellDto): CellDescription? =
        when (cell) {
            is BasketProductCellDto -> productCellFactory.createViewItem(cell)
            is BasketAlternativeSellerProductCellDto -> alternativeSellerProductCellFactory.createViewItem(cell)
            is BasketEmptyStateCellDto -> emptyStateCellFactory.createViewItem(cell)
            is BasketSellerCellDto -> sellerCellFactory.createViewItem(cell)
            is BasketInfoCellDto -> basketInfoCellFactory.createViewItem(cell)
            is PromotionInfoCellDto -> promotionInfoCellFactory.createViewItem(cell)
            is BasketBundleProductCellDto -> bundleProductCellFactory.createViewItem(cell)
            is MineNorInfoCellDto -> mineNorInfoCellFactory.createViewItem(cell)
            is PromotionCellDto -> promotionCellFactory.createViewItem(cell)
            is BasketCampaignCellDto -> campaignCellFactory.createViewItem(cell)
            is CymeDexDto -> rollerCellFactory.createViewItem(cell)
            is StackCellDto -> stackCellFactory.get().createViewItem(cell)
            is SeparatorCellDto -> separatorCellFactory.createViewItem(cell)
            else -> null
        }
}
