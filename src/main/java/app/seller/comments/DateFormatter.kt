package app.seller.comments

class DateFormatter {

    // Turns a slash-separated date into a dot-separated one
    fun formatDate(date: String?): String {
        if (date != null) {
            return try {
                // For example "a/b/c" becomes "a.b.c"; input without a slash comes back unchanged.
                date.split("/").joinToString(".")
            } catch (e: Exception) {
                date
            }
        }
        // A null date gives an empty string.
        return ""
    }
}
