/*
 * Makes dispatchers.DispatchersProvider reachable as ty.DispatchersProvider, under the same name.
 */
package ty

typealias DispatchersProvider = dispatchers.DispatchersProvider
