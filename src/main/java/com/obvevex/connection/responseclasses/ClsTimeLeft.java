/*
 * Remaining time split into day, hour, minute and second counts.
 */
package com.obvevex.connection.responseclasses;

public class ClsTimeLeft {
    public int day;
    public int hour;
    public int minute;
    public int second;
}
