/*
 * Validates a username and hands it to the repository only when it is valid. The pair is (true,
 * message) when rejected and (false, null) once submitted; the server's answer comes through the
 * repository's messages.
 */
package app.di.changeusername

import app.config.setAndValidate
import app.dialog.NewUsernameRules
import net.dorraro.StatusProvider
import validation.ValidationResult

class ChangeUsernameSubmitter(
    private val usernameValidator: NewUsernameRules,
    private val changeUsernameRepository: ChangeUsernameRepository
) : StatusProvider {

    override fun lookupStatus(username: String): Pair<Boolean, String?> {
        val result = usernameValidator.setAndValidate(username)
        if (result is ValidationResult.Invalid) {
            return Pair(true, result.message)
        }

        changeUsernameRepository.submitUsername(username)
        return Pair(false, null)
    }
}
