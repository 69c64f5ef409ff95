/*
 * Shows a success screen bound to the CancelSuccessFragmentData handed to newInstance. The
 * toolbar's navigation icon, the success button and isHidable all end in
 * navigator.navigateToBoughtAndWon. Callers must set cancelSuccessData before the view is created,
 * because onCreateView reads it. They must also assign navigator before the user can tap anything.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.v2.order.cancel.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import app.orders.BoughtAndWonNavigator
import com.elrino.databinding.CancelSuccessFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.order.cancel.success.model.CancelSuccessFragmentData

class OrderCancelSuccessFragment : GGDaggerBaseFragment() {

    /**
     * Nullable so onDestroyView can drop it, which is why listeners use safe calls.
     */
    private var binding: CancelSuccessFragmentBinding? = null
    /**
     * Lateinit: a click or back handling before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: BoughtAndWonNavigator

    companion object Factory {
        fun newInstance(cancelSuccessFragmentData: CancelSuccessFragmentData): OrderCancelSuccessFragment {
            val fragment = OrderCancelSuccessFragment()
            // Set right after construction so onCreateView can read it through the delegate.
            fragment.cancelSuccessData = cancelSuccessFragmentData
            return fragment
        }
    }

    private val cancelSuccessDelegate = fragmentArgumentDelegate<CancelSuccessFragmentData>()
    var cancelSuccessData: CancelSuccessFragmentData by cancelSuccessDelegate

    private fun setUpListeners() {
        binding?.toolbar?.setNavigationOnClickListener { onNavigationClick(it) }
        binding?.cancelSuccessBtn?.setOnClickListener { onCancelClick(it) }
    }

    private fun onNavigationClick(view: View?) {
        // The returned flag is ignored, so toolbar back takes the same route as isHidable.
        isHidable()
    }

    private fun onCancelClick(view: View?) {
        navigator.navigateToBoughtAndWon()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CancelSuccessFragmentBinding.inflate(inflater, container, false)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setCancelSuccess(cancelSuccessData)
            executePendingBindings()
        }
        setUpListeners()
        // Not null here, since it was assigned a few lines above in this call.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after the view is gone.
        binding = null
    }

    override fun isHidable(): Boolean {
        // Navigates away, then always reports true.
        navigator.navigateToBoughtAndWon()
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // With the safe call, nothing happens when the activity has no support action bar.
        baseActivity.supportActionBar?.hide()
    }
}
