package user

import androidx.lifecycle.y_2
import com.v2.util.managers.user.UserPersistence

object UserSessionManager {

    /**
     * Lazy, so persistence is first read on first access rather than at object initialisation.
     */
    private val userLazy = lazy { y_2(User.fromPersistence(UserPersistence)) }
    private val liveUser: y_2<User> get() = userLazy.value

    fun setUser(user: User) {
        liveUser.z(user)
    }

    fun resetSession() {
        // Clears storage first, so the rebuilt user is read from cleared persistence.
        UserPersistence.clear()
        liveUser.z(User.fromPersistence(UserPersistence))
    }

    /**
     * Every getter uses !!, so it throws if no User is held.
     */
    fun getEmail(): String = liveUser.q()!!.email
    fun getMemberId(): String = liveUser.q()!!.memberId ?: ""
    fun getUnreadMessageCount(): Int = liveUser.q()!!.unreadMessageCount
    fun getCity(): Int = liveUser.q()!!.city
    fun getNick(): String = liveUser.q()!!.nick
    fun getName(): String? = liveUser.q()!!.name
    fun getSurname(): String? = liveUser.q()!!.surname
    fun getStore(): String? = liveUser.q()!!.store
    fun getBasketItemCount(): Int = liveUser.q()!!.basketItemCount
    fun isLoyalUser(): Boolean = liveUser.q()!!.loyalUser

    fun setMemberId(memberId: String) {
        // memberId and nick are persisted as well as set in memory. The other setters change
        // memory only.
        UserPersistence.setMemberId(memberId)
        liveUser.q()!!.memberId = memberId
    }

    fun setName(name: String) {
        // Mutates the held User in place instead of setting a new instance.
        liveUser.q()!!.name = name
    }

    fun setSurname(surname: String) {
        liveUser.q()!!.surname = surname
    }

    fun setNick(nick: String) {
        UserPersistence.setNick(nick)
        liveUser.q()!!.nick = nick
    }

    fun setUnreadMessageCount(count: Int) {
        liveUser.q()!!.unreadMessageCount = count
    }

    fun setBasketItemCount(count: Int) {
        liveUser.q()!!.basketItemCount = count
    }

    override fun toString(): String {
        return liveUser.q()?.toString() ?: ""
    }
}
