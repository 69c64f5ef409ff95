/*
 * Flips the selected flag only for position 0 with non-null info, and otherwise returns the input
 * unchanged.
 */
package payment.cardpoint

import app.payment.dto.CardPointInfo

class CardPointToggler {

    fun toggleWhenFirst(position: Int, originalInfo: CardPointInfo?): CardPointInfo? {
        return if (position == 0 && originalInfo != null) {
            originalInfo.copy(selected = !originalInfo.selected)
        } else originalInfo
    }
}
