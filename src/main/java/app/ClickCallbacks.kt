package app

interface ClickCallbacks {
    fun onClick()
    /**
     * Only onClick has no default. onSecondaryAction (the view was shown) is also written as
     * onImpression; implementers override either.
     */
    fun onPrimaryAction() {}
    fun onSecondaryAction() = onImpression()
    fun onImpression() {}
}
