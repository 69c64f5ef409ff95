/*
 * Holds no members and, being final, cannot be subclassed.
 */
package com.obvevex.rentalin.listadapters;

public final class ListAdapterUtils {
}
