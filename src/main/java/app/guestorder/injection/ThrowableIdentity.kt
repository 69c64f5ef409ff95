/*
 * Identity mapping for nullable throwables, used to forward controller errors into the view
 * model's error events.
 */
package app.guestorder.injection

object ThrowableIdentity : (Throwable?) -> Throwable? {
    override fun invoke(e: Throwable?) = e
}
