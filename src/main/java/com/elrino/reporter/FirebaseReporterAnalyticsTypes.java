/*
 * Holds string constants used as analytics event names, parameter keys and parameter values; the
 * class has no methods and no state. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value takes effect only in callers that are
 * recompiled. Most event names begin with the value of FIREBASE_ANALYTICS_PREFIX, but no code here
 * joins the prefix on; each literal spells it out in full.
 */
package com.elrino.reporter;

public class FirebaseReporterAnalyticsTypes {
    /**
     * Action names; spaces and capital letters are part of the value, so two spellings count as
     * two different strings.
     */
    public static final String ACTION_MASTERPASS = "Masterpass";
    public static final String ACTION_PAYMENT_ERRORS = "Payment Errors";
    /**
     * Key names with a lower-case t; string keys compare by exact case, so addtoCart and addToCart
     * would be different keys.
     */
    public static final String ADD_TO_CART_SCREEN_NAME_KEY = "addtoCartScreenName";
    public static final String ADD_TO_CART_SOURCE_KEY = "addtoCartSource";
    /**
     * Category values; the second contains non-ASCII letters, so it survives only through text
     * encodings that can represent them.
     */
    public static final String CATEGORY_CHECKOUT = "Checkout";
    public static final String CATEGORY_MY_ACCOUNT = "Hesabım";
    /**
     * Parameter keys for the add_to_collections event, written without the shared prefix.
     */
    public static final String FIREBASE_ANALYTICS_ADD_COLLECTION_PARAM_COLLECTION_TITLE = "collection_name";
    public static final String FIREBASE_ANALYTICS_ADD_COLLECTION_PARAM_PRODUCT_ID = "product_id";
    public static final String FIREBASE_ANALYTICS_ADD_COLLECTION_PARAM_PRODUCT_TITLE = "product_title";
    public static final String FIREBASE_ANALYTICS_BASKET_ALTERNATIVE_PRODUCT_VALUE = "Farklı Satıcıdan Sepete Ekle";
    public static final String FIREBASE_ANALYTICS_BASKET_ALTERNATIVE_PRODUCT_VIEW_SELECT = "fibae_alternative_product_view_select";
    /**
     * Event names; each is FIREBASE_ANALYTICS_PREFIX plus an underscore and a suffix, apart from
     * add_to_collections, which has no prefix.
     */
    public static final String FIREBASE_ANALYTICS_EVENT_ADD_COLLECTION = "add_to_collections";
    public static final String FIREBASE_ANALYTICS_EVENT_ADD_PAYMENT_INFO = "fibae_add_payment_info";
    public static final String FIREBASE_ANALYTICS_EVENT_ADD_SHIPPNIG_INFO = "fibae_add_shipping_info";
    public static final String FIREBASE_ANALYTICS_EVENT_ADD_TO_CART = "fibae_add_to_cart";
    public static final String FIREBASE_ANALYTICS_EVENT_ADD_WISH_LIST = "fibae_add_to_wish_list";
    public static final String FIREBASE_ANALYTICS_EVENT_BEGIN_CHECKOUT = "fibae_begin_checkout";
    /**
     * Checkout parameter keys, built on the same prefix as the event names.
     */
    public static final String FIREBASE_ANALYTICS_EVENT_CHECKOUT_PARAM_DISCOUNT = "fibae_checkout_param_discount";
    public static final String FIREBASE_ANALYTICS_EVENT_CHECKOUT_PARAM_PRICE = "fibae_checkout_param_price";
    public static final String FIREBASE_ANALYTICS_EVENT_CHECKOUT_PARAM_PRODUCTS = "fibae_checkout_param_products";
    public static final String FIREBASE_ANALYTICS_EVENT_PAYMENT_INFO_PARAM_PAYMENT_TYPE = "fibae_payment_info_payment_type";
    public static final String FIREBASE_ANALYTICS_EVENT_PURCHASE = "fibae_purchase";
    public static final String FIREBASE_ANALYTICS_EVENT_PURCHASE_PARAM_TRANSACTION_ID = "fibae_purchase_transaction_id";
    public static final String FIREBASE_ANALYTICS_EVENT_REMOVE_FROM_CART = "fibae_remove_from_cart";
    public static final String FIREBASE_ANALYTICS_EVENT_SELECT_ITEM = "fibae_select_item";
    public static final String FIREBASE_ANALYTICS_EVENT_VIEW_CART = "fibae_view_cart";
    public static final String FIREBASE_ANALYTICS_EVENT_VIEW_ITEM = "fibae_view_item";
    public static final String FIREBASE_ANALYTICS_EVENT_VIEW_ITEM_LIST = "fibae_view_item_list";
    /**
     * A home-page parameter value and the two event names that go with it.
     */
    public static final String FIREBASE_ANALYTICS_HOME_PAGE_PARAM_VALUE = "Home Page";
    public static final String FIREBASE_ANALYTICS_HOME_PAGE_VIEW = "fibae_home_page_view";
    public static final String FIREBASE_ANALYTICS_HOME_PAGE_VIEW_SELECT = "fibae_home_page_view_select";
    /**
     * A value rather than a parameter key: an ISO 4217 three-letter currency code.
     */
    public static final String FIREBASE_ANALYTICS_PARAM_CURRENCY = "TRY";
    public static final String FIREBASE_ANALYTICS_PAYMENT_MASTERPASS = "fibae_payment_masterpass";
    /**
     * Payment type values, paired with the payment_type key above.
     */
    public static final String FIREBASE_ANALYTICS_PAYMENT_PARAM_BKM = "BKM";
    public static final String FIREBASE_ANALYTICS_PAYMENT_PARAM_CREDIT_CARD = "Credit Card";
    public static final String FIREBASE_ANALYTICS_PAYMENT_PARAM_GARANTI_PAY = "Garanti Pay";
    /**
     * Changing this prefix does not rename any event constant, since each one repeats the prefix
     * text in its own literal.
     */
    public static final String FIREBASE_ANALYTICS_PREFIX = "fibae";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL = "fibae_product_detail";
    /**
     * Product-detail event names and the add-to-cart type key, without the shared prefix; the
     * values for these keys follow below.
     */
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_EVENT_ADDTOCART = "addToCart";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_EVENT_BUYNOW = "buyNow";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_EVENT_QUANTITY_CHANGE = "product_quantity_change";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_KEY = "addToCartType";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_KEY_QUANTITY_CHANGE = "change_type";
    /**
     * Values for the addToCartType and change_type keys; increase and decrease are the only two
     * change types defined here.
     */
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_VALUE_ADDTOCART = "Sepete Ekle";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_VALUE_BUYNOW = "HemenAl";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_VALUE_QUANTITY_CHANGE_DECREASE = "decrease";
    public static final String FIREBASE_ANALYTICS_PRODUCT_DETAIL_PARAM_VALUE_QUANTITY_CHANGE_INCREASE = "increase";
    public static final String FIREBASE_ANALYTICS_SAVED_CARDS_MASTERPASS = "fibae_saved_cards_masterpass";
    /**
     * Parameter keys for the list a selected item came from.
     */
    public static final String FIREBASE_ANALYTICS_SELECT_ITEM_PARAM_LIST_ID = "fibae_select_item_list_id";
    public static final String FIREBASE_ANALYTICS_SELECT_ITEM_PARAM_LIST_NAME = "fibae_select_item_list_name";
    /**
     * Holds the same text as FIREBASE_ANALYTICS_EVENT_VIEW_ITEM_LIST, but the two are separate
     * constants, so changing one leaves the other as it is.
     */
    public static final String FIREBASE_ANALYTICS_VIEW_ITEM_LIST_ = "fibae_view_item_list";
    /**
     * Label values, many with non-ASCII letters; their exact text, including spaces and hyphens,
     * is the value.
     */
    public static final String LABEL_ADD_NEW_CARD = "Yeni Kart Ekle";
    public static final String LABEL_BANK_OTP_CANCEL = "Banka Kodu - İptal Et";
    public static final String LABEL_BANK_OTP_CODE_APPROVE = "OTP - Banka Kodu - Onayla";
    public static final String LABEL_BANK_RESEND_OTP_CODE = "OTP - Banka Kodu - Yeniden onay kodu gönder";
    public static final String LABEL_CARD_DELETED = "Kayıtlı Kart Silindi";
    public static final String LABEL_CARD_SAVED = "Kartınız Kaydedildi";
    public static final String LABEL_HAVE_REGISTERED_CARD = "Kayıtlı Kartın Var";
    public static final String LABEL_MASTERPASS_ACCOUNT_DELETED = "Kayıtlı Kart Silindi - Masterpass hesabı silindi";
    public static final String LABEL_MASTERPASS_REGISTERED_CARDS = "View - Masterpass Kayıtlı Kartlarım";
    public static final String LABEL_OTHER_CARD = "Farklı Kart Kullan";
    public static final String LABEL_PAY = "Ödeme Yap";
    public static final String LABEL_PAYMENT_FAILED = "Ödeme Alınamadı";
    public static final String LABEL_PHONE_OTP_CANCEL = "OTP - Telefon - İptal Et";
    public static final String LABEL_PHONE_OTP_CODE_APPROVE = "OTP - Telefon - Onayla";
    public static final String LABEL_PHONE_RESEND_OTP_CODE = "OTP - Telefon - Yeniden onay kodu gönder";
    public static final String LABEL_REGISTERED_CARDS_SELECT = "Kayıtlı Kart Seçim";
    public static final String LABEL_REGISTER_AND_PURCHASE = "Kaydet ve Öde";
    public static final String LABEL_SAVE = "Kaydet";
    public static final String LABEL_SAVE_MY_CARD_INFO = "Checkbox - Kredi Kartı Bilgilerimi Saklamak istiyorum";
    public static final String LABEL_TERMS_OF_USE = "Kullanım Koşulları";
    public static final String LABEL_USE_REGISTERED_CARD = "Kayıtlı Kartımı kullan";
}
