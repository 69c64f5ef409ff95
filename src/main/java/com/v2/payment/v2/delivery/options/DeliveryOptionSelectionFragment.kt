/*
 * Bottom sheet that binds its layout to a product list view model and closes itself once that
 * model reports loading. The view model must be assigned before onCreateView, since the binding
 * reads it there, and the sheet always opens fully expanded.
 */
package com.v2.payment.v2.delivery.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.databinding.DeliveryOptionsSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.injection.InjectableBottomSheetDialogFragment
import app.di.delivery.ProductListViewModel

class DeliveryOptionSelectionFragment : InjectableBottomSheetDialogFragment() {

    lateinit var viewModel: ProductListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DeliveryOptionsSelectionBinding.inflate(inflater, container, false)
        view.setViewModel(viewModel)
        // Lets LiveData bindings in the layout update while the view exists.
        view.lifecycleOwner = viewLifecycleOwner
        view.executePendingBindings()
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true loading value closes the sheet; false leaves it open.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                dismiss()
        }
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun createInstance() = DeliveryOptionSelectionFragment()
    }
}
