/*
 * A response rule whose check delegates to a supplied predicate, and a false result makes RuleSet
 * call the supplied failure callback and onRejected.
 */
package app.network.injection

class ValidatedResponseRule<ResponseType>(private val onValidate: (ResponseType,Int) -> Boolean, onResponseFail: (ResponseType,Int) -> Unit, priority: Int) : ResponseRule<ResponseType>(onResponseFail, priority) {
    override fun isValid(response: ResponseType,priority: Int): Boolean {
        return onValidate(response, priority)
    }
}
