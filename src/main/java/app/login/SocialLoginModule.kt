/*
 * Provides the social login view model and its factory on their own. The code matches the social
 * part of LoginModule: Facebook and Google use cases with an enabled flag, and the navigation
 * manager assigned after construction.
 */
package app.login

import app.NavigationManager
import app.SingleVMViewModelFactory
import app.di.fragment.FacebookGoogleLoginViewModel
import app.payment.factory.FacebookLoginUseCase
import app.payment.factory.GoogleLoginUseCase
import javax.inject.Provider

internal object SocialLoginModule {
    fun provideSocialLoginFactory(vmProvider: Provider<FacebookGoogleLoginViewModel>): SingleVMViewModelFactory<FacebookGoogleLoginViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun provideSocialLoginViewModel(
        facebookLoginUseCase: FacebookLoginUseCase,
        googleLoginUseCase: GoogleLoginUseCase,
        facebookEnabled: Boolean,
        ggFragmentManager: NavigationManager
    ): FacebookGoogleLoginViewModel {
        return FacebookGoogleLoginViewModel(facebookLoginUseCase, googleLoginUseCase, facebookEnabled)
            .apply {
                // The navigation manager is set before the view model is returned, since the
                // constructor takes only three arguments.
                this.ggFragmentManager = ggFragmentManager
            }

    }
}
