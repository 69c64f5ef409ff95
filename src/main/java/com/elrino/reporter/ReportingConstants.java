/*
 * Holds the string literals and templates the app's reporting code passes around: tokens, page and
 * event names, %s format patterns and templates that end in ":%= ". The only computation is string
 * concatenation in static initializers, which run once, in declaration order, when the class is
 * first used. Most fields are public static but not final, so any code can reassign them at run
 * time. A derived value such as PRODUCT_PAGE_x keeps the text its base had at initialization and
 * does not follow a later reassignment. The few final fields hold plain literals, so they are
 * compile-time constants copied into the classes that use them.
 */
package com.elrino.reporter;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance carries no state of its own.
 */
public class ReportingConstants {
    // ********* App specific tokens *********
    public static String REPORTING_TOKEN_HOME    = "1nxnpj";
    /**
     * Each token is an independent six-character literal that no other field derives from. Since
     * the fields are not final, a reassignment anywhere changes the value every later reader sees.
     */
    public static String REPORTING_TOKEN_LOGIN    = "li4z3g";
    public static String REPORTING_TOKEN_SIGNUP    = "89arbl";
    public static String REPORTING_TOKEN_PRODUCT = "mep35q";
    public static String REPORTING_TOKEN_PURCHASE  = "z2lk7n";
    public static String REPORTING_TOKEN_CART = "nqn2qj";

    /**
     * Kept apart from the screen tokens above, but it has the same form and the same non-final
     * status.
     */
    public static String REPORTING_TOKEN_DEEPLINK = "obrpt3";
    // ********* Reporting prefixes and formats *********
    public static String FORMAT_x = "%s:%s";
    /**
     * Each FORMAT_ pattern joins its arguments with colons, and each name has one fewer x than its
     * %s count. For example, String.format(FORMAT_x, "Product Page", "123") gives "Product
     * Page:123". Passing fewer arguments than placeholders throws MissingFormatArgumentException;
     * extra arguments are ignored.
     */
    public static String FORMAT_xx = "%s:%s:%s";
    /**
     * Wraps a single argument behind a leading semicolon: String.format(FORMAT_semiColon, "scAdd")
     * gives ";scAdd".
     */
    public static String FORMAT_semiColon = ";%s";
    /**
     * Takes four arguments: String.format(FORMAT_xxx, "a", "b", "c", "d") gives "a:b:c:d".
     */
    public static String FORMAT_xxx = "%s:%s:%s:%s";

    // ********* DEEP LINK EVENT NAME **************
    public static String WATCH_APP_STARTED = "asWatchAppStarted";
    public static String WATCH_APP_RESUMED = "asWatchAppResumed";
    /**
     * Unlike the two camel-case names above it, this value contains spaces, so any code that
     * matches on it must use the exact spacing.
     */
    public static String WATCH_APP_LIFECYCLE = "Watch App Lifecycle";

    // ********* PRODUCT DETAIL **************
    public static String PRODUCT_EVENT_VIEW3 = "prodView,event3";

    // ********* Page Names **************
    public static String MAIN_PAGE = "Main Page";
    public static String DAILY_DEALS = "Gunun-Firsati";
    /**
     * Repeats the literal instead of using DAILY_DEALS, so reassigning DAILY_DEALS leaves this
     * template unchanged. The ":%= " marker differs from the %s placeholders used by the FORMAT_
     * patterns.
     */
    public static String DAILY_DEALS_x = "Gunun-Firsati" + ":%= ";
    /**
     * This value, like several others such as INCREASE_BID, AUCTION, STORE and the BUY_LATER_
     * variants, contains non-ASCII letters. The source must be compiled with its actual encoding,
     * or these strings will hold different characters.
     */
    public static String ALL = "Tümü";
    public static String HOME_PAGE = "Home Page";
    public static String BRANDS_PAGE = "Brands Page";
    public static String PRODUCT_PAGE = "Product Page";
    /**
     * Evaluates to "Product Page:%= " when the class initializes. PRODUCT_PAGE is declared first,
     * because a simple-name forward reference to a static field in an initializer does not
     * compile.
     */
    public static String PRODUCT_PAGE_x = PRODUCT_PAGE + ":%= ";
    /**
     * Evaluates to "Product Page:%= :%= ", which has two markers for two levels beneath the page
     * name.
     */
    public static String PRODUCT_PAGE_xx = PRODUCT_PAGE + ":%= :%= ";
    public static String PROFILE_PAGE = "Profile Page";
    public static String PROFILE_PAGE_x = PROFILE_PAGE + ":%= ";

