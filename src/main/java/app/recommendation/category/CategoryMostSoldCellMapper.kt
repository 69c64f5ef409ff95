package app.recommendation.category

import com.obvevex.connection.responseclasses.ClsHomePagePlugin

object CategoryMostSoldCellMapper {
    /**
     * One cell a product, in the plugin's order, ranked from 1.
     */
    fun toCells(plugin: ClsHomePagePlugin): List<CategoryMostSoldCellModel> =
        plugin.products.orEmpty().mapIndexed { index, product -> CategoryMostSoldCellModel(index + 1, product) }
}
