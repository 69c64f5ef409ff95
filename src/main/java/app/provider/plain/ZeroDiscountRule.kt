package app.provider.plain

import app.binding.views.ScrollTargetRule

class ZeroDiscountRule : ScrollTargetRule {
    // Only the first position resolves to a target, and only when there is more than one item.
    override fun resolveTarget(position: Int, count: Int): Int? {
        if (position == 0 && count > 1) {
            // The target is the position itself, never another index.
            return 0
        }
        return null
    }
}
