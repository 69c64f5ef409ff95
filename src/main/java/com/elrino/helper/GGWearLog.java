package com.elrino.helper;

import android.util.Log;

/**
 * It is utility class for printing logs. Turn on the {@link #DEBUG} to see the logs.
 */
public class GGWearLog {

    /**
     * Tag and message texts passed to dLog; changing one changes what logcat filters match.
     */
    public static final String TAG_GG_WEAR = "GGWear";
    public static final String TAG_SEPERATOR = ":";
    public static final String TAG_WEAR_CONNECTION_READY = "Wear connection ready";
    public static final String TAG_WEAR_CONNECTION_NOT_READY = "Wear connection not ready";
    public static final String TAG_PEER_CONNECTED_ACTION = "PEER_CONNECTED_ACTION";
    public static final String TAG_PEER_DISCONNECTED_ACTION = "PEER_DISCONNECTED_ACTION";
    public static final String TAG_DISCONNECT_WEAR_API = "disconnectWearApi";
    public static final String TAG_NO_PEERED_DEVICE_FOUND = "No peered devices found";
    public static final String TAG_API_CLIENT_CONNECTED = "API client connected";
    public static final String TAG_API_CLIENT_DISCONNECTED = "API client disconnected";
    public static final String TAG_API_CALL_STARTED = "API call started";
    public static final String TAG_API_CALL_SUCCESS = "API call success";
    public static final String TAG_API_CALL_FAILED = "API call failed";
    public static final String TAG_PEERED_DEVICE_FOUND = "Peered devices found";
    public static final String TAG_SEARCH_SCREEN = "SearchScreen";
    public static final String TAG_BOUGHT_WON = "BOUGHT_WON";
    public static final String TAG_SENT_MESSAGE = "SENT_MESSAGE";
    public static final String TAG_RECEIVED_MESSAGE = "RECEIVED_MESSAGE";
    public static final String TAG_ONRESUME = "onResume";
    public static final String TAG_ONPAUSE = "onPause";
    public static final String TAG_ACTIVITY_STATE = "ActivityState";
    public static final String TAG_SPLASH_SCREEN = "SplashScreen";
    public static final String TAG_BASE_ACTIVITY = "BaseActivity";
    public static final String TAG_WATCH_PRODUCT = "WATCH_PRODUCT";
    public static final String TAG_WATCHING_ITEMS = "WATCHING_ITEMS";
    public static final String TAG_PRODUCT_DETAIL = "PRODUCT_DETAIL";
    public static final String TAG_PRODUCT_DESCRIPTION = "PRODUCT_DESCRIPTION";



    /**
     * This flag is used for turning on and off the logs printed by this class.
     */
    private static final boolean DEBUG = true;

    /**
     * Utills class for printing logs.
     * {@link #DEBUG} flag is used to turn on and off.
     *
     * @param tag     string tag
     * @param message message to be logged
     */
    public static void dLog(String tag, String message) {
        // DEBUG is a constant, so setting it to false silences every dLog call without touching
        // callers.
        if (DEBUG) {
            Log.d(tag, message);
        }
    }
}
