package com.elrino;

/**
 * Data binding's variable ids. The bindings pass their variables' ids as numbers; {@code _all},
 * the id that stands for every variable at once, is the only one the code names.
 */
public class BR {
    public static final int _all = 0;
}
