/*
 * Keeps request and response rules in insertion order and checks them in that order, stopping at
 * the first failure. The priority is only handed to the rule and its callbacks and never reorders
 * the checks.
 */
package app.network.injection

class RuleSet<RequestType,ResponseType> {

    private val requestRules = arrayListOf<RequestRule<RequestType>>()
    private val responseRules = arrayListOf<ResponseRule<ResponseType>>()

    /**
     * Runs after the failing response rule's own onFail and does nothing by default.
     */
    var onRejected: (Int,ResponseType) -> Unit = { _, _ -> }

    fun addRequestRule(rule: RequestRule<RequestType>): RuleSet<RequestType, ResponseType> {
        requestRules.add(rule)
        return this
    }

    fun addResponseRule(rule: ResponseRule<ResponseType>): RuleSet<RequestType, ResponseType> {
        responseRules.add(rule)
        return this
    }

    /**
     * Appends the other set's response rules after this set's own, so they are checked later.
     */
    fun addRules(rules: RuleSet<RequestType, ResponseType>) {
        if (rules.responseRules.isNotEmpty()) {
            responseRules.addAll(rules.responseRules)
        }
    }

    fun validateRequest(request: RequestType): Boolean {
        if (requestRules.count() <= 0) return true

        requestRules.forEach {
            val isValid = it.isValid(request,it.priority)
            if (!isValid) {
                it.onFail(request,it.priority)
                return false
            }
        }
        return true
    }

    /**
     * For example, with rules A then B where A fails, A.onFail and then onRejected fire, B never
     * runs, and the call returns false.
     */
    fun validateResponse(response: ResponseType): Boolean {
        if (responseRules.count() <= 0) return true

        responseRules.forEach {
            val isValid = it.isValid(response,it.priority)
            if (!isValid) {
                it.onFail(response,it.priority)
                onRejected(it.priority,response)
                return false
            }
        }
        return true
    }

}
