/*
 * Builds the flat list of recycler cell descriptions for the profile main menu. buildCells drops
 * disabled items from each section and skips sections left empty. Each remaining section becomes
 * its item cells with thin separators between them, followed by a tall transparent spacer, and a
 * logout cell always closes the list. An item's background drawable is chosen by its position in
 * its group (single, start, middle or end). Item clicks come from the provider function, while the
 * logout cell reuses the one injected logout action.
 */
package app.inject.logout

import androidx.annotation.DrawableRes
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import app.DrawableBackgroundSetter
import menu.MenuItem
import app.profile.menu.MenuSection
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel

class ProfileMainCellFactory(private val resourceHelper: ContextResources,
                             private val clickListenerProvider: (MenuItem) -> ProfileMenuClickAction,
                             private val logoutClickListener: LogoutClickAction) {

    fun buildCells(groups: List<MenuSection>): List<CellDescription> {
        val cells = mutableListOf<CellDescription>()

        // Filtering happens before indexing, so spacer identifiers count only non-empty sections:
        // for sections [A (all disabled), B, C] the spacers get ids 0 and 1.
        groups
            .map { groupSection -> groupSection.items.filter { item -> item.isEnabled } }
            .filter { groupItems -> groupItems.isNotEmpty() }
            .onEachIndexed { index, groupItems ->
                cells.addAll(buildGroup(groupItems))
                // A spacer follows every group, including the last one, so the logout cell sits
                // below a spacer whenever any group survives.
                cells.add(buildGroupSpacerCell(index))
            }

        // With no surviving groups the result is just this one logout cell.
        cells.add(buildLogoutCell())
        return cells
    }

    /**
     * Emits an item cell and then a separator unless it is the last item, so n items give 2n - 1
     * cells.
     */
    private fun buildGroup(group: List<MenuItem>): List<CellDescription> {
        val groupCells = mutableListOf<CellDescription>()
        group.forEachIndexed { index, groupItem ->
            val backgroundResId = backgroundFor(index, group.lastIndex, group.size == 1)
            val menuItemCell = buildMenuItem(groupItem, backgroundResId)
            groupCells.add(menuItemCell)

            if (index != group.lastIndex) {
                // The separator's identifier is the title string resource of the item above it.
                groupCells.add(buildSeparatorCell(groupItem.title))
            }
        }
        return groupCells
    }

    private fun buildLogoutCell() = CellDescription(
        cell = ProfileMainCellType,
        cellModel = ProfileMenuCell(
            titleRes = R.string.profile_main_exit,
            clickListener = logoutClickListener,
            cellDecoration = CellBackgroundDecoration(
                backgroundSetter = DrawableBackgroundSetter(
                    R.drawable.bg_profile_menu_single
                )
            ),
            style = R.style.ProfileMainLogOutTitle
        )
    )

    /**
     * A 1dp line with no shadows, indented by 56dp of left padding on a white background.
     */
    private fun buildSeparatorCell(id: Int) = CellDescription(
        cell = SeparatorShadowCellFactory,
        cellModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_gray_dc),
            identifier = id,
            cellDecoration = CompositeCellDecoration(
                cellDecorationList = listOf(
                    CellPaddingDecoration(
                        leftDimension = R.dimen.margin_56dp
                    ),
                    CellBackgroundDecoration(backgroundSetter = ColoredBackgroundSetter(
                        colorProvider = ColorProvider.FromResource(
                            R.color.white
                        )
                    ))
                )
            )
        )
    )

    /**
     * A 16dp transparent gap whose identifier is the group's index among the non-empty groups.
     */
    private fun buildGroupSpacerCell(id: Int) = CellDescription(
        cell = SeparatorShadowCellFactory,
        cellModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_16dp),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.transparent),
            identifier = id,
            cellDecoration = CellBackgroundDecoration(backgroundSetter = ColoredBackgroundSetter(
                colorProvider = ColorProvider.FromResource(
                    R.color.transparent
                )
            ))
        )
    )

    /**
     * The provider is called on every build, so each item cell gets the action returned by that
     * call.
     */
    private fun buildMenuItem(item: MenuItem, backgroundResId: Int) = CellDescription(
        cell = ProfileMainCellType,
        cellModel = ProfileMenuCell(
            titleRes = item.title,
            iconRes = item.icon,
            clickListener = clickListenerProvider(item),
            cellDecoration = CellBackgroundDecoration(
                backgroundSetter = DrawableBackgroundSetter(
                    backgroundResId
                )
            ),
            style = item.style
        )
    )

    @DrawableRes
    private fun backgroundFor(itemIndex: Int,
                              lastItemIndex: Int,
                              isOnlyItem: Boolean): Int {
        // The single-item case must come first, because a lone item has index 0 and is also the
        // last index; a three-item group gets start, middle, end.
        return when {
            isOnlyItem -> R.drawable.bg_profile_menu_single
            itemIndex == 0 -> R.drawable.bg_profile_menu_start
            itemIndex == lastItemIndex -> R.drawable.bg_profile_menu_end
            else -> R.drawable.bg_profile_menu_middle
        }
    }
}
