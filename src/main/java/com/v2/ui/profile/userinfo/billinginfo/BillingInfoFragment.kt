/*
 * Shows the billing info screen, with a data-bound layout, a toolbar whose back arrow closes the
 * screen, and a handler for each network result message the view model emits. onCreateView must
 * run before onViewCreated, because it sets the viewModel and binding that setupToolbar and the
 * observer use. The companion packs and unpacks the screen's result under a single bundle key.
 */
package com.v2.ui.profile.userinfo.billinginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.elrino.R
import com.elrino.databinding.BillingInfoBinding
import com.v2.base.GGDaggerBaseFragment
import app.KeyboardHelper
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import app.billinginfo.BillingInfoController
import app.billinginfo.BillingInfoViewModel
import extensions.setLifecycleOwner
import javax.inject.Inject

class BillingInfoFragment : GGDaggerBaseFragment() {
    
    @Inject
    lateinit var changeBillingInfoVMFactory: SingleVMViewModelFactory<BillingInfoViewModel>
    
    @Inject
    lateinit var networkResultEventObserver: BillingInfoController
    
    @Inject
    lateinit var keyboardUtil: KeyboardHelper
    
    lateinit var viewModel: BillingInfoViewModel
    lateinit var binding: BillingInfoBinding
    
    var verifyToken: String? by fragmentArgumentDelegate()
    var showPersonalOnly: Boolean by fragmentArgumentDelegate()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment, so the same view model instance outlives a recreation of the
        // view while the fragment stays.
        viewModel = ViewModelProviders.of(this, changeBillingInfoVMFactory).get(BillingInfoViewModel::class.java)
            .setLifecycleOwner(null)
        
        binding =
                BillingInfoBinding.inflate(inflater, container, false).apply {
                    // The view lifecycle owner lets the layout's bindings observe view model data
                    // only while the view exists.
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@BillingInfoFragment.viewModel
                }
        setupToolbar()
        return binding.root
    }
    
    private fun setupToolbar() {
        binding.billingInfoToolbar.apply {
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            navigationContentDescription = getString(R.string.cd_back_button)
            setNavigationOnClickListener {
                // Back navigation goes through isHidable, so the keyboard is hidden before the
                // back stack is popped.
                isHidable()
            }
            setTitle(R.string.billInfo)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each message the view model emits is passed to the controller's showInfoDialog, and the
        // subscription follows the view's lifecycle rather than the fragment's.
        viewModel.networkResultMessageEventObservable.observe(viewLifecycleOwner, networkResultEventObserver::showInfoDialog)
    }
    
    /**
     * Always returns true after popping one back stack entry, which closes this screen.
     */
    override fun isHidable(): Boolean {
        keyboardUtil.hideKeyboard()
        ggFragmentManager.popBackStack()
        return true
    }
    
    companion object {
        
        @JvmStatic
        fun newInstance(verifyToken: String?, showPersonalOnly: Boolean) =
            BillingInfoFragment().apply {
                this.verifyToken = verifyToken
                this.showPersonalOnly = showPersonalOnly
            }
        
        /**
         * Returns null when the bundle has nothing under the key, so this key must stay equal to
         * the one toBundle writes.
         */
        fun fromBundle(resultBundle: Bundle): BillingInfoResultData? =
            resultBundle.getParcelable("key_fragment_result")
        
        fun toBundle(billingInfoResultData: BillingInfoResultData) =
            bundleOf("key_fragment_result" to billingInfoResultData)
    
    }
}
