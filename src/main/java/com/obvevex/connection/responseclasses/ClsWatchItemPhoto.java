/*
 * Watch-item photo: its numeric id and the image URL.
 */
package com.obvevex.connection.responseclasses;

public class ClsWatchItemPhoto {
    public int photoId;
    public String url;
}
