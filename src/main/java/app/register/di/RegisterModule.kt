/*
 * Holds the provider functions that wire up the registration screen: the fragment's tag provider,
 * the view model and its factory. The view model is built from a repository call, five validators,
 * two captcha objects and an analytics reporter. The factory is given the Provider of the view
 * model rather than an instance that is already built.
 */
package app.register.di

import analytics.auth.LoginSignupReporter
import app.SingleVMViewModelFactory
import app.config.EmailValidator
import app.config.LoginPasswordValidator
import app.config.NameValidator
import app.config.PhoneNumberValidator
import app.config.SurnameValidator
import app.di2.TagProvider
import app.register.RegisterRepositoryCall
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.v2.auth.register.ui.RegisterFragment
import javax.inject.Provider

object RegisterModule {

    class RegisterFragmentTagProvider : TagProvider {
        /**
         * The tag is the simple class name of RegisterFragment, read again on each access.
         */
        override val tag: String get() = RegisterFragment::class.java.simpleName
    }

    fun provideRegisterViewModelFactory(vmProvider: Provider<RegisterViewModel>): SingleVMViewModelFactory<RegisterViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun provideRegisterViewModel(registerUseCase: RegisterRepositoryCall,
                                 firstNameValidator: NameValidator,
                                 lastNameValidator: SurnameValidator,
                                 mailValidator: EmailValidator,
                                 passwordValidator: LoginPasswordValidator,
                                 gsmPhoneValidator: PhoneNumberValidator,
                                 captcha: CaptchaProvider,
                                 captchaDisposable: ConditionalCaptchaDisposable,
                                 authAnalyticsHelper: LoginSignupReporter
    ): RegisterViewModel {
        // The arguments are positional and in a different order from this function's parameters:
        // the reporter, captcha disposable and captcha come before the phone validator. Any change
        // must follow the order of RegisterViewModel's constructor.
        return RegisterViewModel(
            registerUseCase,
            firstNameValidator,
            lastNameValidator,
            mailValidator,
            passwordValidator,
            authAnalyticsHelper,
            captchaDisposable,
            captcha,
            gsmPhoneValidator
        )
    }

    /**
     * Returns a new tag provider instance on each call.
     */
    fun provideFragmentTagProvider(): TagProvider {
        return RegisterFragmentTagProvider()
    }
}
