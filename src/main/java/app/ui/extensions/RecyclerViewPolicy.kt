package app.ui.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [PolicyBuilder.endAction] when the list is not empty and its item count exceeds the last
 * visible position plus two, else [PolicyBuilder.otherwiseAction].
 */

object RecyclerViewPolicy {
    fun runByScrollAvailableStatus(recyclerView: RecyclerView, policy: PolicyBuilder.() -> Unit) {
        val policyBuilder = PolicyBuilder()
        policyBuilder.apply(policy)

        // Runs neither action when layoutManager is null.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

        val size = layoutManager.itemCount
        // Example: last visible position 7 gives 9, so 10 items run endAction and 9 items run
        // otherwiseAction.
        val percentPosition = layoutManager.findLastVisibleItemPosition() + 2

        if (size == 0 || size <= percentPosition) {
            policyBuilder.otherwiseAction.invoke()
        } else {
            policyBuilder.endAction.invoke()
        }
    }

    class PolicyBuilder {
        var endAction: () -> Unit = {}
        var otherwiseAction: () -> Unit = {}
    }
}
