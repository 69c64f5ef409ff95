package app.profile.username

import com.google.gson.annotations.SerializedName

/**
 * The body of PUT service/profile/user: the new user name.
 */
data class ChangeUserNameParams(@SerializedName("userName") val userName: String)
