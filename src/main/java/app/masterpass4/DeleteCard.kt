/*
 * Holds the card name and number that a cell's delete action hands to the delete listener.
 */
package app.masterpass4

data class DeleteCard(
    val name: String,
    val number: String
)
