/*
 * Hosts the search filter screens in a full-screen dialog that holds a drawer layout. Once the
 * view exists, it adds a SearchFilterFragment as the root child and opens the drawer from the end
 * edge after the platform's short animation time. Closing the drawer dismisses the whole dialog.
 * The ProductListViewModel comes from the parent fragment's store, and every paginator emission on
 * it is turned into a back press of this dialog.
 */
package com.v2.ui.search.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.SearchFilterContainerBinding
import com.v2.base.GGDaggerBaseFragment
import app.injection.InjectableFullScreenDialogFragment
import productlist.ProductListViewModel
import extensions.setLifecycleOwner

/**
 * Creates the search filter panel fragment. The necessary fragment is attached inside the
 * layout of this dialog.
 */
class SearchFilterFragmentContainerFragment : InjectableFullScreenDialogFragment() {

    /**
     * Binding object to access the necessary views.
     */
    lateinit var binding: SearchFilterContainerBinding

    /**
     * ViewModel scoped with the parent fragment.
     */
    val viewModel: ProductListViewModel by lazy {
        // Looked up in the parent fragment's ViewModel store, so this gets the parent's instance
        // rather than one owned by the dialog; requireParentFragment throws if there is no parent.
        val factory = viewModelFactory
        val parentFragment = requireParentFragment()
        ViewModelProviders.of(parentFragment, factory)
            .get(ProductListViewModel::class.java)
            .setLifecycleOwner(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Needs the fragment view to exist; the keyboard is hidden before any branch, so
                // it goes away even when the press is consumed.
                GGMainApplication.hideKeyboardFromBinder(view!!.windowToken)
                // A null withWeeklyTopSales counts as false; when true, the default back handling
                // runs and the checks below are skipped.
                if (viewModel.currentSearchRequest.withWeeklyTopSales == true) {
                    super.onBackPressed()
                    return
                }
                val currentFragment =
                    childFragmentManager.findFragmentById(R.id.fragmentSearchFilter_layout_fragmentContainer)
                // With child screens on the back stack, one is popped only when the visible child
                // is a GGDaggerBaseFragment whose isHidable() returns false; in every other case
                // the press is consumed with no effect.
                if (childFragmentManager.backStackEntryCount >= 1) {
                    if ((currentFragment as? GGDaggerBaseFragment)?.isHidable() == false) {
                        childFragmentManager.popBackStack()
                    }
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFilterContainerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SearchFilterFragmentContainerFragment
        }
        // A child screen calling paginator.trigger() lands here, so its close request runs through
        // the back handling in onCreateDialog.
        viewModel.paginator.observe(this) { dialog?.onBackPressed() }
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Place the root SearchFilterFragment.
        childFragmentManager.beginTransaction()
            .add(
                R.id.fragmentSearchFilter_layout_fragmentContainer,
                SearchFilterFragment()
            )
            .commit()

        // Dismiss the dialog once the drawer is closed.
        binding.searchFilterDrawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // An offset of 0 means the drawer is fully shut, so one close can dismiss here and
                // again in onDrawerClosed.
                if (slideOffset == 0f) dismiss()
            }

            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }

        })

        // Open the search filter after the short animation delay.
        binding.searchFilterDrawerLayout.postDelayed(
            { binding.openFilterDrawer() },
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        )
    }

    /**
     * Run by the delayed post above, animating the drawer in from the END edge.
     */
    private fun SearchFilterContainerBinding.openFilterDrawer() {
        searchFilterDrawerLayout.openDrawer(GravityCompat.END, true)
    }
}
