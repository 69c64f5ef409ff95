package app.sellerprofile.model

import v8.c_2

/**
 * All counts may be null; total is stored as given, not summed here.
 */
data class Rating(

    @c_2("positive") var positive: Int? = null,
    @c_2("neutral") var neutral: Int? = null,
    @c_2("negative") var negative: Int? = null,
    @c_2("total") var total: Int? = null,

    )
