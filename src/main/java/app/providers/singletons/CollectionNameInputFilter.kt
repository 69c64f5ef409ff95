/*
 * Limits collection name input to characters matched by a single-character regex class.
 */
package app.providers.singletons

import textfilter.RegexCharFilter

object CollectionNameInputFilter: RegexCharFilter(
    Regex("[a-zA-Z0-9\\- İÜĞŞÇÖıüğşçö',.:#\"]")
)
