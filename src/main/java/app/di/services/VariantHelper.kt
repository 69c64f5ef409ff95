/*
 * Tracks a user's step-by-step choice of a product variant, one spec value per position, over the
 * variant groups of a product detail response. setProductDetail must run first: it resets the
 * picks, copies photo, thumbnail, stock and parent-variant data from each variant onto its specs,
 * and then builds a per-position map of distinct values. selectVariant records a pick, flags the
 * matching spec, clears flags at later positions and sets the selected group. getSpecsForPosition,
 * the totals and the completion checks then read that group's variants, narrowed by the earlier
 * picks.
 */
package app.di.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.ClsVariant
import com.obvevex.connection.responseclasses.ClsVariantGroup
import com.obvevex.connection.responseclasses.ClsVariantSpec
import com.obvevex.connection.responseclasses.ProductDetailResponse
import json.config.GsonProvider
import app.network.injection.RuleBase
import app.callback.AppUtils
import app.bankinfo.model.DeleteFromWatchListUseCase

/**
 * This class will help to user pick a variant.
 */
class VariantHelper {

    /**
     * Set only by setProductDetail; any method that reads it before that call throws because it is
     * lateinit.
     */
    private lateinit var productDetailResponse: ProductDetailResponse
    // there is one element in list for each specs e. g. first specs size, second specs size;
    private var specsByPosition: MutableMap<Int, MutableMap<Long, ClsVariantSpec>>? = null
    /**
     * Latest picked spec; its parentVariant drives getSpecCount and getPossibleVariants, and its
     * photoUrl is pushed to selectedPhotoUrlLiveData.
     */
    private var selectedSpec: ClsVariantSpec? = null
    /**
     * Position to the spec picked there; after selectVariant it keeps only entries whose spec is
     * still flagged isSelected.
     */
    private val selectedSpecs = mutableMapOf<Int, ClsVariantSpec>()

    /**
     * Group whose nameId and valueId match the latest pick; readers dereference it with !!, so
     * they need a selectVariant that matched a group.
     */
    private val selectedGroupLiveData = MutableLiveData<ClsVariantGroup>()
    private val selectedPhotoUrlLiveData = MutableLiveData<String>()


    fun getSpecsByPosition(): Map<Int, MutableMap<Long, ClsVariantSpec>>? {
        return specsByPosition
    }

    fun getSelectedSpec(): ClsVariantSpec? {
        return selectedSpec
    }

    fun getTotalQuantity(): Int {
        // fold starts at 0, so an empty variant list gives 0 rather than throwing.
        return getPossibleVariants().map { it.quantity }.fold(0) { total, element -> total + element }
    }

    fun getTotalSoldCount(): Int {
        val possibleVariants = getPossibleVariants()
        // reduce throws on an empty list, so that case is reported to Crashlytics and answered
        // with 0 instead.
        if (possibleVariants.isEmpty()){
            // Serializing the whole response can itself fail; that failure is recorded separately
            // so the method still returns 0.
            try {
                val gson = GsonProvider.createGson()
                val msg = "Empty collection could not be reduced on product detail page, product detail response: " + gson.toJson(productDetailResponse)
                FirebaseCrashlytics.getInstance().recordException(UnsupportedOperationException(msg))
            }catch (e: Throwable){
                val exception = Exception("product detail response could not parsed", e)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }

            return 0
        }
        return possibleVariants.map { it.soldCount }.reduce { total, element -> total + element }
    }

    fun getSelectedPhotoUrl(): LiveData<String> {
        return selectedPhotoUrlLiveData
    }

    fun getSelectedSpecs(): Map<Int, ClsVariantSpec> {
        return selectedSpecs
    }

    fun getSpecCount(): Int {
        // With a pick, the count comes from the picked variant's own spec list; otherwise it is
        // the number of positions in specsByPosition, which throws if buildSpecMap never built it.
        val selectedSpec = selectedSpec
        if (selectedSpec != null) {
            return selectedSpec.parentVariant.variantSpecs.size
        } else{
            return specsByPosition!!.size
        }
    }