    public static String LOGIN = "Login";
    public static String LOGIN_x = LOGIN + ":%= ";

    public static String REGISTER = "Register";
    public static String REGISTER_x = REGISTER + ":%= ";

    public static String CHECKOUT = "Checkout";
    public static String CHECKOUT_x = CHECKOUT + ":%= ";

    public static final String FACEBOOK_PURCHASED = "EVENT_NAME_PURCHASED";

    public static String LOST_PASSWORD = "Lost Password";
    public static String LOST_PASSWORD_OK = "Lost Password OK";

    public static final String FACEBOOK_PRODUCT_VIEW = "EVENT_NAME_VIEWED_CONTENT";

    public static final String FACEBOOK_ADD_TO_BASKET = "EVENT_NAME_ADDED_TO_CART";

    // Shortcuts related reporting
    public static String SHARE = "Share";
    /**
     * Spells out "Share" instead of concatenating SHARE, so the two fields can drift apart if only
     * one is edited.
     */
    public static String SHARE_x = "Share:%= ";
    public static String TAKE_PHOTO = "Fotograf Cek";
    public static String SELL = "Satis Yap";

    /**
     * Being final with a literal value, this key is inlined into callers at compile time. Changing
     * it requires recompiling every class that uses it.
     */
    public static final String CRASHLYTICS_LAST_VISITED_PRODUCT_ID = "LAST_VISITED_PRODUCT_ID";

    //Cart Screen related reporting
    public static String CART = "Shopping Cart";
    public static String MY_CART = "Sepetim";
    public static String CART_x = CART + ":%= ";
    public static String EDIT_BASKET = "Sepeti Duzenle";
    public static String CART_LOGIN = "Cart- Login";
    public static String SHOPPING_CART = "Shopping Cart";
    /**
     * CART and SHOPPING_CART hold the same text, so CART_x and this field both evaluate to
     * "Shopping Cart:%= " and cannot be told apart by value.
     */
    public static String SHOPPING_CART_x = SHOPPING_CART + ":%= ";
    public static String BUY_LATER = "Alacaklarim";
    public static String BUY_LATER_ADD_BASKET = "AlacaklarımSepeteEkle";
    public static String BUY_LATER_MY_BUY_LATER = "AlacaklarımSonraAlacagim";

    //MyPage related reporting
    public static String MY_PAGE = "BanaOzel";
    /**
     * Evaluates to "BanaOzel:%= :%= ". It is built from MY_PAGE directly, not from MY_PAGE_x,
     * which is declared after it.
     */
    public static String MY_PAGE_xx = MY_PAGE + ":%= " + ":%= ";
    public static String MY_PAGE_x = MY_PAGE + ":%= ";
    public static String ALDIKLARIM_KAZANDIKLARIM = "Aldiklarim & Kazandiklarim";
    /**
     * Each ALDIKLARIM_KAZANDIKLARIM_ field below is the base plus a colon and a suffix. For
     * example, this one evaluates to "Aldiklarim & Kazandiklarim:Iade Kargo Bilgisi". The base is
     * not final, so these values are built when the class initializes, not folded at compile time.
     */
    public static String ALDIKLARIM_KAZANDIKLARIM_IADE_KARGO = ALDIKLARIM_KAZANDIKLARIM+":Iade Kargo Bilgisi";
    public static String ALDIKLARIM_KAZANDIKLARIM_IADE_KARGO_ONAY = ALDIKLARIM_KAZANDIKLARIM+":Iade Kargo Bilgisi Onay";
    public static String ALDIKLARIM_KAZANDIKLARIM_SANS_GULDU_TEKLIF = ALDIKLARIM_KAZANDIKLARIM+":Sans Size Guldu Teklif";
    public static String ALDIKLARIM_KAZANDIKLARIM_SANS_GULDU_RED = ALDIKLARIM_KAZANDIKLARIM+":Sans Size Guldu Red";
    public static String ALDIKLARIM_KAZANDIKLARIM_PROVIZYON_TUTARI = ALDIKLARIM_KAZANDIKLARIM+":Provizyon Tutari Gir";
    public static String ALDIKLARIM_KAZANDIKLARIM_PROVIZYON_TUTARI_ONAY = ALDIKLARIM_KAZANDIKLARIM+":Provizyon Tutari Gir Onay";
    public static String ALDIKLARIM_KAZANDIKLARIM_PUAN_YORUM_VER = ALDIKLARIM_KAZANDIKLARIM+":Puan & Yorum Ver";
    public static String ALDIKLARIM_KAZANDIKLARIM_PUAN_YORUM_VER_OK = ALDIKLARIM_KAZANDIKLARIM+":Puan & Yorum Ver OK";
    public static String ALDIKLARIM_KAZANDIKLARIM_ANINDA_IADE_KARGO = ALDIKLARIM_KAZANDIKLARIM + ":Anında Iade Kargo Bilgisi";
    public static String ALDIKLARIM_KAZANDIKLARIM_ANINDA_IADE_KARGO_ONAY = ALDIKLARIM_KAZANDIKLARIM + ":Anında Iade Kargo Bilgisi Onay";
    public static String ALDIKLARIM_KAZANDIKLARIM_KREDI_KART_DOGRULAMA = ALDIKLARIM_KAZANDIKLARIM + ":Kredi Karti Dogrulama";
    public static String ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR = ALDIKLARIM_KAZANDIKLARIM + ":Sorun Bildir";
    public static String ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR_FORMU = ALDIKLARIM_KAZANDIKLARIM + ":Sorun Bildirim Formu";
    public static String ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR_ONAY = ALDIKLARIM_KAZANDIKLARIM + ":Sorun Bildirim Onay";
    public static String ALDIKLARIM_KAZANDIKLARIM_URUN_ONAY = ALDIKLARIM_KAZANDIKLARIM + ":Urunu Onayla";
    public static String ALDIKLARIM_KAZANDIKLARIM_URUN_ONAY_OK = ALDIKLARIM_KAZANDIKLARIM + ":Urunu Onayla OK";

