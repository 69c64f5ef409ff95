/*
 * Wraps the security code rule as the only rule of a field validator.
 */
package securitycode

import app.config.BaseFieldValidator

class SecurityCodeRuleItem(securityCodeRule: SecurityCodeRule): BaseFieldValidator(rule = listOf(securityCodeRule))
