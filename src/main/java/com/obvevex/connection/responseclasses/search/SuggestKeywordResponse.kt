/*
 * Wraps a keyword suggestion result and flattens it into a Parcel by calling each element's own
 * writeToParcel; CREATOR rebuilds it by reading the same sequence back. equals and hashCode
 * compare array contents, treating a null suggestions array like an empty one.
 */
package com.obvevex.connection.responseclasses.search

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.BaseResponse

data class SuggestKeywordResponse(
        val count: Int,
        val keywords: Array<KeywordInfo>,
        val categorySuggestions: Array<CategorySuggestion>?
) : BaseResponse() {
    /**
     * A data class compares array properties by reference, so contents are compared here instead;
     * a response with null suggestions equals one with an empty array.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestKeywordResponse) return false

        if (count != other.count) return false
        if (!keywords.contentEquals(other.keywords)) return false
        if (!(categorySuggestions ?: arrayOf()).contentEquals(other.categorySuggestions ?: arrayOf())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + keywords.contentHashCode()
        result = 31 * result + (categorySuggestions ?: arrayOf()).contentHashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // count is written separately from keywords.size, and the two are never checked against
        // each other.
        out.writeInt(count)
        // Layout is count, keyword size, each keyword, then a flag of 0 or 1 and, after 1, the
        // suggestion size and items; two keywords with null suggestions end with a single 0.
        out.writeInt(keywords.size)
        keywords.forEach {
            it.writeToParcel(out,flags)
        }
        // presence flag for the nullable suggestions array
        if(categorySuggestions == null )
        {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(categorySuggestions!!.size)
            categorySuggestions!!.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SuggestKeywordResponse> {
        override fun createFromParcel(parcel: Parcel): SuggestKeywordResponse {
            val count = parcel.readInt()
            val keywordsSize =parcel.readInt()
            val keywords = Array<KeywordInfo>(keywordsSize,{
                KeywordInfo.CREATOR.createFromParcel(parcel)
            })

            // Any nonzero flag means a size and elements follow; reading out of order would
            // misalign every later field.
            val existCategorySuggestion = parcel.readInt()
            var categorySuggestion : Array<CategorySuggestion>? = null
            if(existCategorySuggestion != 0)
            {
                val categorySuggestionSize = parcel.readInt()
                categorySuggestion = Array(categorySuggestionSize,{
                    CategorySuggestion.CREATOR.createFromParcel(parcel)
                })
            }

             return SuggestKeywordResponse(
                    count,
                    keywords,
                    categorySuggestion)
        }

        override fun newArray(size: Int): Array<SuggestKeywordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
