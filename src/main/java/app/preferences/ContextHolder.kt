package app.preferences

import android.content.Context

object ContextHolder : ContextProvider {
	/**
	 * Null until assigned; getContext throws while it stays null.
	 */
	private var appContext: Context? = null

	/**
	 * Gets the held context, failing if none has been set.
	 */
	override fun getContext() = appContext ?: throw IllegalStateException("Kotpref has not been initialized.")

}
