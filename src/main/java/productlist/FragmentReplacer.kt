package productlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentReplacer(
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) {

    /**
     * canonicalName is null for anonymous or local fragment classes.
     */
    fun replace(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .s(containerId, fragment)
            .g(fragment::class.java.canonicalName)
            .i()
    }
}
