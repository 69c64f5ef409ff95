/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the result of
 * one kind of SDK call.
 */
package cardtek.masterpass.results;

import org.json.JSONObject;

public class RegisterCardResult extends MasterPassResult {
    private final boolean result;
    private final Card card;

    public RegisterCardResult(JSONObject json) {
        super(json);
        result = "0000".equals(json.optString("responseCode"));
        card = new Card(json.optJSONObject("card") == null ? new JSONObject() : json.optJSONObject("card"));
    }

    public boolean getResult() {
        return result;
    }

    public Card getCard() {
        return card;
    }

    /** The registered card as the service echoes it (number masked). */
    public static class Card {
        private final String cardNumber;
        private final String cvv;
        private final int expiryMonth;
        private final int expiryYear;
        private final String cardholderName;

        Card(JSONObject json) {
            cardNumber = json.optString("cardNumber", "");
            cvv = json.optString("cvv", "");
            expiryMonth = json.optInt("expiryMonth");
            expiryYear = json.optInt("expiryYear");
            cardholderName = json.optString("cardholderName", "");
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCvv() {
            return cvv;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public String getCardholderName() {
            return cardholderName;
        }
    }
}