    /**
     * This method decides the [ClsVariantSpec] items for UI. There are two
     * cases to consider:
     * 1- If there is no selected spec or clickedPosition is 0, return the unique
     *     ClsVariantSpec items of that position.
     * 2- Otherwise return the specs at clickedPosition of the selected group's variants
     *     that match the earlier selections, unique by valueId.
     */
    fun getSpecsForPosition(selectedVariant: ClsVariantSpec?,  clickedPosition: Int): List<ClsVariantSpec> {

        if (selectedVariant == null || clickedPosition == 0){
            // Includes sold-out values at position 0, because buildSpecMap keeps them there;
            // throws if no spec was stored for clickedPosition.
            return specsByPosition!![clickedPosition]!!.values.toList()
        } else{
            val items = mutableListOf<ClsVariantSpec>()
            val possibleVariants = selectedGroupLiveData.getValue()!!.variants
            // Example: picks {0: red}, clickedPosition 1; variants red/S, red/M and blue/S give S
            // and M, and blue/S is dropped as incompatible.
            possibleVariants.asSequence()
                .filter { clickedPosition < it.variantSpecs.size }
                .filter { isVariantCompatible(variant = it, selectedPosition = clickedPosition) }
                .forEach { items.add(it.variantSpecs[clickedPosition]) }


            // Keeps the first spec seen for each valueId, in the group's variant order.
            val seenIds = HashSet<Long>()
            val distinctItems = mutableListOf<ClsVariantSpec>()

            items.forEach { item ->
                if (seenIds.add(item.valueId)) {
                    distinctItems.add(item)
                }
            }
            return ArrayList(distinctItems)
        }

    }

    /**
     * Checks only positions before selectedPosition, capped by the number of picks. Example: picks
     * {0: red, 1: L}, selectedPosition 2; variant red/M fails at position 1.
     */
    private fun isVariantCompatible(variant: ClsVariant, selectedPosition: Int): Boolean {
        // selectedSpecs may not contain a value for a position yet.
        // In that case it is always compatible.
        val positionsToCheck = Math.min(selectedSpecs.size, selectedPosition)
        for (i in 0 until positionsToCheck) {
            // A position without a pick ends the check as compatible, even if picks exist at later
            // positions.
            val selectedSpec = selectedSpecs[i] ?: return true
            val variantSpec = variant.variantSpecs[i]
            if (selectedSpec.valueId != variantSpec.valueId) {
                return false
            }
        }
        return true
    }

    /**
     * Picks are cleared before relinking, and linking runs before buildSpecMap because
     * buildSpecMap reads the soldOut flags it sets; with no variant groups the old map stays,
     * emptied.
     */
    fun setProductDetail(productDetailResponse: ProductDetailResponse) {
        this.productDetailResponse = productDetailResponse
        selectedSpecs.clear()
        specsByPosition?.clear()
        setSelectedSpec(null)
        linkVariantsToSpecs()
        buildSpecMap()
    }

    fun getDisplayLimit(): Int? {
        val variantGroups = productDetailResponse.variantGroups
        // Returns 8 when the product has no variant groups, otherwise 0.
        return if (variantGroups.isNullOrEmpty()) 8 else 0
    }

    private fun linkVariantsToSpecs() {
        val variantGroups = productDetailResponse.variantGroups ?: return

        for (variantGroup in variantGroups) {
            for (variant in variantGroup.variants) {
                for (spec in variant.variantSpecs) {
                    // Photo falls back from the variant's first 60 photo to the group's; the
                    // thumbnail falls back the same way.
                    val photo60s = variant.photos60
                    if (photo60s != null && photo60s.isNotEmpty()) {
                        spec.photoUrl = photo60s[0].url
                    } else {
                        val photo60s2 = variantGroup.photos60
                        if (photo60s2 != null && photo60s2.isNotEmpty()) {
                            spec.photoUrl = photo60s2[0].url
                        }
                    }

                    if (!variant.thumbnailPhotoUrl.isNullOrEmpty()) {
                        spec.thumbnailPhotoUrl = variant.thumbnailPhotoUrl
                    } else {
                        if (!variantGroup.thumbnailPhoto.isNullOrEmpty()) {
                            spec.thumbnailPhotoUrl = variantGroup.thumbnailPhoto
                        }
                    }

                    // Example: quantity 5 and soldCount 5 leave 0 remaining, so the spec is marked
                    // sold out.
                    if (variant.quantity - variant.soldCount < 1) {
                        spec.soldOut = true
                    }

                    spec.variandId = variant.variantId
                    spec.remainingCount = variant.quantity - variant.soldCount
                    spec.parentVariant = variant
                }
            }
        }
    }

