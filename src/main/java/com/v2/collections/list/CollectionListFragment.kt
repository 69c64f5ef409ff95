/*
 * Builds the collections screen from a data-bound layout. The view model comes from an injected
 * factory, and the binding gets the view lifecycle owner and the view model, so its expressions
 * follow the model's data. The toolbar gets the title, a back icon with a spoken description, and
 * a tap that goes back through the fragment manager.
 */
package com.v2.collections.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.SingleVMViewModelFactory
import collections.CollectionListViewModel
import com.elrino.R
import com.elrino.databinding.FragmentCollectionListBinding
import com.v2.base.GGDaggerBaseFragment
import javax.inject.Inject

/**
 * "My collections": the user's collections, with a cell to add a new one. The list comes from the
 * view model, which loads the collections once it is observed.
 */
class CollectionListFragment : GGDaggerBaseFragment() {

    /**
     * Must be injected before onCreateView runs, because that is where the view model is built
     * from it.
     */
    @Inject
    lateinit var collectionListVMFactory: SingleVMViewModelFactory<CollectionListViewModel>

    /**
     * Set in onCreateView; as a lateinit property, reading it earlier throws.
     */
    lateinit var binding: FragmentCollectionListBinding

    private lateinit var viewModel: CollectionListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so a recreated view is bound to the same view model instance.
        viewModel = ViewModelProvider(this, collectionListVMFactory).get(CollectionListViewModel::class.java)
        binding = FragmentCollectionListBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle instead of the fragment's stops the bound observers once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollectionListFragment.viewModel)
        }
        with(binding.collectionListToolbar) {
            setTitle(R.string.my_collections)
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            navigationContentDescription = getString(R.string.cd_back_button)
            // Back navigation goes through the app's fragment manager, not through the activity.
            setNavigationOnClickListener { ggFragmentManager.goBack() }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = CollectionListFragment()
    }
}
