/*
 * Turns a key-value info item into a deferred action that opens a bottom sheet for shipping or
 * combined shipping, or an alert dialog for a message. The fragment manager and context are held
 * weakly and looked up only when the action runs, so the action does nothing if the one it needs
 * was collected by then.
 */
package shipping.info

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentManager
import app.DialogHelper
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.obvevex.connection.responseclasses.CombinedShippingKeyValueInfoType
import com.obvevex.connection.responseclasses.MessageKeyValueInfoType
import com.obvevex.connection.responseclasses.ShippingKeyValueInfoType
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment
import com.v2.util.keyvalue.shipping.ShippingCellGenerator
import com.v2.util.keyvalue.shipping.combined.CombinedShippingCellGenerator
import java.lang.ref.WeakReference
import spans.SpanHelper

class ShippingInfoDialogHelper(fragmentManager: FragmentManager, context: Context?) {

    private val fragmentManagerRef = WeakReference(fragmentManager)
    private val contextRef = WeakReference(context)
    /**
     * Wraps an action to run with whatever context is referenced at call time; if it is gone, or
     * was null from the start, the action is skipped.
     */
    private fun deferContextAction(action: (Context) -> Unit): () -> Unit {
        return {
            contextRef.get()?.also(action)
        }
    }
    private fun deferFragmentManagerAction(action: (FragmentManager) -> Unit): () -> Unit {
        return {
            fragmentManagerRef.get()?.also(action)
        }
    }

    private fun showCombinedShippingSheet(type: CombinedShippingKeyValueInfoType, fm: FragmentManager) {
        GenericListBottomSheetDialogFragment.newInstance(CombinedShippingCellGenerator(type)).show(fm, null)
    }

    private fun showMessageDialog(type: MessageKeyValueInfoType, context: Context) {
        val spannedInfo =
            SpanHelper.applyBoldSpans(type.messageDetail.info.orEmpty(), type.messageDetail.boldValues ?: emptyArray()) {
                listOf(StyleSpan(Typeface.BOLD))
            }
        DialogHelper.showDialog(context, style = R.style.SameDayDeliveryAlertDialog) {
            setTitle(type.messageDetail.title)
            setMessage(spannedInfo)
        }
    }

    private fun showShippingSheet(type: ShippingKeyValueInfoType, fm: FragmentManager) {
        GenericListBottomSheetDialogFragment.newInstance(ShippingCellGenerator(type)).show(fm, null)
    }

    fun resolveAction(it: BaseKeyValueInfoType?): () -> Unit {
        // Defaults to an empty action, so a null item or an unrecognized type yields a no-op.
        var infoDialogAction: () -> Unit = { }
        // Each branch casts the item to the subclass its type string names; the cast sits inside
        // the lambda, so a mismatch throws ClassCastException only when the action runs.
        when (it?.type) {
            "SHIPPING" -> infoDialogAction = deferFragmentManagerAction { fm ->
                showShippingSheet(it as ShippingKeyValueInfoType, fm)
            }
            "COMBINED-SHIPPING" -> infoDialogAction = deferFragmentManagerAction { fm ->
                showCombinedShippingSheet(it as CombinedShippingKeyValueInfoType, fm)
            }
            "MESSAGE" -> infoDialogAction = deferContextAction { context ->
                showMessageDialog(it as MessageKeyValueInfoType, context)
            }
        }
        return infoDialogAction
    }
}
