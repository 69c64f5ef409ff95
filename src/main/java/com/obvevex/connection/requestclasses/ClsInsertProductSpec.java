/*
 * Adds a type and a required flag to the name/value pair inherited from ClsSpec.
 */
package com.obvevex.connection.requestclasses;

public class ClsInsertProductSpec extends ClsSpec {
    private static final long serialVersionUID = -582290513363912467L;
    public String type;

    public boolean required;

}
