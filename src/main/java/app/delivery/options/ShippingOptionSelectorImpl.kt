/*
 * Tracks at most one chosen shipping option per group, in a MediatorLiveData keyed by groupId. The
 * map is seeded from the repository's options that are flagged selected. Each emission of the
 * repository's group list throws away local choices and reseeds the map from those flags.
 * setOptionSelected edits a copy of the map and publishes it, and isOptionSelected turns the map
 * into a per-option boolean. Every lookup by id rescans the repository's current groups.
 */
package app.delivery.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.v2.payment.v2.delivery.model.ShippingOption
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import extensions.mapLiveData
import payment.delivery.viewmodel.PaymentDeliveryViewData

/**
 * @see PaymentDeliveryViewData
 */
open class ShippingOptionSelectorImpl(private val deliveryInfoRepository: PaymentDeliveryViewData) : ShippingOptionSelector {

    /**
     * Maps groupId to the chosen option; a group with no entry has nothing chosen.
     */
    private val selectedOptions = MediatorLiveData<Map<String, ShippingOption>>()

    init {
        // Seeds the value before any observer attaches, so getSelectedOptions is non-null right
        // after construction.
        selectedOptions.value = loadEligibleOptions()

        // The source fires only while selectedOptions has an active observer. Each emission
        // replaces the whole map, which drops choices made through setOptionSelected.
        selectedOptions.addSource(deliveryInfoRepository.shippingOptionGroups) {
            refreshSelectedOptions(it)
        }
    }

    /**
     * The emitted list is ignored; the map is rebuilt from getShippingOptionGroupsOrEmpty instead.
     */
    private fun refreshSelectedOptions(list: List<ShippingOptionGroup>?) {
        selectedOptions.value = loadEligibleOptions()
    }

    /**
     * If several options carry the same groupId and are flagged selected, associateBy keeps the
     * last one. For example, if options A and then B are both selected in group g, the result is
     * {g: B}.
     */
    private fun loadEligibleOptions(): Map<String, ShippingOption> {
        return deliveryInfoRepository
                .getShippingOptionGroupsOrEmpty()
                .map { group ->
                    group.options.filter { it.selected }
                }
                .flatten()
                .associateBy { it.groupId }
    }

    /**
     * Builds an id map over every option in every group on each call. A duplicate id resolves to
     * the last option with that id, and an unknown id gives null.
     */
    private fun findOptionById(optionId: String): ShippingOption? {
        return deliveryInfoRepository
                .getShippingOptionGroupsOrEmpty()
                .flatMap { it.options }
                .associateBy { it.id }[optionId]
    }

    override fun isOptionSelected(optionId: String): LiveData<Boolean> =
            selectedOptions.mapLiveData { selectedOptionsMap ->
                val option = findOptionById(optionId) ?: return@mapLiveData false

                // Compares ids rather than objects, so the result does not depend on how
                // ShippingOption defines equality.
                option.id == selectedOptionsMap[option.groupId]?.id
            }

    override fun setOptionSelected(optionId: String, selected: Boolean) {
        // An unknown id is ignored and the map stays unchanged.
        val option = findOptionById(optionId) ?: return

        // Works on a copy so the map already handed to observers is not mutated. If no value is
        // set, it starts from an empty map.
        val selectedOptionsMap = selectedOptions.value?.toMutableMap() ?: mutableMapOf()

        // Selecting an option replaces any earlier choice in the same group. For example, {g: A}
        // followed by selecting B in g gives {g: B}.
        if (selected) {
            selectedOptionsMap[option.groupId] = option
        } else if (selectedOptionsMap[option.groupId]?.id == option.id) {
            // Only the group's selected option clears its entry; the one unchecked as another is
            // chosen leaves that choice.
            selectedOptionsMap.remove(option.groupId)
        }

        // Publishes a fresh read-only copy. Setting a LiveData value this way must happen on the
        // main thread.
        selectedOptions.value = selectedOptionsMap.toMap()
    }

    /**
     * Returns null only when no value is set. For example, choices in two groups give two request
     * infos, or one if their requestInfo values are equal, since the result is a set.
     */
    fun getSelectedRequestInfos(): Set<ShippingOptionRequestInfo>? =
            selectedOptions.value?.values?.map { it.requestInfo }?.toSet()

    /**
     * Hands out the mediator itself, so callers can also set its value or add sources.
     */
    fun getSelectedOptionsLiveData(): MediatorLiveData<Map<String, ShippingOption>> = selectedOptions

    fun getSelectedOptions(): Map<String, ShippingOption>? = selectedOptions.value

    /**
     * Compares the given map with a fresh reseed from the repository's flags. For example, if the
     * repository flags A in group g and B was chosen locally, passing the current map returns
     * true.
     */
    fun hasOptionsChanged(options: Map<String, ShippingOption>?): Boolean = loadEligibleOptions() != options

}
