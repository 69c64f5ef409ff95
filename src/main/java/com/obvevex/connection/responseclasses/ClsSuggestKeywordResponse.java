/*
 * Response with suggested keywords and a count held apart from the array.
 */
package com.obvevex.connection.responseclasses;

public class ClsSuggestKeywordResponse extends ClsResponseBase {

    public int count;

    public ClsKeyword[] keywords;

}
