/*
 * Favorite seller entry: nick, store name, process count and favorite id.
 */
package com.obvevex.connection.responseclasses;

public class ClsFavoriteSeller {

    public String nick;

    public String storeName;

    public int processCount;

    public int favoriteId;

}
