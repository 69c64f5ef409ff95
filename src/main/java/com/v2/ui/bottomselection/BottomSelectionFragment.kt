/*
 * Shows a bottom sheet for choosing one entry from a HeaderListViewModel that the activity holds
 * under a key passed as an argument. The caller fills the view model's items first and then shows
 * the sheet. When any cell raises its refresh event, the sheet writes that cell's position into
 * selectedIndex and closes, and the caller reads the choice from the same shared view model.
 */
package com.v2.ui.bottomselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.fragmentArgumentDelegate
import app.headerlist.HeaderListViewModel
import app.injection.InjectableBottomSheetDialogFragment
import cell.bottomselection.BottomSelectionCellModel
import com.elrino.databinding.FragmentBottomSelectionBinding

class BottomSelectionFragment : InjectableBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomSelectionBinding

    private val bottomSelectionViewModelKeyDelegate = fragmentArgumentDelegate<String>()
    var bottomSelectionViewModelKey by bottomSelectionViewModelKeyDelegate

    /**
     * Lazy, so the key argument is read on first use, after newInstance has stored it, and the
     * activity scope lets the opener and this sheet share one instance.
     */
    private val viewModelLazy = lazy {
        val key = bottomSelectionViewModelKey
        ViewModelProviders.of(requireActivity()).get(key,HeaderListViewModel::class.java)

    }
    private val bottomSelectionViewModel: HeaderListViewModel by viewModelLazy


    companion object {

        fun newInstance(
           bottomSelectionViewModelKey:String):BottomSelectionFragment{
            return BottomSelectionFragment().apply{
                this.bottomSelectionViewModelKey = bottomSelectionViewModelKey
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if items has no value yet, so the list must be set before the sheet is shown.
        val items = bottomSelectionViewModel.items.value!!
        // For example, tapping the third cell sets selectedIndex to 2 and then dismisses the
        // sheet.
        for ((index,item) in items.withIndex()) {
            (item.cellModel as BottomSelectionCellModel).refreshEvents.observeAny(viewLifecycleOwner) {
                bottomSelectionViewModel.selectedIndex.value = index
                dismiss()
            }
        }
        // A second onCreateView call reuses the first binding rather than inflating a new one.
        if (!::binding.isInitialized) {
            binding = FragmentBottomSelectionBinding.inflate(inflater, container, false).apply {
                this.lifecycleOwner = this@BottomSelectionFragment
                this.viewModel = bottomSelectionViewModel
            }
        }
        return binding.root
    }

}
