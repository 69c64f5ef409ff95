/*
 * Resolves a tapped info item to an action through ShippingInfoDialogHelper and runs it at once,
 * resolving anew on every click.
 */
package ordersummary

import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import shipping.info.ShippingInfoDialogHelper

class KeyValueInfoClickHandler(
    private val keyValueInfoNavigatorProvider: ShippingInfoDialogHelper,
) {

    fun handleInfoClick(type: BaseKeyValueInfoType) {
        val action = keyValueInfoNavigatorProvider.resolveAction(type)
        action()
    }
}
