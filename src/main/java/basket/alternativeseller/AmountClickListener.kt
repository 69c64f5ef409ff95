/*
 * Shows a single-choice dialog for picking how many units of the product to take, and writes the
 * choice back into its amount LiveData.
 */
package basket.alternativeseller

import app.ClickAction
import app.NavigationManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AmountClickListener(
  private val fragmentManager: NavigationManager,
  private val data: BasketAlternativeSellerProductData
) : ClickAction {
  override fun onClick() {
    // With one or fewer units remaining, or a null amount, the tap does nothing.
    if (data.remainingAmount > 1) {
      data.amount.value?.let { selected ->
        // Choices are "1" up to the remaining amount; the selected amount is 1-based
        val values = Array(data.remainingAmount) { "${it + 1}" }
        MaterialAlertDialogBuilder(fragmentManager.currentActivity)
            .setSingleChoiceItems(values, selected - 1) { di, i ->
              data.amount.value = i + 1
              di.dismiss()
            }
            .show()
      }
    }
  }
}
