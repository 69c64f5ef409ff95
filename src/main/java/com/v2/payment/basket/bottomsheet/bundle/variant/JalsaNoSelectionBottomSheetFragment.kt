/*
 * Bottom sheet that shows bundle variant choices. create stores a JalsaNoInformation as the
 * fragment argument. onCreateView gets a BundleVariantViewModel from vmFactory, binds it to the
 * layout and observes selectedVariant. Each emission rebuilds the variant area from creator. Both
 * vmFactory and creator are lateinit and must be set before onCreateView.
 */
package com.v2.payment.basket.bottomsheet.bundle.variant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import com.v2.bundlevariant.BundleVariantLayoutBuilder
import com.v2.bundlevariant.BundleVariantViewModel
import com.elrino.databinding.BundleVariantSelectionBinding
import com.v2.payment.basket.model.JalsaNoInformation
import extensions.setLifecycleOwner
import app.injection.InjectableBottomSheetDialogFragment
import basket.payment.di.VariantSelectionInformation

class JalsaNoSelectionBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    lateinit var vmFactory: SingleVMViewModelFactory<BundleVariantViewModel>

    lateinit var creator: BundleVariantLayoutBuilder

    private lateinit var binding: BundleVariantSelectionBinding
    private lateinit var viewModel: BundleVariantViewModel

    var variantInformation by fragmentArgumentDelegate<JalsaNoInformation>()

    companion object {
        fun create(variantInformation: JalsaNoInformation) =
            JalsaNoSelectionBottomSheetFragment().also {
                it.variantInformation = variantInformation
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ViewModelProviders.of(this, vmFactory).get(BundleVariantViewModel::class.java).setLifecycleOwner(null).also {
            viewModel = it
            binding = BundleVariantSelectionBinding.inflate(
                inflater,
                container,
                false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = it
            }
            // Applies the view model's bound values to the views right away instead of waiting for
            // the next frame, so the returned root is already populated.
            binding.executePendingBindings()
            // Observed with viewLifecycleOwner so the observer is removed with the view; inside
            // the lambda, it is the emitted selection, not the view model.
            it.selectedVariant.observe(viewLifecycleOwner) { updateLayout(it) }
        }

        return binding.root
    }

    private fun updateLayout(variantSelection: VariantSelectionInformation) {
        // Clearing first keeps exactly one built layout in the container after each emission
        // instead of stacking a new copy on every update.
        binding.layoutBundleVariantSelection.removeAllViews()
        binding.layoutBundleVariantSelection.addView(creator.build())
    }
}
