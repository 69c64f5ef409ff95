/*
 * A ClickCallbacks singleton whose click and primary action both do nothing.
 */
package app

object NoOpViewListener : ClickCallbacks {
    override fun onClick() {}
    override fun onPrimaryAction() {}
}
