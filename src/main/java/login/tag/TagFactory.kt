/*
 * create returns a LoginTag whose tag is the simple class name of LoginSignUpGuestFragment.
 */
package login.tag

import com.elrino.view.login.LoginSignUpGuestFragment
import app.di2.TagProvider

class TagFactory {
    fun create(): TagProvider {
        return LoginTag()
    }

    class LoginTag : TagProvider {
        override val tag: String get() {
            return LoginSignUpGuestFragment::class.java.simpleName
        }
    }
}
