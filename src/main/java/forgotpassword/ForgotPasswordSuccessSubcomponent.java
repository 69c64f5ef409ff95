/*
 * Dagger Android subcomponent for injecting ForgotPasswordSuccessFragment, paired with a nested
 * factory interface that creates it.
 */
package forgotpassword;

import com.v2.auth.forgotpassword.success.ForgotPasswordSuccessFragment;

import dagger.android.AndroidInjector;

public interface ForgotPasswordSuccessSubcomponent extends AndroidInjector<ForgotPasswordSuccessFragment> {

    interface ForgotPasswordSuccessSubcomponentBuilder extends AndroidInjector.Factory<ForgotPasswordSuccessFragment> {
    }
}
