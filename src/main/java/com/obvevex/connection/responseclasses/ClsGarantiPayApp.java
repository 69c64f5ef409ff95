/*
 * Identifies an app by id and by its Android package and class names; it is Serializable with a
 * fixed version id.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsGarantiPayApp implements Serializable {
    private static final long serialVersionUID = 312412467312L;

    public String id;

    public String androidPackageName;

    public String androidClassName;


}
