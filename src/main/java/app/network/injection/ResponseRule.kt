/*
 * Base for response checks that pairs a failure callback with a priority.
 */
package app.network.injection

abstract class ResponseRule<ResponseType>(val onFail: (ResponseType,Int) -> Unit, val priority: Int) : ResponseErrorValidator<ResponseType>
