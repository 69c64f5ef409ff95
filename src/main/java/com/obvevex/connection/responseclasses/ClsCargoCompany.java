/*
 * Serializable cargo company id, key and name, with a fixed serialVersionUID so serialized
 * instances stay compatible.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsCargoCompany implements Serializable {
    private static final long serialVersionUID = -3825192330481886396L;
    public int id;
    public String key;
    public String name;
}
