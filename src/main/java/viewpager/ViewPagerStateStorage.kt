package viewpager

/**
 * currentItem stays null until a page position is stored.
 */
internal data class ViewPagerStateStorage(var currentItem : Int? = null)
