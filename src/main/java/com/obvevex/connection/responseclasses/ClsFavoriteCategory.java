/*
 * Favorite category entry with a code, a name and two catalog flags.
 */
package com.obvevex.connection.responseclasses;

public class ClsFavoriteCategory {

    public String code;

    public String name;

    public boolean deepest;

    public boolean hasCatalog;

    @Override
    public String toString() {
        return "code: " + code + "\nname: " + name + "\ndeepest: " + deepest + "\nhasCatalog: " + hasCatalog;
    }
}
