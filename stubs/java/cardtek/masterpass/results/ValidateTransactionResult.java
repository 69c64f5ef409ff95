/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public class ValidateTransactionResult extends MasterPassResult {
    private final String cardUniqueId;

    public ValidateTransactionResult(JSONObject json) {
        super(json);
        cardUniqueId = json.optString("cardUniqueId", "");
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }
}
