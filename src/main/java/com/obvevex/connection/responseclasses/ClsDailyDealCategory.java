/*
 * Deal category identified by a numeric id and a display name.
 */
package com.obvevex.connection.responseclasses;

public class ClsDailyDealCategory {
    public int id;
    public String name;
}
