/*
 * Inflates the recommend seller score layout into this FrameLayout and exposes its binding for a
 * view model and lifecycle owner.
 */
package com.v2.synoza.view.recommendscoreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.RecommendSellerScoreBinding
import loyalty.factories.SynoZaViewModel as RecommendSellerScoreViewModel

class RecommendSellerScoreView(context: Context, attrs: AttributeSet) : BaseViewModelFrameLayout<RecommendSellerScoreViewModel>(context, attrs) {

    /**
     * Public and lateinit, so reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : RecommendSellerScoreBinding

    override fun initialize() {
        binding = RecommendSellerScoreBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewModel: RecommendSellerScoreViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        // Passes the view model to the layout's data binding variable, which the layout's
        // expressions then read.
        binding.setViewModel(viewModel)
    }
}
