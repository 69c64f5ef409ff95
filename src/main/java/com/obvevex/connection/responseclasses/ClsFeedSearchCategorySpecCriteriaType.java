/*
 * One category spec filter, held as a name and value pair.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedSearchCategorySpecCriteriaType {

    public String name;

    public String value;

}
