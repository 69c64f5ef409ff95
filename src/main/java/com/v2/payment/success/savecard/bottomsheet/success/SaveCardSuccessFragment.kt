/*
 * Shows the save-card success content inside a parent bottom-sheet dialog, inflating its view
 * binding in onCreateView and wiring the toolbar navigation button in onViewCreated. Pressing that
 * button runs isHidable, which closes the enclosing DialogFragment.
 */
package com.v2.payment.success.savecard.bottomsheet.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.databinding.SaveCardSuccessBottomSheetBinding
import com.v2.base.GGDaggerBaseFragment

class SaveCardSuccessFragment : GGDaggerBaseFragment() {

    companion object {
        fun newInstance(): SaveCardSuccessFragment {
            return SaveCardSuccessFragment()
        }
    }

    private var binding: SaveCardSuccessBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SaveCardSuccessBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding?.toolbar?.setNavigationOnClickListener { isHidable() }
    }

    /**
     * Dismisses the parent sheet and reports true; if the parent fragment is not a DialogFragment,
     * the safe cast yields null and nothing is dismissed.
     */
    override fun isHidable(): Boolean {
        dismissParentSheet()
        return true
    }

    private fun dismissParentSheet() {
        (parentFragment as? DialogFragment)?.dismiss()
    }
}