    /**
     * Every "Bilgilerim:" section base spells out the shared prefix as its own literal. Only the
     * sub-steps under a section are built from that section's field.
     */
    public static String BILGILERIM_KISISEL_BILGILERIM = "Bilgilerim:Kisisel Bilgilerim";
    public static String BILGILERIM_ADRES_BILGILERIM = "Bilgilerim:Adres Bilgilerim";
    /**
     * Evaluates to "Bilgilerim:Adres Bilgilerim:Yeni Adres Tanimla"; the ONAY variant adds " Onay"
     * to the same suffix.
     */
    public static String BILGILERIM_ADRES_BILGILERIM_YENI_ADRES = BILGILERIM_ADRES_BILGILERIM + ":Yeni Adres Tanimla";
    public static String BILGILERIM_ADRES_BILGILERIM_YENI_ADRES_ONAY = BILGILERIM_ADRES_BILGILERIM + ":Yeni Adres Tanimla Onay";
    public static String BILGILERIM_ADRES_BILGILERIM_ADRES_DUZENLE = BILGILERIM_ADRES_BILGILERIM+":Adres Duzenle";
    public static String BILGILERIM_BANKA_BILGILERIM = "Bilgilerim:Banka Bilgilerim";
    public static String BILGILERIM_BANKA_BILGILERIM_YENI_HESAP = BILGILERIM_BANKA_BILGILERIM + ":Yeni Hesap";
    public static String BILGILERIM_BANKA_BILGILERIM_YENI_HESAP_ONAY = BILGILERIM_BANKA_BILGILERIM + ":Yeni Hesap Onay";
    public static String BILGILERIM_KREDI_KARTLARIM = "Bilgilerim:Kredi Kartlarim";
    public static String BILGILERIM_KREDI_KARTLARIM_YENI_KART = BILGILERIM_KREDI_KARTLARIM + ":Yeni Kart Bilgileri";
    public static String BILGILERIM_KREDI_KARTLARIM_YENI_KART_ONAY = BILGILERIM_KREDI_KARTLARIM + ":Yeni Kart Bilgileri Onay";
    public static String BILGILERIM_INDIRIM_KUPONLARIM = "Bilgilerim:Indirim Kuponlarim";

    public static String BILGILERIM_INDIRIM_KUPONLARIM_KUPON_TANIM = BILGILERIM_INDIRIM_KUPONLARIM + ":Kupon Tanimla";
    public static String BILGILERIM_INDIRIM_KUPONLARIM_KUPON_TANIM_ONAY = BILGILERIM_INDIRIM_KUPONLARIM + ":Kupon Tanimla Onay";
    /**
     * These two pairs write the whole path as literals, so they do not follow a reassignment of
     * any base field.
     */
    public static String BILGILERIM_EPOSTA_DEGISTIR = "Bilgilerim:Eposta Degistir";
    public static String BILGILERIM_EPOSTA_DEGISTIR_ONAY = "Bilgilerim:Eposta Degistir Onay";
    public static String BILGILERIM_SIFRE_DEGISTIR = "Bilgilerim:Sifre Degistir";
    public static String BILGILERIM_SIFRE_DEGISTIR_ONAY = "Bilgilerim:Sifre Degistir Onay";

