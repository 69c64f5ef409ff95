/*
 * On any click, closes the drawer at the end edge; the layout is fetched lazily at click time.
 */
package productlist

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import dagger.Lazy

class DrawerOpenClickListener(
    private val drawerLayout: Lazy<DrawerLayout>
) : View.OnClickListener {

    override fun onClick(v: View) {
        drawerLayout.get().closeDrawer(Gravity.END)
    }
}
