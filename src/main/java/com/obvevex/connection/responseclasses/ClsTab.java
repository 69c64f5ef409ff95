/*
 * Tab descriptor holding a name and a perma string, both exposed through plain getters and
 * setters.
 */
package com.obvevex.connection.responseclasses;

public class ClsTab {
    public String name;
    public String perma;

    public String getName() {
        return name;
    }

    public String getPerma() {
        return perma;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerma(String perma) {
        this.perma = perma;
    }
}