    /**
     * Three section bases for the same parent. The fields below extend one of them with a colon
     * and a step name.
     */
    public static String SATISLARIM_SATTIKLARIM = "Satislarim:Sattiklarim";
    public static String SATISLARIM_SATILMAYANLAR = "Satislarim:Satilmayanlar";
    public static String SATISLARIM_DEVAM_EDEN = "Satislarim:Devam Eden Satislar";
    public static String SATISLARIM_SATTIKLARIM_URUN_SATIS_DETAY = SATISLARIM_SATTIKLARIM + ":Urun Satis Detayi";
    public static String SATISLARIM_SATTIKLARIM_YENI_SANS = SATISLARIM_SATTIKLARIM + ":Yeni Sans Ver";
    public static String SATISLARIM_SATTIKLARIM_YENI_SANS_ONAY = SATISLARIM_SATTIKLARIM + ":Yeni Sans Ver Onay";
    public static String SATISLARIM_DEVAM_EDEN_ERKEN_BITIR = SATISLARIM_DEVAM_EDEN + ":Erken Bitir";
    public static String SATISLARIM_DEVAM_EDEN_ERKEN_BITIR_ONAY = SATISLARIM_DEVAM_EDEN + ":Erken Bitir Onay";
    /**
     * Evaluates to "Satislarim:Devam Eden Satislar:Teklifi Iptal Et".
     */
    public static String SATISLARIM_DEVAM_EDEN_TEKLIF_IPTAL = SATISLARIM_DEVAM_EDEN+":Teklifi Iptal Et";
    public static String SATISLARIM_DEVAM_EDEN_TEKLIF_IPTAL_ONAY = SATISLARIM_DEVAM_EDEN+":Teklifi Iptal Et Onay";

    public static String SATISLARIM_SATTIKLARIM_IADE_TESLIM_ONAY = SATISLARIM_SATTIKLARIM+":Iade Teslim Onay";
    public static String SATISLARIM_SATTIKLARIM_KARGO = SATISLARIM_SATTIKLARIM+":Kargo Bilgisi";

    public static String SATISLARIM_SATTIKLARIM_SATIS_IPTAL_FORM = SATISLARIM_SATTIKLARIM+":Satis Iptal Formu";
    public static String SATISLARIM_SATTIKLARIM_SATIS_IPTAL_ONAY = SATISLARIM_SATTIKLARIM+":Satis Iptal Onay";

    public static String SATISLARIM_SATTIKLARIM_ALICI_KARGO = SATISLARIM_SATTIKLARIM+":Alici Kargo Bilgileri";

    public static String ALDIKLARIM_KAZANDIKLARIM_URUN_ALIS_DETAY = ALDIKLARIM_KAZANDIKLARIM + ":Urun Alis Detayi";
    public static String ALDIKLARIM_KAZANDIKLARIM_SANS_GULDU_ONAY = ALDIKLARIM_KAZANDIKLARIM + ":Sans Size Guldu Onay";

    /**
     * This final group writes the full path as literals. The text matches ALDIKLARIM_KAZANDIKLARIM
     * or SATISLARIM_SATTIKLARIM plus a suffix, but the values are compile-time constants inlined
     * into callers.
     */
    public static final String ALDIKLARIM_KAZANDIKLARIM_IPTAL_TALEP_FORM = "Aldiklarim & Kazandiklarim:Iptal Talebi Gonder";
    public static final String ALDIKLARIM_KAZANDIKLARIM_IPTAL_TALEP_ONAY = "Aldiklarim & Kazandiklarim:Iptal Talebi Gonderildi";
    /**
     * Matches SATISLARIM_SATTIKLARIM + ":Iptal Talebi Onaylandi" only while SATISLARIM_SATTIKLARIM
     * keeps its initial value.
     */
    public static final String SATISLARIM_SATTIKLARIM_IPTAL_TALEP_ONAY = "Satislarim:Sattiklarim:Iptal Talebi Onaylandi";
    public static final String ALDIKLARIM_KAZANDIKLARIM_HEMEN_IPTAL_TALEP_FORM = "Aldiklarim & Kazandiklarim:Anında Iptal Talebi Gonder";
    public static final String ALDIKLARIM_KAZANDIKLARIM_HEMEN_IPTAL_TALEP_ONAY = "Aldiklarim & Kazandiklarim:Anında Iptal Talebi Gonderildi";

