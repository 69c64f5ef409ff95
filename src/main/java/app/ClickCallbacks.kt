package app

interface ClickCallbacks {
    fun onClick()
    /**
     * Only onPrimaryAction has a default, so implementers must supply the other two.
     */
    fun onPrimaryAction() {}
    fun onSecondaryAction()
}
