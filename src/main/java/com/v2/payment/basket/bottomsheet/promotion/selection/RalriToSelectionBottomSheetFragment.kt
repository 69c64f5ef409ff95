/*
 * Shows a bottom sheet whose promotion list is drawn through data binding against a
 * PromotionSelectionViewModel, and closes it on any view model event. newInstance stores the
 * promotions through fragmentArgumentDelegate. onCreateView must resolve the view model before
 * inflating the binding, because the binding is handed that same instance. onViewCreated then
 * reports an analytics event and starts watching for events.
 */
package com.v2.payment.basket.bottomsheet.promotion.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import app.basket.selection.PromotionSelectionViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import app.injection.InjectableBottomSheetDialogFragment
import basket.viewstate.decorateWithCustomDrawableSeparator
import com.elrino.databinding.RalriToSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.payment.basket.model.Promotion
import extensions.setLifecycleOwner
import javax.inject.Inject

class RalriToSelectionBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    companion object Factory {
        fun newInstance(promotions: ArrayList<Promotion>): RalriToSelectionBottomSheetFragment {
            return RalriToSelectionBottomSheetFragment().apply {
                this.promotions = promotions
            }
        }
    }

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<PromotionSelectionViewModel>

    @Inject
    lateinit var paymentAnalyticsHelper: PaymentAnalyticsReporter

    var promotions by fragmentArgumentDelegate<ArrayList<Promotion>>()

    private lateinit var binding: RalriToSelectionBinding

    private lateinit var viewModel: PromotionSelectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment through the injected factory, so the same
        // instance comes back after a configuration change. It has to be assigned before the
        // binding below reads it.
        viewModel = ViewModelProviders.of(this, vmFactory)[PromotionSelectionViewModel::class.java]
            .setLifecycleOwner(null)
        binding = RalriToSelectionBinding.inflate(inflater, container, false).apply {
            // Ties the binding's LiveData observation to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RalriToSelectionBottomSheetFragment.viewModel
            promotionRecyclerView.decorateWithCustomDrawableSeparator(requireActivity())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paymentAnalyticsHelper.trackChangeDiscountCoupon()

        // Every emission dismisses the sheet, whatever its value. Observing on viewLifecycleOwner
        // drops the observer when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)

        // Swiping can neither drag nor hide the sheet.
        bottomSheetBehavior.apply {
            isDraggable = false
            isHideable = false
        }
    }
}
