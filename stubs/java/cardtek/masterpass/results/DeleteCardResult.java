/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public class DeleteCardResult extends MasterPassResult {
    public DeleteCardResult(JSONObject json) {
        super(json);
    }
}
