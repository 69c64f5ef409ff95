/*
 * Collects the string constants that the phone and watch sides share: slash-prefixed paths, in the
 * form that WearConnection.sendMessage passes on to the Wearable message API, and the key names
 * used inside exchanged payloads. There is no logic or state here, so a changed value must change
 * on both sides together.
 */
package com.rentalin.wearcommunicationlib;

public class WearCommunicationPaths {
    /**
     * Paths without a prefix; each value is the constant name in lower case with a leading slash,
     * except SENT_MESSAGE, whose value is /send_message.
     */
    public static final String WATCHING_ITEMS = "/watching_items";
    public static final String PRODUCT_DETAIL = "/product_detail";
    public static final String WATCH_PRODUCT = "/watch_product";
    public static final String USER_LOGIN_STATE = "/user_login_state";
    public static final String BOUGHT_WON_ITEMS = "/bought_won_items";
    public static final String CANCEL_REQUEST = "/cancel_request";
    public static final String READ_MESSAGE = "/read_message";
    public static final String SENT_MESSAGE = "/send_message";
    public static final String SEARCH_PRODUCT = "/search_product";
    /**
     * These five share the /GG/ prefix, which sets them apart from the unprefixed paths;
     * GET_PRODUCTS has the value action_products, not get_products.
     */
    public static final String OPEN_PRODUCT_DETAIL = "/GG/open_product_detail";
    public static final String OPEN_LOGIN_FRAGMENT = "/GG/open_login_fragment";
    public static final String OPEN_APP = "/GG/open_app";
    public static final String OPEN_MESSAGE_DETAIL = "/GG/open_message_detail";
    public static final String GET_PRODUCTS = "/GG/action_products";
    public static final String NEED_LOGIN_FOR_REQUEST = "/need_login_for_request";
    public static final String RECEIVED_MESSAGE = "/received_message";
    public static final String SERVICE_CONNECTION_ERROR = "/service_connection_error";
    public static final String INIT_SERVICE = "/init_service";
    public static final String REPORTER_EVENT = "/reporter_event";
    public static final String PRODUCT_DESCRIPTION = "/product_description";

    /**
     * The only int here, sitting among the strings; it is neither a path nor a key.
     */
    public static final int UNKNOWN_SERVICE_ERROR = 1500;

    /**
     * Key names; several share a value: TAG_ID and TAG_MESSAGE_ID are both id, and TAG_TITLE,
     * TAG_MESSAGE_TITLE and TAG_PRODUCT_DETAIL_TITLE are all title, so one payload map cannot hold
     * two of them apart.
     */
    public static final String TAG_ID = "id";
    public static final String TAG_IMAGE = "image";
    public static final String TAG_COUNT = "count";
    public static final String TAG_TITLE = "title";
    public static final String TAG_PRICE = "price";
    public static final String TAG_IS_WATCHED = "is_watched";

    public static final String TAG_MESSAGE = "message";
    public static final String TAG_MESSAGES = "messages";

    public static final String TAG_MESSAGE_FROM = "from";
    public static final String TAG_MESSAGE_CONTENT = "content";
    public static final String TAG_MESSAGE_TIME = "time";
    public static final String TAG_MESSAGE_ID = "id";
    public static final String TAG_MESSAGE_IS_READ = "is_read";
    public static final String TAG_MESSAGE_TITLE = "title";
    public static final String TAG_MESSAGE_TO = "to";

    public static final String TAG_PRODUCT_DETAIL_SUBTITLE = "subtitle";
    public static final String TAG_PRODUCT_DETAIL_DESC = "product_desc";
    public static final String TAG_PRODUCT_DETAIL_TITLE = "title";

    public static final String TAG_LOGIN_STATE = "login_state";
    public static final String TAG_PRODUCTS = "products";
    public static final String TAG_ERROR_ID = "error_id";
    public static final String TAG_INIT_STATE = "init_state";

    /**
     * These two values break the key-equals-suffix pattern of the keys above; each begins with
     * watch_app_.
     */
    public static final String TAG_REPORTER_EVENT_TYPE_APP_STARTED = "watch_app_started";
    public static final String TAG_REPORTER_EVENT_TYPE_APP_RESUMED = "watch_app_resumed";
}
