/*
 * Assembles the LiveData streams and repository bindings used by the card-save flow. Error
 * messages from the debit check and the card-init call are merged into one content stream. A
 * success flag is derived from init-card responses, and a busy flag is true while either call is
 * loading. The private mapper objects hold each conversion, so the provide methods only wire
 * sources together.
 */
package app.paymentcards

import androidx.lifecycle.LiveData
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse
import app.ContextResources
import app.ResultState
import app.checkout.di.CardRepository
import app.checkout.di.ThreeDSecureRepository
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import extensions.getData
import extensions.mapLiveData
import extensions.mergeSources
import savedcards.CheckDebitCardUseCaseParams
import savedcards.InitCreditCardRequest

class CacheModule {
    fun provideErrorMessage(
        dataSourceCheckDebit: UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>,
        dataSourceInitCard: UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>,
        errorMapper: (state: ResultState<out BaseResponse>) -> String,
        resourceHelper: ContextResources
    ): ContentStream<String> = MutableContent<String>().apply {
        // Debit-check failures map straight through errorMapper, while init-card states go through
        // SaveErrorMapper first.
        addSource(dataSourceCheckDebit.result, errorMapper)
        addSource(
            dataSourceInitCard.result,
            SaveErrorMapper(
                resourceHelper,
                errorMapper
            )
        )
    }

    /**
     * True only for a non-null response with err 0 and a result that reads as true; any other
     * case, including no data, gives false.
     */
    fun provideLoadingLiveData(dataSource: UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>): LiveData<Boolean> =
        dataSource.result.getData().mapLiveData(SuccessResultMapper)


    /**
     * Combined with OrCombiner: if the debit check is LOADING and init-card is not, the value is
     * true, and it is false only when neither is loading.
     */
    fun provideValidationLiveData(
        dataSourceCheckDebit: UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>,
        dataSourceInitCard: UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>
    ): LiveData<Boolean> = mergeSources(
        OrCombiner,
        mutableListOf(
            dataSourceCheckDebit.loadState.mapLiveData(CheckDebitLoadingMapper),
            dataSourceInitCard.loadState.mapLiveData(InitCardLoadingMapper)
        )
    )


    /**
     * Both bindings return the given instance as its interface.
     */
    fun provideCardRepository(inputHandler: CreditCardInputHandler): CardRepository = inputHandler
    fun provideDeleteRepository(threeDHandler: ThreeDHandler): ThreeDSecureRepository = threeDHandler

    private class SaveErrorMapper(
        private val resourceHelper: ContextResources,
        private val errorMapper: (state: ResultState<out BaseResponse>) -> String
    ) : (ResultState<ClsResponseBaseWithResult>) -> String {
        override fun invoke(state: ResultState<ClsResponseBaseWithResult>): String {
            // A Success whose result is not the text true, ignoring case, still counts as a
            // failure and shows the save-error message; errors and other states use the shared
            // mapper.
            return if (state is ResultState.Success && state.data.result.toBoolean().not())
                resourceHelper.getString(R.string.mobil_express_card_save_error_message)
            else
                errorMapper(state)
        }
    }

    private object SuccessResultMapper : (ClsResponseBaseWithResult?) -> Boolean {
        override fun invoke(it: ClsResponseBaseWithResult?) =
            it != null && it.err == 0 && it.result.toBoolean()
    }

    private object CheckDebitLoadingMapper : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(state: UseCaseController.LoadState) = state == UseCaseController.LoadState.LOADING
    }

    private object InitCardLoadingMapper : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(state: UseCaseController.LoadState) = state == UseCaseController.LoadState.LOADING
    }

    private object OrCombiner : (Boolean, Boolean) -> Boolean {
        override fun invoke(p1: Boolean, p2: Boolean) = p1 or p2
    }
}
