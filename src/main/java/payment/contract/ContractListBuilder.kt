/*
 * Turns a list of payment items into RecyclerView cell descriptions: one product cell per item,
 * with a contract cell placed right after the selected item. That contract cell is a web-view cell
 * when saleContractByItemId holds HTML for the item's id, otherwise a shimmer placeholder. With
 * exactly one item, product cells get no arrow icon and a no-op click handler.
 */
package payment.contract

import app.ClickAction
import app.DrawableBackgroundSetter
import app.NoOpClickListener
import app.payment.contract2.ContractShimmerCellModel
import app.payment.contract2.ContractShimmerViewType
import app.payment.contract3.PaymentContractWebViewCellModel
import app.payment.contract3.PaymentContractWebViewType
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import payment.contract2.PaymentContractProductCellModel
import payment.contract2.PaymentContractProductCellType
import payment.contract2.SelectPaymentItemClickListener
import payment.model.PaymentItem

/**
 * clickHandlerProvider is called once per product cell, and only when there is more than one item;
 * saleContractByItemId maps order item id to contract HTML.
 */
class ContractListBuilder(
    private val clickHandlerProvider: (PaymentItem) -> SelectPaymentItemClickListener,
    private val saleContractByItemId: HashMap<Long, String>
) {

    companion object {
        /**
         * Id given to the lone placeholder built by buildEmptyList.
         */
        private const val NO_ITEM_ID = -1L
    }

    fun buildItems(
        items: List<PaymentItem>?,
        selectedItemId: Long?
    ): MutableList<CellDescription> {
        val models = mutableListOf<CellDescription>()
        // False for a null or empty list as well as for two or more items.
        val isSingleItem = items?.size == 1
        items?.forEach { item ->
            models += createContractItem(item, selectedItemId, isSingleItem)
            // For example items 1 and 2 with selectedItemId 2 give [product 1, product 2, contract
            // 2]; a null selection matches no item, so no contract cell is added.
            if (selectedItemId == item.orderItemId) {
                models += createSaleItem(item.orderItemId)
            }
        }
        return models
    }

    fun buildEmptyList() = listOf(createEmptyItem(NO_ITEM_ID))

    private fun createSavedItem(savedItemId: Long, savedHtml: String) =
        CellDescription(
            cell = PaymentContractWebViewType,
            cellModel = PaymentContractWebViewCellModel(
                contractId = savedItemId,
                contract = savedHtml,
                cellDecoration = createDecorations()
            )
        )

    private fun createContractItem(item: PaymentItem, openItemId: Long?, isSingleItem: Boolean) =
        CellDescription(
            cell = PaymentContractProductCellType,
            cellModel = PaymentContractProductCellModel(
                title = item.title,
                description = "",
                image = item.thumbImageLink,
                icon = getArrowIconRes(item.orderItemId, openItemId, isSingleItem),
                cellDecoration = createDecorations(),
                clickListener = createClickHandler(item, isSingleItem)
            )
        )

    /**
     * A missing id in the map yields a shimmer cell carrying that item's id.
     */
    private fun createSaleItem(id: Long) =
        saleContractByItemId[id]?.let { createSavedItem(id, it) } ?: createEmptyItem(id)

    private fun createEmptyItem(id: Long) =
        CellDescription(
            cell = ContractShimmerViewType,
            cellModel = ContractShimmerCellModel(
                idValue = id,
                cellDecoration = createMarginDecoration()
            )
        )

    private fun createMarginDecoration() = CellPaddingDecoration(
        topPadding = R.dimen.margin_8dp,
        bottomPadding = R.dimen.margin_8dp,
        leftPadding = R.dimen.margin_4dp,
        rightPadding = R.dimen.margin_4dp,

        topDimension = R.dimen.padding_8dp,
        bottomDimension = R.dimen.padding_8dp,
        leftDimension = R.dimen.padding_8dp,
        rightDimension = R.dimen.padding_8dp
    )

    /**
     * Product and contract cells get margins plus the product background; shimmer cells get only
     * margins.
     */
    private fun createDecorations() = CompositeCellDecoration(
        listOf(
            createMarginDecoration(),
            CellBackgroundDecoration(DrawableBackgroundSetter(R.drawable.bg_payment_contract_product))
        )
    )

    private fun createClickHandler(item: PaymentItem, isSingleItem: Boolean): ClickAction =
        if (isSingleItem) NoOpClickListener else clickHandlerProvider(item)

    private fun getArrowIconRes(
        productId: Long,
        openItemId: Long?,
        isSingleItem: Boolean
    ): Int? = when {
        isSingleItem -> null
        // Any item other than the selected one shows the expand arrow, and only the selected item
        // shows the collapse arrow.
        openItemId == null || productId != openItemId ->
            R.drawable.ic_payment_contract_expand_arrow
        else -> R.drawable.ic_payment_contract_collapse_arrow
    }
}
