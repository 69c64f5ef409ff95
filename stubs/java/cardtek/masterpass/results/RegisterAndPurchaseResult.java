/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public class RegisterAndPurchaseResult extends MasterPassResult {
    private final RegisterCardResult.Card card;

    public RegisterAndPurchaseResult(JSONObject json) {
        super(json);
        card = new RegisterCardResult.Card(json.optJSONObject("card") == null ? new JSONObject() : json.optJSONObject("card"));
    }

    public RegisterCardResult.Card getCard() {
        return card;
    }
}
