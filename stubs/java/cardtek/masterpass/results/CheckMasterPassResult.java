/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public class CheckMasterPassResult extends MasterPassResult {
    private final String accountStatus;

    public CheckMasterPassResult(JSONObject json) {
        super(json);
        accountStatus = json.optString("accountStatus", "");
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