    public static String IZLEDIKLERIM = "Izlediklerim";
    public static String IZLEDIKLERIM_TEKLIF_VER = IZLEDIKLERIM + ":Teklif Ver";
    public static String FAVORILERIM_ARAMALARIM = "Favorilerim:Aramalarim";
    public static String FAVORILERIM_KATEGORILERIM = "Favorilerim:Kategorilerim";
    public static String FAVORILERIM_SATICILARIM = "Favorilerim:Saticilarim";

    /**
     * The base already has three colon-separated segments, so each derived field has four. For
     * example, the limit field ends in ":Kazandiklarim:Ust Limit Artir".
     */
    public static String TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM = "Tekliflerim:Devam Eden Teklifler:Kazandiklarim";
    public static String TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM_USTLIMIT_ARTIR = TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM+":Ust Limit Artir";
    public static String TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM_TEKLIF_IPTAL = TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM+":Teklif Iptal";
    public static String TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM_TEKLIF_IPTAL_ONAY = TEKLIFLERIM_DEVAM_EDEN_KAZANDIKLARIM+":Teklif Iptal Onay";
    public static String TEKLIFLERIM_DEVAM_EDEN_KAYBETTIKLERIM = "Tekliflerim:Devam Eden Teklifler:Kaybettiklerim";
    public static String TEKLIFLERIM_DEVAM_EDEN_KAYBETTIKLERIM_TEKLIF_YUKSELT = TEKLIFLERIM_DEVAM_EDEN_KAYBETTIKLERIM + ":Teklif Yukselt";
    public static String TEKLIFLERIM_SONLANAN_KAZANDIKLARIM = "Tekliflerim:Sonlanan Teklifler:Kazandiklarim";

    public static String YARDIM_ANASAYFA = "Yardim Anasayfa";


    /**
     * The two keys are final literals, unlike the page names around them, so their values are
     * fixed at compile time.
     */
    public static final String URI_EXTRA_KEY = "uri";
    public static final String REFERRER_EXTRA_KEY = "referrer";
    /**
     * Holds the same final segment as BILGILERIM_ADRES_BILGILERIM_YENI_ADRES, but without the
     * "Bilgilerim:Adres Bilgilerim:" prefix.
     */
    public static String YENI_ADRES_TANIMLA = "Yeni Adres Tanimla";
    public static String YENI_ADRES_TANIMLA_ONAY = "Yeni Adres Tanimla Onay";

    public static String ADRES_DUZENLE = "Adres Duzenle";
    /**
     * Has the same value as ADRES_DUZENLE; the two fields are independent, so editing one does not
     * change the other.
     */
    public static String EDIT_ADDRESS = "Adres Duzenle";
    public static String MESAJLARIM_GELEN = "Mesajlarim:Gelen Mesajlar";
    public static String MESAJLARIM_MESAJ = "Mesajlarim:Mesaj";
    public static String MESAJ_GONDER = "Mesaj Gonder";
    public static String MESAJLARIM_YANIT_VER = "Mesajlarim:Yanit Ver";
    public static String MESAJLARIM_GIDEN = "Mesajlarim:Giden Mesajlar";
    public static String MESAJ_GONDER_ONAY = "Mesaj Gonder Onay";

    public static String INFO_PAGE  = "Info Page";
    /**
     * Evaluates to "Info Page:%= ", following the same base-plus-marker pattern as the other _x
     * fields.
     */
    public static String INFO_PAGE_x  = INFO_PAGE+":%= ";
    // ********* Product Page **********
    public static String ORDER_NOW  = "Hemen Al";
    public static String ADD_TO_BASKET = "Sepete Ekle";
    public static String ALDIKLARIM_KAZANDIKLARIM_SATIS_SOZLESMESI = "Aldiklarim & Kazandiklarim:Satis Sozlesmesi";
    public static String PLACE_BID  = "Teklif Ver";
    /**
     * Built from ORDER_NOW, giving "Hemen Al:%= "; PLACE_BID_x likewise gives "Teklif Ver:%= ".
     */
    public static String ORDER_NOW_x  = ORDER_NOW+":%= ";
    public static String PLACE_BID_x  = PLACE_BID+":%= ";
    public static String INCREASE_BID  = "Teklif Yükselt";
    public static String AUCTION  = "Açık Artırma";

    public static String BID_PASSED  = "Teklifiniz Gecildi";
    public static String BID_CONFIRMED  = "Teklif Onaylandi";
    public static String BID_REJECTED  = "Teklif Reddedildi";
    public static String BID_HISTORY  = "Teklif Gecmisi";

