/*
 * Holds a county's id and name for Serializable transfer; toString gives the name, so a list of
 * counties shows as names, or null where no name is set.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsCounty implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
