/*
 * Carries out a navigation target against a stored Context. Deep links are opened through
 * DeepLinkLauncher, while URL and HTML targets are wrapped in web view fragments and shown in the
 * current tab. The Context is held weakly, so the navigator does not keep it alive, and once it
 * has been collected every call returns without effect.
 */
package navigation

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.elrino.view.GGMainActivity
import com.obvevex.connection.responseclasses.home.dto.navigation.DeepLinkNavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.HtmlNavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.UrlNavigationDataDto
import com.v2.ui.webview.HtmlWebViewFragment
import com.v2.ui.webview.UrlWebViewFragment
import app.crashlytics.DeepLinkLauncher
import java.lang.ref.WeakReference

class ContextNavigator(context: Context) : Navigator {

    private val contextRef = WeakReference(context)

    override fun navigate(navigationData: NavigationDataDto) {
        val context = contextRef.get() ?: return

        // Any other NavigationDataDto subtype matches no branch and does nothing.
        when (navigationData) {
            is DeepLinkNavigationDataDto -> {
                DeepLinkLauncher.openDeepLink(context, navigationData.deepLink)
            }

            is UrlNavigationDataDto -> {
                showFragment(UrlWebViewFragment.newInstance(Uri.parse(navigationData.url)))
            }

            is HtmlNavigationDataDto -> {
                showFragment(HtmlWebViewFragment.newInstance(navigationData.html))
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // A fragment is shown only when the Context is a GGMainActivity with a fragment manager;
        // otherwise it is dropped silently.
        val context = contextRef.get() ?: return
        (context as? GGMainActivity)?.ggFragmentManager?.showFragmentInTab(fragment)
    }
}
