/*
 * Shows the buyer's addresses in a bottom sheet that cannot be dragged, backed by
 * AddressListViewModel, and loads further pages as the list nears its end. Events from the view
 * model drive the sheet. A changed address is sent to the parent as the "address_list" fragment
 * result and closes the sheet, while an edit of the current address sends the same result and
 * leaves the sheet open. Error messages show a warning dialog, and edit requests open
 * AddressFragment, whose results come back on "request_key_payment_address" and are passed to the
 * view model.
 */
package com.v2.payment.v2.address.addresslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DialogHelper
import app.fragmentArgumentDelegate
import app.elmemex.AddressData
import app.injection.InjectableBottomSheetDialogFragment
import app.ui.extensions.setHeightToScreenRatio
import com.elrino.databinding.PaymentAddressListBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.ui.profile.address.AddressFragment
import com.v2.ui.profile.address.AddressSelectionListener
import payment.address2.AddressListViewModel

class PaymentAddressListBottomSheetFragment : InjectableBottomSheetDialogFragment(),
    AddressSelectionListener {

    /**
     * This is not set in this class; it must be assigned before onCreateView, which binds it to
     * the layout, and before any scrolling.
     */
    lateinit var viewModel: AddressListViewModel

    private lateinit var binding: PaymentAddressListBottomSheetBinding

    var currentAddressId: Int by fragmentArgumentDelegate<Int>()

    companion object {
        fun newInstance(currentAddressId: Int): PaymentAddressListBottomSheetFragment {
            val paymentAddressListBottomSheetFragment =
                PaymentAddressListBottomSheetFragment()
            // The address id is assigned right after construction, before the fragment is shown.
            paymentAddressListBottomSheetFragment.currentAddressId = currentAddressId
            return paymentAddressListBottomSheetFragment
        }
    }

    private fun registerResultListener() {
        // The listener sits on the current child fragment manager of ggFragmentManager and is tied
        // to viewLifecycleOwner. If that manager is null, nothing is registered and edit results
        // are not passed on.
        ggFragmentManager.currentChildFragmentManager?.setFragmentResultListener(
            "request_key_payment_address",
            viewLifecycleOwner
        ) { requestKey, result ->
            val newAddressId = result.getInt("new_address_id")
            // Bundle.getInt returns 0 for a missing key, so a result without these ids passes 0 to
            // onAddressEdited.
            val oldAddressId = result.getInt("old_address_id")
            viewModel.onAddressEdited(newAddressId, oldAddressId)
        }
    }

    private fun openAddressForm(address: ClsAddress) {
        val addressData = AddressData().apply {
            index = 1
            reset(8)
            // The sheet registers itself as the address selection listener on the form data, which
            // is why it implements AddressSelectionListener.
            setAddressSelection(this@PaymentAddressListBottomSheetFragment)
            isChecked = true
            setAddress(address)
        }

        ggFragmentManager.addFragment(AddressFragment.create(addressData), false)
    }

    private fun observeViewModel() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is AddressListViewModel.AddressListEvent.OnAddressChanged ->
                    dismissWithCurrentAddress(it.addressId)
                is AddressListViewModel.AddressListEvent.OnCurrentAddressEdited ->
                    sendAddressResult(it.addressId)
                is AddressListViewModel.AddressListEvent.OnShowErrorMessage ->
                    showWarningDialog(it.message)
                is AddressListViewModel.AddressListEvent.OnNavigateEditAddress ->
                    openAddressEditor(it.address)
            }
        }
    }

    /**
     * The parent listening on "address_list" gets the chosen id under "changed_address_id" with
     * the changed flag set, and then the sheet closes.
     */
    private fun dismissWithCurrentAddress(currentAddressId: Int) {
        val result = Bundle()
        result.putBoolean("current_address_changed", true)
        result.putInt("changed_address_id", currentAddressId)
        setFragmentResult("address_list", result)
        dismiss()
    }

    /**
     * This sends the same bundle as dismissWithCurrentAddress but does not call dismiss(), so the
     * sheet stays open after reporting the edited address.
     */
    private fun sendAddressResult(oldAddressId: Int) {
        val result = Bundle()
        result.putBoolean("current_address_changed", true)
        result.putInt("changed_address_id", oldAddressId)
        setFragmentResult("address_list", result)
    }

    private fun openAddressEditor(address: ClsAddress) {
        openAddressForm(address)
    }

    private fun showWarningDialog(message: String) {
        // The second argument is a callback that calls dismiss() on this sheet, and the trailing
        // block sets the dialog's message.
        DialogHelper.showWarningDialog(requireContext(), { dismiss() }) {
            setMessage(
                message
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentAddressListBottomSheetBinding.inflate(inflater, container, false).apply {
            // The binding gets the view lifecycle and the view model, so layout expressions can
            // read the view model and follow its data.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentAddressListBottomSheetFragment.viewModel
        }
        binding.addressRecyclerview.setHeightToScreenRatio(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observeViewModel and registerResultListener use viewLifecycleOwner, so they run
        // here once the view exists.
        observeViewModel()
        registerResultListener()

        binding.addressRecyclerview.addOnScrollListener(scrollListener)
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        // With dragging and hiding both off, the user cannot drag the sheet down to close it.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.isHideable = false
    }

    override fun onPositionSelected(position: Int) {
        // Position selection is not used in this list.
    }

    /**
     * This is kept as a field so one listener instance is added in onViewCreated; it reads
     * viewModel only while the list scrolls.
     */
    private var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast and the !! checks below throw if the list has no LinearLayoutManager or if
            // isLoading holds no value yet.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            // Load the next page when the end of the list is near and nothing is loading.
            if (!viewModel.isLoading.value!!) {
                // For example, with 20 items and a last visible position of 18, 20 <= 20 holds and
                // the next page loads; at position 17, 20 <= 19 fails and nothing loads.
                if (layoutManager!!.itemCount <= layoutManager.findLastVisibleItemPosition() + 2) {
                    viewModel.loadNextPage()
                }
            }
        }
    }
}
