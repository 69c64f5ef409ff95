/*
 * Hosts the guest checkout address form, binding a factory-built view model to the inflated layout
 * and reacting to its events once the activity is created. A saved-address response stores its id
 * and passes it to the navigator. A later select-items response updates basket ids and navigates
 * to payment with that stored id, so it only carries an id once a save has arrived. Result
 * messages go to an error dialog and basket item messages to the same-city delivery error. Back
 * handling uses its own toolbar when the app bar flag is on; otherwise it asks the container
 * callback for a back header.
 */
package com.v2.payment.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.KeyboardHelper
import app.SingleVMViewModelFactory
import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate
import checkout.guest.viewmodel.GuestAddressData
import com.elrino.R
import com.elrino.databinding.GuestAddressBinding
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.productdetail.discount.PromotionViewData
import app.config.features.AppConfig
import basket.delivery.SameCityDeliveryHelper
import extensions.setLifecycleOwner
import flow.AddressSaveCompleteListener
import javax.inject.Inject

class GuestAddressFragment : GGDaggerBaseFragment() {
    @Inject
    lateinit var addressInfoVMFactory: SingleVMViewModelFactory<GuestAddressViewModel>

    @Inject
    lateinit var addressErrorEventObserver: AddressErrorEventObserver

    @Inject
    lateinit var keyboardUtil: KeyboardHelper

    @Inject
    lateinit var deliveryTypeHelper: SameCityDeliveryHelper

    @Inject
    lateinit var guestAddressReporter: GuestAddressReporter

    @Inject
    lateinit var addressSaveCompleteListener: AddressSaveCompleteListener

    @Inject
    lateinit var selectItemsResponseHandler: GuestBasketIdUpdater

    @Inject
    lateinit var guestPaymentMethodsNavigator: GuestAddressNavigator

    private var binding: GuestAddressBinding? = null
    lateinit var viewModel: GuestAddressViewModel

    var calledFrom: Int by fragmentArgumentDelegate()
    private var addressId: Int? = null
    var isEdit: Boolean? by bundleArgumentDelegate()
    var isSingleCheckout: Boolean by fragmentArgumentDelegate()
    var backDialogListener: BasketDialogContainerFragment.ContainerCallback? = null
    var promotionViewData: PromotionViewData? by bundleArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProviders.of(this, addressInfoVMFactory)
            .get(GuestAddressViewModel::class.java)
            .setLifecycleOwner(null)
        binding = GuestAddressBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GuestAddressFragment.viewModel
        }
        // The reporter follows the view lifecycle, so its report runs on every resume of this view
        // rather than of the fragment.
        viewLifecycleOwner.lifecycle.addObserver(guestAddressReporter)

        binding?.paymentTopNavigationView?.setViewState(1)

        setupToolbar()

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    private fun setupToolbar() {
        // When the flag is off, no toolbar click listener is set and back is handled through the
        // container header instead.
        if (AppConfig.FeatureFlags.isAddressAppBarEnabled()) {
            binding?.toolbar?.visibility = View.VISIBLE

            binding?.toolbar?.setNavigationOnClickListener { view ->
                onToolbarNavigationClick(view)
            }
        } else {
            showBackDialog()
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        // The returned value is ignored; the click only needs the keyboard hidden and the back
        // stack popped.
        isHidable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its view; later binding?. calls become no-ops.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for a new view.
        viewModel.addressResultMessageLiveData.observe(viewLifecycleOwner, addressErrorEventObserver::onEvent)

        viewModel.basketItemEvent.observe(viewLifecycleOwner) { message ->
            deliveryTypeHelper.showSameCityDeliveryError(requireContext(), message)
        }

        viewModel.createOrUpdateAddressResponseEvent.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Kept in a field so the select-items response can pass it to payment; if that
                // response arrives before any save, null is passed.
                addressId = it.addressId
                guestPaymentMethodsNavigator.onAddressSaved(addressId, isEdit, addressSaveCompleteListener)
            }
        }

        viewModel.selectItemsForPaymentResponseEventObservable.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Basket ids are updated before navigating, so the payment screen follows the
                // updated ids.
                selectItemsResponseHandler.updateBasketIds(it)
                guestPaymentMethodsNavigator.navigateToPayment(
                    it.orderCode,
                    addressId
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the payment screen or dialogs.
        viewModel.resetAddressState()
    }

    override fun isHidable(): Boolean {
        keyboardUtil.hideKeyboard()
        ggFragmentManager.popBackStack()
        // Returns true in every case.
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // Applies the flag check again when hiding is ready, so the toolbar or back header is set
        // up a second time.
        setupToolbar()
    }

    fun showBackDialog() {
        // Does nothing when no callback was given; unlike the delegated fields, this listener is a
        // plain field, so only newInstance sets it.
        backDialogListener?.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, resources.getString(R.string.deliveryAdressCapital))
    }

    companion object {
        /**
         * addressId is not taken from the data and starts as null.
         */
        fun newInstance(data: GuestAddressData) = GuestAddressFragment().apply {
            calledFrom = data.calledFrom
            isEdit = data.isEdit
            isSingleCheckout = data.isSingleCheckout
            backDialogListener = data.backDialogListener
            promotionViewData = data.promotionViewData
        }
    }
}
