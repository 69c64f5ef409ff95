package com.elrino.helper;

/**
 * Holds only constants; FONT_ROBOTO_LIGHT is a relative path string.
 */
public class Utils {

    /*
       Uygulamada kullanılan fontun yolunu tutan String
    */

    public final static String FONT_ROBOTO_LIGHT = "font/RobotoCondensed-Light.ttf";
}
