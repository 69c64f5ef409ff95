/*
 * Inflates the seller rate questions layout into this FrameLayout and binds it to a view model
 * under a lifecycle owner.
 */
package com.v2.synoza.view.ratesellerdetailsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.SellerRateQuestionsBinding
import app.bankinfo.controller.SynoZaViewModel as RateSellerDetailsViewModel

class BraleLiaView(context: Context, attrs: AttributeSet) : BaseViewModelFrameLayout<RateSellerDetailsViewModel>(context, attrs) {

    lateinit var binding : SellerRateQuestionsBinding

    override fun initialize() {
        // attachToParent true adds the inflated layout as this view's child.
        binding = SellerRateQuestionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Uses the lateinit binding, so call it only after initialize has run.
     */
    fun bind(viewModel: RateSellerDetailsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }
}
