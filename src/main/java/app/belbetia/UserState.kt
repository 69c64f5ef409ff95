package app.belbetia

/**
 * What the basket's continue button does for the current kind of user (LoggedUserResolver).
 */
interface UserState {
    fun execute()
}
