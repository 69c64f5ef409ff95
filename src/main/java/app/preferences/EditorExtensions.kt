package app.preferences

import android.content.SharedPreferences

/**
 * Commits the editor when [useCommit] is true, otherwise applies it.
 */
fun SharedPreferences.Editor.execute(useCommit: Boolean) {
	// commit blocks until written and its result is dropped; apply writes in the background.
	if (useCommit) {
		commit()
	} else {
		apply()
	}
}
