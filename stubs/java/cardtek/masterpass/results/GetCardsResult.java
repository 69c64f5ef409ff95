/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class GetCardsResult extends MasterPassResult {
    private final ArrayList<MasterPassCard> cards = new ArrayList<>();

    public GetCardsResult(JSONObject json) {
        super(json);
        JSONArray list = json.optJSONArray("cards");
        for (int i = 0; list != null && i < list.length(); i++) cards.add(new MasterPassCard(list.optJSONObject(i)));
    }

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }
}
