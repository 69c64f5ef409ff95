/*
 * Builds the category picker's cell models, from either a search response or a flat category list,
 * and in the same call publishes the matching categories to a LiveData, so the cell at index i and
 * the category at index i describe the same entry. Each builder puts an "all categories" entry
 * first. Cells whose code is already in the given cache are reused and updated in place rather
 * than recreated.
 */
package categoryselection

import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import app.navigation.DefaultCategories

object CategorySelectionCellFactory {

    /**
     * One shared instance is added by every search build, so its LiveData fields are the same
     * objects in each list it returns; its code is "" and its level is 0.
     */
    private val ALL_CELL = CategorySelectionCellModel().apply {
        categoryName.value = "Tüm Kategoriler"
        categoryCode.value = ""
        level.value = 0
    }

    private fun createCategoryCell(
            baseCategory: ClsBaseCategory,
            level: Int,
            cellCache: List<CategorySelectionCellModel>?
    ): CategorySelectionCellModel {
        // Cells are matched only by category code. With a null cache or no match, a new model is
        // made. If the cache holds two cells with one code, the first one is taken.
        val existingCell = cellCache?.find { it.categoryCode.value == baseCategory.code }
        return (existingCell ?: CategorySelectionCellModel()).apply {
            categoryName.value = baseCategory.name
            categoryCode.value = baseCategory.code
            this.level.value = level
        }
    }

    /**
     * With no parent path, the categories sit at level 0. Otherwise each parent gets its index as
     * its level and the children get parent.size. For example, parents [A, B] and categories [C]
     * give the levels All 0, A 0, B 1, C 2.
     */
    fun buildSearchCells(
            searchResponse: ClsDetailedSearchResponse,
            cellCache: List<CategorySelectionCellModel>?,
            visibleCategories: MutableLiveData<List<ClsBaseCategory>>
    ): List<CategorySelectionCellModel> {
        val cells = mutableListOf<CategorySelectionCellModel>()
        val categories = mutableListOf<ClsBaseCategory>()

        cells.add(ALL_CELL)
        categories.add(DefaultCategories.createAllCategory())

        val parent = searchResponse.parent
        // A null parent and an empty parent are handled the same, as a top-level listing.
        if (parent == null || parent.isEmpty()) {
            searchResponse.categories?.forEach { category ->
                categories.add(category)
                cells.add(createCategoryCell(category, 0, cellCache))
            }
        } else {
            parent.forEachIndexed { level, category ->
                categories.add(category)
                cells.add(createCategoryCell(category, level, cellCache))
            }
            // Subcategories are placed one level below the deepest parent
            searchResponse.categories?.forEach { category ->
                categories.add(category)
                cells.add(createCategoryCell(category, parent.size, cellCache))
            }
        }

        // This uses the LiveData value setter, so the call must run on the main thread.
        visibleCategories.value = categories
        return cells
    }

    fun buildCategoryCells(
            categoryList: List<ClsBaseCategory>,
            cellCache: List<CategorySelectionCellModel>?,
            visibleCategories: MutableLiveData<List<ClsBaseCategory>>
    ): List<CategorySelectionCellModel> {
        val cells = mutableListOf<CategorySelectionCellModel>()
        // The work is done on a copy, so categoryList itself is left unchanged. The all-category
        // entry is inserted at index 0 before entries with isKKProduct are removed.
        val categories = categoryList.toMutableList().also { cache ->
            cache.add(0, DefaultCategories.createAllCategory())
            cache.removeAll { it.isKKProduct }
        }

        categories.forEach { category ->
            cells.add(createCategoryCell(category, 0, cellCache))
        }

        // The published categories and the returned cells come from the same filtered list, so
        // they stay aligned.
        return cells.also {
            visibleCategories.value = categories
        }
    }

}
