/*
 * Cell type that binds the story cell layout to view type 17.
 */
package belleria

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BelleRiaType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_story_v2

    override val viewType: Int
        get() = 17
}
