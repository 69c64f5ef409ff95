/*
 * Bottom sheet that shows the cargo companies passed to newInstance and binds its layout to a
 * WelmeVanViewModel built from vmFactory. Once the view exists, view model errors go to
 * errorHandler, and a non-null value from selectedCargoDetail is posted as a fragment result
 * before the sheet dismisses itself. vmFactory, errorHandler and selectedCargoDetail are lateinit,
 * so they must be assigned before onCreateView, where they are first read.
 */
package com.v2.order.refund.shippinginfo.cargo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import welmevan.WelmeVanErrorHandler
import welmevan.WelmeVanViewModel
import com.elrino.databinding.WelmeVanBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse
import app.injection.InjectableBottomSheetDialogFragment
import app.ui.extensions.setHeightToScreenRatio
import extensions.setLifecycleOwner

class WelmeVanBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    var cargoCompanies : List<CargoCompany> by fragmentArgumentDelegate()
    lateinit var errorHandler: WelmeVanErrorHandler
    private lateinit var viewModel: WelmeVanViewModel
    lateinit var selectedCargoDetail: LiveData<CargoCompanyDetailResponse>
    lateinit var vmFactory: SingleVMViewModelFactory<WelmeVanViewModel>
    /**
     * Nullable so onDestroyView can drop it; the fragment can outlive its view, and keeping the
     * binding would keep the old view hierarchy alive.
     */
    private var binding: WelmeVanBottomSheetBinding? = null

    companion object {
        fun newInstance(cargoCompanies: List<CargoCompany>): WelmeVanBottomSheetFragment{
           return  WelmeVanBottomSheetFragment().apply {
                this.cargoCompanies = cargoCompanies
            }
        }
    }

    private fun handleError(e: Throwable?) {
        errorHandler.showError(e)
    }

    /**
     * A null detail is ignored; a non-null one is sent in parcelable form under the result key of
     * the request key, then the sheet closes.
     */
    private fun returnCargoResult(response: CargoCompanyDetailResponse?) {
        response?.let {
            setFragmentResult(
                "CARGO_FRAGMENT_REQUEST_KEY",
                bundleOf("CARGO_FRAGMENT_RESULT_KEY" to it.toParcelable())
            )
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, vmFactory).get(WelmeVanViewModel::class.java).setLifecycleOwner(null)
        binding = WelmeVanBottomSheetBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WelmeVanBottomSheetFragment.viewModel

            recyclerview?.setHeightToScreenRatio(requireActivity())
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are registered again if it is recreated.
        viewModel.error.observe(viewLifecycleOwner,::handleError)
        selectedCargoDetail.observe(viewLifecycleOwner,::returnCargoResult)
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        bottomSheetBehavior.apply {
            // With dragging and hiding off, the user cannot swipe the sheet away.
            isDraggable = false
            isHideable = false
        }
    }
}
