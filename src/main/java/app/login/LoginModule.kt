/*
 * Supplies the login screen's view model factories, view models and tab tag. The credential view
 * model is built from username and password validators, the login use case, the analytics reporter
 * and captcha pieces. The social view model gets the Facebook and Google use cases plus an enabled
 * flag, and its navigation manager is set after construction. Each factory only wraps a Provider,
 * so view model creation is left to that provider.
 */
package app.login

import analytics.auth.LoginSignupReporter
import app.NavigationManager
import app.SingleVMViewModelFactory
import app.config.PasswordRequiredValidator
import app.config.UsernameRequiredValidator
import app.di.fragment.FacebookGoogleLoginViewModel
import app.di.fragment.LoginViewModel
import app.di2.TagProvider
import app.payment.factory.FacebookLoginUseCase
import app.payment.factory.GoogleLoginUseCase
import app.payment.factory.LoginUseCase
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.v2.auth.dialogtabs.ui.LoginItemFragment
import javax.inject.Provider

internal object LoginModule {

    /**
     * The factory holds the provider rather than an instance, so a view model is obtained from the
     * provider when the factory creates one.
     */
    fun provideLoginFactory(vmProvider: Provider<LoginViewModel>): SingleVMViewModelFactory<LoginViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun provideLoginViewModel(
        usernameValidator: UsernameRequiredValidator,
        passwordValidator: PasswordRequiredValidator,
        loginUseCase: LoginUseCase,
        authAnalyticsHelper: LoginSignupReporter,
        captcha: CaptchaProvider,
        captchaDisposable: ConditionalCaptchaDisposable
    ): LoginViewModel {
        // The order here differs from the parameter list: the reporter comes before the login use
        // case, as the LoginViewModel constructor takes them.
        return LoginViewModel(
            usernameValidator,
            passwordValidator,
            authAnalyticsHelper,
            loginUseCase,
            captcha,
            captchaDisposable
        )
    }


    fun provideSocialLoginFactory(vmProvider: Provider<FacebookGoogleLoginViewModel>): SingleVMViewModelFactory<FacebookGoogleLoginViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun provideSocialLoginViewModel(
        facebookLoginUseCase: FacebookLoginUseCase,
        googleLoginUseCase: GoogleLoginUseCase,
        facebookEnabled: Boolean,
        ggFragmentManager: NavigationManager
    ): FacebookGoogleLoginViewModel {
        return FacebookGoogleLoginViewModel(
            facebookLoginUseCase,
            googleLoginUseCase,
            facebookEnabled
        ).apply {
            // The navigation manager is not a constructor argument, so it is assigned inside apply
            // before the instance is returned.
            this.ggFragmentManager = ggFragmentManager
        }
    }

    fun provideLoginTitleProvider(): TagProvider {
        return LoginItemTitleProvider()
    }

    private class LoginItemTitleProvider : TagProvider {
        /**
         * The tag is the simple class name of LoginItemFragment, computed again on each read.
         */
        override val tag: String get() {
            return LoginItemFragment::class.java.simpleName
        }
    }
}
