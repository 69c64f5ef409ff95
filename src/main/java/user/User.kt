/*
 * Holds the signed-in user's profile and counters. fromLoginResponse copies a login response field
 * by field, while fromPersistence rebuilds a user from the persisted nick and memberId only and
 * fills every other field with fixed placeholders. Fields declared var are mutated in place by
 * UserSessionManager.
 */
package user

import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.v2.util.managers.user.UserPersistence

data class User(
    var name: String?,
    var surname: String?,
    var nick: String,
    val email: String,
    var basketItemCount: Int,
    var unreadMessageCount: Int,
    val userHash: String,
    val city: Int,
    val store: String?,
    val processCount: Int,
    val loyalUser: Boolean = false,
    var memberId: String? = null
) {
    companion object {
        /**
         * memberId is not copied and keeps its null default; loyalUser comes from the response.
         */
        fun fromLoginResponse(loginResponse: ClsLoginResponse) = User(
            name = loginResponse.name,
            surname = loginResponse.surname,
            nick = loginResponse.nick,
            email = loginResponse.email,
            basketItemCount = loginResponse.basketItemCount,
            unreadMessageCount = loginResponse.unreadMessageCount,
            userHash = loginResponse.userHash,
            city = loginResponse.city,
            store = loginResponse.store,
            processCount = loginResponse.processCount,
            loyalUser = loginResponse.loyalUser
        )

        /**
         * Name, surname, email, userHash and store are empty, counts are zero, city is -1 and
         * loyalUser is false.
         */
        fun fromPersistence(userPersistence: UserPersistence): User = User(
            name = "",
            surname = "",
            nick = userPersistence.nick,
            email = "",
            basketItemCount = 0,
            unreadMessageCount = 0,
            userHash = "",
            city = -1,
            store = "",
            processCount = 0,
            loyalUser = false,
            memberId = userPersistence.memberId
        )
    }
}
