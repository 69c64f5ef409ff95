/*
 * Holds the app log tag and a static tag-and-message log method.
 */
package com.elrino.utils;

public class AppLog {

  public static final String TAG_APP_LOG = "RentaLinApp";

  public static void log(String tag, String message) {
  }
}
