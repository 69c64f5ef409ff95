package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * Options of the "searchbar" preference: the text the search bar shows while empty.
 */
class SearchBarPrefOptions {
    @SerializedName("placeholderText")
    var placeholderText: String? = null
}
