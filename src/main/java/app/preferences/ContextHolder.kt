package app.preferences

import android.content.Context
import com.elrino.base.GGMainApplication

object ContextHolder : ContextProvider {
	/**
	 * The application's context, which GGMainApplication.onCreate keeps; getContext throws while it is null.
	 */
	private var appContext: Context? = GGMainApplication.mAppContext

	/**
	 * Gets the held context, failing if none has been set.
	 */
	override fun getContext() = appContext ?: throw IllegalStateException("Kotpref has not been initialized.")

}
