/*
 * Handles deleting one address for AddressFragment. A default address only gets a warning. Any
 * other address is deleted through the delete use case with its id, after the user confirms.
 * Results arriving on the shared live data appear as info or error dialogs. The class must be
 * added as a lifecycle observer so the result observer is attached on create.
 */
package com.v2.ui.profile.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.DialogHelper
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.ui.profile.address.model.DeleteAddressResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest

class AddressDeleteManager(
  private val fragment: AddressFragment,
  private val dialogHelper: DialogHelper,
  private val address: ClsAddress?,
  private val deleteAddressDataSource: UseCaseController<Int, DeleteAddressResponse>,
  private val addressDeleteResultMessageLiveData: MutableContent<AddressNetworkResult>,
) : LifecycleObserver {

  private fun deleteAddress() {
    deleteAddressDataSource.load(UseCaseRequest(address!!.id))
  }

  private fun showErrorDialog(errorMessage: String?) {
    dialogHelper.showErrorDialog(fragment.requireContext())
    {
      // A null result falls back to the generic error string.
      setMessage(errorMessage ?: fragment.getString(R.string.errorOccured))
    }
  }

  private fun showInfoDialog(message: String?) {
    dialogHelper.showInfoDialog(fragment.requireContext(), { fragment.isHidable() })
    {
      setMessage(message)
    }
  }

  private fun showDefaultAddressWarning() {
    dialogHelper.showWarningDialog(fragment.requireContext())
    {
      setMessage(R.string.cannotDeleteDefaultAddress)
    }
  }

  fun requestAddressDeletion() {
    // A null address throws here, as it also would in deleteAddress.
    if (address!!.isDefault) {
      showDefaultAddressWarning()
      return
    }

    dialogHelper.showWarningDialog(fragment.requireContext(), this::deleteAddress)
    {
      setMessage(R.string.sureToDeleteAddress)
      setNegativeButton(R.string.dialogCancel, null)
    }
  }

  /**
   * Uses the fragment's view lifecycle, so the view must already exist when this runs.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun observeResultMessageLiveData() {
    addressDeleteResultMessageLiveData.observe(fragment.viewLifecycleOwner) {
      if (it.success) showInfoDialog(it.result) else showErrorDialog(it.result)
    }
  }
}
