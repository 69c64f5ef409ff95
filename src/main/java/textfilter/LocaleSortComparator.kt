package textfilter

import java.text.Collator
import java.util.Comparator
import java.util.Locale

/**
 * [LocaleSortComparator] is a utility class which will be used to sort objects using their getter methods in right locale.
 * To use it, class must be build with proper settings and locale.
 *
 * @param E Object class
 */
class LocaleSortComparator<E>
{
    /**
     * The default selector sorts by toString().
     */
    private var selector:(element: E) -> String = { it.toString() }
    /**
     * Default locale is set as default system locale.
     */
    private var locale: Locale = Locale.getDefault()

    /**
     * This method will create the comparator which will be used for sorting.
     *
     * @return Comparator result of the compare.
     */
    val comparator: Comparator<E>
        get()
        {
            // A new Collator is created on every read, so setLocale affects only comparators
            // obtained afterwards.
            val collator = Collator.getInstance(locale)
            // The selector is read at compare time, so a later setSelector also changes
            // comparators already handed out.
            return Comparator { o1, o2 -> collator.compare(selector(o1), selector(o2)) }
        }

    /**
     * This method will be used to set the locale for the collator.
     *
     * @param locale Locale whose collation rules are used for comparing.
     * @return Instance itself.
     */
    fun setLocale(locale: Locale): LocaleSortComparator<E>
    {
        // Returns this so calls can be chained before reading comparator.
        this.locale = locale
        return this
    }

    /**
     * This method will be used to set method parameters to be used for sorting.
     *
     * @param selector Expected getter method to be used for sort operation.
     * @return Instance itself.
     */
    fun setSelector(selector: (element: E) -> String): LocaleSortComparator<E>
    {
        this.selector = selector
        return this
    }
}
