/*
 * A HashMap whose addData calls put and returns this, so entries chain in one expression.
 */
package com.elrino.reporter;

import java.util.HashMap;

public class ReporterData<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    public ReporterData<K, V> addData(K k, V v) {
        this.put(k, v);
        return this;
    }
}
