/*
 * Supplies the objects for the change-username screen. It wraps the ChangeUserNameRequest use case
 * in a UseCaseController, then derives error, progress and success LiveData streams from that
 * controller's result and loadState. Those streams, together with a submitter, a repository and a
 * rules checker, feed ChangeUsernameViewModel, which a SingleVMViewModelFactory builds through a
 * Provider. The controller has to exist before the three LiveData getters are called, because each
 * of them reads from it. The remaining helpers read login and token state from singleton managers
 * or from the fragment.
 */
package changeusername

import androidx.lifecycle.LiveData
import app.SingleVMViewModelFactory
import app.DialogHelper
import app.dialog.ContextDialogs
import app.dialog.NewUsernameRules
import app.di.changeusername.ChangeUsernameRepository
import app.di.changeusername.ChangeUsernameSubmitter
import app.di.changeusername.ChangeUsernameViewModel
import app.di.username.ChangeUsernameAction
import app.profile.ChangeUserNameRequest
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import app.profile.username.ChangeUserNameParams
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import javax.inject.Provider
import user.UserSessionManager

class ChangeUsernameModule {

    // Build ChangeUsername use case resource

    fun createChangeUsernameResource(
        changeUsernameUseCase: ChangeUserNameRequest): UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>
    {
        return UseCaseControllerImpl.create(changeUsernameUseCase)
    }

    // Build username dialog helper

    fun createUsernameDialogHelper(changeUsernameFragment: ChangeUsernameFragment): ContextDialogs
    {
        // DialogHelper is passed as an object rather than injected, and requireContext requires
        // the fragment to be attached.
        return ContextDialogs(changeUsernameFragment.requireContext(), DialogHelper)
    }

    fun getErrorLiveData(changeUsernameResource: UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>): LiveData<Throwable?>
    {
        // The error and success streams both come from the same result stream, split apart by the
        // getErrors and getData extensions.
        return changeUsernameResource.result.getErrors()
    }

    fun getProgressLiveData(changeUsernameResource: UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>): LiveData<Boolean>
    {
        // Progress is true only while loadState equals LOADING; every other state maps to false.
        return changeUsernameResource.loadState.mapLiveData { state -> state == UseCaseController.LoadState.LOADING }
    }

    fun getSuccessLiveData(changeUsernameResource: UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>): LiveData<ChangeUserNameResponse?>
    {
        return changeUsernameResource.result.getData()
    }

    // Create ViewModel

    fun createChangeUsernameViewModel(
        progress: LiveData<Boolean>,
        changeUsernameSuccessLiveData: LiveData<ChangeUserNameResponse>,
        changeUsernameErrorLiveData: LiveData<Throwable>,
        changeUsernameDoneClickListener: ChangeUsernameSubmitter,
        changeUsernameRepository: ChangeUsernameRepository,
        usernameValidator: NewUsernameRules): ChangeUsernameViewModel
    {
        // UserSessionManager is not a parameter of this method, so the view model always receives
        // that singleton object.
        return ChangeUsernameViewModel(
            progress,
            changeUsernameSuccessLiveData,
            changeUsernameErrorLiveData,
            changeUsernameDoneClickListener,
            changeUsernameRepository,
            usernameValidator,
            UserSessionManager
        )
    }

    /**
     * The factory is given the Provider rather than a built view model, so construction is left to
     * the factory.
     */
    fun createViewModelProvider(vmProvider: Provider<ChangeUsernameViewModel>): SingleVMViewModelFactory<ChangeUsernameViewModel> {
        return SingleVMViewModelFactory<ChangeUsernameViewModel>(vmProvider)
    }

    /**
     * Returns TokenManager.fbToken only when isLoggedIn is true. For example, getToken(false) is
     * null whatever token is stored.
     */
    fun getToken(isLoggedIn: Boolean): String? {
        if (isLoggedIn) return TokenManager.fbToken
        else return null
    }

    /**
     * Logged in here means only that UserLoginManager.isFacebookUser() returns true.
     */
    fun isUserLoggedIn(): Boolean {
        return UserLoginManager.isFacebookUser()
    }

    fun createUsernameDialogPresenter(
        changeUsernameFragment: ChangeUsernameFragment,
        changeUsernameDialogHelper: ContextDialogs): ChangeUsernameAction
    {
        return ChangeUsernameAction(changeUsernameFragment, changeUsernameDialogHelper)
    }

    /**
     * The username is taken from the fragment's verifyToken property.
     */
    fun getUsername(changeUsernameFragment: ChangeUsernameFragment): String {
        return changeUsernameFragment.verifyToken
    }
}
