package app.profile.menu

/**
 * One group of profile menu items, shown together between spacers.
 */
data class MenuSection(val items: List<MenuItem2>)
