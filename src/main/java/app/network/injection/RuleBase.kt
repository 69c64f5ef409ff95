/*
 * An open class with no members, so it can be subclassed.
 */
package app.network.injection

open class RuleBase
