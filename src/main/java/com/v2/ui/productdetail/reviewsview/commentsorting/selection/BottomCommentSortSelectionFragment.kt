/*
 * A bottom sheet lets the user pick a comment sort order and returns the chosen code to the
 * fragment that opened it. newInstance records the current sort code as an argument, onCreateView
 * binds the layout to viewModel, and onViewCreated turns each sort click into a fragment result
 * before closing the sheet. viewModel is lateinit, so it must be assigned before the view is
 * created, or reading it throws.
 */
package com.v2.ui.productdetail.reviewsview.commentsorting.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.fragmentArgumentDelegate
import app.commentsort.CommentSortViewModel
import app.injection.InjectableBottomSheetDialogFragment
import com.elrino.databinding.CommentSortSelectionSheetBinding

class BottomCommentSortSelectionFragment : InjectableBottomSheetDialogFragment() {

    lateinit var viewModel: CommentSortViewModel
    private var binding: CommentSortSelectionSheetBinding? = null

    var currentSortCode: String by fragmentArgumentDelegate<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommentSortSelectionSheetBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle lets LiveData expressions in the layout
            // refresh, and they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BottomCommentSortSelectionFragment.viewModel
        }.also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted sort code sends one result and dismisses the sheet.
        viewModel.sortClickEvents.observe(viewLifecycleOwner) {
            sendResult(it)
            dismiss()
        }
    }

    private fun sendResult(selectedSortCode: String) {
        val bundle = Bundle().apply {
            putString("CommentSortSelectedIndex", selectedSortCode)
        }
        // A listener registered under this request key reads the selected sort code string from
        // the bundle key "CommentSortSelectedIndex".
        setFragmentResult("RequestKeyCommentSortList", bundle)
    }

    companion object {

        fun newInstance(sortCode: String) = BottomCommentSortSelectionFragment().apply {
            // The value is stored through fragmentArgumentDelegate.
            this.currentSortCode = sortCode
        }
    }
}
