/*
 * Serializable category spec with a name, a type, a required flag, a single value and an array of
 * values.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsCategorySpec implements Serializable {
    private static final long serialVersionUID = 5095048805053198080L;
    public boolean isRequired;
    public String name;
    public String type;
    public String value;
    public String[] values;
}