    public static String RETAIL  = "Retail";
    public static String YARDIM_DESTEK_HATTI = "Yardim:Destek Hatti";
    /**
     * Evaluates to "Yardim:Destek Hatti:%= ". YARDIM_DESTEK below is a separate literal without a
     * colon, so its _x form is "YardimDestek:%= ".
     */
    public static String YARDIM_DESTEK_HATTI_x = YARDIM_DESTEK_HATTI+":%= ";
    public static String YARDIM_DESTEK  = "YardimDestek";
    public static String YARDIM_DESTEK_x  = YARDIM_DESTEK+":%= ";

    public static String LISTING_FORM = "Satis Formu";
    public static String LISTING_FORM_x = LISTING_FORM + ":%= ";

    public static String PRIVATE_SHOPPING = "Private Shopping";

    public static String PRIVATE_SHOPPING_x = PRIVATE_SHOPPING + ":%= ";
    /**
     * Built from PRIVATE_SHOPPING_x, not from PRIVATE_SHOPPING, giving "Private Shopping:%= :%= ".
     */
    public static String PRIVATE_SHOPPING_xx = PRIVATE_SHOPPING_x + ":%= ";
    /**
     * Writes "Home Page:" out in the literal, so it does not track HOME_PAGE.
     */
    public static String HOME_PAGE_TOP_BANNER = "Home Page:TopBanner";

    // ********* Category page ********
    public static String SELECT_CATEGORY = "Kategori Sec";

    // ********* Complete listing form ********
    public static String SELECT_FORMAT = "Format Secimi";


    /**
     * These short camel-case event codes are separate values from the page names.
     * CART_BUYLATER_EVENT_VIEW follows the same prefix even though it sits beside the view event.
     */
    public static String CART_EVENT_CHECKOUT = "scCheckout";
    public static  String CART_EVENT_ADD = "scAdd";
    public static  String CART_EVENT_VIEW = "scView";
    public static  String CART_EVENT_REMOVE = "scRemove";
    public static String CART_BUYLATER_EVENT_VIEW = "scBuylater";

    public static String FACEBOOK_REGISTER_SUCCESS = "facebook_register_success";
    public static String FACEBOOK_LOGIN = "facebook_login";
    public static String FACEBOOK_CONNECT = "facebook_connect";

    // ********* EXPRESS *************
    public static String MOBILE_EXPRESS = "GalsaVo";
    public static String MOBILE_EXPRESS3D = "MobilExpress3D";
    /**
     * The two card-type values are plain labels with no prefix; they are not combined with
     * MOBILE_EXPRESS here.
     */
    public static String MOBILE_EXPRESS_CARD_TYPE_3D = "3D";
    public static String MOBILE_EXPRESS_CARD_TYPE_NORMAL = "Normal";

    /**
     * The colon path is paired with the short codes below it; MOBILE_EXPRESS_SAVE_CARD_SC_START
     * holds the matching start code.
     */
    public static  String MOBILE_EXPRESS_SAVE_CARD_SC_START_NAME = "GalsaVo:Payment:RegisterCard:Start";
    public static  String MOBILE_EXPRESS_REGISTER_CARD_SC_FAILED = "scmercfail";
    public static  String MOBILE_EXPRESS_REGISTER_CARD_SC_SUCCESS = "scmercsuccess";

      //GalsaVo Siteclikstream Reporting
    public static String MOBILE_EXPRESS_PAYMENT = "GalsaVo:Payment";
    /**
     * Each colon path here is written in full, although each starts with the same text as
     * MOBILE_EXPRESS_PAYMENT.
     */
    public static String MOBILE_EXPRESS_PAYMENT_START = "GalsaVo:Payment:Start";
    public static String MOBILE_EXPRESS_SC_PAY = "scmepay";
    public static String MOBILE_EXPRESS_REGISTER_CARD_SUCCESS = "GalsaVo:Payment:RegisterCard:Success";
    public static String MOBILE_EXPRESS_REGISTER_CARD_FAILED = "GalsaVo:Payment:RegisterCard:Failed";

    public static String MOBILE_EXPRESS_PAYMENT_3D = "GalsaVo:Payment3D";
    public static String MOBILE_EXPRESS_SAVE_CARD_SC_START = "scmercstart";

