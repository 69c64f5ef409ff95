package relatedcategory

import com.elrino.R
import com.obvevex.connection.responseclasses.ClsSearchCategory
import searchfilter.ChipCellModel

/**
 * One chip per related category of a search: its name as the text and its code as the chip's
 * identifier, which onCategoryChipSelected searches with.
 */
object RelatedCategoryMapper {
    fun map(categories: List<ClsSearchCategory>): List<ChipCellModel> = categories.map {
        ChipCellModel(
            textValue = it.name.orEmpty(),
            textStyle = R.style.CaptionSelectedOnSecondaryHighEmphasisCenter,
            chipIdentifier = it.code.orEmpty()
        )
    }
}
