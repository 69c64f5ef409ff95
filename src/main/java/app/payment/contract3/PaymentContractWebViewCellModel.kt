/*
 * Row model for a recycler list that shows a contract in a web view, with its decoration delegated
 * to the passed object.
 */
package app.payment.contract3

import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class PaymentContractWebViewCellModel(
        private val contractId: Long,
        val contract: String,
        private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(contractId)
    /**
     * Not a constructor parameter, so a data-class copy gets a fresh LiveData that starts at true.
     */
    val loadingState = MutableLiveData<Boolean>(true)
}
