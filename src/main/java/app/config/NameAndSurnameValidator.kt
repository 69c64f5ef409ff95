/*
 * Validator with one NameSurnameRule, built from the name-and-surname message and the TextWords
 * object.
 */
package app.config

import app.ContextResources
import com.elrino.R
import text.words.TextWords
import validation.NameSurnameRule

class NameAndSurnameValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NameSurnameRule(
            resources.getString(R.string.pleaseEnterNameAndSurname),
            TextWords
        )
    )
)
