/*
 * Builds an eleven-entry list of rating drawables in which every entry is the passive icon. The
 * entry at selectedIndex is the exception: it gets the selected icon, and -1 leaves all eleven
 * passive.
 */
package loyalty.factories

import android.graphics.drawable.Drawable

import app.ContextResources

import com.elrino.R

class RateUserStars(selectedIndex: Int, resources: ContextResources) {

    val drawables: MutableList<Drawable?>

    init {
        drawables = mutableListOf<Drawable?>().apply {
            repeat(11) {
                add(resources.getDrawable(R.drawable.ic_rateuser_pasive))
            }
        }
        if (selectedIndex != -1) {
            // Only 0..10 are valid here; any other index except -1 makes the list set throw
            // IndexOutOfBoundsException.
            drawables[selectedIndex] = resources.getDrawable(R.drawable.ic_rateuser_selected)
        }
    }

}