    fun setSelectedSpec(selectedSpec: ClsVariantSpec?) {
        this.selectedSpec = selectedSpec
        // A null selection pushes a null URL.
        selectedPhotoUrlLiveData.setValue(selectedSpec?.photoUrl)
    }

    fun selectVariant(
        selectedVariant: ClsVariantSpec,
        position: Int
    ) {
        setSelectedSpec(selectedVariant)
        // Example: picking a spec at position 0 later also clears flags at positions 1 and up, so
        // deeper picks must be made again.
        val variantGroups = productDetailResponse.variantGroups ?: throw IllegalArgumentException("variant groups could not be null if there is selected variant")

        for (variantGroup in variantGroups) {
            // If several groups match, the last match wins.
            if (selectedVariant.nameId == variantGroup.nameId && variantGroup.valueId == selectedVariant.valueId) {
                selectedGroupLiveData.setValue(variantGroup)
            }

            for (variant in variantGroup.variants) {
                val variantSpecs = variant.variantSpecs
                if (position < variantSpecs.size) {
                    val spec = variantSpecs[position]
                    spec.isSelected = false

                    // Flags only the spec of the exact variant the picked spec came from, and only
                    // if it is in stock.
                    if (spec.valueId == selectedVariant.valueId && !spec.soldOut && variant.variantId == selectedVariant.variandId) {
                        spec.isSelected = true
                        selectedSpecs[position] = variantSpecs[position]
                        setSelectedSpec(selectedVariant)
                    }

                    // Unflags every later position of this variant, so earlier picks at those
                    // positions drop out at removeUnselectedSpecs.
                    for (i in position + 1 until variant.variantSpecs.size) {
                        variant.variantSpecs[i].isSelected = false
                    }

                }
            }
        }

        // Example: after re-picking position 0, the old pick at position 1 was unflagged above and
        // is removed here.
        removeUnselectedSpecs(selectedSpecs)
    }

    /**
     * With no variant groups there is nothing to pick, so the selection counts as complete.
     */
    fun isSelectionComplete(cartRemoveService: RuleBase?, clickedPosition: Int): Boolean {
        val variantGroups = productDetailResponse.variantGroups
        if (variantGroups.isNullOrEmpty()){
            return true
        } else{
            return isAllSelected()
        }
    }

    fun isSelectionValid(params: DeleteFromWatchListUseCase.WatchUseCaseRequestParameters?, clickedPosition: Int): Boolean {
        val isSelectionComplete = isSelectionComplete(params, clickedPosition)
        if (isSelectionComplete){
            return true
        }else{
            // An incomplete selection is still accepted when the request parameters mark a delete.
            return params?.isDelete == true
        }
    }

    private fun isAllSelected(): Boolean {
        val selectedSpec = selectedSpec
        if (selectedSpec == null){
            return false
        }

        var countSelectedSpecs = 0
        // For each position, counts the selected group's variants whose spec there is flagged.
        // Example: two positions with one flagged spec each give 2, which equals the spec count.
        for (i in 0 until getSpecCount()) {
            for (variantGroup in selectedGroupLiveData.getValue()!!.variants) {
                if (variantGroup.variantSpecs.getOrNull(i)?.isSelected == true) {
                    countSelectedSpecs++
                }
            }
        }

        return countSelectedSpecs == getSpecCount()
    }

