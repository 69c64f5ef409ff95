/*
 * Builds the flat list of cells for one menu group, keeping only its enabled leaf menus. Each kept
 * menu becomes an option cell, and a separator cell sits between each pair of neighbouring
 * entries. buildItems is the only public entry point: it filters the menus, turns each one into a
 * cell through toLeafItem and adds createDividerItem output between them.
 */
package app.menu

import accountoption.AccountItemOptionCellModel
import accountoption.AccountItemOptionClickHandler
import accountoption.AccountItemOptionViewType
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.profile.menu.GroupMenuDetail
import com.v2.profile.menu.LeafMenu
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class MenuItemListBuilder(private val resourceHelper: ContextResources,
                          private val groupMenuDetail: GroupMenuDetail,
                          private val clickListenerProvider: (String) -> AccountItemOptionClickHandler) {

    /**
     * The title is used as a resource id for getString. The deeplink string picks the click
     * handler, so the provider runs once for each enabled menu every time buildItems runs.
     */
    private fun LeafMenu.toLeafItem(): CellDescription {
        return CellDescription(
            AccountItemOptionViewType,
            AccountItemOptionCellModel(resourceHelper.getString(title),
                clickListenerProvider(deeplink)
            )
        )
    }

    /**
     * Returns a new separator cell on each call. It is one margin_1dp tall in pixels and has
     * margin_16dp of right padding.
     */
    private fun createDividerItem(): CellDescription {
        val cellPadding = CellPaddingDecoration(
                rightPadding = R.dimen.margin_16dp
        )
        val compositeDecoration = CompositeCellDecoration(listOf(cellPadding))
        val separatorColor = resourceHelper.getColor(R.color.gg_separator_gray)
        val dividerHeight = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp)
        val dividerCellModel = SeparatorShadowCellModel(
                -1,
                height = dividerHeight,
                false,
                false,
                colorInt = separatorColor,
                cellDecoration = compositeDecoration
        )
        return CellDescription(SeparatorShadowCellFactory, dividerCellModel)
    }


    fun buildItems(): List<CellDescription> {
        val list = mutableListOf<CellDescription>()

        // Disabled menus are dropped before indexing, so only enabled menus are counted when
        // deciding where dividers go.
        val enabledMenus = groupMenuDetail.list.filter { it.isEnabled }
        enabledMenus.forEachIndexed { index, menuDetail ->
                    list.add(menuDetail.toLeafItem())
                    // For example, three enabled menus give item, divider, item, divider, item,
                    // which is five cells. One enabled menu gives one cell and none gives an empty
                    // list.
                    if (index != enabledMenus.lastIndex) {
                        list.add(createDividerItem())
                    }
                }

        return list
    }
}
