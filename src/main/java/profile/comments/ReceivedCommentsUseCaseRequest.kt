/*
 * Holds the user name and page start index for a received-comments request.
 */
package profile.comments

data class ReceivedCommentsUseCaseRequest(
    val userName: String,
    val pageStartIndex: Int
)
