/*
 * Gives scroll target 0 only for position 0 and null otherwise, ignoring offset.
 */
package app.basket.roller

import app.binding.views.ScrollTargetRule

class AutoScrollSpanRule : ScrollTargetRule {
    override fun resolveTarget(position: Int, offset: Int): Int? {
        return when (position) {
            0 -> 0
            else -> null
        }
    }
}
