/*
 * Contract for a screen that shows a loading state and accepts a retry callback.
 */
package app.inbox2

interface InboxView {

    fun setLoading(loading: Boolean)

    fun setRetryAction(action: () -> Unit)
}
