/*
 * One saved search keyword for a hashed user, stamped with the creation time by default.
 */
package search2

import java.time.OffsetDateTime

data class SearchEntity(
    val hashedUsername: String,
    val keyword: String,
    val timestamp: OffsetDateTime = OffsetDateTime.now()
)
