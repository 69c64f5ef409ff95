/*
 * Plain data holder pairing a numeric photo id with its URL.
 */
package com.obvevex.connection.responseclasses;

public class ClsPhotos {

    public int photoId;
    public String url;

}
