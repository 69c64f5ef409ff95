/*
 * Search definition parsed from feed payloads: criteria, keyword, ordering, a description flag and
 * paging values.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedSearch {

    public ClsFeedSearchCriteria criteria;

    public String keyword;

    public String orderBy;

    public boolean includeDescription;

    public int startOffSet;

    public int rowCount;

    public boolean withData;


}
