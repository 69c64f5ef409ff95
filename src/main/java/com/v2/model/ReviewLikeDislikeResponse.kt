/*
 * Response carrying a review's user opinion, which may be null.
 */
package com.v2.model

import com.obvevex.connection.responseclasses.BaseResponse

data class ReviewLikeDislikeResponse(val reviewUserOpinion: UserOpinion?) : BaseResponse()
