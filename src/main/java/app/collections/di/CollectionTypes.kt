package app.collections.di

/** The collection detail screen's collection id. */
typealias CollectionId = String

/** The page the collection detail starts loading from. */
typealias CollectionPageLocation = Int
