/*
 * Process-wide holder for the current User inside a LiveData. The value is created lazily from
 * UserPersistence on first access, replaced by setUser or resetSession, and otherwise mutated in
 * place by the setters. Only nick and memberId are also written to UserPersistence.
 */
package user

import androidx.lifecycle.MutableLiveData
import com.v2.util.managers.user.UserPersistence

object UserSessionManager {

    private val userLazy = lazy { MutableLiveData(User.fromPersistence(UserPersistence)) }
    private val liveUser: MutableLiveData<User> get() = userLazy.value

    fun setUser(user: User) {
        liveUser.setValue(user)
    }

    /**
     * Persistence is cleared before the rebuild so fromPersistence reads the cleared state.
     */
    fun resetSession() {
        UserPersistence.clear()
        liveUser.setValue(User.fromPersistence(UserPersistence))
    }

    /**
     * The !! holds: the LiveData starts with a User and setValue only ever receives non-null
     * users.
     */
    fun getEmail(): String = liveUser.getValue()!!.email
    fun getMemberId(): String = liveUser.getValue()!!.memberId ?: ""
    fun getUnreadMessageCount(): Int = liveUser.getValue()!!.unreadMessageCount
    fun getCity(): Int = liveUser.getValue()!!.city
    fun getNick(): String = liveUser.getValue()!!.nick
    fun getName(): String? = liveUser.getValue()!!.name
    fun getSurname(): String? = liveUser.getValue()!!.surname
    fun getStore(): String? = liveUser.getValue()!!.store
    fun getBasketItemCount(): Int = liveUser.getValue()!!.basketItemCount
    fun isLoyalUser(): Boolean = liveUser.getValue()!!.loyalUser

    /**
     * Mutates the held User without setValue, so observers get no emission; the setters below do
     * the same.
     */
    fun setMemberId(memberId: String) {
        UserPersistence.memberId = memberId
        liveUser.getValue()!!.memberId = memberId
    }

    fun setName(name: String) {
        liveUser.getValue()!!.name = name
    }

    fun setSurname(surname: String) {
        liveUser.getValue()!!.surname = surname
    }

    fun setNick(nick: String) {
        UserPersistence.nick = nick
        liveUser.getValue()!!.nick = nick
    }

    fun setUnreadMessageCount(count: Int) {
        liveUser.getValue()!!.unreadMessageCount = count
    }

    fun setBasketItemCount(count: Int) {
        liveUser.getValue()!!.basketItemCount = count
    }

    override fun toString(): String {
        return liveUser.getValue()?.toString() ?: ""
    }
}
