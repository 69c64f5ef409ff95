/*
 * Favorite-category wrapper with counts, a favorite id, an alert flag and an end day.
 */
package com.obvevex.connection.responseclasses;

public class ClsWrapper {
    public ClsFavoriteCategory[] categories;
    public int count;
    public int favoriteId;
    public boolean alertType;
    public int endDay;
    public int productCount;
}