    //BanaOzel Siteclikstream Reporting
      public static String GALSAVO_BANAOZEL = "GalsaVo:BanaOzel";
      public static String BANAOZEL_REGISTERCARD_START = "GalsaVo:BanaOzel:RegisterCard:Start";
      public static String BANAOZEL_REGISTERCARD_SUCCESS = "GalsaVo:BanaOzel:RegisterCard:Success";
      public static String BANAOZEL_REGISTER_CARD_FAIL = "GalsaVo:BanaOzel:RegisterCard:Failed";
      /**
       * Built from GALSAVO_BANAOZEL, giving "GalsaVo:BanaOzel:DeleteCard". The three
       * names above it spell out the same prefix as literals.
       */
      public static String BANAOZEL_DELETECARD = GALSAVO_BANAOZEL+":DeleteCard";
    /**
     * Each short code here is the payment-flow code with "bo" appended. For example, "scmercstart"
     * becomes "scmercstartbo", and the success and fail codes follow the same rule.
     */
    public static String BANAOZEL_REGISTERCARD_SC_START = "scmercstartbo";
    public static String BANAOZEL_REGISTERCARD_SC_SUCCESS = "scmercsuccessbo";
    public static String BANAOZEL_REGISTER_CARD_SC_FAIL = "scmercfailbo";
    public static String BANAOZEL_SC_DELETE_CARD = "scmedeletecardbo";

    public static String SETTINGS = "settings";

    public static String CHECKOUT_TYPE = "Odeme Sekli";
    public static String PAY_WITH_MOBIL_EXPRESS = "GalsaVo ile Odeme";

    /**
     * Each payment label joins a method name and a step with a colon. PAY_WITH_PAYPAL is the only
     * method name that also has its own field without a step.
     */
    public static String PAY_WITH_CC_SELECT_CC = "Kredi Karti ile Odeme:Kart Secim";
    public static String PAY_WITH_CC_NEW_CC = "Kredi Karti ile Odeme:Yeni Kart";
    public static String PAY_WITH_PAYPAL_PAYMENT_CONFIRMATION = "PayPal ile Odeme:Odeme Onay";
    public static String PAY_WITH_PAYPAL = "PayPal ile Odeme";
    public static String PAY_WITH_CC_PAYMENT_CONFIRMATION = "Kredi Karti ile Odeme:Odeme Onay";
    public static String CART_DISCOUNT_COUPON = "Indirim Kuponlari";

    // ********* PAYMENT TYPE **************
    public static String GARANTI_PAY = "Garanti Pay";
    public static String BKM_EXPRESS = "BKM Express";
    public static String BKM_PAY_ON_WAIT = "Onwait Screen";
    /**
     * BKM_PAY_ON_WAIT and GARANTI_PAY_ON_WAIT hold the same text, as do the two cancel fields, so
     * these values alone do not say which payment type was used.
     */
    public static String GARANTI_PAY_ON_WAIT = "Onwait Screen";
    public static String BKM_PAY_ON_WAIT_CANCEL = "Cancel Button";
    public static String GARANTI_PAY_ON_WAIT_CANCEL = "Cancel Button";

    public static String CART_DELIVERY_INFO = "Teslimat Bilgileri";

    public static String PAYMENT_INFO = "Odeme Bilgileri";
    public static String SHIPPING_DETAILS = "Kargo Bilgileri";
    public static String GOOGLE_CONNECT = "google_connect";
    public static String GOOGLE_LOGIN = "google_login";
    public static String GOOGLE_REGISTER_SUCCESS = "google_register_success";
    /**
     * The camel-case codes here and the underscore names above them are separate strings for the
     * same actions; choosing the wrong set changes what is recorded.
     */
    public static String FACEBOOK_CONNECT_EVENT = "fbConnect";
    public static String FACEBOOK_LOGIN_EVENT = "fbLogin";

    public static String FACEBOOK_REGISTER_SUCCESS_EVENT = "fbRegisterSuccess";

    public static String GOOGLE_CONNECT_EVENT = "googleConnect";
    public static String GOOGLE_LOGIN_EVENT = "googleLogin";
    public static String GOOGLE_REGISTER_SUCCESS_EVENT = "googleRegisterSuccess";
    public static String LOGIN_SUCCESS = "login_success";

    public static String FACEBOOK = "Facebook";
    public static String TWITTER = "Twitter";
    public static String EMAIL = "e-mail";

    public static String CC = "Credit Card";

    public static String TRL = "TRL";

