/*
 * Inflates the emoji layout into this FrameLayout, and data binding then connects it to a view
 * model under a lifecycle owner.
 */
package com.v2.synoza.view.rateselleremojiview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.CustomviewSynoZaEmojiBinding
import app.di.misc.SynoZaViewModel as SynoZaEmojiViewModel

class SynoZaEmojiView(context: Context, attrs: AttributeSet) : BaseViewModelFrameLayout<SynoZaEmojiViewModel>(context, attrs) {

    lateinit var binding : CustomviewSynoZaEmojiBinding

    override fun initialize() {
        binding = CustomviewSynoZaEmojiBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Needs initialize to have run first, because binding is lateinit.
     */
    fun bind(viewModel: SynoZaEmojiViewModel, lifecycleOwner: LifecycleOwner) {
        // The owner lets LiveData expressions in the layout refresh the views while it is active.
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }
}
