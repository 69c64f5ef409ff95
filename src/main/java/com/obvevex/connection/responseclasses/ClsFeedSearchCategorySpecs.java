/*
 * Groups an array of name-value category spec filters.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedSearchCategorySpecs {

    public ClsFeedSearchCategorySpecCriteriaType[] categorySpec;

}
