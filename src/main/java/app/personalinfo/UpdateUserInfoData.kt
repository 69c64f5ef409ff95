/*
 * Carries the edited profile fields from the view model to the update use case; only birthDate may
 * be null.
 */
package app.personalinfo

data class UpdateUserInfoData(
    val name: String,
    val surname: String,
    val gsmCode: String,
    val phone: String,
    val birthDate: String?,
    val gender:String
)
