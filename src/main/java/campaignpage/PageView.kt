package campaignpage

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

/**
 * One tab of the campaigns page: its title and its cells.
 */
data class PageView(
    @SerializedName("description")
    val description: String?,
    @SerializedName("cells")
    val cells: List<BaseCellDto?>,
)
