/*
 * Bottom sheet that shows cells from a CellGenerator in a vertical list. newInstance stores the
 * generator through the fragment argument delegate. Each time the view is created, the generator
 * is asked for its cells again and they are submitted to a fresh CellAdapter.
 */
package com.v2.ui.commonviews.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragmentArgumentDelegate
import app.injection.InjectableBottomSheetDialogFragment
import com.elrino.R
import com.v2.ui.recyclerview.CellAdapter
import com.v2.ui.recyclerview.CellItemDecoration

class GenericListBottomSheetDialogFragment : InjectableBottomSheetDialogFragment() {

    private var cellGenerator: CellGenerator by fragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_generic_list_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<RecyclerView>(R.id.fragmentGenericListBottomSheet_recyclerView)!!) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(CellItemDecoration())
            adapter = CellAdapter().apply { submitList(cellGenerator.getCells()) }
        }
    }

    companion object {
        /**
         * Use this instead of the constructor, because a fragment keeps its no-argument
         * constructor for the system to recreate it, and the generator must be set before the view
         * is created.
         */
        fun newInstance(cellGenerator: CellGenerator): GenericListBottomSheetDialogFragment {
            return GenericListBottomSheetDialogFragment().apply {
                this.cellGenerator = cellGenerator
            }
        }
    }
}
