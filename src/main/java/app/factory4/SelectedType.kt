/*
 * Two choices offered by the collection type selection.
 */
package app.factory4

enum class SelectedType {

    YES,
    NO
}
