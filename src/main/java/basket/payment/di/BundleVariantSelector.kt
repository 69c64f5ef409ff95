/*
 * Tracks the spec chosen on each ordered level of a variant tree and, once every level is chosen,
 * adds the matching variant to the basket as a promotion gift. The current choice lives in one
 * MutableLiveData of VariantSelectionInformation; selectValue replaces it and auto-fills later
 * levels that have a single in-stock option. Stock is read from quantityLookUpTable with keys from
 * LookUpTableKeyGenerator, while variant id and image come from infoLookUpTable keyed by the full
 * selection.
 */
package basket.payment.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import basket3.BasketRequest
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.data.BasketResponse
import com.v2.payment.basket.data.SellerPromotionProductInfo
import com.v2.payment.basket.data.SellerPromotionSelectedGift
import com.v2.payment.basket.model.JalsaNoInformation
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.distinctUntilChanged
import extensions.mapLiveData

class BundleVariantSelector(
        private val variantInformation: JalsaNoInformation,
        private val lookUpTableKeyGenerator: LookUpTableKeyGenerator,
        private val basketDataSource: UseCaseController<BasketRequest, BasketResponse>,
        private val paymentObject: PaymentObject,
) {

    /**
     * Starts from each group's default spec id in group order; groups without a default are
     * dropped rather than left as gaps.
     */
    private val selectionLiveData = MutableLiveData<VariantSelectionInformation>(
            VariantSelectionInformation(
                    variantInformation.variantGroups
                            .mapNotNull { it.defaultSelectedSpecId }
                            .toIntArray()
            )
    )

    private fun getSelectionInformation(): VariantSelectionInformation {
        // Set at construction and only replaced with non-null values, so the assertion holds.
        return selectionLiveData.value!!
    }

    // Auto-selects the following levels while each has exactly one selectable variant
    private fun selectAvailableLevels(
            fromLevel: Int,
            selected: VariantSelectionInformation
    ): VariantSelectionInformation {
        var selection = selected

        val groupCount = variantInformation.variantGroups.size
        // Example with three groups after picking level 0: level 1 is filled if exactly one of its
        // variants has stock under the running selection, then level 2 is checked against that
        // updated selection; none, several or a missing group stops the loop.
        levelLoop@ for (level in (fromLevel + 1) until groupCount) {
            val availableVariants = variantInformation.variantGroups.getOrNull(level)
                    ?.variants
                    ?.filter { variant ->
                        isVariantSelectable(level, variant.dataId, selectedInformation = selection)
                    }

            if (availableVariants == null || availableVariants.size != 1) break@levelLoop

            selection = selection.withSelection(level, availableVariants.first().dataId)
        }

        return selection
    }

    /**
     * Joins all selected ids, e.g. [3, 7] with "-" gives "3-7", the infoLookUpTable key.
     */
    private fun buildLookUpKey(selectedSpecIds: IntArray): String {
        return lookUpTableKeyGenerator.joinSelectedSpecIds(
                selectedSpecIdsByLevel = selectedSpecIds,
                delimiter = variantInformation.lookUpTableKeyDelimiter,
        )
    }

    private fun findVariantStock(
            level: Int,
            specIndex: Int,
            selected: VariantSelectionInformation
    ): Int? {
        // Stock depends on the ids chosen on earlier levels, not only on the candidate spec.
        val key = lookUpTableKeyGenerator.buildLookUpKeyWithLevel(
                level = level,
                specIndex = specIndex,
                selectedSpecIdsByLevel = selected.selectedSpecIdsByLevel,
                delimiter = variantInformation.lookUpTableKeyDelimiter,
        )

        // A missing key gives null, which isVariantSelectable treats as not selectable, like zero
        // stock.
        return variantInformation.quantityLookUpTable[key]
    }

    fun getSelectedVariantLiveData(): LiveData<VariantSelectionInformation> {
        return selectionLiveData.distinctUntilChanged()
    }

    fun createIsFullySelectedLiveData(): LiveData<Boolean> {
        return getSelectedVariantLiveData().mapLiveData {
            // Three groups have last index 2, so they count as fully selected only with three ids.
            it.getLastLevelIndex() == variantInformation.variantGroups.lastIndex
        }
    }

    fun isLevelSelected(level: Int, specIndex: Int): Boolean {
        return getSelectionInformation().isSelected(level, specIndex)
    }

    fun isVariantSelectable(
            level: Int,
            specIndex: Int,
            selectedInformation: VariantSelectionInformation = getSelectionInformation()
    ): Boolean {
        val stock = findVariantStock(level, specIndex, selectedInformation) ?: return false
        return stock > 0
    }

    private fun getSelectedVariantId(): Int? {
        if (!isAllLevelsSelected()) return null

        val selectedSpecIdsByLevel = getSelectionInformation().selectedSpecIdsByLevel

        val lookUpKey = buildLookUpKey(selectedSpecIdsByLevel)
        val selectionInfo = variantInformation.infoLookUpTable[lookUpKey]

        return selectionInfo?.variantId
    }

    /**
     * Returns the image URL for the current key, falling back to the default image; a partial
     * selection yields a shorter key that may match nothing.
     */
    fun getSelectedVariantName(): String? {
        val selectedSpecIdsByLevel = getSelectionInformation().selectedSpecIdsByLevel

        val lookUpKey = buildLookUpKey(selectedSpecIdsByLevel)
        val selectionInfo = variantInformation.infoLookUpTable[lookUpKey]

        return selectionInfo?.imageUrl ?: variantInformation.defaultImage
    }

    fun getSelectedLevel(): Int {
        return getSelectionInformation().getLastLevelIndex()
    }

    private fun isAllLevelsSelected(): Boolean {
        return getSelectionInformation().getLastLevelIndex() == variantInformation.variantGroups.lastIndex
    }

    /**
     * Deeper levels are dropped first, then auto-filled, and only the final selection is
     * published.
     */
    fun selectValue(level: Int, specIndex: Int) {
        var selected = getSelectionInformation().withSelection(level, specIndex)
        selected = selectAvailableLevels(fromLevel = level, selected = selected)

        selectionLiveData.value = selected
    }

    fun applyPromotionGift() {
        val selectedVariantId = getSelectedVariantId() ?: return
        // Picking the variant that is already the default sends no request.
        if (variantInformation.defaultSelectedVariantId == selectedVariantId) return

        val request = SellerPromotionSelectedGift(
                variantInformation.parentProductInfo,
                listOf(
                        SellerPromotionProductInfo(
                                productId = variantInformation.giftProductId,
                                variantId = selectedVariantId,
                        )
                )
        )

        // No discount or promotion id leaves the promotion id null.
        val promotionId = paymentObject.selectedDiscount?.promotionId?.toString()

        val basketRequest = BasketRequest(
                promotionId,
                sellerPromotionSelectedGift = request
        )

        basketDataSource.load(UseCaseRequest(basketRequest))
    }
}
