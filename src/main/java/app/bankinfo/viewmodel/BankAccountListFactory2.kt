/*
 * Assembles the observable state of a bank account list from three use case controllers: one
 * account list, the cells drawn from it, merged error and success message streams, and one loading
 * flag. Each controller's result passes through an observer made by createAccountsObserverProvider
 * into the list from createAccountList. createAccountCellDescriptions then maps that list into
 * cells, and also rebuilds them whenever the delete mode id changes. The class keeps no state of
 * its own; every call builds new live data, so callers must wire these outputs together in that
 * order.
 */
package app.bankinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ResultState
import app.bankaccount.BankAccountUseCaseProvider
import app.bankinfo.BankAccount
import app.cart.di.DeleteBankAccountRequest
import app.factory.session.ChangePrimaryBankAccountRequest
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapWithDefault
import extensions.mergeSources

class BankAccountListFactory2 {

    /**
     * Rebuilds every cell from a newly emitted account list; the list must be non-null, since the
     * !! below throws on null.
     */
    private fun rebuildAccountCells(
            deleteModeController: DeleteModeController,
            accountMapper: (BankAccount) -> CellDescription,
            accountCellDescriptions: MediatorLiveData<List<CellDescription>>,
            accounts: List<BankAccount>?
    ) {
        // Runs before any cell is mapped, so each cell is built against the controller's state
        // after this call, not before it.
        deleteModeController.clearDeleteMode()
        val results: MutableList<CellDescription> = mutableListOf()
        accounts!!.forEach {
            val account: BankAccount = it
            val result: CellDescription = accountMapper.invoke(account)
            results.add(result)
        }
        // Replaces the whole cell list at once, one cell per account in list order; three accounts
        // give three cells.
        accountCellDescriptions.value = results
    }

    /**
     * Rebuilds from whatever list is current when the delete mode id emits; unlike
     * rebuildAccountCells, it does not call clearDeleteMode.
     */
    private fun rebuildOnDeleteModeChange(
            accountList: LiveData<List<BankAccount>>,
            accountMapper: (BankAccount) -> CellDescription,
            accountCellDescriptions: MediatorLiveData<List<CellDescription>>,
            integer: Int?
    ) {
        // A list with no value yet yields an empty cell list instead of failing.
        val accounts: List<BankAccount> = accountList.value
                ?: emptyList()

        val results: MutableList<CellDescription> = mutableListOf()
        accounts.forEach {
            val account: BankAccount = it
            val result: CellDescription = accountMapper.invoke(account)
            results.add(result)
        }

        accountCellDescriptions.value = results
    }

    /**
     * MediatorLiveData runs these source callbacks only while the returned value has an active
     * observer, so no rebuild happens before something observes it.
     */
    fun createAccountCellDescriptions(
            accountCellDescriptionCreator: BankAccountCellFactory,
            accountList: LiveData<List<BankAccount>>,
            deleteModeController: DeleteModeController
    ): LiveData<List<CellDescription>> {

        // Shared by both rebuild paths, so accounts map to cells the same way whichever trigger
        // fired.
        val accountMapper: (BankAccount) -> CellDescription = { account: BankAccount ->
            accountCellDescriptionCreator.create(account)
        }

        val accountCellDescriptions: MediatorLiveData<List<CellDescription>> = MediatorLiveData()

        /*
        If account list updates something
         */
        accountCellDescriptions.addSource(accountList) { list: List<BankAccount>? ->
            rebuildAccountCells(deleteModeController, accountMapper, accountCellDescriptions, list)
        }

        /*
        Or if delete mode is activated.
         */

        accountCellDescriptions.addSource(
                deleteModeController.getActivatedAccountId()
        ) { integer: Int? ->
            rebuildOnDeleteModeChange(accountList, accountMapper, accountCellDescriptions, integer)
        }
        return accountCellDescriptions
    }

    /**
     * Merges the three use case results into one account list. Each result carries a full account
     * array, so the latest one replaces the list.
     */
    fun createAccountList(
            getAccountsDataSource: UseCaseController<Unit, GetBankAccountsResponse>,
            deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
            changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>,
            accountsObserverProvider: (MutableLiveData<List<BankAccount>>) -> Observer<BankAccountUseCaseProvider?>
    ): LiveData<List<BankAccount>> {

        // When this list is passed to createAccountCellDescriptions, its first delivery is this
        // non-null empty list, which satisfies rebuildAccountCells before any use case returns.
        val accountList: MediatorLiveData<List<BankAccount>> = MediatorLiveData()
        accountList.value = emptyList()

        // Each source gets its own observer from the provider, and all of them write into this
        // same list.
        val getObserver = accountsObserverProvider.invoke(accountList)
        accountList.addSource(
                getAccountsDataSource.result.getData(),
                getObserver
        )

        val deleteObserver = accountsObserverProvider.invoke(accountList)
        accountList.addSource(
                deleteAccountDataSource.result.getData(),
                deleteObserver
        )

        val changePrimaryObserver = accountsObserverProvider.invoke(accountList)
        accountList.addSource(
                changePrimaryAccountDS.result.getData(),
                changePrimaryObserver
        )

        return accountList
    }

