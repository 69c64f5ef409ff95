/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the
 * settings the app hands to the SDK; the service address (url) is where MasterPassServices sends
 * its requests, the stand-in backend's Masterpass service.
 */
package cardtek.masterpass.util;

import java.util.HashMap;
import java.util.Map;

public final class MasterPassInfo {
    private static String url;
    private static String clientId;
    private static String language;
    private static String systemId;
    private static String systemKey;
    private static String resultUrl3D;
    private static Map<String, Object> additionalParameters = new HashMap<>();

    private MasterPassInfo() {
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        MasterPassInfo.url = url;
    }

    public static void setClientID(String clientId) {
        MasterPassInfo.clientId = clientId;
    }

    public static void setLanguage(String language) {
        MasterPassInfo.language = language;
    }

    public static void setSystemID(String systemId) {
        MasterPassInfo.systemId = systemId;
    }

    public static void setSystemKey(String systemKey) {
        MasterPassInfo.systemKey = systemKey;
    }

    public static void setResultUrl3D(String resultUrl3D) {
        MasterPassInfo.resultUrl3D = resultUrl3D;
    }

    public static void setAdditionalParameters(Map<String, Object> parameters) {
        additionalParameters = parameters == null ? new HashMap<String, Object>() : new HashMap<>(parameters);
    }
}
