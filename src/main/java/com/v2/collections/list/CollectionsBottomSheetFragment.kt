/*
 * A bottom sheet that builds its view model from an injected factory and binds it to its layout
 * under the view lifecycle owner. newInstance is the way to create it: it writes the product id
 * into productId2, which is backed by fragmentArgumentDelegate, and keeps the listener in a plain
 * property.
 */
package com.v2.collections.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import app.injection.InjectableBottomSheetDialogFragment
import collections.CollectionListViewModel
import collections.CollectionSelectionListener
import com.elrino.databinding.CollectionsBottomSheetBinding
import javax.inject.Inject

/**
 * Adds a product to one of the user's collections, or to a new one made here. The listener, when
 * given, hears the chosen collection's name.
 */
class CollectionsBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var collectionListVMFactory: SingleVMViewModelFactory<CollectionListViewModel>

    /**
     * Read and written only through fragmentArgumentDelegate; newInstance sets it before the sheet
     * is shown.
     */
    var productId2: String by fragmentArgumentDelegate()

    /**
     * A plain field, not an argument, so a fragment rebuilt by the system through its no-argument
     * constructor starts again with null here.
     */
    var selectionListener: CollectionSelectionListener? = null

    lateinit var binding: CollectionsBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local value, unlike in the list screen: after this method returns, only the provider
        // and the binding hold the view model.
        val viewModel = ViewModelProvider(this, collectionListVMFactory).get(CollectionListViewModel::class.java)
        binding = CollectionsBottomSheetBinding.inflate(inflater, container, false).apply {
            // The view's lifecycle makes the bound observers stop when the sheet's view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
        return binding.root
    }

    companion object {
        fun newInstance(productId: String, selectionListener: CollectionSelectionListener? = null) =
            CollectionsBottomSheetFragment().apply {
                productId2 = productId
                this.selectionListener = selectionListener
            }
    }
}
