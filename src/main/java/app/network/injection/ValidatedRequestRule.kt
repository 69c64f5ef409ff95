/*
 * A request rule whose check delegates to a supplied predicate, which receives the request and
 * this rule's own priority.
 */
package app.network.injection

class ValidatedRequestRule<RequestType>(private val onValidate: (RequestType,Int) -> Boolean, onFail: (RequestType,Int) -> Unit, priority: Int) : RequestRule<RequestType>(onFail, priority) {
    override fun isValid(request: RequestType,priority: Int): Boolean {
        return onValidate(request, priority)
    }
}
