/*
 * A Throwable subclass with no message or cause, usable as a signal.
 */
package app.network.injection

class RuleFailure : Throwable()
