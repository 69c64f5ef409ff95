/*
 * Hosts a data-bound campaign layout inside a frame layout, hands it a CampaignListViewModel and a
 * lifecycle owner, then asks the model to rebuild its cells.
 */
package com.v2.ui.productdetail.campaignview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import app.injection.factories.CampaignListViewModel
import com.elrino.databinding.CampaignViewBinding

class CampaignView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<CampaignListViewModel>(context, attrs) {

    /**
     * Assigned only in initialize(), and bindViewModel reads it, so initialize() must have run
     * first or the lateinit access throws.
     */
    private lateinit var binding: CampaignViewBinding

    override fun initialize() {
        binding = CampaignViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindViewModel(viewModel: CampaignListViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.updateCells()
    }
}
