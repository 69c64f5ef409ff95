/*
 * Callback contract for reacting when a key-value row's info is tapped.
 */
package basket.summary

import com.obvevex.connection.responseclasses.KeyValueType

interface InfoClickListener {
    fun onInfoClick(keyValueType: KeyValueType)
}
