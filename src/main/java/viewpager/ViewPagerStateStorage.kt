/*
 * Holds a view pager's current item, where null means none is stored.
 */
package viewpager

data class ViewPagerStateStorage(var currentItem : Int? = null)
