/*
 * Menu contract for messaging screens: visibility toggles for the group and its items, plus delete
 * and filter click callbacks.
 */
package messaging.menu

interface MessagingMenuItems {

    fun setGroupVisible(groupVisible: Boolean)

    fun setDeleteVisible(deleteVisible: Boolean)

    fun setFilterVisible(filterVisible: Boolean)

    fun setDeleteClickListener(onClick: () -> Unit)

    fun setFilterClickListener(onClick: () -> Unit)
}
