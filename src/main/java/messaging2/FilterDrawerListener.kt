package messaging2

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.v2.base.GGBaseActivity

/**
 * Hides the activity's keyboard only when the drawer settles open or closed. Slide and
 * state-change events are ignored.
 */
class FilterDrawerListener(
    private val activity: GGBaseActivity
) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
    override fun onDrawerOpened(drawerView: View) = activity.hideKeyboard()
    override fun onDrawerClosed(drawerView: View) = activity.hideKeyboard()
    override fun onDrawerStateChanged(newState: Int) = Unit
}
