/*
 * Provides the pieces for loading a contract text resource for the register-contract dialog.
 * createContractRequest picks the resource from the fragment's contractType,
 * createContractDataSource wraps that request in a use-case controller, and the other functions
 * derive loading, data and error LiveData from that same controller. The retry handler reloads the
 * controller, so it needs the controller and request made here.
 */
package app.di.factories

import android.content.Context
import androidx.lifecycle.LiveData
import app.ContextResources
import app.resourcevalue.GetResourceValueRequest
import app.resourcevalue.GetResourceValueUseCase
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import com.v2.auth.info.RegisterContractDialogFragment
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.toErrorMessage
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapWithDefault
import ui.retry.RetryDialog

object RegisterContractModule {

    fun getFragmentStatus(fragment: RegisterContractDialogFragment) = fragment.contractType

    /**
     * The string comes from the controller's errors, not its data: each error goes through
     * toErrorMessage with resourceHelper.
     */
    fun getContractText(dataSource: UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>, resourceHelper: ContextResources): LiveData<String?> =
        dataSource.result.getErrors().mapWithDefault { it?.toErrorMessage(resourceHelper) }

    fun createContractDataSource(
        useCase: GetResourceValueUseCase,
        request: GetResourceValueRequest
    ): UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> =
        UseCaseControllerImpl.factory.create(useCase, UseCaseRequest(request))

    fun isLoading(dataSource: UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>): LiveData<Boolean> =
        dataSource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    /**
     * Only 0 selects the user contract; every other value, such as 1 or -1, selects the privacy
     * contract.
     */
    fun createContractRequest(contractType: Int) = GetResourceValueRequest(
        resourceName = when(contractType){
            0 -> "MOBILUS_USER_CONTRACT"
            else -> "MOBILUS_PRIVACY_CONTRACT"
        }
    )

    fun getContractResponse(dataSource: UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>): LiveData<ClsGetResourceValueResponse?> =
        dataSource.result.getData()

    /**
     * Each retry wraps the same request in a new UseCaseRequest and calls load, which refreshes
     * the loading and response views above.
     */
    fun createRetryHandler(context: Context, dataSource: UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>, request: GetResourceValueRequest) = RetryDialog(
        context = context,
        retryRequestFun = {
            dataSource.load(UseCaseRequest(request))
        }
    )
}
