package keyvalue

import com.elrino.R
import com.obvevex.connection.responseclasses.KeyValueType
import app.cells.CopyableKeyValueCell
import shipping.info.ShippingInfoDialogHelper

/**
 * Maps a list of [KeyValueType] response items into a list of [CopyableKeyValueCell]
 * instances.
 *
 * Cells whose [KeyValueType.info] is non-null are highlighted and get a click action
 * resolved by [navigatorProvider].
 */
object KeyValueCellMapper {

    @JvmStatic
    fun toCellModels(
        keyValueTypes: List<KeyValueType>,
        navigatorProvider: ShippingInfoDialogHelper,
    ): List<CopyableKeyValueCell> = keyValueTypes.map { item ->
        val action: (() -> Unit)? =
            item.info?.let { navigatorProvider.resolveAction(it) }

        // Highlighting depends only on info being non-null. The click action comes from resolving
        // that same info.
        CopyableKeyValueCell(
            highlighted = item.info != null,
            // The separator is shown only for items marked copyable.
            separatorVisible = item.isCopyable,
            onIconClick = action,
        ).apply {
            keyText.setValue(item.key)
            // The value is shown after a colon, so a value of "x" displays as ": x".
            valueText.setValue(": ${item.value}")
            keyAppearance.setValue(R.style.BoughItemKeyStyle)
            valueAppearance.setValue(R.style.BoughItemValueStyle)
        }
    }
}
