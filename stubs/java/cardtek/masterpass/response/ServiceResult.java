/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: an answer of
 * the Masterpass service that asks for a further step (response codes 5001, 5008, 5010, ...) or
 * that reports success.
 */
package cardtek.masterpass.response;

import org.json.JSONObject;

public class ServiceResult {
    private final String refNo;
    private final String responseCode;
    private final String responseDesc;
    private final String cardUniqueId;
    private final String cardIssuerName;
    private final String maskedPan;

    public ServiceResult(JSONObject json) {
        refNo = json.optString("refNo", null);
        responseCode = json.optString("responseCode", null);
        responseDesc = json.optString("responseDesc", null);
        cardUniqueId = json.optString("cardUniqueId", null);
        cardIssuerName = json.optString("cardIssuerName", null);
        maskedPan = json.optString("maskedPan", null);
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }
}
