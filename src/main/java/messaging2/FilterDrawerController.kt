/*
 * Opens and closes the messaging filter in the END side drawer. showFilter puts a new
 * MessagingFilterFragment into the drawer container and opens the drawer. When the user makes a
 * choice, the fragment calls back onItemSelected, which either reloads every conversation or
 * submits the chosen criteria, then closes the drawer.
 */
package messaging2

import androidx.annotation.IdRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import dagger.Lazy
import app.messaging.filter.FilterSelectionViewModel
import app.messaging2.ConversationListViewModel
import com.v2.ui.profile.messaging.filter.MessagingFilterFragment

/**
 * Concrete [FilterDrawer] backed by Android [DrawerLayout]'s END drawer.
 */
class FilterDrawerController(
    private val drawerLayout: Lazy<DrawerLayout>,
    @IdRes private val drawerId: Int,
    private val fragmentManager: FragmentManager,
    private val messagingViewModel: ConversationListViewModel,
    private val messagingFilterViewModel: FilterSelectionViewModel,
) : FilterDrawer {

    /**
     * drawerLayout is obtained through dagger Lazy, so the DrawerLayout is only created when one
     * of these methods first needs it.
     */
    override fun isOpen(): Boolean = drawerLayout.get().isDrawerOpen(GravityCompat.END)

    override fun showFilter() {
        val fragment = MessagingFilterFragment.create(messagingFilterViewModel, ::onItemSelected)
        val tag = MessagingFilterFragment::class.java.canonicalName
        // If the container already holds a fragment, back-stack entries back to and including the
        // filter's tag are popped first, so repeated opens do not stack filter fragments.
        if (fragmentManager.findFragmentById(drawerId) != null) {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentManager.beginTransaction().let {
            it.add(drawerId, fragment)
            // The entry is recorded under the class-name tag so that the pop above can find it on
            // the next open.
            it.addToBackStack(tag)
            it.commit()
        }
        drawerLayout.get().openDrawer(GravityCompat.END)
    }

    override fun closeDrawer() {
        drawerLayout.get().closeDrawer(GravityCompat.END)
    }

    private fun onItemSelected() {
        val contents = messagingFilterViewModel.getSelectedContents()
        // A null or empty selection lists all conversations again, as a pull-to-refresh does,
        // instead of submitting empty criteria.
        if (contents.isNullOrEmpty()) {
            messagingViewModel.loadConversations()
        } else {
            messagingFilterViewModel.submitCriteria()
        }
        closeDrawer()
    }
}
