package collections

/**
 * Told the title of the collection that a product was added to from the collections sheet.
 */
interface CollectionSelectionListener {
    fun onCollectionSelected(collectionTitle: String)
}
