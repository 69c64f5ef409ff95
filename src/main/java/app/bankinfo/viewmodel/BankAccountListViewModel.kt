/*
 * Exposes the list screen's cell, progress, result message, error message and token error streams
 * exactly as given to its constructor. openDefineBankAccount delegates to the navigator's
 * navigate.
 */
package app.bankinfo.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.MutableContent

class BankAccountListViewModel(
	val accountCellDescriptions: LiveData<List<CellDescription>>,
	val progressStatus: LiveData<Boolean>,
	val networkResultMessageEventObservable: ContentStream<String>,
	val networkErrorMessageLiveData: ContentStream<String>,
	private val defineBankAccountNavigator: DefineBankAccountNavigator,
	val verifyTokenErrorObservable: MutableContent<String>
) : BaseViewModel() {

	fun openDefineBankAccount() {
		defineBankAccountNavigator.navigate()
	}
}
