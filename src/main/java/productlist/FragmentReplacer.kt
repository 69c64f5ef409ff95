/*
 * Swaps the fragment in one container for a given one and records the swap on the back stack, so
 * back restores the previous fragment.
 */
package productlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentReplacer(
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) {

    fun replace(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment::class.java.canonicalName)
            .commit()
    }
}
