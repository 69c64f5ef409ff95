package app.state.provider

/**
 * Both new-password entries are kept as given; this class never compares them.
 */
data class ChangePasswordRequest(

    @v8.c_2("currentPassword")
    private val currentPassword: String,

    @v8.c_2("newPassword")
    private val newPassword: String,

    @v8.c_2("newPasswordAgain")
    private val newPasswordAgain: String

)