    /**
     * CHECKOUT_EVENT_PURCHASE is lowercase and has no prefix, unlike the "sc" card codes that
     * follow.
     */
    public static String CHECKOUT_EVENT_PURCHASE = "purchase";
    public static String CHECKOUT_SUCCESS = "Odeme Onaylandi";
    public static String CHECKOUT_FAILED = "Odeme Onaylanmadi";
    public static String REGISTERED_CARD = "scRegisteredCard";
    public static String NON_REGISTERED_CARD = "scNonRegisteredCard";
    public static String NEW_REGISTERED_CARD = "scNewRegisteredCard";
    public static String CC_SELECTION = "Kart Secimi";
    public static String NEW_CC = "Yeni Kart";
    public static String INSTALLMENT_DETAILS = "Taksit Bilgileri";
    public static String CC_DETAILS = "Kart Bilgileri";
    public static String CHECKOUT_USER_AGREEMENT = "Mesafeli Satis Sozlesmesi";
    public static String SHIPPING_COMPANIES = "Kargo Sirketleri";
    public static String OPTIONALS = "Opsiyonel Ozellikler";
    public static String PAYMENT_CONFIRMATION = "Odeme Onay";
    public static String SELECT_CC = "Kart Secim";

    public static String CARD_REGISTRATION = "Card Registration";
    public static String SUCCESS = "Success";

    public static String ERROR = "error";

    public static String PRODUCT_DETAILS  = "Urun Ozellikleri";
    /**
     * Has the same value as PRODUCT_DETAILS; the two fields are independent.
     */
    public static String PRODUCT_SPECS  = "Urun Ozellikleri";
    public static String PRODUCT_DESCRIPTION  = "Urun Aciklamasi";

    public static String COMMENTS_FOR_BUYER = "Alicinin Aldigi Yorumlar";
    public static String BUYER_PROFILE = "Alici Profili";
    public static String SELLER_PROFILE_SELLERS_OTHER_PRODUCTS = "Satici Profili:Saticinin Diger Urunleri";
    public static String SELLER_PROFILE_ASK_SELLER = "Satici Profili:Saticiya Soru Sor";
    public static String SELLER_PROFILE_COMMENTS_FOR_SELLER = "Satici Profili:Saticinin Aldigi Yorumlar";

    public static String SELLER_PROFILE = "Satici Profili";
    public static String STORE = "Dükkan";
    /**
     * Evaluates to "Dükkan:%= ", so the template carries the non-ASCII letter of its base.
     */
    public static String STORE_x = STORE + ":%= ";

    /**
     * Both search events are bare literals; PRODUCT_EVENT_VIEW3 instead packs two names into one
     * string separated by a comma.
     */
    public static String SEARCH_EVENT_1 = "event1";
    public static String SEARCH_EVENT_2 = "event2";
    public static String SEARCH_TYPE_NO_RESULT = "No Result";
    public static String SEARCH_TYPE_DEFAULT_SEARCH = "Search";
    public static String SEARCH_TYPE_SPELLING_CORRECTION  = "Spelling Correction";
    public static String SEARCH_TYPE_SIMILAR_SEARCH = "Similar Search";
    public static String SEARCH_TYPE_VOICE_SEARCH = "Voice Search";
    /**
     * SEARCH_TYPE_ values are display labels and are separate from the TEXT_SEARCH and
     * VOICE_SEARCH codes below.
     */
    public static String SEARCH_TYPE_DYM = "DYM";

    public static String TEXT_SEARCH = "textSearch";
    public static String VOICE_SEARCH = "voiceSearch";

    // SRP-Browse
    public static String SRP_BROWSE = "SRP:Browse";
    /**
     * SRP_BROWSE and SRP_SEARCH share the "SRP:" prefix as literals. The click names below it use
     * an underscore instead of a colon, except SRP_SPEC_SELECTION.
     */
    public static String SRP_SEARCH = "SRP:Search";
    public static String SRP_FILTER_AREA_CLICK = "SRP_FilterAreaClick";
    public static String SRP_CATEGORY_SELECTION = "SRP_CategorySelectionClick";
    public static String SRP_SPEC_SELECTION = "SRP:Guided:Click";
    /**
     * The trailing hyphen is part of the value, so any text appended to it follows the hyphen
     * directly.
     */
    public static String SRP_SPEC_SELECTION_ACTION_CONSTANT = "guided-";
    public static String SRP_ACTION = "Search Result";
    public static String SRP_ORIENTATION_LIST = "ListView";
    public static String SRP_ORIENTATION_GRID = "GridView";
    /**
     * Has the same value as SEARCH_TYPE_SPELLING_CORRECTION but is stored in its own field, so
     * each can change separately.
     */
    public static String SRP_SPELLING_CORRECTION_ACTION = "Spelling Correction";
    public static String SRP_SPELLING_CORRECTION_LABEL = "Keyword Click";
}
