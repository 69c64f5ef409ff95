/*
 * Read-only base for string-set preference delegates on a PreferenceDelegates holder.
 */
package preferences

import app.preferences.PreferenceDelegates
import kotlin.properties.ReadOnlyProperty

abstract class StringSetPreference: ReadOnlyProperty<PreferenceDelegates, Set<String>>
