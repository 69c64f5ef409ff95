package app.api;

/**
 * The backend's base URL, for Retrofit (ApiModule) and the numbered-request layer alike. The system
 * property gg.api.base points the app at another server, such as the stand-in backend on this
 * machine (http://127.0.0.1:PORT/); without it the app talks to its own backend.
 */
public final class ApiBaseUrl {
    public static final String PROPERTY = "gg.api.base";
    public static final String DEFAULT = "https://api.shop.example/v2/";

    private ApiBaseUrl() {}

    /** The base URL, always ending in "/". */
    public static String get() {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty()) return DEFAULT;
        base = base.trim();
        return base.endsWith("/") ? base : base + "/";
    }
}
