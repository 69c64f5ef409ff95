/*
 * Builds the objects for the change-password screen. The remote source is wrapped in a use-case
 * controller, and that controller's result is split into success and error LiveData for the result
 * helper. Its load state becomes a progress flag for the view model. The three error-message
 * holders are handed to both the form validator and the view model, so the two share messages only
 * when the caller passes the same instances to both.
 */
package app.changepassword3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.SingleVMViewModelFactory
import app.changepassword.ChangePasswordViewModel
import app.changepassword2.ChangePasswordViewModel as ChangePasswordResultHelper
import app.changepassword2.PasswordFormValidator
import app.config.NewPasswordValidator
import app.config.PasswordRequiredValidator
import app.config.PasswordVerifyValidator
import app.state.provider.ChangePasswordRemoteSource
import app.state.provider.ChangePasswordRequest
import app.state.provider.ChangePasswordUseCase
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import javax.inject.Provider

class ChangePasswordModule {

    /**
     * Every LiveData built below reads from the controller returned here, so they all observe the
     * same requests.
     */
    fun createChangePasswordResource(
        changePasswordUseCase: ChangePasswordRemoteSource
    ): UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> =
        UseCaseControllerImpl.create(changePasswordUseCase)

    /**
     * Errors and successes come from the same result stream, so the result helper sees both
     * outcomes of one request.
     */
    fun getErrorLiveData(
        changePasswordResource: UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>
    ): LiveData<Throwable?> =
        changePasswordResource.result.getErrors()

    fun getProgressLiveData(
        changePasswordResource: UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>
    ): LiveData<Boolean> =
        changePasswordResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    fun getSuccessLiveData(
        changePasswordResource: UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>
    ): LiveData<ClsResponseBaseWithResult?> =
        changePasswordResource.result.getData()

    fun createResultHelper(
        resourceHelper: ContextResources,
        changePasswordSuccessLiveData: LiveData<ClsResponseBaseWithResult?>,
        changePasswordErrorLiveData: LiveData<Throwable?>
    ): ChangePasswordResultHelper =
        ChangePasswordResultHelper(resourceHelper, changePasswordSuccessLiveData, changePasswordErrorLiveData)

    /**
     * Each call returns a new, empty holder, and the same goes for the two methods below.
     */
    fun createCurrentPasswordErrorMessage(): MutableLiveData<String?> =
        MutableLiveData<String?>()

    fun createFirstPasswordErrorMessage(): MutableLiveData<String?> =
        MutableLiveData<String?>()

    fun createSecondPasswordErrorMessage(): MutableLiveData<String?> =
        MutableLiveData<String?>()

    fun createValidatorHelper(
        resourceHelper: ContextResources,
        currentPasswordValidator: PasswordRequiredValidator,
        firstPasswordValidator: NewPasswordValidator,
        secondPasswordValidator: PasswordVerifyValidator,
        currentPasswordErrorMessage: MutableLiveData<String?>,
        firstPasswordErrorMessage: MutableLiveData<String?>,
        secondPasswordErrorMessage: MutableLiveData<String?>
    ): PasswordFormValidator =
        PasswordFormValidator(
            currentPasswordValidator = currentPasswordValidator,
            firstPasswordValidator = firstPasswordValidator,
            secondPasswordValidator = secondPasswordValidator,
            currentPasswordErrorMessage = currentPasswordErrorMessage,
            firstPasswordErrorMessage = firstPasswordErrorMessage,
            secondPasswordErrorMessage = secondPasswordErrorMessage,
            resourceHelper = resourceHelper,
            validateUtils = PasswordValidateUtils
        )

    /**
     * Progress comes from the controller's load state, while requests go through
     * changePasswordRepository.
     */
    fun createChangePasswordViewModel(
        progress: LiveData<Boolean>,
        changePasswordRepository: ChangePasswordUseCase,
        validatorHelper: PasswordFormValidator,
        currentPasswordErrorMessage: MutableLiveData<String?>,
        firstPasswordErrorMessage: MutableLiveData<String?>,
        secondPasswordErrorMessage: MutableLiveData<String?>
    ): ChangePasswordViewModel =
        ChangePasswordViewModel(
            progress = progress,
            changePasswordRepository = changePasswordRepository,
            changePasswordValidatorHelper = validatorHelper,
            currentPasswordErrorMessage = currentPasswordErrorMessage,
            firstPasswordErrorMessage = firstPasswordErrorMessage,
            secondPasswordErrorMessage = secondPasswordErrorMessage
        )

    /**
     * The factory gets the view model through vmProvider when it is asked for one, not at
     * construction.
     */
    fun createViewModelFactory(
        vmProvider: Provider<ChangePasswordViewModel>
    ): SingleVMViewModelFactory<ChangePasswordViewModel> =
        SingleVMViewModelFactory(vmProvider = vmProvider)
}
