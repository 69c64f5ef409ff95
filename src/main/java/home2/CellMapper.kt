/*
 * Contract for turning one feed cell into a view description, or null.
 */
package home2

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.v2.ui.recyclerview.CellDescription

interface CellMapper<in V : BaseCellDto> {
    fun createViewItem(baseCell: V): CellDescription?

}
