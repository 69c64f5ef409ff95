/*
 * A view holds either no value, as the single shared EmptyState, or an Int wrapped in a
 * ValueState.
 */
package app

sealed class ViewState {
    object EmptyState : ViewState()
    class ValueState(val value: Int) : ViewState()
}