    private fun removeUnselectedSpecs(selectedSpecs: MutableMap<Int, ClsVariantSpec>) {
        // Removes through the iterator so the map can change during the loop.
        val iterator = selectedSpecs.entries.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().value.isSelected) {
                iterator.remove()
            }
        }
    }

    private fun buildSpecMap() {
        val variantGroups = productDetailResponse.variantGroups ?: return

        // Rebuilt from scratch, so values from an earlier response do not linger.
        specsByPosition = mutableMapOf()

        for (variantGroup in variantGroups) {
            for (variant in variantGroup.variants) {
                var i = 0
                for (spec in variant.variantSpecs) {
                    var valueMap = specsByPosition!![i]
                    if (valueMap == null) {
                        valueMap = mutableMapOf()
                    }

                    // Past position 0, sold-out specs are skipped; at any position a stored
                    // sold-out spec is replaced by a later spec with the same value.
                    if (i == 0 || !spec.soldOut) {
                        if (valueMap.containsKey(spec.valueId)) {
                            if (valueMap[spec.valueId]!!.soldOut) {
                                valueMap[spec.valueId] = spec
                            }
                        } else {
                            valueMap[spec.valueId] = spec
                        }
                        // The map is stored only when a spec passes the filter, so a position
                        // whose specs are all sold out gets no entry.
                        specsByPosition!![i] = valueMap
                    }
                    i++
                }
            }
        }
    }

    private fun getPossibleVariants(): MutableList<ClsVariant> {
        val selectedGroupVariants = selectedGroupLiveData.getValue()!!
        val cloneVariants = selectedGroupVariants.variants.toMutableList()
        val selectedVariant = selectedSpec!!.parentVariant
        // With no picks this is -1 and the loop below does not run, so every variant of the group
        // is kept.
        val lastSelectedSpecPosition = selectedSpecs.size - 1

        for (i in 0..lastSelectedSpecPosition) {
            // Filters by the picked variant's values at each picked position, not by the entries
            // in selectedSpecs.
            val spec = selectedVariant.variantSpecs[i]
            removeVariantsWithoutValue(cloneVariants, spec.valueId, i)
        }

        reportEmptyVariants(cloneVariants, selectedGroupLiveData.getValue()!!, lastSelectedSpecPosition, selectedVariant)

        return cloneVariants
    }

    private fun removeVariantsWithoutValue(
        cloneVariants: MutableList<ClsVariant>,
        valueId: Long,
        i: Int
    ) {
        val iterator = cloneVariants.iterator()
        while (iterator.hasNext()) {
            val variant = iterator.next()
            val spec = variant.variantSpecs.getOrNull(i)
            // Variants too short to have a spec at position i are dropped too.
            if (spec == null || spec.valueId != valueId) {
                iterator.remove()
            }
        }
    }


    fun collectVariantImageUrls(imageUrls: ArrayList<String>): ArrayList<String> {
        val rootVariantGroups = productDetailResponse.variantGroups
        if (rootVariantGroups.isNullOrEmpty()) {
            return imageUrls
        }

        // LinkedHashSet drops duplicate URLs and keeps first-seen order.
        val photoUrls = LinkedHashSet<String>()
        rootVariantGroups.forEach { group ->
            group.variants?.forEach { variant ->
                if (variant == null) return@forEach
                variant.photos60?.forEach { image60 ->
                    image60 ?: return@forEach
                    val url = image60.url
                    if (AppUtils.isNonEmpty(url)) {
                        photoUrls.add(url)
                    }
                }
            }
        }

        // The caller's list is changed in place and returned as well.
        imageUrls.addAll(photoUrls)
        return imageUrls
    }

    private fun reportEmptyVariants(
        cloneVariants: List<ClsVariant>,
        selectedGroupVariants: ClsVariantGroup,
        lastSelectedSpecPosition: Int,
        selectedVariant: ClsVariant
    ){
        // Only an empty result is reported; the list is left as it is.
        if (cloneVariants.isEmpty()) {
            val msg = "Empty collection returned from getPossibleVariantsByUserSelection method on VariantHelper; productId : " +
                    productDetailResponse.product.productId +
                    "selectedGroupVariants name: " + selectedGroupVariants.name +
                    "selectedGroupVariants valueId: " + selectedGroupVariants.valueId +
                    "selectedGroupVariants size: " + selectedGroupVariants.variants.size +
                    "selectedVariant id: " + selectedVariant.variantId +
                    "lastSelectedSpecPosition " + lastSelectedSpecPosition

            val exception = Exception(msg)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }


}
