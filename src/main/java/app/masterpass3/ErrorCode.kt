/*
 * Maps each error code constant to an Android string resource ID held in messageId, so a caller
 * can turn a code into a displayable message.
 */
package app.masterpass3

import com.elrino.R

enum class ErrorCode(val messageId: Int) {
    E000(R.string.error_code_eOO0),
    E001(R.string.error_code_eOO1),
    E002(R.string.error_code_eOO2),
    E003(R.string.error_code_eOO3),
    E004(R.string.error_code_eOO4),
    E005(R.string.error_code_eOO5),
    E006(R.string.error_code_eOO6),
    E007(R.string.error_code_eOO7),
    E008(R.string.error_code_eOO8),
    E009(R.string.error_code_eOO9),
    E010(R.string.error_code_eO10),
    E011(R.string.error_code_eO11),
    E012(R.string.error_code_eO12)
}
