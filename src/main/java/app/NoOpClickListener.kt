/*
 * A ClickAction singleton whose onClick ignores the click entirely.
 */
package app

object NoOpClickListener : ClickAction {
    override fun onClick() {
    }
}
