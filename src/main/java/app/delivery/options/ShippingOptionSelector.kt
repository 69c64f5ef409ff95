/*
 * Lets callers watch and change whether a shipping option, given by id, is selected.
 */
package app.delivery.options

import androidx.lifecycle.LiveData

interface ShippingOptionSelector {
    fun isOptionSelected(optionId: String): LiveData<Boolean>
    fun setOptionSelected(optionId: String, selected: Boolean)
}
