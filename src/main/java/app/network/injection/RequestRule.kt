/*
 * Base for request checks that pairs a failure callback with a priority.
 */
package app.network.injection

abstract class RequestRule<RequestType>(val onFail: (RequestType,Int) -> Unit, val priority: Int) : RequestErrorValidator<RequestType>
