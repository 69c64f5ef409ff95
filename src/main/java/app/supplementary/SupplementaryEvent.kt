/*
 * Events that a supplementary service row raises: opening its info link or toggling its selection.
 */
package app.supplementary

sealed class SupplementaryEvent {
    data class InfoClickEvent(val deepLink: String?): SupplementaryEvent()
    data class SelectionChangeEvent(val productId: Int?, val selected: Boolean): SupplementaryEvent()
}
