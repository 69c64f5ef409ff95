/*
 * Generic outcome of an operation: still loading, failed with a throwable, or succeeded with data.
 */
package app

sealed class ResultState<Data> {

    class Loading<Data> : ResultState<Data>()
    class Error<Data>(val throwable: Throwable) : ResultState<Data>()
    class Success<Data>(val data: Data) : ResultState<Data>()
}
