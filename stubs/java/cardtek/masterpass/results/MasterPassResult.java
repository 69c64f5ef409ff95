/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: what every
 * successful answer carries (reference number, token).
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public abstract class MasterPassResult {
    private final String refNo;
    private final String token;

    protected MasterPassResult(JSONObject json) {
        refNo = json.optString("refNo", "");
        token = json.optString("token", "");
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }
}
