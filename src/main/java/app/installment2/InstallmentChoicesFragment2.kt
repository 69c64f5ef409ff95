/*
 * Shows one tab's list of credit-card installment options, or a no-installment view when there are
 * none. newInstance builds the fragment and assigns the item list and adapter settings through
 * argument delegates. onCreateView inflates the binding and then calls populateItemList, which
 * picks one of the two views via setLoadingVisible and, when items exist, attaches a
 * CcInstallmentAdapter built from the items and installmentChoicesFragmentData.adapterData().
 */
package app.installment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate
import com.elrino.databinding.FragmentInstallmentInfoTabItemBinding
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData
import com.obvevex.connection.responseclasses.ProductInstallmentsWithCCBank
import com.obvevex.rentalin.listadapters.CcInstallmentAdapter

class InstallmentChoicesFragment2 : Fragment() {
    /**
     * May be null; populateItemList treats null and an empty list the same way.
     */
    private var items: ArrayList<ProductInstallmentsWithCCBank>? by bundleArgumentDelegate<ArrayList<ProductInstallmentsWithCCBank>?>()
    private var installmentChoicesFragmentData: InstallmentChoicesFragmentData by fragmentArgumentDelegate<InstallmentChoicesFragmentData>()
    private lateinit var binding: FragmentInstallmentInfoTabItemBinding

    companion object {
        fun newInstance(
            items: ArrayList<ProductInstallmentsWithCCBank>?,
            installmentChoicesFragmentData: InstallmentChoicesFragmentData
        ): InstallmentChoicesFragment2 {
            val fragment = InstallmentChoicesFragment2()
            fragment.items = items
            fragment.installmentChoicesFragmentData = installmentChoicesFragmentData
            return fragment
        }
    }

    /**
     * Example: a null or empty list returns right after showing the no-installment view, so no
     * adapter is created. A list of three options hides that view, shows the list and binds all
     * three rows.
     */
    private fun populateItemList() {
        if (items.isNullOrEmpty()) {
            setLoadingVisible(true)
            return
        }
        setLoadingVisible(false)
        binding.installmentInfoTabItemListView.adapter =
            CcInstallmentAdapter(context, items, installmentChoicesFragmentData.adapterData())
        // Moves the list back to its first row each time the adapter is replaced.
        binding.installmentInfoTabItemListView.setSelection(0)
    }

    // true shows the no-installment view and hides the list, false the opposite
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.setNoInstallmentViewVisibility(View.VISIBLE)
            binding.setListViewVisibility(View.GONE)
        } else {
            binding.setNoInstallmentViewVisibility(View.GONE)
            binding.setListViewVisibility(View.VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInstallmentInfoTabItemBinding.inflate(inflater, container, false)
        // Layout expressions that observe LiveData follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after binding is assigned, since populateItemList and setLoadingVisible both
        // read the lateinit binding.
        populateItemList()
        return binding.root
    }
}
