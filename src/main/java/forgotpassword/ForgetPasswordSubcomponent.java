/*
 * Dagger Android subcomponent for injecting ForgetPasswordFragment, with a nested factory
 * interface that creates it.
 */
package forgotpassword;

import com.v2.auth.forgotpassword.ui.ForgetPasswordFragment;

import dagger.android.AndroidInjector;

public interface ForgetPasswordSubcomponent extends AndroidInjector<ForgetPasswordFragment> {

    interface ForgetPasswordSubcomponentBuilder extends AndroidInjector.Factory<ForgetPasswordFragment> {
    }
}
