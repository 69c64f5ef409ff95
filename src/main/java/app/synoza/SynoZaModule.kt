/*
 * Supplies the pieces of the SynoZa screen: error messages drawn from the controller's errors, a
 * view model factory over a provider, the view model itself, a reporter callback and a field
 * state. The methods keep no state and need no call order; the controller passed to
 * createSynoZaRepository is the one whose data side SynoZaDataSourceFactory.toLiveData exposes.
 */
package app.synoza

import androidx.lifecycle.LiveData
import app.ContextResources
import app.SingleVMViewModelFactory
import app.config.CompleteAllFieldsValidator
import app.config.FieldState
import app.config2.GetRateableSaleRequest
import app.weldador.SynoZaSubmitUseCase
import app.sellerio.SynoZaViewModel
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.v2.synoza.data.SynoZaResponse
import com.v2.synoza.view.SynoZaFragment
import datasource.UseCaseController
import extensions.getErrors
import javax.inject.Provider
import payment.v2.token.SynoZaErrorMessages
import payment.v2.token.SynoZaFormState

class SynoZaModule {

    fun createSynoZaRepository(
        dataSource: UseCaseController<GetRateableSaleRequest, SynoZaResponse>,
        resourceHelper: ContextResources
    ): SynoZaErrorMessages {
        // Fed by the errors side of the controller's result, with resourceHelper for message text.
        return SynoZaErrorMessages(
            resourceHelper,
            dataSource.result.getErrors()
        )
    }

    fun createProviderWrapper(provider: Provider<SynoZaViewModel>): SingleVMViewModelFactory<SynoZaViewModel> {
        // The factory builds SynoZaViewModel through the given provider.
        return SingleVMViewModelFactory(provider)
    }

    fun createSynoZaPresenter(
        synoZaResponse: LiveData<SynoZaResponse>,
        saveSellerRateUseCase: SynoZaSubmitUseCase,
        resourceHelper: ContextResources,
        synoZaValidator: SynoZaFormState
    ): SynoZaViewModel {
        // The validator is passed before resourceHelper, unlike the parameter order.
        return SynoZaViewModel(synoZaResponse, saveSellerRateUseCase, synoZaValidator, resourceHelper)
    }

    fun provideReporterCallback(): (ReporterData<String, Any>) -> Unit {
        // Returns a reference to Reporter.report, so callers report through a plain function
        // taking ReporterData.
        return Reporter::report
    }

    fun createTitleProvider(resourceHelper: ContextResources): FieldState<String> {
        // The field state is checked by CompleteAllFieldsValidator, built with resourceHelper.
        return FieldState(CompleteAllFieldsValidator(resourceHelper))
    }

    fun getTitleResId(fragment: SynoZaFragment): Int {
        // Returns the fragment's saleId unchanged.
        return fragment.saleId
    }

}
