/*
 * Shows the form for adding a new address or editing an existing one. create() fills the address,
 * calledFrom and isSingleCheckout arguments and two optional listeners. onCreateView builds the
 * view model from the injected factory, binds it to the layout and attaches the delete manager and
 * the analytics reporter to the view lifecycle. onActivityCreated sets up the toolbar and observes
 * two streams: result messages, which go to the network result observer, and save responses. A
 * save response that carries an id notifies the selection listener and publishes a fragment result
 * with the new and old ids.
 */
package com.v2.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import app.KeyboardHelper
import app.SingleVMViewModelFactory
import app.elmemex.AddressData
import app.bundleArgumentDelegate
import app.config.features.AppConfig
import app.fragmentArgumentDelegate
import com.elrino.R
import com.elrino.databinding.AddressBinding
import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import javax.inject.Inject
import extensions.setLifecycleOwner

class AddressFragment : GGDaggerBaseFragment() {

    private val addressDelegate = bundleArgumentDelegate<ClsAddress?>()
    var address by addressDelegate

    private val calledFromDelegate = fragmentArgumentDelegate<Int>()
    var calledFrom by calledFromDelegate

    private val isSingleCheckoutDelegate = fragmentArgumentDelegate<Boolean>()
    var isSingleCheckout by isSingleCheckoutDelegate

    @Inject
    lateinit var addressInfoVMFactory: SingleVMViewModelFactory<AddressSubmitViewModel>

    @Inject
    lateinit var addressDeleteManager: AddressDeleteManager

    lateinit var viewModel: AddressSubmitViewModel

    @Inject
    lateinit var addressFragmentAnalyticsReporter: AddressFragmentAnalyticsReporter

    @Inject
    lateinit var keyboardUtil: KeyboardHelper

    @Inject
    lateinit var addressNetworkResultEventObserver: AddressNetworkResultEventObserver

    lateinit var binding: AddressBinding
    /**
     * Unlike the argument-backed properties above, both listeners are plain fields that are set
     * only by create().
     */
    private var selectionListener: AddressSelectionListener? = null
    private var basketDialogListener: BasketDialogContainerFragment.ContainerCallback? = null

    @get:StringRes
    private val titleResource: Int
        get() = if (address == null) R.string.addNewAddress else R.string.editAddress

    private val isDeleteVisible: Boolean
        get() {
            // The delete action appears only when an existing address is being edited and
            // calledFrom equals 2.
            return address != null && calledFrom == 2
        }

    companion object {
        fun create(addressFragmentData: AddressData): AddressFragment {
            return AddressFragment().apply {
                this.address = addressFragmentData.address
                this.calledFrom = addressFragmentData.index
                this.isSingleCheckout = addressFragmentData.isChecked
                selectionListener = addressFragmentData.addressSelection
                basketDialogListener = addressFragmentData.basketInfo
            }
        }
    }

    private val shouldShowAppBar: Boolean
        get() = calledFrom != 1 || AppConfig.FeatureFlags.isAddressAppBarEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProviders.of(this, addressInfoVMFactory)[AddressSubmitViewModel::class.java]
            .setLifecycleOwner(null)
        // Using viewLifecycleOwner stops the binding's LiveData observation when the view is
        // destroyed, even though the fragment itself may live on.
        binding = AddressBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        // Both observers are tied to the view lifecycle, so they are attached again each time the
        // view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(addressDeleteManager)
        viewLifecycleOwner.lifecycle.addObserver(addressFragmentAnalyticsReporter)

        updateDialogTitle()
        binding.appBarLayout.isVisible = shouldShowAppBar
        return binding.root
    }

    private fun updateDialogTitle(){
        // This only does something when the fragment is hosted with a basket dialog callback. In
        // that case the header switches to back mode with the add or edit title.
        if (basketDialogListener != null) {
            val title =
                if (address != null){
                    resources.getString(R.string.editAddress)
                }
                else{
                    resources.getString(R.string.addNewAddress)
                }

            basketDialogListener?.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, title)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.icon_back_button_filled)
            navigationContentDescription = getString(R.string.cd_back_button)
            setNavigationOnClickListener { onNavigationClick(it) }
            setTitle(titleResource)
            inflateMenu(R.menu.menu_address_fragment)
            menu.setGroupVisible(R.id.menu_address_group_delete, isDeleteVisible)
            // onMenuItemClick ignores which item was clicked, so every menu item requests
            // deletion.
            setOnMenuItemClickListener(this@AddressFragment::onMenuItemClick)
        }
    }

    private fun onNavigationClick(view: View) {
        // The Boolean result is ignored. The call hides the keyboard and pops this fragment.
        isHidable()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        addressDeleteManager.requestAddressDeletion()
        return true
    }

    private fun onAddressSaved(response: CreateOrUpdateAddressResponse?) {
        // A null response or a null id stops here, so no listener or fragment result is notified.
        val id = response?.id ?: return
        selectionListener?.onPositionSelected(id)

        val result = Bundle().apply {
            putInt("new_address_id", id)
            // For a new address there is no old id, so 0 is sent.
            putInt("old_address_id", address?.id ?: 0)
        }
        setFragmentResult("request_key_payment_address", result)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // The toolbar is set up here because binding is only assigned in onCreateView.
        setupToolbar()

        viewModel.addressResultMessageLiveData
            .observe(viewLifecycleOwner, addressNetworkResultEventObserver::onEvent)

        viewModel.createOrUpdateAddressResponseLiveData.observe(viewLifecycleOwner) {
            onAddressSaved(it)
        }
    }

    override fun isHidable(): Boolean {
            // Always hides the keyboard, pops the back stack and reports true.
            keyboardUtil.hideKeyboard()
            parentFragmentManager.popBackStack()
            return true
        }

}
