/*
 * Builds the personal-info screen's collaborators by hand, each function turning the parts passed
 * in into one object. The validator, the two error handlers and the update rule that these
 * functions produce feed providePersonalInfoViewModel. provideLoginEvent and
 * provideVerifyTokenEvent each return a new MutableContent on every call. The view model and an
 * error handler share one event stream only when the caller passes the same instance to both.
 */
package app.personalinfo

import app.BirthDatePickerHelper
import app.ContextResources
import app.NavigationManager
import app.SingleVMViewModelFactory
import app.config.NameValidator
import app.config.PhoneNumberFormatValidator
import app.config.SurnameValidator
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import datasource.MutableContent
import datasource.UseCaseController
import javax.inject.Provider

object PersonalInfoModule2 {



    fun provideNavigator(
        resourceHelper: ContextResources,
        ggFragmentManager: NavigationManager
    ): BirthDatePickerHelper {
        return BirthDatePickerHelper(ggFragmentManager = ggFragmentManager, resourceHelper = resourceHelper)
    }


    fun provideViewModelProvider(provider: Provider<PersonalInfoViewModel>): SingleVMViewModelFactory<PersonalInfoViewModel> {
        return SingleVMViewModelFactory(provider)
    }

    fun provideAccessToken(loggedWithFacebook: Boolean): String? {
        // The stored Facebook token is returned only for Facebook logins. Every other login yields
        // null, and that null goes on to UpdatePersonalInfoUseCase as the access token.
        return if (loggedWithFacebook) TokenManager.fbToken else null
    }

    fun isUserLoggedIn(): Boolean {
        return UserLoginManager.isFacebookUser()
    }


    fun provideLoginEvent(): MutableContent<String> {
        return MutableContent()
    }

    fun provideValidator(
        firstNameValidator: NameValidator,
        lastNameValidator: SurnameValidator,
        maskedPhoneValidator: PhoneNumberFormatValidator
    ): PersonalInfoFormValidator {
        return PersonalInfoFormValidator(
            firstNameValidator, lastNameValidator,
            maskedPhoneValidator
        )
    }

    fun provideLoginRuleController(
        resourceHelper: ContextResources,
        loginRequireEventObservable: MutableContent<String>
    ): PersonalInfoErrorHandler {
        return PersonalInfoErrorHandler(resourceHelper,loginRequireEventObservable)
    }

    fun provideVerifyTokenRuleController(verifyTokenErrorObservable: MutableContent<String>): TokenErrorHandler {
        return TokenErrorHandler(verifyTokenErrorObservable)
    }

    fun getVerifyToken(fragment: PersonalInfoFragment): String? {
        // Returns null when the fragment has no arguments bundle or the bundle has no
        // "verifyToken" entry.
        return fragment.arguments?.getString("verifyToken")
    }

    fun provideVerifyTokenEvent(): MutableContent<String> {
        return MutableContent()
    }

    /**
     * The Boolean arrives as a Provider, so the view model reads it through get() when it needs it
     * rather than having it fixed here. Arguments go to the constructor by position, in an order
     * that differs from this function's parameter order.
     */
    fun providePersonalInfoViewModel(
        loggedWithFacebook: Provider<Boolean>,
        getPersonalInfoImp: UseCaseController<Unit, ClsUserInfoResponse>,
        updatePersonalInfoImp: UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>,
        personalInfoInputValidator: PersonalInfoFormValidator,
        phoneParser: PhoneNumberParser,
        resourceHelper: ContextResources,
        loginRequireEventObservable: MutableContent<String>,
        updatePersonalInfoRule: UpdatePersonalInfoRule,
        verifyTokenErrorObservable: MutableContent<String>
    ): PersonalInfoViewModel {
        return PersonalInfoViewModel(
            getPersonalInfoImp,
            updatePersonalInfoImp,
            phoneParser,
            resourceHelper,
            loggedWithFacebook,
            personalInfoInputValidator,
            loginRequireEventObservable,
            updatePersonalInfoRule,
            verifyTokenErrorObservable
        )
    }
}
