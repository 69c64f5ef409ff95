/*
 * Builds a rule set holding the given response rules in argument order; with no arguments it is
 * empty.
 */
package productlist

import app.network.injection.ResponseRule
import app.network.injection.RuleSet

object ResponseRuleFactory {

    fun <Req, Resp> build(vararg responseRules: ResponseRule<Resp>): RuleSet<Req, Resp> {
        return RuleSet<Req, Resp>().apply {
            responseRules.forEach(::addResponseRule)
        }
    }
}
