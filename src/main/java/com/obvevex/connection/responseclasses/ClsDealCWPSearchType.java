/*
 * Holds the parameters of a deal search: criteria, keyword, ordering, paging offset and row count.
 */
package com.obvevex.connection.responseclasses;

public class ClsDealCWPSearchType {

    public ClsDealCWPSearchCriteria criteria;

    public String keyword;

    public String orderBy;

    public boolean includeDescription;

    public int startOffSet;

    public int rowCount;

    public boolean withData;

}