    /**
     * The returned function takes the list to write into and gives back an observer bound to it,
     * letting createAccountList point several observers at one target.
     */
    fun createAccountsObserverProvider(): (MutableLiveData<List<BankAccount>>) -> Observer<BankAccountUseCaseProvider?> {
        return { mutableLiveData: MutableLiveData<List<BankAccount>> ->
            Observer<BankAccountUseCaseProvider?> { accountsProvider ->
                val useCases: Array<BankAccount>? = accountsProvider?.getUseCases()
                // Missing results leave the current list untouched
                if (useCases != null) {
                    // An array of two accounts becomes a two-item list; an empty array still
                    // replaces the list with an empty one.
                    mutableLiveData.value = useCases.asList()
                }
            }
        }
    }

    /**
     * Holds no value until first set, so observers are not called until an id is posted.
     */
    fun createDeleteModeTrigger(): MutableLiveData<Int?> {
        return MutableLiveData()
    }

    /**
     * Funnels the error streams of all three controllers into one message stream.
     * createThrowableToStringMapper's result fits the mapper parameter, because a function taking
     * Throwable? is accepted where (Throwable) -> String is expected.
     */
    fun createNetworkErrorMessages(
            getAccountsDataSource: UseCaseController<Unit, GetBankAccountsResponse>,
            deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
            changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>,
            throwableToStringMapper: (Throwable) -> String
    ): ContentStream<String> {
        val errorMessages: MutableContent<String> = MutableContent()
        errorMessages.addSource(
                getAccountsDataSource.result.getErrors().mapWithDefault { it },
                throwableToStringMapper
        )
        errorMessages.addSource(
                deleteAccountDataSource.result.getErrors().mapWithDefault { it },
                throwableToStringMapper
        )
        errorMessages.addSource(
                changePrimaryAccountDS.result.getErrors().mapWithDefault { it },
                throwableToStringMapper
        )
        return errorMessages
    }

    fun createNetworkResultMessages(
            deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
            changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>
    ): ContentStream<String> {
        // Only a Success state yields its data's result; any other state, or missing data, maps to
        // null.
        val networkResultMessageDS =
                deleteAccountDataSource.result.mapWithDefault { deleteState ->
                    (deleteState as? ResultState.Success)?.data?.result
                }

        // Only delete and change-primary outcomes feed this stream; the accounts fetch adds no
        // message here.
        val networkResultMessages: MutableContent<String> = MutableContent()
        networkResultMessages.addSource(networkResultMessageDS) { it }

        val networkResultMessageChangeDS =
                changePrimaryAccountDS.result.mapWithDefault { changeState ->
                    (changeState as? ResultState.Success)?.data?.result
                }
        networkResultMessages.addSource(networkResultMessageChangeDS) { it }

        return networkResultMessages
    }

    fun createProgressStatus(
            getAccountsDataSource: UseCaseController<Unit, GetBankAccountsResponse>,
            deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
            changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>
    ): LiveData<Boolean> {
        // Each flag is true only while its controller's load state is LOADING.
        val getAccountsLoading: LiveData<Boolean> =
                getAccountsDataSource.loadState.mapLiveData {
                    it === UseCaseController.LoadState.LOADING
                }
        val deleteLoading: LiveData<Boolean> = deleteAccountDataSource.loadState.mapLiveData {
            it === UseCaseController.LoadState.LOADING
        }
        val changePrimaryLoading = changePrimaryAccountDS.loadState.mapLiveData {
            it === UseCaseController.LoadState.LOADING
        }
        // The combiner ORs two flags, so across the three sources any single loading source makes
        // the result true; for example, false, true, false gives true.
        return mergeSources(
                { a: Boolean, b: Boolean -> a or b },
                listOf(getAccountsLoading, deleteLoading, changePrimaryLoading)
        )
    }

    fun createThrowableToStringMapper(): (Throwable?) -> String {
        // A null throwable and a throwable with a null message both become an empty string.
        return { throwable: Throwable? -> throwable?.message ?: "" }
    }
}
